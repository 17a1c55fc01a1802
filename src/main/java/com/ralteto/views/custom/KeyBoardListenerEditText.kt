/*
 * A TextInputEditText that tells a registered listener when the back key goes down while the
 * keyboard is shown. A caller registers the listener with setOnKeyDownListener, and onKeyPreIme
 * calls it before passing the event on to the superclass.
 */
package com.ralteto.views.custom

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import com.google.android.material.textfield.TextInputEditText

class KeyBoardListenerEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int=android.R.attr.editTextStyle) : TextInputEditText(context, attrs, defStyleAttr) {
    /**
     * Null until a listener is set; while it is null, back presses are not reported.
     */
    private var onKeyDownListener: OnKeyDownListener?=null
    override fun onEditorAction(actionCode: Int) {
        super.onEditorAction(actionCode)
    }
    override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
        // Notify the listener when back is pressed while the keyboard is shown
        if (keyCode == KeyEvent.KEYCODE_BACK && event != null) {
            // Only the down event calls the listener, so one press reports once rather than on
            // both down and up.
            if (event.action === KeyEvent.ACTION_DOWN) {
               onKeyDownListener?.setOnKeyDownListener()
            }
        }
        // The event is not consumed here, so the keyboard still closes as usual.
        return super.onKeyPreIme(keyCode, event)
    }

    /**
     * The callback takes no arguments, so the listener learns only that back was pressed.
     */
    interface OnKeyDownListener{
        fun setOnKeyDownListener()
    }

    fun setOnKeyDownListener(onKeyDownListener: OnKeyDownListener?) {
        this.onKeyDownListener = onKeyDownListener
    }

}
