/*
 * Keeps the app's login state, tokens, user flags, location and settings in one private
 * SharedPreferences file, behind typed getters and setters. The constructor opens the file and
 * puts it and its editor in static fields, so all instances share one store and one editor. An
 * instance must therefore be built before any getter or setter runs. Setters write through the
 * shared editor and call apply, which updates memory at once and disk in the background. Getters
 * return a fixed default when a key is absent. The country value holds two backtick-separated
 * fields, which several checks split and compare.
 */
package com.selrovik.pref;

import android.content.Context;
import android.content.SharedPreferences;

import com.selrovik.helper.JSONHandler;

import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONObject;

public class SamsungIncentivePreferences {
    /**
     * These strings are the names under which values sit on disk, so renaming one leaves values
     * saved under the old name unread and returns the getter's default instead.
     */
    private static final String loginDate = "logindate";
    private static final String EduttoToken = "eduttotoken";
    private static final String EduttoUserid = "eduttouserid";
    private static final String ChannelName = "channelname";
    private static final String ChannelCode = "channelcode";
    private static final String VersionCode = "versionCode";
    private static final String GRSUserId = "grsUserID";
    private static final String GRSPassword = "grsPassword";
    private static final String GRSToken = "grsToken";

    private static final String HasPointsSummary = "haspointssummary";
    private static final String HasEarning = "hasearning";
    private static final String HasVocCreate = "hasvoccreate";
    private static final String HasImei = "hasimei";
    private static final String HasNotice = "hasnotice";

    private static final String HasVocClose = "hasvocclose";
    /**
     * Static and reassigned by every constructor call, so it is null until the first instance
     * exists and then points at the same file for all instances.
     */
    public static SharedPreferences SamsungSharedpref;
    /**
     * One editor shared by every setter; apply commits whatever this editor holds, so edits from
     * different setters go out together if they interleave.
     */
    private static SharedPreferences.Editor prefsEditor;
    /**
     * Unlike the constants above, these keys are not final but are never reassigned in this class;
     * they serve the same role as stored key names.
     */
    private static String System = "system";
    private static String Token = "token";
    private static String Country = "country";
    private static String UserID = "userid";
    private static String SyncPages = "syncpages";
    private static String Language = "language";
    private static String LaguageCoversation = "languageconversation";
    private static String Role = "role";
    private static String IsAdmin = "isadmin";
    private static String IsAcknowledges = "isAcknowledged";
    private static String IsMspUser = "ismspuser";
    private static String MspUserCategory = "mspusercategory";
    private static String IsCheckInRequired = "ischeckinrequired";
    private static String IsShowAgreement = "IsShowAgreement";
    private static String SchemeTargetID = "SchemeTargetID";
    private static String IsShowAcknowledgement = "IsShowAcknowledgement";
    private static String DEVICE_TOKEN = "DEVICE_TOKEN";
    private static String DASHBOARD_ID = "DASHBOARD_ID";
    private static String IS_AGREEMENT_ACCEPTED = "IS_AGREEMENT_ACCEPTED";
    private static String AGREEMENT_ID = "AGREEMENT_ID";
    private static String LATITUDE = "LATITUDE";
    private static String LONGITUDE = "LONGITUDE";

    private static String PLEDGE_AGREED_DATE = "PLEDGE_AGREED_DATE";

    private static String MENU_KEY = "menuKey";


    /**
     * Always opens the same named file in private mode, so building a second instance rebinds the
     * static fields to an equal store rather than a separate one.
     */
    public SamsungIncentivePreferences(Context context) {
        SamsungSharedpref = context.getSharedPreferences("com.selderio.preference", Context.MODE_PRIVATE);
        prefsEditor = SamsungSharedpref.edit();
    }

    /**
     * Falls back to the literal default when nothing has been stored, so callers never get null
     * here.
     */
    public String getSystem() {
        return SamsungSharedpref.getString(System, "SAMSUNG INCENTIVE");
    }

    public void setSystem(String system) {
        prefsEditor.putString(System, system);
        prefsEditor.apply();
    }

    public String getLanguage() {
        return SamsungSharedpref.getString(Language, "en");
    }

