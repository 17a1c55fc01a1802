package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.R;

/**
 * The type Stock voc list item binding.
 */
public final class StockVocListItemBinding implements ViewBinding {
  @NonNull private final CardView rootView;

  /**
   * The Center view.
   */
  @NonNull public final TextView centerView;

  /**
   * The Close btn.
   */
  @NonNull public final TextView closeBtn;

  /**
   * The Stock voc items recycler view.
   */
  @NonNull public final RecyclerView stockVocItemsRecyclerView;

  /**
   * The View more tv.
   */
  @NonNull public final TextView viewMoreTv;

  private StockVocListItemBinding(@NonNull CardView rootView, @NonNull TextView centerView,
      @NonNull TextView closeBtn, @NonNull RecyclerView stockVocItemsRecyclerView,
      @NonNull TextView viewMoreTv) {
    this.rootView = rootView;
    this.centerView = centerView;
    this.closeBtn = closeBtn;
    this.stockVocItemsRecyclerView = stockVocItemsRecyclerView;
    this.viewMoreTv = viewMoreTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflate stock voc list item binding.
   *
   * @param inflater the inflater
   * @return the stock voc list item binding
   */
  @NonNull
  public static StockVocListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate stock voc list item binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the stock voc list item binding
   */
  @NonNull
  public static StockVocListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached. Attaching is done below with addView, so bind
    // always receives the layout's own root.
    View root = inflater.inflate(R.layout.stock_voc_list_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind stock voc list item binding.
   *
   * @param rootView the root view
   * @return the stock voc list item binding
   */
  @NonNull
  public static StockVocListItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block exits at the first view that is not found. id then still holds that
    // view's id, so the error names it. The lookup order is centerView, closeBtn,
    // stockVocItemsRecyclerView, viewMoreTv.
    missingId: {
      id = R.id.centerView;
      TextView centerView = ViewBindings.findChildViewById(rootView, id);
      if (centerView == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      TextView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.stockVocItemsRecyclerView;
      RecyclerView stockVocItemsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (stockVocItemsRecyclerView == null) {
        break missingId;
      }

      id = R.id.viewMoreTv;
      TextView viewMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreTv == null) {
        break missingId;
      }

      // The root of stock_voc_list_item must be a CardView, or this cast throws.
      return new StockVocListItemBinding((CardView) rootView, centerView, closeBtn,
          stockVocItemsRecyclerView, viewMoreTv);
    }
    // getResourceName turns the id into a full resource name for the message. It throws
    // Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
