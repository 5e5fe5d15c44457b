/*
 * Holds state for a GPS check screen: a message resource id, a GPS-enabled flag and two click
 * flags. Each click handler sets its own flag true and clears the other, so after any click
 * exactly one of the two flags is true.
 */
package com.example.phonelocator.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.example.phonelocator.R

class CheckGpsViewModel : ViewModel() {
    val msgEnabled = MutableLiveData<Int>()
    val gpsEnabled = MutableLiveData<Boolean>()
    val onClickNext = MutableLiveData<Boolean>()
    val onClickCheckIt = MutableLiveData<Boolean>()

    init {
        onClickNext.value = false
        onClickCheckIt.value = false
        gpsEnabled.value = false
        msgEnabled.value = R.string.msg_your_gps_is_disabled
    }

    fun onClickNext() {
        onClickNext.value = true
        onClickCheckIt.value = false
    }

    fun onClickCheckIt() {
        onClickCheckIt.value = true
        onClickNext.value = false
    }
}
