/*
 * Exposes a start-click flag that begins false and becomes true once onClickStart runs.
 */
package com.example.phonelocator.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SplashViewModel : ViewModel(){
    val onClickStart = MutableLiveData<Boolean>()

    init {
        onClickStart.value = false
    }

    fun onClickStart() {
        onClickStart.value = true
    }
}
