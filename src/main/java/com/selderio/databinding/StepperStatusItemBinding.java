package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.ralteto.models.paymenthistory.details.StatusData;
import com.selderio.R;

/** The type Stepper status item binding. */
public abstract class StepperStatusItemBinding extends ViewDataBinding {
  /** The Card. */
  @NonNull public final CardView card;

  /** The M item. */
  @Bindable protected StatusData mItem;

  /** The M should visible last part. */
  @Bindable protected ObservableBoolean mShouldVisibleLastPart;

  /**
   * Instantiates a new Stepper status item binding.
   *
   * @param _bindingComponent the binding component
   * @param _root the root
   * @param _localFieldCount the local field count
   * @param card the card
   */
  protected StepperStatusItemBinding(
      Object _bindingComponent, View _root, int _localFieldCount, CardView card) {
    // The subclass passes 1 here: one observable slot, used for shouldVisibleLastPart.
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
  }

  /**
   * Gets item.
   *
   * @return the item
   */
  @Nullable
  public StatusData getItem() {
    // This is null until setItem is called. The binding then shows no text and a card colour of 0.
    return mItem;
  }

  /**
   * Sets item.
   *
   * @param item the item
   */
  public abstract void setItem(@Nullable StatusData item);

  /**
   * Get should visible last part observable boolean.
   *
   * @return the observable boolean
   */
  @Nullable
  public ObservableBoolean getShouldVisibleLastPart() {
    // This is null until setShouldVisibleLastPart is called. The binding treats null like false
    // and hides the last part.
    return mShouldVisibleLastPart;
  }

  /**
   * Sets should visible last part.
   *
   * @param shouldVisibleLastPart the should visible last part
   */
  public abstract void setShouldVisibleLastPart(
      @Nullable ObservableBoolean shouldVisibleLastPart);

  /**
   * Inflate stepper status item binding.
   *
   * @param inflater the inflater
   * @param root the root
   * @param attachToRoot the attach to root
   * @return the stepper status item binding
   */
  @NonNull
  public static StepperStatusItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default component set through DataBindingUtil. Only the deprecated overload
    // takes one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate stepper status item binding.
   *
   * @param inflater the inflater
   * @param root the root
   * @param attachToRoot the attach to root
   * @param component the component
   * @return the stepper status item binding
   */
  @NonNull
  @Deprecated
  public static StepperStatusItemBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot,
      @Nullable Object component) {
    // This inflates stepper_status_item and creates its binding in one step. When attachToRoot is
    // true, the view is added to root.
    return ViewDataBinding.inflateInternal(
        inflater,
        R.layout.stepper_status_item,
        root,
        attachToRoot,
        component);
  }

  /**
   * Inflate stepper status item binding.
   *
   * @param inflater the inflater
   * @return the stepper status item binding
   */
  @NonNull
  public static StepperStatusItemBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate stepper status item binding.
   *
   * @param inflater the inflater
   * @param component the component
   * @return the stepper status item binding
   */
  @NonNull
  @Deprecated
  public static StepperStatusItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the layout params of the layout's root element are not resolved against
    // any container.
    return ViewDataBinding.inflateInternal(
        inflater, R.layout.stepper_status_item, null, false, component);
  }

  /**
   * Bind stepper status item binding.
   *
   * @param view the view
   * @return the stepper status item binding
   */
  @NonNull
  public static StepperStatusItemBinding bind(@NonNull View view) {
    // view must be the root of an inflated stepper_status_item layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind stepper status item binding.
   *
   * @param view the view
   * @param component the component
   * @return the stepper status item binding
   */
  @NonNull
  @Deprecated
  public static StepperStatusItemBinding bind(
      @NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type, so a view from another layout does not yield a
    // usable StepperStatusItemBinding.
    return (StepperStatusItemBinding) bind(component, view, R.layout.stepper_status_item);
  }
}
