package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stub server (stubs/server): reports counted from the registrations and payouts (store
 * analysis by month/week/user, the promoter payment report), shop registration and its
 * merchandiser visits,
 * and the GRS claim service (login, active promotions, consent, claim form and registration).
 */
final class ReportApi extends Api {
    ReportApi(StubServer s) {
        super(s);
    }

    @Override
    void register() {
        onUser("storeanalysisreport.asmx/getchannels", this::channels);
        onUser("storeanalysisreport.asmx/getreportdata", this::storeAnalysisClassic);
        onUser("storeanalysisreport_v1.asmx/getstoreanalysisreportmonthwise", this::analysisMonth);
        onUser("storeanalysisreport_v1.asmx/getstoreanalysisweeklyreport", this::analysisWeek);
        onUser("storeanalysisreport_v1.asmx/getstoreanalysisreportuserwise", this::analysisUser);
        onUser("storeanalysisreport_v1.asmx/getstorelist", this::analysisStores);
        onUser("orpromoterpayment.asmx/getorpaymentreport", this::promoterPayment);

        onUser("shopregistration.asmx/getregistraionform", this::shopForm);
        onUser("shopregistration.asmx/shopregistrationrequest_review", this::shopReview);
        onUser("shopregistration.asmx/insertform", this::shopInsert);
        onUser("insertform", this::preOrder);
        onUser("shopregistration.asmx/getshopregrequestlist", this::shopRequests);
        onUser("shopregistration.asmx/shopregistrationrequest_schedule", this::shopSchedule);
        onUser("shopregistration.asmx/uploadfiles", this::upload);

        on("login/securelogin", this::grsLogin);
        on("claim/activepromos", r -> grs(r, this::promotions));
        on("claim/checkconsent", r -> grs(r, this::consentStatus));
        on("claim/reqconsent", r -> grs(r, this::requestConsent));
        on("claim/register", r -> grs(r, this::claimRegister));
        onUser("grspromoplus.asmx/getclaimform", this::claimForm);
    }

