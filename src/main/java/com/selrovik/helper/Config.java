/*
 * Gathers the app's web-service endpoints, HTTP method names, short tag strings, a local file path
 * and one run-time flag as static fields. Most endpoint fields are built when the class loads, by
 * appending a service path to BASE_SERVICE_URL, to one of the private survey or Setting.asmx
 * bases, or to GRS_BASE_URL. The market-share, price-protection, store-analysis and
 * promoter-report fields hold only relative routes, and the stock-request ones are full addresses
 * written out in full. Every field but systemHasInternet is final, so that flag is the only shared
 * state that can change.
 */
package com.selrovik.helper;

public class Config {

    /**
     * Plain-http address that no other field in this class builds on.
     */
    public static final String TEMPURL = "http://temp-tunnel.example";

    /**
     * Ends in a slash, so fields below that append a path starting with '/' put two slashes at the
     * join, as in SETTING_URL's base followed by '/Setting.asmx/Create'. Fields that append a path
     * with no leading slash, such as SEARCH_USER, get one slash. Its text matches
     * Api.BASE_SERVICE_URL, but every endpoint here is built from this copy, so editing either one
     * leaves the other untouched.
     */
    public static final String BASE_SERVICE_URL = "https://www.incentive-portal.example/MSPSPLUSWS/";
    /**
     * Has no trailing slash and matches Api.BASE_SERVICE_URL_MARKET_SHARE; the STOCK_REQUEST_VOC_*
     * addresses below repeat its text in full instead of referring to it.
     */
    public static final String BASE_SERVICE_URL_MARKET_SHARE = "https://www.marketshare-api.example/SPlus_API/api";

    /**
     * One of twenty-five tag strings in this class, with the *_JSON group near the end; no two of
     * them share a value.
     */
    public static final String Setting_JSON = "settings";
    /**
     * Uppercase HTTP method tokens; HTTP treats method names as case-sensitive, so these values
     * must keep their case.
     */
    public static final String POST_REQUEST = "POST";
    public static final String GET_REQUEST = "GET";
    /**
     * SETTING_URL, PING_SERVER and the two agreement URLs all address the same Setting.asmx
     * service. The first two spell the path out, while the agreement ones go through the private
     * APP_SERVICE_URL.
     */
    public static final String SETTING_URL = BASE_SERVICE_URL + "/Setting.asmx/Create";
    /**
     * Private base for the survey endpoints; it ends in a slash, so its users append bare
     * operation names such as 'getSurveyList'. Because it is built on BASE_SERVICE_URL with a
     * leading '/', it carries two slashes before SamsungSurvey.asmx.
     */
    private static final String SURVEY_SERVICE_URL = BASE_SERVICE_URL + "/SamsungSurvey.asmx/";

    /**
     * Reaches GRS_BASE_URL, declared two lines below, through the qualified name
     * Config.GRS_BASE_URL; a simple-name forward reference in a static initializer would not
     * compile. GRS_BASE_URL is a constant expression, so its value is inlined here and the login
     * URL is never built from null.
     */
    public static final String GRS_LOGIN_API = Config.GRS_BASE_URL + "Login/SecureLogin";
    public static final String GRS_PROMOTIONS_LIST = Config.GRS_BASE_URL + "Claim/activepromos";
    /**
     * Ends in a slash, so the GRS operations above append paths without a leading one, giving this
     * base plus 'Login/SecureLogin'.
     */
    public static final String GRS_BASE_URL = "https://portal.rewards-service.example/api/api/";
    public static final String PING_SERVER = BASE_SERVICE_URL + "/Setting.asmx/Ping";

