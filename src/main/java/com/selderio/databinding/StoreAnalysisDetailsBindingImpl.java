/*
 * Binds a store analysis screen to its view model's list of StoreReportData. The recycler view
 * gets an adapter over that list, and the empty image and a text view are driven by whether the
 * list has entries. Setting the view model, or a change in the observed list, only sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits under the
 * lock, re-reads and re-subscribes to the list, and updates all four views together. Bit 0x1 is
 * the list, 0x2 is the view model and 0x4 is a full refresh.
 */
package com.selderio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralteto.BindingAdapter;
import com.selderio.R;
import com.dalreto.model.analisys.StoreReportData;
import com.dalreto.ui.activity.StoreAnalysisDetailsViewModel;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/** The type Store analysis details binding. */
public class StoreAnalysisDetailsBindingImpl extends StoreAnalysisDetailsBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * The toolbar has no binding expression, so it is found by its id and stored at index 4 of
   * bindings.
   */
  @Nullable private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolBar, 4);
  }

  // views
  @NonNull private final RelativeLayout mboundView0;
  @NonNull private final RecyclerView mboundView1;
  @NonNull private final AppCompatTextView mboundView3;

  /** The M dirty flags. */
  private long mDirtyFlags = -1;

  /**
   * Instantiates a new Store analysis details binding.
   *
   * @param bindingComponent the binding component
   * @param root the root
   */
  public StoreAnalysisDetailsBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are five slots: [0] the root layout, [1] the recycler view, [2] the empty image, [3]
    // the text view and [4] the toolbar.
    this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private StoreAnalysisDetailsBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 gives slot 0 to viewModel.values.
    super(
        bindingComponent, root, 1, (AppCompatImageView) bindings[2], (Toolbar) bindings[4]);

    this.emptyImage.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (RecyclerView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (AppCompatTextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Marks everything dirty so that the first executeBindings sets up the adapter and the
    // visibilities.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // 45 is the generated variable id of viewModel
    boolean variableSet = true;
    if (45 == variableId) {
      setViewModel(
          (StoreAnalysisDetailsViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable StoreAnalysisDetailsViewModel ViewModel) {
    // Only bit 0x2 is set here; the list is read and subscribed to later, in executeBindings.
    this.mViewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(45);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeViewModelValues((ObservableArrayList<StoreReportData>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelValues(
      ObservableArrayList<StoreReportData> object, int fieldId) {
    // Only fieldId 0 counts as a list change; any other id returns false and requests no rebind.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    StoreAnalysisDetailsViewModel viewModel = mViewModel;
    ObservableArrayList<StoreReportData> viewModelValues = null;
    OnItemBind<StoreReportData> viewModelValuesBinding = null;
    boolean viewModelValuesSizeGreaterThan0 = false;
    boolean viewModelValuesSizeLessThanEqual0 = false;

    // The mask 0x7 covers all three bits, so any change reruns the whole block.
    if ((dirtyFlags & 0x7L) != 0) {

      if (viewModel != null) {
        // read viewModel.values
        viewModelValues = viewModel.getValues();
        // read viewModel.values.binding
        viewModelValuesBinding = viewModel.getValuesBinding();
      }
      // Registering again on each pass keeps slot 0 on the current list; when the view model is
      // null, the list is null and the slot is cleared.
      updateRegistration(0, viewModelValues);

      // read viewModel.values != null ? viewModel.values.size() : 0
      viewModelValuesSizeGreaterThan0 = (viewModelValues != null ? viewModelValues.size() : 0) > 0;
      // read viewModel.values != null ? viewModel.values.size() : 0
      viewModelValuesSizeLessThanEqual0 = (viewModelValues != null ? viewModelValues.size() : 0) <= 0;
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // The two booleans are always opposite. Example: three entries give greaterThan0 true and
      // lessThanEqual0 false, so the recycler gets true while the empty image and the text get
      // false. A null view model or list counts as size 0 and reverses all three.
      BindingAdapter.setConditionVisibility(this.emptyImage, viewModelValuesSizeLessThanEqual0);
      BindingAdapter.setConditionVisibility(this.mboundView1, viewModelValuesSizeGreaterThan0);
      // The list and the item binding from getValuesBinding go to the recycler's adapter, with the
      // other adapter options passed as null.
      BindingRecyclerViewAdapters
          .setAdapter(
              this.mboundView1,
              BindingCollectionAdapters.toItemBinding(
                  viewModelValuesBinding),
              viewModelValues,
              null,
              null,
              null,
              null);
      BindingAdapter.setConditionVisibility(this.mboundView3, viewModelValuesSizeLessThanEqual0);
    }
  }
}
