/*
 * Gives typed access to the views of the dashboardv2_earning_table_item_improved_price layout: the
 * root linear layout, four image views, four inner linear layouts and four AppCompat text views.
 * Both inflate overloads inflate the layout and pass its root to bind; bind can also be called on
 * a root inflated elsewhere. bind looks up each child by id in a fixed order and treats the root
 * itself as mainLayoutContainer. It throws on the first id it cannot find, so a returned binding
 * always has every field set.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.R;

public final class Dashboardv2EarningTableItemImprovedPriceBinding implements ViewBinding {
    /**
     * Same object as mainLayoutContainer; exposed through getRoot as the ViewBinding interface
     * requires.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView im1;

    @NonNull
    public final ImageView im2;

    @NonNull
    public final ImageView im3;

    @NonNull
    public final ImageView im4;

    @NonNull
    public final LinearLayout layout1;

    @NonNull
    public final LinearLayout layout2;

    @NonNull
    public final LinearLayout layout3;

    @NonNull
    public final LinearLayout layout4;

    @NonNull
    public final LinearLayout mainLayoutContainer;

    @NonNull
    public final AppCompatTextView tv1;

    @NonNull
    public final AppCompatTextView tv2;

    @NonNull
    public final AppCompatTextView tv3;

    @NonNull
    public final AppCompatTextView tv4;

    /**
     * Called only from bind, after every lookup has returned a non-null view.
     */
    private Dashboardv2EarningTableItemImprovedPriceBinding(@NonNull final LinearLayout rootView,
            @NonNull final ImageView im1, @NonNull final ImageView im2, @NonNull final ImageView im3,
            @NonNull final ImageView im4, @NonNull final LinearLayout layout1,
            @NonNull final LinearLayout layout2, @NonNull final LinearLayout layout3,
            @NonNull final LinearLayout layout4, @NonNull final LinearLayout mainLayoutContainer,
            @NonNull final AppCompatTextView tv1, @NonNull final AppCompatTextView tv2,
            @NonNull final AppCompatTextView tv3, @NonNull final AppCompatTextView tv4) {
        this.rootView = rootView;
        this.im1 = im1;
        this.im2 = im2;
        this.im3 = im3;
        this.im4 = im4;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.layout4 = layout4;
        this.mainLayoutContainer = mainLayoutContainer;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut with no parent and no attaching; the caller must add the returned root to a
     * container itself.
     */
    @NonNull
    public static Dashboardv2EarningTableItemImprovedPriceBinding inflate(
            @NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Dashboardv2EarningTableItemImprovedPriceBinding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params for the
        // root without attaching it. root is therefore the item view itself, which is what bind
        // expects.
        final View root = inflater.inflate(
                R.layout.dashboardv2_earning_table_item_improved_price, parent, false);
        // Precondition: parent must be non-null whenever attachToParent is true, since addView is
        // called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The labeled block lets each failed lookup break to one shared error path instead of
     * repeating the throw twelve times.
     */
    @NonNull
    public static Dashboardv2EarningTableItemImprovedPriceBinding bind(
            @NonNull final View rootView) {
        // Set before each lookup, so it is the value reported if the check that follows breaks.
        int id;
        missingId:
        {
            id = R.id.im1;
            // ViewBindings.findChildViewById skips rootView itself and searches its descendants.
            // It returns null when the id is absent or the root has no children.
            final ImageView im1 = ViewBindings.findChildViewById(rootView, id);
            if (im1 == null) {
                break missingId;
            }

            id = R.id.im2;
            final ImageView im2 = ViewBindings.findChildViewById(rootView, id);
            if (im2 == null) {
                break missingId;
            }

            id = R.id.im3;
            final ImageView im3 = ViewBindings.findChildViewById(rootView, id);
            if (im3 == null) {
                break missingId;
            }

            id = R.id.im4;
            final ImageView im4 = ViewBindings.findChildViewById(rootView, id);
            if (im4 == null) {
                break missingId;
            }

            id = R.id.layout1;
            final LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
            if (layout1 == null) {
                break missingId;
            }

            id = R.id.layout2;
            final LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
            if (layout2 == null) {
                break missingId;
            }

            id = R.id.layout3;
            final LinearLayout layout3 = ViewBindings.findChildViewById(rootView, id);
            if (layout3 == null) {
                break missingId;
            }

            id = R.id.layout4;
            final LinearLayout layout4 = ViewBindings.findChildViewById(rootView, id);
            if (layout4 == null) {
                break missingId;
            }

            // Not looked up, because the child search never matches the root; the cast throws
            // ClassCastException if the root is not a LinearLayout.
            final LinearLayout mainLayoutContainer = (LinearLayout) rootView;

            id = R.id.tv1;
            final AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv2;
            final AppCompatTextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv3;
            final AppCompatTextView tv3 = ViewBindings.findChildViewById(rootView, id);
            if (tv3 == null) {
                break missingId;
            }

            id = R.id.tv4;
            final AppCompatTextView tv4 = ViewBindings.findChildViewById(rootView, id);
            if (tv4 == null) {
                break missingId;
            }

            return new Dashboardv2EarningTableItemImprovedPriceBinding((LinearLayout) rootView, im1, im2, im3, im4, layout1, layout2, layout3, layout4, mainLayoutContainer, tv1, tv2, tv3, tv4);
        }
        // Reachable only after a break. The id is turned into its resource name so the exception
        // says which view the layout lacks; a layout without tv4, for example, reports that id.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
