/*
 * Click state for a current-location screen; both flags start false, and each handler sets its own
 * flag true and the other false.
 */
package com.example.phonelocator.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class CurrentLocationViewModel : ViewModel() {
    val clickBack = MutableLiveData<Boolean>()
    val clickShare = MutableLiveData<Boolean>()

    init {
        clickBack.value = false
        clickShare.value = false
    }

    fun onClickBack() {
        clickBack.value = true
        clickShare.value = false
    }

    fun onClickShare() {
        clickBack.value = false
        clickShare.value = true
    }
}