    public void setLanguage(String language) {
        prefsEditor.putString(Language, language);
        prefsEditor.apply();
    }

    /**
     * Rebuilds the stored country text from its first two backtick fields, mapping a first field
     * of SETK to TR. The stored value must contain at least one backtick, since the second field
     * is read unconditionally. Example: "SETK`C100" gives "TR`C100"; " SETK `C100" also gives
     * "TR`C100" because the check trims; "DE`X1`Y" gives "DE`X1", dropping any third field.
     * Returns null when no country was stored.
     */
    public String getCountry() {
        String co = SamsungSharedpref.getString(Country, null);
        if (co != null) {
            String[] eachelm = co.split("`");
            String country = eachelm[0];
            // Only the comparison is trimmed; a first field that does not match keeps its
            // surrounding spaces in the result.
            if (country.trim().equalsIgnoreCase("SETK")) {
                country = "TR";
            }
            co = country + "`" + eachelm[1];
        }
        return co;
    }

    /**
     * Reads the raw stored value, not getCountry, and compares only the trimmed second field,
     * ignoring case, against a fixed code; the same pattern repeats in the next three checks with
     * different codes. With nothing stored it returns false.
     */
    public boolean isSELV() {
        String co = SamsungSharedpref.getString(Country, null);
        if (co != null) {
            String[] eachelm = co.split("`");
            String country = eachelm[1].trim();
            return (country.equalsIgnoreCase("C770"));
        }
        return false;
    }

    public boolean isSEPAK() {
        String co = SamsungSharedpref.getString(Country, null);
        if (co != null) {
            String[] eachelm = co.split("`");
            String country = eachelm[1].trim();
            return (country.equalsIgnoreCase("VC12"));
        }
        return false;
    }

    public boolean isDashboardv2() {
        String co = SamsungSharedpref.getString(Country, null);
        if (co != null) {
            String[] eachelm = co.split("`");
            String country = eachelm[1].trim();
            return (country.equalsIgnoreCase("C780"));
        }
        return false;
    }

    public boolean isIsrael() {
        String co = SamsungSharedpref.getString(Country, null);
        if (co != null) {
            String[] eachelm = co.split("`");
            String country = eachelm[1].trim();
            return (country.equalsIgnoreCase("VC07"));
        }
        return false;
    }

    /**
     * Returns the stored text unchanged, without the SETK mapping or field trimming that
     * getCountry applies.
     */
    public String getOriginalCountry() {
        return SamsungSharedpref.getString(Country, null);
    }

    public void setCountry(String country) {
        prefsEditor.putString(Country, country);
        prefsEditor.apply();
    }

    /**
     * Uses a literal key rather than a constant, as do the other login, network and initial-load
     * flags below.
     */
    public boolean getLogged() {
        return SamsungSharedpref.getBoolean("logged", false);
    }

    public void setLogged(boolean sts) {
        prefsEditor.putBoolean("logged", sts).apply();
    }

    public boolean getSettingsLoged() {
        return SamsungSharedpref.getBoolean("settinglogged", false);
    }

    public void setSettingsLoged(boolean sts) {
        prefsEditor.putBoolean("settinglogged", sts).apply();
    }

    public boolean getNetworkMode() {
        return SamsungSharedpref.getBoolean("networkmode", false);
    }

    public void setNetworkMode(boolean type) {
        prefsEditor.putBoolean("networkmode", type).apply();
    }

    /**
     * Defaults to null, unlike most string getters here, which default to an empty string; callers
     * must check for null.
     */
    public String getToken() {
        return SamsungSharedpref.getString(Token, null);
    }

    public void setToken(String token) {
        prefsEditor.putString(Token, token);
        prefsEditor.apply();
    }

    /**
     * Defaults to an empty string, so isSGESpecUser can call equalsIgnoreCase on the result
     * without a null check.
     */
    public String getUserId() {
        return SamsungSharedpref.getString(UserID, "");
    }

    public void setUserID(String id) {
        prefsEditor.putString(UserID, id);
        prefsEditor.apply();
    }

