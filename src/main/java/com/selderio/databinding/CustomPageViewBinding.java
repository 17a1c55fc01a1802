/*
 * Wraps the custom_page_view layout, a LinearLayout root holding a CardView and an inner
 * LinearLayout, in an object with typed fields. inflate builds the views and passes the root to
 * bind. bind fills every field or throws, so a holder never carries a null view.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.R;

public final class CustomPageViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind stores the root itself here instead of looking up a child.
   */
  @NonNull
  public final LinearLayout pageLayout;

  @NonNull
  public final CardView surveyPageCardLayout;

  @NonNull
  public final LinearLayout surveyPageContainerLayout;

  private CustomPageViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout pageLayout,
      @NonNull CardView surveyPageCardLayout,
      @NonNull LinearLayout surveyPageContainerLayout) {
    this.rootView = rootView;
    this.pageLayout = pageLayout;
    this.surveyPageCardLayout = surveyPageCardLayout;
    this.surveyPageContainerLayout = surveyPageContainerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and then adds the view with parent.addView, so attachToParent true requires
   * a non-null parent.
   */
  @NonNull
  public static CustomPageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_page_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds the two children in order, and id always names the lookup in progress, so the thrown
   * message carries the name of the missing resource. The root is cast to LinearLayout before any
   * lookup, so a root of another type fails with ClassCastException at once.
   */
  @NonNull
  public static CustomPageViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This step sets no id because a cast never yields null; only the child lookups can reach
      // the throw.
      LinearLayout pageLayout = (LinearLayout) rootView;

      id = R.id.surveyPageCardLayout;
      CardView surveyPageCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (surveyPageCardLayout == null) {
        break missingId;
      }

      id = R.id.surveyPageContainerLayout;
      LinearLayout surveyPageContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (surveyPageContainerLayout == null) {
        break missingId;
      }

      return new CustomPageViewBinding((LinearLayout) rootView, pageLayout, surveyPageCardLayout,
          surveyPageContainerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
