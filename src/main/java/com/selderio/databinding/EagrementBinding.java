/*
 * Connects the eagrement layout to typed fields. inflate builds the tree from that resource and
 * hands its LinearLayout root to bind. bind finds eleven views by ID in a fixed order: two
 * RadioButtons, a LinearLayout, a ProgressBar, a RadioGroup, three RelativeLayout bars, two
 * TextViews and a WebView. It wraps them with the root in an immutable holder. The first ID not
 * found ends binding with a NullPointerException that names it. A wrong view class under a right
 * ID throws ClassCastException, because each result is cast to its field type.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.R;

public final class EagrementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton answerRb1;

  @NonNull
  public final RadioButton answerRb2;

  @NonNull
  public final LinearLayout liEagrementlayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RadioGroup rgb;

  @NonNull
  public final RelativeLayout topBar1;

  @NonNull
  public final RelativeLayout topBar2;

  @NonNull
  public final RelativeLayout topBar3;

  @NonNull
  public final TextView txtEagrementQuestion;

  @NonNull
  public final TextView txtEagrementtitle;

  @NonNull
  public final WebView wvEagrement;

  /**
   * Private, so instances exist only after bind has found all eleven views.
   */
  private EagrementBinding(@NonNull LinearLayout rootView, @NonNull RadioButton answerRb1,
      @NonNull RadioButton answerRb2, @NonNull LinearLayout liEagrementlayout,
      @NonNull ProgressBar progress, @NonNull RadioGroup rgb, @NonNull RelativeLayout topBar1,
      @NonNull RelativeLayout topBar2, @NonNull RelativeLayout topBar3,
      @NonNull TextView txtEagrementQuestion, @NonNull TextView txtEagrementtitle,
      @NonNull WebView wvEagrement) {
    this.rootView = rootView;
    this.answerRb1 = answerRb1;
    this.answerRb2 = answerRb2;
    this.liEagrementlayout = liEagrementlayout;
    this.progress = progress;
    this.rgb = rgb;
    this.topBar1 = topBar1;
    this.topBar2 = topBar2;
    this.topBar3 = topBar3;
    this.txtEagrementQuestion = txtEagrementQuestion;
    this.txtEagrementtitle = txtEagrementtitle;
    this.wvEagrement = wvEagrement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view passed to bind, typed as the layout's LinearLayout root.
    return rootView;
  }

  @NonNull
  public static EagrementBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root has no container layout params and is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EagrementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params because attachToRoot is false; attaching, when
    // asked, happens after inflation by addView.
    View root = inflater.inflate(R.layout.eagrement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EagrementBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be named in the exception.
    int id;
    // Lookups search at any depth below the root, so the radio buttons may sit inside rgb. Any
    // null breaks out of this block and skips the return.
    missingId: {
      id = R.id.answer_rb1;
      RadioButton answerRb1 = ViewBindings.findChildViewById(rootView, id);
      if (answerRb1 == null) {
        break missingId;
      }

      id = R.id.answer_rb2;
      RadioButton answerRb2 = ViewBindings.findChildViewById(rootView, id);
      if (answerRb2 == null) {
        break missingId;
      }

      id = R.id.li_eagrementlayout;
      LinearLayout liEagrementlayout = ViewBindings.findChildViewById(rootView, id);
      if (liEagrementlayout == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The group is looked up separately from its buttons, so both the buttons and the group must
      // carry the IDs listed here.
      id = R.id.rgb;
      RadioGroup rgb = ViewBindings.findChildViewById(rootView, id);
      if (rgb == null) {
        break missingId;
      }

      id = R.id.topBar1;
      RelativeLayout topBar1 = ViewBindings.findChildViewById(rootView, id);
      if (topBar1 == null) {
        break missingId;
      }

      id = R.id.topBar2;
      RelativeLayout topBar2 = ViewBindings.findChildViewById(rootView, id);
      if (topBar2 == null) {
        break missingId;
      }

      id = R.id.topBar3;
      RelativeLayout topBar3 = ViewBindings.findChildViewById(rootView, id);
      if (topBar3 == null) {
        break missingId;
      }

      id = R.id.txt_eagrementQuestion;
      TextView txtEagrementQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtEagrementQuestion == null) {
        break missingId;
      }

      id = R.id.txt_eagrementtitle;
      TextView txtEagrementtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtEagrementtitle == null) {
        break missingId;
      }

      id = R.id.wv_eagrement;
      WebView wvEagrement = ViewBindings.findChildViewById(rootView, id);
      if (wvEagrement == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; another root class throws
      // ClassCastException here.
      return new EagrementBinding((LinearLayout) rootView, answerRb1, answerRb2, liEagrementlayout,
          progress, rgb, topBar1, topBar2, topBar3, txtEagrementQuestion, txtEagrementtitle,
          wvEagrement);
    }
    // Reached only through a break. For example, if topBar3 is absent after the first seven
    // lookups succeed, id is R.id.topBar3, the message ends in id/topBar3, and the three later
    // views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