    /**
     * Serialises the map to a JSON object string of page name to boolean. The key is removed and
     * applied first, then the new string is put and applied, so the stored value always ends as
     * the new JSON.
     */
    public void SetSyncpages(LinkedHashMap<String, Boolean> pages) {
        JSONObject jsonObject = new JSONObject(pages);
        String pagesjson = jsonObject.toString();
        prefsEditor.remove(SyncPages).apply();
        prefsEditor.putString(SyncPages, pagesjson);
        prefsEditor.apply();
    }

    /**
     * Builds a fresh map from the stored JSON string, putting each key with its boolean value as
     * read by the JSON helper.
     */
    public LinkedHashMap<String, Boolean> getSyncpages() {
        LinkedHashMap<String, Boolean> syncpages = new LinkedHashMap<>();
        // When nothing is stored the default is the text of an empty JSON object, so the loop body
        // never runs and an empty map is returned.
        JSONObject obj = JSONHandler.convertStringToJSON(SamsungSharedpref.getString(SyncPages, new JSONObject().toString()));
        Iterator<String> iterator = obj.keys();

        while (iterator.hasNext()) {
            String key = iterator.next();
            syncpages.put(key, JSONHandler.getBooleanFromJSONObject(obj, key));
        }
        return syncpages;
    }

    /**
     * Defaults to true, so a fresh install or a store wiped by clearAll reports an initial load
     * until a setter stores false.
     */
    public boolean isInitialLoad() {
        return SamsungSharedpref.getBoolean("initialload", true);
    }

    public void setInitialLoad(boolean sts) {
        prefsEditor.putBoolean("initialload", sts).apply();
    }

    public String getLaguageCoversation() {
        return SamsungSharedpref.getString(LaguageCoversation, null);
    }

    public void setLaguageCoversation(String laguageCoversation) {
        prefsEditor.putString(LaguageCoversation, laguageCoversation);
        prefsEditor.apply();
    }

    public String getRole() {
        return SamsungSharedpref.getString(Role, null);
    }

    public void setRole(String role) {
        prefsEditor.putString(Role, role);
        prefsEditor.apply();
    }

    public boolean isAdmin() {
        return SamsungSharedpref.getBoolean(IsAdmin, false);
    }

    public void setAdmin(boolean isAdmin) {
        prefsEditor.putBoolean(IsAdmin, isAdmin);
        prefsEditor.apply();
    }

    public void setAcknowledged(boolean isAcknowledged) {
        prefsEditor.putBoolean(IsAcknowledges, isAcknowledged);
        prefsEditor.apply();
    }

    public boolean getAcknowledged() {
        // Defaults to false when the acknowledgement flag has never been set.
        return SamsungSharedpref.getBoolean(IsAcknowledges, false);

    }

    public void setGrsUserID(String value) {
        prefsEditor.putString(GRSUserId, value);
        prefsEditor.apply();
    }

    public String getGrsUserID() {
        return SamsungSharedpref.getString(GRSUserId, "");
    }

    public void setGrsPassword(String value) {
        prefsEditor.putString(GRSPassword, value);
        prefsEditor.apply();
    }

    public String getGrsPassword() {
        // Stored as plain text under its key and returned unchanged; defaults to an empty string.
        return SamsungSharedpref.getString(GRSPassword, "");
    }

    public void setGrsToken(String value) {
        prefsEditor.putString(GRSToken, value);
        prefsEditor.apply();
    }

    public String getGrsToken() {
        return SamsungSharedpref.getString(GRSToken, "");
    }

    public boolean hasPointsSummary() {
        return SamsungSharedpref.getBoolean(HasPointsSummary, false);
    }

    public void setHasPointsSummary(boolean flag) {
        prefsEditor.putBoolean(HasPointsSummary, flag);
        prefsEditor.apply();
    }

    public boolean hasEarning() {
        return SamsungSharedpref.getBoolean(HasEarning, false);
    }

    public void setHasEarning(boolean flag) {
        prefsEditor.putBoolean(HasEarning, flag);
        prefsEditor.apply();
    }

    public boolean hasVocCreate() {
        return SamsungSharedpref.getBoolean(HasVocCreate, false);
    }

    public void setHasVocCreate(boolean flag) {
        // Chains put and apply in one expression; same effect as the two-statement setters.
        prefsEditor.putBoolean(HasVocCreate, flag).apply();
    }

