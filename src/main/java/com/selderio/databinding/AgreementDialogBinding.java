/*
 * Binds the views of the agreement_dialog layout to typed fields, among them an AdvancedWebView, a
 * SwipeRefreshLayout, a ProgressBar, the userIdText EditText and OK and cancel TextViews. Either
 * inflate overload creates the tree and passes the root to bind. bind resolves all eight children
 * by ID in declaration order and throws on the first missing one, so a returned binding never
 * holds a null view.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.R;

import im.delight.android.webview.AdvancedWebView;

public final class AgreementDialogBinding implements ViewBinding {
  /**
   * Private root view, returned by getRoot. bind casts it to RelativeLayout before storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * AdvancedWebView comes from an external library, so the layout must declare that class, or a
   * subclass, under this ID for the cast in bind to succeed.
   */
  @NonNull
  public final AdvancedWebView advancedWebView;

  @NonNull
  public final RelativeLayout buttonLayout;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView centerMarker;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final ProgressBar progreeBar;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final EditText userIdText;

  /**
   * Only bind calls this, after all eight lookups have produced views.
   */
  private AgreementDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AdvancedWebView advancedWebView, @NonNull RelativeLayout buttonLayout,
      @NonNull TextView cancelButton, @NonNull TextView centerMarker, @NonNull TextView okButton,
      @NonNull ProgressBar progreeBar, @NonNull SwipeRefreshLayout swipeToRefresh,
      @NonNull EditText userIdText) {
    this.rootView = rootView;
    this.advancedWebView = advancedWebView;
    this.buttonLayout = buttonLayout;
    this.cancelButton = cancelButton;
    this.centerMarker = centerMarker;
    this.okButton = okButton;
    this.progreeBar = progreeBar;
    this.swipeToRefresh = swipeToRefresh;
    this.userIdText = userIdText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgreementDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgreementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent makes addView throw a NullPointerException. The
    // parent is still passed so the root gets LayoutParams suited to it.
    View root = inflater.inflate(R.layout.agreement_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgreementDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id tracks the lookup in progress. A break leaves it pointing at the first absent view, and
    // no later IDs are checked.
    missingId: {
      id = R.id.advancedWebView;
      AdvancedWebView advancedWebView = ViewBindings.findChildViewById(rootView, id);
      if (advancedWebView == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      RelativeLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.centerMarker;
      TextView centerMarker = ViewBindings.findChildViewById(rootView, id);
      if (centerMarker == null) {
        break missingId;
      }

      id = R.id.okButton;
      TextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.progreeBar;
      ProgressBar progreeBar = ViewBindings.findChildViewById(rootView, id);
      if (progreeBar == null) {
        break missingId;
      }

      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.userIdText;
      EditText userIdText = ViewBindings.findChildViewById(rootView, id);
      if (userIdText == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new AgreementDialogBinding((RelativeLayout) rootView, advancedWebView, buttonLayout,
          cancelButton, centerMarker, okButton, progreeBar, swipeToRefresh, userIdText);
    }
    // The message uses the resource entry name rather than the number, so the failing view can be
    // found in the layout by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
