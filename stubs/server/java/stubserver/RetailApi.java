package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stub server (stubs/server): the market-share ("retail") API of MSP users (/SPlus_API/api/...):
 * the store list and the surveyed stores, the master data of the surveys (product groups, brands,
 * models, display categories, store fixtures), the survey menu of a store, the server time of
 * check-in/checkout, and the uploads (survey rows, attendance GPS and photos, the page-hit/crash
 * log) with the upload log built from what was stored. Data: data-retail.json ("retailCountries",
 * "retailBrands", "retailModels", "displayCategories", "signages"; uploads land in "retailUploads",
 * "retailAttendance", "attendancePhotos", "uploadEvents", "apkLogs"). These services answer
 * {"response_code":"200",...} ("Code" for the shop lists); a bad token answers 5101.
 */
final class RetailApi extends Api {
    /** The survey sections of Upload/All: JSON key, stored kind, the field naming one row's item. */
    private static final String[][] SECTIONS = {
            {"Market_Share", "market_share", "model_code"},
            {"Display_Share", "display_share", "brand_code"},
            {"Display_Share_By_Brands", "display_share_by_brand", ""},
            {"Store_Fixture", "store_fixture", "store_fixture_type"},
    };

    RetailApi(StubServer s) {
        super(s);
    }

    @Override
    void register() {
        onUser("shops/shopslist", this::shops);
        onUser("shops/surveyedshopslist", this::surveyedShops);
        onUser("common/masterdata", this::masterData);
        onUser("common/dashboardmenu", this::surveyMenu);
        onUser("common/servertime", (r, u) -> ok(J.o("response_code", "200", "response_message", "Success",
                "server_time", now("yyyyMMddHHmmss"))));
        onUser("upload/all", (r, u) -> upload(r, u, null));
        onUser("upload/marketshare", (r, u) -> upload(r, u, "Market_Share"));
        onUser("upload/displayshare", (r, u) -> upload(r, u, "Display_Share"));
        onUser("upload/attendancegps", (r, u) -> upload(r, u, "Attendance_GPS"));
        onUser("upload/attendancephoto", this::attendancePhoto);
        onUser("upload/uploadlog", this::uploadLog);
        on("upload/apklog", this::apkLog);
    }

    // ---- settings ----

    /** The retail settings of the user's country (store view, fields, menu, product groups). */
    private JsonObject settings(JsonObject u) {
        for (JsonObject c : db.all("retailCountries")) {
            if (J.s(c, "country").equalsIgnoreCase(J.s(u, "country"))) return c;
        }
        return new JsonObject();
    }

    private boolean mine(JsonObject u, String store) {
        for (String c : J.strs(J.arr(u, "stores"))) if (c.equalsIgnoreCase(store.trim())) return true;
        return false;
    }

    // ---- stores ----

