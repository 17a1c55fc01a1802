/*
 * Holds a drawn signature bitmap for a form. onSigned stores the bitmap and clears the error.
 * clearSignature asks for a clear by setting clearSign to true. onSignCleared then resets the
 * flag, drops the bitmap and revalidates. The value is always empty, so the image can only be read
 * through getBitmap.
 */
package com.dalreto.components

import android.graphics.Bitmap
import androidx.databinding.ObservableBoolean
import com.selderio.R
import com.dalreto.model.FieldsItem
import com.dalreto.validation.BaseValidation

class CompoSignature(fieldsItem: FieldsItem) : BaseComponent(fieldsItem) {
    /**
     * True means a clear was requested; onSignCleared sets it back to false, because
     * ObservableBoolean notifies only on a change and a second request would otherwise go
     * unnoticed.
     */
    val clearSign = ObservableBoolean(false)
    var finalBitmap: Bitmap? = null
    fun getBitmap(): Bitmap? {
        return finalBitmap
    }

    fun clearSignature() {
        clearSign.set(true)
    }

    interface OnSignatureEvents {
        fun onSignatureClearClicked(id: String)
    }

    private var onSignatureEvents: OnSignatureEvents? = null

    fun setOnSignatureEvents(onSignatureEvents: OnSignatureEvents?) {
        this.onSignatureEvents = onSignatureEvents
    }

    override fun validate(): Boolean {
        componentModelBase?.takeIf {
            // The check applies only when the field is visible and mandatory; then it fails while
            // no bitmap is held.
            it.isVisible && it.isMandatory == true
        }?.apply {
            if (finalBitmap == null) {
                errorMessage.set(errorMsg)
                return false
            }
            errorMessage.set("")
        }
        return true
    }

    override fun getValue(): String {
        return ""
    }

    override fun setValue(value: String?) {}

    override val layout: Int
        get() = R.layout.compo_signature_item

    override fun getValidations(): List<BaseValidation<*>>? {
        return null
    }

    override val variable: Int
        get() = 5

    fun onSignCleared() {
        clearSign.set(false)
        finalBitmap = null
        // Revalidating right after a clear shows the mandatory error at once.
        validate()
    }

    fun onSigned(bitmap: Bitmap) {
        // The error is cleared here because a stored bitmap now passes validate.
        errorMessage.set("")
        finalBitmap = bitmap
    }
}