    //Misc
    private static final String APP_SERVICE_URL = BASE_SERVICE_URL + "/Setting.asmx";
    /**
     * APP_SERVICE_URL has no trailing slash, so both agreement fields add their own: this one
     * resolves to the Setting.asmx base plus '/GetAppAgreement'.
     */
    public static final String APP_AGREEMENT_URL = APP_SERVICE_URL + "/GetAppAgreement";
    public static final String APP_AGREEMENT_USER_ACCEPT_URL = APP_SERVICE_URL + "/AgreeAppAgreement";
    //Survey SELV
    public static final String SURVEY_GENERAL_SELV = SURVEY_SERVICE_URL + "getSurveyList";
    /**
     * Like the general list above and the four retail-audit fields below, this is built on
     * SURVEY_SERVICE_URL, so changing that private base moves all seven survey endpoints together.
     */
    public static final String SURVEY_IMEI_SELV = SURVEY_SERVICE_URL + "getIMEISurveyList";
    public static final String SURVEY_UPLOAD_SELV = SURVEY_SERVICE_URL + "UploadSurvey";

    //Survey Retail Audit
    public static final String SURVEY_RETAIL_AUDIT = SURVEY_SERVICE_URL + "getRetailAuditList";
    public static final String SURVEY_GET_RETAIL_AUDIT_BADGE_COUNT = SURVEY_SERVICE_URL + "getRetailAuditCount";
    public static final String SURVEY_UPLOAD_RETAIL_AUDIT = SURVEY_SERVICE_URL + "RetailAuditUpload";
    public static final String SURVEY_UPLOAD_QUESTION_PICTURE = SURVEY_SERVICE_URL + "UploadRetailAuditImage";

    /**
     * Appended with no leading slash, so it joins BASE_SERVICE_URL with a single slash, unlike
     * most of the endpoints around it.
     */
    public static final String SEARCH_USER = BASE_SERVICE_URL + "Common.asmx/SearchUser";

    //Incentive

    public static final String SELLTHRUIMEIREGISTRATION_URL = BASE_SERVICE_URL + "/SellThruImeiRegistry.asmx/SellThruImeiRegistration";
    public static final String SELLTHRUIMEI_URL = BASE_SERVICE_URL + "/SellThruImeiRegistry.asmx/SellThruImeiCreate";
    public static final String SINGLEIMEIREGISTRATION_URL = BASE_SERVICE_URL + "/Imei.asmx/SingleRegistration";
    public static final String BULKIMEIREGISTRATION_URL = BASE_SERVICE_URL + "/Imei.asmx/BulkRegistration";
    public static final String IMEI_URL = BASE_SERVICE_URL + "/imei.asmx/Create";
    public static final String BULKIMEI_URL = BASE_SERVICE_URL + "/imei.asmx/BulkImeiCreate";
    public static final String IMEI_REGISTRY_URL = BASE_SERVICE_URL + "/imei.asmx/InitImeiUpload";
    /**
     * Appends 'imei.asmx/...' without a leading slash, while the other imei.asmx fields around it
     * start with '/', so their texts differ by one slash at the join.
     */
    public static final String IMEI_REGISTRY_PROOF_UPLOAD_URL = BASE_SERVICE_URL + "imei.asmx/UploadImeiProof";
    public static final String IMEI_REGISTRY_UPLOAD_URL = BASE_SERVICE_URL + "/imei.asmx/ImeiUpload";
    public static final String IMEI_OFFLINEREGISTRATION_URL = BASE_SERVICE_URL + "/imei.asmx/OfflineRegistration";
    public static final String PAYMENT_HISTORY_DETAILS_URL = BASE_SERVICE_URL + "/DashBoard.asmx/GetPaymentHistoryDetails";
    public static final String PAYMENT_HISTORY_DETAILS_LIST_URL = BASE_SERVICE_URL + "/DashBoard.asmx/GetPaymentHistoryListFilter";
    public static final String FEEDBACK_FRAGMENT_URL = BASE_SERVICE_URL + "/FeedbackForm.asmx/Create";
    public static final String EAGREMENT_URL = BASE_SERVICE_URL + "/Eagreement.asmx/ShowAgreement";
    public static final String SAVEFEEDBACK_FRAGMENT_URL = BASE_SERVICE_URL + "/FeedbackForm.asmx/saveFeedbackType";
    /**
     * DashBoard.asmx serves this field, DASHBOARD_SEPAK_URL, DASHBOARD_SEPAK_DETAILS and the two
     * payment-history detail URLs above; each appends its path with a leading slash.
     */
    public static final String DASHBOARD_URL = BASE_SERVICE_URL + "/DashBoard.asmx/GetDashBoardDetails";
    public static final String DASHBOARD_SEPAK_URL = BASE_SERVICE_URL + "/DashBoard.asmx/GetCpakDashboardDetails";


