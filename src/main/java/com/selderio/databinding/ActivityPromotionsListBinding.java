/*
 * Declares the typed view fields for the activity_promotions_list layout on top of the data
 * binding library's ViewDataBinding, leaving the binding logic to a subclass. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout ID, and every bind overload
 * ends in ViewDataBinding.bind. The forms without a component argument substitute
 * DataBindingUtil.getDefaultComponent().
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selderio.R;

public abstract class ActivityPromotionsListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emptyStateImage;

  @NonNull
  public final RelativeLayout emptyStateLayout;

  @NonNull
  public final TextView emptyStateText;

  @NonNull
  public final TextView emptyStateTitle;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ProgressBar pbPromotions;

  @NonNull
  public final RecyclerView rvPromotions;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Called by the concrete subclass with the views it found; the three leading arguments go
   * straight to ViewDataBinding.
   */
  protected ActivityPromotionsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyStateImage, RelativeLayout emptyStateLayout, TextView emptyStateText,
      TextView emptyStateTitle, TextView footerText, ProgressBar pbPromotions,
      RecyclerView rvPromotions, Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyStateImage = emptyStateImage;
    this.emptyStateLayout = emptyStateLayout;
    this.emptyStateText = emptyStateText;
    this.emptyStateTitle = emptyStateTitle;
    this.footerText = footerText;
    this.pbPromotions = pbPromotions;
    this.rvPromotions = rvPromotions;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivityPromotionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPromotionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through to the library rather than handled in this class.
    return ViewDataBinding.<ActivityPromotionsListBinding>inflateInternal(inflater, R.layout.activity_promotions_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPromotionsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPromotionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPromotionsListBinding>inflateInternal(inflater, R.layout.activity_promotions_list, null, false, component);
  }

  public static ActivityPromotionsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPromotionsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID given here tells the library which binding to build for the view, and the
    // result is narrowed to this type by the cast.
    return (ActivityPromotionsListBinding)bind(component, view, R.layout.activity_promotions_list);
  }
}
