/*
 * Passes straight through to View.isLaidOut, which reports whether the view has been laid out
 * since it was attached.
 */
package com.dalreto.view.signaturepad.view;

import android.view.View;

public class ViewCompat {
  public static boolean isLaidOut(View view) {
    return view.isLaidOut();
  }
}
