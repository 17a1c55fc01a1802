/*
 * Passes straight through to ViewTreeObserver.removeOnGlobalLayoutListener, which detaches the
 * given listener from the given observer.
 */
package com.dalreto.view.signaturepad.view;

import android.view.ViewTreeObserver;

public class ViewTreeObserverCompat {
  public static void removeOnGlobalLayoutListener(ViewTreeObserver observer, ViewTreeObserver.OnGlobalLayoutListener victim) {
    observer.removeOnGlobalLayoutListener(victim);
  }
}
