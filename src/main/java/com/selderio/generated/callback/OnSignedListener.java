/*
 * Turns the signature pad's signed event into a call on one shared Listener, passing on the bitmap
 * with the sourceId fixed at construction.
 */
package com.selderio.generated.callback;

import android.graphics.Bitmap;

import com.dalreto.view.signaturepad.utils.SignaturePadBindingAdapter;

public final class OnSignedListener implements SignaturePadBindingAdapter.OnSignedListener {
    // listener Field
    final Listener mListener;
    final int mSourceId;
    public OnSignedListener(final Listener listener, final int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onSigned(final Bitmap signatureBitmap) {
        // The bitmap is forwarded as received, and sourceId lets one Listener tell several pads
        // apart.
        this.mListener._internalCallbackOnSigned(this.mSourceId, signatureBitmap);
    }
public interface Listener {
        public void _internalCallbackOnSigned(int sourceId, android.graphics.Bitmap signatureBitmap);
    }
}
