/*
 * Turns the signature pad's clear event into a call on one shared Listener, tagged with the
 * sourceId fixed at construction.
 */
package com.selderio.generated.callback;

import com.dalreto.view.signaturepad.utils.SignaturePadBindingAdapter;

public final class OnClearListener implements SignaturePadBindingAdapter.OnClearListener {
    // listener Field
    final Listener mListener;
    final int mSourceId;
    public OnClearListener(final Listener listener, final int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onClear() {
        // Passing sourceId lets one Listener tell apart several pads that share it.
        this.mListener._internalCallbackOnClear(this.mSourceId);
    }
public interface Listener {
        public void _internalCallbackOnClear(int sourceId);
    }
}
