package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * Stub server (stubs/server): the portal pages of a logged-in user: dashboard cards, notices,
 * earnings and campaigns, points, IMEI and payment summaries, payment history, VOC requests and
 * their chat, feedback. Every figure is counted from the stored registrations and payouts.
 */
final class PortalApi extends Api {
    private static final String[] MONTHS = {"January", "February", "March", "April", "May", "June", "July",
            "August", "September", "October", "November", "December"};

    PortalApi(StubServer s) {
        super(s);
    }

    @Override
    void register() {
        onUser("dashboard.asmx/getdashboarddetails", this::dashboard);

        onUser("notice.asmx/getallnotice", this::notices);
        on("notice.asmx/page", this::noticePage);

        onUser("earning.asmx/create", this::earningCategories);
        onUser("earning.asmx/listcampaigns", this::campaigns);
        onUser("earning.asmx/campaigndetail", this::campaignDetail);
        onUser("earning.asmx/listbonuscampaigndetails", this::campaignDetail);

        onUser("pointssummary.asmx/getlist", this::pointsSummary);
        onUser("points.asmx/month", this::pointsMonth);

        onUser("imeisummary.asmx/getlist", (r, u) -> yearSummary(r, u, "imei", currentYear()));
        onUser("imeisummary.asmx/getimeisummaryhistorydetails", (r, u) -> yearGrid(r, u, "imei", r.field("id")));
        onUser("imeisummary.asmx/getimeisnsummaryhistorydetails", this::imeiSerialSummary);
        onUser("paymentsummaryhistory.asmx/getlist", (r, u) -> yearSummary(r, u, "payment", currentYear()));
        onUser("paymentsummaryhistory.asmx/getpaymentsummaryhistorydetails", (r, u) -> yearGrid(r, u, "payment", r.field("id")));
        onUser("paymentsummaryhistory.asmx/getpaymentsummaryhistorydetailsegypt", this::paymentSummaryMonth);
        onUser("paymenthistory.asmx/getpaymenrthistory", this::paymentHistory);
        onUser("paymenthistory.asmx/detail", this::paymentDetail);

        onUser("voc.asmx/getlist", this::vocList);
        onUser("voc.asmx/createvocregisterpage", this::vocForm);
        onUser("voc.asmx/create", this::vocCreate);
        onUser("voc.asmx/chat", this::vocChat);
        onUser("voc.asmx/send", this::vocSend);
        onUser("voc.asmx/closevoc", this::vocClose);

        onUser("feedbackform.asmx/create", this::feedbackForm);
        onUser("feedbackform.asmx/savefeedbacktype", this::feedbackSave);
    }

    static String currentYear() {
        return now("yyyy");
    }

