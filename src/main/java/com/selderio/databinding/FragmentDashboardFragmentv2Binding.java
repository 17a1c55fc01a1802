/*
 * Plain view binding for the fragment_dashboard_fragmentv2 layout. inflate creates the view tree,
 * and bind looks up the footer text, navigation bar and rela container by id. Those views are then
 * wrapped together with the RelativeLayout root. It holds no variables and no dirty state, so
 * nothing is rebound after creation.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.NavigationTabBar;
import com.selderio.R;

public final class FragmentDashboardFragmentv2Binding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final NavigationTabBar menuNavigation;

    @NonNull
    public final LinearLayout rela;

    private FragmentDashboardFragmentv2Binding(@NonNull RelativeLayout rootView,
            @NonNull TextView footerText, @NonNull NavigationTabBar menuNavigation,
            @NonNull LinearLayout rela) {
        this.rootView = rootView;
        this.footerText = footerText;
        this.menuNavigation = menuNavigation;
        this.rela = rela;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDashboardFragmentv2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDashboardFragmentv2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is always inflated unattached and then added by hand when requested. Attaching
        // needs a non-null parent, since addView is called on it.
        View root = inflater.inflate(R.layout.fragment_dashboard_fragmentv2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDashboardFragmentv2Binding bind(@NonNull View rootView) {
        int id;
        // Each lookup breaks out of the labelled block at the first missing view, leaving id
        // pointing at that view so the error names it exactly.
        missingId: {
            id = R.id.footerText;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            id = R.id.menu_navigation;
            NavigationTabBar menuNavigation = ViewBindings.findChildViewById(rootView, id);
            if (menuNavigation == null) {
                break missingId;
            }

            id = R.id.rela;
            LinearLayout rela = ViewBindings.findChildViewById(rootView, id);
            if (rela == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a RelativeLayout.
            return new FragmentDashboardFragmentv2Binding((RelativeLayout) rootView, footerText,
                    menuNavigation, rela);
        }
        // Turns the numeric id into its resource name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