    public boolean hasImei() {
        return SamsungSharedpref.getBoolean(HasImei, false);
    }

    public void setHasImei(boolean flag) {
        prefsEditor.putBoolean(HasImei, flag);
        prefsEditor.apply();
    }

    public void setloginDate(String value) {
        prefsEditor.putString(loginDate, value);
        prefsEditor.apply();
    }

    public String getloginDate() {
        return SamsungSharedpref.getString(loginDate, "");
    }


    public boolean hasNotice() {
        return SamsungSharedpref.getBoolean(HasNotice, false);
    }

    public void setHasNotice(boolean flag) {
        prefsEditor.putBoolean(HasNotice, flag);
        prefsEditor.apply();
    }


    public boolean hasVocClose() {
        return SamsungSharedpref.getBoolean(HasVocClose, false);
    }

    public void setHasVocClose(boolean flag) {
        prefsEditor.putBoolean(HasVocClose, flag);
        prefsEditor.apply();
    }

    public String getEduttoToken() {
        return SamsungSharedpref.getString(EduttoToken, "");
    }

    public void setEduttoToken(String value) {
        prefsEditor.putString(EduttoToken, value);
        prefsEditor.apply();
    }

    public String getEduttoUserid() {
        return SamsungSharedpref.getString(EduttoUserid, "");
    }

    public void setEduttoUserid(String value) {
        prefsEditor.putString(EduttoUserid, value);
        prefsEditor.apply();
    }

    public String getChannelName() {
        return SamsungSharedpref.getString(ChannelName, "");
    }

    public void setChannelName(String value) {
        prefsEditor.putString(ChannelName, value);
        prefsEditor.apply();
    }

    public String getChannelCode() {
        return SamsungSharedpref.getString(ChannelCode, "");
    }

    public void setChannelCode(String value) {
        prefsEditor.putString(ChannelCode, value);
        prefsEditor.apply();
    }

    public String getVersionCode() {
        return SamsungSharedpref.getString(VersionCode, "");
    }

    public void setVersionCode(String value) {
        prefsEditor.putString(VersionCode, value);
        prefsEditor.apply();
    }

    public boolean IsMspUser() {
        return SamsungSharedpref.getBoolean(IsMspUser, false);
    }

    /**
     * Stores true only for "Y" in any case ("y" becomes "Y" after upper-casing) and false for any
     * other text. The value must not be null because toUpperCase is called on it.
     */
    public void setIsMspUser(String value) {
        if (value.toUpperCase().equals("Y")) {
            prefsEditor.putBoolean(IsMspUser, true);
            prefsEditor.apply();
        } else {
            prefsEditor.putBoolean(IsMspUser, false);
            prefsEditor.apply();
        }
    }

    public String getMspUserCategory() {
        return SamsungSharedpref.getString(MspUserCategory, "");
    }

    public void setMspUserCategory(String value) {
        prefsEditor.putString(MspUserCategory, value);
        prefsEditor.apply();
    }

    public boolean IsCheckInRequired() {
        return SamsungSharedpref.getBoolean(IsCheckInRequired, false);
    }

    public void setIsCheckInRequired(String value) {
        // Same rule as setIsMspUser: only "Y" or "y" store true.
        if (value.toUpperCase().equals("Y")) {
            prefsEditor.putBoolean(IsCheckInRequired, true);
            prefsEditor.apply();
        } else {
            prefsEditor.putBoolean(IsCheckInRequired, false);
            prefsEditor.apply();
        }
    }

    public boolean IsShowAgreement() {
        return SamsungSharedpref.getBoolean(IsShowAgreement, false);
    }

    public void setIsShowAgreement(String value) {
        // Upper-casing before a case-insensitive comparison has no extra effect: any casing of
        // "true" stores true, and every other string, including "Y", stores false.
        if (value.toUpperCase().equalsIgnoreCase("true")) {
            prefsEditor.putBoolean(IsShowAgreement, true);
            prefsEditor.apply();
        } else {
            prefsEditor.putBoolean(IsShowAgreement, false);
            prefsEditor.apply();
        }
    }

