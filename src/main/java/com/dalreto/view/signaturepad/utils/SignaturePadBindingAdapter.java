/*
 * Static binding adapter that bridges SignaturePad's single listener interface to three optional
 * binding-level listeners, so a layout can bind any subset of onStartSigning, onSigned and
 * onClear.
 */
package com.dalreto.view.signaturepad.utils;

import android.graphics.Bitmap;

import androidx.databinding.BindingAdapter;

import com.dalreto.view.signaturepad.views.SignaturePad;

/**
 * Data binding attributes of {@link SignaturePad}: onStartSigning, onSigned (with the signature
 * bitmap) and onClear.
 */
public final class SignaturePadBindingAdapter {

  private SignaturePadBindingAdapter() {
  }

  /**
   * requireAll = false lets a layout set only some of the attributes; the ones left out arrive as
   * null, which is why each callback is null-checked.
   */
  @BindingAdapter(value = {"onStartSigning", "onSigned", "onClear"}, requireAll = false)
  public static void setOnSignedListener(SignaturePad view, final OnStartSigningListener onStartSigningListener,
      final OnSignedListener onSignedListener, final OnClearListener onClearListener) {
    // Each binding pass installs a new wrapper holding the listeners given in that pass.
    view.setOnSignedListener(new SignaturePad.OnSignedListener() {
      @Override
      public void onStartSigning() {
        if (onStartSigningListener != null) {
          onStartSigningListener.onStartSigning();
        }
      }

      @Override
      public void onSigned(Bitmap signatureBitmap) {
        if (onSignedListener != null) {
          onSignedListener.onSigned(signatureBitmap);
        }
      }

      @Override
      public void onClear() {
        if (onClearListener != null) {
          onClearListener.onClear();
        }
      }
    });
  }

  public interface OnStartSigningListener {
    void onStartSigning();
  }

  public interface OnSignedListener {
    void onSigned(Bitmap signatureBitmap);
  }

  public interface OnClearListener {
    void onClear();
  }
}
