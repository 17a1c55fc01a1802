/*
 * Serves the dashboard, price list, price-protection, report and stock-request endpoints, each
 * registered behind onUser so every handler receives the caller's user record. Figures are
 * computed on each call rather than stored: sales() merges seeded channelSales rows with
 * non-rejected registrations, and units() and inStock() count over them and over the imeis
 * records. A claim takes two calls: claimPhotos returns a file group code, then claimImeis checks
 * the IMEIs, picks an active plan and attaches one claim per store to a pending INV payout, whose
 * amount total() rebuilds. planReport, planReportDetail and planAcknowledge read those payouts;
 * stockInsert checks every item before storing any, and stockClose closes one request. Failures go
 * through fail(), which repeats the code and message under several key spellings.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Stub server (stubs/server): dashboard V2 (payout cards and earning table, the SELV card
 * carousels and their detail, the Israel dashboard), the model price list, the price-protection
 * plans, claims (photos, then IMEIs) and plan report with its detail and acknowledgement, the
 * channel list, the promoter payment and store analysis reports, and the stock requests.
 * Data: data-report.json (reportChannels, reportCategories, channelSales, channelTargets,
 * modelPrices, ppPlans, ppClaims, ppFiles, stockDistributors, stockRequests, reportTexts) and the
 * shared users, stores, models, imeis, registrations and payouts. Figures are counted from them.
 */
final class DashboardApi extends Api {
    /**
     * Every type-2 card of the SELV carousel points at this detail path, which is the
     * gettypetwodetails route registered below, written in mixed case.
     */
    private static final String TYPE_TWO_DETAIL_URL = "DashBoardV2.asmx/GetTypeTwoDetails";

    DashboardApi(StubServer s) {
        super(s);
    }

    @Override
    void register() {
        // Every route goes through onUser, so a request without a known session is answered with
        // 5101 before any handler here runs.
        onUser("dashboardv2.asmx/getdetails", this::dashboardV2);
        onUser("dashboardv2.asmx/gettypetwodetails", this::typeTwoDetails);
        onUser("modelpricelist.asmx/getmodelpricelist", this::priceList);

        onUser("priceprotectionreportv2.asmx/getpriceprotectionsummary", this::planReport);
        onUser("priceprotectionreportv2.asmx/getdetails", this::planReportDetail);
        onUser("priceprotectionreportv2.asmx/getpriceprotectionacknowledgement", this::planAcknowledge);
        // Resolves to the activePlans overload taking the request and user; the one-argument
        // overload is the helper that filters plans by date.
        onUser("inventory.asmx/getplan", this::activePlans);
        onUser("inventory.asmx/uploadimage", this::claimPhotos);
        onUser("inventory.asmx/uploadimei", this::claimImeis);

        onUser("storeanalysisreport.asmx/getchannels", this::channels);
        onUser("storeanalysisreport.asmx/getreportdata", this::storeAnalysis);
        onUser("orpromoterpayment.asmx/getorpaymentreport", this::promoterPayment);

        // The stock-request routes sit under common/ and carry no .asmx suffix, unlike the routes
        // above.
        onUser("common/stockrequestgetbyuserid", this::stockRequests);
        onUser("common/stockrequestmasterdata", this::stockMasterData);
        onUser("common/stockrequestgetspecsbymodel", this::stockSpecs);
        onUser("common/stockrequestinsert", this::stockInsert);
        onUser("common/stockrequestcloserequest", this::stockClose);
    }

    // ---- shared helpers ----

    /** A text of reportTexts in the request's language (English where it has none). */
    private String rt(Http.Req r, String key) {
        JsonObject all = J.obj(db.root(), "reportTexts");
        // Looks up the request's language in lower case, then English, then falls back to the key
        // itself. For example, rt(r, "Pending") with language FR and no Pending text in fr or en
        // returns "Pending".
        String s = J.s(J.obj(all, lang(r).toLowerCase(Locale.ROOT)), key);
        if (s.isEmpty()) s = J.s(J.obj(all, "en"), key);
        return s.isEmpty() ? key : s;
    }

    /** A failure in every form the callers read (Error/Code/Message, responseCode/message, ...). */
    private Http.Resp fail(int code, String msg) {
        // The failure is sent as an ordinary JSON answer built by ok(). The code appears as a
        // number under Code and as a string under responseCode and response_code, so each client
        // family finds it under the keys it reads.
        return ok(J.o("Error", true, "Success", false, "isSuccess", false, "Code", code, "Message", msg, "Msg", msg,
                "message", msg, "responseCode", String.valueOf(code), "response_code", String.valueOf(code),
                "response_message", msg));
    }

    private static Date daysAgo(long days) {
        // The day count is a long, so the product is computed in long arithmetic. For example,
        // daysAgo(2) is 172,800,000 ms before now.
        return new Date(System.currentTimeMillis() - days * 86_400_000L);
    }

    /** A record's date (yyyyMMddHHmmss): its daysAgo field counted from today, else the field. */
    private static String dateOf(JsonObject o, String field, String daysField) {
        // A daysAgo field takes precedence over the stored date and is pinned to noon. A record
        // with daysAgo 0 therefore yields today's yyyyMMdd followed by 120000, which keeps seeded
        // data current whenever the server runs.
        if (o.has(daysField)) return fmt("yyyyMMdd", daysAgo(J.l(o, daysField))) + "120000";
        return J.s(o, field);
    }