    public String getSchemeTargetID() {
        return SamsungSharedpref.getString(SchemeTargetID, "");
    }

    public void setSchemeTargetID(String value) {
        prefsEditor.putString(SchemeTargetID, value);
        prefsEditor.apply();
    }

    public boolean IsShowAcknowledgement() {
        return SamsungSharedpref.getBoolean(IsShowAcknowledgement, false);
    }

    public void setIsShowAcknowledgement(String value) {
        // Same "true" rule as setIsShowAgreement, applied to the acknowledgement flag.
        if (value.toUpperCase().equalsIgnoreCase("true")) {
            prefsEditor.putBoolean(IsShowAcknowledgement, true);
            prefsEditor.apply();
        } else {
            prefsEditor.putBoolean(IsShowAcknowledgement, false);
            prefsEditor.apply();
        }
    }

    public void setDeviceToken(String deviceToken) {
        prefsEditor.putString(DEVICE_TOKEN, deviceToken).apply();
    }

    public String getDeviceToken() {
        return SamsungSharedpref.getString(DEVICE_TOKEN, "");
    }

    /**
     * Tests the stored dashboard id, not the country code that isSEPAK checks, so the two can
     * disagree.
     */
    public boolean isSepak() {
        return getDashboardId().equalsIgnoreCase("SEPAK_MD_DASHBOARD");
    }

    public boolean isMorocco() {
        // Matches "MA" anywhere in the mapped country string, including the second field. For
        // example "MA`C100" and "DE`MA01" both return true. getCountry is called twice, each time
        // re-reading and re-splitting the stored value.
        return getCountry() != null && getCountry().contains("MA");
    }

    public String getDashboardId() {
        return SamsungSharedpref.getString(DASHBOARD_ID, "");
    }

    public void setDashboardId(String dashboardId) {
        prefsEditor.putString(DASHBOARD_ID, dashboardId).apply();
    }

    public void setAgreementAccepted(boolean val) {
        prefsEditor.putBoolean(IS_AGREEMENT_ACCEPTED, val).apply();
    }

    public boolean isAgreementAccepted() {
        return SamsungSharedpref.getBoolean(IS_AGREEMENT_ACCEPTED, false);
    }

    public void setAgreementId(String value) {
        prefsEditor.putString(AGREEMENT_ID, value).apply();
    }

    public String getAgreementId() {
        return SamsungSharedpref.getString(AGREEMENT_ID, "");
    }

    /**
     * Removes every key in the file. Afterwards each getter returns its default: isInitialLoad
     * becomes true again, getToken null, and getSystem its fixed default.
     */
    public void clearAll() {
        prefsEditor.clear().apply();
    }

    /**
     * Stores the number as text via String.valueOf; getLatitude parses it back, so callers should
     * pass a non-null value.
     */
    public void setLatitude(Double val) {
        prefsEditor.putString(LATITUDE, String.valueOf(val)).apply();
    }

    public void setLongitude(Double val) {
        prefsEditor.putString(LONGITUDE, String.valueOf(val)).apply();
    }

    public Double getLatitude() {
        // Parses the stored text, or "0.00" when unset, so an unset location reads back as 0.0.
        return Double.parseDouble(SamsungSharedpref.getString(LATITUDE, "0.00"));
    }

    public Double getLongitude() {
        return Double.parseDouble(SamsungSharedpref.getString(LONGITUDE, "0.00"));
    }

    public boolean isSGESpecUser() {
        // True only when the mapped country string contains "AE" anywhere and the user id equals
        // the fixed id ignoring case; an empty user id never matches.
        return getCountry() != null && getCountry().contains("AE") && getUserId().equalsIgnoreCase("test.sge");
    }

    public String getPledgeAgreedDate() {
        return SamsungSharedpref.getString(PLEDGE_AGREED_DATE, "");
    }

    public void setPledgeAgreedDate(String value) {
        prefsEditor.putString(PLEDGE_AGREED_DATE, value).apply();
    }

    public String getMenuKey() {
        return SamsungSharedpref.getString(MENU_KEY, "");
    }

    public void setMenuKey(String value) {
        prefsEditor.putString(MENU_KEY, value).apply();
    }
}
