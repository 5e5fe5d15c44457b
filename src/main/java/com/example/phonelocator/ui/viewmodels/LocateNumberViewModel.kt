/*
 * Keeps the typed phone number and click flags for back, share and search. Search is signalled
 * only after a length check passes; otherwise an error message resource id is published.
 */
package com.example.phonelocator.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.example.phonelocator.R

class LocateNumberViewModel : ViewModel() {
    /**
     * This is a plain var, not LiveData, so the view must write it before onClickSearch reads it.
     */
    var telephone : String = ""
    val clickBack = MutableLiveData<Boolean>()
    val clickShare = MutableLiveData<Boolean>()
    val clickSearch = MutableLiveData<Boolean>()
    val telephoneError = MutableLiveData<Int>()
    init {
        clickBack.value = false
        clickShare.value = false
        clickSearch.value = false
    }
    fun onClickBack() {
        clickBack.value = true
        clickShare.value = false
        clickSearch.value = false
    }
    fun onClickShare() {
        clickBack.value = false
        clickShare.value =  true
        clickSearch.value = false
    }
    fun onClickSearch() {
        clickBack.value = false
        clickShare.value =  false
        telephoneError.value = -1
        // An empty number gives the empty error, 1 to 8 characters (for example 12345) give the
        // incorrect error, and 9 or more set clickSearch.
        if(telephone.length>0){
            if(telephone.length<9){
                telephoneError.value =  R.string.msg_error_telephone_incorrect
            }else{
                clickSearch.value = true
            }
        }
        else{
            telephoneError.value = R.string.msg_error_telphone_empty
        }

    }
}
