/*
 * Keeps the merch-to-approve screen in step with its view model: the list adapter, the visibility
 * state passed to a text view, and a click on that text view that calls refresh. Pending work
 * lives in the bit field mDirtyFlags, where 0x1 means the items list changed, 0x2 the view model
 * was replaced and 0x4 a full rebind. setViewModel, the list observer and invalidateAll set bits
 * and request a rebind. executeBindings later takes and clears the bits under the object's lock
 * and redoes only the work those bits select.
 */
package com.selderio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selderio.R;

public class FragmentMerchToApproveBindingImpl extends FragmentMerchToApproveBinding implements com.selderio.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the swipe-refresh view is located by its id, at index 3 of the bindings array; the
    // other views fill indexes 0 to 2.
    sViewsWithIds.put(R.id.swiperefresh, 3);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final androidx.recyclerview.widget.RecyclerView mboundView1;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView2;
  // listeners
  @NonNull
  private final android.view.View.OnClickListener mCallback31;

  public FragmentMerchToApproveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects the inflated tree into an array of 4 views, which the private
    // constructor then casts by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentMerchToApproveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot is reserved, and only slot 0, the items list, is ever registered.
    super(bindingComponent, root, 1
      , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
      );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // listeners
    mCallback31 = new com.selderio.generated.callback.OnClickListener(this, 1);
    // Replaces the all-ones starting value of mDirtyFlags with just the 0x4 bit, so the first
    // executeBindings sets every binding, including the click listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, because 0x4 alone falls inside every mask tested in
      // executeBindings.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false, telling the caller this binding has no such variable.
    if (45 == variableId) {
      setViewModel((com.dalreto.ui.merch.MerchToApproveFragmentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.dalreto.ui.merch.MerchToApproveFragmentViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x2 triggers the adapter and visibility block but not the 0x4-only listener block; the
      // listener reads mViewModel when clicked, so it needs no reattaching.
      mDirtyFlags |= 0x2L;
    }
    // Uses the same id that setVariable accepts, so observers of this binding see the view model
    // change.
    notifyPropertyChanged(45);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 holds whichever list executeBindings last registered; no other slot is used here.
        return onChangeViewModelItems((androidx.databinding.ObservableArrayList<com.dalreto.model.MerchSchedulrForm>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelItems(androidx.databinding.ObservableArrayList<com.dalreto.model.MerchSchedulrForm> ViewModelItems, int fieldId) {
    // Only field id 0 marks the list dirty; any other id returns false and schedules nothing.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means bits raised by another thread during this pass
      // are kept for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer viewModelItemsSize = null;
    me.tatarka.bindingcollectionadapter2.OnItemBind<com.dalreto.model.MerchSchedulrForm> viewModelItemBind = null;
    com.dalreto.ui.merch.MerchToApproveFragmentViewModel viewModel = mViewModel;
    boolean viewModelItemsSizeIsZero = false;
    androidx.databinding.ObservableArrayList<com.dalreto.model.MerchSchedulrForm> viewModelItems = null;

    // 0x7 covers all three bits, so any change re-reads the view model. Example: a new view model
    // sets 0x2, and 0x2 & 0x7 = 0x2, so the list and visibility are rebound while the 0x4 block
    // below is skipped.
    if ((dirtyFlags & 0x7L) != 0) {


      if (viewModel != null) {
        // read viewModel.items
        viewModelItems = viewModel.getItems();
        // read viewModel.itemBind
        viewModelItemBind = viewModel.getItemBind();
      }
      // Moves slot 0 to the current list, which is null when there is no view model, so a replaced
      // list stops driving rebinds and the new one starts.
      updateRegistration(0, viewModelItems);


      // A null size passes through safeUnbox as 0, so a missing view model or list counts as
      // empty. Example: 3 items gives viewModelItemsSizeIsZero false; 0 items or no list gives
      // true.
      if (viewModelItems != null) {
        // read viewModel.items.size()
        viewModelItemsSize = viewModelItems.size();
      }


      // read viewModel.items.size() > 0
      boolean viewModelItemsSizeGtZero = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelItemsSize)) > (0);
      // read !viewModelItemsSizeGtZero
      viewModelItemsSizeIsZero = !viewModelItemsSizeGtZero;
    }
    if ((dirtyFlags & 0x7L) != 0) {

      me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelItemBind), viewModelItems, null, null, null, null);
      // The text view receives true exactly when the list is empty or could not be read.
      com.ralteto.BindingAdapter.setConditionVisibility(this.mboundView2, viewModelItemsSizeIsZero);
    }
    if ((dirtyFlags & 0x4L) != 0) {

      // Attached only on a full rebind; the listener looks up mViewModel at click time.
      this.mboundView2.setOnClickListener(mCallback31);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    com.dalreto.ui.merch.MerchToApproveFragmentViewModel viewModel = mViewModel;


    // A click while no view model is set does nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {




      viewModel.refresh();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.items
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
