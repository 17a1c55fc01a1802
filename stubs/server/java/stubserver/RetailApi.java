package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stub server (stubs/server): the market-share service (SPlus_API: store list, master data,
 * survey menu, server time, the uploads of market share, display share, attendance and store
 * fixtures, the upload log, the app's crash/page-hit log, stock requests) and the surveys
 * (general, IMEI and retail audit: lists, answers, photos).
 */
final class RetailApi extends Api {
    RetailApi(StubServer s) {
        super(s);
    }

    @Override
    void register() {
        onUser("shops/shopslist", this::shops);
        onUser("shops/surveyedshopslist", this::surveyedShops);
        onUser("common/masterdata", this::masterData);
        onUser("common/dashboardmenu", this::surveyMenu);
        onUser("common/servertime", (r, u) -> ok(J.o("response_code", "200", "response_message", "",
                "server_time", now("yyyyMMddHHmmss"))));
        onUser("upload/all", this::uploadAll);
        onUser("upload/attendancephoto", this::attendancePhotos);
        onUser("upload/uploadlog", this::uploadLog);
        on("upload/apklog", this::apkLog);

        onUser("common/stockrequestgetbyuserid", this::stockRequests);
        onUser("common/stockrequestmasterdata", this::stockMaster);
        onUser("common/stockrequestgetspecsbymodel", this::stockSpecs);
        onUser("common/stockrequestinsert", this::stockInsert);
        onUser("common/stockrequestcloserequest", this::stockClose);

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

    private boolean myStore(JsonObject u, String code) {
        for (JsonObject s : storesOf(u)) if (J.s(s, "code").equalsIgnoreCase(code)) return true;
        return false;
    }

    private boolean auditDone(JsonObject u, String store) {
        for (JsonObject a : db.all("surveyAnswers")) {
            if (J.s(a, "kind").equals("retail_audit") && J.s(a, "store").equalsIgnoreCase(store)
                    && J.s(a, "date").startsWith(now("yyyyMM"))) return true;
        }
        return false;
    }

    // ---- stores and master data ----

    private JsonObject shop(JsonObject u, JsonObject s) {
        JsonArray groups = new JsonArray();
        for (String g : J.strs(J.arr(s, "productGroups"))) groups.add(J.o("ProductGroup", g, "Attributes", ""));
        return J.o("StoreCode", J.s(s, "code"), "StoreName", J.s(s, "name"), "StoreAddress", J.s(s, "address"),
                "StoreType", J.s(s, "storeType"), "CityNm", J.s(s, "city"), "NationNm", J.s(countryOf(u), "Title"),
                "ShopSize", J.s(s, "shopSize"), "MobileNo", J.s(s, "mobile"), "Lattitude", J.s(s, "lat"), "Longitude", J.s(s, "lng"),
                "StoreImageUrl", "https://www.incentive-portal.example/MSPSPLUSWS/Files/store-" + J.s(s, "code").toLowerCase() + ".png",
                "IsRetailAuditCompleted", auditDone(u, J.s(s, "code")) ? "Y" : "N", "ProductGroups", groups);
    }

    private Http.Resp shops(Http.Req r, JsonObject u) {
        String group = r.field("product_group"), code = r.field("store_code");
        JsonArray a = new JsonArray();
        for (JsonObject s : storesOf(u)) {
            if (!code.isEmpty() && !J.s(s, "code").equalsIgnoreCase(code)) continue;
            if (!group.isEmpty() && !J.strs(J.arr(s, "productGroups")).contains(group)) continue;
            a.add(shop(u, s));
        }
        JsonObject settings = J.obj(countryOf(u), "MarketShare");
        return ok(J.o("Code", "200", "Msg", "", "MobileStoreView", J.s(settings, "MobileStoreView"), "Shops", a));
    }

    /** Stores with an upload of market or display share in the last 7 days. */
    private Http.Resp surveyedShops(Http.Req r, JsonObject u) {
        String since = fmt("yyyyMMdd", new Date(System.currentTimeMillis() - 7L * 86400000));
        JsonArray a = new JsonArray();
        for (JsonObject s : storesOf(u)) {
            boolean done = false;
            for (String list : new String[]{"marketShareUploads", "displayShareUploads", "displayShareByBrandUploads"}) {
                for (JsonObject x : db.all(list)) {
                    done |= J.s(x, "shop_code").equalsIgnoreCase(J.s(s, "code")) && ymd(J.s(x, "date")).compareTo(since) >= 0;
                }
            }
            if (done) a.add(J.o("StoreCode", J.s(s, "code")));
        }
        return ok(J.o("Code", "200", "Msg", "", "Shops", a));
    }

    /** The survey master data of the user's country, Samsung models taken from "models". */
    private Http.Resp masterData(Http.Req r, JsonObject u) {
        JsonObject ms = J.obj(db.root(), "marketShareMaster").deepCopy();
        JsonObject settings = J.obj(countryOf(u), "MarketShare");
        ms.addProperty("currency", J.s(countryOf(u), "Currency"));
        ms.addProperty("is_attendance_photo_required", J.b(settings, "attendancePhoto") ? "Y" : "N");
        for (JsonObject g : J.objs(J.arr(ms, "Product_Groups"))) {
            JsonArray samsung = new JsonArray();
            for (JsonObject m : db.all("models")) {
                if (!J.s(m, "productGroup").equals(J.s(g, "product_group"))) continue;
                samsung.add(J.o("model_code", J.s(m, "code"), "model_name", J.s(m, "name"), "core_model_color_code", "",
                        "is_sellout", "Y", "is_rrp", "Y", "is_display", "Y", "is_inventory", "Y"));
            }
            JsonArray msData = J.arr(g, "MS_Data");
            JsonArray withSamsung = J.a(J.o("brand_code", "SAMSUNG", "brand_name", "Samsung", "models", samsung));
            withSamsung.addAll(msData);
            g.add("MS_Data", withSamsung);
        }
        return ok(J.o("response_code", "200", "response_message", "", "Master_Data", ms));
    }

    private Http.Resp surveyMenu(Http.Req r, JsonObject u) {
        JsonArray menu = J.arr(J.obj(db.root(), "surveyMenus"), J.s(u, "mspUserCategory"));
        if (menu.size() == 0) menu = J.arr(J.obj(db.root(), "surveyMenus"), "default");
        return ok(J.o("response_code", "200", "response_message", "", "Menu", menu.deepCopy()));
    }

    // ---- uploads ----

    /** The sections of one upload: every row must name one of the user's stores. */
    private Http.Resp uploadAll(Http.Req r, JsonObject u) {
        Map<String, String> sections = new LinkedHashMap<>();
        sections.put("Market_Share", "marketShareUploads");
        sections.put("Display_Share", "displayShareUploads");
        sections.put("Display_Share_By_Brands", "displayShareByBrandUploads");
        sections.put("Store_Fixture", "storeFixtureUploads");
        sections.put("Attendance_GPS", "attendanceUploads");
        sections.put("Attendance_Photo", "attendancePhotoUploads");
        List<String> bad = new ArrayList<>();
        int rows = 0;
        for (Map.Entry<String, String> e : sections.entrySet()) {
            JsonElement a = r.element(e.getKey());
            if (a == null || !a.isJsonArray()) continue;
            for (JsonObject row : J.objs(a.getAsJsonArray())) {
                String store = J.s(row, "shop_code").isEmpty() ? J.s(row, "store_cd") : J.s(row, "shop_code");
                if (!store.isEmpty() && !myStore(u, store)) bad.add(store);
                rows++;
            }
        }
        if (!bad.isEmpty()) {
            return ok(J.o("response_code", "400", "response_message", t(r, "ErrorMessage", "StoreNotAssigned") + " " + String.join(", ", bad)));
        }
        if (rows == 0) return ok(J.o("response_code", "400", "response_message", t(r, "NoRecordsSaved")));
        String at = now("yyyyMMddHHmmss");
        for (Map.Entry<String, String> e : sections.entrySet()) {
            JsonElement a = r.element(e.getKey());
            if (a == null || !a.isJsonArray()) continue;
            for (JsonObject row : J.objs(a.getAsJsonArray())) {
                JsonObject copy = row.deepCopy();
                if (e.getKey().equals("Attendance_Photo")) copy.addProperty("base64_image", J.s(row, "base64_image").length() + " chars");
                copy.addProperty("userid", uid(u));
                copy.addProperty("uploaded", at);
                db.add(e.getValue(), copy);
            }
        }
        return ok(J.o("response_code", "200", "response_message", t(r, "SystemDialogs", "UploadDone") + " (" + rows + ")"));
    }

    private Http.Resp attendancePhotos(Http.Req r, JsonObject u) {
        if (r.files.isEmpty()) return ok(J.o("response_code", "400", "response_message", "No photo"));
        for (Http.Part p : r.files.values()) {
            db.add("attendancePhotos", J.o("userid", uid(u), "attendance_id", p.fileName, "field", p.name, "size", p.data.length,
                    "uploaded", now("yyyyMMddHHmmss")));
        }
        return ok(J.o("response_code", "200", "response_message", t(r, "SystemDialogs", "UploadDone")));
    }

    /** What the user uploaded per store, newest day: "Market share: n rows|Display share: n rows|...". */
    private Http.Resp uploadLog(Http.Req r, JsonObject u) {
        JsonArray stores = new JsonArray();
        String last = "";
        for (JsonObject s : storesOf(u)) {
            List<String> parts = new ArrayList<>();
            String[][] lists = {{"marketShareUploads", "Market share"}, {"displayShareUploads", "Display share"},
                    {"displayShareByBrandUploads", "Display share by brand"}, {"storeFixtureUploads", "Store fixtures"},
                    {"attendanceUploads", "Attendance"}};
            for (String[] l : lists) {
                int n = 0;
                for (JsonObject x : db.all(l[0])) {
                    String store = J.s(x, "shop_code").isEmpty() ? J.s(x, "store_cd") : J.s(x, "shop_code");
                    if (store.equalsIgnoreCase(J.s(s, "code")) && J.s(x, "userid").equalsIgnoreCase(uid(u))) {
                        n++;
                        if (J.s(x, "uploaded").compareTo(last) > 0) last = J.s(x, "uploaded");
                    }
                }
                if (n > 0) parts.add(l[1] + ": " + n);
            }
            if (!parts.isEmpty()) stores.add(J.o("store", J.s(s, "name") + " (" + J.s(s, "code") + ")", "upload_log", String.join("|", parts)));
        }
        return ok(J.o("response_code", "200", "upload_date", last.isEmpty() ? "" : last.substring(0, 8), "stores", stores));
    }

    /** The app's page-hit and crash rows (a JSON array, each row with its token). */
    private Http.Resp apkLog(Http.Req r) {
        JsonArray rows = r.jsonArray != null ? r.jsonArray : J.arr(r.json, "logs");
        String who = "";
        for (JsonObject row : J.objs(rows)) {
            for (String k : new String[]{"token", "Token"}) {
                Store.Session s = db.session(J.s(row, k));
                if (s != null) who = s.userId;
            }
        }
        if (who.isEmpty()) return expired(r);
        for (JsonObject row : J.objs(rows)) {
            JsonObject c = row.deepCopy();
            c.addProperty("received", now("yyyyMMddHHmmss"));
            c.addProperty("session", who);
            db.add("apkLogs", c);
        }
        return ok(J.o("response_code", "200", "response_message", rows.size() + " rows"));
    }

    // ---- stock requests ----

    private JsonArray labels(String... kv) {
        JsonArray a = new JsonArray();
        for (int i = 0; i + 1 < kv.length; i += 2) a.add(J.o("label", kv[i], "color", kv[i + 1]));
        return a;
    }

    private Http.Resp stockRequests(Http.Req r, JsonObject u) {
        JsonObject l = J.obj(texts(lang(r)), "Stock");
        JsonArray pending = new JsonArray(), closed = new JsonArray();
        for (JsonObject x : db.all("stockRequests")) {
            if (!J.s(x, "userid").equalsIgnoreCase(uid(u))) continue;
            JsonObject m = model(J.s(x, "model_code"));
            JsonObject d = db.find("distributors", "code", J.s(x, "disty_code"));
            String text = (m == null ? J.s(x, "model_code") : J.s(m, "name")) + " x " + J.s(x, "qty");
            if (J.s(x, "status").equals("PENDING")) {
                pending.add(J.o("status", J.s(l, "Pending"), "reference_no", J.s(x, "reference_no"),
                        "PendingDataList", labels(J.s(x, "reference_no"), "#1428A0", text, "#000000", J.s(d, "name"), "#555555",
                                J.s(x, "date"), "#555555", J.s(x, "remarks"), "#555555")));
            } else {
                closed.add(J.o("status", J.s(l, "Closed"), "ClosedDataList", labels(J.s(x, "reference_no"), "#1428A0", text, "#000000",
                        J.s(d, "name"), "#555555", J.s(x, "closeRemarks"), "#555555")));
            }
        }
        return ok(J.o("responseCode", "200", "message", "", "pageTitle", J.s(l, "Title"),
                "pendingVoc", String.valueOf(pending.size()), "closedVoc", String.valueOf(closed.size()),
                "pendingData", pending, "closedData", closed));
    }

    private Http.Resp stockMaster(Http.Req r, JsonObject u) {
        JsonArray groups = new JsonArray();
        for (String g : new String[]{"MOBILE", "TABLET"}) {
            JsonArray models = new JsonArray();
            for (JsonObject m : db.all("models")) {
                if (J.s(m, "productGroup").equals(g)) models.add(J.o("model_code", J.s(m, "code"), "model_name", J.s(m, "name")));
            }
            JsonArray disty = new JsonArray();
            for (JsonObject d : db.all("distributors")) {
                if (J.s(d, "country").equalsIgnoreCase(J.s(u, "country"))) disty.add(J.o("disty_code", J.s(d, "code"), "disty_name", J.s(d, "name")));
            }
            groups.add(J.o("product_group", g, "Model_Data", J.a(J.o("models", models)), "Disty_Data", J.a(J.o("disty", disty)),
                    "Specs_Data", new JsonArray()));
        }
        return ok(J.o("response_code", "200", "response_message", "", "Stock_Request_Master", J.o("Product_Groups", groups)));
    }

    private static String specId(String model, String spec) {
        return model + "|" + spec;
    }

    private Http.Resp stockSpecs(Http.Req r, JsonObject u) {
        JsonObject m = model(r.field("model_code"));
        if (m == null) return ok(J.o("response_code", "404", "response_message", t(r, "ErrorMessage", "NotFound")));
        JsonArray specs = new JsonArray();
        for (String c : J.strs(J.arr(m, "colors"))) {
            for (String s : J.strs(J.arr(m, "specs"))) {
                specs.add(J.o("specs", c + " " + s, "specs_id", specId(J.s(m, "code"), c + " " + s)));
            }
        }
        return ok(J.o("response_code", "200", "response_message", "", "product_group", J.s(m, "productGroup"), "Specs_Data", specs));
    }

    private Http.Resp stockInsert(Http.Req r, JsonObject u) {
        JsonElement list = r.element("stock_request");
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) {
            return ok(J.o("responseCode", "400", "message", t(r, "ErrorMessage", "FormValidation")));
        }
        List<String> refs = new ArrayList<>();
        for (JsonObject x : J.objs(list.getAsJsonArray())) {
            JsonObject m = model(J.s(x, "model_code"));
            JsonObject d = db.find("distributors", "code", J.s(x, "disty_code"));
            int qty;
            try {
                qty = Integer.parseInt(J.s(x, "qty").trim());
            } catch (NumberFormatException e) {
                qty = 0;
            }
            if (m == null || d == null || !J.s(d, "country").equalsIgnoreCase(J.s(u, "country"))) {
                return ok(J.o("responseCode", "400", "message", t(r, "ErrorMessage", "NotFound")));
            }
            if (qty < 1 || qty > 999) return ok(J.o("responseCode", "400", "message", t(r, "ErrorMessage", "QuantityInvalid")));
            if (!J.s(x, "specs_id").isEmpty() && !J.s(x, "specs_id").startsWith(J.s(m, "code") + "|")) {
                return ok(J.o("responseCode", "400", "message", t(r, "ErrorMessage", "NotFound")));
            }
        }
        for (JsonObject x : J.objs(list.getAsJsonArray())) {
            JsonObject c = x.deepCopy();
            String ref = db.nextId("SR");
            c.addProperty("reference_no", ref);
            c.addProperty("userid", uid(u));
            c.addProperty("status", "PENDING");
            db.add("stockRequests", c);
            refs.add(ref);
        }
        return ok(J.o("responseCode", "200", "message", String.join(", ", refs)));
    }

    private Http.Resp stockClose(Http.Req r, JsonObject u) {
        JsonObject x = db.find("stockRequests", "reference_no", r.field("reference_no"));
        if (x == null || !J.s(x, "userid").equalsIgnoreCase(uid(u))) return ok(J.o("responseCode", "404", "message", t(r, "ErrorMessage", "NotFound")));
        if (!J.s(x, "status").equals("PENDING")) return ok(J.o("responseCode", "400", "message", t(r, "ErrorMessage", "AlreadyClosed")));
        x.addProperty("status", "CLOSED");
        x.addProperty("closeRemarks", r.field("remarks"));
        x.addProperty("closedOn", now("yyyyMMddHHmmss"));
        return ok(J.o("responseCode", "200", "message", ""));
    }

    // ---- surveys ----

    private List<JsonObject> surveys(JsonObject u, String kind) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject s : db.all("surveys")) {
            if (J.s(s, "kind").equals(kind) && J.s(s, "country").equalsIgnoreCase(J.s(u, "country"))) r.add(s);
        }
        return r;
    }

    private boolean answered(JsonObject u, JsonObject survey, String store) {
        for (JsonObject a : db.all("surveyAnswers")) {
            if (!J.s(a, "survey").equals(J.s(survey, "id")) || !J.s(a, "userid").equalsIgnoreCase(uid(u))) continue;
            if (J.s(survey, "kind").equals("retail_audit")) {
                if (J.s(a, "store").equalsIgnoreCase(store) && J.s(a, "date").startsWith(now("yyyyMM"))) return true;
            } else {
                return true;
            }
        }
        return false;
    }

    private Http.Resp surveyList(Http.Req r, JsonObject u, String kind) {
        String site = r.field("siteCode");
        if (kind.equals("retail_audit") && !site.isEmpty() && !myStore(u, site)) {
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
                "SurveyGroup", J.a(J.o("surveyGroupTitle", J.s(l, kind), "SurveyList", list))));
    }

    private Http.Resp retailAuditCount(Http.Req r, JsonObject u) {
        String site = r.field("siteCode");
        int n = 0;
        for (JsonObject s : surveys(u, "retail_audit")) if (!answered(u, s, site)) n++;
        return ok(J.o("responseCode", "200", "message", "", "surveycount", String.valueOf(n)));
    }

    /** The questions of a survey by id, to find which survey the answers belong to. */
    private JsonObject surveyOfQuestion(String questionId) {
        for (JsonObject s : db.all("surveys")) {
            for (JsonObject p : J.objs(J.arr(s, "pages"))) {
                for (JsonObject g : J.objs(J.arr(p, "questionGroups"))) {
                    for (JsonObject q : J.objs(J.arr(g, "surveyQuestionAndAnswers"))) {
                        if (J.s(q, "questionId").equals(questionId)) return s;
                    }
                }
            }
        }
        return null;
    }

    /** Checks compulsory questions and answer counts; stores the answers; answers a batch id. */
    private Http.Resp surveyUpload(Http.Req r, JsonObject u, boolean audit) {
        List<JsonObject> answers = J.objs(J.arr(r.json, "questionAnswerList"));
        if (answers.isEmpty()) return ok(J.o("response_code", "400", "response_message", t(r, "ErrorMessage", "FormValidation")));
        JsonObject survey = surveyOfQuestion(J.s(answers.get(0), "questionId"));
        if (survey == null || !J.s(survey, "country").equalsIgnoreCase(J.s(u, "country"))) {
            return ok(J.o("response_code", "404", "response_message", t(r, "ErrorMessage", "NotFound")));
        }
        String site = r.field("siteCode");
        if (audit && !myStore(u, site)) return ok(J.o("response_code", "403", "response_message", t(r, "ErrorMessage", "StoreNotAssigned")));
        Map<String, JsonObject> byQ = new LinkedHashMap<>();
        for (JsonObject a : answers) byQ.put(J.s(a, "questionId"), a);
        List<String> missing = new ArrayList<>();
        for (JsonObject p : J.objs(J.arr(survey, "pages"))) {
            for (JsonObject g : J.objs(J.arr(p, "questionGroups"))) {
                for (JsonObject q : J.objs(J.arr(g, "surveyQuestionAndAnswers"))) {
                    JsonObject a = byQ.get(J.s(q, "questionId"));
                    int n = a == null ? 0 : J.arr(J.obj(a, "answers"), "answerList").size();
                    int min = (int) J.d(q, "minAnswerCount"), max = (int) J.d(q, "maxAnswerCount");
                    if ((J.b(q, "isCompulsary") && n == 0) || (n > 0 && min > 0 && n < min) || (max > 0 && n > max)) {
                        missing.add(J.s(q, "questionValue"));
                    }
                }
            }
        }
        if (!missing.isEmpty()) {
            return ok(J.o("response_code", "400", "response_message", t(r, "ErrorMessage", "FormValidation") + "\n" + String.join("\n", missing)));
        }
        String batch = db.nextId("SB");
        db.add("surveyAnswers", J.o("batchid", batch, "survey", J.s(survey, "id"), "kind", J.s(survey, "kind"), "userid", uid(u),
                "store", site, "date", now("yyyyMMddHHmmss"), "answers", J.arr(r.json, "questionAnswerList").deepCopy(), "photos", new JsonArray()));
        return ok(J.o("response_code", "200", "response_message", t(r, "SystemDialogs", "UploadDone"), "batchid", batch));
    }

    private Http.Resp surveyPhotos(Http.Req r, JsonObject u) {
        JsonObject batch = db.find("surveyAnswers", "batchid", r.field("batchid"));
        if (batch == null || !J.s(batch, "userid").equalsIgnoreCase(uid(u))) return ok(J.o("Code", 404, "Message", t(r, "ErrorMessage", "NotFound")));
        if (r.files.isEmpty()) return ok(J.o("Code", 400, "Message", "No photo"));
        for (Http.Part p : r.files.values()) J.arr(batch, "photos").add(J.o("field", p.name, "name", p.fileName, "size", p.data.length));
        return ok(J.o("Code", 200, "Message", t(r, "SystemDialogs", "UploadDone")));
    }
}
