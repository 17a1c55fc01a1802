/*
 * Binds the views of the add_stock_voc_dialog layout to typed fields: three Spinner controls with
 * their drop-down icons and container layouts, quantity and remarks EditText fields, a save
 * Button, a title and several layouts. Both inflate overloads build the tree and pass its root to
 * bind, which looks up each child by ID and stops at the first one that is absent. Only when all
 * sixteen lookups succeed does the private constructor store the views, so every field of a
 * returned binding is non-null.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.R;

public final class AddStockVocDialogBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private, so callers reach it through getRoot, and its
   * RelativeLayout type comes from the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public views are final and set once in the constructor, so a binding always points at the
   * views that bind found.
   */
  @NonNull
  public final ImageView distyDropDownIcon;

  @NonNull
  public final RelativeLayout distyLayout;

  @NonNull
  public final Spinner distySpinner;

  @NonNull
  public final ImageView modelDropDownIcon;

  @NonNull
  public final RelativeLayout modelLayout;

  @NonNull
  public final Spinner modelSpinner;

  @NonNull
  public final EditText quantityEt;

  @NonNull
  public final RelativeLayout quantityLayout;

  @NonNull
  public final TextView quantityTv;

  @NonNull
  public final EditText remarksEt;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final ImageView specDropDownIcon;

  @NonNull
  public final RelativeLayout specLayout;

  @NonNull
  public final Spinner specSpinner;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has returned a
   * view. Arguments arrive in field declaration order.
   */
  private AddStockVocDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView distyDropDownIcon, @NonNull RelativeLayout distyLayout,
      @NonNull Spinner distySpinner, @NonNull ImageView modelDropDownIcon,
      @NonNull RelativeLayout modelLayout, @NonNull Spinner modelSpinner,
      @NonNull EditText quantityEt, @NonNull RelativeLayout quantityLayout,
      @NonNull TextView quantityTv, @NonNull EditText remarksEt, @NonNull Button saveBtn,
      @NonNull ImageView specDropDownIcon, @NonNull RelativeLayout specLayout,
      @NonNull Spinner specSpinner, @NonNull TextView title, @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.distyDropDownIcon = distyDropDownIcon;
    this.distyLayout = distyLayout;
    this.distySpinner = distySpinner;
    this.modelDropDownIcon = modelDropDownIcon;
    this.modelLayout = modelLayout;
    this.modelSpinner = modelSpinner;
    this.quantityEt = quantityEt;
    this.quantityLayout = quantityLayout;
    this.quantityTv = quantityTv;
    this.remarksEt = remarksEt;
    this.saveBtn = saveBtn;
    this.specDropDownIcon = specDropDownIcon;
    this.specLayout = specLayout;
    this.specSpinner = specSpinner;
    this.title = title;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddStockVocDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater does not turn the root's layout_ attributes into
    // LayoutParams, and the result stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddStockVocDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets LayoutInflater create LayoutParams of the parent's type, while false
    // keeps it from attaching. Attaching is done by hand below, and attachToParent true needs a
    // non-null parent or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.add_stock_voc_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before bind runs, so when bind throws, the view stays in the parent.
    return bind(root);
  }

  @NonNull
  public static AddStockVocDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every failed lookup breaks out of this labeled block to the shared error path below. Because
    // id is reassigned before each lookup, at the break it holds the ID that was not found.
    // Lookups stop at the first miss, so if both modelSpinner and saveBtn are absent, only
    // modelSpinner is reported.
    missingId: {
      id = R.id.distyDropDownIcon;
      // findChildViewById returns null when no view under rootView has this ID. The assignment to
      // ImageView also casts, so a view of another type under this ID throws ClassCastException
      // instead.
      ImageView distyDropDownIcon = ViewBindings.findChildViewById(rootView, id);
      if (distyDropDownIcon == null) {
        break missingId;
      }

      id = R.id.distyLayout;
      RelativeLayout distyLayout = ViewBindings.findChildViewById(rootView, id);
      if (distyLayout == null) {
        break missingId;
      }

      id = R.id.distySpinner;
      Spinner distySpinner = ViewBindings.findChildViewById(rootView, id);
      if (distySpinner == null) {
        break missingId;
      }

      id = R.id.modelDropDownIcon;
      ImageView modelDropDownIcon = ViewBindings.findChildViewById(rootView, id);
      if (modelDropDownIcon == null) {
        break missingId;
      }

      id = R.id.modelLayout;
      RelativeLayout modelLayout = ViewBindings.findChildViewById(rootView, id);
      if (modelLayout == null) {
        break missingId;
      }

      id = R.id.modelSpinner;
      Spinner modelSpinner = ViewBindings.findChildViewById(rootView, id);
      if (modelSpinner == null) {
        break missingId;
      }

      id = R.id.quantityEt;
      EditText quantityEt = ViewBindings.findChildViewById(rootView, id);
      if (quantityEt == null) {
        break missingId;
      }

      id = R.id.quantityLayout;
      RelativeLayout quantityLayout = ViewBindings.findChildViewById(rootView, id);
      if (quantityLayout == null) {
        break missingId;
      }

      id = R.id.quantityTv;
      TextView quantityTv = ViewBindings.findChildViewById(rootView, id);
      if (quantityTv == null) {
        break missingId;
      }

      id = R.id.remarksEt;
      EditText remarksEt = ViewBindings.findChildViewById(rootView, id);
      if (remarksEt == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.specDropDownIcon;
      ImageView specDropDownIcon = ViewBindings.findChildViewById(rootView, id);
      if (specDropDownIcon == null) {
        break missingId;
      }

      id = R.id.specLayout;
      RelativeLayout specLayout = ViewBindings.findChildViewById(rootView, id);
      if (specLayout == null) {
        break missingId;
      }

      id = R.id.specSpinner;
      Spinner specSpinner = ViewBindings.findChildViewById(rootView, id);
      if (specSpinner == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The layout root must itself be a RelativeLayout, or this cast throws ClassCastException
      // even after all children were found.
      return new AddStockVocDialogBinding((RelativeLayout) rootView, distyDropDownIcon, distyLayout,
          distySpinner, modelDropDownIcon, modelLayout, modelSpinner, quantityEt, quantityLayout,
          quantityTv, remarksEt, saveBtn, specDropDownIcon, specLayout, specSpinner, title,
          topLayout);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the view, such as an entry of saveBtn, rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null is what lets bind and every field promise a non-null
    // value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
