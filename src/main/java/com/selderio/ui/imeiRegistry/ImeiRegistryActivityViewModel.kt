package com.selderio.ui.imeiRegistry

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.selrovik.pref.SamsungIncentivePreferences
import com.selderio.data.model.ImeiPageLoadResponseModel

import kotlinx.coroutines.launch

class ImeiRegistryActivityViewModel : ViewModel() {

    private val repository : ImeiRegistryActivityRepository by lazy { ImeiRegistryActivityRepository() }

    /**
     * The page-load reply; null when the request failed or the server answered without a body.
     */
    val pageLoadData = MutableLiveData<ImeiPageLoadResponseModel?>()


    /**
     * The request is cancelled with viewModelScope when the ViewModel is cleared. The reply is
     * published in pageLoadData.
     */
    fun getPageLoadData(preferences: SamsungIncentivePreferences){
        viewModelScope.launch {
            try {
                pageLoadData.value = repository.getPageLoadData(preferences)?.body()

            } catch (ex: Exception) {
                // A failure is published as a null reply
                pageLoadData.value = null
            }
        }
    }
}
