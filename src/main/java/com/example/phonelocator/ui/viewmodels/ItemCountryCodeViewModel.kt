/*
 * Per-row view model for the country list; bind copies the entry's dial code and name into
 * LiveData that the item layout reads.
 */
package com.example.phonelocator.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.example.phonelocator.domain.CountryCode

class ItemCountryCodeViewModel : ViewModel() {

    val extension = MutableLiveData<String>()
    val countryName = MutableLiveData<String>()
    fun bind(countryCode: CountryCode) {
        extension.value = countryCode.dialCode
        countryName.value = countryCode.name
    }

}
