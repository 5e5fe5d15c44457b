/*
 * Screen state for the country code list: it owns the adapter that the view attaches, passes the
 * data given to initData into that adapter, and exposes a back-click flag.
 */
package com.example.phonelocator.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.example.phonelocator.domain.CountryCode
import com.example.phonelocator.ui.adapters.CountryCodesRecyclerAdapter

class CountryCodesViewModel : ViewModel() {
    val adapter = CountryCodesRecyclerAdapter()
    val clickBack = MutableLiveData<Boolean>()

    init {
        clickBack.value = false
    }

    fun onClickBack() {
        clickBack.value = true
    }

    fun loadCountryCodes() {

    }

    fun initData(countryCodes : List<CountryCode>) {
        // Replaces any earlier list instead of appending to it.
        adapter.setItems(countryCodes)
    }

}
