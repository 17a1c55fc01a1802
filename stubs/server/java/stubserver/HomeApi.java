/*
 * Serves a logged-in user's home routes from the store reached through db: dashboard cards counted
 * from the user's registrations, payments, payouts, campaigns, notices and feedback; the notice
 * list and each notice's HTML page; request threads that can be created, read page by page,
 * answered and closed; the feedback form and its save; and a training login. Handlers registered
 * with onUser receive the user object, while noticePage and feedbackSave are registered with on
 * and get only the request. Every handler reads its input through Http.Req.field or element and
 * answers through ok or error, with texts picked by the request's language.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Stub server (stubs/server): the home pages of a logged-in user: the dashboard
 * cards of the user's menu keys, each counted from the stored registrations, payments, payouts,
 * campaigns, notices and feedback; the notices and their pages; the VOC requests with their
 * chat; the feedback form. Its texts are texts.*.Home (data-home.json). StubServer registers this
 * family last, so these routes are the ones served.
 */
final class HomeApi extends Api {
    HomeApi(StubServer s) {
        super(s);
    }

    @Override
    void register() {
        onUser("dashboard.asmx/getdashboarddetails", this::dashboard);

        onUser("notice.asmx/getallnotice", this::notices);
        on("notice.asmx/page", this::noticePage);

        onUser("voc.asmx/getlist", this::vocList);
        onUser("voc.asmx/createvocregisterpage", this::vocForm);
        onUser("voc.asmx/create", this::vocCreate);
        onUser("voc.asmx/chat", this::vocChat);
        onUser("voc.asmx/send", this::vocSend);
        onUser("voc.asmx/closevoc", this::vocClose);

        onUser("feedbackform.asmx/create", this::feedbackForm);
        on("feedbackform.asmx/savefeedbacktype", this::feedbackSave);

        onUser("edutto.asmx/createlogin", this::eduttoLogin);
    }

    private JsonObject l(Http.Req r) {
        return J.obj(texts(lang(r)), "Home");
    }

    private static String ts() {
        return String.valueOf(System.currentTimeMillis());
    }

