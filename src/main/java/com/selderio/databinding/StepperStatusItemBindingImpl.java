/*
 * Keeps a stepper status row in step with two bound values: a StatusData item that sets the card's
 * background colour and the label text, and an ObservableBoolean that shows or hides the image
 * view. Setters and observable callbacks only record which value changed, as a bit in mDirtyFlags,
 * and then ask for a rebind. executeBindings later takes and clears those bits under the object
 * lock and applies only the view updates whose bits are set. Bit 0x1 is the boolean, 0x2 is the
 * item and 0x4 is a full refresh.
 */
package com.selderio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralteto.models.paymenthistory.details.StatusData;

/** The type Stepper status item binding. */
public class StepperStatusItemBindingImpl extends StepperStatusItemBinding {

  /**
   * Both are null, so mapBindings finds every view through its binding tag and none through its
   * id.
   */
  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull private final RelativeLayout mboundView0;
  @NonNull private final AppCompatImageView mboundView1;
  @NonNull private final AppCompatTextView mboundView3;

  /** The M dirty flags. */
  private long mDirtyFlags = -1;

  /**
   * Instantiates a new Stepper status item binding.
   *
   * @param bindingComponent the binding component
   * @param root the root
   */
  public StepperStatusItemBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four views are mapped: bindings[0] is the root layout, [1] the image, [2] the card and [3]
    // the text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private StepperStatusItemBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves slot 0 for the observed ObservableBoolean.
    super(bindingComponent, root, 1, (CardView) bindings[2]);

    card.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (AppCompatImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (AppCompatTextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Marks everything dirty so that the first executeBindings fills all three views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Setting 0x4 alone is enough, because both masks used in executeBindings include it.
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
    // 41 and 21 are the generated variable ids of shouldVisibleLastPart and item
    boolean variableSet = true;
    if (41 == variableId) {
      setShouldVisibleLastPart((ObservableBoolean) variable);
    } else if (21 == variableId) {
      setItem((StatusData) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setShouldVisibleLastPart(@Nullable ObservableBoolean ShouldVisibleLastPart) {
    // Moves the listener in slot 0 onto the new observable, so that its later set() calls reach
    // onFieldChange.
    updateRegistration(0, ShouldVisibleLastPart);
    this.mShouldVisibleLastPart = ShouldVisibleLastPart;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(41);
    super.requestRebind();
  }

  @Override
  public void setItem(@Nullable StatusData Item) {
    this.mItem = Item;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeShouldVisibleLastPart((ObservableBoolean) object, fieldId);
    }
    return false;
  }

  private boolean onChangeShouldVisibleLastPart(ObservableBoolean object, int fieldId) {
    // Only fieldId 0 marks the boolean dirty; any other id returns false and asks for no rebind.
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
    ObservableBoolean shouldVisibleLastPart = mShouldVisibleLastPart;
    StatusData item = mItem;
    java.lang.String ItemField = null;
    int viewVISIBLEViewGONE = 0;
    boolean shouldVisibleLastPartGet = false;
    int ItemBgColor = 0;

    // The mask 0x5 covers the boolean bit and the full-refresh bit. A null observable leaves the
    // value false, so the image becomes GONE.
    if ((dirtyFlags & 0x5L) != 0) {

      if (shouldVisibleLastPart != null) {
        // read shouldVisibleLastPart.get()
        shouldVisibleLastPartGet = shouldVisibleLastPart.get();
      }
      if ((dirtyFlags & 0x5L) != 0) {
        if (shouldVisibleLastPartGet) {
          dirtyFlags |= 0x10L;
        } else {
          dirtyFlags |= 0x8L;
        }
      }

      // read shouldVisibleLastPart.get() ? View.VISIBLE : View.GONE
      viewVISIBLEViewGONE = (shouldVisibleLastPartGet) ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x6L) != 0) {

      if (item != null) {
        //        read item.getField()
        ItemField = item.getField();
        //        read item.getBgColor()
        ItemBgColor = item.getBgColor();
      }
    }
    // Example: after only setItem, dirtyFlags is 0x2. Since 0x2 & 0x6 is nonzero, the colour and
    // text are reapplied, while 0x2 & 0x5 is 0, so the image keeps its visibility. A null item
    // writes colour 0 and null text.
    if ((dirtyFlags & 0x6L) != 0) {
      this.card.setCardBackgroundColor(ItemBgColor);
      TextViewBindingAdapter.setText(this.mboundView3, ItemField);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      this.mboundView1.setVisibility(viewVISIBLEViewGONE);
    }
  }
}