    public static final String POINTS_URL = BASE_SERVICE_URL + "/pointssummary.asmx/GetList";
    public static final String PAYMENT_HISTORY = BASE_SERVICE_URL + "/PaymentHistory.asmx/GetPaymenrtHistory";
    public static final String NOTICE_FRAGMENT_URL = BASE_SERVICE_URL + "/notice.asmx/GetAllNotice";

    public static final String PROFILEDETAIL_URL = BASE_SERVICE_URL + "/MyProfile.asmx/GetProfileDetails";
    public static final String EDITPROFILE_URL = BASE_SERVICE_URL + "/ProfileEdit.asmx/EditProfile";
    /**
     * Password change and password reset each pair a Create operation with a second update
     * operation on the same service.
     */
    public static final String CHANGE_PASSWORD = BASE_SERVICE_URL + "/ChangePassword.asmx/Create";
    public static final String CHANGE_PASSWORD_UPDATE = BASE_SERVICE_URL + "/ChangePassword.asmx/UpdateNewPassword";
    public static final String FORGOT_PASSWORD = BASE_SERVICE_URL + "/ForgotPassword.asmx/Create";
    public static final String FORGOT_PASSWORD_UPDATE = BASE_SERVICE_URL + "/ForgotPassword.asmx/UpdateRandomPassword";
    public static final String MENU_URL = BASE_SERVICE_URL + "/menu.asmx/GetMenu";
    public static final String DASHBOARD_SEPAK_DETAILS = BASE_SERVICE_URL + "/DashBoard.asmx/GetDasboardBonusCodeDetails";

    public static final String STORESALESTARGET_URL = BASE_SERVICE_URL + "/.asmx/GetList";
    public static final String IMEISUMMARY_URL = BASE_SERVICE_URL + "/ImeiSummary.asmx/GetList";
    public static final String PAYMENTSUMMARY_URL = BASE_SERVICE_URL + "/PaymentSummaryHistory.asmx/GetList";

    public static final String IMEISUMMARY_GETDETAILS_FRAGMENT_URL = BASE_SERVICE_URL + "/ImeiSummary.asmx/GetImeiSummaryHistoryDetails";
    public static final String IMEI_SN_SUMMARY_URL = BASE_SERVICE_URL + "/ImeiSummary.asmx/GetImeiSNSummaryHistoryDetails";
    public static final String PAYMENTSUMMARY_GETDETAILS_FRAGMENT_URL = BASE_SERVICE_URL + "/PaymentSummaryHistory.asmx/GetPaymentSummaryHistoryDetails";
    public static final String PAYMENTSUMMARY_GETDETAILS_NEW_FRAGMENT_URL = BASE_SERVICE_URL + "/PaymentSummaryHistory.asmx/GetPaymentSummaryHistoryDetailsEgypt";