    private List<JsonObject> mine(String list, JsonObject u) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject x : db.all(list)) if (J.s(x, "userid").equalsIgnoreCase(uid(u))) r.add(x);
        return r;
    }

    /** The user's registrations that count (not rejected), as the summaries count them. */
    private List<JsonObject> registrations(JsonObject u) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject x : mine("registrations", u)) if (!J.s(x, "status").equals("REJECTED")) r.add(x);
        return r;
    }

    private String money(JsonObject u, double amount) {
        return J.num(amount) + " " + J.s(countryOf(u), "Currency");
    }

    // ---- dashboard ----

    /**
     * The cards of the menu keys the app sends ("menus": "[Dashboard, IMEI, ...]", the user's
     * whole menu when empty), limited to the keys of the user's own menu.
     */
    private Http.Resp dashboard(Http.Req r, JsonObject u) {
        Set<String> own = new LinkedHashSet<>();
        for (JsonObject m : J.objs(J.arr(J.obj(db.root(), "menus"), J.s(u, "menu")))) own.add(J.s(m, "Key").toLowerCase(Locale.ROOT));
        Set<String> keys = new LinkedHashSet<>();
        for (String k : r.field("menus").replaceAll("^\\s*\\[|\\]\\s*$", "").split(",")) {
            if (own.contains(k.trim().toLowerCase(Locale.ROOT))) keys.add(k.trim().toLowerCase(Locale.ROOT));
        }
        if (r.field("menus").replaceAll("[\\[\\]\\s]", "").isEmpty()) keys = own;

        JsonObject l = l(r);
        String month = now("yyyyMM"), year = now("yyyy");
        JsonArray cards = new JsonArray();
        List<JsonObject> regs = registrations(u);
        int nMonth = 0, nYear = 0;
        double pMonth = 0, pYear = 0, pAll = 0;
        for (JsonObject x : regs) {
            double p = J.d(x, "points");
            pAll += p;
            if (J.s(x, "date").startsWith(year)) {
                nYear++;
                pYear += p;
            }
            if (J.s(x, "date").startsWith(month)) {
                nMonth++;
                pMonth += p;
            }
        }
        if (keys.contains("imeisummary")) {
            cards.add(Forms.table("imeisummary", "IMEISUMMARY", J.s(l, "ImeiTitle"),
                    J.a("", J.s(l, "Registered"), J.s(l, "Points")),
                    J.a(Forms.tableRow(null, null, J.s(l, "ThisMonth"), String.valueOf(nMonth), J.num(pMonth)),
                            Forms.tableRow(null, null, J.s(l, "ThisYear"), String.valueOf(nYear), J.num(pYear)),
                            Forms.tableRow(null, null, J.s(l, "Total"), String.valueOf(regs.size()), J.num(pAll)))));
        }
        if (keys.contains("points")) {
            cards.add(Forms.table("points", "POINTS", J.s(l, "PointsTitle"), J.a(J.s(l, "Total"), J.s(l, "ThisMonth")),
                    J.a(Forms.tableRow(null, null, J.num(points(u)), J.num(pMonth)))));
        }
        if (keys.contains("paymentsummary") || keys.contains("payment")) {
            double[] pp = paidPending(mine("payments", u));
            cards.add(nested("payments", "PAYMENTSUMMARY", J.s(l, "PaymentTitle"),
                    J.a(J.s(l, "Paid"), money(u, pp[0])), J.a(J.s(l, "Pending"), money(u, pp[1]))));
        }
        if (keys.contains("notice")) {
            List<JsonObject> ns = noticesOf(u);
            cards.add(Forms.table("notices", "NOTICE", J.s(l, "NoticeTitle"), J.a(J.s(l, "Notices"), J.s(l, "Latest")),
                    J.a(Forms.tableRow(null, null, String.valueOf(ns.size()), ns.isEmpty() ? "-" : J.s(ns.get(0), "title")))));
        }
        if (keys.contains("earning")) earningCards(u, l, cards);
        if (keys.contains("feedbackform")) {
            cards.add(Forms.table("feedback", "FEEDBACKFORM", J.s(l, "FeedbackTitle"), J.a(J.s(l, "Sent")),
                    J.a(Forms.tableRow(null, null, String.valueOf(feedbackOn(u))))));
        }
        if (keys.contains("imeisnmonthlysummaryce")) {
            cards.add(nested("imeisummaryce", "IMEISUMMARYNEW", J.s(l, "ImeiTitle"),
                    J.a(J.s(l, "ThisMonth"), String.valueOf(nMonth)), J.a(J.s(l, "ThisYear"), String.valueOf(nYear))));
        }
        if (keys.contains("paymentsummaryce")) {
            double[] pp = paidPending(mine("payments", u));
            cards.add(nested("paymentsce", "PAYMENTSUMMARYNEW", J.s(l, "PaymentTitle"),
                    J.a(J.s(l, "Paid"), money(u, pp[0])), J.a(J.s(l, "Pending"), money(u, pp[1]))));
        }
        if (keys.contains("orpromoterpayment")) {
            double[] pp = paidPending(mine("payouts", u));
            cards.add(nested("promoterpayment", "ORPROMOTERPAYMENT", J.s(l, "PayoutTitle"),
                    J.a(J.s(l, "Paid"), J.s(l, "Pending")), J.a(money(u, pp[0]), money(u, pp[1]))));
        }
        return ok(J.o("Data", cards, "Timestamp", ts()));
    }

    /** The feedback stored on the user's stores. */
    private int feedbackOn(JsonObject u) {
        int n = 0;
        for (JsonObject f : db.all("feedback")) for (JsonObject s : storesOf(u)) if (J.s(s, "code").equalsIgnoreCase(J.s(f, "store"))) n++;
        return n;
    }

    /** Sums of amounts: [paid (every status but PENDING), pending]. */
    private static double[] paidPending(List<JsonObject> list) {
        double[] r = new double[2];
        for (JsonObject p : list) r[J.s(p, "status").equals("PENDING") ? 1 : 0] += J.d(p, "amount");
        return r;
    }

    /** A card of the nested kind (rows of sub-rows), one sub-row an array of cells. */
    private static JsonObject nested(String name, String navigateTo, String title, JsonArray... subRows) {
        JsonArray sub = new JsonArray();
        for (JsonArray a : subRows) sub.add(J.o("Data", a));
        JsonObject card = Forms.table(name, navigateTo, title, null, J.a(J.o("Data", sub)));
        card.remove("GridHead");
        return card;
    }

    /**
     * A card a running campaign (EARNING: opens its detail) and one card of the bonus campaigns
     * (BONUS: opens their list), with the units sold counted from the registrations.
     */
    private void earningCards(JsonObject u, JsonObject l, JsonArray cards) {
        String today = now("yyyyMMdd");
        JsonArray bonusRows = new JsonArray();
        for (JsonObject c : db.all("campaigns")) {
            if (!J.s(c, "country").equalsIgnoreCase(J.s(u, "country")) || J.s(c, "category").isEmpty()) continue;
            if (c.has("users") && !J.strs(J.arr(c, "users")).contains(uid(u))) continue;
            if (today.compareTo(J.s(c, "from")) < 0 || today.compareTo(J.s(c, "to")) > 0) continue;
            int sold = 0;
            for (JsonObject x : registrations(u)) {
                String d = J.s(x, "date");
                d = d.length() >= 8 ? d.substring(0, 8) : d;
                if (J.strs(J.arr(c, "models")).contains(J.s(x, "model")) && d.compareTo(J.s(c, "from")) >= 0
                        && d.compareTo(J.s(c, "to")) <= 0) sold++;
            }
            if (J.s(c, "category").equalsIgnoreCase("bonus")) {
                bonusRows.add(Forms.tableRow(null, null, J.s(c, "name"), sold + " / " + J.s(c, "target")));
                continue;
            }
            JsonObject card = Forms.table("campaign-" + J.s(c, "id"), "EARNING", J.s(c, "name"),
                    J.a(J.s(l, "Sold"), J.s(l, "Earned")), J.a(Forms.tableRow(null, null, String.valueOf(sold),
                            money(u, sold * J.d(c, "perUnit")))));
            card.addProperty("ContentURL", "/Earning.asmx/CampaignDetails");
            card.addProperty("CategoryName", J.s(c, "id"));
            cards.add(card);
        }
        if (bonusRows.size() > 0) {
            JsonObject card = Forms.table("bonus", "BONUS", J.s(l, "BonusTitle"), J.a(J.s(l, "Campaign"), J.s(l, "Sold")), bonusRows);
            card.addProperty("ContentURL", "/Earning.asmx/ListBonusCampaigns");
            card.addProperty("CategoryName", "bonus");
            cards.add(card);
        }
    }

    // ---- notices ----

    /** The notices of the user's country (and of every country), newest first. */
    List<JsonObject> noticesOf(JsonObject u) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject n : db.all("notices")) {
            String c = J.s(n, "country");
            if (c.equals("*") || c.equalsIgnoreCase(J.s(u, "country"))) r.add(n);
        }
        r.sort((a, b) -> ymd(J.s(b, "date")).compareTo(ymd(J.s(a, "date"))));
        return r;
    }

    /** The app takes a notice's ID as a number (NoticeAdapter.getItemId): its digits. */
    private static String noticeId(JsonObject n) {
        return J.s(n, "id").replaceAll("\\D", "");
    }

    private Http.Resp notices(Http.Req r, JsonObject u) {
        JsonArray data = new JsonArray();
        for (JsonObject n : noticesOf(u)) {
            data.add(J.o("ID", noticeId(n), "Title", J.s(n, "title"), "Text1", J.s(n, "text"), "Text2", J.s(n, "date"),
                    "ContentURL", "Notice.asmx/Page?id=" + noticeId(n), "systemtype", J.s(n, "type")));
        }
        return ok(J.o("Data", data, "Timestamp", ts()));
    }

    /** The page of one notice (the detail screen's web view). */
    private Http.Resp noticePage(Http.Req r) {
        JsonObject n = null;
        for (JsonObject x : db.all("notices")) if (!r.field("id").isEmpty() && noticeId(x).equals(r.field("id"))) n = x;
        if (n == null) return Http.Resp.html("<html><body><p>" + t(r, "ErrorMessage", "NotFound") + "</p></body></html>");
        return Http.Resp.html("<html><body><h3>" + J.s(n, "title") + "</h3><p><i>" + J.s(n, "date") + "</i></p><p>"
                + J.s(n, "text") + "</p></body></html>");
    }

    // ---- VOC ----

    private Http.Resp vocList(Http.Req r, JsonObject u) {
        JsonArray data = new JsonArray();
        List<JsonObject> vocs = mine("vocs", u);
        for (int i = vocs.size() - 1; i >= 0; i--) {
            JsonObject v = vocs.get(i);
            // the badge: the replies the user got; the app subtracts the ones it has shown
            int replies = 0;
            for (JsonObject m : J.objs(J.arr(v, "messages"))) if (!J.s(m, "user").equalsIgnoreCase(uid(u))) replies++;
            data.add(J.o("ID", J.s(v, "id"), "Title", J.s(v, "title"), "Text2", J.s(v, "created"), "Closed", J.b(v, "closed"),
                    "ContentURL", "Voc.asmx/Chat",
                    "Bubble", J.o("Value", String.valueOf(replies), "BackgroundColor", "#F4511E", "Color", "#FFFFFF", "Shape", "circle")));
        }
        return ok(J.o("Data", data, "Timestamp", ts()));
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

    /** A new request from the form: {Data:[{category, subject, message}]}; answers {ID, Name, SubmitActionURL}. */
    private Http.Resp vocCreate(Http.Req r, JsonObject u) {
        JsonObject f = new JsonObject();
        JsonElement d = r.element("Data");
        if (d != null && d.isJsonArray() && d.getAsJsonArray().size() > 0 && d.getAsJsonArray().get(0).isJsonObject()) {
            f = d.getAsJsonArray().get(0).getAsJsonObject();
        }
        String subject = J.s(f, "subject").trim(), message = J.s(f, "message").trim(), category = J.s(f, "category");
        if (subject.isEmpty() || message.isEmpty() || !J.strs(J.arr(db.root(), "vocCategories")).contains(category)) {
            return error(t(r, "ErrorMessage", "FormValidation"));
        }
        String id = db.nextId("VOC-");
        db.add("vocs", J.o("id", id, "userid", uid(u), "title", subject, "category", category,
                "created", now("dd/MM/yyyy HH:mm"), "closed", false,
                "messages", J.a(J.o("user", uid(u), "message", message, "time", now("dd/MM/yyyy HH:mm"), "read", true))));
        return ok(J.o("ID", id, "Name", subject, "SubmitActionURL", "Voc.asmx/Chat",
                "Message", t(r, "SystemDialogs", "VocCreated")));
    }

    private JsonObject vocOf(Http.Req r, JsonObject u) {
        JsonObject v = db.find("vocs", "id", r.field("id"));
        return v != null && J.s(v, "userid").equalsIgnoreCase(uid(u)) ? v : null;
    }

    private static int number(Http.Req r, String field, int dflt) {
        try {
            return Math.max(1, Integer.parseInt(r.field(field).trim()));
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    /**
     * A page of a request's messages (page 1 = the newest "limit"), newest first: the app shows a
     * page reversed above the pages it already holds. Replies shown are marked read.
     */
    private Http.Resp vocChat(Http.Req r, JsonObject u) {
        JsonObject v = vocOf(r, u);
        if (v == null) return error(t(r, "ErrorMessage", "NotFound"));
        List<JsonObject> msgs = J.objs(J.arr(v, "messages"));
        int limit = number(r, "limit", 20), page = number(r, "page", 1);
        int end = Math.max(0, msgs.size() - (page - 1) * limit);
        JsonArray data = new JsonArray();
        for (int i = end - 1; i >= Math.max(0, end - limit); i--) {
            JsonObject m = msgs.get(i);
            boolean own = J.s(m, "user").equalsIgnoreCase(uid(u));
            if (!own) m.addProperty("read", true);
            data.add(J.o("Message", J.s(m, "message"), "User", own ? "me" : J.s(m, "user"), "Time", J.s(m, "time")));
        }
        return ok(J.o("ID", J.s(v, "id"), "Title", J.s(v, "title"), "Closed", J.b(v, "closed"),
                "SubmitActionURL", "Voc.asmx/Send", "Data", data, "Timestamp", ts()));
    }

    /** A comment of the user on an open request: {id, comments}. */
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
        return ok(J.o("Data", J.o("Message", t(r, "SystemDialogs", "VocClosed"))));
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

    /**
     * {store, feedbacktype, message}, sent without a token (FeedbackFormFragment): kept for a
     * known store and type, as feedback on that store.
     */
    private Http.Resp feedbackSave(Http.Req r) {
        String store = r.field("store"), type = r.field("feedbacktype"), message = r.field("message").trim();
        if (store.isEmpty() || db.find("stores", "code", store) == null) return error(t(r, "ErrorMessage", "StoreNotAssigned"));
        if (!J.strs(J.arr(db.root(), "feedbackTypes")).contains(type) || message.isEmpty()) {
            return error(t(r, "ErrorMessage", "FormValidation"));
        }
        db.add("feedback", J.o("id", db.nextId("FB-"), "store", store, "type", type, "message", message,
                "at", now("yyyyMMddHHmmss")));
        return ok(J.o("Message", t(r, "SystemDialogs", "FeedbackSaved")));
    }

    // ---- training ----

    /**
     * The Edutto login: the user's Edutto token (issued once, then kept) and the trainings of the
     * user's country, each with its duration and the user's result.
     */
    private Http.Resp eduttoLogin(Http.Req r, JsonObject u) {
        JsonObject l = J.obj(texts(lang(r)), "Training");
        if (J.s(u, "eduttoToken").isEmpty()) u.addProperty("eduttoToken", java.util.UUID.randomUUID().toString());
        JsonArray trainings = new JsonArray();
        for (JsonObject c : db.all("trainings")) {
            if (!J.s(c, "country").equalsIgnoreCase(J.s(u, "country"))) continue;
            JsonObject done = null;
            for (JsonObject x : db.all("trainingResults")) {
                if (J.s(x, "training").equals(J.s(c, "id")) && J.s(x, "userid").equalsIgnoreCase(uid(u))) done = x;
            }
            trainings.add(J.o("Title", J.s(c, "title"), "Data", J.a(
                    J.o("Key", J.s(l, "Duration"), "Value", J.s(c, "minutes") + " " + J.s(l, "Minutes")),
                    J.o("Key", J.s(l, "Status"), "Value", done == null ? J.s(l, "NotStarted")
                            : J.s(l, "Completed") + " (" + J.s(done, "score") + "%)"))));
        }
        return ok(J.o("Data", J.o("Token", J.s(u, "eduttoToken"), "UserId", uid(u), "Trainings", trainings),
                "Message", trainings.size() == 0 ? t(r, "ErrorMessage", "NoTraining") : "", "Timestamp", ts()));
    }
}
