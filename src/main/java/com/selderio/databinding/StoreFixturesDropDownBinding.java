/*
 * Binds the store_fixtures_drop_down layout to typed fields. inflate builds the view tree, then
 * bind finds the two buttons, the recycler view, the title and the button bar by id and keeps them
 * with the root. All fields are final and set once in the private constructor, so an instance
 * exists only when every required view was found.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.R;

public final class StoreFixturesDropDownBinding implements ViewBinding {
    /**
     * The root of the inflated tree, returned by getRoot and required to be a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button applyFilter;

    @NonNull
    public final Button closeDialog;

    @NonNull
    public final RecyclerView productGroupRecyclerView;

    @NonNull
    public final TextView title;

    @NonNull
    public final RelativeLayout viewButtons;

    private StoreFixturesDropDownBinding(@NonNull RelativeLayout rootView,
            @NonNull Button applyFilter, @NonNull Button closeDialog,
            @NonNull RecyclerView productGroupRecyclerView, @NonNull TextView title,
            @NonNull RelativeLayout viewButtons) {
        this.rootView = rootView;
        this.applyFilter = applyFilter;
        this.closeDialog = closeDialog;
        this.productGroupRecyclerView = productGroupRecyclerView;
        this.title = title;
        this.viewButtons = viewButtons;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StoreFixturesDropDownBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StoreFixturesDropDownBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the parent only supplies layout params. The view is
        // added afterwards only when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.store_fixtures_drop_down, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StoreFixturesDropDownBinding bind(@NonNull View rootView) {
        // Look up each required child; on the first missing one, report its ID.
        int id;
        // Each lookup sets id before searching, so a break leaves id naming the view that was
        // missing. Lookups run in a fixed order, and the first missing view is the one reported.
        missingId: {
            id = R.id.applyFilter;
            Button applyFilter = ViewBindings.findChildViewById(rootView, id);
            if (applyFilter == null) {
                break missingId;
            }

            id = R.id.closeDialog;
            Button closeDialog = ViewBindings.findChildViewById(rootView, id);
            if (closeDialog == null) {
                break missingId;
            }

            id = R.id.productGroupRecyclerView;
            RecyclerView productGroupRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (productGroupRecyclerView == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.viewButtons;
            RelativeLayout viewButtons = ViewBindings.findChildViewById(rootView, id);
            if (viewButtons == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a RelativeLayout.
            return new StoreFixturesDropDownBinding((RelativeLayout) rootView, applyFilter,
                    closeDialog, productGroupRecyclerView, title, viewButtons);
        }
        // getResourceName turns the numeric id into its full resource name for the message, for
        // example package:id/closeDialog when the close button is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