    public static final String EARNINGS_FRAGMENT_URL = BASE_SERVICE_URL + "/Earning.asmx/Create";
    public static final String IMEI_SEARCH = BASE_SERVICE_URL + "/imeisearch.asmx/Create";
    public static final String IMEI_SEARCH_LIST = BASE_SERVICE_URL + "/ImeiSearch.asmx/SearchImeiNew";
    public static final String LANGUAGECONVERSION_URL = BASE_SERVICE_URL + "/LanguageConversion.asmx/GetContents";
    public static final String VOCLIST_URL = BASE_SERVICE_URL + "/voc.asmx/GetList";
    public static final String VOCREGISTER_URL = BASE_SERVICE_URL + "/Voc.asmx/CreateVocRegisterPage";
    public static final String VOCCLOSECONVERSATION_URL = BASE_SERVICE_URL + "/Voc.asmx/CloseVoc";
    public static final String LOGINCREATE_URL = BASE_SERVICE_URL + "/login.asmx/Create";
    public static final String DASHBOARD_URL_V2 = BASE_SERVICE_URL + "/DashBoardV2.asmx/GetDetails";
    public static final String PRICE_LIST_V2 = BASE_SERVICE_URL + "/ModelPriceList.asmx/getModelPriceList";
    public static final String EDUTTOLOGIN_URL = BASE_SERVICE_URL + "/Edutto.asmx/CreateLogin";
    /**
     * Same service and operation as DASHBOARD_URL_V2, but appended without a leading slash. The
     * two strings therefore differ: DASHBOARD_URL_V2 has two slashes before DashBoardV2.asmx after
     * the base, and this one has one.
     */
    public static final String DASHBOARD_ISRAEL = BASE_SERVICE_URL + "DashBoardV2.asmx/GetDetails";
    public static final String MARKETTING_NAME_STORE_SEARCH_URL_V2 = BASE_SERVICE_URL + "/IMEISearchV2.asmx/GetMarketingNameDetails";
    public static final String SKU_SEARCH_STORE_SEARCH_URL_V2 = BASE_SERVICE_URL + "/IMEISearchV2.asmx/GetSKUDetails";
    public static final String IMEI_SEARCH_STORE_SEARCH_URL_V2 = BASE_SERVICE_URL + "/IMEISearchV2.asmx/GetStoreDetails";
    public static final String IMEI_SEARCH_OPTIONS_SEARCH_URL_V2 = BASE_SERVICE_URL + "/IMEISearchV2.asmx/GetSearchOptions";
    public static final String IMEI_SEARCH_URL_V2 = BASE_SERVICE_URL + "/IMEISearchV2.asmx/GetIMEISearchDetails";
    /**
     * Sibling of IMEI_SEARCH_URL_V2 on the same IMEISearchV2 service; only the operation name
     * gains the 'New' suffix.
     */
    public static final String IMEI_SEARCH_URL_V2_NEW = BASE_SERVICE_URL + "/IMEISearchV2.asmx/GetIMEISearchDetailsNew";
    public static final String IMEI_STATUS_SEARCH_URL_V2 = BASE_SERVICE_URL + "/IMEISearchV2.asmx/GetStatusDetails";
    public static final String SOLDTOCUSTOMER_URL = BASE_SERVICE_URL + "/SellThruImeiRegistry.asmx/CreateSoldToCustomerPage";
    public static final String PAYOUT_URL_V2 = BASE_SERVICE_URL + "/PayoutV2.asmx/PayoutDetails";
    public static final String PAYOUT_ACK_URL_V2 = BASE_SERVICE_URL + "/PayoutV2.asmx/GetPayoutAcknowledgement";
    public static final String PAYOUT_SEARCH_URL_V2 = BASE_SERVICE_URL + "/DashboardSearchV2.asmx/GetDetails";
    /**
     * From here through CONFIRM_PAYOUT_ACKNOWLEDGEMENT, the PayoutV2 operations omit the leading
     * slash and join the base with one slash. PAYOUT_URL_V2 and PAYOUT_ACK_URL_V2 above use two.
     */
    public static final String PAYOUT_LIST_API = BASE_SERVICE_URL + "PayoutV2.asmx/GetCourierAgencyPayoutByStore";
    public static final String GET_SECRETE_TOKEN = BASE_SERVICE_URL + "PayoutV2.asmx/GetPayoutAckToken";
    public static final String VERIFY_PAYOUT_TOKEN = BASE_SERVICE_URL + "PayoutV2.asmx/VerifyPayoutAckToken";
    public static final String GET_VERIFY_PAGE_INFO = BASE_SERVICE_URL + "PayoutV2.asmx/GetPayoutAckTokenVerifyPageInfo";
    public static final String CANCEL_PAYOUT_AckTOKEN = BASE_SERVICE_URL + "PayoutV2.asmx/CancelPayoutAckToken";
    public static final String CHECK_PAYOUT_AckTOKEN_STATUS = BASE_SERVICE_URL + "PayoutV2.asmx/CheckPayoutAckTokenStatus";
    public static final String CONFIRM_PAYOUT_ACKNOWLEDGEMENT = BASE_SERVICE_URL + "PayoutV2.asmx/ConfirmPayoutAck";

