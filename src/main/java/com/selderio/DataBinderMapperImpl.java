/*
 * Routes Android data binding requests for this module's layouts to the right binding class. A
 * layout resource id is first narrowed to a small local number through INTERNAL_LAYOUT_ID_LOOKUP.
 * getDataBinder then switches on that number and checks the root view's tag string before building
 * the matching binding object, and it returns null for ids it does not hold. getLayoutId runs the
 * other way, from a tag string to a resource id, through a map that is loaded on first use.
 * convertBrIdToString turns numeric variable ids into names. The constants, the static table, the
 * switch cases and the tag map must all list the same layouts, so adding or removing a layout
 * means changing all four.
 */
package com.selderio;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selderio.databinding.ActivityAcknowledgmentBindingImpl;
import com.selderio.databinding.ActivityClaimRegistrationBindingImpl;
import com.selderio.databinding.ActivityImageFileViewerBindingImpl;
import com.selderio.databinding.ActivityItemDetailsBindingImpl;
import com.selderio.databinding.ActivityMerchDashboardBindingImpl;
import com.selderio.databinding.ActivityPromotionsListBindingImpl;
import com.selderio.databinding.ActivityStoreAnalysisBindingImpl;
import com.selderio.databinding.ActivityStoreAnalysisBindingLandImpl;
import com.selderio.databinding.BaseFormFragmentBindingImpl;
import com.selderio.databinding.CalendarItemBindingImpl;
import com.selderio.databinding.ChannelInfoReportOneFragmentBindingImpl;
import com.selderio.databinding.ChannelInfoReportThreeFragmentBindingImpl;
import com.selderio.databinding.ChannelInfoReportTwoFragmentBindingImpl;
import com.selderio.databinding.ChannelItemHeadingLayoutBindingImpl;
import com.selderio.databinding.ChannelItemItemLayoutBindingImpl;
import com.selderio.databinding.ChannelItemItemLayoutThreeBindingImpl;
import com.selderio.databinding.ChannelItemItemLayoutTwoBindingImpl;
import com.selderio.databinding.ClaimConsumerConfirmPopupBindingImpl;
import com.selderio.databinding.CommonMessageDialogBindingImpl;
import com.selderio.databinding.CompoCompoudLayoutBindingImpl;
import com.selderio.databinding.CompoGpsFiledBindingImpl;
import com.selderio.databinding.CompoImageViewerBindingImpl;
import com.selderio.databinding.CompoLabelBindingImpl;
import com.selderio.databinding.CompoSignatureItemBindingImpl;
import com.selderio.databinding.CompoTextFiledAreaBindingImpl;
import com.selderio.databinding.CompoTextFiledBindingImpl;
import com.selderio.databinding.ComponentCheckLayoutBindingImpl;
import com.selderio.databinding.ComponentSwitchLayoutBindingImpl;
import com.selderio.databinding.ComponentUploadBindingImpl;
import com.selderio.databinding.CpackDashboardFragmentBindingImpl;
import com.selderio.databinding.CpackGridItemBindingImpl;
import com.selderio.databinding.DashboardPaymentHistoryItemBindingImpl;
import com.selderio.databinding.DashboardPaymentImeiSummaryItemBindingImpl;
import com.selderio.databinding.DashboardRevenueItemBindingImpl;
import com.selderio.databinding.DashboardSegmentSingleItemBindingImpl;
import com.selderio.databinding.DashboardSegmentSingleItemNewBindingImpl;
import com.selderio.databinding.DashboardSummaryGriItemBindingImpl;
import com.selderio.databinding.DataTableItemBindingImpl;
import com.selderio.databinding.ExceptionHandlingActivityViewmodelBindingImpl;
import com.selderio.databinding.FaqActivityBindingImpl;
import com.selderio.databinding.FormPagerViewBindingImpl;
import com.selderio.databinding.FormRadioBindingImpl;
import com.selderio.databinding.FragmentDashboardCourierBindingImpl;
import com.selderio.databinding.FragmentDeliveryConfirmBindingImpl;
import com.selderio.databinding.FragmentItemDetailsBindingImpl;
import com.selderio.databinding.FragmentMerchApprovedBindingImpl;
import com.selderio.databinding.FragmentMerchRequestBindingImpl;
import com.selderio.databinding.FragmentMerchToApproveBindingImpl;
import com.selderio.databinding.FragmentMonthStoreAnalysisBindingImpl;
import com.selderio.databinding.FragmentPaymentListBindingImpl;
import com.selderio.databinding.FragmentPromotorSalesSummaryBindingImpl;
import com.selderio.databinding.FragmentRegistrationBindingImpl;
import com.selderio.databinding.FragmentSecurityPledgeBindingImpl;
import com.selderio.databinding.FragmentWeekStoreAnalysisBindingImpl;
import com.selderio.databinding.ImageViewerItemBindingImpl;
import com.selderio.databinding.ImeiDetailsImprovedBindingImpl;
import com.selderio.databinding.ItemDetailsLevelDetailsBindingImpl;
import com.selderio.databinding.ItemDetailsLevelDetailsHeaderBindingImpl;
import com.selderio.databinding.ItemDetailsModelDetailsBindingImpl;
import com.selderio.databinding.ItemProofUploadImprovedBindingImpl;
import com.selderio.databinding.LabelValueHorizontalItemImprovedBindingImpl;
import com.selderio.databinding.LayoutDashboardImeiSummaryItemBindingImpl;
import com.selderio.databinding.LayoutDashboardPaymentHistoryItemBindingImpl;
import com.selderio.databinding.LayoutDashboardRevenueItemBindingImpl;
import com.selderio.databinding.LayoutDashboardTargetSegmentItemBindingImpl;
import com.selderio.databinding.ListItemRegistrationDialogBindingImpl;
import com.selderio.databinding.LocationRationDialogBindingImpl;
import com.selderio.databinding.MapViewActivityBindingImpl;
import com.selderio.databinding.MerchApprovedItemBindingImpl;
import com.selderio.databinding.MerchRequestItemBindingImpl;
import com.selderio.databinding.MerchToApproveItemBindingImpl;
import com.selderio.databinding.NormalUserStoreListItemBindingImpl;
import com.selderio.databinding.NotificationInboxActivityBindingImpl;
import com.selderio.databinding.NotificationItemBindingImpl;
import com.selderio.databinding.PaymentHistoryDetailsFragmentBindingImpl;
import com.selderio.databinding.PaymentHistoryDetailsGridOneBindingImpl;
import com.selderio.databinding.PaymentHistoryDetailsGridTwoBindingImpl;
import com.selderio.databinding.PaymentHistoryListFragmentBindingImpl;
import com.selderio.databinding.PreOrderFormPagerBindingImpl;
import com.selderio.databinding.PreOrderRequestFormBindingImpl;
import com.selderio.databinding.PreorderFromActivityBindingImpl;
import com.selderio.databinding.RevenueItemDashboardHeaderBindingImpl;
import com.selderio.databinding.RevenueItemDashboardValuesBindingImpl;
import com.selderio.databinding.ShopModuleActivityBindingImpl;
import com.selderio.databinding.ShopRegistrationFragmentBindingImpl;
import com.selderio.databinding.SimpleListItemDialogBindingImpl;
import com.selderio.databinding.StepperStatusItemBindingImpl;
import com.selderio.databinding.StoreAnalysisDetailsBindingImpl;
import com.selderio.databinding.StoreAnalysisFilterRowBindingImpl;
import com.selderio.databinding.StoreAnalysisFilterRowNewUserBindingImpl;
import com.selderio.databinding.StoreAnalysisImeidetailsActivityBindingImpl;
import com.selderio.databinding.StoreAnalysisMonthNewBindingImpl;
import com.selderio.databinding.StoreAnalysisMonthNewBindingLandImpl;
import com.selderio.databinding.StoreAnalysisNewRowBindingImpl;
import com.selderio.databinding.StoreAnalysisNewRowWeekBindingImpl;
import com.selderio.databinding.StoreAnalysisReportRowBindingImpl;
import com.selderio.databinding.StoreAnalysisUserActivityBindingImpl;
import com.selderio.databinding.StoreAnalysisWeekNewBindingImpl;
import com.selderio.databinding.StoreReportNewRowBindingImpl;
import com.selderio.databinding.TestCpackActivityBindingImpl;
import com.selderio.databinding.VerticalGrowListBindingImpl;
import com.selderio.databinding.VerticalHeaderViewBindingImpl;
import com.selderio.databinding.VerticalItemViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All lookup state is static and written only in static initialisers, which the JVM runs once
 * before first use, so instances hold nothing of their own and every instance answers alike. Each
 * lookup method either returns a value for a layout or variable this module declares, returns null
 * or 0 for input it does not know, or throws when a known layout's root view has a missing or
 * unexpected tag. Input this class does not know is left to the mappers listed by
 * collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does
   * not hold. getDataBinder treats 0 as "not this module's layout", so a constant equal to 0 would
   * make its layout unreachable. The numbers run without gaps up to 101 and follow the character
   * order of the resource names. They are used only inside this class, so a new layout may take
   * any unused value above 0, provided its table entry and switch case use that same constant.
   */
  private static final int LAYOUT_ACTIVITYACKNOWLEDGMENT = 1;

  private static final int LAYOUT_ACTIVITYCLAIMREGISTRATION = 2;

  private static final int LAYOUT_ACTIVITYIMAGEFILEVIEWER = 3;

  private static final int LAYOUT_ACTIVITYITEMDETAILS = 4;

  private static final int LAYOUT_ACTIVITYMERCHDASHBOARD = 5;

  private static final int LAYOUT_ACTIVITYPROMOTIONSLIST = 6;

  /**
   * One local number serves both the portrait and the layout-land form of activity_store_analysis,
   * because both share a single R.layout id. Only the view tag, checked in this constant's case,
   * tells the two orientations apart.
   */
  private static final int LAYOUT_ACTIVITYSTOREANALYSIS = 7;

  private static final int LAYOUT_BASEFORMFRAGMENT = 8;

  private static final int LAYOUT_CALENDARITEM = 9;

  private static final int LAYOUT_CHANNELINFOREPORTONEFRAGMENT = 10;

  private static final int LAYOUT_CHANNELINFOREPORTTHREEFRAGMENT = 11;

  private static final int LAYOUT_CHANNELINFOREPORTTWOFRAGMENT = 12;

  private static final int LAYOUT_CHANNELITEMHEADINGLAYOUT = 13;

  private static final int LAYOUT_CHANNELITEMITEMLAYOUT = 14;

  private static final int LAYOUT_CHANNELITEMITEMLAYOUTTHREE = 15;

  private static final int LAYOUT_CHANNELITEMITEMLAYOUTTWO = 16;

  private static final int LAYOUT_CLAIMCONSUMERCONFIRMPOPUP = 17;

  private static final int LAYOUT_COMMONMESSAGEDIALOG = 18;

  private static final int LAYOUT_COMPOCOMPOUDLAYOUT = 19;

  private static final int LAYOUT_COMPOGPSFILED = 20;

  private static final int LAYOUT_COMPOIMAGEVIEWER = 21;

  private static final int LAYOUT_COMPOLABEL = 22;

  private static final int LAYOUT_COMPOSIGNATUREITEM = 23;

  private static final int LAYOUT_COMPOTEXTFILED = 24;

  private static final int LAYOUT_COMPOTEXTFILEDAREA = 25;

  private static final int LAYOUT_COMPONENTCHECKLAYOUT = 26;

  private static final int LAYOUT_COMPONENTSWITCHLAYOUT = 27;

  private static final int LAYOUT_COMPONENTUPLOAD = 28;

  private static final int LAYOUT_CPACKDASHBOARDFRAGMENT = 29;

  private static final int LAYOUT_CPACKGRIDITEM = 30;

  private static final int LAYOUT_DASHBOARDPAYMENTHISTORYITEM = 31;

  private static final int LAYOUT_DASHBOARDPAYMENTIMEISUMMARYITEM = 32;

  private static final int LAYOUT_DASHBOARDREVENUEITEM = 33;

  private static final int LAYOUT_DASHBOARDSEGMENTSINGLEITEM = 34;

  private static final int LAYOUT_DASHBOARDSEGMENTSINGLEITEMNEW = 35;

  private static final int LAYOUT_DASHBOARDSUMMARYGRIITEM = 36;

  private static final int LAYOUT_DATATABLEITEM = 37;

  private static final int LAYOUT_EXCEPTIONHANDLINGACTIVITYVIEWMODEL = 38;

  private static final int LAYOUT_FAQACTIVITY = 39;

  private static final int LAYOUT_FORMPAGERVIEW = 40;

  private static final int LAYOUT_FORMRADIO = 41;

  private static final int LAYOUT_FRAGMENTDASHBOARDCOURIER = 42;

  private static final int LAYOUT_FRAGMENTDELIVERYCONFIRM = 43;

  private static final int LAYOUT_FRAGMENTITEMDETAILS = 44;

  private static final int LAYOUT_FRAGMENTMERCHAPPROVED = 45;

  private static final int LAYOUT_FRAGMENTMERCHREQUEST = 46;

  private static final int LAYOUT_FRAGMENTMERCHTOAPPROVE = 47;

  private static final int LAYOUT_FRAGMENTMONTHSTOREANALYSIS = 48;

  private static final int LAYOUT_FRAGMENTPAYMENTLIST = 49;

  private static final int LAYOUT_FRAGMENTPROMOTORSALESSUMMARY = 50;

  private static final int LAYOUT_FRAGMENTREGISTRATION = 51;

  private static final int LAYOUT_FRAGMENTSECURITYPLEDGE = 52;

  private static final int LAYOUT_FRAGMENTWEEKSTOREANALYSIS = 53;

  private static final int LAYOUT_IMAGEVIEWERITEM = 54;

  private static final int LAYOUT_IMEIDETAILSIMPROVED = 55;

  private static final int LAYOUT_ITEMDETAILSLEVELDETAILS = 56;

  private static final int LAYOUT_ITEMDETAILSLEVELDETAILSHEADER = 57;

  private static final int LAYOUT_ITEMDETAILSMODELDETAILS = 58;

  private static final int LAYOUT_ITEMPROOFUPLOADIMPROVED = 59;

  private static final int LAYOUT_LABELVALUEHORIZONTALITEMIMPROVED = 60;

  private static final int LAYOUT_LAYOUTDASHBOARDIMEISUMMARYITEM = 61;

  private static final int LAYOUT_LAYOUTDASHBOARDPAYMENTHISTORYITEM = 62;

  private static final int LAYOUT_LAYOUTDASHBOARDREVENUEITEM = 63;

  private static final int LAYOUT_LAYOUTDASHBOARDTARGETSEGMENTITEM = 64;

  private static final int LAYOUT_LISTITEMREGISTRATIONDIALOG = 65;

  private static final int LAYOUT_LOCATIONRATIONDIALOG = 66;

  private static final int LAYOUT_MAPVIEWACTIVITY = 67;

  private static final int LAYOUT_MERCHAPPROVEDITEM = 68;

  private static final int LAYOUT_MERCHREQUESTITEM = 69;

  private static final int LAYOUT_MERCHTOAPPROVEITEM = 70;

  private static final int LAYOUT_NORMALUSERSTORELISTITEM = 71;

  private static final int LAYOUT_NOTIFICATIONINBOXACTIVITY = 72;

  private static final int LAYOUT_NOTIFICATIONITEM = 73;

  private static final int LAYOUT_PAYMENTHISTORYDETAILSFRAGMENT = 74;

  /**
   * Constant names are the resource name in upper case with its underscores dropped. So
   * payment_history_details_grid_one__, whose name ends in two underscores, becomes
   * PAYMENTHISTORYDETAILSGRIDONE. The trailing underscores survive only in the R.layout field and
   * in the tag strings, and those must be spelled exactly.
   */
  private static final int LAYOUT_PAYMENTHISTORYDETAILSGRIDONE = 75;

  private static final int LAYOUT_PAYMENTHISTORYDETAILSGRIDTWO = 76;

  private static final int LAYOUT_PAYMENTHISTORYLISTFRAGMENT = 77;

  /**
   * Sits between PAYMENTHISTORYLISTFRAGMENT at 77 and PREORDERREQUESTFORM at 79. The numbers only
   * need to be unique and above 0, so inserting a layout here would not require renumbering the
   * rest.
   */
  private static final int LAYOUT_PREORDERFORMPAGER = 78;

  private static final int LAYOUT_PREORDERREQUESTFORM = 79;

  private static final int LAYOUT_PREORDERFROMACTIVITY = 80;

  private static final int LAYOUT_REVENUEITEMDASHBOARDHEADER = 81;

  private static final int LAYOUT_REVENUEITEMDASHBOARDVALUES = 82;

  private static final int LAYOUT_SHOPMODULEACTIVITY = 83;

  private static final int LAYOUT_SHOPREGISTRATIONFRAGMENT = 84;

  private static final int LAYOUT_SIMPLELISTITEMDIALOG = 85;

  private static final int LAYOUT_STEPPERSTATUSITEM = 86;

  private static final int LAYOUT_STOREANALYSISDETAILS = 87;

  private static final int LAYOUT_STOREANALYSISFILTERROW = 88;

  private static final int LAYOUT_STOREANALYSISFILTERROWNEWUSER = 89;

  private static final int LAYOUT_STOREANALYSISIMEIDETAILSACTIVITY = 90;

  /**
   * Second and last constant whose layout has a layout-land partner. As with number 7, the
   * qualifier variant gets no constant of its own; it adds only a tag branch in this constant's
   * case and a key in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_STOREANALYSISMONTHNEW = 91;

  private static final int LAYOUT_STOREANALYSISNEWROW = 92;

  private static final int LAYOUT_STOREANALYSISNEWROWWEEK = 93;

  private static final int LAYOUT_STOREANALYSISREPORTROW = 94;

  private static final int LAYOUT_STOREANALYSISUSERACTIVITY = 95;

  private static final int LAYOUT_STOREANALYSISWEEKNEW = 96;

  private static final int LAYOUT_STOREREPORTNEWROW = 97;

  private static final int LAYOUT_TESTCPACKACTIVITY = 98;

  private static final int LAYOUT_VERTICALGROWLIST = 99;

  private static final int LAYOUT_VERTICALHEADERVIEW = 100;

  /**
   * Highest local number, 101, which matches the 101 entries put into INTERNAL_LAYOUT_ID_LOOKUP
   * and that table's initial capacity. A new layout numbered 102 would call for raising the
   * capacity too, although SparseIntArray grows on its own if the capacity is left unchanged.
   */
  private static final int LAYOUT_VERTICALITEMVIEW = 101;

  /**
   * Maps each R.layout resource id to its local number. SparseIntArray keeps its keys sorted and
   * finds them by binary search, so the order of the puts below does not matter. get on a missing
   * key returns 0, and getDataBinder relies on that value. The resource ids may take any values,
   * while the switch only ever sees the small local numbers.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(101);

  static {
    // Runs once, when the class is initialised, before any method can read the table. Putting the
    // same R.layout key twice would keep only the later value. Two resources mapped to the same
    // local number would both reach one case, where only one resource's tag is accepted.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_acknowledgment, LAYOUT_ACTIVITYACKNOWLEDGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_claim_registration, LAYOUT_ACTIVITYCLAIMREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_file_viewer, LAYOUT_ACTIVITYIMAGEFILEVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_item_details, LAYOUT_ACTIVITYITEMDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_merch_dashboard, LAYOUT_ACTIVITYMERCHDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_promotions_list, LAYOUT_ACTIVITYPROMOTIONSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_analysis, LAYOUT_ACTIVITYSTOREANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_form_fragment, LAYOUT_BASEFORMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_item, LAYOUT_CALENDARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.channel_info_report_one_fragment, LAYOUT_CHANNELINFOREPORTONEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.channel_info_report_three_fragment, LAYOUT_CHANNELINFOREPORTTHREEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.channel_info_report_two_fragment, LAYOUT_CHANNELINFOREPORTTWOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.channel_item_heading_layout, LAYOUT_CHANNELITEMHEADINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.channel_item_item_layout, LAYOUT_CHANNELITEMITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.channel_item_item_layout_three, LAYOUT_CHANNELITEMITEMLAYOUTTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.channel_item_item_layout_two, LAYOUT_CHANNELITEMITEMLAYOUTTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.claim_consumer_confirm_popup, LAYOUT_CLAIMCONSUMERCONFIRMPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_message_dialog, LAYOUT_COMMONMESSAGEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.compo_compoud_layout, LAYOUT_COMPOCOMPOUDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.compo_gps_filed, LAYOUT_COMPOGPSFILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.compo_image_viewer, LAYOUT_COMPOIMAGEVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.compo_label, LAYOUT_COMPOLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.compo_signature_item, LAYOUT_COMPOSIGNATUREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.compo_text_filed, LAYOUT_COMPOTEXTFILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.compo_text_filed_area, LAYOUT_COMPOTEXTFILEDAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_check_layout, LAYOUT_COMPONENTCHECKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_switch_layout, LAYOUT_COMPONENTSWITCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_upload, LAYOUT_COMPONENTUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cpack_dashboard_fragment, LAYOUT_CPACKDASHBOARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cpack_grid_item, LAYOUT_CPACKGRIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_payment_history_item, LAYOUT_DASHBOARDPAYMENTHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_payment_imei_summary_item, LAYOUT_DASHBOARDPAYMENTIMEISUMMARYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_revenue_item, LAYOUT_DASHBOARDREVENUEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_segment_single_item, LAYOUT_DASHBOARDSEGMENTSINGLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_segment_single_item_new, LAYOUT_DASHBOARDSEGMENTSINGLEITEMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_summary_gri_item, LAYOUT_DASHBOARDSUMMARYGRIITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.data_table_item, LAYOUT_DATATABLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exception_handling_activity_viewmodel, LAYOUT_EXCEPTIONHANDLINGACTIVITYVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.faq_activity, LAYOUT_FAQACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_pager_view, LAYOUT_FORMPAGERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_radio, LAYOUT_FORMRADIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard_courier, LAYOUT_FRAGMENTDASHBOARDCOURIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delivery_confirm, LAYOUT_FRAGMENTDELIVERYCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_item_details, LAYOUT_FRAGMENTITEMDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_merch_approved, LAYOUT_FRAGMENTMERCHAPPROVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_merch_request, LAYOUT_FRAGMENTMERCHREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_merch_to_approve, LAYOUT_FRAGMENTMERCHTOAPPROVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_month_store_analysis, LAYOUT_FRAGMENTMONTHSTOREANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_list, LAYOUT_FRAGMENTPAYMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_promotor_sales_summary, LAYOUT_FRAGMENTPROMOTORSALESSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_registration, LAYOUT_FRAGMENTREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_security_pledge, LAYOUT_FRAGMENTSECURITYPLEDGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_week_store_analysis, LAYOUT_FRAGMENTWEEKSTOREANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_viewer_item, LAYOUT_IMAGEVIEWERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.imei_details_improved, LAYOUT_IMEIDETAILSIMPROVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_details_level_details, LAYOUT_ITEMDETAILSLEVELDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_details_level_details_header, LAYOUT_ITEMDETAILSLEVELDETAILSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_details_model_details, LAYOUT_ITEMDETAILSMODELDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_proof_upload_improved, LAYOUT_ITEMPROOFUPLOADIMPROVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.label_value_horizontal_item_improved, LAYOUT_LABELVALUEHORIZONTALITEMIMPROVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dashboard_imei_summary_item, LAYOUT_LAYOUTDASHBOARDIMEISUMMARYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dashboard_payment_history_item, LAYOUT_LAYOUTDASHBOARDPAYMENTHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dashboard_revenue_item, LAYOUT_LAYOUTDASHBOARDREVENUEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dashboard_target_segment_item, LAYOUT_LAYOUTDASHBOARDTARGETSEGMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_registration_dialog, LAYOUT_LISTITEMREGISTRATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.location_ration_dialog, LAYOUT_LOCATIONRATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_view_activity, LAYOUT_MAPVIEWACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.merch_approved_item, LAYOUT_MERCHAPPROVEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.merch_request_item, LAYOUT_MERCHREQUESTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.merch_to_approve_item, LAYOUT_MERCHTOAPPROVEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.normal_user_store_list_item, LAYOUT_NORMALUSERSTORELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_inbox_activity, LAYOUT_NOTIFICATIONINBOXACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_item, LAYOUT_NOTIFICATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_history_details_fragment, LAYOUT_PAYMENTHISTORYDETAILSFRAGMENT);
    // The R.layout field keeps the resource's two trailing underscores, but the constant does not.
    // Renaming this resource means changing this entry, the tag string in its case and its key in
    // InnerLayoutIdLookup together, or correctly tagged views will stop matching.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_history_details_grid_one__, LAYOUT_PAYMENTHISTORYDETAILSGRIDONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_history_details_grid_two__, LAYOUT_PAYMENTHISTORYDETAILSGRIDTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_history_list_fragment, LAYOUT_PAYMENTHISTORYLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pre_order_form_pager_, LAYOUT_PREORDERFORMPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pre_order_request_form, LAYOUT_PREORDERREQUESTFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preorder_from_activity, LAYOUT_PREORDERFROMACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.revenue_item_dashboard_header, LAYOUT_REVENUEITEMDASHBOARDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.revenue_item_dashboard_values, LAYOUT_REVENUEITEMDASHBOARDVALUES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_module_activity, LAYOUT_SHOPMODULEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_registration_fragment, LAYOUT_SHOPREGISTRATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simple_list_item_dialog, LAYOUT_SIMPLELISTITEMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stepper_status_item, LAYOUT_STEPPERSTATUSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_analysis_details, LAYOUT_STOREANALYSISDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_analysis_filter_row, LAYOUT_STOREANALYSISFILTERROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_analysis_filter_row_new_user, LAYOUT_STOREANALYSISFILTERROWNEWUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_analysis_imeidetails_activity, LAYOUT_STOREANALYSISIMEIDETAILSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_analysis_month_new, LAYOUT_STOREANALYSISMONTHNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_analysis_new_row, LAYOUT_STOREANALYSISNEWROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_analysis_new_row_week, LAYOUT_STOREANALYSISNEWROWWEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_analysis_report_row, LAYOUT_STOREANALYSISREPORTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_analysis_user_activity, LAYOUT_STOREANALYSISUSERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_analysis_week_new, LAYOUT_STOREANALYSISWEEKNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_report_new_row, LAYOUT_STOREREPORTNEWROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.test_cpack_activity, LAYOUT_TESTCPACKACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vertical_grow_list, LAYOUT_VERTICALGROWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vertical_header_view, LAYOUT_VERTICALHEADERVIEW);
    // Last of the 101 entries. The switch in getDataBinder has exactly one case for each local
    // number stored here, so while the two lists agree, no looked-up value above 0 can miss every
    // case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vertical_item_view, LAYOUT_VERTICALITEMVIEW);
  }

  /**
   * Builds the binding for a layout with a single root view. The resource id is turned into a
   * local number and the root view's tag is read. The case for that number then compares the tag
   * with each tag it accepts, and the first exact match constructs the binding class from the
   * given component and view. Returns null for resource ids outside this table, so the caller can
   * try other mappers. Throws for a known layout whose root has no tag or a tag this case does not
   * accept.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: for layoutId R.layout.form_radio the table returns 41, which is LAYOUT_FORMRADIO.
    // For a resource id never put into the table, such as a layout handled by a dependency's
    // mapper, SparseIntArray returns 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The test is "above 0" rather than a check against a set of known keys, because 0 is both the
    // miss value and a number no constant uses. Anything outside the table skips the tag read and
    // the switch and goes straight to return null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views meant for other
      // mappers are never asked for one. It is held as Object because setTag accepts any value.
      // The comparisons below succeed only for a String with the exact expected text.
      final Object tag = view.getTag();
      // A known layout whose root has no tag fails here with a plain RuntimeException, before the
      // switch. A null tag therefore never reaches the per-layout IllegalArgumentException
      // messages.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case belongs to exactly one local constant, and each case either returns a new
      // binding or throws, so no case falls through into the next. The switch has no default, so a
      // local number without a case would leave the switch and reach return null.
      switch(localizedLayoutId) {
        // Accepted tags have the form folder/resource-name_0, where the folder is layout or
        // layout-land. The string literal is the receiver of equals, so a tag that is not a
        // String, or has different text, compares false instead of throwing, and control moves on
        // to the throw below.
        case  LAYOUT_ACTIVITYACKNOWLEDGMENT: {
          if ("layout/activity_acknowledgment_0".equals(tag)) {
            // The binding is constructed from the already-inflated root view and the component
            // passed in by the caller. This mapper does no inflation itself and keeps no reference
            // to the result.
            return new ActivityAcknowledgmentBindingImpl(component, view);
          }
          // Concatenating the tag calls its toString, so a tag set to some other object shows that
          // object's text in the message. This is the error a caller gets when a view from one
          // layout is passed with another layout's id, because the tag then names the other file.
          throw new IllegalArgumentException("The tag for activity_acknowledgment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLAIMREGISTRATION: {
          if ("layout/activity_claim_registration_0".equals(tag)) {
            return new ActivityClaimRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_claim_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEFILEVIEWER: {
          if ("layout/activity_image_file_viewer_0".equals(tag)) {
            return new ActivityImageFileViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_file_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYITEMDETAILS: {
          if ("layout/activity_item_details_0".equals(tag)) {
            return new ActivityItemDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_item_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMERCHDASHBOARD: {
          if ("layout/activity_merch_dashboard_0".equals(tag)) {
            return new ActivityMerchDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_merch_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROMOTIONSLIST: {
          if ("layout/activity_promotions_list_0".equals(tag)) {
            return new ActivityPromotionsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_promotions_list is invalid. Received: " + tag);
        }
        // First of two cases that accept more than one tag. The portrait and landscape files share
        // R.layout.activity_store_analysis, so the local number cannot tell them apart, and the
        // tag picks the class.
        case  LAYOUT_ACTIVITYSTOREANALYSIS: {
          if ("layout/activity_store_analysis_0".equals(tag)) {
            return new ActivityStoreAnalysisBindingImpl(component, view);
          }
          // A tag in the layout-land folder selects ActivityStoreAnalysisBindingLandImpl. Both
          // checks are exact matches, so their order does not change the result:
          // layout-land/activity_store_analysis_0 fails the first test and passes this one.
          if ("layout-land/activity_store_analysis_0".equals(tag)) {
            return new ActivityStoreAnalysisBindingLandImpl(component, view);
          }
          // Reached only when the tag matches neither the portrait nor the landscape string, for
          // example layout/activity_store_analysis_1 or a tag under another folder name.
          throw new IllegalArgumentException("The tag for activity_store_analysis is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEFORMFRAGMENT: {
          if ("layout/base_form_fragment_0".equals(tag)) {
            return new BaseFormFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_form_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CALENDARITEM: {
          if ("layout/calendar_item_0".equals(tag)) {
            return new CalendarItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANNELINFOREPORTONEFRAGMENT: {
          if ("layout/channel_info_report_one_fragment_0".equals(tag)) {
            return new ChannelInfoReportOneFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for channel_info_report_one_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANNELINFOREPORTTHREEFRAGMENT: {
          if ("layout/channel_info_report_three_fragment_0".equals(tag)) {
            return new ChannelInfoReportThreeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for channel_info_report_three_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANNELINFOREPORTTWOFRAGMENT: {
          if ("layout/channel_info_report_two_fragment_0".equals(tag)) {
            return new ChannelInfoReportTwoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for channel_info_report_two_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANNELITEMHEADINGLAYOUT: {
          if ("layout/channel_item_heading_layout_0".equals(tag)) {
            return new ChannelItemHeadingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for channel_item_heading_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANNELITEMITEMLAYOUT: {
          if ("layout/channel_item_item_layout_0".equals(tag)) {
            return new ChannelItemItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for channel_item_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANNELITEMITEMLAYOUTTHREE: {
          if ("layout/channel_item_item_layout_three_0".equals(tag)) {
            return new ChannelItemItemLayoutThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for channel_item_item_layout_three is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANNELITEMITEMLAYOUTTWO: {
          if ("layout/channel_item_item_layout_two_0".equals(tag)) {
            return new ChannelItemItemLayoutTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for channel_item_item_layout_two is invalid. Received: " + tag);
        }
        case  LAYOUT_CLAIMCONSUMERCONFIRMPOPUP: {
          if ("layout/claim_consumer_confirm_popup_0".equals(tag)) {
            return new ClaimConsumerConfirmPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for claim_consumer_confirm_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONMESSAGEDIALOG: {
          if ("layout/common_message_dialog_0".equals(tag)) {
            return new CommonMessageDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_message_dialog is invalid. Received: " + tag);
        }
        // Binding class names follow the resource name's own spelling, capitalised after each
        // underscore, so compo_compoud_layout pairs with CompoCompoudLayoutBindingImpl. When
        // adding a case, build the class name from the resource name letter for letter.
        case  LAYOUT_COMPOCOMPOUDLAYOUT: {
          if ("layout/compo_compoud_layout_0".equals(tag)) {
            return new CompoCompoudLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for compo_compoud_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPOGPSFILED: {
          if ("layout/compo_gps_filed_0".equals(tag)) {
            return new CompoGpsFiledBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for compo_gps_filed is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPOIMAGEVIEWER: {
          if ("layout/compo_image_viewer_0".equals(tag)) {
            return new CompoImageViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for compo_image_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPOLABEL: {
          if ("layout/compo_label_0".equals(tag)) {
            return new CompoLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for compo_label is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPOSIGNATUREITEM: {
          if ("layout/compo_signature_item_0".equals(tag)) {
            return new CompoSignatureItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for compo_signature_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPOTEXTFILED: {
          if ("layout/compo_text_filed_0".equals(tag)) {
            return new CompoTextFiledBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for compo_text_filed is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPOTEXTFILEDAREA: {
          if ("layout/compo_text_filed_area_0".equals(tag)) {
            return new CompoTextFiledAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for compo_text_filed_area is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTCHECKLAYOUT: {
          if ("layout/component_check_layout_0".equals(tag)) {
            return new ComponentCheckLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_check_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTSWITCHLAYOUT: {
          if ("layout/component_switch_layout_0".equals(tag)) {
            return new ComponentSwitchLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_switch_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTUPLOAD: {
          if ("layout/component_upload_0".equals(tag)) {
            return new ComponentUploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_CPACKDASHBOARDFRAGMENT: {
          if ("layout/cpack_dashboard_fragment_0".equals(tag)) {
            return new CpackDashboardFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cpack_dashboard_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CPACKGRIDITEM: {
          if ("layout/cpack_grid_item_0".equals(tag)) {
            return new CpackGridItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cpack_grid_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDPAYMENTHISTORYITEM: {
          if ("layout/dashboard_payment_history_item_0".equals(tag)) {
            return new DashboardPaymentHistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_payment_history_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDPAYMENTIMEISUMMARYITEM: {
          if ("layout/dashboard_payment_imei_summary_item_0".equals(tag)) {
            return new DashboardPaymentImeiSummaryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_payment_imei_summary_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDREVENUEITEM: {
          if ("layout/dashboard_revenue_item_0".equals(tag)) {
            return new DashboardRevenueItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_revenue_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDSEGMENTSINGLEITEM: {
          if ("layout/dashboard_segment_single_item_0".equals(tag)) {
            return new DashboardSegmentSingleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_segment_single_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDSEGMENTSINGLEITEMNEW: {
          if ("layout/dashboard_segment_single_item_new_0".equals(tag)) {
            return new DashboardSegmentSingleItemNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_segment_single_item_new is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDSUMMARYGRIITEM: {
          if ("layout/dashboard_summary_gri_item_0".equals(tag)) {
            return new DashboardSummaryGriItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_summary_gri_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DATATABLEITEM: {
          if ("layout/data_table_item_0".equals(tag)) {
            return new DataTableItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for data_table_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EXCEPTIONHANDLINGACTIVITYVIEWMODEL: {
          if ("layout/exception_handling_activity_viewmodel_0".equals(tag)) {
            return new ExceptionHandlingActivityViewmodelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exception_handling_activity_viewmodel is invalid. Received: " + tag);
        }
        case  LAYOUT_FAQACTIVITY: {
          if ("layout/faq_activity_0".equals(tag)) {
            return new FaqActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for faq_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FORMPAGERVIEW: {
          if ("layout/form_pager_view_0".equals(tag)) {
            return new FormPagerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_pager_view is invalid. Received: " + tag);
        }
        // Worked path through this case: getLayoutId("layout/form_radio_0") gives
        // R.layout.form_radio. getDataBinder with that id looks up 41 and lands here, the tag
        // matches, and a FormRadioBindingImpl is returned. With the same id but a view tagged
        // layout/form_pager_view_0, the check fails and the throw below names form_radio.
        case  LAYOUT_FORMRADIO: {
          if ("layout/form_radio_0".equals(tag)) {
            return new FormRadioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_radio is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHBOARDCOURIER: {
          if ("layout/fragment_dashboard_courier_0".equals(tag)) {
            return new FragmentDashboardCourierBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard_courier is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDELIVERYCONFIRM: {
          if ("layout/fragment_delivery_confirm_0".equals(tag)) {
            return new FragmentDeliveryConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delivery_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTITEMDETAILS: {
          if ("layout/fragment_item_details_0".equals(tag)) {
            return new FragmentItemDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_item_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMERCHAPPROVED: {
          if ("layout/fragment_merch_approved_0".equals(tag)) {
            return new FragmentMerchApprovedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_merch_approved is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMERCHREQUEST: {
          if ("layout/fragment_merch_request_0".equals(tag)) {
            return new FragmentMerchRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_merch_request is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMERCHTOAPPROVE: {
          if ("layout/fragment_merch_to_approve_0".equals(tag)) {
            return new FragmentMerchToApproveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_merch_to_approve is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMONTHSTOREANALYSIS: {
          if ("layout/fragment_month_store_analysis_0".equals(tag)) {
            return new FragmentMonthStoreAnalysisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_month_store_analysis is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTLIST: {
          if ("layout/fragment_payment_list_0".equals(tag)) {
            return new FragmentPaymentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROMOTORSALESSUMMARY: {
          if ("layout/fragment_promotor_sales_summary_0".equals(tag)) {
            return new FragmentPromotorSalesSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_promotor_sales_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTRATION: {
          if ("layout/fragment_registration_0".equals(tag)) {
            return new FragmentRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSECURITYPLEDGE: {
          if ("layout/fragment_security_pledge_0".equals(tag)) {
            return new FragmentSecurityPledgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_security_pledge is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEEKSTOREANALYSIS: {
          if ("layout/fragment_week_store_analysis_0".equals(tag)) {
            return new FragmentWeekStoreAnalysisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_week_store_analysis is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGEVIEWERITEM: {
          if ("layout/image_viewer_item_0".equals(tag)) {
            return new ImageViewerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_viewer_item is invalid. Received: " + tag);
        }
        case  LAYOUT_IMEIDETAILSIMPROVED: {
          if ("layout/imei_details_improved_0".equals(tag)) {
            return new ImeiDetailsImprovedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for imei_details_improved is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILSLEVELDETAILS: {
          if ("layout/item_details_level_details_0".equals(tag)) {
            return new ItemDetailsLevelDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_details_level_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILSLEVELDETAILSHEADER: {
          if ("layout/item_details_level_details_header_0".equals(tag)) {
            return new ItemDetailsLevelDetailsHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_details_level_details_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILSMODELDETAILS: {
          if ("layout/item_details_model_details_0".equals(tag)) {
            return new ItemDetailsModelDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_details_model_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROOFUPLOADIMPROVED: {
          if ("layout/item_proof_upload_improved_0".equals(tag)) {
            return new ItemProofUploadImprovedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_proof_upload_improved is invalid. Received: " + tag);
        }
        case  LAYOUT_LABELVALUEHORIZONTALITEMIMPROVED: {
          if ("layout/label_value_horizontal_item_improved_0".equals(tag)) {
            return new LabelValueHorizontalItemImprovedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for label_value_horizontal_item_improved is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDASHBOARDIMEISUMMARYITEM: {
          if ("layout/layout_dashboard_imei_summary_item_0".equals(tag)) {
            return new LayoutDashboardImeiSummaryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dashboard_imei_summary_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDASHBOARDPAYMENTHISTORYITEM: {
          if ("layout/layout_dashboard_payment_history_item_0".equals(tag)) {
            return new LayoutDashboardPaymentHistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dashboard_payment_history_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDASHBOARDREVENUEITEM: {
          if ("layout/layout_dashboard_revenue_item_0".equals(tag)) {
            return new LayoutDashboardRevenueItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dashboard_revenue_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDASHBOARDTARGETSEGMENTITEM: {
          if ("layout/layout_dashboard_target_segment_item_0".equals(tag)) {
            return new LayoutDashboardTargetSegmentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dashboard_target_segment_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMREGISTRATIONDIALOG: {
          if ("layout/list_item_registration_dialog_0".equals(tag)) {
            return new ListItemRegistrationDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_registration_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCATIONRATIONDIALOG: {
          if ("layout/location_ration_dialog_0".equals(tag)) {
            return new LocationRationDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for location_ration_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPVIEWACTIVITY: {
          if ("layout/map_view_activity_0".equals(tag)) {
            return new MapViewActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_view_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MERCHAPPROVEDITEM: {
          if ("layout/merch_approved_item_0".equals(tag)) {
            return new MerchApprovedItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for merch_approved_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MERCHREQUESTITEM: {
          if ("layout/merch_request_item_0".equals(tag)) {
            return new MerchRequestItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for merch_request_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MERCHTOAPPROVEITEM: {
          if ("layout/merch_to_approve_item_0".equals(tag)) {
            return new MerchToApproveItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for merch_to_approve_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NORMALUSERSTORELISTITEM: {
          if ("layout/normal_user_store_list_item_0".equals(tag)) {
            return new NormalUserStoreListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for normal_user_store_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONINBOXACTIVITY: {
          if ("layout/notification_inbox_activity_0".equals(tag)) {
            return new NotificationInboxActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_inbox_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONITEM: {
          if ("layout/notification_item_0".equals(tag)) {
            return new NotificationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTHISTORYDETAILSFRAGMENT: {
          if ("layout/payment_history_details_fragment_0".equals(tag)) {
            return new PaymentHistoryDetailsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_history_details_fragment is invalid. Received: " + tag);
        }
        // The resource name already ends in two underscores, and appending _0 gives three:
        // layout/payment_history_details_grid_one___0. If one underscore were dropped, every
        // correctly tagged view would fail this equals and throw.
        case  LAYOUT_PAYMENTHISTORYDETAILSGRIDONE: {
          if ("layout/payment_history_details_grid_one___0".equals(tag)) {
            return new PaymentHistoryDetailsGridOneBindingImpl(component, view);
          }
          // The message shows the bare resource name with its two trailing underscores, followed
          // by the received tag, so the two can be compared character by character when the tag is
          // off by an underscore.
          throw new IllegalArgumentException("The tag for payment_history_details_grid_one__ is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTHISTORYDETAILSGRIDTWO: {
          if ("layout/payment_history_details_grid_two___0".equals(tag)) {
            return new PaymentHistoryDetailsGridTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_history_details_grid_two__ is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTHISTORYLISTFRAGMENT: {
          if ("layout/payment_history_list_fragment_0".equals(tag)) {
            return new PaymentHistoryListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_history_list_fragment is invalid. Received: " + tag);
        }
        // pre_order_form_pager_ ends in one underscore, so its tag has two underscores before the
        // 0. The class name, PreOrderFormPagerBindingImpl, drops the trailing underscore entirely.
        case  LAYOUT_PREORDERFORMPAGER: {
          if ("layout/pre_order_form_pager__0".equals(tag)) {
            return new PreOrderFormPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pre_order_form_pager_ is invalid. Received: " + tag);
        }
        case  LAYOUT_PREORDERREQUESTFORM: {
          if ("layout/pre_order_request_form_0".equals(tag)) {
            return new PreOrderRequestFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pre_order_request_form is invalid. Received: " + tag);
        }
        // preorder_from_activity has no underscore between its first two words, so its class is
        // PreorderFromActivityBindingImpl. That differs in letter case from
        // PreOrderRequestFormBindingImpl one case above, and both the tag and the class must keep
        // these spellings.
        case  LAYOUT_PREORDERFROMACTIVITY: {
          if ("layout/preorder_from_activity_0".equals(tag)) {
            return new PreorderFromActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for preorder_from_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_REVENUEITEMDASHBOARDHEADER: {
          if ("layout/revenue_item_dashboard_header_0".equals(tag)) {
            return new RevenueItemDashboardHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for revenue_item_dashboard_header is invalid. Received: " + tag);
        }
        case  LAYOUT_REVENUEITEMDASHBOARDVALUES: {
          if ("layout/revenue_item_dashboard_values_0".equals(tag)) {
            return new RevenueItemDashboardValuesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for revenue_item_dashboard_values is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPMODULEACTIVITY: {
          if ("layout/shop_module_activity_0".equals(tag)) {
            return new ShopModuleActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_module_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPREGISTRATIONFRAGMENT: {
          if ("layout/shop_registration_fragment_0".equals(tag)) {
            return new ShopRegistrationFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_registration_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SIMPLELISTITEMDIALOG: {
          if ("layout/simple_list_item_dialog_0".equals(tag)) {
            return new SimpleListItemDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for simple_list_item_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_STEPPERSTATUSITEM: {
          if ("layout/stepper_status_item_0".equals(tag)) {
            return new StepperStatusItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stepper_status_item is invalid. Received: " + tag);
        }
        case  LAYOUT_STOREANALYSISDETAILS: {
          if ("layout/store_analysis_details_0".equals(tag)) {
            return new StoreAnalysisDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_analysis_details is invalid. Received: " + tag);
        }
        case  LAYOUT_STOREANALYSISFILTERROW: {
          if ("layout/store_analysis_filter_row_0".equals(tag)) {
            return new StoreAnalysisFilterRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_analysis_filter_row is invalid. Received: " + tag);
        }
        case  LAYOUT_STOREANALYSISFILTERROWNEWUSER: {
          if ("layout/store_analysis_filter_row_new_user_0".equals(tag)) {
            return new StoreAnalysisFilterRowNewUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_analysis_filter_row_new_user is invalid. Received: " + tag);
        }
        // store_analysis_imeidetails_activity becomes StoreAnalysisImeidetailsActivityBindingImpl
        // with a lower-case d, because only letters after an underscore are capitalised. Compare
        // ImeiDetailsImprovedBindingImpl for imei_details_improved.
        case  LAYOUT_STOREANALYSISIMEIDETAILSACTIVITY: {
          if ("layout/store_analysis_imeidetails_activity_0".equals(tag)) {
            return new StoreAnalysisImeidetailsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_analysis_imeidetails_activity is invalid. Received: " + tag);
        }
        // Second multi-tag case, shaped like the activity_store_analysis case. The portrait tag
        // builds StoreAnalysisMonthNewBindingImpl and the layout-land tag below builds
        // StoreAnalysisMonthNewBindingLandImpl, both from local number 91.
        case  LAYOUT_STOREANALYSISMONTHNEW: {
          if ("layout/store_analysis_month_new_0".equals(tag)) {
            return new StoreAnalysisMonthNewBindingImpl(component, view);
          }
          if ("layout-land/store_analysis_month_new_0".equals(tag)) {
            return new StoreAnalysisMonthNewBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_analysis_month_new is invalid. Received: " + tag);
        }
        case  LAYOUT_STOREANALYSISNEWROW: {
          if ("layout/store_analysis_new_row_0".equals(tag)) {
            return new StoreAnalysisNewRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_analysis_new_row is invalid. Received: " + tag);
        }
        case  LAYOUT_STOREANALYSISNEWROWWEEK: {
          if ("layout/store_analysis_new_row_week_0".equals(tag)) {
            return new StoreAnalysisNewRowWeekBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_analysis_new_row_week is invalid. Received: " + tag);
        }
        case  LAYOUT_STOREANALYSISREPORTROW: {
          if ("layout/store_analysis_report_row_0".equals(tag)) {
            return new StoreAnalysisReportRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_analysis_report_row is invalid. Received: " + tag);
        }
        case  LAYOUT_STOREANALYSISUSERACTIVITY: {
          if ("layout/store_analysis_user_activity_0".equals(tag)) {
            return new StoreAnalysisUserActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_analysis_user_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_STOREANALYSISWEEKNEW: {
          if ("layout/store_analysis_week_new_0".equals(tag)) {
            return new StoreAnalysisWeekNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_analysis_week_new is invalid. Received: " + tag);
        }
        case  LAYOUT_STOREREPORTNEWROW: {
          if ("layout/store_report_new_row_0".equals(tag)) {
            return new StoreReportNewRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_report_new_row is invalid. Received: " + tag);
        }
        case  LAYOUT_TESTCPACKACTIVITY: {
          if ("layout/test_cpack_activity_0".equals(tag)) {
            return new TestCpackActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for test_cpack_activity is invalid. Received: " + tag);
        }
        // This case and the other single-tag cases accept only the layout folder. If a layout-land
        // copy of one of these layouts were added, its views would carry a layout-land tag and
        // throw here until a second branch is added, as in the activity_store_analysis case.
        case  LAYOUT_VERTICALGROWLIST: {
          if ("layout/vertical_grow_list_0".equals(tag)) {
            return new VerticalGrowListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vertical_grow_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VERTICALHEADERVIEW: {
          if ("layout/vertical_header_view_0".equals(tag)) {
            return new VerticalHeaderViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vertical_header_view is invalid. Received: " + tag);
        }
        // Last case, number 101. Since every local number in the table has a case, the return null
        // after the switch is reached only when the guard on localizedLayoutId fails.
        case  LAYOUT_VERTICALITEMVIEW: {
          if ("layout/vertical_item_view_0".equals(tag)) {
            return new VerticalItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vertical_item_view is invalid. Received: " + tag);
        }
      }
    }
    // null means this mapper does not know the layout, not that binding failed; failures for known
    // layouts are thrown instead. Callers must check for null before using the result.
    return null;
  }

  /**
   * Overload for layouts whose binding spans several root views. It applies the same table lookup
   * and tag check, but to the first view only. This class has no case for any multi-root layout,
   * so every input that is not rejected gets null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup and guard as the single-view overload, so an unknown id returns null without
    // reading any tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected. The tags of the other roots are never read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout whose first root has no tag throws, just as in the single-view overload,
        // even though a tagged first root would still get null.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unknown ids and for known ids whose first root has a tag; this overload
    // never builds a binding object.
    return null;
  }

  /**
   * Inverse of the tag checks in getDataBinder: turns a root view's tag text into its R.layout id,
   * so a caller holding only a view can find the id to pass to getDataBinder. The portrait and
   * landscape tags of a layout give the same id.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is read, so this call does not trigger loading
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that nested class's static initialiser,
    // which stores all 103 entries once; later calls only read the map. Class initialisation
    // completes before any thread can see the map, and nothing writes to it afterwards.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Example: layout-land/store_analysis_month_new_0 maps to R.layout.store_analysis_month_new.
    // An unknown tag such as layout/missing_0 gets null from the map and 0 from here, and Android
    // never assigns 0 as a resource id. The null check comes before unboxing, because unboxing a
    // null Integer would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric variable id into its name using InnerBrLookup, which is loaded on the first
   * call. Valid ids run from 0 to 47 with no gaps. Any other id returns null, because
   * SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Examples: 21 gives item, 45 gives viewModel and 0 gives _all, while 48 or -1 give null.
    // Nothing here substitutes a default, so callers must handle null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers that cover layouts and variables outside this module, so lookups that return
   * null or 0 here can be answered by them instead. Each call creates a new list and new mapper
   * objects. The list keeps the order in which the mappers are added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five add calls below, so the list never resizes. Adding a dependency
    // means adding a call and raising this number to match.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // Mapper of the androidx data binding base adapters library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galsalin.DataBinderMapperImpl());
    // Three mappers from the bindingcollectionadapter2 library follow: its core package, then its
    // recyclerview package, then its viewpager2 package.
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose table is built only when convertBrIdToString first reads sKeys, not when
   * DataBinderMapperImpl itself loads. A process that never converts an id therefore never fills
   * it.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 48 equals the number of ids, 0 through 47.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(48);

    static {
      // Id 0 is _all. The remaining names follow from 1 in character-code order, where capital
      // letters sort before lower case. That is why itemBindRetail at 23 comes before itemBinding
      // at 24, and itemView at 26 comes before items at 27.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "approveClick");
      sKeys.put(3, "click");
      sKeys.put(4, "clickListener");
      sKeys.put(5, "componentItem");
      sKeys.put(6, "dashboardImeaiSummary");
      sKeys.put(7, "dashboardPaymentHistory");
      sKeys.put(8, "dashboardRevenueItem");
      sKeys.put(9, "dashboardTargetSegment");
      sKeys.put(10, "dateSelectionListener");
      sKeys.put(11, "dialogViewModel");
      sKeys.put(12, "headerItem");
      sKeys.put(13, "headerNames");
      sKeys.put(14, "headerNamesBinding");
      sKeys.put(15, "imeiDetailsBinding");
      sKeys.put(16, "imeiDetailsItems");
      sKeys.put(17, "isChecked");
      sKeys.put(18, "isDifference");
      sKeys.put(19, "isInactive");
      sKeys.put(20, "isSelected");
      sKeys.put(21, "item");
      sKeys.put(22, "itemBind");
      sKeys.put(23, "itemBindRetail");
      sKeys.put(24, "itemBinding");
      sKeys.put(25, "itemClick");
      sKeys.put(26, "itemView");
      sKeys.put(27, "items");
      sKeys.put(28, "itemsRetail");
      sKeys.put(29, "listener");
      sKeys.put(30, "observableItems");
      sKeys.put(31, "onItemPickListener");
      sKeys.put(32, "onRowClick");
      sKeys.put(33, "onRowClicked");
      sKeys.put(34, "position");
      sKeys.put(35, "proofDetailsBinding");
      sKeys.put(36, "proofDetailsItems");
      sKeys.put(37, "radioItem");
      sKeys.put(38, "rtlBinding");
      sKeys.put(39, "rtlValue");
      sKeys.put(40, "scheduleClick");
      sKeys.put(41, "shouldVisibleLastPart");
      sKeys.put(42, "showArrow");
      sKeys.put(43, "title");
      sKeys.put(44, "totalCount");
      sKeys.put(45, "viewModel");
      sKeys.put(46, "wsValue");
      // Last entry, 47. Inserting a name at its sorted position would change the number of every
      // name after it, so these entries must be kept in step with wherever the numeric ids are
      // defined.
      sKeys.put(47, "wsValueBinding");
    }
  }

  /**
   * Holder for the tag-to-id map read by getLayoutId; like InnerBrLookup, it is filled on first
   * access. Its keys are exactly the tag strings that getDataBinder accepts, so this map and the
   * switch cases must list the same strings.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 103 entries: the 101 layouts plus two layout-land tags, each of which shares its portrait
     * layout's resource id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(103);

    static {
      // Keys are matched with String hashing and equals, so letter case and every underscore must
      // match the tag exactly.
      sKeys.put("layout/activity_acknowledgment_0", R.layout.activity_acknowledgment);
      sKeys.put("layout/activity_claim_registration_0", R.layout.activity_claim_registration);
      sKeys.put("layout/activity_image_file_viewer_0", R.layout.activity_image_file_viewer);
      sKeys.put("layout/activity_item_details_0", R.layout.activity_item_details);
      sKeys.put("layout/activity_merch_dashboard_0", R.layout.activity_merch_dashboard);
      sKeys.put("layout/activity_promotions_list_0", R.layout.activity_promotions_list);
      sKeys.put("layout/activity_store_analysis_0", R.layout.activity_store_analysis);
      // Second key with the same value: a tag from either orientation resolves to
      // R.layout.activity_store_analysis. getDataBinder then tells the two apart again by this
      // same tag string.
      sKeys.put("layout-land/activity_store_analysis_0", R.layout.activity_store_analysis);
      sKeys.put("layout/base_form_fragment_0", R.layout.base_form_fragment);
      sKeys.put("layout/calendar_item_0", R.layout.calendar_item);
      sKeys.put("layout/channel_info_report_one_fragment_0", R.layout.channel_info_report_one_fragment);
      sKeys.put("layout/channel_info_report_three_fragment_0", R.layout.channel_info_report_three_fragment);
      sKeys.put("layout/channel_info_report_two_fragment_0", R.layout.channel_info_report_two_fragment);
      sKeys.put("layout/channel_item_heading_layout_0", R.layout.channel_item_heading_layout);
      sKeys.put("layout/channel_item_item_layout_0", R.layout.channel_item_item_layout);
      sKeys.put("layout/channel_item_item_layout_three_0", R.layout.channel_item_item_layout_three);
      sKeys.put("layout/channel_item_item_layout_two_0", R.layout.channel_item_item_layout_two);
      sKeys.put("layout/claim_consumer_confirm_popup_0", R.layout.claim_consumer_confirm_popup);
      sKeys.put("layout/common_message_dialog_0", R.layout.common_message_dialog);
      sKeys.put("layout/compo_compoud_layout_0", R.layout.compo_compoud_layout);
      sKeys.put("layout/compo_gps_filed_0", R.layout.compo_gps_filed);
      sKeys.put("layout/compo_image_viewer_0", R.layout.compo_image_viewer);
      sKeys.put("layout/compo_label_0", R.layout.compo_label);
      sKeys.put("layout/compo_signature_item_0", R.layout.compo_signature_item);
      sKeys.put("layout/compo_text_filed_0", R.layout.compo_text_filed);
      sKeys.put("layout/compo_text_filed_area_0", R.layout.compo_text_filed_area);
      sKeys.put("layout/component_check_layout_0", R.layout.component_check_layout);
      sKeys.put("layout/component_switch_layout_0", R.layout.component_switch_layout);
      sKeys.put("layout/component_upload_0", R.layout.component_upload);
      sKeys.put("layout/cpack_dashboard_fragment_0", R.layout.cpack_dashboard_fragment);
      sKeys.put("layout/cpack_grid_item_0", R.layout.cpack_grid_item);
      sKeys.put("layout/dashboard_payment_history_item_0", R.layout.dashboard_payment_history_item);
      sKeys.put("layout/dashboard_payment_imei_summary_item_0", R.layout.dashboard_payment_imei_summary_item);
      sKeys.put("layout/dashboard_revenue_item_0", R.layout.dashboard_revenue_item);
      sKeys.put("layout/dashboard_segment_single_item_0", R.layout.dashboard_segment_single_item);
      sKeys.put("layout/dashboard_segment_single_item_new_0", R.layout.dashboard_segment_single_item_new);
      sKeys.put("layout/dashboard_summary_gri_item_0", R.layout.dashboard_summary_gri_item);
      sKeys.put("layout/data_table_item_0", R.layout.data_table_item);
      sKeys.put("layout/exception_handling_activity_viewmodel_0", R.layout.exception_handling_activity_viewmodel);
      sKeys.put("layout/faq_activity_0", R.layout.faq_activity);
      sKeys.put("layout/form_pager_view_0", R.layout.form_pager_view);
      sKeys.put("layout/form_radio_0", R.layout.form_radio);
      sKeys.put("layout/fragment_dashboard_courier_0", R.layout.fragment_dashboard_courier);
      sKeys.put("layout/fragment_delivery_confirm_0", R.layout.fragment_delivery_confirm);
      sKeys.put("layout/fragment_item_details_0", R.layout.fragment_item_details);
      sKeys.put("layout/fragment_merch_approved_0", R.layout.fragment_merch_approved);
      sKeys.put("layout/fragment_merch_request_0", R.layout.fragment_merch_request);
      sKeys.put("layout/fragment_merch_to_approve_0", R.layout.fragment_merch_to_approve);
      sKeys.put("layout/fragment_month_store_analysis_0", R.layout.fragment_month_store_analysis);
      sKeys.put("layout/fragment_payment_list_0", R.layout.fragment_payment_list);
      sKeys.put("layout/fragment_promotor_sales_summary_0", R.layout.fragment_promotor_sales_summary);
      sKeys.put("layout/fragment_registration_0", R.layout.fragment_registration);
      sKeys.put("layout/fragment_security_pledge_0", R.layout.fragment_security_pledge);
      sKeys.put("layout/fragment_week_store_analysis_0", R.layout.fragment_week_store_analysis);
      sKeys.put("layout/image_viewer_item_0", R.layout.image_viewer_item);
      sKeys.put("layout/imei_details_improved_0", R.layout.imei_details_improved);
      sKeys.put("layout/item_details_level_details_0", R.layout.item_details_level_details);
      sKeys.put("layout/item_details_level_details_header_0", R.layout.item_details_level_details_header);
      sKeys.put("layout/item_details_model_details_0", R.layout.item_details_model_details);
      sKeys.put("layout/item_proof_upload_improved_0", R.layout.item_proof_upload_improved);
      sKeys.put("layout/label_value_horizontal_item_improved_0", R.layout.label_value_horizontal_item_improved);
      sKeys.put("layout/layout_dashboard_imei_summary_item_0", R.layout.layout_dashboard_imei_summary_item);
      sKeys.put("layout/layout_dashboard_payment_history_item_0", R.layout.layout_dashboard_payment_history_item);
      sKeys.put("layout/layout_dashboard_revenue_item_0", R.layout.layout_dashboard_revenue_item);
      sKeys.put("layout/layout_dashboard_target_segment_item_0", R.layout.layout_dashboard_target_segment_item);
      sKeys.put("layout/list_item_registration_dialog_0", R.layout.list_item_registration_dialog);
      sKeys.put("layout/location_ration_dialog_0", R.layout.location_ration_dialog);
      sKeys.put("layout/map_view_activity_0", R.layout.map_view_activity);
      sKeys.put("layout/merch_approved_item_0", R.layout.merch_approved_item);
      sKeys.put("layout/merch_request_item_0", R.layout.merch_request_item);
      sKeys.put("layout/merch_to_approve_item_0", R.layout.merch_to_approve_item);
      sKeys.put("layout/normal_user_store_list_item_0", R.layout.normal_user_store_list_item);
      sKeys.put("layout/notification_inbox_activity_0", R.layout.notification_inbox_activity);
      sKeys.put("layout/notification_item_0", R.layout.notification_item);
      sKeys.put("layout/payment_history_details_fragment_0", R.layout.payment_history_details_fragment);
      // The key has three underscores before the 0, while the R.layout field has two. It must stay
      // identical to the tag tested in the LAYOUT_PAYMENTHISTORYDETAILSGRIDONE case.
      sKeys.put("layout/payment_history_details_grid_one___0", R.layout.payment_history_details_grid_one__);
      sKeys.put("layout/payment_history_details_grid_two___0", R.layout.payment_history_details_grid_two__);
      sKeys.put("layout/payment_history_list_fragment_0", R.layout.payment_history_list_fragment);
      // Two underscores before the 0, matching the tag checked in the LAYOUT_PREORDERFORMPAGER
      // case.
      sKeys.put("layout/pre_order_form_pager__0", R.layout.pre_order_form_pager_);
      sKeys.put("layout/pre_order_request_form_0", R.layout.pre_order_request_form);
      sKeys.put("layout/preorder_from_activity_0", R.layout.preorder_from_activity);
      sKeys.put("layout/revenue_item_dashboard_header_0", R.layout.revenue_item_dashboard_header);
      sKeys.put("layout/revenue_item_dashboard_values_0", R.layout.revenue_item_dashboard_values);
      sKeys.put("layout/shop_module_activity_0", R.layout.shop_module_activity);
      sKeys.put("layout/shop_registration_fragment_0", R.layout.shop_registration_fragment);
      sKeys.put("layout/simple_list_item_dialog_0", R.layout.simple_list_item_dialog);
      sKeys.put("layout/stepper_status_item_0", R.layout.stepper_status_item);
      sKeys.put("layout/store_analysis_details_0", R.layout.store_analysis_details);
      sKeys.put("layout/store_analysis_filter_row_0", R.layout.store_analysis_filter_row);
      sKeys.put("layout/store_analysis_filter_row_new_user_0", R.layout.store_analysis_filter_row_new_user);
      sKeys.put("layout/store_analysis_imeidetails_activity_0", R.layout.store_analysis_imeidetails_activity);
      sKeys.put("layout/store_analysis_month_new_0", R.layout.store_analysis_month_new);
      // Landscape key for store_analysis_month_new. Without it, getLayoutId would return 0 for
      // landscape views, even though getDataBinder still accepts their tag when given the id
      // directly.
      sKeys.put("layout-land/store_analysis_month_new_0", R.layout.store_analysis_month_new);
      sKeys.put("layout/store_analysis_new_row_0", R.layout.store_analysis_new_row);
      sKeys.put("layout/store_analysis_new_row_week_0", R.layout.store_analysis_new_row_week);
      sKeys.put("layout/store_analysis_report_row_0", R.layout.store_analysis_report_row);
      sKeys.put("layout/store_analysis_user_activity_0", R.layout.store_analysis_user_activity);
      sKeys.put("layout/store_analysis_week_new_0", R.layout.store_analysis_week_new);
      sKeys.put("layout/store_report_new_row_0", R.layout.store_report_new_row);
      sKeys.put("layout/test_cpack_activity_0", R.layout.test_cpack_activity);
      sKeys.put("layout/vertical_grow_list_0", R.layout.vertical_grow_list);
      sKeys.put("layout/vertical_header_view_0", R.layout.vertical_header_view);
      // Last key. A layout present in INTERNAL_LAYOUT_ID_LOOKUP but missing here would still bind
      // through getDataBinder when the caller already has its id, but getLayoutId would return 0
      // for its tag.
      sKeys.put("layout/vertical_item_view_0", R.layout.vertical_item_view);
    }
  }
}