    private List<JsonObject> regsIn(List<JsonObject> stores, String prefix) {
        List<String> codes = new ArrayList<>();
        for (JsonObject s : stores) codes.add(J.s(s, "code"));
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject x : db.all("registrations")) {
            if (codes.contains(J.s(x, "store")) && J.s(x, "date").startsWith(prefix)) r.add(x);
        }
        return r;
    }

    // ---- store analysis ----

    private Http.Resp channels(Http.Req r, JsonObject u) {
        String phrase = r.field("phrase").toLowerCase();
        JsonArray a = new JsonArray();
        for (JsonObject s : storesOf(u)) {
            if (phrase.isEmpty() || J.s(s, "name").toLowerCase().contains(phrase) || J.s(s, "code").toLowerCase().contains(phrase)) {
                a.add(J.o("CHANNEL_CD", J.s(s, "code"), "CHANNEL_NM", J.s(s, "name")));
            }
        }
        return ok(J.o("Code", "200", "Msg", "", "Data", a));
    }

    private JsonObject storeOf(JsonObject u, String code) {
        for (JsonObject s : storesOf(u)) if (J.s(s, "code").equalsIgnoreCase(code)) return s;
        return null;
    }

    /** One store's month (channel_cd, year, month 1-12): registrations and points by model. */
    private Http.Resp storeAnalysisClassic(Http.Req r, JsonObject u) {
        JsonObject s = storeOf(u, r.field("channel_cd"));
        if (s == null) return ok(J.o("Success", false, "Code", "404", "MonthData", new JsonArray()));
        String ym;
        try {
            ym = r.field("year") + String.format("%02d", Integer.parseInt(r.field("month")));
        } catch (NumberFormatException e) {
            return ok(J.o("Success", false, "Code", "400", "MonthData", new JsonArray()));
        }
        List<JsonObject> regs = regsIn(List.of(s), ym);
        JsonArray rows = new JsonArray();
        for (JsonObject m : db.all("models")) {
            int n = 0;
            for (JsonObject x : regs) if (J.s(x, "model").equals(J.s(m, "code"))) n++;
            if (n > 0) rows.add(J.o("title", J.s(m, "name"), "label_data", String.valueOf(n)));
        }
        return ok(J.o("Success", true, "Code", "200", "MonthData", J.a(J.o("month_name", PortalApi.monthName(ym), "month_year", ym,
                "title", J.s(s, "name"), "label_data", String.valueOf(regs.size()), "data_array", rows))));
    }

    /** Months as header; per store type the registrations of each month. */
    private Http.Resp analysisMonth(Http.Req r, JsonObject u) {
        String month = r.field("searchMonth");
        if (!month.matches("\\d{6}")) month = now("yyyyMM");
        Map<String, List<JsonObject>> byType = new LinkedHashMap<>();
        for (JsonObject s : storesOf(u)) byType.computeIfAbsent(J.s(s, "storeType"), k -> new ArrayList<>()).add(s);
        JsonArray values = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> e : byType.entrySet()) {
            values.add(J.o("storeType", e.getKey(), "values", J.a(String.valueOf(e.getValue().size()),
                    String.valueOf(regsIn(e.getValue(), month).size()))));
        }
        return ok(J.o("isSuccess", true, "message", "", "data", J.o(
                "headers", J.a(J.o("categories", J.a("Stores", "Registered"), "status", "")),
                "items", J.a(J.o("month", PortalApi.monthName(month), "values", values)))));
    }

    /** The 7 days up to searchDate: per store, the registrations of each day. */
    private Http.Resp analysisWeek(Http.Req r, JsonObject u) {
        String day = ymd(r.field("searchDate"));
        if (day.isEmpty()) day = now("yyyyMMdd");
        Calendar c = Calendar.getInstance();
        c.setTime(parse("yyyyMMdd", day));
        List<String> days = new ArrayList<>();
        for (int i = 6; i >= 0; i--) {
            Calendar d = (Calendar) c.clone();
            d.add(Calendar.DATE, -i);
            days.add(fmt("yyyyMMdd", d.getTime()));
        }
        JsonArray shops = new JsonArray();
        for (JsonObject s : storesOf(u)) {
            JsonArray dates = new JsonArray();
            for (String d : days) dates.add(J.o("date", d, "count", String.valueOf(regsIn(List.of(s), d).size())));
            shops.add(J.o("shop", J.s(s, "name"), "dates", dates));
        }
        return ok(J.o("success", true, "data", J.a(J.o("category", "Registered", "shoptype", shops))));
    }

    /** fromMonth..toMonth: per month the user's registrations and payout. */
    private Http.Resp analysisUser(Http.Req r, JsonObject u) {
        String from = r.field("fromMonth"), to = r.field("toMonth");
        if (!from.matches("\\d{6}") || !to.matches("\\d{6}")) return ok(J.o("isSuccess", false, "Code", 400, "message", t(r, "ErrorMessage", "DateOutOfRange")));
        JsonArray a = new JsonArray();
        for (JsonObject p : db.all("payouts")) {
            if (!J.s(p, "userid").equalsIgnoreCase(uid(u))) continue;
            String m = J.s(p, "month");
            if (m.compareTo(from) < 0 || m.compareTo(to) > 0) continue;
            int n = 0;
            for (JsonObject x : db.all("registrations")) if (J.s(x, "userid").equalsIgnoreCase(uid(u)) && J.s(x, "date").startsWith(m)) n++;
            a.add(J.o("title", PortalApi.monthName(m), "date", m, "amount", J.num(J.d(p, "amount")), "currency", J.s(p, "currency"),
                    "colorCode", J.s(p, "status").equals("PENDING") ? "#F4511E" : "#2E7D32", "imeiSearchType", "USER",
                    "payoutDetailId", J.s(p, "id"), "remarks", J.s(p, "status"), "imeiCount", String.valueOf(n)));
        }
        return ok(J.o("isSuccess", true, "Code", 200, "message", "", "data", a));
    }

    private Http.Resp analysisStores(Http.Req r, JsonObject u) {
        String type = r.field("shopType"), month = r.field("month");
        JsonArray a = new JsonArray();
        for (JsonObject s : storesOf(u)) {
            if (!type.isEmpty() && !J.s(s, "storeType").equalsIgnoreCase(type)) continue;
            a.add(J.o("channelCode", J.s(s, "code"), "channelName", J.s(s, "name"), "SearchType", "STORE",
                    "fromDate", month.matches("\\d{6}") ? month + "01" : "", "toDate", month.matches("\\d{6}") ? month + "31" : "",
                    "payoutId", "", "fsm_Id", uid(u), "showPayoutDetails", false));
        }
        return ok(J.o("isSuccess", true, "Code", 200, "message", "", "data", a));
    }

    // ---- promoter reports ----

    private Http.Resp promoterPayment(Http.Req r, JsonObject u) {
        JsonObject s = storeOf(u, r.field("channel_cd"));
        String year = r.field("year");
        if (s == null || !year.matches("\\d{4}")) return ok(J.o("Success", false, "Code", "404", "Message", t(r, "ErrorMessage", "NotFound")));
        JsonArray months = new JsonArray();
        for (JsonObject p : db.all("payouts")) {
            if (!J.s(p, "store").equals(J.s(s, "code")) || !J.s(p, "month").startsWith(year)) continue;
            months.add(J.o("title", PortalApi.monthName(J.s(p, "month")), "label_data", J.num(J.d(p, "amount")) + " " + J.s(p, "currency"),
                    "Data", J.a(J.o("label_data", J.s(p, "status")), J.o("label_data", J.s(p, "userid")))));
        }
        if (months.size() == 0) return ok(J.o("Success", false, "Code", "404", "Message", t(r, "NoRecordsFound")));
        return ok(J.o("Success", true, "Code", "200", "Timestamp", System.currentTimeMillis() / 1000,
                "YearData", J.a(J.o("title_text", J.s(s, "name"), "label_data", year, "data_array", months))));
    }









    // ---- shop registration (dalreto form engine) ----

    private static JsonObject field(String id, String key, String type, String placeholder, boolean mandatory, String regex, String value) {
        return J.o("id", id, "key", key, "inputType", type, "placeholder", placeholder, "isMandatory", mandatory, "isVisible", true,
                "regex", regex == null ? "" : regex, "errorMessage", placeholder, "value", value == null ? "" : value, "enabled", true);
    }

    private JsonArray shopGroups(JsonObject l, JsonObject existing) {
        JsonArray types = new JsonArray();
        for (String t : new String[]{"Retail", "Operator", "Hypermarket"}) types.add(J.o("code", t, "description", t));
        JsonObject type = field("5", "storeType", "PICKER_FIELD", J.s(l, "StoreType"), true, null, J.s(existing, "storeType"));
        type.add("data", types);
        return J.a(
                J.o("groupId", "shop", "title", J.s(l, "Shop"), "seq", 1, "buttonName", J.s(l, "Next"), "buttonAction", "NEXT",
                        "fields", J.a(field("1", "storeName", "TXT_FIELD", J.s(l, "StoreName"), true, null, J.s(existing, "storeName")),
                                field("2", "storeCity", "TXT_FIELD", J.s(l, "City"), true, null, J.s(existing, "storeCity")),
                                field("3", "storeLocation", "GPS_LOC_FIELD", J.s(l, "Location"), true, null, J.s(existing, "storeLocation")),
                                type)),
                J.o("groupId", "owner", "title", J.s(l, "Owner"), "seq", 2, "buttonName", J.s(l, "Submit"), "buttonAction", "SUBMIT",
                        "fields", J.a(field("6", "ownerName", "TXT_FIELD", J.s(l, "OwnerName"), true, null, J.s(existing, "ownerName")),
                                field("7", "storeOwnerMobile", "TXT_FIELD", J.s(l, "Mobile"), true, "^\\+?[0-9]{8,15}$", J.s(existing, "storeOwnerMobile")),
                                field("8", "storeOwnerEmail", "TXT_FIELD", J.s(l, "Email"), false, "^$|^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$", J.s(existing, "storeOwnerEmail")),
                                field("9", "storePhoto", "IMG_UPLOAD_FIELD", J.s(l, "Photo"), false, null, null),
                                field("10", "terms", "T_AND_C_CHECK_FILED", J.s(l, "Terms"), true, null, null))));
    }

    private Http.Resp shopForm(Http.Req r, JsonObject u) {
        return ok(J.o("isSuccess", true, "message", "", "data", shopGroups(J.obj(texts(lang(r)), "Shop"), new JsonObject())));
    }

    private Http.Resp shopReview(Http.Req r, JsonObject u) {
        JsonObject req = db.find("shopRegistrations", "shopRegId", r.field("shop_req_id"));
        if (req == null) return ok(J.o("isSuccess", false, "message", t(r, "ErrorMessage", "NotFound")));
        return ok(J.o("isSuccess", true, "message", "", "data", shopGroups(J.obj(texts(lang(r)), "Shop"), req)));
    }

    /** A new shop registration request (or the merchandiser's review of one: shop_req_id). */
    private Http.Resp shopInsert(Http.Req r, JsonObject u) {
        String name = r.field("storeName").trim(), mobile = r.field("storeOwnerMobile").trim();
        if (name.isEmpty() || r.field("ownerName").trim().isEmpty() || !mobile.matches("^\\+?[0-9]{8,15}$")) {
            return ok(J.o("status", false, "message", t(r, "ErrorMessage", "FormValidation"), "requestCode", ""));
        }
        JsonObject existing = db.find("shopRegistrations", "shopRegId", r.field("shop_req_id"));
        if (existing != null) {
            existing.addProperty("merchIsVisitted", true);
            existing.addProperty("merchVisitedDate", now("dd/MM/yyyy"));
            existing.addProperty("merchComment", r.field("merchComment"));
            existing.addProperty("gpsLocationReview", r.field("gpsLocationReview"));
            return ok(J.o("status", true, "message", t(r, "SystemDialogs", "UploadDone"), "requestCode", J.s(existing, "shopRegId")));
        }
        String id = db.nextId("SHOP");
        JsonObject req = J.o("shopRegId", id, "seq", db.all("shopRegistrations").size() + 1, "countryCd", countryCode(J.s(u, "country")),
                "subCd", subsidiary(J.s(u, "country")), "storeName", name, "storeCity", r.field("storeCity"),
                "storeLocation", r.field("storeLocation"), "storeType", r.field("storeType"), "ownerName", r.field("ownerName"),
                "storeOwnerMobile", mobile, "storeOwnerEmail", r.field("storeOwnerEmail"), "requestedBy", uid(u),
                "createdDate", now("dd/MM/yyyy"), "isAdminAccepted", false, "merchIsAccepted", false, "merchIsVisitted", false,
                "adminStatus", "REQUESTED", "uploads", new JsonArray());
        String photo = r.field("storePhoto");
        if (!photo.isEmpty()) J.arr(req, "uploads").add(J.o("title", "Photo", "url",
                "https://www.incentive-portal.example/MSPSPLUSWS/Files/" + photo + ".png"));
        db.add("shopRegistrations", req);
        return ok(J.o("status", true, "message", t(r, "SystemDialogs", "UploadDone"), "requestCode", id));
    }

    private Http.Resp preOrder(Http.Req r, JsonObject u) {
        if (r.json.size() <= 3) return ok(J.o("status", false, "message", t(r, "ErrorMessage", "FormValidation"), "requestCode", ""));
        String id = db.nextId("PRE");
        JsonObject o = r.json.deepCopy();
        o.remove("token");
        o.addProperty("requestCode", id);
        o.addProperty("userid", uid(u));
        db.add("preOrders", o);
        return ok(J.o("status", true, "message", t(r, "SystemDialogs", "UploadDone"), "requestCode", id));
    }

    /** type REQUEST (new), SCHEDULED (visit planned), VISITED. */
    private Http.Resp shopRequests(Http.Req r, JsonObject u) {
        String type = r.field("type").toUpperCase();
        JsonArray a = new JsonArray();
        for (JsonObject x : db.all("shopRegistrations")) {
            if (!J.s(x, "countryCd").equalsIgnoreCase(countryCode(J.s(u, "country")))) continue;
            boolean visited = J.b(x, "merchIsVisitted"), scheduled = !J.s(x, "merchScheduledDate").isEmpty();
            String state = visited ? "VISITED" : scheduled ? "SCHEDULED" : "REQUEST";
            if (!type.isEmpty() && !type.equals(state)) continue;
            a.add(x.deepCopy());
        }
        return ok(J.o("status", "200", "message", a.size() == 0 ? t(r, "NoRecordsFound") : "", "data", a));
    }

    private Http.Resp shopSchedule(Http.Req r, JsonObject u) {
        JsonObject x = db.find("shopRegistrations", "shopRegId", r.field("shop_req_id"));
        if (x == null) return ok(J.o("status", false, "message", t(r, "ErrorMessage", "NotFound"), "requestCode", ""));
        String day = ymd(r.field("scheduleDate"));
        if (day.isEmpty() || day.compareTo(now("yyyyMMdd")) < 0) return ok(J.o("status", false, "message", t(r, "ErrorMessage", "DateOutOfRange"), "requestCode", ""));
        x.addProperty("merchScheduledDate", day.substring(6) + "/" + day.substring(4, 6) + "/" + day.substring(0, 4));
        x.addProperty("merchIsAccepted", true);
        x.addProperty("merchUser", uid(u));
        return ok(J.o("status", true, "message", t(r, "SystemDialogs", "UploadDone"), "requestCode", J.s(x, "shopRegId")));
    }

    private Http.Resp upload(Http.Req r, JsonObject u) {
        if (r.files.isEmpty()) return ok(J.o("status", false, "id", r.field("fileId"), "groupCode", ""));
        Http.Part p = r.files.values().iterator().next();
        String group = db.nextId("GRP");
        db.add("files", J.o("id", group, "userid", uid(u), "name", p.fileName, "fileId", r.field("fileId"), "size", p.data.length, "service", r.key));
        return ok(J.o("status", true, "id", r.field("fileId"), "groupCode", group));
    }

    // ---- GRS claims ----

    /** GRS calls answer HTTP 401 when the token is unknown or expired (the app logs in again). */
    private Http.Resp grs(Http.Req r, UserHandler h) throws Exception {
        JsonObject u = user(r);
        if (u == null) return Http.Resp.json(401, J.o("isSuccess", false, "message", t(r, "ErrorMessage", "SessionExpired")));
        return h.handle(r, u);
    }

    private Http.Resp grsLogin(Http.Req r) {
        String name = r.first("userName", "UserName"), pw = r.first("password", "Password");
        JsonObject u = null;
        for (JsonObject x : db.all("users")) {
            JsonObject g = J.obj(x, "grs");
            if (J.s(g, "userId").equals(name) && J.s(g, "password").equals(pw)) u = x;
        }
        if (u == null) return ok(J.o("responsecode", "401", "userName", name, "token", ""));
        Store.Session s = db.login(uid(u));
        return ok(J.o("responsecode", "200", "userName", name, "splusUserId", uid(u), "token", s.token,
                "loginTime", now("yyyyMMddHHmmss")));
    }

    private Http.Resp promotions(Http.Req r, JsonObject u) {
        JsonArray a = new JsonArray();
        String today = now("yyyyMMdd");
        for (JsonObject p : db.all("promotions")) {
            if (!J.s(p, "country").equalsIgnoreCase(J.s(u, "country")) || J.s(p, "validTill").compareTo(today) < 0) continue;
            a.add(J.o("promotionId", J.s(p, "id"), "promotionTitle", J.s(p, "title"), "validTill", J.s(p, "validTill"),
                    "promoBannerUrl", "https://www.incentive-portal.example/MSPSPLUSWS/Files/promo-" + J.s(p, "id").toLowerCase() + ".png"));
        }
        return ok(J.o("isSuccess", true, "message", "", "data", a));
    }

    private Http.Resp consentStatus(Http.Req r, JsonObject u) {
        JsonObject c = db.find("consents", "consentToken", r.field("consentToken"));
        if (c == null) return ok(J.o("isSuccess", false, "message", t(r, "ErrorMessage", "NotFound"), "data", new JsonArray()));
        return ok(J.o("isSuccess", true, "message", "", "data", J.a(J.o("status", J.s(c, "status"), "title", "Consent",
                "message", J.s(c, "status").equals("GIVEN") ? "The customer gave consent." : "Waiting for the customer's consent."))));
    }

    /** The customer's consent request: one per IMEI; answered later by the customer (status GIVEN). */
    private Http.Resp requestConsent(Http.Req r, JsonObject u) {
        JsonObject d = J.obj(r.json, "reqConsentData");
        String imei = J.s(d, "mImei");
        if (!ImeiApi.luhn(imei) || J.s(d, "mMobile").isEmpty()) {
            return ok(J.o("isSuccess", false, "message", t(r, "ErrorMessage", "FormValidation"), "data", new JsonArray()));
        }
        String token = db.nextId("CNS");
        db.add("consents", J.o("consentToken", token, "imei", imei, "mobile", J.s(d, "mMobile"), "name", J.s(d, "mName"),
                "userid", uid(u), "status", "REQUESTED"));
        return ok(J.o("isSuccess", true, "message", "", "data", J.a(J.o("consentToken", token, "title", "Consent",
                "header", "Consent requested", "message", "A consent link was sent to " + J.s(d, "mMobile")))));
    }

    private Http.Resp claimForm(Http.Req r, JsonObject u) {
        JsonObject l = J.obj(texts(lang(r)), "Shop");
        JsonArray promos = new JsonArray();
        for (JsonObject p : db.all("promotions")) {
            if (J.s(p, "country").equalsIgnoreCase(J.s(u, "country"))) promos.add(J.o("code", J.s(p, "id"), "description", J.s(p, "title")));
        }
        JsonObject promo = field("1", "promotionId", "PICKER_FIELD", "Promotion", true, null, r.field("PROMOTION_ID"));
        promo.add("data", promos);
        return ok(J.o("isSuccess", true, "message", "", "data", J.a(J.o("groupId", "claim", "title", "Claim", "seq", 1,
                "buttonName", J.s(l, "Submit"), "buttonAction", "SUBMIT", "fields", J.a(promo,
                        field("2", "imei", "TXT_FIELD_SCAN", "IMEI", true, "^[0-9]{15}$", null),
                        field("3", "customerName", "TXT_FIELD", J.s(l, "OwnerName"), true, null, null),
                        field("4", "customerMobile", "TXT_FIELD", J.s(l, "Mobile"), true, "^\\+?[0-9]{8,15}$", null),
                        field("5", "invoice", "IMG_UPLOAD_FIELD", "Invoice", true, null, null))))));
    }

    /** A claim for an IMEI registered by the user, under an active promotion. */
    private Http.Resp claimRegister(Http.Req r, JsonObject u) {
        String imei = r.field("imei");
        JsonObject p = db.find("promotions", "id", r.field("promotionId"));
        JsonObject reg = db.find("registrations", "imei", imei);
        if (p == null || J.s(p, "validTill").compareTo(now("yyyyMMdd")) < 0) {
            return ok(J.o("isSuccess", false, "message", t(r, "ErrorMessage", "PlanInactive")));
        }
        if (reg == null || !J.s(reg, "userid").equalsIgnoreCase(uid(u))) return ok(J.o("isSuccess", false, "message", t(r, "ErrorMessage", "IMEINotFound")));
        if (db.find("claimsGrs", "imei", imei) != null) return ok(J.o("isSuccess", false, "message", t(r, "ErrorMessage", "IMEIAlreadyExists")));
        String id = db.nextId("CLM");
        db.add("claimsGrs", J.o("claimId", id, "imei", imei, "promotion", J.s(p, "id"), "userid", uid(u),
                "customerName", r.field("customerName"), "customerMobile", r.field("customerMobile"), "status", "SUBMITTED"));
        return ok(J.o("isSuccess", true, "message", t(r, "SystemDialogs", "UploadDone"), "data", J.o("title", J.s(p, "title"),
                "claimId", id, "imei", imei, "fields", new JsonArray(), "termsAndCondition", J.s(p, "terms"))));
    }
}
