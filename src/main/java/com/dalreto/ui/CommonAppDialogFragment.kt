/*
 * Shows a configurable message dialog. onViewCreated copies the constructor arguments into the
 * observable fields of CommonAppDialogViewModel after the base class has bound that view model, so
 * the layout renders them. Button presses come back as view model events observed in
 * subscribeLiveData: OK dismisses and then runs okButtonListener, while cancel only dismisses.
 * cancelTouchOutside feeds shouldAllowBackgroundTouch and so the base class's isCancelable.
 */
package com.dalreto.ui

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.ralteto.observe
import com.selderio.BR
import com.selderio.R
import com.selderio.databinding.CommonMessageDialogBinding

class CommonAppDialogFragment(
    private val okButtonListener: (() -> (Unit))? = null,
    private var popupMessage: String,
    @DrawableRes private var popupIcon: Int? = null,
    @ColorRes private var bannerColor: Int = com.galsalin.R.color.red,
    private var buttonText: String = "",
    private var cancelButtonText: String = "",
    private var cancelButtonVisibility: Boolean = false,
    private var cancelTouchOutside: Boolean = true,
) :
    BaseDialogFragment<CommonMessageDialogBinding, CommonAppDialogViewModel>() {

    /**
     * No-argument constructor, the form the framework uses to re-create a fragment. It yields an
     * empty message, no listener and all other defaults.
     */
    constructor() : this(popupMessage = "")

    override fun subscribeLiveData() {
        observe(viewModelObject?.okButtonClickEvent) {
            // Dismisses before invoking the listener, so the listener runs while the dialog is
            // already closing.
            dialog?.dismiss()
            okButtonListener?.invoke()
        }

        observe(viewModelObject?.cancelButtonClickEvent) {
            dialog?.dismiss()
        }
    }

    override fun shouldAllowBackgroundTouch(): Boolean {
        // False blocks both outside-touch and back-press cancelling, because the base class
        // assigns this value to isCancelable.
        return cancelTouchOutside
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModelObject?.popupMessage?.set(popupMessage)
        // All view model updates are skipped when the fragment has no context.
        context?.let {
            // A null popupIcon leaves the icon field unset.
            popupIcon?.let { icon ->
                // -1 selects the default error icon
                viewModelObject?.popUpIcon?.set(
                    if (icon != -1) ContextCompat.getDrawable(
                        it, icon
                    ) else ContextCompat.getDrawable(
                        it, R.drawable.ic_error_orange
                    )
                )
            }
            // The colour resource is wrapped in a ColorDrawable because the bound field holds a
            // Drawable.
            viewModelObject?.bannerColor?.set((ColorDrawable(ContextCompat.getColor(it, bannerColor))))
            // Empty text falls back to the string resources. For example, the default "" shows
            // R.string.ok here and R.string.cancel below.
            viewModelObject?.okButtonText?.set(buttonText.ifEmpty {
                getString(R.string.ok)
            })
            viewModelObject?.cancelButtonText?.set(cancelButtonText.ifEmpty {
                getString(R.string.cancel)
            })
            viewModelObject?.cancelButtonVisibility?.set(cancelButtonVisibility)
        }

    }

    override fun getBindingVariable(): Int =
        BR.dialogViewModel

    override fun getLayoutId(): Int =
        R.layout.common_message_dialog

    override fun getViewModel(): Class<CommonAppDialogViewModel> =
        CommonAppDialogViewModel::class.java

}
