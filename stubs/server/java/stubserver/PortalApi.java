package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Stub server (stubs/server): the server-driven forms of com.dalreto and what they feed:
 * shop registration (before login) and the merchandiser's visits (request list, schedule,
 * review within 200 m), the uploaded files, the GRS promotion service (its own login with the
 * app-made token, active promotions, the consumer's consent, claim registration), the pre-order
 * form, and the store analysis report (month, week, stores, normal user) counted from the
 * registrations; the SELV surveys (general, IMEI, retail audit: lists, answers, photos). Data: data-portal.json (shopRegForm, claimForm, preOrderForm, shopRegistrations,
 * promotions, the merchandiser user and menus, texts.*.Portal).
 */
final class PortalApi extends Api {
    private static final String[] MONTHS = {"January", "February", "March", "April", "May", "June", "July",
            "August", "September", "October", "November", "December"};
    /** The file link of an upload (the image viewer downloads it). */
    static final String FILE_URL = "https://www.retail-portal.example/MSPSPLUSWS/ShopRegistration.asmx/File?id=";
    static final String CONSENT_URL = "https://portal.grs-service.example/api/api/Claim/Consent?consentToken=";
    private static final long CONSENT_MINUTES = 10;

    PortalApi(StubServer s) {
        super(s);
    }

    @Override
    void register() {
        on("shopregistration.asmx/getregistraionform", this::shopForm);
        onUser("shopregistration.asmx/shopregistrationrequest_review", this::shopReview);
        on("shopregistration.asmx/insertform", this::shopInsert);
        on("shopregistration.asmx/uploadfiles", this::upload);
        on("shopregistration.asmx/file", this::file);
        onUser("shopregistration.asmx/getshopregrequestlist", this::shopRequests);
        onUser("shopregistration.asmx/shopregistrationrequest_schedule", this::shopSchedule);
        onUser("insertform", this::preOrder);

        on("login/securelogin", this::grsLogin);
        on("claim/activepromos", r -> grs(r, this::promotions));
        on("claim/reqconsent", r -> grs(r, this::requestConsent));
        on("claim/checkconsent", r -> grs(r, this::consentStatus));
        on("claim/consent", this::consumerConsent);
        on("claim/register", r -> grs(r, this::claimRegister));
        onUser("grspromoplus.asmx/getclaimform", this::claimForm);

        onUser("storeanalysisreport_v1.asmx/getstoreanalysisreportmonthwise", this::analysisMonth);
        onUser("storeanalysisreport_v1.asmx/getstoreanalysisweeklyreport", this::analysisWeek);
        onUser("storeanalysisreport_v1.asmx/getstorelist", this::analysisStores);
        onUser("storeanalysisreport_v1.asmx/getstoreanalysisreportuserwise", this::analysisUser);
        onUser("imeisearchv2.asmx/getimeisearchdetails", this::analysisImeis);

        for (String svc : new String[]{"samsungsurvey.asmx", "survey.asmx", "surveyservice.asmx"}) {
            onUser(svc + "/getsurveylist", (r, u) -> surveyList(r, u, "general"));
            onUser(svc + "/getimeisurveylist", (r, u) -> surveyList(r, u, "imei"));
            onUser(svc + "/getretailauditlist", (r, u) -> surveyList(r, u, "retail_audit"));
            onUser(svc + "/getretailauditcount", this::retailAuditCount);
            onUser(svc + "/uploadsurvey", (r, u) -> surveyUpload(r, u, false));
            onUser(svc + "/retailauditupload", (r, u) -> surveyUpload(r, u, true));
            onUser(svc + "/uploadretailauditimage", this::surveyPhotos);
        }
    }

    static String currentYear() {
        return now("yyyy");
    }

    static String monthName(String yyyymm) {
        int m = Integer.parseInt(yyyymm.substring(4, 6));
        return MONTHS[m - 1].substring(0, 3) + " " + yyyymm.substring(0, 4);
    }

    private String tp(Http.Req r, String key) {
        return t(r, "Portal", key);
    }

    // =====================================================================================
    // forms: shared checks
    // =====================================================================================

    /** The fields of a form (its groups' "fields"). */
    private static List<JsonObject> fields(JsonArray groups) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject g : J.objs(groups)) r.addAll(J.objs(J.arr(g, "fields")));
        return r;
    }

    /** The first mandatory field left empty or not matching its pattern, or null when all pass. */
    private static JsonObject invalidField(JsonArray groups, JsonObject data) {
        for (JsonObject f : fields(groups)) {
            String key = J.s(f, "key");
            if (key.isEmpty() || J.s(f, "tag").equals("LABEL_FIELD")) continue;
            String v = J.s(data, key).trim();
            if (J.b(f, "isMandatory") && (v.isEmpty() || J.s(f, "tag").equals("T_AND_C_CHECK_FILED") && !v.equals("Y"))) return f;
            String regex = J.s(f, "regex");
            if (!v.isEmpty() && !regex.isEmpty() && !v.matches(regex)) return f;
            if (!v.isEmpty() && J.s(f, "tag").equals("PICKER_FIELD") && J.arr(f, "data").size() > 0) {
                boolean known = false;
                for (JsonObject o : J.objs(J.arr(f, "data"))) known |= J.s(o, "code").equals(v);
                if (!known) return f;
            }
        }
        return null;
    }

    /** The upload fields' group codes must name files that were uploaded. */
    private JsonObject missingFile(JsonArray groups, JsonObject data) {
        for (JsonObject f : fields(groups)) {
            String tag = J.s(f, "tag");
            if (!tag.equals("IMG_UPLOAD_FIELD") && !tag.equals("SIGNATURE_PAD")) continue;
            String v = J.s(data, J.s(f, "key"));
            if (!v.isEmpty() && !v.startsWith("http") && db.find("uploadedFiles", "groupCode", v) == null) return f;
        }
        return null;
    }

    private JsonArray form(String name) {
        return J.arr(db.root(), name).deepCopy();
    }

    private static JsonObject formAnswer(JsonArray groups) {
        return J.o("isSuccess", true, "message", "", "data", groups);
    }

    private static JsonObject uploadAnswer(boolean ok, String message, String code) {
        return J.o("status", ok, "message", message, "requestCode", code);
    }

    private static String fieldError(JsonObject f) {
        String m = J.s(f, "errorMessage");
        return m.isEmpty() ? J.s(f, "placeholder") : m;
    }

    // =====================================================================================
    // files
    // =====================================================================================

    /**
     * One file of a form (multipart: the file part, country, fileId, userId, deviceId, token). A
     * new shop registers before login, so a token is needed only when one is sent.
     */
    private Http.Resp upload(Http.Req r) {
        String token = token(r);
        if (!token.isEmpty() && user(r) == null) return ok(J.o("status", false, "id", r.field("fileId"), "groupCode", ""));
        if (r.files.isEmpty() || r.field("fileId").isEmpty()) return ok(J.o("status", false, "id", r.field("fileId"), "groupCode", ""));
        Http.Part p = r.files.values().iterator().next();
        if (p.data.length == 0) return ok(J.o("status", false, "id", r.field("fileId"), "groupCode", ""));
        String group = db.nextId("GC");
        db.add("uploadedFiles", J.o("groupCode", group, "fileId", r.field("fileId"), "name", p.fileName, "size", p.data.length,
                "type", p.contentType, "userId", r.field("userId"), "deviceId", r.field("deviceId"), "country", r.field("country"),
                "at", now("yyyyMMddHHmmss"), "data", Base64.getEncoder().encodeToString(p.data)));
        return ok(J.o("status", true, "id", r.field("fileId"), "groupCode", group));
    }

    private Http.Resp file(Http.Req r) {
        JsonObject f = db.find("uploadedFiles", "groupCode", r.field("id"));
        if (f == null) return new Http.Resp(404, "text/plain", "Not found".getBytes());
        String type = J.s(f, "type").isEmpty() ? "image/jpeg" : J.s(f, "type");
        return Http.Resp.bytes(type.equals("*/*") ? "image/jpeg" : type, Base64.getDecoder().decode(J.s(f, "data")));
    }

    // =====================================================================================
    // shop registration and merchandiser visits
    // =====================================================================================

    private boolean shopCountry(String country) {
        JsonObject c = country(country);
        return c != null && J.b(c, "ShopRegistration");
    }

    /** The new-shop form (the login screen's "register": no login yet). */
    private Http.Resp shopForm(Http.Req r) {
        if (!shopCountry(r.field("country"))) return ok(J.o("isSuccess", false, "message", tp(r, "NoShopRegistration"), "data", null));
        return ok(formAnswer(form("shopRegForm")));
    }

    private boolean merchOf(JsonObject u, JsonObject req) {
        return J.s(req, "countryCd").equalsIgnoreCase(countryCode(J.s(u, "country"))) && J.b(u, "isMerchandiser");
    }

    /** The same form filled with the request's values, for the merchandiser's review. */
    private Http.Resp shopReview(Http.Req r, JsonObject u) {
        JsonObject req = db.find("shopRegistrations", "shopRegId", r.field("shop_req_id"));
        if (req == null || !merchOf(u, req)) return ok(J.o("isSuccess", false, "message", t(r, "ErrorMessage", "NotFound"), "data", null));
        JsonArray groups = form("shopRegForm");
        JsonObject values = J.obj(req, "form");
        for (JsonObject f : fields(groups)) {
            String key = J.s(f, "key");
            String v = J.s(values, key);
            if (J.s(f, "tag").equals("IMG_UPLOAD_FIELD") && !v.isEmpty()) v = FILE_URL + v;
            if (!v.isEmpty()) f.addProperty("value", v);
        }
        return ok(formAnswer(groups));
    }

    private static String display(String yyyyMMdd) {
        Date d = parse("yyyyMMdd", yyyyMMdd);
        return d == null ? "" : fmt("MMM dd,yyyy", d);
    }

    private JsonArray uploads(JsonArray groups, JsonObject values) {
        JsonArray a = new JsonArray();
        for (JsonObject f : fields(groups)) {
            String v = J.s(values, J.s(f, "key"));
            if (J.s(f, "tag").equals("IMG_UPLOAD_FIELD") && !v.isEmpty()) {
                a.add(J.o("title", J.s(f, "placeholder"), "url", v.startsWith("http") ? v : FILE_URL + v));
            }
        }
        return a;
    }

    /** Great-circle distance in metres between two "lat,long" strings (-1 when one is unreadable). */
    static double metres(String a, String b) {
        try {
            String[] x = a.split(","), y = b.split(",");
            double la1 = Math.toRadians(Double.parseDouble(x[0].trim())), lo1 = Math.toRadians(Double.parseDouble(x[1].trim()));
            double la2 = Math.toRadians(Double.parseDouble(y[0].trim())), lo2 = Math.toRadians(Double.parseDouble(y[1].trim()));
            double h = Math.pow(Math.sin((la2 - la1) / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin((lo2 - lo1) / 2), 2);
            return 2 * 6371000 * Math.asin(Math.sqrt(h));
        } catch (RuntimeException e) {
            return -1;
        }
    }

    /**
     * InsertForm: {language, userId, country, token, deviceId, formData{...}, mode, shopRegReqId}.
     * A new shop (mode insert) is checked against the form and the app agreement; a review (mode
     * update) needs the merchandiser's session, a scheduled visit and a position within 200 m.
     */
    private Http.Resp shopInsert(Http.Req r) {
        JsonElement fd = r.element("formData");
        JsonObject data = fd != null && fd.isJsonObject() ? fd.getAsJsonObject() : new JsonObject();
        JsonArray groups = form("shopRegForm");
        boolean update = r.field("mode").equalsIgnoreCase("update");
        JsonObject bad = invalidField(groups, data);
        if (bad == null) bad = missingFile(groups, data);
        if (bad != null) return ok(uploadAnswer(false, fieldError(bad), ""));
        if (update) {
            JsonObject u = user(r);
            if (u == null) return ok(uploadAnswer(false, t(r, "ErrorMessage", "SessionExpired"), ""));
            JsonObject req = db.find("shopRegistrations", "shopRegId", r.field("shopRegReqId"));
            if (req == null || !merchOf(u, req)) return ok(uploadAnswer(false, t(r, "ErrorMessage", "NotFound"), ""));
            if (J.s(req, "merchScheduledDate").isEmpty() || J.b(req, "merchIsVisitted")) {
                return ok(uploadAnswer(false, tp(r, "NotScheduled"), ""));
            }
            double m = metres(J.s(data, "gpsLocationReview"), J.s(req, "storeLocation"));
            if (m < 0 || m > 200) return ok(uploadAnswer(false, tp(r, "TooFar"), ""));
            JsonObject values = J.obj(req, "form");
            for (String k : data.keySet()) values.add(k, data.get(k));
            copyShop(req, values, groups);
            req.addProperty("merchIsVisitted", true);
            req.addProperty("merchVisitedDate", display(now("yyyyMMdd")));
            req.addProperty("merchComment", J.s(data, "merchComment"));
            req.addProperty("gpsLocationReview", J.s(data, "gpsLocationReview"));
            req.addProperty("merchUser", uid(u));
            req.addProperty("adminStatus", "VISITED");
            return ok(uploadAnswer(true, tp(r, "ReviewSaved"), J.s(req, "shopRegId")));
        }
        String country = r.field("country");
        if (!shopCountry(country)) return ok(uploadAnswer(false, tp(r, "NoShopRegistration"), ""));
        JsonObject agreement = null;
        for (JsonObject a : db.all("appAgreements")) {
            for (String c : J.strs(J.arr(a, "countries"))) {
                if (c.equals("*") || c.equalsIgnoreCase(country)) agreement = agreement == null ? a : agreement;
            }
        }
        if (agreement != null && !J.s(agreement, "id").equals(J.s(data, "agreementId"))) {
            return ok(uploadAnswer(false, t(r, "ErrorMessage", "AgreementRequired"), ""));
        }
        String id = db.nextId("SR");
        JsonObject req = J.o("shopRegId", id, "seq", db.all("shopRegistrations").size() + 1,
                "countryCd", countryCode(country), "subCd", subsidiary(country), "createdDate", display(now("yyyyMMdd")),
                "isAdminAccepted", false, "merchIsAccepted", false, "merchIsVisitted", false, "merchScheduledDate", "",
                "merchVisitedDate", "", "merchComment", "", "adminStatus", "REQUESTED", "deviceId", r.field("deviceId"),
                "agreementId", J.s(data, "agreementId"), "form", data.deepCopy());
        copyShop(req, data, groups);
        db.add("shopRegistrations", req);
        return ok(uploadAnswer(true, tp(r, "ShopRegistered").replace("{id}", id), id));
    }

    /** The list columns of a request (MerchSchedulrForm) from its form values. */
    private void copyShop(JsonObject req, JsonObject values, JsonArray groups) {
        for (String k : new String[]{"storeName", "storeCity", "storeLocation", "storeType", "ownerName", "storeOwnerMobile", "storeOwnerEmail"}) {
            req.addProperty(k, J.s(values, k));
        }
        req.add("uploads", uploads(groups, values));
    }

    /** REQUEST: not yet scheduled; SCHEDULED and VISITED: the merchandiser's own. */
    private Http.Resp shopRequests(Http.Req r, JsonObject u) {
        String type = r.field("type").toUpperCase(Locale.ROOT);
        JsonArray a = new JsonArray();
        for (JsonObject x : db.all("shopRegistrations")) {
            if (!merchOf(u, x)) continue;
            boolean visited = J.b(x, "merchIsVisitted"), scheduled = !J.s(x, "merchScheduledDate").isEmpty();
            String state = visited ? "VISITED" : scheduled ? "SCHEDULED" : "REQUEST";
            if (!type.equals(state)) continue;
            if (!state.equals("REQUEST") && !J.s(x, "merchUser").equalsIgnoreCase(uid(u))) continue;
            JsonObject o = x.deepCopy();
            o.remove("form");
            a.add(o);
        }
        return ok(J.o("status", "200", "message", a.size() == 0 ? t(r, "NoRecordsFound") : "", "data", a));
    }

    /** A visit date (the app's picker: MM-dd-yyyy), today or later, for a request not yet visited. */
    private Http.Resp shopSchedule(Http.Req r, JsonObject u) {
        JsonObject x = db.find("shopRegistrations", "shopRegId", r.field("shop_req_id"));
        if (x == null || !merchOf(u, x)) return ok(uploadAnswer(false, t(r, "ErrorMessage", "NotFound"), ""));
        if (J.b(x, "merchIsVisitted")) return ok(uploadAnswer(false, tp(r, "AlreadyVisited"), ""));
        if (!J.s(x, "merchUser").isEmpty() && !J.s(x, "merchUser").equalsIgnoreCase(uid(u))) {
            return ok(uploadAnswer(false, tp(r, "OtherMerchandiser"), ""));
        }
        Date d = parse("MM-dd-yyyy", r.field("scheduleDate").trim());
        String day = d == null ? ymd(r.field("scheduleDate")) : fmt("yyyyMMdd", d);
        if (day.isEmpty() || day.compareTo(now("yyyyMMdd")) < 0) return ok(uploadAnswer(false, tp(r, "DateInPast"), ""));
        x.addProperty("merchScheduledDate", display(day));
        x.addProperty("merchIsAccepted", true);
        x.addProperty("merchUser", uid(u));
        x.addProperty("adminStatus", "SCHEDULED");
        return ok(uploadAnswer(true, tp(r, "VisitScheduled").replace("{date}", display(day)), J.s(x, "shopRegId")));
    }

    /** Pre-order request: {language, userId, country, token, deviceId, formData}, checked against its form. */
    private Http.Resp preOrder(Http.Req r, JsonObject u) {
        JsonElement fd = r.element("formData");
        JsonObject data = fd != null && fd.isJsonObject() ? fd.getAsJsonObject() : new JsonObject();
        JsonArray groups = J.arr(J.obj(db.root(), "preOrderForm"), "data");
        JsonObject bad = invalidField(groups, data);
        if (bad == null) bad = missingFile(groups, data);
        if (bad != null) return ok(uploadAnswer(false, fieldError(bad), ""));
        String id = db.nextId("PO");
        db.add("preOrders", J.o("requestCode", id, "userid", uid(u), "country", J.s(u, "country"), "deviceId", r.field("deviceId"),
                "at", now("yyyyMMddHHmmss"), "form", data.deepCopy()));
        return ok(uploadAnswer(true, tp(r, "PreOrderSaved").replace("{id}", id), id));
    }

    // =====================================================================================
    // GRS promotions and claims
    // =====================================================================================

    /** The GRS session of the request's token (the app makes the token and logs it in). */
    private JsonObject grsSession(Http.Req r) {
        String token = r.first("Token", "token");
        if (token.isEmpty()) return null;
        for (JsonObject s : db.all("grsSessions")) {
            if (J.s(s, "token").equals(token) && J.l(s, "expiresAt") > System.currentTimeMillis()) return s;
        }
        return null;
    }

    /** GRS calls answer HTTP 401 when the token is not a live GRS session (the app logs in again). */
    private Http.Resp grs(Http.Req r, UserHandler h) throws Exception {
        JsonObject s = grsSession(r);
        JsonObject u = s == null ? null : db.user(J.s(s, "userid"));
        if (u == null) return Http.Resp.json(401, J.o("isSuccess", false, "message", t(r, "ErrorMessage", "SessionExpired")));
        return h.handle(r, u);
    }

    /** UserCredentials {userName, password, token, splusUserId, ...}: the token becomes a GRS session. */
    private Http.Resp grsLogin(Http.Req r) {
        String name = r.field("userName"), pw = r.field("password"), token = r.field("token");
        JsonObject u = null;
        for (JsonObject x : db.all("users")) {
            JsonObject g = J.obj(x, "grs");
            if (!name.isEmpty() && J.s(g, "userId").equals(name) && J.s(g, "password").equals(pw)) u = x;
        }
        String splus = r.field("splusUserId");
        if (u == null || token.isEmpty() || !splus.isEmpty() && !splus.equalsIgnoreCase(uid(u))) {
            return ok(J.o("responsecode", "401", "userName", name, "token", ""));
        }
        long minutes = J.l(db.app(), "tokenMinutes");
        db.add("grsSessions", J.o("token", token, "userid", uid(u), "grsUserId", name,
                "expiresAt", System.currentTimeMillis() + (minutes <= 0 ? 480 : minutes) * 60_000L));
        return ok(J.o("responsecode", "200", "userName", name, "splusUserId", uid(u), "token", token, "loginTime", now("yyyyMMddHHmmss")));
    }

    private List<JsonObject> activePromotions(JsonObject u) {
        List<JsonObject> r = new ArrayList<>();
        String today = now("yyyyMMdd");
        for (JsonObject p : db.all("promotions")) {
            if (J.s(p, "country").equalsIgnoreCase(J.s(u, "country")) && J.s(p, "validTill").compareTo(today) >= 0) r.add(p);
        }
        return r;
    }

    private Http.Resp promotions(Http.Req r, JsonObject u) {
        JsonArray a = new JsonArray();
        for (JsonObject p : activePromotions(u)) {
            String till = J.s(p, "validTill");
            a.add(J.o("promotionId", J.s(p, "id"), "promotionTitle", J.s(p, "title"),
                    "validTill", till.substring(6) + "/" + till.substring(4, 6) + "/" + till.substring(0, 4),
                    "promoBannerUrl", "https://www.incentive-portal.example/MSPSPLUSWS/Files/promo-" + J.s(p, "id").toLowerCase(Locale.ROOT) + ".png"));
        }
        if (a.size() == 0) return ok(J.o("isSuccess", false, "message", tp(r, "NoPromotions"), "data", a));
        return ok(J.o("isSuccess", true, "message", "", "data", a));
    }

    /** The claim form, its store picker filled with the user's stores. */
    private Http.Resp claimForm(Http.Req r, JsonObject u) {
        JsonArray groups = form("claimForm");
        for (JsonObject f : fields(groups)) {
            if (J.s(f, "key").equals("storeCode")) {
                JsonArray stores = new JsonArray();
                for (JsonObject s : storesOf(u)) stores.add(J.o("code", J.s(s, "code"), "description", J.s(s, "name")));
                f.add("data", stores);
            }
        }
        return ok(formAnswer(groups));
    }

    /** The pop-up's heading, the title of the consent's state and its message. */
    private JsonObject consentAnswer(Http.Req r, JsonObject c, String message) {
        return J.o("isSuccess", true, "message", "", "data", J.a(J.o("consentToken", J.s(c, "consentToken"), "status", J.s(c, "status"),
                "header", tp(r, "ConsentTitle"), "title", tp(r, "ConsentTitle" + J.s(c, "status")), "message", message)));
    }

    /** The consumer's consent is asked by a link sent to the e-mail (the "outbox"). */
    private Http.Resp requestConsent(Http.Req r, JsonObject u) {
        JsonObject d = J.obj(r.json, "reqConsentData");
        String email = J.s(d, "email").trim();
        if (!email.matches("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$") || J.s(d, "mMobile").isEmpty() || J.s(d, "mImei").length() < 5) {
            return ok(J.o("isSuccess", false, "message", t(r, "ErrorMessage", "FormValidation"), "data", null));
        }
        String token = "CNS" + Long.toHexString(Double.doubleToLongBits(Math.random())).toUpperCase(Locale.ROOT);
        JsonObject c = J.o("consentToken", token, "status", "WAITING", "userid", uid(u), "email", email,
                "mImei", J.s(d, "mImei"), "mMobile", J.s(d, "mMobile"), "mName", J.s(d, "mName"), "mNationalId", J.s(d, "mNationalId"),
                "at", now("yyyyMMddHHmmss"), "expiresAt", System.currentTimeMillis() + CONSENT_MINUTES * 60_000L, "used", false);
        db.add("consents", c);
        db.add("outbox", J.o("to", email, "userid", uid(u), "at", now("yyyyMMddHHmmss"),
                "text", tp(r, "ConsentMail").replace("{link}", CONSENT_URL + token)));
        return ok(consentAnswer(r, c, tp(r, "ConsentSent").replace("{email}", email)));
    }

    private JsonObject consentOf(String token) {
        JsonObject c = db.find("consents", "consentToken", token);
        if (c != null && J.s(c, "status").equals("WAITING") && J.l(c, "expiresAt") < System.currentTimeMillis()) {
            c.addProperty("status", "TIMEOUT");
        }
        return c;
    }

    private Http.Resp consentStatus(Http.Req r, JsonObject u) {
        JsonObject c = consentOf(r.field("consentToken"));
        if (c == null || !J.s(c, "userid").equalsIgnoreCase(uid(u))) {
            return ok(J.o("isSuccess", false, "message", t(r, "ErrorMessage", "NotFound"), "data", null));
        }
        return ok(consentAnswer(r, c, tp(r, "Consent" + J.s(c, "status"))));
    }

    /** The consumer's answer to the link: answer=yes gives consent, anything else refuses it. */
    private Http.Resp consumerConsent(Http.Req r) {
        JsonObject c = consentOf(r.field("consentToken"));
        String text;
        if (c == null) {
            text = tp(r, "ConsentUnknown");
        } else if (!J.s(c, "status").equals("WAITING")) {
            text = tp(r, "Consent" + J.s(c, "status"));
        } else {
            c.addProperty("status", r.field("answer").equalsIgnoreCase("yes") ? "COMPLETED" : "REFUSED");
            c.addProperty("answeredAt", now("yyyyMMddHHmmss"));
            text = tp(r, "Consent" + J.s(c, "status"));
        }
        return Http.Resp.html("<html><body><p>" + text + "</p></body></html>");
    }

    private static JsonObject claimError(String message, String key, String fieldMessage) {
        return J.o("isSuccess", false, "message", message, "data", J.o("title", "", "claimId", "", "imei", "",
                "fields", J.a(J.o("key", key, "errorMsg", fieldMessage)), "termsAndCondition", ""));
    }

    /**
     * Claim/Register: {Language, UserId, splusUserId, CountryCode, SubCode, Token,
     * registrationData{form keys, promotionId}}: an active promotion of the user's country, the
     * form's rules, an IMEI the user sold, the consumer's given consent, one claim per IMEI and
     * promotion.
     */
    private Http.Resp claimRegister(Http.Req r, JsonObject u) {
        JsonObject data = J.obj(r.json, "registrationData");
        JsonObject promo = null;
        for (JsonObject p : activePromotions(u)) if (J.s(p, "id").equals(J.s(data, "promotionId"))) promo = p;
        if (promo == null) return ok(claimError(tp(r, "PromotionInactive"), "promotionId", tp(r, "PromotionInactive")));
        JsonArray groups = form("claimForm");
        JsonObject bad = invalidField(groups, data);
        if (bad == null) bad = missingFile(groups, data);
        if (bad != null) return ok(claimError(t(r, "ErrorMessage", "FormValidation"), J.s(bad, "key"), fieldError(bad)));
        String imei = J.s(data, "imei").trim();
        JsonObject reg = null;
        for (JsonObject x : db.all("registrations")) {
            if (J.s(x, "imei").equals(imei) && J.s(x, "userid").equalsIgnoreCase(uid(u)) && !J.s(x, "status").equals("REJECTED")) reg = x;
        }
        if (reg == null) return ok(claimError(tp(r, "ImeiNotSold"), "imei", tp(r, "ImeiNotSold")));
        List<String> models = J.strs(J.arr(promo, "models"));
        if (!models.isEmpty() && !models.contains(J.s(reg, "model"))) {
            return ok(claimError(tp(r, "ModelNotInPromotion"), "imei", tp(r, "ModelNotInPromotion")));
        }
        for (JsonObject c : db.all("claimsGrs")) {
            if (J.s(c, "imei").equals(imei) && J.s(c, "promotion").equals(J.s(promo, "id"))) {
                return ok(claimError(tp(r, "AlreadyClaimed"), "imei", tp(r, "AlreadyClaimed")));
            }
        }
        JsonObject consent = null;
        for (JsonObject c : db.all("consents")) {
            String masked = J.s(c, "mImei");
            if (J.s(c, "userid").equalsIgnoreCase(uid(u)) && J.s(c, "status").equals("COMPLETED") && !J.b(c, "used")
                    && imei.length() >= 5 && masked.endsWith(imei.substring(imei.length() - 5))
                    && J.s(c, "email").equalsIgnoreCase(J.s(data, "email").trim())) consent = c;
        }
        if (consent == null) return ok(claimError(tp(r, "NoConsent"), "email", tp(r, "NoConsent")));
        consent.addProperty("used", true);
        String id = db.nextId("CLM");
        db.add("claimsGrs", J.o("claimId", id, "imei", imei, "promotion", J.s(promo, "id"), "userid", uid(u),
                "consentToken", J.s(consent, "consentToken"), "status", "SUBMITTED", "at", now("yyyyMMddHHmmss"), "form", data.deepCopy()));
        return ok(J.o("isSuccess", true, "message", tp(r, "ClaimRegistered").replace("{id}", id),
                "data", J.o("title", J.s(promo, "title"), "claimId", id, "imei", imei, "fields", new JsonArray(),
                        "termsAndCondition", J.s(promo, "terms"))));
    }

    // =====================================================================================
    // store analysis (new): ACTIVE stores had a registration in the period, INACTIVE none
    // =====================================================================================

    private static final String[] CATEGORIES = {"ACTIVE", "INACTIVE"};
    private static final String[] SHOP_TYPES = {"Retail", "WS"};

    private static String shopType(JsonObject store) {
        String t = J.s(store, "storeType");
        return t.equalsIgnoreCase("WS") || t.equalsIgnoreCase("Wholesale") ? "WS" : "Retail";
    }

    /** The stores the user sees: an FSM's stores, else the user's own. */
    private List<JsonObject> analysisStores(JsonObject u) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject s : db.all("stores")) if (J.s(s, "fsm").equalsIgnoreCase(uid(u))) r.add(s);
        return r.isEmpty() ? storesOf(u) : r;
    }

    private int registrations(JsonObject store, String prefix) {
        int n = 0;
        for (JsonObject x : db.all("registrations")) {
            if (J.s(x, "store").equalsIgnoreCase(J.s(store, "code")) && J.s(x, "date").startsWith(prefix)
                    && !J.s(x, "status").equals("REJECTED")) n++;
        }
        return n;
    }

    private List<JsonObject> storesIn(JsonObject u, String prefix, String category, String type) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject s : analysisStores(u)) {
            if (!type.isEmpty() && !shopType(s).equalsIgnoreCase(type)) continue;
            boolean active = registrations(s, prefix) > 0;
            if (category.isEmpty() || category.equalsIgnoreCase(active ? "ACTIVE" : "INACTIVE")) r.add(s);
        }
        return r;
    }

    /**
     * Rows (label, period prefix); each cell "count|category|period|shopType": the report's view
     * model hands the first part to the row's value and the second to its category.
     */
    private Http.Resp analysisAnswer(JsonObject u, List<String[]> rows) {
        JsonArray data = new JsonArray();
        for (String c : CATEGORIES) {
            JsonArray types = new JsonArray();
            for (String t : SHOP_TYPES) {
                JsonArray dates = new JsonArray();
                for (String[] row : rows) {
                    dates.add(J.o("date", row[0], "count", storesIn(u, row[1], c, t).size() + "|" + c + "|" + row[1] + "|" + t));
                }
                types.add(J.o("shop", t, "dates", dates));
            }
            data.add(J.o("category", c, "shoptype", types));
        }
        return ok(J.o("success", true, "data", data));
    }

    /** The three months up to searchMonth (yyyyMM), labelled MMM.yyyy as the details screen reads them. */
    private Http.Resp analysisMonth(Http.Req r, JsonObject u) {
        Date d = parse("yyyyMM", r.field("searchMonth"));
        if (d == null) return ok(J.o("success", false, "data", new JsonArray()));
        List<String[]> rows = new ArrayList<>();
        for (int i = 2; i >= 0; i--) {
            Calendar c = Calendar.getInstance();
            c.setTime(d);
            c.add(Calendar.MONTH, -i);
            rows.add(new String[]{fmt("MMM.yyyy", c.getTime()), fmt("yyyyMM", c.getTime())});
        }
        return analysisAnswer(u, rows);
    }

    /** The seven days up to searchDate (yyyyMMdd). */
    private Http.Resp analysisWeek(Http.Req r, JsonObject u) {
        Date d = parse("yyyyMMdd", r.field("searchDate"));
        if (d == null) return ok(J.o("success", false, "data", new JsonArray()));
        List<String[]> rows = new ArrayList<>();
        for (int i = 6; i >= 0; i--) {
            Calendar c = Calendar.getInstance();
            c.setTime(d);
            c.add(Calendar.DATE, -i);
            rows.add(new String[]{fmt("dd MMM", c.getTime()), fmt("yyyyMMdd", c.getTime())});
        }
        return analysisAnswer(u, rows);
    }

    /** The stores of one cell: month (yyyyMM) or date (yyyyMMdd), category and shop type. */
    private Http.Resp analysisStores(Http.Req r, JsonObject u) {
        String month = r.field("month"), day = r.field("date");
        String prefix = day.matches("\\d{8}") ? day : month.matches("\\d{6}") ? month : "";
        if (prefix.isEmpty()) return ok(J.o("Code", 400, "isSuccess", false, "message", t(r, "ErrorMessage", "DateOutOfRange"), "data", null));
        String from = prefix.length() == 8 ? prefix : prefix + "01";
        String to = prefix;
        if (prefix.length() == 6) {
            Calendar c = Calendar.getInstance();
            c.setTime(parse("yyyyMMdd", from));
            to = prefix + String.format("%02d", c.getActualMaximum(Calendar.DAY_OF_MONTH));
        }
        JsonArray a = new JsonArray();
        for (JsonObject s : storesIn(u, prefix, r.field("category"), r.field("shopType"))) {
            String payout = "";
            for (JsonObject p : db.all("payouts")) {
                if (J.s(p, "store").equalsIgnoreCase(J.s(s, "code")) && prefix.startsWith(J.s(p, "month"))) payout = J.s(p, "id");
            }
            a.add(J.o("channelCode", J.s(s, "code"), "channelName", J.s(s, "name") + " (" + registrations(s, prefix) + ")",
                    "SearchType", "STORE", "fromDate", from, "toDate", to, "payoutId", payout, "fsm_Id", uid(u),
                    "showPayoutDetails", !payout.isEmpty()));
        }
        return ok(J.o("Code", 200, "isSuccess", true, "message", a.size() == 0 ? t(r, "NoRecordsFound") : "", "data", a));
    }

    /** A normal user's months fromMonth..toMonth: registrations and payout of each month. */
    private Http.Resp analysisUser(Http.Req r, JsonObject u) {
        Date from = parse("yyyyMM", r.field("fromMonth")), to = parse("yyyyMM", r.field("toMonth"));
        if (from == null || to == null || from.after(to)) {
            return ok(J.o("Code", 400, "isSuccess", false, "message", t(r, "ErrorMessage", "DateOutOfRange"), "data", null));
        }
        JsonArray a = new JsonArray();
        Calendar c = Calendar.getInstance();
        c.setTime(from);
        while (!c.getTime().after(to)) {
            String m = fmt("yyyyMM", c.getTime());
            int n = 0;
            for (JsonObject x : db.all("registrations")) {
                if (J.s(x, "userid").equalsIgnoreCase(uid(u)) && J.s(x, "date").startsWith(m) && !J.s(x, "status").equals("REJECTED")) n++;
            }
            JsonObject payout = null;
            for (JsonObject p : db.all("payouts")) if (J.s(p, "userid").equalsIgnoreCase(uid(u)) && J.s(p, "month").equals(m)) payout = p;
            a.add(J.o("title", monthName(m), "date", fmt("MMM.yyyy", c.getTime()),
                    "amount", payout == null ? "-" : J.num(J.d(payout, "amount")), "currency", payout == null ? "" : J.s(payout, "currency"),
                    "colorCode", payout == null ? "#9E9E9E" : J.s(payout, "status").equals("PENDING") ? "#F4511E" : "#2E7D32",
                    "imeiSearchType", "USER", "payoutDetailId", payout == null ? "" : J.s(payout, "id"),
                    "remarks", payout == null ? "" : J.s(payout, "status"), "imeiCount", String.valueOf(n)));
            c.add(Calendar.MONTH, 1);
        }
        return ok(J.o("Code", 200, "isSuccess", true, "message", "", "data", a));
    }

    /**
     * The IMEIs behind a cell (SearchType STORE: one store's registrations, if the user sees the
     * store) or a normal user's month (USER: the user's own), created createdFrmDate..createdToDate
     * (yyyy/MM/dd), 20 a page (reqPageNo).
     */
    private Http.Resp analysisImeis(Http.Req r, JsonObject u) {
        String from = r.field("createdFrmDate").replace("/", ""), to = r.field("createdToDate").replace("/", "");
        String store = r.field("storeList").trim();
        boolean byStore = !store.isEmpty();
        boolean allowed = byStore ? analysisStores(u).stream().anyMatch(s -> J.s(s, "code").equalsIgnoreCase(store))
                : r.field("userid").equalsIgnoreCase(uid(u));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject x : db.all("registrations")) {
            String day = J.s(x, "date").length() >= 8 ? J.s(x, "date").substring(0, 8) : "";
            if (!allowed || J.s(x, "status").equals("REJECTED") || day.compareTo(from) < 0 || day.compareTo(to) > 0) continue;
            if (byStore ? J.s(x, "store").equalsIgnoreCase(store) : J.s(x, "userid").equalsIgnoreCase(uid(u))) found.add(x);
        }
        int page = Math.max(1, (int) J.l(r.json, "reqPageNo"));
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * 20; i < Math.min(found.size(), page * 20); i++) {
            JsonObject x = found.get(i), s = db.find("stores", "code", J.s(x, "store"));
            String day = J.s(x, "date").substring(0, 8);
            items.add(J.o("title", J.s(x, "imei"), "bgColor", "#FFFFFF", "imeiData", J.a(
                    J.o("label", "Model|" + J.s(x, "model"), "labelColor", "#000000"),
                    J.o("label", "Store|" + (s == null ? J.s(x, "store") : J.s(s, "name")), "labelColor", "#000000"),
                    J.o("label", "Date|" + day.substring(6) + "/" + day.substring(4, 6) + "/" + day.substring(0, 4), "labelColor", "#000000")),
                    "proofUploadList", new JsonArray()));
        }
        return ok(J.o("responseCode", "200", "message", found.isEmpty() ? t(r, "NoRecordsFound") : "", "imeiSearchdata", items,
                "totalRecords", found.size(), "reqPageNo", page));
    }

    // =====================================================================================
    // SELV surveys (general, IMEI, retail audit); answers in surveyAnswers
    // =====================================================================================

    private boolean myStore(JsonObject u, String code) {
        for (JsonObject s : storesOf(u)) if (J.s(s, "code").equalsIgnoreCase(code)) return true;
        return false;
    }

    private List<JsonObject> surveys(JsonObject u, String kind) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject s : db.all("surveys")) {
            if (J.s(s, "kind").equals(kind) && J.s(s, "country").equalsIgnoreCase(J.s(u, "country"))) r.add(s);
        }
        return r;
    }

    /** A retail audit is due once a month per store; another survey once per user. */
    private boolean answered(JsonObject u, JsonObject survey, String store) {
        for (JsonObject a : db.all("surveyAnswers")) {
            if (!J.s(a, "survey").equals(J.s(survey, "id")) || !J.s(a, "userid").equalsIgnoreCase(uid(u))) continue;
            if (!J.s(survey, "kind").equals("retail_audit")) return true;
            if (J.s(a, "store").equalsIgnoreCase(store) && J.s(a, "date").startsWith(now("yyyyMM"))) return true;
        }
        return false;
    }

    /** The surveys due, both in groups (SurveyList screen) and as one list (general survey screen). */
    private Http.Resp surveyList(Http.Req r, JsonObject u, String kind) {
        String site = r.field("siteCode");
        if (kind.equals("retail_audit") && !myStore(u, site)) {
            return ok(J.o("responseCode", "403", "message", t(r, "ErrorMessage", "StoreNotAssigned"), "SurveyGroup", new JsonArray()));
        }
        JsonArray list = new JsonArray();
        for (JsonObject s : surveys(u, kind)) {
            if (answered(u, s, site)) continue;
            list.add(J.o("surveyID", J.s(s, "id"), "surveyTitle", J.s(s, "title"), "surveyDescription", J.s(s, "description"),
                    "surveyStyle", J.s(s, "style"), "pages", J.arr(s, "pages").deepCopy()));
        }
        JsonObject l = J.obj(texts(lang(r)), "Survey");
        return ok(J.o("responseCode", "200", "message", list.size() == 0 ? t(r, "NoRecordsFound") : "",
                "SurveyGroup", J.a(J.o("surveyGroupTitle", J.s(l, kind), "SurveyList", list)), "SurveyList", list.deepCopy()));
    }

    private Http.Resp retailAuditCount(Http.Req r, JsonObject u) {
        String site = r.field("siteCode");
        if (!myStore(u, site)) return ok(J.o("responseCode", "403", "message", t(r, "ErrorMessage", "StoreNotAssigned"), "surveycount", "0"));
        int n = 0;
        for (JsonObject s : surveys(u, "retail_audit")) if (!answered(u, s, site)) n++;
        return ok(J.o("responseCode", "200", "message", "", "surveycount", String.valueOf(n)));
    }

    private JsonObject surveyOfQuestion(String questionId) {
        for (JsonObject s : db.all("surveys")) {
            for (JsonObject q : questions(s)) if (J.s(q, "questionId").equals(questionId)) return s;
        }
        return null;
    }

    private static List<JsonObject> questions(JsonObject survey) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject p : J.objs(J.arr(survey, "pages"))) {
            for (JsonObject g : J.objs(J.arr(p, "questionGroups"))) r.addAll(J.objs(J.arr(g, "surveyQuestionAndAnswers")));
        }
        return r;
    }

    /**
     * The answers of a survey: {token, country, language, userid, siteCode, questionAnswerList}.
     * Compulsory questions, answer counts and answer ids are checked; a batch id is answered (the
     * photos follow under it).
     */
    private Http.Resp surveyUpload(Http.Req r, JsonObject u, boolean audit) {
        List<JsonObject> answers = J.objs(J.arr(r.json, "questionAnswerList"));
        if (answers.isEmpty()) return ok(J.o("response_code", "400", "response_message", t(r, "ErrorMessage", "FormValidation")));
        JsonObject survey = surveyOfQuestion(J.s(answers.get(0), "questionId"));
        if (survey == null || !J.s(survey, "country").equalsIgnoreCase(J.s(u, "country"))) {
            return ok(J.o("response_code", "404", "response_message", t(r, "ErrorMessage", "NotFound")));
        }
        String site = r.field("siteCode");
        boolean isAudit = J.s(survey, "kind").equals("retail_audit");
        if (audit != isAudit || isAudit && !myStore(u, site)) {
            return ok(J.o("response_code", "403", "response_message", t(r, "ErrorMessage", "StoreNotAssigned")));
        }
        if (answered(u, survey, site)) return ok(J.o("response_code", "409", "response_message", tp(r, "SurveyDone")));
        java.util.Map<String, JsonObject> byQ = new java.util.LinkedHashMap<>();
        for (JsonObject a : answers) byQ.put(J.s(a, "questionId"), a);
        List<String> wrong = new ArrayList<>();
        for (JsonObject q : questions(survey)) {
            JsonObject a = byQ.get(J.s(q, "questionId"));
            List<JsonObject> given = J.objs(J.arr(J.obj(a, "answers"), "answerList"));
            List<String> ids = new ArrayList<>();
            for (JsonObject o : J.objs(J.arr(q, "answerOptions"))) ids.add(J.s(o, "answerId"));
            boolean ok = true;
            for (JsonObject g : given) ok &= ids.contains(J.s(g, "answerId"));
            int n = given.size(), min = (int) J.d(q, "minAnswerCount"), max = (int) J.d(q, "maxAnswerCount");
            if (!ok || J.b(q, "isCompulsary") && n == 0 || n > 0 && min > 0 && n < min || max > 0 && n > max) {
                wrong.add(J.s(q, "questionValue"));
            }
        }
        if (!wrong.isEmpty()) {
            return ok(J.o("response_code", "400", "response_message", t(r, "ErrorMessage", "FormValidation") + "\n" + String.join("\n", wrong)));
        }
        String batch = db.nextId("SB");
        db.add("surveyAnswers", J.o("batchid", batch, "survey", J.s(survey, "id"), "kind", J.s(survey, "kind"), "userid", uid(u),
                "store", site, "date", now("yyyyMMddHHmmss"), "answers", J.arr(r.json, "questionAnswerList").deepCopy(), "photos", new JsonArray()));
        return ok(J.o("response_code", "200", "response_message", tp(r, "SurveySaved"), "batchid", batch));
    }

    /**
     * The photos of a survey's questions (multipart photoN "image-questionId.jpg", siteCode,
     * batchid). A general or IMEI survey's photos come without a batch id (the app reads none
     * from UploadSurvey): they join the user's latest answers for that site.
     */
    private Http.Resp surveyPhotos(Http.Req r, JsonObject u) {
        JsonObject batch = null;
        String id = r.field("batchid");
        for (JsonObject a : db.all("surveyAnswers")) {
            if (!J.s(a, "userid").equalsIgnoreCase(uid(u))) continue;
            if (id.isEmpty() ? J.s(a, "store").equalsIgnoreCase(r.field("siteCode")) : J.s(a, "batchid").equals(id)) batch = a;
        }
        if (batch == null) return ok(J.o("Code", "404", "Message", t(r, "ErrorMessage", "NotFound")));
        if (r.files.isEmpty()) return ok(J.o("Code", "400", "Message", t(r, "ErrorMessage", "FormValidation")));
        for (Http.Part p : r.files.values()) {
            if (p.data.length == 0) return ok(J.o("Code", "400", "Message", t(r, "ErrorMessage", "FormValidation")));
            J.arr(batch, "photos").add(J.o("field", p.name, "name", p.fileName, "size", p.data.length,
                    "questionId", p.fileName.replaceAll("^image-|\\.jpg$", "")));
        }
        return ok(J.o("Code", "200", "Message", tp(r, "PhotosSaved")));
    }
}