    /** Stores the user works for, filtered by the request's store_code / product_group when sent. */
    private List<JsonObject> requestedStores(Http.Req r, JsonObject u) {
        String code = r.field("store_code").trim(), group = r.field("product_group").trim();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : storesOf(u)) {
            if (!code.isEmpty() && !J.s(s, "code").equalsIgnoreCase(code)) continue;
            if (!group.isEmpty() && !J.strs(J.arr(s, "productGroups")).contains(group.toUpperCase())) continue;
            out.add(s);
        }
        return out;
    }

    private Http.Resp shops(Http.Req r, JsonObject u) {
        JsonObject country = countryOf(u);
        JsonArray shops = new JsonArray();
        for (JsonObject s : requestedStores(r, u)) {
            JsonArray groups = new JsonArray();
            for (String g : J.strs(J.arr(s, "productGroups"))) {
                groups.add(J.o("ProductGroup", g, "Attributes", attributes(s, g)));
            }
            shops.add(J.o("StoreCode", J.s(s, "code"), "StoreName", J.s(s, "name"), "StoreAddress", J.s(s, "address"),
                    "StoreType", J.s(s, "storeType"), "CityNm", J.s(s, "city"), "NationNm", J.s(country, "Title"),
                    "ShopSize", J.s(s, "shopSize"), "MobileNo", J.s(s, "mobile"),
                    "Lattitude", J.s(s, "lat"), "Longitude", J.s(s, "lng"),
                    "StoreImageUrl", "https://www.retail-api.example/SPlus_API/api/Files/stores/" + J.s(s, "code") + ".png",
                    "IsRetailAuditCompleted", retailAuditDone(s) ? "True" : "False",
                    "ProductGroups", groups));
        }
        String view = J.s(settings(u), "mobileStoreView");
        return ok(J.o("Code", "200", "Msg", "Success", "MobileStoreView", view.isEmpty() ? "LIST" : view, "Shops", shops));
    }

    /** A retail audit of the store this month (answers of the retail-audit surveys, PortalApi), or one listed as done. */
    private boolean retailAuditDone(JsonObject store) {
        for (JsonObject a : db.all("surveyAnswers")) {
            if (J.s(a, "kind").equals("retail_audit") && J.s(a, "store").equalsIgnoreCase(J.s(store, "code"))
                    && J.s(a, "date").startsWith(now("yyyyMM"))) return true;
        }
        for (JsonObject a : db.all("retailAuditsCompleted")) {
            if (J.s(a, "store").equalsIgnoreCase(J.s(store, "code"))) return true;
        }
        return false;
    }

    /** "key|value^key|value" of a store's product group: what was last surveyed there. */
    private String attributes(JsonObject store, String group) {
        String lastMs = "-", lastDs = "-";
        int models = 0;
        for (JsonObject m : db.all("models")) if (J.s(m, "productGroup").equalsIgnoreCase(group)) models++;
        for (JsonObject x : db.all("retailUploads")) {
            if (!J.s(x, "shop_code").equalsIgnoreCase(J.s(store, "code")) || !J.s(x, "product_group").equalsIgnoreCase(group)) continue;
            String d = J.s(x, "date");
            if (J.s(x, "kind").equals("market_share") && (lastMs.equals("-") || d.compareTo(lastMs) > 0)) lastMs = d;
            if (J.s(x, "kind").startsWith("display_share") && (lastDs.equals("-") || d.compareTo(lastDs) > 0)) lastDs = d;
        }
        return "Shop size|" + J.s(store, "shopSize") + "^Own models|" + models
                + "^Last market share|" + lastMs + "^Last display share|" + lastDs;
    }

    /** The user's stores with survey rows stored (uploaded by anyone). */
    private Http.Resp surveyedShops(Http.Req r, JsonObject u) {
        JsonArray shops = new JsonArray();
        for (JsonObject s : requestedStores(r, u)) {
            for (JsonObject x : db.all("retailUploads")) {
                if (J.s(x, "shop_code").equalsIgnoreCase(J.s(s, "code"))) {
                    shops.add(J.o("StoreCode", J.s(s, "code")));
                    break;
                }
            }
        }
        return ok(J.o("Code", "200", "Msg", "Success", "Shops", shops));
    }

    // ---- master data and menu ----

    private List<JsonObject> brandsOf(String group) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject b : db.all("retailBrands")) {
            if (J.strs(J.arr(b, "productGroups")).contains(group)) r.add(b);
        }
        return r;
    }

    /** The models of a brand in a group: the own brand's (brand "1") from "models", the others from "retailModels". */
    private JsonArray modelsOf(JsonObject brand, String group, JsonObject settings) {
        JsonArray a = new JsonArray();
        boolean own = J.s(brand, "code").equals("1");
        String restricted = J.s(settings, own ? "msOwnRestrictedFields" : "msCompetitorRestrictedFields").toLowerCase();
        List<JsonObject> list = new ArrayList<>();
        if (own) {
            for (JsonObject m : db.all("models")) {
                if (J.s(m, "productGroup").equalsIgnoreCase(group)) list.add(J.o("code", J.s(m, "code"), "name", J.s(m, "name")));
            }
        } else {
            for (JsonObject m : db.all("retailModels")) {
                if (J.s(m, "brand").equals(J.s(brand, "code")) && J.s(m, "productGroup").equalsIgnoreCase(group)) list.add(m);
            }
        }
        for (JsonObject m : list) {
            a.add(withValues(J.o("model_code", J.s(m, "code"), "model_name", J.s(m, "name"), "core_model_color_code", J.s(brand, "color"),
                    "is_sellout", restricted.contains("sellout") ? "N" : "Y", "is_rrp", restricted.contains("rrp") ? "N" : "Y",
                    "is_display", restricted.contains("display") ? "N" : "Y", "is_inventory", restricted.contains("inventory") ? "N" : "Y"),
                    "selloutValue", "rrpValue", "displayValue", "inventoryValue"));
        }
        return a;
    }

    private Http.Resp masterData(Http.Req r, JsonObject u) {
        JsonObject st = settings(u);
        String only = r.field("product_group").trim();
        JsonArray groups = new JsonArray();
        for (String g : J.strs(J.arr(st, "productGroups"))) {
            if (!only.isEmpty() && !only.equalsIgnoreCase(g)) continue;
            List<JsonObject> brands = brandsOf(g);
            JsonArray ms = new JsonArray(), ds = new JsonArray(), sf = new JsonArray(), fields = new JsonArray(), dsb = new JsonArray();
            for (JsonObject b : brands) {
                ms.add(withValues(J.o("brand_code", J.s(b, "code"), "brand_name", J.s(b, "name"), "models", modelsOf(b, g, st)),
                        "selloutValue", "rrpValue", "displayValue", "inventoryValue"));
                ds.add(withValues(J.o("brand_code", J.s(b, "code"), "brand_name", J.s(b, "name")),
                        "category1Value", "category2Value", "category3Value"));
                JsonArray see = new JsonArray();
                for (JsonObject t : J.objs(J.arr(b, "seeThrough"))) {
                    see.add(J.o("seethrough_code", J.s(t, "code"), "seethrough_value", J.s(t, "name")));
                }
                if (see.size() > 0) sf.add(J.o("brand_code", J.s(b, "code"), "brand_name", J.s(b, "name"), "seethrough_value", see));
            }
            for (JsonObject c : db.all("displayCategories")) {
                if (!J.s(c, "productGroup").equalsIgnoreCase(g)) continue;
                if (fields.size() < 3) fields.add(J.o("category_code", J.s(c, "code"), "category_name", J.s(c, "name")));
                JsonArray cb = new JsonArray();
                for (JsonObject b : brands) cb.add(J.o("brand_code", J.s(b, "code"), "brand_name", J.s(b, "name"), "brandQty", ""));
                dsb.add(J.o("category_code", J.s(c, "code"), "category_name", J.s(c, "name"), "brands", cb, "brandsQty", ""));
            }
            // the display-share-by-brand screen keeps the "others" quantity in a category of that code
            dsb.add(J.o("category_code", "others", "category_name", "others",
                    "brands", J.a(J.o("brand_code", "others", "brand_name", "others", "brandQty", "")), "brandsQty", ""));
            JsonArray signage = new JsonArray();
            for (JsonObject s : db.all("signages")) signage.add(J.o("signage_code", J.s(s, "code"), "signage_name", J.s(s, "name")));
            groups.add(J.o("product_group", g, "DS_Fields", fields, "DS_Data", ds, "DS_B_Data", dsb, "MS_Data", ms,
                    "SF_Signage", signage, "SF_Data", sf));
        }
        JsonObject master = J.o("currency", J.s(st, "currency"), "rrp_format", J.s(st, "rrpFormat"),
                "ms_fields", J.s(st, "msFields"), "ms_samsung_restricted_fields", J.s(st, "msOwnRestrictedFields"),
                "ms_competitor_restricted_fields", J.s(st, "msCompetitorRestrictedFields"),
                "is_attendance_photo_required", J.b(st, "attendancePhotoRequired") ? "Y" : "N",
                "Product_Groups", groups);
        return ok(J.o("response_code", "200", "response_message", "Success", "Master_Data", master));
    }

    /** The entry fields of a survey row, empty: the survey screens fill them in (and read them as text). */
    private static JsonObject withValues(JsonObject o, String... fields) {
        for (String f : fields) o.addProperty(f, "");
        return o;
    }

    /** The survey tiles of the user's country; the own sell-out ("samsung_sellout" key of the app) only for users who register IMEIs. */
    private Http.Resp surveyMenu(Http.Req r, JsonObject u) {
        JsonArray menu = new JsonArray();
        for (JsonObject m : J.objs(J.arr(settings(u), "menu"))) {
            if (J.s(m, "key").equals("samsung_sellout") && !J.b(J.obj(u, "has"), "imei")) continue;
            menu.add(J.o("key", J.s(m, "key"), "title", J.s(m, "title")));
        }
        return ok(J.o("response_code", "200", "response_message", "Success", "Menu", menu));
    }

    // ---- uploads ----

    private Http.Resp refuse(String message) {
        return ok(J.o("response_code", "400", "response_message", message));
    }

    private static List<JsonObject> rows(Http.Req r, String key) {
        JsonElement e = r.element(key);
        return e != null && e.isJsonArray() ? J.objs(e.getAsJsonArray()) : new ArrayList<>();
    }

    /**
     * Stores the sections of an upload (all of them, or the one named). Every row must name a
     * store of the user and a date (yyyyMMdd); else nothing is stored. A row replaces the one of
     * the same store, date, product group and item (model, brand, category or fixture type);
     * attendance records are merged by attendance_id (the checkout completes the check-in).
     */
    private Http.Resp upload(Http.Req r, JsonObject u, String only) {
        if (r.json.size() == 0) return refuse("Request body missing");
        // check everything first: an upload is stored whole or not at all
        for (String[] sec : SECTIONS) {
            if (only != null && !only.equals(sec[0])) continue;
            for (JsonObject row : rows(r, sec[0])) {
                String shop = J.s(row, "shop_code");
                if (!mine(u, shop)) return refuse("Store " + shop + " is not assigned to " + uid(u));
                if (ymd(J.s(row, "date")).isEmpty()) return refuse("Invalid date " + J.s(row, "date") + " for store " + shop);
            }
        }
        List<JsonObject> gps = only == null || only.equals("Attendance_GPS") ? rows(r, "Attendance_GPS") : new ArrayList<>();
        for (JsonObject a : gps) {
            if (J.s(a, "attendance_id").isEmpty() || !mine(u, J.s(a, "store_cd"))) {
                return refuse("Attendance of store " + J.s(a, "store_cd") + " is not valid for " + uid(u));
            }
        }

        Map<String, int[]> perStore = new LinkedHashMap<>();
        for (String[] sec : SECTIONS) {
            if (only != null && !only.equals(sec[0])) continue;
            for (JsonObject row : rows(r, sec[0])) {
                JsonObject x = row.deepCopy();
                String shop = J.s(row, "shop_code").trim().toUpperCase();
                x.addProperty("shop_code", shop);
                x.addProperty("date", ymd(J.s(row, "date")));
                x.addProperty("kind", sec[1]);
                x.addProperty("userid", uid(u));
                x.addProperty("uploadedAt", now("yyyyMMddHHmmss"));
                replace(x, sec[2]);
                db.add("retailUploads", x);
                perStore.computeIfAbsent(shop + "\t" + sec[1], k -> new int[1])[0]++;
            }
        }
        for (JsonObject a : gps) {
            JsonObject old = db.find("retailAttendance", "attendance_id", J.s(a, "attendance_id"));
            if (old == null) {
                old = J.o("userid", uid(u));
                db.add("retailAttendance", old);
            }
            for (Map.Entry<String, JsonElement> e : a.entrySet()) {
                if (!J.s(a, e.getKey()).isEmpty()) old.add(e.getKey(), e.getValue());
            }
            old.addProperty("store_cd", J.s(a, "store_cd").trim().toUpperCase());
            perStore.computeIfAbsent(J.s(old, "store_cd") + "\tattendance", k -> new int[1])[0]++;
        }
        for (Map.Entry<String, int[]> e : perStore.entrySet()) {
            String[] k = e.getKey().split("\t");
            db.add("uploadEvents", J.o("userid", uid(u), "store", k[0], "kind", k[1], "rows", e.getValue()[0],
                    "at", now("yyyyMMddHHmmss")));
        }
        return ok(J.o("response_code", "200", "response_message", "Data uploaded successfully"));
    }

    /** Drops the stored row that the new one replaces (same store, date, group and item). */
    private void replace(JsonObject x, String itemField) {
        List<JsonObject> drop = new ArrayList<>();
        for (JsonObject o : db.all("retailUploads")) {
            if (!J.s(o, "kind").equals(J.s(x, "kind"))) continue;
            boolean same = J.s(o, "shop_code").equals(J.s(x, "shop_code")) && J.s(o, "date").equals(J.s(x, "date"))
                    && J.s(o, "product_group").equalsIgnoreCase(J.s(x, "product_group"));
            if (same && !itemField.isEmpty()) same = J.s(o, itemField).equalsIgnoreCase(J.s(x, itemField));
            if (same) drop.add(o);
        }
        for (JsonObject o : drop) db.remove("retailUploads", o);
    }

    /** Multipart photos attendance_photoN (file name = attendance id) of the user's attendance records. */
    private Http.Resp attendancePhoto(Http.Req r, JsonObject u) {
        int n = 0;
        for (Http.Part p : r.files.values()) {
            if (!p.name.startsWith("attendance_photo")) continue;
            if (p.data.length == 0) return refuse("Empty photo " + p.fileName);
            JsonObject a = db.find("retailAttendance", "attendance_id", p.fileName);
            if (a == null || !J.s(a, "userid").equalsIgnoreCase(uid(u))) return refuse("Unknown attendance " + p.fileName);
            n++;
        }
        if (n == 0) return refuse("No photo sent");
        for (Http.Part p : r.files.values()) {
            if (!p.name.startsWith("attendance_photo")) continue;
            JsonObject a = db.find("retailAttendance", "attendance_id", p.fileName);
            a.addProperty("photo", p.fileName + ".jpg");
            db.add("attendancePhotos", J.o("attendance_id", p.fileName, "userid", uid(u), "bytes", p.data.length,
                    "contentType", p.contentType, "at", now("yyyyMMddHHmmss")));
            db.add("uploadEvents", J.o("userid", uid(u), "store", J.s(a, "store_cd"), "kind", "attendance photo", "rows", 1,
                    "at", now("yyyyMMddHHmmss")));
        }
        return ok(J.o("response_code", "200", "response_message", "Photos uploaded successfully"));
    }

    /** The user's uploads of the latest upload day, per store: "HH:mm kind: n row(s)|...". */
    private Http.Resp uploadLog(Http.Req r, JsonObject u) {
        String day = "";
        for (JsonObject e : db.all("uploadEvents")) {
            if (J.s(e, "userid").equalsIgnoreCase(uid(u)) && J.s(e, "at").compareTo(day) > 0) day = J.s(e, "at");
        }
        day = day.length() >= 8 ? day.substring(0, 8) : "";
        Map<String, List<String>> byStore = new LinkedHashMap<>();
        for (JsonObject e : db.all("uploadEvents")) {
            if (!J.s(e, "userid").equalsIgnoreCase(uid(u)) || day.isEmpty() || !J.s(e, "at").startsWith(day)) continue;
            String at = J.s(e, "at");
            byStore.computeIfAbsent(J.s(e, "store"), k -> new ArrayList<>()).add(at.substring(8, 10) + ":" + at.substring(10, 12)
                    + " " + J.s(e, "kind").replace('_', ' ') + ": " + J.s(e, "rows") + " row(s)");
        }
        JsonArray stores = new JsonArray();
        for (Map.Entry<String, List<String>> e : byStore.entrySet()) {
            JsonObject s = db.find("stores", "code", e.getKey());
            stores.add(J.o("store", s == null ? e.getKey() : e.getKey() + " - " + J.s(s, "name"),
                    "upload_log", String.join("|", e.getValue())));
        }
        String date = day.isEmpty() ? "" : day.substring(6, 8) + "/" + day.substring(4, 6) + "/" + day.substring(0, 4);
        return ok(J.o("response_code", "200", "response_message", "Success", "upload_date", date, "stores", stores));
    }

    /** The page-hit ("UI") and crash ("CRASH") log: a JSON array of rows, each with its own user and token. */
    private Http.Resp apkLog(Http.Req r) {
        if (r.jsonArray == null) return refuse("A JSON array of log rows is expected");
        for (JsonObject row : J.objs(r.jsonArray)) {
            String type = J.s(row, "log_type");
            if (!type.equals("UI") && !type.equals("CRASH")) return refuse("Unknown log type " + type);
        }
        for (JsonObject row : J.objs(r.jsonArray)) {
            JsonObject x = row.deepCopy();
            x.remove("token");
            x.addProperty("receivedAt", now("yyyyMMddHHmmss"));
            db.add("apkLogs", x);
        }
        return ok(J.o("response_code", "200", "response_message", "Log saved"));
    }
}
