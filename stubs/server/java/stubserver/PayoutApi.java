package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stub server (stubs/server): payouts and what hangs on them, over data-payout.json: payout
 * history and detail (and its PDF), acknowledgement by a secret code that a courier verifies, the
 * courier's store/user search and payout list, the scheme payment acknowledgement, the C-Pak
 * dashboard with its bonus codes and payment history, the SE-Pak channel report and the promoter
 * sales summary. Months and days in the data are relative to today (monthsAgo, daysAgo).
 */
final class PayoutApi extends Api {
    private final SecureRandom random = new SecureRandom();

    PayoutApi(StubServer s) {
        super(s);
    }

    @Override
    void register() {
        onUser("dashboardsearchv2.asmx/getdetails", this::search);
        onUser("payoutv2.asmx/payoutdetails", this::detail);
        onUser("payoutv2.asmx/downloadpayoutpdf", this::pdf);
        onUser("payoutv2.asmx/getpayoutacktoken", this::newCode);
        onUser("payoutv2.asmx/checkpayoutacktokenstatus", this::codeStatus);
        onUser("payoutv2.asmx/cancelpayoutacktoken", this::cancelCode);
        onUser("payoutv2.asmx/getpayoutacktokenverifypageinfo", this::verifyPage);
        onUser("payoutv2.asmx/verifypayoutacktoken", this::verifyCode);
        onUser("payoutv2.asmx/confirmpayoutack", this::confirm);
        onUser("common.asmx/searchuser", this::searchUser);
        onUser("payoutv2.asmx/getcourieragencypayoutbystore", this::courierPayouts);
        onUser("dashboard.asmx/getacknowledgementdata", this::ackData);
        onUser("dashboard.asmx/acceptagreement", this::acceptAgreement);
        onUser("dashboard.asmx/saveacknowledgment", this::saveAck);
        onUser("dashboard.asmx/getcpakdashboarddetails", this::cpakDashboard);
        onUser("dashboard.asmx/getdasboardbonuscodedetails", this::bonusDetails);
        onUser("dashboard.asmx/getpaymenthistorylistfilter", this::historyList);
        onUser("dashboard.asmx/getpaymenthistorydetails", this::historyDetail);
        onUser("sepakreport.asmx/getchannelinforeportstageone", this::reportOne);
        onUser("sepakreport.asmx/getchannelinforeportstagetwo", this::reportTwo);
        onUser("sepakreport.asmx/getchannelinforeportstagethree", this::reportThree);
        onUser("orpromoterpayment.asmx/getorpromotersalessummary", this::promoterSales);
    }

    // ---- data helpers ----

    private String tx(String key) {
        String s = J.s(J.obj(db.root(), "payoutTexts"), key);
        return s.isEmpty() ? key : s;
    }

    private JsonObject settings() {
        return J.obj(db.root(), "payoutSettings");
    }

    private boolean isCourier(JsonObject u) {
        return J.s(u, "role").equalsIgnoreCase(J.s(settings(), "courierRole"));
    }