    public static final String PRICE_PROTECTION_REPORT_LIST_V2 = BASE_SERVICE_URL + "/PriceProtectionReportV2.asmx/GetPriceProtectionsummary";
    public static final String PRICE_PROTECTION_REPORT_DETAIL_V2 = BASE_SERVICE_URL + "/PriceProtectionReportV2.asmx/GetDetails";
    public static final String PRICE_PROTECTION_REPORT_ACK_V2 = BASE_SERVICE_URL + "/PriceProtectionreportV2.asmx/GetPriceProtectionAcknowledgement";
    /**
     * The three SepakReport operations differ only in their StageOne, StageTwo or StageThree
     * suffix.
     */
    public static final String DASHBOARD_SEPAK_REPORT_STAGE_ONE = BASE_SERVICE_URL + "/SepakReport.asmx/GetChannelInfoReportStageOne";
    public static final String DASHBOARD_SEPAK_REPORT_STAGE_TWO = BASE_SERVICE_URL + "/SepakReport.asmx/GetChannelInfoReportStageTwo";
    public static final String DASHBOARD_SEPAK_REPORT_STAGE_THREE = BASE_SERVICE_URL + "/SepakReport.asmx/GetChannelInfoReportStageThree";
    public static final String PROMOTER_SALES_SUMMARY_API = BASE_SERVICE_URL + "/ORPromoterPayment.asmx/GetOrPromoterSalesSummary";

    /**
     * EAGREEMENT_PATH is concatenated from this and ApplicationFolder as a compile-time constant,
     * so renaming the file here changes that path as well.
     */
    public static final String EAGREEMENT_FILENAME = "eagreement.html";

    //LocalPath to files
    public static final String ApplicationFolder = "/android/data/com.selrovik.samsungincentivemobile/";
    /**
     * ApplicationFolder already ends in a slash, so this yields
     * /android/data/com.selrovik.samsungincentivemobile/eagreement.html.
     */
    public static final String EAGREEMENT_PATH = ApplicationFolder+EAGREEMENT_FILENAME;


    //Market Share API url & constants
    public static final String MARKET_SHARE_MS_UPLOAD = "/Upload/MarketShare";
    /**
     * Like MARKET_SHARE_MS_UPLOAD above, the market-share routes down to SURVEYED_SHOP_LIST_URL
     * hold only a leading-slash path and are joined to no base in this class. Appended to
     * BASE_SERVICE_URL_MARKET_SHARE, which has no trailing slash, they would join with a single
     * slash.
     */
    public static final String MARKET_SHARE_STORE_LIST = "/Shops/ShopsList";
    public static final String MARKET_SHARE_PHOTO_UPLOAD = "/Upload/AttendancePhoto";
    public static final String MARKET_SHARE_DS_UPLOAD = "/Upload/DisplayShare";
    public static final String MARKET_SHARE_ATTENDANCE_UPLOAD = "/Upload/AttendanceGPS";
    public static final String MARKET_SHARE_MASTER_DATA = "/Common/MasterData";
    public static final String MARKET_SHARE_SERVER_TIME = "/Common/ServerTime";
    public static final String MARKET_SHARE_UPLOAD_LOG = "/Upload/UploadLog";
    public static final String PAGE_HITS_CRASH_LOG_UPLOAD = "/Upload/ApkLog";
    public static final String MARKET_SHARE_SURVEY_MENU = "/Common/DashboardMenu";
    public static final String MARKET_SHARE_UPLOAD_ALL = "/Upload/All";
    public static final String SURVEYED_SHOP_LIST_URL = "/Shops/SurveyedShopsList";
    /**
     * These are full addresses rather than relative routes. Each of the five repeats the
     * BASE_SERVICE_URL_MARKET_SHARE text followed by '/Common/StockRequest...', so editing that
     * base leaves them unchanged.
     */
    public static final String STOCK_REQUEST_VOC_LIST = "https://www.marketshare-api.example/SPlus_API/api/Common/StockRequestGetByUserID";
    public static final String STOCK_REQUEST_VOC_UPLOAD_DATA = "https://www.marketshare-api.example/SPlus_API/api/Common/StockRequestInsert";
    public static final String STOCK_REQUEST_VOC_MASTER_DATA = "https://www.marketshare-api.example/SPlus_API/api/Common/StockRequestMasterData";
    public static final String STOCK_REQUEST_VOC_CLOSE_VOC = "https://www.marketshare-api.example/SPlus_API/api/Common/StockRequestCloseRequest";
    public static final String STOCK_REQUEST_VOC_GET_SPEC_DATA = "https://www.marketshare-api.example/SPlus_API/api/Common/StockRequestGetSpecsByModel";

