/*
 * Concrete binding for fragment_delivery_confirm; it stores no variables and observes no fields,
 * so its binding pass only clears state. The public constructor lets mapBindings walk the root and
 * fill a 13-slot array: slot 0 is the root ScrollView and slots 1 to 12 are the views listed in
 * sViewsWithIds. The private constructor casts those slots into the parent's fields. mDirtyFlags,
 * read and written under synchronized(this), records whether a rebind is pending: invalidateAll
 * sets it, executeBindings clears it and hasPendingBindings reads it.
 */
package com.selderio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selderio.R;

public class FragmentDeliveryConfirmBindingImpl extends FragmentDeliveryConfirmBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array; for example, R.id.btnVerify goes to
    // slot 12, which the private constructor casts to Button for btnVerify.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.pBVerification, 1);
    sViewsWithIds.put(R.id.footerText, 2);
    sViewsWithIds.put(R.id.llVerificationCode, 3);
    sViewsWithIds.put(R.id.txtVerificationLabel, 4);
    sViewsWithIds.put(R.id.llVerificationEdt, 5);
    sViewsWithIds.put(R.id.etOtp1, 6);
    sViewsWithIds.put(R.id.etOtp2, 7);
    sViewsWithIds.put(R.id.etOtp3, 8);
    sViewsWithIds.put(R.id.etOtp4, 9);
    sViewsWithIds.put(R.id.etOtp5, 10);
    sViewsWithIds.put(R.id.etOtp6, 11);
    sViewsWithIds.put(R.id.btnVerify, 12);
  }
  @NonNull
  private final android.widget.ScrollView mboundView0;

  public FragmentDeliveryConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is one slot for the root plus the twelve ids mapped above; a null sIncludes means no
    // included layouts are mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private FragmentDeliveryConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.Button) bindings[12]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
      , (android.widget.TextView) bindings[2]
      , (android.widget.LinearLayout) bindings[3]
      , (android.widget.LinearLayout) bindings[5]
      , (android.widget.ProgressBar) bindings[1]
      , (android.widget.TextView) bindings[4]
      );
    // Slot 0 holds the root, which must be a ScrollView for this cast to succeed.
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    // Clears the root's plain tag; setRootTag then records this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough because there is nothing to bind; any nonzero value makes
        // hasPendingBindings return true.
        mDirtyFlags = 0x1L;
    }
    // Called after the lock is released. The pass it schedules ends in executeBindings, which
    // clears the flag.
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
      // Returns true for any id and stores nothing.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields there is nothing observed, so no change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only resets the dirty flag; no view is updated.
      mDirtyFlags = 0;
    }
  }
  /**
   * Starts as all ones, but the constructor's invalidateAll replaces it with 1 once construction
   * reaches that call.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
