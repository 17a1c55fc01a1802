/*
 * Gives typed access to the views of the activity_inventory_price_protection_report_list_improved
 * layout, most of them AppCompat widgets, plus an included ActionbarMainBinding. inflate builds
 * the tree detached, optionally adds it to a parent, then passes the root to bind. bind resolves
 * twenty-three ids in declaration order and breaks out of its labelled block at the first absent
 * one, so the thrown message names it. Only a complete set reaches the private constructor;
 * callers then read the public final fields, and getRoot hands back the RelativeLayout at the top.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.R;

public final class ActivityInventoryPriceProtectionReportListImprovedBinding implements ViewBinding {
    /**
     * Stored apart from the public fields because it is the view handed to bind, not a looked-up
     * child; getRoot is its only reader.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The included layout under R.id.appNavBar is held as its own binding object, so its inner
     * views are reached through that object.
     */
    @NonNull
    public final ActionbarMainBinding appNavBar;

    @NonNull
    public final AppCompatImageView dateEndCal;

    @NonNull
    public final RelativeLayout dateEndDateLayout;

    @NonNull
    public final AppCompatTextView dateEndDateTitle;

    @NonNull
    public final LinearLayout dateLinearLayout;

    @NonNull
    public final CardView dateRangeCard;

    @NonNull
    public final AppCompatImageView dateStartCal;

    @NonNull
    public final RelativeLayout dateStartDateLayout;

    @NonNull
    public final AppCompatTextView dateStartDateTitle;

    @NonNull
    public final AppCompatTextView dateText;

    /**
     * Bound from R.id.drawer_layout, an id spelled differently from this field.
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final AppCompatImageView dropDownDate;

    /**
     * Found under R.id.empty and separate from emptyLayout below; both must be present in the tree
     * for bind to succeed.
     */
    @NonNull
    public final AppCompatImageView empty;

    @NonNull
    public final RelativeLayout emptyLayout;

    @NonNull
    public final AppCompatTextView endDateText;

    @NonNull
    public final AppCompatTextView footerText;

    @NonNull
    public final RecyclerView ippPlansRecyclerView;

    /**
     * Bound from R.id.list_labels rather than an id matching the field name.
     */
    @NonNull
    public final ListView listLabels;

    @NonNull
    public final RelativeLayout mainLayout;

    @NonNull
    public final AppCompatButton searchBtn;

    @NonNull
    public final AppCompatImageView sliderImage;

    @NonNull
    public final AppCompatTextView startDateText;

    /**
     * The last id bind checks, so a layout missing only the toolbar still fails, and only after
     * all the other lookups have run.
     */
    @NonNull
    public final Toolbar toolBar;

    /**
     * Callable only from bind, so each instance has all twenty-three fields set. The parameters
     * include runs of the same type, such as AppCompatTextView and AppCompatImageView, so
     * reordering here or at the call in bind would compile but mix views up.
     */
    private ActivityInventoryPriceProtectionReportListImprovedBinding(
            @NonNull RelativeLayout rootView, @NonNull ActionbarMainBinding appNavBar,
            @NonNull AppCompatImageView dateEndCal,
            @NonNull RelativeLayout dateEndDateLayout,
            @NonNull AppCompatTextView dateEndDateTitle,
            @NonNull LinearLayout dateLinearLayout, @NonNull CardView dateRangeCard,
            @NonNull AppCompatImageView dateStartCal,
            @NonNull RelativeLayout dateStartDateLayout,
            @NonNull AppCompatTextView dateStartDateTitle,
            @NonNull AppCompatTextView dateText, @NonNull DrawerLayout drawerLayout,
            @NonNull AppCompatImageView dropDownDate,
            @NonNull AppCompatImageView empty, @NonNull RelativeLayout emptyLayout,
            @NonNull AppCompatTextView endDateText,
            @NonNull AppCompatTextView footerText,
            @NonNull RecyclerView ippPlansRecyclerView, @NonNull ListView listLabels,
            @NonNull RelativeLayout mainLayout, @NonNull AppCompatButton searchBtn,
            @NonNull AppCompatImageView sliderImage,
            @NonNull AppCompatTextView startDateText, @NonNull Toolbar toolBar) {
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
        this.empty = empty;
        this.emptyLayout = emptyLayout;
        this.endDateText = endDateText;
        this.footerText = footerText;
        this.ippPlansRecyclerView = ippPlansRecyclerView;
        this.listLabels = listLabels;
        this.mainLayout = mainLayout;
        this.searchBtn = searchBtn;
        this.sliderImage = sliderImage;
        this.startDateText = startDateText;
        this.toolBar = toolBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the view bind received, as the RelativeLayout the cast in bind guaranteed.
        return rootView;
    }

    @NonNull
    public static ActivityInventoryPriceProtectionReportListImprovedBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, so the root has no parent layout params; the caller
        // decides where it goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInventoryPriceProtectionReportListImprovedBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false for attach makes inflate return the layout's root instead of the parent; a given
        // parent only shapes the root's layout params at this point.
        View root = inflater.inflate(
                R.layout.activity_inventory_price_protection_report_list_improved, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInventoryPriceProtectionReportListImprovedBinding bind(
            @NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error below.
        int id;
        missingId: {
            // id is assigned before each lookup so a break leaves it pointing at the view that was
            // not found; earlier ids win when several are absent.
            id = R.id.appNavBar;
            View appNavBar = ViewBindings.findChildViewById(rootView, id);
            if (appNavBar == null) {
                break missingId;
            }
            // Converting the view to ActionbarMainBinding here means the constructor stores the
            // wrapper, not the plain view.
            ActionbarMainBinding binding_appNavBar = ActionbarMainBinding.bind(appNavBar);

            id = R.id.dateEndCal;
            // findChildViewById returns whatever type the variable asks for, so a plain ImageView
            // under this id would make the assignment throw ClassCastException, because ImageView
            // is not an AppCompatImageView.
            AppCompatImageView dateEndCal = ViewBindings.findChildViewById(rootView, id);
            if (dateEndCal == null) {
                break missingId;
            }

            id = R.id.dateEndDateLayout;
            RelativeLayout dateEndDateLayout = ViewBindings.findChildViewById(rootView, id);
            if (dateEndDateLayout == null) {
                break missingId;
            }

            id = R.id.dateEndDateTitle;
            AppCompatTextView dateEndDateTitle = ViewBindings.findChildViewById(rootView, id);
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
            AppCompatImageView dateStartCal = ViewBindings.findChildViewById(rootView, id);
            if (dateStartCal == null) {
                break missingId;
            }

            id = R.id.dateStartDateLayout;
            RelativeLayout dateStartDateLayout = ViewBindings.findChildViewById(rootView, id);
            if (dateStartDateLayout == null) {
                break missingId;
            }

            id = R.id.dateStartDateTitle;
            AppCompatTextView dateStartDateTitle = ViewBindings.findChildViewById(rootView, id);
            if (dateStartDateTitle == null) {
                break missingId;
            }

            id = R.id.dateText;
            AppCompatTextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.drawer_layout;
            DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
            if (drawerLayout == null) {
                break missingId;
            }

            id = R.id.dropDownDate;
            AppCompatImageView dropDownDate = ViewBindings.findChildViewById(rootView, id);
            if (dropDownDate == null) {
                break missingId;
            }

            id = R.id.empty;
            AppCompatImageView empty = ViewBindings.findChildViewById(rootView, id);
            if (empty == null) {
                break missingId;
            }

            id = R.id.emptyLayout;
            // emptyLayout is checked right after empty, so a layout lacking both reports
            // R.id.empty.
            RelativeLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.endDateText;
            AppCompatTextView endDateText = ViewBindings.findChildViewById(rootView, id);
            if (endDateText == null) {
                break missingId;
            }

            id = R.id.footerText;
            AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, id);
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
            AppCompatButton searchBtn = ViewBindings.findChildViewById(rootView, id);
            if (searchBtn == null) {
                break missingId;
            }

            id = R.id.sliderImage;
            AppCompatImageView sliderImage = ViewBindings.findChildViewById(rootView, id);
            if (sliderImage == null) {
                break missingId;
            }

            id = R.id.startDateText;
            AppCompatTextView startDateText = ViewBindings.findChildViewById(rootView, id);
            if (startDateText == null) {
                break missingId;
            }

            id = R.id.toolBar;
            // Toolbar here is the AppCompat class imported above; a platform
            // android.widget.Toolbar under this id would throw ClassCastException at this
            // assignment.
            Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }

            // The cast to RelativeLayout fails with ClassCastException if the layout's top element
            // is of any other type, even after every child lookup passed.
            return new ActivityInventoryPriceProtectionReportListImprovedBinding(
                    (RelativeLayout) rootView, binding_appNavBar, dateEndCal, dateEndDateLayout,
                    dateEndDateTitle, dateLinearLayout, dateRangeCard, dateStartCal,
                    dateStartDateLayout, dateStartDateTitle, dateText, drawerLayout, dropDownDate,
                    empty, emptyLayout, endDateText, footerText, ippPlansRecyclerView, listLabels,
                    mainLayout, searchBtn, sliderImage, startDateText, toolBar);
        }
        // Reachable only through break missingId. Example: if the tree holds every view up to
        // footerText but no ippPlansRecyclerView, id is R.id.ippPlansRecyclerView and the message
        // ends with id/ippPlansRecyclerView.
        String missingId = rootView.getResources().getResourceName(id);
        // Either a fully populated binding is returned above or this throws; no object with
        // missing views is handed out.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