    //PriceProtection
    public static final String PRICE_PROTECTION_UPLOAD_IMEI = "/Inventory.asmx/UploadIMEI";
    /**
     * Like the other Inventory.asmx routes, this is a leading-slash relative path that this class
     * joins to no base. Appended to BASE_SERVICE_URL, it would give two slashes at the join.
     */
    public static final String PRICE_PROTECTION_GET_PLAN = "/Inventory.asmx/GetPlan";
    public static final String PRICE_PROTECTION_UPLOAD_IMAGE = "/Inventory.asmx/UploadImage";

    //Store Analysis Report
    public static final String STORE_ANALYSIS_REPORT_GET_CHANNELS = "/StoreAnalysisReport.asmx/GetChannels";
    /**
     * The store-analysis routes and the promoter payment report route below are relative paths
     * too. PROMOTER_SALES_SUMMARY_API, on the same ORPromoterPayment.asmx service, already has the
     * base built in.
     */
    public static final String STORE_ANALYSIS_REPORT_GET_REPORTS = "/StoreAnalysisReport.asmx/GetReportData";


    //Promoter Pay report
    public static final String PROMOTER_PAYMENT_REPORT_GET_REPORTS = "/ORPromoterPayment.asmx/GetORPaymentReport";

    /**
     * Together with Setting_JSON above, these make twenty-five distinct tag values, so no two of
     * them collide if they are used as keys.
     */
    public static final String IMEI_JSON = "imeicreate";
    public static final String BULKIMEI_JSON = "bulkimeicreate";
    public static final String IMEI_SN_SUMMARY_JSON = "imeisnsummary";
    public static final String SELLTHRUIMEI_JSON = "sellthruimeicreate";
    public static final String Login_JSON = "login";
    public static final String Dashboard_JSON = "dashboard";
    public static final String Country_JSON = "country";
    public static final String Language_JSON = "language";
    public static final String Menu_JSON = "usermenu";
    /**
     * Differs from Dashboard_JSON only by its 'v2' suffix.
     */
    public static final String Dashboard_JSON_V2 = "dashboardv2";


    public static final String FEEDBACK_JSON = "feedback";
    public static final String POINTS_JSON = "points";
    public static final String NOTICE_JSON = "noticecreate";
    public static final String EARNING_JSON = "earningcreate";
    public static final String VOCLIST_JSON = "voclist";
    public static final String SOLDTOCUST_JSON = "soldtocustcreate";
    public static final String PROFILEDETAIL_JSON = "profiledetail";
    public static final String STORESALESTARGET_JSON = "storesalestarget";
    public static final String PAYMENTSUMMARY_JSON = "paymnetsummary";
    public static final String PAYMENTHISTORYDETAIL_JSON = "paymenthistorydetail";
    public static final String IMEISUMMARY_JSON = "imeisummary";
    public static final String EAgrement_JSON = "eagrement";
    public static final String PAYMENTSUMMARY_NEW_JSON = "paymenttsummarynew";
    public static final String PAYMENTHISTORY_JSON = "paymenthistory";

    /**
     * The only non-final field in the class, so any code can change it at run time; it starts
     * true, and nothing in this class updates it.
     */
    public static boolean systemHasInternet = true;

}
