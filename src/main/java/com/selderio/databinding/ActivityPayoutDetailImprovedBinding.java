/*
 * Binds the payout detail screen's layout to typed view references. The layout can be inflated
 * with the two inflate overloads, or an existing view tree can be handed to bind. bind looks up
 * each required child by resource ID in a fixed order and throws on the first one it cannot find.
 * Only when every lookup succeeds does it call the private constructor, which stores the root and
 * all references in final fields. Callers then use getRoot as the screen's content view and read
 * the public fields for the individual widgets.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.R;

/**
 * Holds one final reference per view the layout must contain. An instance exists only after bind
 * has resolved each of them, so none of the public fields is ever null. The header and footer
 * text, the buttons, the lists and the nested action bar binding are all reached through these
 * fields, with no further lookups.
 */
public final class ActivityPayoutDetailImprovedBinding implements ViewBinding {
    /**
     * Root of the bound tree. bind casts the view it receives to RelativeLayout, so a layout whose
     * root is any other type fails with a ClassCastException before any of these fields is set.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * ackBtn, downloadBtn and verifyBtn are the only button fields. Listeners are not attached
     * here, so the owning screen has to wire them after binding.
     */
    @NonNull
    public final AppCompatButton ackBtn;

    @NonNull
    public final AppCompatTextView addressLabel;

    @NonNull
    public final AppCompatTextView addressValue;

    /**
     * Holds a nested binding instead of a plain view. bind finds the container view under its ID
     * and wraps it with ActionbarMainBinding.bind, so the action bar's own children are reached
     * through this object's fields.
     */
    @NonNull
    public final ActionbarMainBinding appNavBar;

    @NonNull
    public final LinearLayout bodyContainer;

    /**
     * Reached under the ID calanderRecyclerView, with the same spelling as this field. Renaming
     * either the layout ID or the field alone breaks the link between them.
     */
    @NonNull
    public final RecyclerView calanderRecyclerView;

    @NonNull
    public final LinearLayout dateLayout;

    @NonNull
    public final AppCompatButton downloadBtn;

    /**
     * Found under the resource ID drawer_layout. Its field name is the camel-case form of that ID,
     * so a search for the field name will not match the layout file.
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final AppCompatTextView finalAMountLabel;

    @NonNull
    public final AppCompatTextView finalAMountValue;

    @NonNull
    public final AppCompatTextView footerText;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final LinearLayout imeiSnSummaryLayout;

    @NonNull
    public final RecyclerView imeiSnSummaryRecyclerView;

    @NonNull
    public final AppCompatTextView imeiSnSummaryTitle;

    /**
     * Found under the resource ID list_labels. Like drawerLayout, the field name is a camel-case
     * form of the ID rather than the ID itself.
     */
    @NonNull
    public final ListView listLabels;

    /**
     * Nested RelativeLayout found by ID inside the root. It is a separate view from rootView,
     * which getRoot returns.
     */
    @NonNull
    public final RelativeLayout mainLayout;

    @NonNull
    public final AppCompatTextView monthLabel;

    @NonNull
    public final AppCompatTextView monthValue;

    @NonNull
    public final LinearLayout notesLayout;

    @NonNull
    public final AppCompatTextView notesTV;

    @NonNull
    public final AppCompatTextView notesTitle;

    @NonNull
    public final AppCompatTextView onTimeActivationLabel;

    @NonNull
    public final AppCompatTextView onTimeActivationValue;

    @NonNull
    public final AppCompatTextView outletCodeLabel;

    @NonNull
    public final AppCompatTextView outletCodeValue;

    @NonNull
    public final LinearLayout outletDetailsLayout;

    @NonNull
    public final RecyclerView outletDetailsRecyclerView;

    @NonNull
    public final AppCompatTextView outletDetailsTitle;

    @NonNull
    public final AppCompatTextView outletNameLabel;

    @NonNull
    public final AppCompatTextView outletNameValue;

    @NonNull
    public final RelativeLayout outletStatusLayout;

