/*
 * Declares the data-binding contract for the imei_details_improved layout: six bound views plus
 * five bindable variables. The variables are a header item and two observable element lists, each
 * paired with an OnItemBind rule that chooses how each element is bound. A concrete subclass
 * implements the abstract setters, while the getters here simply return the stored fields. The
 * static inflate and bind methods build instances through ViewDataBinding, using the default
 * binding component unless one is passed in.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selderio.R;
import com.ralronor.modals.dashboardV2.imeiSearchV2.imeiSearchResponseDynamicModel.IMEISearchdatum;
import com.ralronor.modals.dashboardV2.imeiSearchV2.imeiSearchResponseDynamicModel.ImeiDatum;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * The generated subclass supplies the view array, dirty tracking and executeBindings. This class
 * fixes only the fields and the factory methods.
 */
public abstract class ImeiDetailsImprovedBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final ImageView dividerIV;

  @NonNull
  public final RecyclerView imeiDetailRecyclerView;

  @NonNull
  public final TextView imeiTitle;

  @NonNull
  public final RecyclerView proofRecyclerView;

  @NonNull
  public final AppCompatButton uploadButton;

  /**
   * These fields are protected so that the subclass setters can write them. The getters read them
   * without taking the lock the setters use.
   */
  @Bindable
  protected IMEISearchdatum mItem;

  /**
   * Holding an ObservableArrayList lets the subclass observe the list itself, so adding or
   * removing elements can trigger a rebind without calling the setter again.
   */
  @Bindable
  protected ObservableArrayList<ImeiDatum> mImeiDetailsItems;

  /**
   * OnItemBind is consulted per element to choose the layout and variable used for that element in
   * the RecyclerView.
   */
  @Bindable
  protected OnItemBind<ImeiDatum> mImeiDetailsBinding;

  @Bindable
  protected ObservableArrayList<ImeiDatum> mProofDetailsItems;

  @Bindable
  protected OnItemBind<ImeiDatum> mProofDetailsBinding;

  /**
   * super runs first, then the views mapped by the subclass are stored. _localFieldCount tells the
   * base how many observable slots to reserve.
   */
  protected ImeiDetailsImprovedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dateLayout, ImageView dividerIV, RecyclerView imeiDetailRecyclerView,
      TextView imeiTitle, RecyclerView proofRecyclerView, AppCompatButton uploadButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateLayout = dateLayout;
    this.dividerIV = dividerIV;
    this.imeiDetailRecyclerView = imeiDetailRecyclerView;
    this.imeiTitle = imeiTitle;
    this.proofRecyclerView = proofRecyclerView;
    this.uploadButton = uploadButton;
  }

  /**
   * Implementations must store the value, mark it dirty and request a rebind. Assigning mItem
   * directly skips all three.
   */
  public abstract void setItem(@Nullable IMEISearchdatum Item);

  @Nullable
  public IMEISearchdatum getItem() {
    return mItem;
  }

  public abstract void setImeiDetailsItems(
      @Nullable ObservableArrayList<ImeiDatum> ImeiDetailsItems);

  @Nullable
  public ObservableArrayList<ImeiDatum> getImeiDetailsItems() {
    return mImeiDetailsItems;
  }

  public abstract void setImeiDetailsBinding(
      @Nullable OnItemBind<ImeiDatum> ImeiDetailsBinding);

  @Nullable
  public OnItemBind<ImeiDatum> getImeiDetailsBinding() {
    return mImeiDetailsBinding;
  }

  public abstract void setProofDetailsItems(
      @Nullable ObservableArrayList<ImeiDatum> ProofDetailsItems);

  @Nullable
  public ObservableArrayList<ImeiDatum> getProofDetailsItems() {
    return mProofDetailsItems;
  }

  public abstract void setProofDetailsBinding(
      @Nullable OnItemBind<ImeiDatum> ProofDetailsBinding);

  @Nullable
  public OnItemBind<ImeiDatum> getProofDetailsBinding() {
    return mProofDetailsBinding;
  }

  @NonNull
  public static ImeiDetailsImprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload passes DataBindingUtil's default component and otherwise behaves like the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImeiDetailsImprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and creates the binding. attachToRoot is passed
    // through unchanged.
    return ViewDataBinding.<ImeiDetailsImprovedBinding>inflateInternal(inflater, R.layout.imei_details_improved, root, attachToRoot, component);
  }

  @NonNull
  public static ImeiDetailsImprovedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImeiDetailsImprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view is detached.
    return ViewDataBinding.<ImeiDetailsImprovedBinding>inflateInternal(inflater, R.layout.imei_details_improved, null, false, component);
  }

  @NonNull
  public static ImeiDetailsImprovedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImeiDetailsImprovedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of imei_details_improved, because the result is cast to this type.
    return (ImeiDetailsImprovedBinding)bind(component, view, R.layout.imei_details_improved);
  }
}
