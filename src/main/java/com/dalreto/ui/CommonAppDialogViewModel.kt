/*
 * Holds the state that the message dialog's layout binds to, as observable fields the fragment
 * fills in. It also turns button presses into the two LiveEvent streams that
 * CommonAppDialogFragment observes.
 */
package com.dalreto.ui

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.ralteto.base.LiveEvent
import javax.inject.Inject

class CommonAppDialogViewModel @Inject constructor() : BaseDialogViewModel() {
    val popupMessage: ObservableField<String> = ObservableField()
    val okButtonText: ObservableField<String> = ObservableField()
    val cancelButtonText: ObservableField<String> = ObservableField()
    val cancelButtonVisibility: ObservableBoolean = ObservableBoolean()
    val bannerColor: ObservableField<Drawable> = ObservableField()
    val popUpIcon: ObservableField<Drawable> = ObservableField()
    val okButtonClickEvent: LiveEvent<Void> = LiveEvent()
    val cancelButtonClickEvent: LiveEvent<Void> = LiveEvent()

    /**
     * Emits okButtonClickEvent. The fragment reacts by dismissing and then running its OK
     * listener.
     */
    fun okButtonPress() {
        okButtonClickEvent.call()
    }
    fun cancelButtonPress() {
        cancelButtonClickEvent.call()
    }
}
