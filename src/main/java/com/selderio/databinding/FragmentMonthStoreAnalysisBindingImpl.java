/*
 * Binds the monthly store analysis screen: a date text kept in two-way sync with
 * viewModel.dateText, two RecyclerViews fed from headersList and itemList, and a click on the date
 * area that calls onDateComponentClicked. Three observable slots (0 dateText, 1 itemList, 2
 * headersList) each set their own dirty bit when they change. setViewModel sets 0x8 and
 * invalidateAll sets 0x10. executeBindings joins each source bit with 0x8 and 0x10 into a mask, so
 * a change in one source refreshes only the views that depend on it.
 */
package com.selderio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selderio.R;

public class FragmentMonthStoreAnalysisBindingImpl extends FragmentMonthStoreAnalysisBinding implements com.selderio.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the calendar icon is located by id, at index 5; the other views fill indexes 0 to 4 of
    // the bindings array.
    sViewsWithIds.put(R.id.createdStartCal, 5);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final androidx.recyclerview.widget.RecyclerView mboundView4;
  // listeners
  @NonNull
  private final android.view.View.OnClickListener mCallback20;
  // Inverse Binding Event Handlers
  private androidx.databinding.InverseBindingListener createdStartDateTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    // Runs from the text watcher attached in executeBindings and copies the view's current text
    // into viewModel.dateText.
    @Override
    public void onChange() {
      // Inverse of viewModel.dateText.get()
      //         is viewModel.dateText.set((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(createdStartDateText);
      // localize variables for thread safety
      // viewModel
      com.dalreto.ui.activity.StoreAnalysisReportMonthViewModel viewModel = mViewModel;
      // viewModel.dateText
      androidx.databinding.ObservableField<java.lang.String> viewModelDateText = null;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.dateText != null
      boolean viewModelDateTextJavaLangObjectNull = false;



      // Edits made while there is no view model, or no dateText field, are dropped.
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelDateText = viewModel.getDateText();

        viewModelDateTextJavaLangObjectNull = (viewModelDateText) != (null);
        if (viewModelDateTextJavaLangObjectNull) {




          // Setting the field notifies slot 0, which sets bit 0x1, and the next executeBindings
          // writes the text to the view again.
          viewModelDateText.set(((java.lang.String) callbackArg_0));
        }
      }
    }
  };

  public FragmentMonthStoreAnalysisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the size of the bindings array, covering indexes 0 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentMonthStoreAnalysisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three observable slots are reserved, matching the three cases in onFieldChange.
    super(bindingComponent, root, 3
      , (android.widget.RelativeLayout) bindings[1]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      );
    this.createdDateStartDateLayout.setTag(null);
    this.createdStartDateText.setTag(null);
    this.headerList.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    // listeners
    mCallback20 = new com.selderio.generated.callback.OnClickListener(this, 1);
    // Narrows the all-ones starting flags to 0x10, so the first pass attaches the listeners and
    // reads every source.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 is part of every mask in executeBindings, so this bit alone forces a complete rebind.
      mDirtyFlags = 0x10L;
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
    // Only this id is accepted; any other id returns false.
    if (45 == variableId) {
      setViewModel((com.dalreto.ui.activity.StoreAnalysisReportMonthViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.dalreto.ui.activity.StoreAnalysisReportMonthViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x8 is in the masks of all three sources, so a new view model re-reads dateText, itemList
      // and headersList, but it does not repeat the 0x10-only listener setup.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(45);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the updateRegistration calls in executeBindings: 0 is dateText, 1 is
    // itemList, 2 is headersList.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelDateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelItemList((androidx.databinding.ObservableArrayList<com.dalreto.model.analisys.Item>) object, fieldId);
      case 2 :
        return onChangeViewModelHeadersList((androidx.databinding.ObservableArrayList<com.dalreto.model.analisys.Header>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelDateText(androidx.databinding.ObservableField<java.lang.String> ViewModelDateText, int fieldId) {
    // Only field id 0 marks the text dirty; other ids return false and schedule nothing.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelItemList(androidx.databinding.ObservableArrayList<com.dalreto.model.analisys.Item> ViewModelItemList, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelHeadersList(androidx.databinding.ObservableArrayList<com.dalreto.model.analisys.Header> ViewModelHeadersList, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the bits under the lock keeps flags raised during this pass for the
      // next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableField<java.lang.String> viewModelDateText = null;
    com.dalreto.ui.activity.StoreAnalysisReportMonthViewModel viewModel = mViewModel;
    androidx.databinding.ObservableArrayList<com.dalreto.model.analisys.Item> viewModelItemList = null;
    me.tatarka.bindingcollectionadapter2.OnItemBind<com.dalreto.model.analisys.Item> viewModelItemListBind = null;
    java.lang.String viewModelDateTextGet = null;
    androidx.databinding.ObservableArrayList<com.dalreto.model.analisys.Header> viewModelHeadersList = null;
    me.tatarka.bindingcollectionadapter2.OnItemBind<com.dalreto.model.analisys.Header> viewModelHeadersListBind = null;

    // 0x1f is the union of all five bits; each nested block below then checks its own narrower
    // mask.
    if ((dirtyFlags & 0x1fL) != 0) {



      // 0x19 = 0x10 | 0x08 | 0x01. Example: the user types, dateText changes and only 0x1 is set;
      // 0x1 & 0x1a and 0x1 & 0x1c are both 0, so just the text is refreshed and both lists are
      // left alone.
      if ((dirtyFlags & 0x19L) != 0) {

          if (viewModel != null) {
            // read viewModel.dateText
            viewModelDateText = viewModel.getDateText();
          }
        // Moves slot 0 to the current dateText field, or clears it when there is none, so a
        // replaced field stops driving rebinds.
        updateRegistration(0, viewModelDateText);


        if (viewModelDateText != null) {
          // read viewModel.dateText.get()
          viewModelDateTextGet = viewModelDateText.get();
        }
      }
      // 0x1a = 0x10 | 0x08 | 0x02, meaning an item list change, a new view model or a full rebind.
      if ((dirtyFlags & 0x1aL) != 0) {

          if (viewModel != null) {
            // read viewModel.itemList
            viewModelItemList = viewModel.getItemList();
            // read viewModel.itemListBind
            viewModelItemListBind = viewModel.getItemListBind();
          }
        updateRegistration(1, viewModelItemList);
      }
      // 0x1c = 0x10 | 0x08 | 0x04, the same pattern for the headers list.
      if ((dirtyFlags & 0x1cL) != 0) {

          if (viewModel != null) {
            // read viewModel.headersList
            viewModelHeadersList = viewModel.getHeadersList();
            // read viewModel.headersListBind
            viewModelHeadersListBind = viewModel.getHeadersListBind();
          }
        updateRegistration(2, viewModelHeadersList);
      }
    }
    // Listeners are attached only on a full rebind; both look up mViewModel when they fire, so
    // replacing the view model needs no reattachment.
    if ((dirtyFlags & 0x10L) != 0) {

      this.createdDateStartDateLayout.setOnClickListener(mCallback20);
      // The three null callbacks leave the before, during and after hooks empty; only the inverse
      // listener reacts to edits.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.createdStartDateText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, createdStartDateTextandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      // viewModelDateTextGet is null when the view model or its field is missing, so the view's
      // text is then set from null.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createdStartDateText, viewModelDateTextGet);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      // headersList feeds headerList, while itemList below feeds the unnamed RecyclerView at index
      // 4.
      me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.headerList, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelHeadersListBind), viewModelHeadersList, null, null, null, null);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView4, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelItemListBind), viewModelItemList, null, null, null, null);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    com.dalreto.ui.activity.StoreAnalysisReportMonthViewModel viewModel = mViewModel;


    // Clicks while no view model is set are ignored.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {




      viewModel.onDateComponentClicked();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.dateText
      flag 1 (0x2L): viewModel.itemList
      flag 2 (0x4L): viewModel.headersList
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
    flag mapping end*/
}