    @NonNull
    public final AppCompatTextView payoutLabel;

    @NonNull
    public final AppCompatTextView payoutValue;

    @NonNull
    public final LinearLayout payoutVoucherDetailLayout;

    @NonNull
    public final RecyclerView payoutVoucherDetailRecyclerView;

    @NonNull
    public final AppCompatTextView payoutVoucherDetailTitle;

    @NonNull
    public final AppCompatImageView premiumIcon;

    @NonNull
    public final AppCompatTextView registeredLabel;

    @NonNull
    public final AppCompatTextView registeredValue;

    @NonNull
    public final ImageView sliderImage;

    @NonNull
    public final LinearLayout statusLinearLayout;

    @NonNull
    public final AppCompatTextView statusTV;

    @NonNull
    public final AppCompatTextView statusTitle;

    @NonNull
    public final AppCompatTextView stickerProvidedLabel;

    @NonNull
    public final AppCompatTextView stickerProvidedValue;

    @NonNull
    public final Toolbar toolBar;

    @NonNull
    public final AppCompatButton verifyBtn;

    /**
     * Private, so instances come only from bind, which passes views it has already null-checked.
     * The argument order must match the call in bind exactly. Many parameters share the type
     * AppCompatTextView, so a swapped pair would still compile and only show up as text landing in
     * the wrong widget.
     */
    private ActivityPayoutDetailImprovedBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatButton ackBtn, @NonNull AppCompatTextView addressLabel,
            @NonNull AppCompatTextView addressValue, @NonNull ActionbarMainBinding appNavBar,
            @NonNull LinearLayout bodyContainer, @NonNull RecyclerView calanderRecyclerView,
            @NonNull LinearLayout dateLayout, @NonNull AppCompatButton downloadBtn,
            @NonNull DrawerLayout drawerLayout, @NonNull AppCompatTextView finalAMountLabel,
            @NonNull AppCompatTextView finalAMountValue, @NonNull AppCompatTextView footerText,
            @NonNull LinearLayout headerLayout, @NonNull LinearLayout imeiSnSummaryLayout,
            @NonNull RecyclerView imeiSnSummaryRecyclerView,
            @NonNull AppCompatTextView imeiSnSummaryTitle, @NonNull ListView listLabels,
            @NonNull RelativeLayout mainLayout, @NonNull AppCompatTextView monthLabel,
            @NonNull AppCompatTextView monthValue, @NonNull LinearLayout notesLayout,
            @NonNull AppCompatTextView notesTV, @NonNull AppCompatTextView notesTitle,
            @NonNull AppCompatTextView onTimeActivationLabel,
            @NonNull AppCompatTextView onTimeActivationValue,
            @NonNull AppCompatTextView outletCodeLabel, @NonNull AppCompatTextView outletCodeValue,
            @NonNull LinearLayout outletDetailsLayout,
            @NonNull RecyclerView outletDetailsRecyclerView,
            @NonNull AppCompatTextView outletDetailsTitle,
            @NonNull AppCompatTextView outletNameLabel, @NonNull AppCompatTextView outletNameValue,
            @NonNull RelativeLayout outletStatusLayout, @NonNull AppCompatTextView payoutLabel,
            @NonNull AppCompatTextView payoutValue, @NonNull LinearLayout payoutVoucherDetailLayout,
            @NonNull RecyclerView payoutVoucherDetailRecyclerView,
            @NonNull AppCompatTextView payoutVoucherDetailTitle,
            @NonNull AppCompatImageView premiumIcon, @NonNull AppCompatTextView registeredLabel,
            @NonNull AppCompatTextView registeredValue, @NonNull ImageView sliderImage,
            @NonNull LinearLayout statusLinearLayout, @NonNull AppCompatTextView statusTV,
            @NonNull AppCompatTextView statusTitle,
            @NonNull AppCompatTextView stickerProvidedLabel,
            @NonNull AppCompatTextView stickerProvidedValue, @NonNull Toolbar toolBar,
            @NonNull AppCompatButton verifyBtn) {
        // The assignments copy each argument into its field with no checks or conversions. All
        // validation has already happened in bind.
        this.rootView = rootView;
        this.ackBtn = ackBtn;
        this.addressLabel = addressLabel;
        this.addressValue = addressValue;
        this.appNavBar = appNavBar;
        this.bodyContainer = bodyContainer;
        this.calanderRecyclerView = calanderRecyclerView;
        this.dateLayout = dateLayout;
        this.downloadBtn = downloadBtn;
        this.drawerLayout = drawerLayout;
        this.finalAMountLabel = finalAMountLabel;
        this.finalAMountValue = finalAMountValue;
        this.footerText = footerText;
        this.headerLayout = headerLayout;
        this.imeiSnSummaryLayout = imeiSnSummaryLayout;
        this.imeiSnSummaryRecyclerView = imeiSnSummaryRecyclerView;
        this.imeiSnSummaryTitle = imeiSnSummaryTitle;
        this.listLabels = listLabels;
        this.mainLayout = mainLayout;
        this.monthLabel = monthLabel;
        this.monthValue = monthValue;
        this.notesLayout = notesLayout;
        this.notesTV = notesTV;
        this.notesTitle = notesTitle;
        this.onTimeActivationLabel = onTimeActivationLabel;
        this.onTimeActivationValue = onTimeActivationValue;
        this.outletCodeLabel = outletCodeLabel;
        this.outletCodeValue = outletCodeValue;
        this.outletDetailsLayout = outletDetailsLayout;
        this.outletDetailsRecyclerView = outletDetailsRecyclerView;
        this.outletDetailsTitle = outletDetailsTitle;
        this.outletNameLabel = outletNameLabel;
        this.outletNameValue = outletNameValue;
        this.outletStatusLayout = outletStatusLayout;
        this.payoutLabel = payoutLabel;
        this.payoutValue = payoutValue;
        this.payoutVoucherDetailLayout = payoutVoucherDetailLayout;
        this.payoutVoucherDetailRecyclerView = payoutVoucherDetailRecyclerView;
        this.payoutVoucherDetailTitle = payoutVoucherDetailTitle;
        this.premiumIcon = premiumIcon;
        this.registeredLabel = registeredLabel;
        this.registeredValue = registeredValue;
        this.sliderImage = sliderImage;
        this.statusLinearLayout = statusLinearLayout;
        this.statusTV = statusTV;
        this.statusTitle = statusTitle;
        this.stickerProvidedLabel = stickerProvidedLabel;
        this.stickerProvidedValue = stickerProvidedValue;
        this.toolBar = toolBar;
        this.verifyBtn = verifyBtn;
    }

    /**
     * Returns the RelativeLayout that bind received, typed more narrowly than View. Activities can
     * pass it straight to setContentView, and callers can use RelativeLayout methods without a
     * cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent and no attaching. The root gets no layout parameters from a
     * container, which suits an activity that will set it as its content view.
     */
    @NonNull
    public static ActivityPayoutDetailImprovedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and then binds it. When attachToParent is true, parent must be non-null,
     * because the view is added to it directly.
     */
    @NonNull
    public static ActivityPayoutDetailImprovedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false as the inflater's attach flag even when the caller asks to attach. A
        // non-null parent therefore only supplies layout parameters, and this method does any
        // adding itself on the next step. That keeps the returned root the inflated view rather
        // than the parent.
        View root = inflater.inflate(R.layout.activity_payout_detail_improved, parent, false);
        // Adds the root as the parent's last child only after inflation has succeeded. It happens
        // before bind, so if a required view is missing the root is already in the parent when the
        // exception is thrown.
        if (attachToParent) {
            parent.addView(root);
        }
        // Delegates to bind, so an inflated view and a caller-supplied view go through the same
        // checks.
        return bind(root);
    }

    /**
     * Resolves every required child of rootView, or throws. It works on any view tree, not just
     * one inflated by this class. The tree must hold each ID below with a view of the matching
     * type, and its root must be a RelativeLayout.
     */
    @NonNull
    public static ActivityPayoutDetailImprovedBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so that, after any break, it still holds the ID of the
        // lookup that failed. The error path below reads it to name the view.
        int id;
        // Each missing view breaks out of this block, skipping the constructor call and falling
        // through to the throw. Reaching the end of the block normally is the only way to return a
        // binding.
        missingId: {
            id = R.id.ackBtn;
            // findChildViewById returns null when no descendant has the ID. Its generic result is
            // cast to the declared type at this assignment, so a view with the right ID but an
            // incompatible class throws ClassCastException instead of reaching the null check.
            AppCompatButton ackBtn = ViewBindings.findChildViewById(rootView, id);
            if (ackBtn == null) {
                break missingId;
            }

            id = R.id.addressLabel;
            AppCompatTextView addressLabel = ViewBindings.findChildViewById(rootView, id);
            if (addressLabel == null) {
                break missingId;
            }

            id = R.id.addressValue;
            AppCompatTextView addressValue = ViewBindings.findChildViewById(rootView, id);
            if (addressValue == null) {
                break missingId;
            }

            id = R.id.appNavBar;
            // Fetched as a plain View because only its binding class needs the concrete type. The
            // null check comes before wrapping so that a missing action bar is reported through
            // the same message as every other view.
            View appNavBar = ViewBindings.findChildViewById(rootView, id);
            if (appNavBar == null) {
                break missingId;
            }
            // Runs in the middle of the sequence, so the nested binding is built before the later
            // IDs are checked. If any of those later lookups fails, this object is simply dropped.
            ActionbarMainBinding binding_appNavBar = ActionbarMainBinding.bind(appNavBar);

            id = R.id.bodyContainer;
            LinearLayout bodyContainer = ViewBindings.findChildViewById(rootView, id);
            if (bodyContainer == null) {
                break missingId;
            }

            id = R.id.calanderRecyclerView;
            RecyclerView calanderRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (calanderRecyclerView == null) {
                break missingId;
            }

            id = R.id.dateLayout;
            LinearLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
            if (dateLayout == null) {
                break missingId;
            }

            id = R.id.downloadBtn;
            AppCompatButton downloadBtn = ViewBindings.findChildViewById(rootView, id);
            if (downloadBtn == null) {
                break missingId;
            }

            id = R.id.drawer_layout;
            // The lookup order follows the field order. When several views are missing, the
            // exception names whichever comes first in this sequence. For example, if
            // drawer_layout and toolBar were both absent, the message would name drawer_layout.
            DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
            if (drawerLayout == null) {
                break missingId;
            }

            id = R.id.finalAMountLabel;
            AppCompatTextView finalAMountLabel = ViewBindings.findChildViewById(rootView, id);
            if (finalAMountLabel == null) {
                break missingId;
            }

            id = R.id.finalAMountValue;
            AppCompatTextView finalAMountValue = ViewBindings.findChildViewById(rootView, id);
            if (finalAMountValue == null) {
                break missingId;
            }

            id = R.id.footerText;
            AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            id = R.id.headerLayout;
            LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.imeiSnSummaryLayout;
            LinearLayout imeiSnSummaryLayout = ViewBindings.findChildViewById(rootView, id);
            if (imeiSnSummaryLayout == null) {
                break missingId;
            }

            id = R.id.imeiSnSummaryRecyclerView;
            RecyclerView imeiSnSummaryRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (imeiSnSummaryRecyclerView == null) {
                break missingId;
            }

            id = R.id.imeiSnSummaryTitle;
            AppCompatTextView imeiSnSummaryTitle = ViewBindings.findChildViewById(rootView, id);
            if (imeiSnSummaryTitle == null) {
                break missingId;
            }

            id = R.id.list_labels;
            // The ID here is list_labels while the local and field use listLabels. When the layout
            // renames this ID, this line and the R reference are what must change.
            ListView listLabels = ViewBindings.findChildViewById(rootView, id);
            if (listLabels == null) {
                break missingId;
            }

            id = R.id.mainLayout;
            RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainLayout == null) {
                break missingId;
            }

            id = R.id.monthLabel;
            AppCompatTextView monthLabel = ViewBindings.findChildViewById(rootView, id);
            if (monthLabel == null) {
                break missingId;
            }

            id = R.id.monthValue;
            AppCompatTextView monthValue = ViewBindings.findChildViewById(rootView, id);
            if (monthValue == null) {
                break missingId;
            }

            id = R.id.notesLayout;
            LinearLayout notesLayout = ViewBindings.findChildViewById(rootView, id);
            if (notesLayout == null) {
                break missingId;
            }

            id = R.id.notesTV;
            AppCompatTextView notesTV = ViewBindings.findChildViewById(rootView, id);
            if (notesTV == null) {
                break missingId;
            }

            id = R.id.notesTitle;
            AppCompatTextView notesTitle = ViewBindings.findChildViewById(rootView, id);
            if (notesTitle == null) {
                break missingId;
            }

            id = R.id.onTimeActivationLabel;
            AppCompatTextView onTimeActivationLabel = ViewBindings.findChildViewById(rootView, id);
            if (onTimeActivationLabel == null) {
                break missingId;
            }

            id = R.id.onTimeActivationValue;
            AppCompatTextView onTimeActivationValue = ViewBindings.findChildViewById(rootView, id);
            if (onTimeActivationValue == null) {
                break missingId;
            }

            id = R.id.outletCodeLabel;
            AppCompatTextView outletCodeLabel = ViewBindings.findChildViewById(rootView, id);
            if (outletCodeLabel == null) {
                break missingId;
            }

            id = R.id.outletCodeValue;
            AppCompatTextView outletCodeValue = ViewBindings.findChildViewById(rootView, id);
            if (outletCodeValue == null) {
                break missingId;
            }

            id = R.id.outletDetailsLayout;
            LinearLayout outletDetailsLayout = ViewBindings.findChildViewById(rootView, id);
            if (outletDetailsLayout == null) {
                break missingId;
            }

            id = R.id.outletDetailsRecyclerView;
            RecyclerView outletDetailsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (outletDetailsRecyclerView == null) {
                break missingId;
            }

            id = R.id.outletDetailsTitle;
            AppCompatTextView outletDetailsTitle = ViewBindings.findChildViewById(rootView, id);
            if (outletDetailsTitle == null) {
                break missingId;
            }

            id = R.id.outletNameLabel;
            AppCompatTextView outletNameLabel = ViewBindings.findChildViewById(rootView, id);
            if (outletNameLabel == null) {
                break missingId;
            }

            id = R.id.outletNameValue;
            AppCompatTextView outletNameValue = ViewBindings.findChildViewById(rootView, id);
            if (outletNameValue == null) {
                break missingId;
            }

            id = R.id.outletStatusLayout;
            RelativeLayout outletStatusLayout = ViewBindings.findChildViewById(rootView, id);
            if (outletStatusLayout == null) {
                break missingId;
            }

            id = R.id.payoutLabel;
            AppCompatTextView payoutLabel = ViewBindings.findChildViewById(rootView, id);
            if (payoutLabel == null) {
                break missingId;
            }

            id = R.id.payoutValue;
            AppCompatTextView payoutValue = ViewBindings.findChildViewById(rootView, id);
            if (payoutValue == null) {
                break missingId;
            }

            id = R.id.payoutVoucherDetailLayout;
            LinearLayout payoutVoucherDetailLayout = ViewBindings.findChildViewById(rootView, id);
            if (payoutVoucherDetailLayout == null) {
                break missingId;
            }

            id = R.id.payoutVoucherDetailRecyclerView;
            RecyclerView payoutVoucherDetailRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (payoutVoucherDetailRecyclerView == null) {
                break missingId;
            }

            id = R.id.payoutVoucherDetailTitle;
            AppCompatTextView payoutVoucherDetailTitle = ViewBindings.findChildViewById(rootView, id);
            if (payoutVoucherDetailTitle == null) {
                break missingId;
            }

            id = R.id.premiumIcon;
            AppCompatImageView premiumIcon = ViewBindings.findChildViewById(rootView, id);
            if (premiumIcon == null) {
                break missingId;
            }

            id = R.id.registeredLabel;
            AppCompatTextView registeredLabel = ViewBindings.findChildViewById(rootView, id);
            if (registeredLabel == null) {
                break missingId;
            }

            id = R.id.registeredValue;
            AppCompatTextView registeredValue = ViewBindings.findChildViewById(rootView, id);
            if (registeredValue == null) {
                break missingId;
            }

            id = R.id.sliderImage;
            ImageView sliderImage = ViewBindings.findChildViewById(rootView, id);
            if (sliderImage == null) {
                break missingId;
            }

            id = R.id.statusLinearLayout;
            LinearLayout statusLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (statusLinearLayout == null) {
                break missingId;
            }

            id = R.id.statusTV;
            AppCompatTextView statusTV = ViewBindings.findChildViewById(rootView, id);
            if (statusTV == null) {
                break missingId;
            }

            id = R.id.statusTitle;
            AppCompatTextView statusTitle = ViewBindings.findChildViewById(rootView, id);
            if (statusTitle == null) {
                break missingId;
            }

            id = R.id.stickerProvidedLabel;
            AppCompatTextView stickerProvidedLabel = ViewBindings.findChildViewById(rootView, id);
            if (stickerProvidedLabel == null) {
                break missingId;
            }

            id = R.id.stickerProvidedValue;
            AppCompatTextView stickerProvidedValue = ViewBindings.findChildViewById(rootView, id);
            if (stickerProvidedValue == null) {
                break missingId;
            }

            id = R.id.toolBar;
            Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }

            id = R.id.verifyBtn;
            // Last lookup in the chain. A successful check here is the only path to the return
            // below, and by then every local holds a non-null view.
            AppCompatButton verifyBtn = ViewBindings.findChildViewById(rootView, id);
            if (verifyBtn == null) {
                break missingId;
            }

            // Casts rootView to RelativeLayout and passes the nested action bar binding, not the
            // raw view, in the appNavBar position. All arguments must keep the constructor's
            // order.
            return new ActivityPayoutDetailImprovedBinding((RelativeLayout) rootView, ackBtn,
                    addressLabel, addressValue, binding_appNavBar, bodyContainer,
                    calanderRecyclerView, dateLayout, downloadBtn, drawerLayout, finalAMountLabel,
                    finalAMountValue, footerText, headerLayout, imeiSnSummaryLayout,
                    imeiSnSummaryRecyclerView, imeiSnSummaryTitle, listLabels, mainLayout,
                    monthLabel, monthValue, notesLayout, notesTV, notesTitle, onTimeActivationLabel,
                    onTimeActivationValue, outletCodeLabel, outletCodeValue, outletDetailsLayout,
                    outletDetailsRecyclerView, outletDetailsTitle, outletNameLabel, outletNameValue,
                    outletStatusLayout, payoutLabel, payoutValue, payoutVoucherDetailLayout,
                    payoutVoucherDetailRecyclerView, payoutVoucherDetailTitle, premiumIcon,
                    registeredLabel, registeredValue, sliderImage, statusLinearLayout, statusTV,
                    statusTitle, stickerProvidedLabel, stickerProvidedValue, toolBar, verifyBtn);
        }
        // Reached only through a break, with id set to the failed lookup. getResourceName turns
        // the integer into a readable name in package:type/entry form, so the message shows which
        // layout entry is absent rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException rather than returning null, so callers never receive a
        // partly bound object. A layout that drops or renames any required view fails here the
        // first time it is bound.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
