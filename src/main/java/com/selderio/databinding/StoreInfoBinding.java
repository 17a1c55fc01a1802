/*
 * Binds the store_info layout: inflate creates the view tree, and bind looks up the main container
 * and the navigation tab bar by id. It returns them with the root in one immutable holder. If a
 * child is missing, bind throws instead of returning a partial binding.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.NavigationTabBar;
import com.selderio.R;

public final class StoreInfoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout mainContainer;

    @NonNull
    public final NavigationTabBar menuNavigation;

    private StoreInfoBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout mainContainer, @NonNull NavigationTabBar menuNavigation) {
        this.rootView = rootView;
        this.mainContainer = mainContainer;
        this.menuNavigation = menuNavigation;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StoreInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. The view is added to it below only when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.store_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StoreInfoBinding bind(@NonNull View rootView) {
        // Look up each required child; on the first missing one, report its ID.
        int id;
        // id is updated before each lookup so that, after a break, it names the missing view.
        // main_container is checked before menu_navigation.
        missingId: {
            id = R.id.main_container;
            LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
            if (mainContainer == null) {
                break missingId;
            }

            id = R.id.menu_navigation;
            NavigationTabBar menuNavigation = ViewBindings.findChildViewById(rootView, id);
            if (menuNavigation == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, so bind fails with ClassCastException for any
            // other root type.
            return new StoreInfoBinding((RelativeLayout) rootView, mainContainer, menuNavigation);
        }
        // The resource name of the missing id goes into the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