    private List<JsonObject> registrationsOf(JsonObject u) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject x : db.all("registrations")) if (J.s(x, "userid").equalsIgnoreCase(uid(u))) r.add(x);
        return r;
    }

    private List<JsonObject> payoutsOf(JsonObject u) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject x : db.all("payouts")) if (J.s(x, "userid").equalsIgnoreCase(uid(u))) r.add(x);
        return r;
    }

    static String monthName(String yyyymm) {
        int m = Integer.parseInt(yyyymm.substring(4, 6));
        return MONTHS[m - 1].substring(0, 3) + " " + yyyymm.substring(0, 4);
    }

    // ---- dashboard ----

    /** The dashboard cards the user's menu allows, each counted from the data. */
    private Http.Resp dashboard(Http.Req r, JsonObject u) {
        JsonObject tx = texts(lang(r));
        JsonObject l = J.obj(tx, "Dashboard");
        String month = now("yyyyMM");
        List<JsonObject> regs = registrationsOf(u);
        int monthCount = 0;
        double monthPoints = 0;
        for (JsonObject x : regs) {
            if (J.s(x, "date").startsWith(month)) {
                monthCount++;
                monthPoints += J.d(x, "points");
            }
        }
        JsonArray cards = new JsonArray();
        cards.add(Forms.table("imeisummary", "IMEISUMMARY", J.s(l, "ImeiTitle"),
                J.a(J.s(l, "Month"), J.s(l, "Registered"), J.s(l, "Points")),
                J.a(Forms.tableRow(month, "ImeiSummary.asmx/GetImeiSummaryHistoryDetails", monthName(month),
                        String.valueOf(monthCount), J.num(monthPoints)))));
        cards.add(Forms.table("points", "POINTS", J.s(l, "PointsTitle"), J.a(J.s(l, "Total"), J.s(l, "ThisMonth")),
                J.a(Forms.tableRow(null, null, J.num(points(u)), J.num(monthPoints)))));
        double pending = 0, paid = 0;
        for (JsonObject p : payoutsOf(u)) {
            if (J.s(p, "status").equals("PAID") || J.s(p, "status").equals("ACKNOWLEDGED")) paid += J.d(p, "amount");
            else pending += J.d(p, "amount");
        }
        cards.add(Forms.table("payments", "PAYMENTSUMMARY", J.s(l, "PaymentTitle"), J.a(J.s(l, "Paid"), J.s(l, "Pending")),
                J.a(J.o("Data", J.a(J.o("Data", J.a(J.num(paid), J.num(pending))))))));
        int unread = 0;
        for (JsonObject n : noticesOf(u)) unread++;
        cards.add(Forms.table("notices", "NOTICE", J.s(l, "NoticeTitle"), J.a(J.s(l, "Notices")),
                J.a(Forms.tableRow(null, null, String.valueOf(unread)))));
        for (JsonObject c : campaignsOf(u)) {
            JsonObject card = Forms.table("campaign-" + J.s(c, "id"), J.b(c, "bonus") ? "BONUS" : "EARNING",
                    J.s(c, "title"), J.a(J.s(l, "Period"), J.s(l, "Progress")),
                    J.a(Forms.tableRow(null, null, J.s(c, "from") + " - " + J.s(c, "to"), progress(u, c))));
            card.addProperty("ContentURL", J.b(c, "bonus") ? "Earning.asmx/ListCampaigns" : "Earning.asmx/CampaignDetail");
            card.addProperty("CategoryName", J.b(c, "bonus") ? "bonus" : J.s(c, "id"));
            cards.add(card);
        }
        return ok(J.o("Data", cards, "Timestamp", String.valueOf(System.currentTimeMillis())));
    }

    // ---- notices ----

    List<JsonObject> noticesOf(JsonObject u) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject n : db.all("notices")) {
            String c = J.s(n, "country");
            if (c.equals("*") || c.equalsIgnoreCase(J.s(u, "country"))) r.add(n);
        }
        return r;
    }

    private Http.Resp notices(Http.Req r, JsonObject u) {
        JsonArray data = new JsonArray();
        for (JsonObject n : noticesOf(u)) {
            data.add(J.o("ID", J.s(n, "id"), "Title", J.s(n, "title"), "Text1", J.s(n, "date"),
                    "ContentURL", "Notice.asmx/Page?id=" + J.s(n, "id"), "systemtype", J.s(n, "type")));
        }
        return ok(J.o("Data", data, "Timestamp", String.valueOf(System.currentTimeMillis())));
    }

    private Http.Resp noticePage(Http.Req r) {
        JsonObject n = db.find("notices", "id", r.field("id"));
        if (n == null) return Http.Resp.html("<html><body><p>Not found</p></body></html>");
        return Http.Resp.html("<html><body><h3>" + J.s(n, "title") + "</h3><p><i>" + J.s(n, "date") + "</i></p><p>"
                + J.s(n, "text") + "</p></body></html>");
    }

    // ---- earnings ----

    private List<JsonObject> campaignsOf(JsonObject u) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject c : db.all("campaigns")) {
            if (J.s(c, "country").equalsIgnoreCase(J.s(u, "country"))) r.add(c);
        }
        return r;
    }

    /** The user's registrations of the campaign's models within its period, as "n / target". */
    private String progress(JsonObject u, JsonObject c) {
        int n = countFor(u, c);
        return n + " / " + J.s(c, "target");
    }

    private int countFor(JsonObject u, JsonObject c) {
        int n = 0;
        List<String> models = J.strs(J.arr(c, "models"));
        for (JsonObject x : registrationsOf(u)) {
            String d = J.s(x, "date").substring(0, 8);
            if (models.contains(J.s(x, "model")) && d.compareTo(J.s(c, "from")) >= 0 && d.compareTo(J.s(c, "to")) <= 0) n++;
        }
        return n;
    }

    private Http.Resp earningCategories(Http.Req r, JsonObject u) {
        JsonObject l = J.obj(texts(lang(r)), "Dashboard");
        JsonArray data = J.a(
                J.o("CategoryValue", J.s(l, "CurrentCampaigns"), "ContentURL", "Earning.asmx/ListCampaigns", "CategoryName", "current"),
                J.o("CategoryValue", J.s(l, "BonusCampaigns"), "ContentURL", "Earning.asmx/ListCampaigns", "CategoryName", "bonus"));
        return ok(J.o("Data", data, "Timestamp", String.valueOf(System.currentTimeMillis())));
    }

    private Http.Resp campaigns(Http.Req r, JsonObject u) {
        boolean bonus = r.field("categoryname").equalsIgnoreCase("bonus");
        JsonArray data = new JsonArray();
        for (JsonObject c : campaignsOf(u)) {
            if (J.b(c, "bonus") != bonus) continue;
            data.add(J.o("CategoryValue", J.s(c, "title") + " (" + progress(u, c) + ")",
                    "ContentURL", bonus ? "/Earning.asmx/ListBonusCampaignDetails" : "Earning.asmx/CampaignDetail",
                    "CategoryName", J.s(c, "id"), "Offset", "0"));
        }
        return ok(J.o("Data", data, "Timestamp", String.valueOf(System.currentTimeMillis())));
    }

    private Http.Resp campaignDetail(Http.Req r, JsonObject u) {
        JsonObject c = db.find("campaigns", "id", r.field("categoryname"));
        if (c == null || !J.s(c, "country").equalsIgnoreCase(J.s(u, "country"))) return error(t(r, "ErrorMessage", "NoDataFound"));
        JsonObject l = J.obj(texts(lang(r)), "Dashboard");
        int n = countFor(u, c);
        int target = (int) J.d(c, "target");
        double reward = n >= target ? J.d(c, "reward") : 0;
        JsonArray rows = new JsonArray();
        for (String m : J.strs(J.arr(c, "models"))) {
            JsonObject model = model(m);
            rows.add(Forms.tableRow(null, null, model == null ? m : J.s(model, "name"), J.num(J.d(c, "pointsPerUnit"))));
        }
        JsonArray data = J.a(
                Forms.keyValueGrid("campaign", J.s(c, "title"), J.a(Forms.keyValue(J.s(l, "Period"), J.s(c, "from") + " - " + J.s(c, "to")),
                        Forms.keyValue(J.s(l, "Target"), String.valueOf(target)), Forms.keyValue(J.s(l, "Sold"), String.valueOf(n)),
                        Forms.keyValue(J.s(l, "Reward"), J.num(reward)))),
                Forms.table("models", "EARNING", J.s(l, "Models"), J.a(J.s(l, "Model"), J.s(l, "Points")), rows));
        return ok(J.o("Type", "GridBuilder", "Data", data, "Timestamp", String.valueOf(System.currentTimeMillis())));
    }

    // ---- points ----

    private Http.Resp pointsSummary(Http.Req r, JsonObject u) {
        JsonObject l = J.obj(texts(lang(r)), "Dashboard");
        TreeMap<String, double[]> byMonth = new TreeMap<>();
        for (JsonObject x : registrationsOf(u)) {
            double[] v = byMonth.computeIfAbsent(J.s(x, "date").substring(0, 6), k -> new double[2]);
            v[0]++;
            v[1] += J.d(x, "points");
        }
        JsonArray rows = new JsonArray();
        for (Map.Entry<String, double[]> e : byMonth.descendingMap().entrySet()) {
            rows.add(Forms.tableRow(e.getKey(), "Points.asmx/Month", monthName(e.getKey()),
                    J.num(e.getValue()[0]), J.num(e.getValue()[1])));
        }
        JsonArray data = J.a(
                Forms.keyValueGrid("total", J.s(l, "PointsTitle"), J.a(
                        Forms.keyValue(J.s(l, "Opening"), J.num(J.d(u, "openingPoints"))),
                        Forms.keyValue(J.s(l, "Total"), J.num(points(u))))),
                Forms.table("months", "POINTS", J.s(l, "ByMonth"), J.a(J.s(l, "Month"), J.s(l, "Registered"), J.s(l, "Points")), rows));
        return ok(J.o("Data", data, "Timestamp", String.valueOf(System.currentTimeMillis())));
    }

    private Http.Resp pointsMonth(Http.Req r, JsonObject u) {
        String month = r.field("id");
        JsonObject l = J.obj(texts(lang(r)), "Dashboard");
        JsonArray rows = new JsonArray();
        for (JsonObject x : registrationsOf(u)) {
            if (!J.s(x, "date").startsWith(month)) continue;
            JsonObject m = model(J.s(x, "model"));
            rows.add(Forms.tableRow(null, null, J.s(x, "imei"), m == null ? J.s(x, "model") : J.s(m, "name"), J.num(J.d(x, "points"))));
        }
        return ok(J.o("Data", J.a(Forms.table("month", "POINTS", month.length() == 6 ? monthName(month) : month,
                J.a(J.s(l, "Imei"), J.s(l, "Model"), J.s(l, "Points")), rows)),
                "Timestamp", String.valueOf(System.currentTimeMillis())));
    }

    // ---- IMEI and payment summaries ----

    private TreeSet<String> years(JsonObject u, String kind) {
        TreeSet<String> ys = new TreeSet<>();
        ys.add(currentYear());
        if (kind.equals("imei")) for (JsonObject x : registrationsOf(u)) ys.add(J.s(x, "date").substring(0, 4));
        else for (JsonObject p : payoutsOf(u)) ys.add(J.s(p, "month").substring(0, 4));
        return ys;
    }

    /** The months of a year: registrations and points, or payout amounts by status. */
    private JsonObject yearTable(JsonObject u, String kind, String year, JsonObject l) {
        TreeMap<String, double[]> byMonth = new TreeMap<>();
        if (kind.equals("imei")) {
            for (JsonObject x : registrationsOf(u)) {
                if (!J.s(x, "date").startsWith(year)) continue;
                double[] v = byMonth.computeIfAbsent(J.s(x, "date").substring(0, 6), k -> new double[2]);
                v[0]++;
                v[1] += J.d(x, "points");
            }
        } else {
            for (JsonObject p : payoutsOf(u)) {
                if (!J.s(p, "month").startsWith(year)) continue;
                double[] v = byMonth.computeIfAbsent(J.s(p, "month"), k -> new double[2]);
                if (J.s(p, "status").equals("PENDING")) v[1] += J.d(p, "amount");
                else v[0] += J.d(p, "amount");
            }
        }
        JsonArray rows = new JsonArray();
        for (Map.Entry<String, double[]> e : byMonth.entrySet()) {
            rows.add(Forms.tableRow(e.getKey(), kind.equals("imei") ? "Points.asmx/Month" : "PaymentHistory.asmx/Detail",
                    monthName(e.getKey()), J.num(e.getValue()[0]), J.num(e.getValue()[1])));
        }
        JsonArray head = kind.equals("imei") ? J.a(J.s(l, "Month"), J.s(l, "Registered"), J.s(l, "Points"))
                : J.a(J.s(l, "Month"), J.s(l, "Paid"), J.s(l, "Pending"));
        JsonObject t = Forms.table(kind + year, kind.equals("imei") ? "IMEISUMMARY" : "PAYMENTSUMMARYTABLE", year, head, rows);
        t.addProperty("ID", year);
        t.addProperty("ContentURL", kind.equals("imei") ? "ImeiSummary.asmx/GetImeiSummaryHistoryDetails"
                : "PaymentSummaryHistory.asmx/GetPaymentSummaryHistoryDetails");
        return t;
    }

    /** The first page of a summary: a year dropdown ("date") and the current year's months. */
    private Http.Resp yearSummary(Http.Req r, JsonObject u, String kind, String year) {
        JsonObject l = J.obj(texts(lang(r)), "Dashboard");
        JsonArray opts = new JsonArray();
        for (String y : years(u, kind).descendingSet()) opts.add(J.o("Title", y, "Value", y));
        JsonObject yearRow = Forms.dropDown("date", J.s(l, "Year"), J.s(l, "Year"), false, opts, false);
        yearRow.getAsJsonObject("Properties").addProperty("DefaultValue", 0);
        JsonObject page = J.o("Name", kind + "summary", "Title", J.s(l, kind.equals("imei") ? "ImeiTitle" : "PaymentTitle"),
                "Groups", new JsonArray(), "actions", J.a(yearRow),
                "Data", J.a(J.o("Header", J.a(J.s(l, "Month"), J.s(l, kind.equals("imei") ? "Registered" : "Paid")),
                        "Data", J.a(yearTable(u, kind, year, l)))),
                "Timestamp", String.valueOf(System.currentTimeMillis()));
        return ok(page);
    }

    private Http.Resp yearGrid(Http.Req r, JsonObject u, String kind, String year) {
        if (!year.matches("\\d{4}")) return error(t(r, "ErrorMessage", "NoDataFound"));
        JsonObject l = J.obj(texts(lang(r)), "Dashboard");
        return ok(J.o("Data", J.a(yearTable(u, kind, year, l)), "Timestamp", String.valueOf(System.currentTimeMillis())));
    }

    /** IMEIs registered in a month with their serial numbers (CE monthly summary). */
    private Http.Resp imeiSerialSummary(Http.Req r, JsonObject u) {
        String year = r.field("Year");
        String month = r.field("Month");
        if (!year.matches("\\d{4}") || !month.matches("\\d{1,2}")) return error(t(r, "ErrorMessage", "NoDataFound"));
        String ym = year + String.format("%02d", Integer.parseInt(month));
        JsonObject l = J.obj(texts(lang(r)), "Dashboard");
        Map<String, JsonArray> byModel = new LinkedHashMap<>();
        for (JsonObject x : registrationsOf(u)) {
            if (!J.s(x, "date").startsWith(ym)) continue;
            JsonObject stock = db.find("imeis", "imei", J.s(x, "imei"));
            byModel.computeIfAbsent(J.s(x, "model"), k -> new JsonArray()).add(J.o("Data", J.a(J.s(x, "imei"),
                    stock == null ? "" : J.s(stock, "serial"), J.s(x, "date").substring(0, 8))));
        }
        JsonArray data = new JsonArray();
        for (Map.Entry<String, JsonArray> e : byModel.entrySet()) {
            JsonObject m = model(e.getKey());
            data.add(J.o("Title", Forms.title((m == null ? e.getKey() : J.s(m, "name")) + " (" + e.getValue().size() + ")"),
                    "Data", J.a(J.o("GridHead", J.a(J.s(l, "Imei"), J.s(l, "Serial"), J.s(l, "Date")), "Data", e.getValue()))));
        }
        return ok(J.o("Data", data, "Timestamp", String.valueOf(System.currentTimeMillis())));
    }

    /** Payment summary by month (Egypt/CE): one month's payouts, or the year's months. */
    private Http.Resp paymentSummaryMonth(Http.Req r, JsonObject u) {
        JsonObject l = J.obj(texts(lang(r)), "Dashboard");
        String year = r.field("Year"), month = r.field("Month"), id = r.field("id");
        String prefix;
        if (!id.isEmpty()) prefix = id;
        else if (year.matches("\\d{4}") && month.matches("\\d{1,2}")) prefix = year + String.format("%02d", Integer.parseInt(month));
        else if (year.matches("\\d{4}")) prefix = year;
        else prefix = currentYear();
        JsonArray rows = new JsonArray();
        for (JsonObject p : payoutsOf(u)) {
            if (!J.s(p, "month").startsWith(prefix)) continue;
            rows.add(J.o("ID", J.s(p, "id"), "ContentURL", "PaymentHistory.asmx/Detail",
                    "Data", J.a(J.o("Data", J.a(monthName(J.s(p, "month")), J.num(J.d(p, "amount")), J.s(p, "status"))))));
        }
        JsonObject table = J.o("Type", "TableGrid", "Name", "payments", "NavigateTo", "PAYMENTSUMMARYNEW",
                "GridHead", J.a(J.s(l, "Month"), J.s(l, "Amount"), J.s(l, "Status")), "Data", rows);
        return ok(J.o("Data", J.a(table), "Timestamp", String.valueOf(System.currentTimeMillis())));
    }

    // ---- payment history ----

    private Http.Resp paymentHistory(Http.Req r, JsonObject u) {
        JsonObject l = J.obj(texts(lang(r)), "Dashboard");
        JsonArray opts = new JsonArray();
        for (String y : years(u, "payment").descendingSet()) opts.add(J.o("Title", y, "Value", y));
        JsonObject yearRow = Forms.dropDown("yearfilter", J.s(l, "Year"), J.s(l, "Year"), false, opts, false);
        JsonArray items = new JsonArray();
        for (JsonObject p : payoutsOf(u)) {
            String title = monthName(J.s(p, "month"));
            items.add(J.o("Name", J.s(p, "month").substring(0, 4), "RightArrow", true,
                    "ContentUrl", "PaymentHistory.asmx/Detail", "ID", J.s(p, "id"),
                    "Title", J.o("BackgroundColor", "#1428A0", "Data", J.o("Value", title, "Align", "Left",
                            "Font", J.o("Color", "#FFFFFF", "Size", "14"))),
                    "Data", J.a(J.o("Title", J.o("BackgroundColor", "#FFFFFF", "Data", J.o("Value", J.s(l, "Amount") + ": "
                                    + J.num(J.d(p, "amount")) + " " + J.s(p, "currency"), "Font", J.o("Color", "#000000", "Size", "13"))),
                            "Data", new JsonArray()),
                            J.o("Title", J.o("BackgroundColor", "#FFFFFF", "Data", J.o("Value", J.s(l, "Status") + ": " + J.s(p, "status"),
                                    "Font", J.o("Color", "#555555", "Size", "13"))), "Data", new JsonArray()))));
        }
        return ok(J.o("Type", "FilterList", "Data", J.a(J.o("Header", J.a(J.o("Data", J.a(yearRow))), "Items", items)),
                "Timestamp", String.valueOf(System.currentTimeMillis())));
    }

    private Http.Resp paymentDetail(Http.Req r, JsonObject u) {
        JsonObject p = db.find("payouts", "id", r.field("id"));
        if (p == null && r.field("id").matches("\\d{6}")) {
            for (JsonObject x : payoutsOf(u)) if (J.s(x, "month").equals(r.field("id"))) p = x;
        }
        if (p == null || !J.s(p, "userid").equalsIgnoreCase(uid(u))) return error(t(r, "ErrorMessage", "NoDataFound"));
        JsonObject l = J.obj(texts(lang(r)), "Dashboard");
        JsonArray rows = new JsonArray();
        for (JsonObject d : J.objs(J.arr(p, "details"))) {
            JsonObject m = model(J.s(d, "model"));
            rows.add(Forms.tableRow(null, null, m == null ? J.s(d, "model") : J.s(m, "name"), J.s(d, "qty"),
                    J.num(J.d(d, "qty") * J.d(d, "amountPerUnit"))));
        }
        return ok(J.o("Type", "GridBuilder", "Data", J.a(
                Forms.keyValueGrid("payout", monthName(J.s(p, "month")), J.a(Forms.keyValue(J.s(l, "Amount"),
                        J.num(J.d(p, "amount")) + " " + J.s(p, "currency")), Forms.keyValue(J.s(l, "Status"), J.s(p, "status")),
                        Forms.keyValue(J.s(l, "Store"), J.s(p, "store")))),
                Forms.table("lines", "PAYMENT", null, J.a(J.s(l, "Model"), J.s(l, "Qty"), J.s(l, "Amount")), rows)),
                "Timestamp", String.valueOf(System.currentTimeMillis())));
    }

    // ---- VOC ----

    private List<JsonObject> vocsOf(JsonObject u) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject v : db.all("vocs")) if (J.s(v, "userid").equalsIgnoreCase(uid(u))) r.add(v);
        return r;
    }

    private Http.Resp vocList(Http.Req r, JsonObject u) {
        JsonArray data = new JsonArray();
        for (JsonObject v : vocsOf(u)) {
            int unread = 0;
            for (JsonObject m : J.objs(J.arr(v, "messages"))) if (!J.s(m, "user").equalsIgnoreCase(uid(u)) && !J.b(m, "read")) unread++;
            data.add(J.o("ID", J.s(v, "id"), "Title", J.s(v, "title"), "date", J.s(v, "created"), "Closed", J.b(v, "closed"),
                    "ContentURL", "Voc.asmx/Chat",
                    "Bubble", J.o("Value", String.valueOf(J.arr(v, "messages").size()), "BackgroundColor", unread > 0 ? "#F4511E" : "#1428A0",
                            "Color", "#FFFFFF", "Shape", "circle")));
        }
        return ok(J.o("Data", data, "Timestamp", String.valueOf(System.currentTimeMillis())));
    }

    private Http.Resp vocForm(Http.Req r, JsonObject u) {
        JsonObject l = J.obj(texts(lang(r)), "VocForm");
        JsonArray cats = new JsonArray();
        for (String c : J.strs(J.arr(db.root(), "vocCategories"))) cats.add(J.o("Title", c, "Value", c));
        return ok(Forms.form("vocregister", J.s(l, "Title"), "Voc.asmx/Create",
                J.a(Forms.dropDown("category", J.s(l, "Category"), J.s(l, "Category"), true, cats, false),
                        Forms.textBox("subject", J.s(l, "Subject"), J.s(l, "Subject"), true, null, null),
                        Forms.textArea("message", J.s(l, "Message"), J.s(l, "Message"), true)),
                J.a(Forms.button("save", J.s(l, "Create"), false))));
    }

    /** A new VOC from the form: {Data:[{category, subject, message}]}. */
    private Http.Resp vocCreate(Http.Req r, JsonObject u) {
        JsonObject f = new JsonObject();
        com.google.gson.JsonElement d = r.element("Data");
        if (d != null && d.isJsonArray() && d.getAsJsonArray().size() > 0 && d.getAsJsonArray().get(0).isJsonObject()) {
            f = d.getAsJsonArray().get(0).getAsJsonObject();
        }
        String subject = J.s(f, "subject").trim(), message = J.s(f, "message").trim();
        if (subject.isEmpty() || message.isEmpty()) return error(t(r, "ErrorMessage", "FormValidation"));
        String id = db.nextId("VOC");
        JsonObject v = J.o("id", id, "userid", uid(u), "title", subject, "category", J.s(f, "category"),
                "created", now("dd/MM/yyyy HH:mm"), "closed", false,
                "messages", J.a(J.o("user", uid(u), "message", message, "time", now("dd/MM/yyyy HH:mm"), "read", true)));
        db.add("vocs", v);
        return ok(J.o("ID", id, "Name", subject, "SubmitActionURL", "Voc.asmx/Chat",
                "Message", t(r, "SystemDialogs", "VocCreated")));
    }

    private JsonObject vocOf(Http.Req r, JsonObject u) {
        JsonObject v = db.find("vocs", "id", r.field("id"));
        return v != null && J.s(v, "userid").equalsIgnoreCase(uid(u)) ? v : null;
    }

    /** The messages of a VOC, newest page first: {Data:[{Message, User, Time}], Closed, SubmitActionURL}. */
    private Http.Resp vocChat(Http.Req r, JsonObject u) {
        JsonObject v = vocOf(r, u);
        if (v == null) return error(t(r, "ErrorMessage", "NotFound"));
        List<JsonObject> msgs = J.objs(J.arr(v, "messages"));
        int limit = 20, page = 1;
        try {
            limit = Math.max(1, Integer.parseInt(r.field("limit")));
        } catch (NumberFormatException ignored) {
            // default
        }
        try {
            page = Math.max(1, Integer.parseInt(r.field("page")));
        } catch (NumberFormatException ignored) {
            // default
        }
        int end = Math.max(0, msgs.size() - (page - 1) * limit);
        int start = Math.max(0, end - limit);
        JsonArray data = new JsonArray();
        for (int i = start; i < end; i++) {
            JsonObject m = msgs.get(i);
            boolean mine = J.s(m, "user").equalsIgnoreCase(uid(u));
            if (!mine) m.addProperty("read", true);
            data.add(J.o("Message", J.s(m, "message"), "User", mine ? "me" : J.s(m, "user"), "Time", J.s(m, "time")));
        }
        return ok(J.o("ID", J.s(v, "id"), "Title", J.s(v, "title"), "Closed", J.b(v, "closed"),
                "SubmitActionURL", "Voc.asmx/Send", "Data", data, "Timestamp", String.valueOf(System.currentTimeMillis())));
    }

    private Http.Resp vocSend(Http.Req r, JsonObject u) {
        JsonObject v = vocOf(r, u);
        if (v == null) return error(t(r, "ErrorMessage", "NotFound"));
        if (J.b(v, "closed")) return error(t(r, "ErrorMessage", "AlreadyClosed"));
        String text = r.field("comments").trim();
        if (text.isEmpty()) return error(t(r, "ErrorMessage", "FormValidation"));
        J.arr(v, "messages").add(J.o("user", uid(u), "message", text, "time", now("dd/MM/yyyy HH:mm"), "read", true));
        return ok(J.o("Data", J.o("Message", "OK"), "SubmitActionURL", "Voc.asmx/Send"));
    }

    private Http.Resp vocClose(Http.Req r, JsonObject u) {
        JsonObject v = vocOf(r, u);
        if (v == null) return error(t(r, "ErrorMessage", "NotFound"));
        if (J.b(v, "closed")) return error(t(r, "ErrorMessage", "AlreadyClosed"));
        v.addProperty("closed", true);
        v.addProperty("closedOn", now("dd/MM/yyyy HH:mm"));
        return vocList(r, u);
    }

    // ---- feedback ----

    private Http.Resp feedbackForm(Http.Req r, JsonObject u) {
        JsonObject l = J.obj(texts(lang(r)), "Feedback");
        JsonArray stores = new JsonArray();
        for (JsonObject s : storesOf(u)) stores.add(J.o("Title", J.s(s, "name"), "Value", J.s(s, "code")));
        JsonArray types = new JsonArray();
        for (String t : J.strs(J.arr(db.root(), "feedbackTypes"))) types.add(J.o("Title", t, "Value", t));
        return ok(Forms.form("feedback", J.s(l, "Title"), "FeedbackForm.asmx/saveFeedbackType",
                J.a(Forms.dropDown("store", J.s(l, "Store"), J.s(l, "Store"), true, stores, false),
                        Forms.dropDown("feedback type", J.s(l, "Type"), J.s(l, "Type"), true, types, false),
                        Forms.textArea("message", J.s(l, "Message"), J.s(l, "Message"), true)),
                J.a(Forms.button("Submit", J.s(l, "Send"), false))));
    }

    private Http.Resp feedbackSave(Http.Req r, JsonObject u) {
        String store = r.field("store"), type = r.field("feedbacktype"), message = r.field("message").trim();
        boolean mine = false;
        for (JsonObject s : storesOf(u)) mine |= J.s(s, "code").equalsIgnoreCase(store);
        if (!mine) return error(t(r, "ErrorMessage", "StoreNotAssigned"));
        if (!J.strs(J.arr(db.root(), "feedbackTypes")).contains(type) || message.isEmpty()) {
            return error(t(r, "ErrorMessage", "FormValidation"));
        }
        db.add("feedback", J.o("id", db.nextId("FB"), "userid", uid(u), "store", store, "type", type, "message", message,
                "at", now("yyyyMMddHHmmss")));
        return ok(J.o("Data", J.o("Message", t(r, "SystemDialogs", "FeedbackSaved")), "Message", t(r, "SystemDialogs", "FeedbackSaved")));
    }
}
