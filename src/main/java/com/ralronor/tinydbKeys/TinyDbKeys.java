/*
 * Gathers values shared across the app as static members of one class. Final int constants 1200 to
 * 1206 identify screens, and final strings serve as keys, labels and codes. Mutable static fields
 * hold in-memory state: the selected store, the current status, the user's subsidiary, the
 * selected Selv date and product group, three download flags and the user's task flow list.
 */
package com.ralronor.tinydbKeys;

import com.ralronor.modals.StoreList.StoreListModal;
import com.ralronor.modals.selvDateAndTimeModal.SelvDateAndTimeModal;
import com.ralronor.modals.taskFlowModal.LoggedInUserTaskFlowModel;

import java.util.ArrayList;
import java.util.List;

public class TinyDbKeys {
    /**
     * The ids are not in screen order: MARKET_SHARE_UI and DISPLAY_SHARE_UI take 1202 and 1203,
     * before CHECKOUT_UI at 1204.
     */
    public static final int STORE_LIST_UI = 1200;
    public static final int CHECKIN_UI = 1201;
    public static final int CHECKOUT_UI = 1204;
    public static final int IMEI_UI = 1205;
    public static final int STORE_FIXTURE_UI = 1206;
    public static final int MARKET_SHARE_UI = 1202;
    public static final int DISPLAY_SHARE_UI = 1203;
    public static final String STORE_LIST_STYLE_TILE = "TILE";
    public static final String MASTER_DATA = "MASTER_DATA";
    public static final String STORE_LIST_DATA = "STORE_LIST_DATA";
    public static final String SURVEY_LIST_MENU_DATA = "SURVEY_LIST_MENU_DATA";
    public static final String IS_ATTENDANCE_PHOTO_REQUIRED= "IS_ATTENDANCE_PHOTO_REQUIRED";
    /**
     * The text of these keys ends in SAVE_UPLOADING rather than SAVED_DATA_FOR_UPLOADING, and code
     * using a constant receives that text, not the constant's name.
     */
    public static final String MASTER_MARKET_SAVED_DATA_FOR_UPLOADING = "MASTER_MARKET_SAVE_UPLOADING";
    public static final String MASTER_DISPLAY_SAVED_DATA_FOR_UPLOADING = "MASTER_DISPLAY_SAVE_UPLOADING";
    public static final String MASTER_SAVED_DATA_FOR_UPLOADING = "MASTER_SAVE_UPLOADING";
    public static final String MASTER_ATTENDANCE_SAVED_DATA_FOR_UPLOADING = "MASTER_ATTENDANCE_SAVE_UPLOADING";
    public static final String MASTER_PHOTO_SAVED_DATA_FOR_UPLOADING = "MASTER_PHOTO_SAVE_UPLOADING";
    public static final String MARKET_SHARE_SAVED_DATA = "MARKET_SHARE_SAVED_DATA";
    public static final String POP_UP_BANNER_LIST = "PopUpBannerList";
    public static final String SHOW_POP_UP_BANNER = "showPopUpBanner";
    public static final String SHOW_POP_UP_BANNER_URL = "showPopUpBannerUrl";
    public static final String DISPLAY_SHARE_SAVED_DATA = "DISPLAY_SHARE_SAVED_DATA";
    public static final String DISPLAY_SHARE_B_SAVED_DATA = "DISPLAY_SHARE_B_SAVED_DATA";
    public static final String SELECTED_STORE_MODEL_KEY = "SELECTED_STORE_OBJECT_KEY";
    public static final String SELECTED_LANGUAGE = "SELECTED_LANGUAGE";
    /**
     * Static fields such as this belong to the loaded class, so all code in the process shares
     * them, and they start again from these initial values in a new process.
     */
    public static StoreListModal SELECTED_STORE_MODAL_OBJECT = new StoreListModal();
    /**
     * Starts at 0, which matches none of the UI ids above until some code assigns one.
     */
    public static int CURRENT_STATUS;
    public static final String SESSION_TIME_OUT_KEY = "SESSION_TIME_OUT_KEY";
    public static final String SEE_THROUGH = "See Through";
    public static final String OTHERS_MODAL = "OTHERS_MODEL";
    public static final String SIGNAGE = "Signage";
    public static final String OTHERS_BRAND_CODE = "32637";
    public static final String SELV = "C770";
    public static final String SEPAK = "VC12";
    /**
     * Null until some code assigns it, so readers must allow for null.
     */
    public static String LOGGED_IN_USER_SUBSIDARY;
    public static SelvDateAndTimeModal SELV_SELECTED_TIME_ANDPRODUCT_GROUP = new SelvDateAndTimeModal();
    public static final String SELV_SELECTED_DATE_AND_PRODUCT_GROUP_KEY = "SELV_SELECTED_DATE_AND_PRODUCT_GROUP_KEY";
    public static boolean IS_STORE_LIST_DOWNLOADED = false;
    public static boolean IS_MASTER_DATA_DOWNLOADED = false;
    public static boolean IS_SURVEY_MENU_DOWNLOADED = false;
    /**
     * One list instance shared by every reader; adding to it changes what all of them see.
     */
    public static List<LoggedInUserTaskFlowModel> currentLoggedInUserTaskFlow = new ArrayList<>();
    public static final String CURRENT_USER_TASK_FLOW = "CURRENT_USER_TASK_FLOW";
    public static final String TEMP_DASHBOARD_IS_SHOW = "TEMP_DASHBOARD_IS_SHOW";
    public static final String TEMP_DASHBOARD_DATA = "TEMP_DASHBOARD_DATA";
    public static final String TEMP_DASHBOARD_TITLE = "TEMP_DASHBOARD_TITLE";
    /**
     * The download service uses this string twice, once as the getExternalFilesDir type and once
     * as the subfolder name inside that folder.
     */
    public static final String downloadDirectory = "Download";
    public static final String CRASH_REPORT_TYPE = "CRASH";
    public static final String PAGE_HITS_TYPE = "UI";
}