    private static String yyyymm(int monthsAgo) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1);
        // Computes months relative to the current month: yyyymm(0) is this month and yyyymm(1) the
        // one before; in January, yyyymm(1) gives December of the previous year.
        c.add(Calendar.MONTH, -monthsAgo);
        return fmt("yyyyMM", c.getTime());
    }

    private static String show(String yyyyMMdd, String pattern) {
        // A 14-digit timestamp is cut to its first 8 digits before parsing. An empty or malformed
        // value comes back unchanged, because parse is strict and yields null.
        Date d = parse("yyyyMMdd", yyyyMMdd.length() >= 8 ? yyyyMMdd.substring(0, 8) : yyyyMMdd);
        return d == null ? yyyyMMdd : fmt(pattern, d);
    }

    private static String monthLabel(String yyyymm) {
        Date d = parse("yyyyMM", yyyymm);
        // Produces a label such as "Mar 2024" (English month abbreviations, since fmt uses
        // Locale.US); an unparseable value is returned as given.
        return d == null ? yyyymm : fmt("MMM yyyy", d);
    }

    private String currency(JsonObject u) {
        return J.s(countryOf(u), "Currency");
    }

    private String modelName(String code) {
        JsonObject m = model(code);
        return m == null ? code : J.s(m, "name");
    }

    private static List<String> codes(List<JsonObject> objs, String field) {
        List<String> r = new ArrayList<>();
        for (JsonObject o : objs) r.add(J.s(o, field));
        return r;
    }

    private static boolean contains(List<String> list, String v) {
        // Matching ignores case, so store codes, model codes and IMEIs compare case-insensitively
        // wherever this helper is used.
        for (String s : list) if (s.equalsIgnoreCase(v)) return true;
        return false;
    }

    /** Sales of the stores: the seeded monthly figures plus every registration: {store, userid, model, month, units}. */
    private List<JsonObject> sales(List<String> stores) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject s : db.all("channelSales")) {
            // Seeded rows are kept only for the requested stores. monthsAgo, when present, is
            // turned into a yyyyMM relative to today; otherwise the fixed month is used.
            if (!contains(stores, J.s(s, "store"))) continue;
            String month = s.has("monthsAgo") ? yyyymm((int) J.l(s, "monthsAgo")) : J.s(s, "month");
            r.add(J.o("store", J.s(s, "store"), "userid", J.s(s, "userid"), "model", J.s(s, "model"), "month", month,
                    "units", J.l(s, "units")));
        }
        for (JsonObject g : db.all("registrations")) {
            // Each non-rejected registration counts as one unit in the month given by the first
            // six characters of its date. A date shorter than that gets an empty month, which
            // never equals any yyyyMM query.
            if (!contains(stores, J.s(g, "store")) || J.s(g, "status").equals("REJECTED")) continue;
            String date = J.s(g, "date");
            r.add(J.o("store", J.s(g, "store"), "userid", J.s(g, "userid"), "model", J.s(g, "model"),
                    "month", date.length() >= 6 ? date.substring(0, 6) : "", "units", 1));
        }
        return r;
    }

    private static long units(List<JsonObject> sales, String store, String model, String month) {
        long n = 0;
        for (JsonObject s : sales) {
            // A null store, model or month acts as a wildcard. Store and model compare ignoring
            // case, month exactly. So units(sales, c, null, now) counts all models sold at store c
            // this month.
            if ((store == null || J.s(s, "store").equalsIgnoreCase(store)) && (model == null || J.s(s, "model").equalsIgnoreCase(model))
                    && (month == null || J.s(s, "month").equals(month))) n += J.l(s, "units");
        }
        return n;
    }

    private long inStock(String store, String model) {
        long n = 0;
        for (JsonObject i : db.all("imeis")) {
            // Counts IMEI records whose status is exactly IN_STOCK; as in units(), a null store or
            // model matches any.
            if (J.s(i, "status").equals("IN_STOCK") && (store == null || J.s(i, "store").equalsIgnoreCase(store))
                    && (model == null || J.s(i, "model").equalsIgnoreCase(model))) n++;
        }
        return n;
    }

    /** yyyyMM of a payout: its "month", else its "monthsAgo" (the payout data's convention). */
    private static String month(JsonObject p) {
        return p.has("month") ? J.s(p, "month") : yyyymm((int) J.l(p, "monthsAgo"));
    }

    private static String ackDate(JsonObject p) {
        // Precedence runs acknowledgedAt (the full timestamp planAcknowledge writes), then a
        // relative acknowledgedDaysAgo, then acknowledgedOn exactly as stored. Each of the first
        // two is shown as dd/MM/yyyy.
        if (p.has("acknowledgedAt")) return show(J.s(p, "acknowledgedAt"), "dd/MM/yyyy");
        if (p.has("acknowledgedDaysAgo")) return fmt("dd/MM/yyyy", daysAgo(J.l(p, "acknowledgedDaysAgo")));
        return J.s(p, "acknowledgedOn");
    }

    private List<JsonObject> payoutsOf(JsonObject u, String type) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject p : db.all("payouts")) {
            if (!J.s(p, "userid").equalsIgnoreCase(uid(u))) continue;
            // A payout without a type counts as SALE; passing a null type keeps payouts of every
            // type.
            String t = J.s(p, "type").isEmpty() ? "SALE" : J.s(p, "type");
            if (type == null || t.equalsIgnoreCase(type)) r.add(p);
        }
        // Sorts newest month first. Plain string comparison works because month() always yields
        // fixed-width yyyyMM.
        r.sort((a, b) -> month(b).compareTo(month(a)));
        return r;
    }

    private static boolean acknowledged(JsonObject p) {
        return J.s(p, "status").equals("ACKNOWLEDGED");
    }

    private String storeOf(JsonObject p, JsonObject u) {
        // A payout without a store is shown against the user's first store, or an empty code when
        // the user has none.
        if (!J.s(p, "store").isEmpty()) return J.s(p, "store");
        List<String> mine = J.strs(J.arr(u, "stores"));
        return mine.isEmpty() ? "" : mine.get(0);
    }

    private String storeName(String code) {
        JsonObject s = db.find("stores", "code", code);
        return s == null ? code : J.s(s, "name");
    }

    private String statusText(Http.Req r, JsonObject p) {
        // Acknowledgement overrides any state text; a payout with neither shows the Pending text.
        if (acknowledged(p)) return rt(r, "Acknowledged");
        return J.s(p, "state").isEmpty() ? rt(r, "Pending") : J.s(p, "state");
    }

    /** The colour of a payout's state (payoutSettings of the payout data). */
    private String stateColor(JsonObject p) {
        JsonObject settings = J.obj(db.root(), "payoutSettings");
        String c = acknowledged(p) ? J.s(settings, "acknowledgedColor") : J.s(J.obj(settings, "stateColors"), J.s(p, "state"));
        // Falls back to grey when the settings define no colour for the payout's state.
        return c.isEmpty() ? "#5F6368" : c;
    }

    private static String amount(JsonObject p, String currency) {
        // The payout's own currency wins over the country's currency passed in.
        return J.num(J.d(p, "amount")) + " " + (J.s(p, "currency").isEmpty() ? currency : J.s(p, "currency"));
    }

    // ---- dashboard V2 ----

    /** One endpoint, three audiences: Israel users, SELV (C770) users, the others (payout cards, earning table). */
    private Http.Resp dashboardV2(Http.Req r, JsonObject u) {
        // The audience is chosen by the subsidiary part after the backtick: VC07 gets the Israel
        // layout, C770 the SELV carousels, and any other value the payout cards below.
        String sub = subsidiary(J.s(u, "country"));
        if (sub.equalsIgnoreCase("VC07")) return israelDashboard(r, u);
        if (sub.equalsIgnoreCase("C770")) {
            return ok(J.o("responseCode", "200", "DashboardElements", selvElements(r, u)));
        }
        JsonArray cards = new JsonArray();
        for (JsonObject p : payoutsOf(u, null)) {
            cards.add(J.o("payoutType", statusText(r, p), "colorCode", stateColor(p), "outletCode", storeOf(p, u),
                    "outletName", storeName(storeOf(p, u)), "Date", monthLabel(month(p)), "amount", amount(p, currency(u)),
                    "isAcknowledged", acknowledged(p), "payOutID", J.s(p, "id"), "acknowledgedUser", J.s(p, "acknowledgedBy"),
                    "acknowledgedDate", ackDate(p)));
        }
        JsonArray banners = new JsonArray();
        for (JsonObject b : db.all("banners")) {
            // A banner country of "*" matches everyone. Otherwise the full country value,
            // subsidiary included, must match ignoring case.
            if (J.s(b, "country").equals("*") || J.s(b, "country").equalsIgnoreCase(J.s(u, "country"))) {
                banners.add(J.o("url", J.s(b, "image"), "navUrl", J.s(b, "link")));
            }
        }
        // All cards are wrapped in a single-element array under Payout_Model_Items. With no
        // payouts the array is empty, so no card group is shown.
        return ok(J.o("responseCode", "200",
                "payouts", cards.size() == 0 ? new JsonArray() : J.a(J.o("Payout_Model_Items", cards)),
                "earningTable", J.a(J.o("title", rt(r, "EarningTable"), "headers", J.a(J.a(rt(r, "Model"), rt(r, "Points"))),
                        "rows", earningRows())),
                "banner_Images", banners));
    }

    private JsonArray earningRows() {
        JsonArray rows = new JsonArray();
        // Lists every model with its points, unfiltered by the user's country.
        for (JsonObject m : db.all("models")) rows.add(J.a(J.s(m, "name"), J.num(J.d(m, "points"))));
        return rows;
    }

    /** SELV: a type-1 card per store (sell-out and stock), a type-2 card per model (opens its stores). */
    private JsonArray selvElements(Http.Req r, JsonObject u) {
        List<JsonObject> stores = storesOf(u);
        List<String> codes = codes(stores, "code");
        List<JsonObject> sales = sales(codes);
        // Computed once, so every card in the response refers to the same two months.
        String now = yyyymm(0), last = yyyymm(1);
        JsonArray type1 = new JsonArray();
        for (JsonObject s : stores) {
            String c = J.s(s, "code");
            type1.add(J.o("topTitle", J.s(s, "name"), "dataList", J.a(
                    J.o("field", rt(r, "ThisMonth") + "|" + units(sales, c, null, now)),
                    J.o("field", monthLabel(last) + "|" + units(sales, c, null, last)),
                    J.o("field", rt(r, "InStock") + "|" + inStock(c, null)))));
        }
        JsonArray type2 = new JsonArray();
        for (JsonObject m : db.all("models")) {
            String code = J.s(m, "code");
            long stock = 0;
            // Stock is summed over the user's stores, while sales are already limited to those
            // stores by sales(codes). A model with no stock and no sales this month gets no card.
            for (String c : codes) stock += inStock(c, code);
            long sold = units(sales, null, code, now);
            if (stock == 0 && sold == 0) continue;
            type2.add(typeTwo(r, code, J.s(m, "name"), stock, sold, TYPE_TWO_DETAIL_URL));
        }
        return J.a(J.o("dashboardType", "type1", "title", rt(r, "StoreSales"), "typeOneItems", type1),
                J.o("dashboardType", "type2", "title", rt(r, "StockByModel"), "typeTwoItems", type2));
    }

    private JsonObject typeTwo(Http.Req r, String id, String title, long stock, long sold, String url) {
        return J.o("itemId", id, "title", title, "leftLabel", rt(r, "InStock"), "leftValue", String.valueOf(stock),
                "leftPrefix", "", "leftSuffix", "", "rightLabel", rt(r, "SoldThisMonth"), "rightValue", String.valueOf(sold),
                "rightPrefix", "", "rightSuffix", "", "backgroundColor", "#1428A0", "actionUrl", url);
    }

    /** The user's stores for the model of a type-2 card. */
    private Http.Resp typeTwoDetails(Http.Req r, JsonObject u) {
        // The itemId of a type-2 card is a model code, but model() also accepts a sku.
        JsonObject m = model(r.field("itemId"));
        if (m == null) return fail(5100, rt(r, "NoDataFound"));
        List<JsonObject> stores = storesOf(u);
        List<JsonObject> sales = sales(codes(stores, "code"));
        JsonArray rows = new JsonArray();
        for (JsonObject s : stores) {
            String c = J.s(s, "code");
            // Detail rows reuse the card layout with one row per store. Each row carries that
            // store's stock and this month's sales of the model, and passes no action URL.
            rows.add(typeTwo(r, c, J.s(s, "name"), inStock(c, J.s(m, "code")), units(sales, c, J.s(m, "code"), yyyymm(0)), null));
        }
        return ok(J.o("responseCode", "200", "message", "", "title", J.s(m, "name"), "typeTwoDetails", rows));
    }

    private Http.Resp israelDashboard(Http.Req r, JsonObject u) {
        JsonArray payouts = new JsonArray();
        for (JsonObject p : payoutsOf(u, null)) {
            String store = storeOf(p, u);
            payouts.add(J.o("date", monthLabel(month(p)), "storeCode", store, "storeName", storeName(store),
                    "amount", amount(p, currency(u)), "payOutId", J.s(p, "id"), "status", statusText(r, p), "message", ""));
        }
        List<JsonObject> stores = storesOf(u);
        List<JsonObject> sales = sales(codes(stores, "code"));
        JsonArray imei = new JsonArray();
        for (JsonObject s : stores) {
            String c = J.s(s, "code");
            double points = 0;
            for (JsonObject g : db.all("registrations")) {
                // Sums the points of registrations at the store dated this month, whoever
                // registered them.
                if (J.s(g, "store").equalsIgnoreCase(c) && J.s(g, "date").startsWith(yyyymm(0))) points += J.d(g, "points");
            }
            imei.add(J.o("itemId", c, "topTitle", J.s(s, "name"), "message", "", "dataList", J.a(
                    J.o("label", rt(r, "ThisMonth"), "value", String.valueOf(units(sales, c, null, yyyymm(0))), "message", ""),
                    J.o("label", monthLabel(yyyymm(1)), "value", String.valueOf(units(sales, c, null, yyyymm(1))), "message", ""),
                    J.o("label", rt(r, "InStock"), "value", String.valueOf(inStock(c, null)), "message", ""),
                    J.o("label", rt(r, "Points"), "value", J.num(points), "message", ""))));
        }
        JsonArray table = J.a(J.o("columns", J.a(rt(r, "Model"), rt(r, "Points")), "rows", earningRows(), "message", ""));
        String none = rt(r, "NoDataFound");
        // Each element carries the NoDataFound text as its message when its data is empty, while
        // the earning table always carries rows.
        JsonArray elements = J.a(
                J.o("type", "PAYOUT", "title", rt(r, "Payouts"), "message", payouts.size() == 0 ? none : "", "data", payouts),
                J.o("type", "IMEI_SUMMARY", "title", rt(r, "ImeiSummary"), "message", imei.size() == 0 ? none : "", "data", imei),
                J.o("type", "EARNING_TABLE", "title", rt(r, "EarningTable"), "message", "", "data", table));
        return ok(J.o("isSuccess", true, "message", "", "data", J.o("dashbaordElements", elements)));
    }

    // ---- price list ----

    private Http.Resp priceList(Http.Req r, JsonObject u) {
        JsonArray rows = new JsonArray();
        String updated = "";
        for (JsonObject p : db.all("modelPrices")) {
            // Only prices whose country value equals the user's full country value are listed.
            if (!J.s(p, "country").equalsIgnoreCase(J.s(u, "country"))) continue;
            rows.add(J.a(modelName(J.s(p, "model")), J.num(J.d(p, "dealerPrice")), J.num(J.d(p, "retailPrice"))));
            String d = dateOf(p, "updatedOn", "daysAgo");
            // Keeps the latest update date. The dates compare correctly as strings because dateOf
            // yields yyyyMMddHHmmss or the stored updatedOn; when no row matches, the
            // lastUpdatedOn line stays blank.
            if (d.compareTo(updated) > 0) updated = d;
        }
        String cur = currency(u);
        return ok(J.o("responseCode", "200", "message", "", "pageTitle", rt(r, "PriceList"),
                "lastUpdatedOn", updated.isEmpty() ? "" : rt(r, "LastUpdated") + ": " + show(updated, "dd/MM/yyyy"),
                "priceList", J.o("headers", J.a(J.a(rt(r, "Model"), rt(r, "DealerPrice") + " (" + cur + ")",
                        rt(r, "RetailPrice") + " (" + cur + ")")), "rows", rows)));
    }

    // ---- price protection: plans, claims, report ----

    private List<JsonObject> activePlans(JsonObject u) {
        String today = now("yyyyMMdd");
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject p : db.all("ppPlans")) {
            // A plan is active from its from-date through its to-date, both inclusive. yyyyMMdd
            // strings order like dates, so string comparison is enough.
            if (J.s(p, "country").equalsIgnoreCase(J.s(u, "country")) && J.s(p, "from").compareTo(today) <= 0
                    && J.s(p, "to").compareTo(today) >= 0) r.add(p);
        }
        return r;
    }

    private Http.Resp activePlans(Http.Req r, JsonObject u) {
        JsonArray data = new JsonArray();
        long images = 0, imeis = 0;
        for (JsonObject p : activePlans(u)) {
            data.add(J.o("PlanCd", J.s(p, "code"), "PlanName", J.s(p, "name"), "PlanDescription", J.s(p, "description"),
                    "FromDate", show(J.s(p, "from"), "dd/MM/yyyy"), "ToDate", show(J.s(p, "to"), "dd/MM/yyyy")));
            // The counts sent are the largest imageCount and imeiCount among active plans, or 0
            // when none is active.
            images = Math.max(images, J.l(p, "imageCount"));
            imeis = Math.max(imeis, J.l(p, "imeiCount"));
        }
        return ok(J.o("Success", true, "Code", 200, "ImageCount", String.valueOf(images), "ImeiCount", String.valueOf(imeis),
                "Data", data));
    }

    /** Keeps the claim photos (photo1..N) under a new file group. */
    private Http.Resp claimPhotos(Http.Req r, JsonObject u) {
        // With no uploaded parts, no group code is issued.
        if (r.files.isEmpty()) return fail(5100, rt(r, "NoPhotos"));
        String group = db.nextId("FG");
        for (Http.Part p : r.files.values()) {
            // One ppFiles record is stored per uploaded part. It keeps the part's field name, file
            // name and byte size, not its contents.
            db.add("ppFiles", J.o("group", group, "userid", uid(u), "field", p.name, "name", p.fileName,
                    "size", p.data.length, "at", now("yyyyMMddHHmmss")));
        }
        return ok(J.o("Success", true, "Code", "200", "FileGroupCode", group, "Message", ""));
    }

    /** A price-protection claim: every IMEI, once in it, must be in stock at the user's stores, unclaimed and covered by the plan. */
    private Http.Resp claimImeis(Http.Req r, JsonObject u) {
        List<String> list = new ArrayList<>();
        // Splits the comma-separated list and drops blank entries, so "A, ,B" becomes A and B.
        for (String s : r.field("IMEIList").split(",")) if (!s.trim().isEmpty()) list.add(s.trim());
        if (list.isEmpty()) return fail(5100, rt(r, "NoImeis"));
        String group = r.field("FileGroupCode");
        // An empty group code is accepted; a non-empty one must belong to an earlier claimPhotos
        // call.
        if (!group.isEmpty() && db.find("ppFiles", "group", group) == null) return fail(5100, rt(r, "FileGroupUnknown"));
        List<String> mine = J.strs(J.arr(u, "stores"));
        List<JsonObject> stock = new ArrayList<>();
        for (String code : list) {
            JsonObject i = db.find("imeis", "imei", code);
            // Each code is looked up first as an IMEI, then as a serial number.
            if (i == null) i = db.find("imeis", "serial", code);
            if (i == null) return fail(5100, rt(r, "ImeiUnknown").replace("{imei}", code));
            // Every check in this loop runs before anything is written, so the first failing code
            // aborts the claim with no claim or payout change.
            if (!J.s(i, "status").equals("IN_STOCK") || !contains(mine, J.s(i, "store"))) {
                return fail(5100, rt(r, "ImeiNotInStock").replace("{imei}", code));
            }
            for (JsonObject c : db.all("ppClaims")) {
                // The check compares the record's IMEI, so an item given by its serial is still
                // found in earlier claims.
                if (contains(J.strs(J.arr(c, "imeis")), J.s(i, "imei"))) return fail(5100, rt(r, "ImeiClaimed").replace("{imei}", code));
            }
            // A code given twice, or an IMEI together with its own serial, resolves to the same
            // record and is reported as ImeiTwice.
            if (stock.contains(i)) return fail(5100, rt(r, "ImeiTwice").replace("{imei}", code));
            stock.add(i);
        }
        JsonObject plan = null;
        for (JsonObject p : activePlans(u)) {
            // Takes the first active plan that matches the requested planId (any plan when planId
            // is empty) and has an amount for the model of every claimed IMEI.
            boolean chosen = r.field("planId").isEmpty() || J.s(p, "code").equalsIgnoreCase(r.field("planId"));
            boolean covers = true;
            for (JsonObject i : stock) covers &= J.obj(p, "amounts").has(J.s(i, "model"));
            if (chosen && covers) {
                plan = p;
                break;
            }
        }
        if (plan == null) return fail(5100, rt(r, "PlanNotActive"));
        // An imeiCount of 0 or less means the plan sets no limit.
        if (J.l(plan, "imeiCount") > 0 && list.size() > J.l(plan, "imeiCount")) {
            return fail(5100, rt(r, "TooManyImeis").replace("{n}", String.valueOf(J.l(plan, "imeiCount"))));
        }
        Map<String, List<JsonObject>> byStore = new LinkedHashMap<>();
        // Groups the IMEIs by store, keeping first-seen order, because a payout belongs to one
        // plan at one store.
        for (JsonObject i : stock) byStore.computeIfAbsent(J.s(i, "store"), k -> new ArrayList<>()).add(i);
        for (Map.Entry<String, List<JsonObject>> e : byStore.entrySet()) {
            JsonObject payout = pendingPlanPayout(u, plan, e.getKey());
            JsonArray imeis = new JsonArray();
            for (JsonObject i : e.getValue()) imeis.add(J.s(i, "imei"));
            db.add("ppClaims", J.o("id", db.nextId("PPC"), "userid", uid(u), "plan", J.s(plan, "code"), "store", e.getKey(),
                    "imeis", imeis, "fileGroup", group, "date", now("yyyyMMddHHmmss"), "latitude", r.field("lattitude"),
                    "longitude", r.field("longitude"), "channel", r.field("channelCD"), "payoutId", J.s(payout, "id")));
            // Recomputes the payout from all its claims after each new claim is added.
            total(payout, plan);
        }
        return ok(J.o("Success", true, "Code", "200",
                "Message", rt(r, "ClaimSaved").replace("{n}", String.valueOf(list.size())).replace("{plan}", J.s(plan, "name"))));
    }

    /** The user's pending payout of a plan at a store, made when there is none yet. */
    private JsonObject pendingPlanPayout(JsonObject u, JsonObject plan, String store) {
        for (JsonObject p : payoutsOf(u, "INV")) {
            // Only a PENDING payout is reused. Once a payout is acknowledged, later claims for the
            // same plan and store open a new payout for the current month.
            if (J.s(p, "planCd").equals(J.s(plan, "code")) && J.s(p, "store").equalsIgnoreCase(store)
                    && J.s(p, "status").equals("PENDING")) return p;
        }
        return db.add("payouts", J.o("id", db.nextId("PO-PP-"), "userid", uid(u), "type", "INV", "planCd", J.s(plan, "code"),
                "store", store, "month", now("yyyyMM"), "amount", 0, "currency", currency(u), "state", "Calculated",
                "status", "PENDING", "details", new JsonArray(), "lines", new JsonArray()));
    }

    private List<JsonObject> claimsOf(JsonObject payout) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject c : db.all("ppClaims")) if (J.s(c, "payoutId").equals(J.s(payout, "id"))) r.add(c);
        return r;
    }

    /** Counts a plan payout's claimed IMEIs per model: its lines, details and amount. */
    private void total(JsonObject payout, JsonObject plan) {
        // Rebuilds lines, details and amount from every claim of the payout rather than adding to
        // the old figures. For example, two IMEIs of a model at 50 and one of another at 30 give
        // 130.
        Map<String, Long> qty = new LinkedHashMap<>();
        JsonArray lines = new JsonArray();
        for (JsonObject c : claimsOf(payout)) {
            for (String imei : J.strs(J.arr(c, "imeis"))) {
                lines.add(J.o("imei", imei, "sticker", false, "onTime", true));
                JsonObject i = db.find("imeis", "imei", imei);
                // An IMEI whose record cannot be found still gets a line but adds nothing to the
                // quantities or the amount.
                if (i != null) qty.merge(J.s(i, "model"), 1L, Long::sum);
            }
        }
        JsonArray details = new JsonArray();
        double amount = 0;
        for (Map.Entry<String, Long> e : qty.entrySet()) {
            double per = J.d(J.obj(plan, "amounts"), e.getKey());
            details.add(J.o("model", e.getKey(), "qty", e.getValue(), "amountPerUnit", per));
            amount += per * e.getValue();
        }
        payout.add("details", details);
        payout.add("lines", lines);
        payout.addProperty("amount", amount);
    }

    /** The user's plan payouts with a claim between two dates. */
    private Http.Resp planReport(Http.Req r, JsonObject u) {
        String from = ymd(r.field("startDate")), to = ymd(r.field("endDate"));
        // Either date may be blank, leaving that end open; the dates go through ymd, which accepts
        // the various formats the app sends.
        if (!from.isEmpty() && !to.isEmpty() && to.compareTo(from) < 0) return fail(5100, rt(r, "DateRangeInvalid"));
        JsonArray data = new JsonArray();
        for (JsonObject p : payoutsOf(u, "INV")) {
            JsonObject plan = db.find("ppPlans", "code", J.s(p, "planCd"));
            // Payouts whose plan code matches no plan are left out of the report.
            if (plan == null) continue;
            boolean inRange = false;
            for (JsonObject c : claimsOf(p)) {
                String d = dateOf(c, "date", "daysAgo");
                d = d.length() >= 8 ? d.substring(0, 8) : d;
                // A payout is listed when at least one of its claims falls in the range, compared
                // on the first eight digits. A payout with no claims is never listed, even without
                // dates.
                inRange |= (from.isEmpty() || d.compareTo(from) >= 0) && (to.isEmpty() || d.compareTo(to) <= 0);
            }
            if (!inRange) continue;
            data.add(J.o("title", J.s(plan, "name"),
                    "duration", rt(r, "Duration") + "|" + show(J.s(plan, "from"), "dd MMM yyyy") + " to " + show(J.s(plan, "to"), "dd MMM yyyy"),
                    "totalPrice", rt(r, "TotalPrice") + "|" + J.num(J.d(p, "amount")) + " " + J.s(p, "currency"),
                    "planCD", J.s(plan, "code"), "payoutID", J.s(p, "id")));
        }
        return ok(J.o("responseCode", "200", "message", data.size() == 0 ? rt(r, "NoDataFound") : "",
                "pageTitle", rt(r, "PlanReport"), "data", data));
    }

    /** A plan payout of the user, or one a courier of the payee's country looks at (as PayoutApi.visiblePayout). */
    private JsonObject planPayout(Http.Req r, JsonObject u) {
        JsonObject p = db.find("payouts", "id", r.first("payoutId", "payoutID"));
        if (p == null || !J.s(p, "type").equalsIgnoreCase("INV")) return null;
        JsonObject payee = db.user(J.s(p, "userid"));
        // A user whose role equals the courierRole setting may view another person's plan payout,
        // but only when the payee is in the same country.
        boolean courier = J.s(u, "role").equalsIgnoreCase(J.s(J.obj(db.root(), "payoutSettings"), "courierRole"))
                && payee != null && J.s(payee, "country").equalsIgnoreCase(J.s(u, "country"));
        if (!courier && !J.s(p, "userid").equalsIgnoreCase(uid(u))) return null;
        String plan = r.field("planCD");
        // planCD is optional; when given, it must match the payout's plan ignoring case.
        return plan.isEmpty() || plan.equalsIgnoreCase(J.s(p, "planCd")) ? p : null;
    }

    private Http.Resp planReportDetail(Http.Req r, JsonObject u) {
        JsonObject p = planPayout(r, u);
        if (p == null) return fail(5100, rt(r, "PayoutNotFound"));
        JsonObject plan = db.find("ppPlans", "code", J.s(p, "planCd"));
        JsonObject store = db.find("stores", "code", J.s(p, "store"));
        JsonObject payee = db.user(J.s(p, "userid"));
        String last = "";
        for (JsonObject c : claimsOf(p)) {
            String d = dateOf(c, "date", "daysAgo");
            // The header date is the latest claim date; with no claims the date is left empty,
            // since show returns "" unchanged.
            if (d.compareTo(last) > 0) last = d;
        }
        String cur = J.s(p, "currency");
        JsonObject top = J.o("TopTitle", J.s(plan, "name"), "date", rt(r, "Date") + "|" + show(last, "dd/MM/yyyy"),
                "codeDuPos", rt(r, "PosCode") + "|" + J.s(p, "store"), "addressDuPos", rt(r, "PosAddress") + "|" + J.s(store, "address"),
                "nomDuSfo", rt(r, "Promoter") + "|" + J.s(payee, "name"), "bottomTitle", rt(r, "Total"),
                "cost", J.num(J.d(p, "amount")) + " " + cur);
        JsonArray rows = new JsonArray();
        long qty = 0;
        // Rows come from the details that total() stored; the footer's unit count is their summed
        // quantities.
        for (JsonObject d : J.objs(J.arr(p, "details"))) {
            rows.add(J.a(modelName(J.s(d, "model")), J.s(d, "qty"), J.num(J.d(d, "amountPerUnit")),
                    J.num(J.d(d, "qty") * J.d(d, "amountPerUnit"))));
            qty += J.l(d, "qty");
        }
        JsonObject table = J.o("header", J.a(J.a(rt(r, "Model"), rt(r, "Units"), rt(r, "UnitAmount"), rt(r, "Amount"))),
                "rows", rows, "footer", J.a(J.a(rt(r, "Total"), String.valueOf(qty), "", J.num(J.d(p, "amount")) + " " + cur)));
        return ok(J.o("responseCode", "200", "message", "", "isAcknowledged", acknowledged(p),
                "data", J.o("topHeader", top, "tabularData", table)));
    }

    /** The payee acknowledges a plan payout. */
    private Http.Resp planAcknowledge(Http.Req r, JsonObject u) {
        JsonObject p = planPayout(r, u);
        // Couriers may view a plan payout but not acknowledge it; only the payee can.
        if (p == null || !J.s(p, "userid").equalsIgnoreCase(uid(u))) return fail(5100, rt(r, "PayoutNotFound"));
        if (acknowledged(p)) return fail(5100, rt(r, "AlreadyAcknowledged"));
        // Once the status is ACKNOWLEDGED, the payout shows as acknowledged on the dashboard, uses
        // the acknowledged colour and is no longer reused by pendingPlanPayout.
        p.addProperty("status", "ACKNOWLEDGED");
        p.addProperty("acknowledgedBy", uid(u));
        p.addProperty("acknowledgedAt", now("yyyyMMddHHmmss"));
        String m = rt(r, "AcknowledgementSaved");
        return ok(J.o("Success", true, "success", true, "Code", "200", "responseCode", "200", "Message", m, "message", m,
                "isAcknowledged", true));
    }

    // ---- channels and reports ----

    /** The channels of the stores the user works for or supervises. */
    private List<JsonObject> channelsOf(JsonObject u) {
        Set<String> codes = new LinkedHashSet<>();
        for (JsonObject s : db.all("stores")) {
            // A store counts when it is in the user's store list or its fsm field is the user's
            // id. The set drops repeated channels and keeps first-seen order.
            if (contains(J.strs(J.arr(u, "stores")), J.s(s, "code")) || J.s(s, "fsm").equalsIgnoreCase(uid(u))) {
                codes.add(J.s(s, "channel"));
            }
        }
        List<JsonObject> r = new ArrayList<>();
        for (String c : codes) {
            JsonObject ch = db.find("reportChannels", "code", c);
            // A channel code missing from reportChannels is shown with the code as its name.
            r.add(J.o("code", c, "name", ch == null ? c : J.s(ch, "name")));
        }
        return r;
    }

    private Http.Resp channels(Http.Req r, JsonObject u) {
        String phrase = r.field("phrase").trim().toLowerCase(Locale.ROOT);
        JsonArray data = new JsonArray();
        for (JsonObject c : channelsOf(u)) {
            // Filters by a case-insensitive substring of code or name; an empty phrase returns all
            // of the user's channels.
            if (phrase.isEmpty() || J.s(c, "code").toLowerCase(Locale.ROOT).contains(phrase)
                    || J.s(c, "name").toLowerCase(Locale.ROOT).contains(phrase)) {
                data.add(J.o("CHANNEL_CD", J.s(c, "code"), "CHANNEL_NM", J.s(c, "name")));
            }
        }
        return ok(J.o("Code", "200", "Msg", data.size() == 0 ? rt(r, "NoDataFound") : "", "Data", data));
    }

    private List<String> channelStores(String channel) {
        List<String> r = new ArrayList<>();
        for (JsonObject s : db.all("stores")) if (J.s(s, "channel").equalsIgnoreCase(channel)) r.add(J.s(s, "code"));
        return r;
    }

    private boolean channelAllowed(JsonObject u, String channel) {
        for (JsonObject c : channelsOf(u)) if (J.s(c, "code").equalsIgnoreCase(channel)) return true;
        return false;
    }

    /** The chosen month and the two before it: per channel and per store, units, value and stock. */
    private Http.Resp storeAnalysis(Http.Req r, JsonObject u) {
        String channel = r.field("channel_cd");
        // Only channels reached through channelsOf may be reported on; anything else is refused
        // with code 403 in the body.
        if (!channelAllowed(u, channel)) return fail(403, rt(r, "ChannelNotAssigned"));
        int year, month;
        try {
            year = Integer.parseInt(r.field("year").trim());
            month = Integer.parseInt(r.field("month").trim());
        } catch (NumberFormatException e) {
            // A missing or non-numeric year or month is answered with code 400 and the NoDataFound
            // text.
            return fail(400, rt(r, "NoDataFound"));
        }
        List<String> stores = channelStores(channel);
        List<JsonObject> sales = sales(stores);
        JsonArray months = new JsonArray();
        Calendar c = Calendar.getInstance();
        c.clear();
        // Starts on the first of the chosen month, then steps back one month per pass. For
        // example, month 1 gives January, then December and November of the year before; the
        // default Calendar is lenient, so month 13 rolls into the next January.
        c.set(year, month - 1, 1);
        for (int i = 0; i < 3; i++) {
            String ym = fmt("yyyyMM", c.getTime());
            long total = 0;
            double value = 0;
            JsonArray perStore = new JsonArray();
            for (String s : stores) {
                long n = units(sales, s, null, ym);
                double v = 0;
                for (JsonObject x : sales) {
                    if (J.s(x, "store").equalsIgnoreCase(s) && J.s(x, "month").equals(ym)) {
                        JsonObject m = model(J.s(x, "model"));
                        // Sales value is units times the model's price; a model that cannot be
                        // found counts 0.
                        v += J.l(x, "units") * (m == null ? 0 : J.d(m, "price"));
                    }
                }
                total += n;
                value += v;
                // label_data pairs are written as "label|value" and each is closed by "^". The
                // in-stock figure is the current stock, the same for all three months.
                perStore.add(J.o("title", storeName(s), "label_data", rt(r, "UnitsSold") + "|" + n + "^" + rt(r, "SalesValue") + "|"
                        + J.num(v) + "^" + rt(r, "InStock") + "|" + inStock(s, null) + "^"));
            }
            months.add(J.o("month_name", fmt("MMMM", c.getTime()), "month_year", fmt("yyyy", c.getTime()),
                    "label_data", rt(r, "Stores") + "|" + stores.size() + "^" + rt(r, "UnitsSold") + "|" + total + "^"
                            + rt(r, "SalesValue") + "|" + J.num(value) + "^",
                    "data_array", perStore));
            c.add(Calendar.MONTH, -1);
        }
        return ok(J.o("Success", true, "Code", "200", "Message", "", "MonthData", months));
    }

    /** Per quarter of the year, per category: weight, target, achievement, ratio, each promoter and incentive. */
    private Http.Resp promoterPayment(Http.Req r, JsonObject u) {
        String channel = r.field("channel_cd");
        if (!channelAllowed(u, channel)) return fail(403, rt(r, "ChannelNotAssigned"));
        int year;
        try {
            year = Integer.parseInt(r.field("year").trim());
        } catch (NumberFormatException e) {
            year = -1;
        }
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        List<JsonObject> targets = new ArrayList<>();
        for (JsonObject t : db.all("channelTargets")) {
            // A target applies from its fromYear up to the current year, so a future year matches
            // no target and gets the NoReport answer.
            if (J.s(t, "channel").equalsIgnoreCase(channel) && year >= J.l(t, "fromYear") && year <= thisYear) targets.add(t);
        }
        if (targets.isEmpty()) {
            return fail(404, rt(r, "NoReport").replace("{channel}", channel).replace("{year}", String.valueOf(year)));
        }
        List<JsonObject> sales = sales(channelStores(channel));
        // For the current year, quarters stop at the current month. In May, lastMonth is 5, which
        // gives Q1 (0 < 5) and Q2 (3 < 5) but not Q3 (6 < 5 fails); past years get all four
        // quarters.
        int lastMonth = year == thisYear ? Calendar.getInstance().get(Calendar.MONTH) + 1 : 12;
        JsonArray quarters = new JsonArray();
        for (int q = 1; q <= 4 && (q - 1) * 3 < lastMonth; q++) {
            String[] months = new String[3];
            StringBuilder head = new StringBuilder(rt(r, "Category"));
            for (int i = 0; i < 3; i++) {
                // Builds yyyyMM strings for the quarter's months; Q2 of a year gives its months
                // 04, 05 and 06.
                months[i] = String.format(Locale.ROOT, "%d%02d", year, (q - 1) * 3 + i + 1);
                head.append('|').append(fmt("MMM", parse("yyyyMM", months[i])));
            }
            head.append("|Q").append(q);
            JsonArray categories = new JsonArray();
            for (JsonObject t : targets) {
                List<String> models = new ArrayList<>();
                JsonObject cat = db.find("reportCategories", "name", J.s(t, "category"));
                // A category missing from reportCategories has no models, so all its achievements
                // stay zero.
                if (cat != null) models.addAll(J.strs(J.arr(cat, "models")));
                long target = J.l(t, "monthlyTarget");
                long[] ach = new long[3];
                Map<String, long[]> byPromoter = new LinkedHashMap<>();
                for (JsonObject s : sales) {
                    if (!contains(models, J.s(s, "model"))) continue;
                    for (int i = 0; i < 3; i++) {
                        if (J.s(s, "month").equals(months[i])) {
                            ach[i] += J.l(s, "units");
                            // Each matching sale adds to the month's total and to its promoter's
                            // row. Promoters appear in the order their first sale is met.
                            byPromoter.computeIfAbsent(J.s(s, "userid"), k -> new long[3])[i] += J.l(s, "units");
                        }
                    }
                }
                long achQ = ach[0] + ach[1] + ach[2];
                JsonArray rows = new JsonArray();
                // The weight and target rows repeat the monthly figure for each month and triple
                // it for the quarter.
                rows.add(row(rt(r, "Weight"), J.l(t, "weight"), J.l(t, "weight"), J.l(t, "weight"), J.l(t, "weight") * 3));
                rows.add(row(rt(r, "Target"), target, target, target, target * 3));
                rows.add(row(rt(r, "Achievement"), ach[0], ach[1], ach[2], achQ));
                rows.add(J.o("label_data", rt(r, "AchRatio") + "|" + pct(ach[0], target) + "|" + pct(ach[1], target) + "|"
                        + pct(ach[2], target) + "|" + pct(achQ, target * 3)));
                for (Map.Entry<String, long[]> e : byPromoter.entrySet()) {
                    JsonObject p = db.user(e.getKey());
                    long[] v = e.getValue();
                    rows.add(row(p == null ? e.getKey() : J.s(p, "name"), v[0], v[1], v[2], v[0] + v[1] + v[2]));
                }
                long[] inc = new long[3];
                // A month pays achievement times incentivePerUnit only when achievement reaches
                // 80% of target. Integer arithmetic avoids rounding: with target 50, 40 units pays
                // (4000 >= 4000) and 39 does not; with target 0, every month pays.
                for (int i = 0; i < 3; i++) inc[i] = ach[i] * 100 >= target * 80 ? ach[i] * J.l(t, "incentivePerUnit") : 0;
                rows.add(row(rt(r, "Incentive"), inc[0], inc[1], inc[2], inc[0] + inc[1] + inc[2]));
                categories.add(J.o("title", J.s(t, "category"), "Data", rows));
            }
            quarters.add(J.o("title_text", "Q" + q + " " + year, "label_data", head.toString(), "data_array", categories));
        }
        return ok(J.o("Success", true, "Code", "200", "Message", "", "Timestamp", System.currentTimeMillis() / 1000,
                "YearData", quarters));
    }

    private static JsonObject row(String label, long a, long b, long c, long total) {
        return J.o("label_data", label + "|" + a + "|" + b + "|" + c + "|" + total);
    }

    private static String pct(long a, long target) {
        // Rounds to whole percent, so 37 of 50 shows 74%; a zero or negative target shows "-".
        return target <= 0 ? "-" : Math.round(a * 100.0 / target) + "%";
    }

    // ---- stock requests ----

    private boolean sameCountry(Http.Req r, JsonObject u) {
        String c = r.field("country");
        // An empty country field passes. Otherwise only the parts before the backtick are
        // compared, so "TR`C700" and "TR" match.
        return c.isEmpty() || countryCode(c).equalsIgnoreCase(countryCode(J.s(u, "country")));
    }

    private JsonObject label(String label, Object value, String color) {
        return J.o("label", label + "|" + value, "color", color);
    }

    private Http.Resp stockRequests(Http.Req r, JsonObject u) {
        if (!sameCountry(r, u)) return fail(400, rt(r, "WrongCountry"));
        JsonArray pending = new JsonArray(), closed = new JsonArray();
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject s : db.all("stockRequests")) if (J.s(s, "userid").equalsIgnoreCase(uid(u))) mine.add(s);
        // Newest request first, by the same relative-or-stored date that is shown.
        mine.sort((a, b) -> dateOf(b, "date", "daysAgo").compareTo(dateOf(a, "date", "daysAgo")));
        for (JsonObject s : mine) {
            JsonObject d = db.find("stockDistributors", "code", J.s(s, "disty"));
            String spec = J.s(s, "spec");
            JsonArray labels = J.a(label(rt(r, "ReferenceNo"), J.s(s, "reference_no"), "#1428A0"),
                    label(rt(r, "Date"), show(dateOf(s, "date", "daysAgo"), "dd/MM/yyyy"), "#000000"),
                    label(rt(r, "Distributor"), d == null ? J.s(s, "disty") : J.s(d, "name"), "#000000"),
                    label(rt(r, "Model"), modelName(J.s(s, "model")), "#000000"),
                    label(rt(r, "Colour"), spec.contains("|") ? spec.substring(spec.indexOf('|') + 1) : spec, "#000000"),
                    label(rt(r, "Quantity"), J.s(s, "qty"), "#000000"),
                    label(rt(r, "Remarks"), J.s(s, "remarks"), "#000000"));
            // Any status other than CLOSED is listed as pending.
            if (J.s(s, "status").equals("CLOSED")) {
                labels.add(label(rt(r, "ClosedOn"), show(dateOf(s, "closedAt", "closedDaysAgo"), "dd/MM/yyyy"), "#2E7D32"));
                labels.add(label(rt(r, "ClosingRemarks"), J.s(s, "closeRemarks"), "#2E7D32"));
                closed.add(J.o("status", rt(r, "Closed"), "reference_no", J.s(s, "reference_no"), "ClosedDataList", labels));
            } else {
                pending.add(J.o("status", rt(r, "Pending"), "reference_no", J.s(s, "reference_no"), "PendingDataList", labels));
            }
        }
        return ok(J.o("responseCode", "200", "message", "", "pageTitle", rt(r, "StockRequests"),
                "pendingVoc", String.valueOf(pending.size()), "closedVoc", String.valueOf(closed.size()),
                "pendingData", pending, "closedData", closed));
    }

    private List<JsonObject> distributorsOf(JsonObject u, String group) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject d : db.all("stockDistributors")) {
            // A distributor qualifies when its country equals the user's country code. A null
            // group accepts any product group; otherwise the group must be in its productGroups.
            if (J.s(d, "country").equalsIgnoreCase(countryCode(J.s(u, "country")))
                    && (group == null || contains(J.strs(J.arr(d, "productGroups")), group))) r.add(d);
        }
        return r;
    }

    private Http.Resp stockMasterData(Http.Req r, JsonObject u) {
        Set<String> groups = new LinkedHashSet<>();
        // Product groups are collected from every model in first-seen order. A group is listed
        // even when no distributor of the user's country serves it; its colours come later from
        // stockSpecs.
        for (JsonObject m : db.all("models")) groups.add(J.s(m, "productGroup"));
        JsonArray out = new JsonArray();
        for (String g : groups) {
            JsonArray models = new JsonArray();
            for (JsonObject m : db.all("models")) {
                if (J.s(m, "productGroup").equals(g)) models.add(J.o("model_code", J.s(m, "code"), "model_name", J.s(m, "name")));
            }
            JsonArray disty = new JsonArray();
            for (JsonObject d : distributorsOf(u, g)) disty.add(J.o("disty_code", J.s(d, "code"), "disty_name", J.s(d, "name")));
            out.add(J.o("product_group", g, "Model_Data", J.a(J.o("models", models)), "Disty_Data", J.a(J.o("disty", disty)),
                    "Specs_Data", new JsonArray()));
        }
        return ok(J.o("response_code", "200", "response_message", "", "responseCode", "200", "message", "",
                "Stock_Request_Master", J.o("Product_Groups", out)));
    }

    private static String specId(JsonObject m, String colour) {
        // Joins the model code and colour with "|", so model M1 in Black gives "M1|Black".
        // stockInsert requires exactly this string, and stockRequests splits it back apart.
        return J.s(m, "code") + "|" + colour;
    }

    /** The colours of a model (the screen's "spec"). */
    private Http.Resp stockSpecs(Http.Req r, JsonObject u) {
        JsonObject m = model(r.field("model_code"));
        if (m == null) return fail(404, rt(r, "ModelUnknown").replace("{model}", r.field("model_code")));
        JsonArray specs = new JsonArray();
        for (String c : J.strs(J.arr(m, "colors"))) specs.add(J.o("specs", c, "specs_id", specId(m, c)));
        return ok(J.o("response_code", "200", "response_message", "", "product_group", J.s(m, "productGroup"),
                "Specs_Data", specs));
    }

    private Http.Resp stockInsert(Http.Req r, JsonObject u) {
        if (!sameCountry(r, u)) return fail(400, rt(r, "WrongCountry"));
        JsonElement list = r.element("stock_request");
        // stock_request must be a JSON array; anything else counts as an empty list and is
        // refused.
        List<JsonObject> items = list != null && list.isJsonArray() ? J.objs(list.getAsJsonArray()) : new ArrayList<>();
        if (items.isEmpty()) return fail(400, rt(r, "NoDataFound"));
        List<JsonObject> accepted = new ArrayList<>();
        // The first invalid item fails the whole request. Nothing is stored until the loop
        // finishes, so a partly valid request leaves no records.
        for (JsonObject it : items) {
            JsonObject m = model(J.s(it, "model_code"));
            if (m == null) return fail(400, rt(r, "ModelUnknown").replace("{model}", J.s(it, "model_code")));
            boolean disty = false;
            // The distributor code must match exactly one serving the model's product group in the
            // user's country.
            for (JsonObject d : distributorsOf(u, J.s(m, "productGroup"))) disty |= J.s(d, "code").equals(J.s(it, "disty_code"));
            if (!disty) return fail(400, rt(r, "DistributorUnknown"));
            boolean spec = false;
            for (String c : J.strs(J.arr(m, "colors"))) spec |= specId(m, c).equals(J.s(it, "specs_id"));
            if (!spec) return fail(400, rt(r, "SpecUnknown").replace("{model}", J.s(m, "name")));
            long qty;
            try {
                // A quantity that is not a whole number becomes 0 and is then refused by the 1 to
                // 999 range check.
                qty = Long.parseLong(J.s(it, "qty").trim());
            } catch (NumberFormatException e) {
                qty = 0;
            }
            if (qty < 1 || qty > 999) return fail(400, rt(r, "QuantityInvalid"));
            // The date is the item's date or today, pinned to noon to match the stored
            // yyyyMMddHHmmss form. The store code is stored as sent, without checking.
            accepted.add(J.o("userid", uid(u), "disty", J.s(it, "disty_code"), "store", J.s(it, "store_code"),
                    "model", J.s(m, "code"), "spec", J.s(it, "specs_id"), "qty", qty, "remarks", J.s(it, "remarks"),
                    "date", (J.s(it, "date").isEmpty() ? now("yyyyMMdd") : J.s(it, "date")) + "120000",
                    "uploadDate", J.s(it, "upload_date"), "status", "PENDING"));
        }
        List<String> refs = new ArrayList<>();
        for (JsonObject a : accepted) {
            // Reference numbers are drawn only after every item has passed, and the answer lists
            // them all, separated by commas.
            String ref = db.nextId("SR-");
            a.addProperty("reference_no", ref);
            db.add("stockRequests", a);
            refs.add(ref);
        }
        return ok(J.o("responseCode", "200", "message", rt(r, "StockRequestSaved").replace("{ref}", String.join(", ", refs))));
    }

    private Http.Resp stockClose(Http.Req r, JsonObject u) {
        String ref = r.field("reference_no");
        JsonObject s = db.find("stockRequests", "reference_no", ref);
        // An unknown reference and another user's request get the same not-found answer.
        if (s == null || !J.s(s, "userid").equalsIgnoreCase(uid(u))) {
            return fail(400, rt(r, "StockRequestNotFound").replace("{ref}", ref));
        }
        if (J.s(s, "status").equals("CLOSED")) return fail(400, rt(r, "StockRequestAlreadyClosed").replace("{ref}", ref));
        s.addProperty("status", "CLOSED");
        s.addProperty("closeRemarks", r.field("remarks"));
        s.addProperty("closedAt", now("yyyyMMddHHmmss"));
        // dateOf prefers closedDaysAgo over closedAt, so it is removed to make the timestamp just
        // written the one shown.
        s.remove("closedDaysAgo");
        return ok(J.o("responseCode", "200", "message", rt(r, "StockRequestClosed").replace("{ref}", ref)));
    }
}