    private static Date daysAgo(long n) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, (int) -n);
        return c.getTime();
    }

    /** yyyyMM of a payout (monthsAgo, or an absolute "month"). */
    private static String month(JsonObject p) {
        if (p.has("month")) return J.s(p, "month");
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.MONTH, (int) -J.l(p, "monthsAgo"));
        return fmt("yyyyMM", c.getTime());
    }

    private static String monthLabel(String yyyyMM, String pattern) {
        Date d = parse("yyyyMM", yyyyMM);
        return d == null ? yyyyMM : fmt(pattern, d);
    }

    private static String money(String currency, double amount) {
        return currency + " " + number(amount);
    }

    /** An amount without its currency, for the fields the app's binding shows with the currency after. */
    private static String number(double amount) {
        return String.format(Locale.US, amount == Math.rint(amount) ? "%,.0f" : "%,.2f", amount);
    }

    private static String amount(JsonObject p) {
        return money(J.s(p, "currency"), J.d(p, "amount"));
    }

    private static boolean acknowledged(JsonObject p) {
        return J.s(p, "status").equals("ACKNOWLEDGED") || !J.s(p, "acknowledgedBy").isEmpty();
    }

    /** The payout's state label: "state", else its status (PENDING, PAID) as a word. */
    private static String state(JsonObject p) {
        if (p.has("state")) return J.s(p, "state");
        String st = J.s(p, "status");
        if (st.equals("PENDING")) return "Pending";
        return st.isEmpty() ? "" : "Paid";
    }

    private static String ackDate(JsonObject p) {
        if (p.has("acknowledgedOn")) return J.s(p, "acknowledgedOn");
        if (p.has("acknowledgedDaysAgo")) return fmt("dd MMM yyyy", daysAgo(J.l(p, "acknowledgedDaysAgo")));
        return "";
    }

    private String stateColor(JsonObject p) {
        if (acknowledged(p)) return J.s(settings(), "acknowledgedColor");
        String c = J.s(J.obj(settings(), "stateColors"), state(p));
        return c.isEmpty() ? "#5F6368" : c;
    }

    private List<JsonObject> payoutsOf(String userid) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject p : db.all("payouts")) if (J.s(p, "userid").equalsIgnoreCase(userid)) r.add(p);
        r.sort(Comparator.comparing(PayoutApi::month).reversed());
        return r;
    }

    /** The payout, if the user may see it: its payee, or a courier of the payee's country. */
    private JsonObject visiblePayout(JsonObject u, String id) {
        JsonObject p = db.find("payouts", "id", id);
        if (p == null) return null;
        if (J.s(p, "userid").equalsIgnoreCase(uid(u))) return p;
        JsonObject payee = db.user(J.s(p, "userid"));
        return isCourier(u) && payee != null && J.s(payee, "country").equalsIgnoreCase(J.s(u, "country")) ? p : null;
    }

    private JsonObject store(JsonObject p) {
        JsonObject s = db.find("stores", "code", J.s(p, "store"));
        return s == null ? new JsonObject() : s;
    }

    private String modelOfImei(String imei) {
        JsonObject i = db.find("imeis", "imei", imei);
        return i == null ? "" : J.s(i, "model");
    }

    private String modelName(String code) {
        JsonObject m = model(code);
        return m == null ? code : J.s(m, "name");
    }

    /** Counts of a payout's lines: registered, sticker provided, on-time activation, per model. */
    private int[] lineCounts(JsonObject p) {
        int[] c = new int[3];
        for (JsonObject l : J.objs(J.arr(p, "lines"))) {
            c[0]++;
            if (J.b(l, "sticker")) c[1]++;
            if (J.b(l, "onTime")) c[2]++;
        }
        for (JsonObject d : J.objs(J.arr(p, "details"))) {
            c[0] += (int) J.l(d, "qty");
            c[1] += (int) J.l(d, "stickers");
            c[2] += (int) J.l(d, "onTime");
        }
        return c;
    }

    private Map<String, Integer> linesPerModel(JsonObject p) {
        Map<String, Integer> r = new LinkedHashMap<>();
        for (JsonObject l : J.objs(J.arr(p, "lines"))) r.merge(modelOfImei(J.s(l, "imei")), 1, Integer::sum);
        for (JsonObject d : J.objs(J.arr(p, "details"))) r.merge(J.s(d, "model"), (int) J.l(d, "qty"), Integer::sum);
        return r;
    }

    /** The steps a payout went through, each with its colour. */
    private List<String[]> steps(JsonObject p) {
        List<String[]> r = new ArrayList<>();
        JsonObject colors = J.obj(settings(), "stateColors");
        r.add(new String[]{"Calculated", J.s(colors, "Calculated")});
        String state = state(p);
        if (state.equals("Approved") || state.equals("Paid")) r.add(new String[]{"Approved", J.s(colors, "Approved")});
        if (state.equals("On hold")) r.add(new String[]{"On hold", J.s(colors, "On hold")});
        if (state.equals("Paid")) r.add(new String[]{"Paid", J.s(colors, "Paid")});
        if (acknowledged(p)) r.add(new String[]{"Acknowledged", J.s(settings(), "acknowledgedColor")});
        return r;
    }

    private void acknowledge(JsonObject p, String by) {
        p.addProperty("status", "ACKNOWLEDGED");
        p.addProperty("acknowledgedBy", by);
        p.addProperty("acknowledgedOn", now("dd MMM yyyy"));
    }

    /** The ".asmx" error with the key in both cases (the payout screens read "message"). */
    private Http.Resp fail(String message) {
        return ok(J.o("Error", true, "Code", 5100, "Message", message, "message", message));
    }

    private Http.Resp result(boolean success, String message, Object data) {
        return ok(J.o("success", success, "message", message, "data", data));
    }

    // ---- payout history and detail ----

    private Http.Resp search(Http.Req r, JsonObject u) {
        String from = r.field("startMonth").trim(), to = r.field("endMonth").trim();
        if (!from.matches("\\d{6}") || !to.matches("\\d{6}") || from.compareTo(to) > 0) return fail(tx("SearchMonthsInvalid"));
        JsonArray items = new JsonArray();
        for (JsonObject p : payoutsOf(uid(u))) {
            String m = month(p);
            if (m.compareTo(from) < 0 || m.compareTo(to) > 0) continue;
            JsonObject s = store(p);
            items.add(J.o("Date", monthLabel(m, "MMMM yyyy"), "payoutType", state(p), "colorCode", stateColor(p),
                    "outletCode", J.s(s, "code"), "outletName", J.s(s, "name"), "amount", amount(p),
                    "isAcknowledged", acknowledged(p), "payOutID", J.s(p, "id"), "acknowledgedUser", J.s(p, "acknowledgedBy"),
                    "acknowledgedDate", ackDate(p), "status", state(p)));
        }
        return ok(J.o("Payout_Model_Items", items));
    }

    private Http.Resp detail(Http.Req r, JsonObject u) {
        JsonObject p = visiblePayout(u, r.first("payoutId", "payOutId"));
        if (p == null) return fail(tx("PayoutNotFound"));
        JsonObject s = store(p);
        JsonArray status = new JsonArray();
        for (String[] st : steps(p)) status.add(J.o("field", st[0], "fontColor", "#FFFFFF", "bgColor", st[1]));
        int[] c = lineCounts(p);
        JsonArray imeiData = new JsonArray();
        for (Map.Entry<String, Integer> e : linesPerModel(p).entrySet()) {
            imeiData.add(J.o("field", modelName(e.getKey()) + "|" + e.getValue()));
        }
        JsonArray voucher = J.a("Voucher no|" + (p.has("voucher") ? J.s(p, "voucher") : J.s(p, "id")), "Amount|" + amount(p),
                "Paid on|" + (p.has("paidDaysAgo") ? fmt("dd MMM yyyy", daysAgo(J.l(p, "paidDaysAgo"))) : "-"));
        if (acknowledged(p)) voucher.add("Acknowledged on|" + ackDate(p));
        JsonObject data = J.o(
                "dateDetails", J.o("month", month(p), "payout", "Payout|" + amount(p)),
                "status", J.o("title", "Status", "status_data", status),
                "outletDetails", J.o("title", "Outlet details", "outletName", J.s(s, "name"), "outletCode", J.s(s, "code"),
                        "address", J.s(s, "address") + ", " + J.s(s, "city"), "status", "", "statusColor", ""),
                "imeiSummary", J.o("title", "IMEI/SN summary", "registered", "Registered|" + c[0],
                        "stickerProvided", "Sticker provided|" + c[1], "onTimeActivation", "On-time activation|" + c[2],
                        "imei_data", imeiData),
                "payoutVoucherDetails", J.o("title", "Payout voucher details", "voucher_data", voucher),
                "notes", J.o("title", "Notes", "notes_data", J.s(p, "notes")));
        return ok(J.o("data", data, "isAcknowledged", acknowledged(p)));
    }

    /** The payout's voucher as a one-page PDF (DownloadFileForeGroundService saves it). */
    private Http.Resp pdf(Http.Req r, JsonObject u) {
        JsonObject p = visiblePayout(u, r.first("payoutid", "payoutId"));
        if (p == null) return Http.Resp.json(404, J.o("Error", true, "Message", tx("PayoutNotFound")));
        JsonObject s = store(p);
        int[] c = lineCounts(p);
        List<String> lines = new ArrayList<>();
        lines.add("Payout " + J.s(p, "id") + " - " + monthLabel(month(p), "MMMM yyyy"));
        lines.add("Payee: " + J.s(db.user(J.s(p, "userid")), "name") + " (" + J.s(p, "userid") + ")");
        lines.add("Outlet: " + J.s(s, "code") + " " + J.s(s, "name"));
        lines.add("Amount: " + amount(p) + "   Voucher: " + J.s(p, "voucher"));
        lines.add("IMEIs: " + c[0] + "   Status: " + (acknowledged(p) ? "Acknowledged " + ackDate(p) : state(p)));
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 50 780 Td 16 TL");
        for (String l : lines) {
            text.append(" (").append(l.replaceAll("[^\\x20-\\x7E]", "?").replace("\\", "\\\\").replace("(", "\\(")
                    .replace(")", "\\)")).append(") Tj T*");
        }
        text.append(" ET");
        String[] objs = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objs.length];
        for (int i = 0; i < objs.length; i++) {
            offsets[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) pdf.append(String.format("%010d 00000 n \n", o));
        pdf.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return Http.Resp.bytes("application/pdf", pdf.toString().getBytes(StandardCharsets.ISO_8859_1));
    }

    // ---- acknowledgement by secret code ----

    private JsonObject tokenById(String id) {
        return db.find("ackTokens", "id", id);
    }

    private static boolean expired(JsonObject t) {
        return System.currentTimeMillis() > J.l(t, "expiresAt");
    }

    private String payoutDesc(JsonObject p) {
        return monthLabel(month(p), "MMMM yyyy") + " - " + amount(p) + " - " + J.s(store(p), "name");
    }

    /** Issues a code for the payee's payout; an earlier live code of the payout stops working. */
    private Http.Resp newCode(Http.Req r, JsonObject u) {
        JsonObject p = db.find("payouts", "id", r.field("payoutId"));
        if (p == null || !J.s(p, "userid").equalsIgnoreCase(uid(u))) {
            return ok(J.o("Success", false, "message", tx("PayoutNotFound")));
        }
        if (acknowledged(p)) return ok(J.o("Success", false, "message", tx("AlreadyAcknowledged")));
        List<String> live = new ArrayList<>();
        for (JsonObject t : db.all("ackTokens")) {
            if (!J.s(t, "status").equals("PENDING")) continue;
            if (J.s(t, "payoutId").equals(J.s(p, "id"))) t.addProperty("status", "CANCELLED");
            else if (!expired(t)) live.add(J.s(t, "code"));
        }
        String code;
        do {
            code = String.format("%06d", random.nextInt(1_000_000));
        } while (live.contains(code));
        long seconds = J.l(settings(), "ackCodeSeconds");
        String id = db.nextId("");
        db.add("ackTokens", J.o("id", id, "code", code, "payoutId", J.s(p, "id"), "userid", uid(u),
                "type", r.field("acknowledgmentType"), "status", "PENDING", "createdAt", now("yyyyMMddHHmmss"),
                "expiresAt", System.currentTimeMillis() + seconds * 1000));
        return ok(J.o("Success", true, "message", "", "data", J.o("id", id, "secreteCode", code, "title", tx("CodeTitle"),
                "payoutDesc", payoutDesc(p), "warningMsg", tx("CodeWarning"), "message", tx("CodeMessage"),
                "validForText", tx("CodeValidFor"), "validityInSec", seconds, "cancelConfMsg", tx("CodeCancelConfirm"))));
    }

    private Http.Resp codeStatus(Http.Req r, JsonObject u) {
        JsonObject t = tokenById(r.field("id"));
        if (t == null || !J.s(t, "userid").equalsIgnoreCase(uid(u))) return result(false, tx("CodeUnknown"), null);
        JsonObject p = db.find("payouts", "id", J.s(t, "payoutId"));
        String st = J.s(t, "status");
        String status, title, message = "";
        if (st.equals("VERIFIED")) {
            status = "SUCCESS";
            title = tx("CodeVerifiedTitle");
            message = tx("CodeVerifiedMessage");
        } else if (st.equals("CANCELLED")) {
            status = "EXPIRED";
            title = tx("CodeCancelledTitle");
        } else if (expired(t)) {
            status = "EXPIRED";
            title = tx("CodeExpiredTitle");
            message = tx("CodeExpiredMessage");
        } else {
            status = "PENDING";
            title = tx("CodePendingTitle");
        }
        return result(true, "", J.o("status", status, "title", title, "message", message,
                "payoutDesc", p == null ? "" : payoutDesc(p)));
    }

    private Http.Resp cancelCode(Http.Req r, JsonObject u) {
        JsonObject t = tokenById(r.field("id"));
        if (t == null || !J.s(t, "userid").equalsIgnoreCase(uid(u))) return ok(J.o("success", false, "message", tx("CodeUnknown")));
        if (J.s(t, "status").equals("VERIFIED")) return ok(J.o("success", false, "message", tx("CodeAlreadyVerified")));
        t.addProperty("status", "CANCELLED");
        return ok(J.o("success", true, "message", tx("CodeCancelled")));
    }

    // ---- courier ----

    private Http.Resp verifyPage(Http.Req r, JsonObject u) {
        if (!isCourier(u)) return result(false, tx("CourierOnly"), null);
        return result(true, "", J.o("tabTitles", J.a(tx("VerifyTabTitle"), tx("PaymentsTabTitle")),
                "description", tx("VerifyDescription"), "verifyButtonTitle", tx("VerifyButton")));
    }

    /**
     * The courier types the payee's code: the code stays live (the app then checks the courier is at
     * the shop) until the courier confirms the hand-over there.
     */
    private Http.Resp verifyCode(Http.Req r, JsonObject u) {
        if (!isCourier(u)) return result(false, tx("CourierOnly"), null);
        String code = r.field("secretToken").trim();
        JsonObject t = null;
        for (JsonObject x : db.all("ackTokens")) {
            if (J.s(x, "code").equals(code) && J.s(x, "status").equals("PENDING") && !expired(x)) t = x;
        }
        JsonObject p = t == null ? null : visiblePayout(u, J.s(t, "payoutId"));
        if (p == null) return result(false, tx("CodeInvalid"), null);
        t.addProperty("verifiedBy", uid(u));
        JsonObject s = store(p);
        String m = monthLabel(month(p), "MMM yyyy");
        return result(true, "", J.o("payoutId", J.s(p, "id"), "paymentType", J.s(p, "type"), "startDate", m, "endDate", m,
                "isLocationCheck", J.b(p, "locationCheck"), "latLong", s.has("lat") ? J.s(s, "lat") + "," + J.s(s, "lng") : null));
    }

    /** The courier confirms the hand-over of a payout whose code they verified: it is acknowledged. */
    private Http.Resp confirm(Http.Req r, JsonObject u) {
        if (!isCourier(u)) return result(false, tx("CourierOnly"), null);
        JsonObject p = visiblePayout(u, r.field("payoutId"));
        if (p == null) return result(false, tx("PayoutNotFound"), null);
        if (p.has("confirmedBy")) return result(false, tx("HandoverAlreadyConfirmed"), null);
        JsonObject t = null;
        for (JsonObject x : db.all("ackTokens")) {
            if (J.s(x, "payoutId").equals(J.s(p, "id")) && J.s(x, "code").equals(r.field("secretToken").trim())
                    && J.s(x, "status").equals("PENDING") && !expired(x) && J.s(x, "verifiedBy").equalsIgnoreCase(uid(u))) t = x;
        }
        if (t == null) return result(false, tx("CodeNotVerified"), null);
        t.addProperty("status", "VERIFIED");
        t.addProperty("verifiedAt", now("yyyyMMddHHmmss"));
        acknowledge(p, J.s(p, "userid"));
        p.addProperty("confirmedBy", uid(u));
        p.addProperty("confirmedAt", now("yyyyMMddHHmmss"));
        p.addProperty("confirmedLatLong", r.field("latitude") + "," + r.field("longitude"));
        return result(true, tx("HandoverConfirmed"), null);
    }

    /** Payees of the courier's country whose id, name, store code or store name holds the phrase. */
    private Http.Resp searchUser(Http.Req r, JsonObject u) {
        String q = r.field("phrase").trim().toLowerCase(Locale.ROOT);
        int page = Math.max(1, (int) J.l(r.json, "page"));
        JsonArray data = new JsonArray();
        int skip = (page - 1) * 20;
        for (JsonObject x : db.all("users")) {
            if (isCourier(x) || !J.s(x, "country").equalsIgnoreCase(J.s(u, "country"))) continue;
            for (JsonObject s : storesOf(x)) {
                String hay = (uid(x) + " " + J.s(x, "name") + " " + J.s(s, "code") + " " + J.s(s, "name")).toLowerCase(Locale.ROOT);
                if (q.isEmpty() || !hay.contains(q)) continue;
                if (skip-- > 0) continue;
                if (data.size() < 20) {
                    data.add(J.o("userId", uid(x), "channelCd", J.s(s, "code"), "channelName", J.s(s, "name"),
                            "userDisplay", uid(x) + " - " + J.s(x, "name")));
                }
            }
        }
        return result(true, "", data);
    }

    private Http.Resp courierPayouts(Http.Req r, JsonObject u) {
        if (!isCourier(u)) return result(false, tx("CourierOnly"), null);
        JsonArray data = new JsonArray();
        for (JsonObject p : payoutsOf(r.field("fsmId"))) {
            if (!J.b(p, "courier") || !J.s(p, "store").equalsIgnoreCase(r.field("storeCode")) || visiblePayout(u, J.s(p, "id")) == null) continue;
            JsonObject s = store(p);
            String m = month(p);
            data.add(J.o("date", monthLabel(m, "MMMM yyyy"), "startDate", monthLabel(m, "MMM yyyy"), "endDate", monthLabel(m, "MMM yyyy"),
                    "payOutID", J.s(p, "id"), "paymentType", J.s(p, "type"), "fsmId", J.s(p, "userid"), "amount", amount(p),
                    "payoutType", state(p), "colorCode", stateColor(p), "outletCode", J.s(s, "code"),
                    "outletName", J.s(s, "name"), "isAcknowledged", acknowledged(p), "acknowledgedUser", J.s(p, "acknowledgedBy"),
                    "acknowledgedDate", ackDate(p), "status", p.has("confirmedBy")));
        }
        return data.size() == 0 ? result(false, tx("NoPayouts"), null) : result(true, "", data);
    }

    // ---- scheme payment acknowledgement ----

    private Http.Resp ackData(Http.Req r, JsonObject u) {
        JsonArray data = new JsonArray();
        for (JsonObject p : payoutsOf(uid(u))) {
            if (acknowledged(p) || J.s(p, "scheme").isEmpty()) continue;
            JsonObject s = store(p);
            data.add(J.o("STORE_INFO", J.s(s, "code") + " " + J.s(s, "name"), "PAYMENT_ID", J.s(p, "id"),
                    "CHANNEL_CD", J.s(s, "channel"), "CARD_NO", J.s(p, "cardNo"), "TARGET_AMOUNT", J.num(J.d(p, "target")),
                    "ACHIEVEMENT_AMOUNT", J.num(J.d(p, "achievement")), "INCENTIVE_AMOUNT", J.num(J.d(p, "amount")),
                    "IS_ACKNOWLEDGED", "N", "CURRENCY", J.s(p, "currency"), "MONTH_YEAR", monthLabel(month(p), "MMM yyyy")));
        }
        return ok(J.o("Code", 200, "Message", "", "Data", data));
    }

    private Http.Resp acceptAgreement(Http.Req r, JsonObject u) {
        String target = r.field("schemetargetid");
        if (!J.b(u, "schemeAgreementPending") || !J.s(u, "schemeTargetId").equalsIgnoreCase(target)) {
            return ok(J.o("Code", 400, "Message", tx("AgreementNotPending")));
        }
        u.addProperty("schemeAgreementPending", false);
        db.add("schemeAgreements", J.o("userid", uid(u), "schemeTargetId", target, "at", now("yyyyMMddHHmmss")));
        return ok(J.o("Code", 200, "Message", tx("AgreementAccepted")));
    }

    /** Acknowledges the user's listed payments, all or none. */
    private Http.Resp saveAck(Http.Req r, JsonObject u) {
        List<JsonObject> list = new ArrayList<>();
        for (String id : r.field("paymentid").split(",")) {
            if (id.trim().isEmpty()) continue;
            JsonObject p = db.find("payouts", "id", id.trim());
            if (p == null || !J.s(p, "userid").equalsIgnoreCase(uid(u)) || J.s(p, "scheme").isEmpty()) {
                return ok(J.o("Code", 400, "Message", tx("PayoutNotFound")));
            }
            list.add(p);
        }
        if (list.isEmpty()) return ok(J.o("Code", 400, "Message", tx("NoPaymentsSelected")));
        for (JsonObject p : list) {
            if (!acknowledged(p)) {
                acknowledge(p, uid(u));
                p.addProperty("remarks", r.field("remarks"));
            }
        }
        return ok(J.o("Code", 200, "Message", tx("AcknowledgementSaved")));
    }

    // ---- C-Pak dashboard ----

    private static boolean within(long daysAgo, String fromYmd, String toYmd) {
        String d = fmt("yyyyMMdd", daysAgo(daysAgo));
        return d.compareTo(fromYmd) >= 0 && d.compareTo(toYmd) <= 0;
    }

    private static String monthStart() {
        return now("yyyyMM") + "01";
    }

    /** SE-Pak sales of the retailers of an MD channel. */
    private List<JsonObject> mdSales(String md) {
        List<String> retailers = new ArrayList<>();
        for (JsonObject x : db.all("sepakRetailers")) if (J.s(x, "md").equalsIgnoreCase(md)) retailers.add(J.s(x, "code"));
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject s : db.all("sepakSales")) if (retailers.contains(J.s(s, "retailer"))) r.add(s);
        return r;
    }

    private static boolean soldIn(JsonObject sale, String from, String to) {
        return sale.has("soDaysAgo") && within(J.l(sale, "soDaysAgo"), from, to);
    }

    private JsonObject target(JsonObject u) {
        JsonObject t = db.find("cpakTargets", "userid", uid(u));
        return t == null ? new JsonObject() : t;
    }

    private String mdOf(JsonObject u) {
        String md = J.s(target(u), "mdChannel");
        if (md.isEmpty() && !storesOf(u).isEmpty()) md = J.s(storesOf(u).get(0), "channel");
        return md;
    }

    private Http.Resp cpakDashboard(Http.Req r, JsonObject u) {
        JsonObject t = target(u);
        if (t.size() == 0) return ok(J.o("response_code", "500", "response_message", tx("NoData"), "data", new JsonArray()));
        String from = monthStart(), to = now("yyyyMMdd");
        List<JsonObject> sales = mdSales(mdOf(u));
        String cur = J.s(t, "currency");
        // type1: revenue against the month's target
        double total = 0;
        int activated = 0, sold = 0;
        JsonArray groups = new JsonArray();
        for (JsonObject g : J.objs(J.arr(t, "groups"))) {
            double ach = 0;
            for (JsonObject s : sales) {
                if (soldIn(s, from, to) && J.strs(J.arr(g, "models")).contains(J.s(s, "model"))) {
                    JsonObject m = model(J.s(s, "model"));
                    ach += m == null ? 0 : J.d(m, "price");
                }
            }
            total += ach;
            groups.add(J.o("title", J.s(g, "title"), "target", money(cur, J.d(g, "target")), "achievement", money(cur, ach)));
        }
        for (JsonObject s : sales) {
            if (soldIn(s, from, to)) {
                sold++;
                if (J.b(s, "activated")) activated++;
            }
        }
        int pct = J.d(t, "target") <= 0 ? 0 : (int) Math.round(total * 100 / J.d(t, "target"));
        JsonObject revenue = J.o("id", uid(u) + "-" + now("yyyyMM"), "currency", cur, "displayMonth", now("MMMM yyyy"),
                "target", number(J.d(t, "target")), "strechedTarget", number(J.d(t, "strechedTarget")),
                "targetAch", number(total), "totalPercentage", pct, "maxPercentage", J.s(t, "maxPercentage"),
                "fotaActivation", String.valueOf(activated), "ownChannelActivation", sold == 0 ? "0%" : (activated * 100 / sold) + "%",
                "fmtData", groups);
        // type2: IMEI summary of the month
        int st = 0;
        for (JsonObject s : sales) if (within(J.l(s, "stDaysAgo"), from, to)) st++;
        JsonObject imeis = J.o("date", now("MMM yyyy"), "items", J.a(J.o("key", "Sell-in", "value", String.valueOf(st), "sequence", 1),
                J.o("key", "Sell-out", "value", String.valueOf(sold), "sequence", 2),
                J.o("key", "Activated", "value", String.valueOf(activated), "sequence", 3)));
        // type3: the latest payouts
        JsonArray pays = new JsonArray();
        for (JsonObject p : payoutsOf(uid(u))) if (pays.size() < 3) pays.add(historyRow(p));
        // type4: bonus-code segments
        JsonArray segments = new JsonArray();
        for (JsonObject b : bonusCodesOf(u)) segments.add(segment(b, sales, from, to));
        return ok(J.o("response_code", "200", "response_message", "", "data", J.a(
                J.o("type", "type1", "sequence", 1, "dashboards", J.a(revenue)),
                J.o("type", "type4", "sequence", 2, "dashboards", segments),
                J.o("type", "type2", "sequence", 3, "dashboards", J.a(imeis)),
                J.o("type", "type3", "sequence", 4, "dashboards", pays))));
    }

    private List<JsonObject> bonusCodesOf(JsonObject u) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject b : db.all("bonusCodes")) if (J.s(b, "country").equalsIgnoreCase(J.s(u, "country"))) r.add(b);
        return r;
    }

    private JsonObject segment(JsonObject b, List<JsonObject> sales, String from, String to) {
        int qty = 0;
        for (JsonObject s : sales) if (soldIn(s, from, to) && J.strs(J.arr(b, "models")).contains(J.s(s, "model"))) qty++;
        List<JsonObject> levels = J.objs(J.arr(b, "levels"));
        JsonObject reached = null, next = null;
        for (JsonObject l : levels) {
            if (qty >= J.l(l, "minQty")) reached = l;
            else if (next == null) next = l;
        }
        int reward = reached == null ? 0 : (int) (J.l(reached, "reward") * qty);
        int progress = next == null ? 100 : (int) (qty * 100 / J.l(next, "minQty"));
        Calendar c = Calendar.getInstance();
        int left = c.getActualMaximum(Calendar.DAY_OF_MONTH) - c.get(Calendar.DAY_OF_MONTH);
        String cur = J.s(b, "currency");
        return J.o("title", J.s(b, "title"), "subTitle", "Sell-out " + now("MMMM yyyy"), "bonusCode", J.s(b, "code"),
                "sequence", J.l(b, "sequence"), "dayLeft", left + " days left", "achievedProgress", progress,
                "bonusMessage", next == null ? "Top level reached" : "Sell " + (J.l(next, "minQty") - qty) + " more for level " + J.s(next, "level"),
                "currency", cur, "incentiveAmount", reward, "starCount", reached == null ? 0 : Integer.parseInt(J.s(reached, "level")),
                "starProgress", levels.isEmpty() ? 0f : (reached == null ? 0f : Float.parseFloat(J.s(reached, "level"))) / levels.size() * 5,
                "ratingTitle", "Level", "amountTitle", "Incentive",
                "items", J.a(J.o("key", "Sold", "value", String.valueOf(qty), "sequence", 1),
                        J.o("key", "Next level at", "value", next == null ? "-" : J.s(next, "minQty"), "sequence", 2),
                        J.o("key", "Incentive", "value", money(cur, reward), "sequence", 3)));
    }

    private Http.Resp bonusDetails(Http.Req r, JsonObject u) {
        JsonObject b = null;
        for (JsonObject x : bonusCodesOf(u)) if (J.s(x, "code").equalsIgnoreCase(r.field("bonusCode"))) b = x;
        if (b == null) return ok(J.o("response_code", "500", "response_message", tx("NoData")));
        JsonArray levels = new JsonArray(), models = new JsonArray();
        for (JsonObject l : J.objs(J.arr(b, "levels"))) {
            long max = J.l(l, "maxQty");
            levels.add(J.o("level", J.s(l, "level"), "minQty", J.s(l, "minQty"), "maxQty", max >= 999 ? "-" : String.valueOf(max),
                    "rewards", money(J.s(b, "currency"), J.d(l, "reward")) + " / unit"));
        }
        for (String m : J.strs(J.arr(b, "models"))) models.add(J.o("code", m, "model", modelName(m)));
        return ok(J.o("response_code", "200", "response_message", "", "data", J.o("levels", levels, "models", models)));
    }

    // ---- payment history (C-Pak) ----

    private JsonObject historyRow(JsonObject p) {
        JsonObject s = store(p);
        return J.o("date", monthLabel(month(p), "MMM yyyy"), "currency", J.s(p, "currency"),
                "payoutStatus", acknowledged(p) ? "Acknowledged" : state(p), "outletCode", J.s(s, "code"),
                "outletName", J.s(s, "name"), "amount", J.num(J.d(p, "amount")), "payoutId", J.s(p, "id"));
    }

    private Http.Resp historyList(Http.Req r, JsonObject u) {
        // a month left empty leaves that end of the range open
        String from = r.field("fromDate").trim(), to = r.field("toDate").trim();
        if (from.isEmpty()) from = "000000";
        if (to.isEmpty()) to = "999999";
        if (!from.matches("\\d{6}") || !to.matches("\\d{6}") || from.compareTo(to) > 0) {
            return ok(J.o("responseCode", "500", "message", tx("SearchMonthsInvalid")));
        }
        JsonArray data = new JsonArray();
        for (JsonObject p : payoutsOf(uid(u))) {
            String m = month(p);
            if (m.compareTo(from) >= 0 && m.compareTo(to) <= 0) data.add(historyRow(p));
        }
        return ok(J.o("responseCode", "200", "message", data.size() == 0 ? tx("NoData") : "", "data", data));
    }

    private Http.Resp historyDetail(Http.Req r, JsonObject u) {
        JsonObject p = visiblePayout(u, r.field("payoutId"));
        if (p == null) return ok(J.o("responseCode", "500", "message", tx("PayoutNotFound")));
        JsonObject s = store(p);
        int[] c = lineCounts(p);
        JsonArray imeiData = new JsonArray();
        for (Map.Entry<String, Integer> e : linesPerModel(p).entrySet()) imeiData.add(J.o("field", modelName(e.getKey()) + "|" + e.getValue()));
        JsonArray status = new JsonArray();
        for (String[] st : steps(p)) status.add(J.o("field", st[0], "bgColor", st[1]));
        JsonObject data = J.o("acknowledgedBy", J.s(p, "acknowledgedBy"), "acknowledgedOn", ackDate(p), "isAcknowledged", acknowledged(p),
                "dateDetails", J.o("month", "Month|" + monthLabel(month(p), "MMMM yyyy"), "payout", "Payout|" + amount(p)),
                "outletDetails", J.o("title", "Outlet details", "outletName", "Outlet name|" + J.s(s, "name"),
                        "outletCode", "Outlet code|" + J.s(s, "code"), "address", "Address|" + J.s(s, "address"),
                        "status", "", "statusColor", "",
                        "outlet_data", J.a(J.o("field", "City|" + J.s(s, "city")), J.o("field", "Channel|" + J.s(s, "channel")))),
                "imeiSummary", J.o("title", "IMEI/SN summary", "registered", "Registered|" + c[0], "stickerProvided", "Sticker provided|" + c[1],
                        "onTimeActivation", "On-time activation|" + c[2], "imei_data", imeiData),
                "notes", J.o("title", "Notes", "notes_data", J.s(p, "notes")),
                "status", J.o("title", "Status", "status_data", status));
        return ok(J.o("responseCode", "200", "message", "", "data", data));
    }

    // ---- SE-Pak channel report ----

    private String[] range(Http.Req r) {
        String from = r.field("fromDate").trim(), to = r.field("toDate").trim();
        return from.matches("\\d{8}") && to.matches("\\d{8}") && from.compareTo(to) <= 0 ? new String[]{from, to} : null;
    }

    /** capacity, inventory, opportunity, sell-in and sell-out counts of some sales. */
    private static JsonObject counts(List<JsonObject> sales, String[] range, long capacity) {
        int st = 0, so = 0, stock = 0;
        for (JsonObject s : sales) {
            if (within(J.l(s, "stDaysAgo"), range[0], range[1])) st++;
            if (soldIn(s, range[0], range[1])) so++;
            if (!s.has("soDaysAgo")) stock++;
        }
        return J.o("capacity", String.valueOf(capacity), "inventory", String.valueOf(stock),
                "oppertunity", String.valueOf(Math.max(0, capacity - stock)), "stCount", String.valueOf(st), "soCount", String.valueOf(so));
    }

    private List<JsonObject> salesOf(String retailer, String model) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject s : db.all("sepakSales")) {
            if (J.s(s, "retailer").equalsIgnoreCase(retailer) && (model == null || J.s(s, "model").equalsIgnoreCase(model))) r.add(s);
        }
        return r;
    }

    private Http.Resp reportOne(Http.Req r, JsonObject u) {
        String[] range = range(r);
        if (range == null) return ok(J.o("response_code", "500", "response_message", tx("DateRangeInvalid")));
        String md = r.field("channelId").isEmpty() ? mdOf(u) : r.field("channelId");
        JsonArray rows = new JsonArray();
        for (JsonObject x : db.all("sepakRetailers")) {
            if (!J.s(x, "md").equalsIgnoreCase(md)) continue;
            JsonObject c = counts(salesOf(J.s(x, "code"), null), range, J.l(x, "capacity"));
            c.addProperty("retailChannelCode", J.s(x, "code"));
            c.addProperty("retailChannelName", J.s(x, "name"));
            rows.add(c);
        }
        return ok(J.o("response_code", "200", "response_message", rows.size() == 0 ? tx("NoData") : "",
                "data", J.o("mdChannelId", md, "storeInfose", rows)));
    }

    private Http.Resp reportTwo(Http.Req r, JsonObject u) {
        String[] range = range(r);
        if (range == null) return ok(J.o("response_code", "500", "response_message", tx("DateRangeInvalid")));
        String retailer = r.field("retailChannelId");
        JsonObject x = db.find("sepakRetailers", "code", retailer);
        if (x == null) return ok(J.o("response_code", "500", "response_message", tx("NoData")));
        Map<String, List<JsonObject>> perModel = new LinkedHashMap<>();
        for (JsonObject s : salesOf(retailer, null)) perModel.computeIfAbsent(J.s(s, "model"), k -> new ArrayList<>()).add(s);
        JsonArray rows = new JsonArray();
        int n = Math.max(1, perModel.size());
        for (Map.Entry<String, List<JsonObject>> e : perModel.entrySet()) {
            JsonObject c = counts(e.getValue(), range, J.l(x, "capacity") / n);
            c.addProperty("modelName", e.getKey());
            rows.add(c);
        }
        return ok(J.o("response_code", "200", "response_message", "", "data", J.o("modelInfo", rows)));
    }

    private Http.Resp reportThree(Http.Req r, JsonObject u) {
        String[] range = range(r);
        if (range == null) return ok(J.o("response_code", "500", "response_message", tx("DateRangeInvalid")));
        JsonArray rows = new JsonArray();
        for (JsonObject s : salesOf(r.field("retailChannelId"), r.field("modelName"))) {
            boolean in = within(J.l(s, "stDaysAgo"), range[0], range[1]) || soldIn(s, range[0], range[1]);
            if (!in) continue;
            rows.add(J.o("imeiNumber", J.s(s, "imei"), "modelCode", J.s(s, "model"), "isActivated", J.b(s, "activated"),
                    "stDate", fmt("dd-MMM-yyyy", daysAgo(J.l(s, "stDaysAgo"))),
                    "soDate", s.has("soDaysAgo") ? fmt("dd-MMM-yyyy", daysAgo(J.l(s, "soDaysAgo"))) : ""));
        }
        return ok(J.o("response_code", "200", "response_message", rows.size() == 0 ? tx("NoData") : "",
                "data", J.o("salesInfo", rows)));
    }

    // ---- promoter sales summary ----

    private Http.Resp promoterSales(Http.Req r, JsonObject u) {
        String[] range = range(r);
        if (range == null) return ok(J.o("success", false, "isLogout", false, "message", tx("DateRangeInvalid")));
        Map<String, int[]> perModel = new LinkedHashMap<>();
        for (JsonObject s : db.all("promoterSales")) {
            if (!J.s(s, "userid").equalsIgnoreCase(uid(u)) || !within(J.l(s, "daysAgo"), range[0], range[1])) continue;
            int[] c = perModel.computeIfAbsent(J.s(s, "model"), k -> new int[2]);
            c[0]++;
            if (J.s(s, "status").equals("APPROVED")) c[1]++;
        }
        JsonArray rows = new JsonArray();
        for (Map.Entry<String, int[]> e : perModel.entrySet()) {
            rows.add(J.o("model", modelName(e.getKey()) + " (" + e.getKey() + ")", "uploadQuantity", String.valueOf(e.getValue()[0]),
                    "approvedUnits", String.valueOf(e.getValue()[1])));
        }
        return ok(J.o("success", true, "isLogout", false, "message", "", "data", J.o("modelLabel", "Model",
                "uploadQuantityLabel", "Uploaded", "approvedUnitsLabel", "Approved", "summaryData", rows)));
    }
}
