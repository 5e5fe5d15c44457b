/*
 * Navigation state for the home screen, with one flag for each destination. All three start false,
 * and each click handler sets its own flag true and the other two false. After any click, exactly
 * one destination flag is set for the observing view to act on.
 */
package com.example.phonelocator.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class HomeViewModel : ViewModel() {
    val clickCurrentLocation = MutableLiveData<Boolean>()
    val clickLocateNumber = MutableLiveData<Boolean>()
    val clickCountryCodes = MutableLiveData<Boolean>()

    init {
        clickCurrentLocation.value = false
        clickCountryCodes.value = false
        clickLocateNumber.value = false
    }

    fun onClickCurrentLocation() {
        clickCurrentLocation.value = true
        clickCountryCodes.value = false
        clickLocateNumber.value = false
    }

    fun onClickLocateNumber() {
        clickCurrentLocation.value = false
        clickCountryCodes.value = false
        clickLocateNumber.value = true
    }

    fun onClickCountryCodes() {
        clickCurrentLocation.value = false
        clickCountryCodes.value = true
        clickLocateNumber.value = false
    }
}
