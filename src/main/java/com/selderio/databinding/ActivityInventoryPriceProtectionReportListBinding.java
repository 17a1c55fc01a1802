/*
 * Wraps the activity_inventory_price_protection_report_list layout so callers reach its views
 * through typed final fields instead of repeated findViewById calls. Either inflate overload
 * builds the view tree and hands its root to bind. bind looks up every required id under that root
 * in a fixed order and stops at the first one that is absent, throwing with that id's resource
 * name. Only when all twenty views resolve does bind call the private constructor, so an instance
 * never holds a null view; getRoot returns the RelativeLayout at the top.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.R;

public final class ActivityInventoryPriceProtectionReportListBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, since it is the view bind was given rather
     * than one found by id.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Holds the binding of the layout found under R.id.appNavBar rather than its raw view, so
     * views inside it are reached through that object's own fields.
     */
    @NonNull
    public final ActionbarMainBinding appNavBar;

    @NonNull
    public final ImageView dateEndCal;

    @NonNull
    public final RelativeLayout dateEndDateLayout;

    @NonNull
    public final TextView dateEndDateTitle;

    @NonNull
    public final LinearLayout dateLinearLayout;

    @NonNull
    public final CardView dateRangeCard;

    @NonNull
    public final ImageView dateStartCal;

    @NonNull
    public final RelativeLayout dateStartDateLayout;

    @NonNull
    public final TextView dateStartDateTitle;

    @NonNull
    public final TextView dateText;

    /**
     * Looked up by R.id.drawer_layout; the field name drops the underscore, so search the layout
     * for drawer_layout when renaming.
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final ImageView dropDownDate;

    @NonNull
    public final TextView endDateText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final RecyclerView ippPlansRecyclerView;

    /**
     * Looked up by R.id.list_labels, not by an id that matches the field name.
     */
    @NonNull
    public final ListView listLabels;

    @NonNull
    public final RelativeLayout mainLayout;

    @NonNull
    public final Button searchBtn;

    @NonNull
    public final ImageView sliderImage;

    @NonNull
    public final TextView startDateText;

    /**
     * Private so that only bind can create instances, and only after every view was found. Several
     * parameters share a type, such as the six TextViews, so a swap in the call from bind would
     * compile yet wire fields to the wrong views; keep both lists in the same order.
     */
    private ActivityInventoryPriceProtectionReportListBinding(@NonNull RelativeLayout rootView,
            @NonNull ActionbarMainBinding appNavBar, @NonNull ImageView dateEndCal,
            @NonNull RelativeLayout dateEndDateLayout, @NonNull TextView dateEndDateTitle,
            @NonNull LinearLayout dateLinearLayout, @NonNull CardView dateRangeCard,
            @NonNull ImageView dateStartCal, @NonNull RelativeLayout dateStartDateLayout,
            @NonNull TextView dateStartDateTitle, @NonNull TextView dateText,
            @NonNull DrawerLayout drawerLayout, @NonNull ImageView dropDownDate,
            @NonNull TextView endDateText, @NonNull TextView footerText,
            @NonNull RecyclerView ippPlansRecyclerView, @NonNull ListView listLabels,
            @NonNull RelativeLayout mainLayout, @NonNull Button searchBtn,
            @NonNull ImageView sliderImage, @NonNull TextView startDateText) {
        this.rootView = rootView;
        this.appNavBar = appNavBar;
        this.dateEndCal = dateEndCal;
        this.dateEndDateLayout = dateEndDateLayout;
        this.dateEndDateTitle = dateEndDateTitle;
        this.dateLinearLayout = dateLinearLayout;
        this.dateRangeCard = dateRangeCard;
        this.dateStartCal = dateStartCal;
        this.dateStartDateLayout = dateStartDateLayout;
        this.dateStartDateTitle = dateStartDateTitle;
        this.dateText = dateText;
        this.drawerLayout = drawerLayout;
        this.dropDownDate = dropDownDate;
        this.endDateText = endDateText;
        this.footerText = footerText;
        this.ippPlansRecyclerView = ippPlansRecyclerView;
        this.listLabels = listLabels;
        this.mainLayout = mainLayout;
        this.searchBtn = searchBtn;
        this.sliderImage = sliderImage;
        this.startDateText = startDateText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInventoryPriceProtectionReportListBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached until the caller places it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInventoryPriceProtectionReportListBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own top view rather than the parent,
        // which is what bind needs, while a non-null parent still supplies layout params for the
        // root.
        View root = inflater.inflate(R.layout.activity_inventory_price_protection_report_list, parent, false);
        // A true attachToParent requires a non-null parent, because the view is added to it here
        // by hand.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInventoryPriceProtectionReportListBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error below.
        int id;
        missingId: {
            // id is set before each lookup so that on a break it names exactly the absent view;
            // the order of these steps decides which id is reported when several are missing.
            id = R.id.appNavBar;
            // findChildViewById searches rootView's descendants, not rootView itself, and returns
            // null when the id is not in that tree.
            View appNavBar = ViewBindings.findChildViewById(rootView, id);
            if (appNavBar == null) {
                break missingId;
            }
            // The found view is wrapped in ActionbarMainBinding at once; the wrapper, not the
            // view, is what the constructor receives.
            ActionbarMainBinding binding_appNavBar = ActionbarMainBinding.bind(appNavBar);

            id = R.id.dateEndCal;
            // The target type comes from the variable, so a view of an unrelated class under this
            // id fails with ClassCastException here instead of the missing-view error.
            ImageView dateEndCal = ViewBindings.findChildViewById(rootView, id);
            if (dateEndCal == null) {
                break missingId;
            }

            id = R.id.dateEndDateLayout;
            RelativeLayout dateEndDateLayout = ViewBindings.findChildViewById(rootView, id);
            if (dateEndDateLayout == null) {
                break missingId;
            }

            id = R.id.dateEndDateTitle;
            TextView dateEndDateTitle = ViewBindings.findChildViewById(rootView, id);
            if (dateEndDateTitle == null) {
                break missingId;
            }

            id = R.id.dateLinearLayout;
            LinearLayout dateLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (dateLinearLayout == null) {
                break missingId;
            }

            id = R.id.dateRangeCard;
            CardView dateRangeCard = ViewBindings.findChildViewById(rootView, id);
            if (dateRangeCard == null) {
                break missingId;
            }

            id = R.id.dateStartCal;
            ImageView dateStartCal = ViewBindings.findChildViewById(rootView, id);
            if (dateStartCal == null) {
                break missingId;
            }

            id = R.id.dateStartDateLayout;
            RelativeLayout dateStartDateLayout = ViewBindings.findChildViewById(rootView, id);
            if (dateStartDateLayout == null) {
                break missingId;
            }

            id = R.id.dateStartDateTitle;
            TextView dateStartDateTitle = ViewBindings.findChildViewById(rootView, id);
            if (dateStartDateTitle == null) {
                break missingId;
            }

            id = R.id.dateText;
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.drawer_layout;
            DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
            if (drawerLayout == null) {
                break missingId;
            }

            id = R.id.dropDownDate;
            ImageView dropDownDate = ViewBindings.findChildViewById(rootView, id);
            if (dropDownDate == null) {
                break missingId;
            }

            id = R.id.endDateText;
            TextView endDateText = ViewBindings.findChildViewById(rootView, id);
            if (endDateText == null) {
                break missingId;
            }

            id = R.id.footerText;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            id = R.id.ippPlansRecyclerView;
            RecyclerView ippPlansRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (ippPlansRecyclerView == null) {
                break missingId;
            }

            id = R.id.list_labels;
            ListView listLabels = ViewBindings.findChildViewById(rootView, id);
            if (listLabels == null) {
                break missingId;
            }

            id = R.id.mainLayout;
            RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainLayout == null) {
                break missingId;
            }

            id = R.id.searchBtn;
            Button searchBtn = ViewBindings.findChildViewById(rootView, id);
            if (searchBtn == null) {
                break missingId;
            }

            id = R.id.sliderImage;
            ImageView sliderImage = ViewBindings.findChildViewById(rootView, id);
            if (sliderImage == null) {
                break missingId;
            }

            id = R.id.startDateText;
            TextView startDateText = ViewBindings.findChildViewById(rootView, id);
            if (startDateText == null) {
                break missingId;
            }

            // The cast requires the layout's top view to be a RelativeLayout; any other root type
            // throws ClassCastException even when every child was found.
            return new ActivityInventoryPriceProtectionReportListBinding((RelativeLayout) rootView,
                    binding_appNavBar, dateEndCal, dateEndDateLayout, dateEndDateTitle,
                    dateLinearLayout, dateRangeCard, dateStartCal, dateStartDateLayout,
                    dateStartDateTitle, dateText, drawerLayout, dropDownDate, endDateText,
                    footerText, ippPlansRecyclerView, listLabels, mainLayout, searchBtn,
                    sliderImage, startDateText);
        }
        // Reached only through a break; getResourceName turns the kept id into a package:id/name
        // string. Example: if every view up to dateEndDateTitle is found but dateLinearLayout is
        // absent, id still holds R.id.dateLinearLayout and the message ends in
        // id/dateLinearLayout.
        String missingId = rootView.getResources().getResourceName(id);
        // No partial binding escapes: the caller gets either a fully populated object above or
        // this exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
