package com.selderio.ui.imeiRegistry

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.selrovik.pref.SamsungIncentivePreferences

import kotlinx.coroutines.launch

class ImeiRegistryActivityViewModel : ViewModel() {

    private val repository : ImeiRegistryActivityRepository by lazy { ImeiRegistryActivityRepository() }


    /**
     * The request is cancelled with viewModelScope when the ViewModel is cleared. The response is
     * not kept.
     */
    fun getPageLoadData(preferences: SamsungIncentivePreferences){
        viewModelScope.launch {
            try {
                repository.getPageLoadData(preferences)

            } catch (ex: Exception) {
                // Failures are ignored
            }
        }
    }
}
