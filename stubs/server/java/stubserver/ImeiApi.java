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
 * Stub server (stubs/server): IMEI endpoints over the data's stock ("imeis"), the registrations
 * ("registrations", also read by AppApi's points), sold-to customers, the e-agreement of the
 * "puan" countries, payments, campaigns and IMEI proofs (data-imei.json):
 * <ul>
 * <li>registration forms and saves: single, bulk, sell-through, sold-to customer, e-agreement;</li>
 * <li>IMEI search (v1 form/grid and v2 filters/paging/proofs) and the IMEI registry page/upload;</li>
 * <li>summaries computed from what is stored: IMEIs, points, payments per year and month, earnings
 * per campaign.</li>
 * </ul>
 */
final class ImeiApi extends Api {
    static final String IMEI_RE = "^[0-9]{15}$";

    ImeiApi(StubServer s) {
        super(s);
    }

    @Override
    void register() {
        // ---- registration ----
        onUser("imei.asmx/create", (r, u) -> registrationForm(r, u, "single"));
        onUser("imei.asmx/bulkimeicreate", (r, u) -> registrationForm(r, u, "bulk"));
        onUser("sellthruimeiregistry.asmx/sellthruimeicreate", (r, u) -> registrationForm(r, u, "sellthru"));
        onUser("imei.asmx/singleregistration", (r, u) -> register(r, u, "single"));
        onUser("imei.asmx/bulkregistration", (r, u) -> register(r, u, "bulk"));
        onUser("sellthruimeiregistry.asmx/sellthruimeiregistration", (r, u) -> register(r, u, "sellthru"));
        onUser("sellthruimeiregistry.asmx/createsoldtocustomerpage", this::soldToCustomerForm);
        onUser("sellthruimeiregistry.asmx/savesoldtocustomer", this::saveSoldToCustomer);
        // the app reads this service's failure under a lowercase "error"
        on("eagreement.asmx/showagreement", req -> {
            JsonObject u = user(req);
            return u != null ? showAgreement(req, u)
                    : Http.Resp.json(J.o("error", true, "Code", 5101, "Message", t(req, "ErrorMessage", "SessionExpired")));
        });
        onUser("eagreement.asmx/saveagreement", this::saveAgreement);
        registerSearchAndRegistry();
        registerSummaries();
    }

    // =====================================================================================
    // helpers
    // =====================================================================================

    /** The ".asmx" error of the registration family: Message is an array of {message}. */
    Http.Resp errors(int code, List<String> messages) {
        JsonArray a = new JsonArray();
        for (String m : messages) a.add(J.o("message", m));
        return Http.Resp.json(J.o("Error", true, "Code", code, "Message", a));
    }

    Http.Resp errors(int code, String message) {
        List<String> l = new ArrayList<>();
        l.add(message);
        return errors(code, l);
    }

    String em(Http.Req r, String key) {
        return t(r, "ErrorMessage", key);
    }

    JsonObject imeiTexts(Http.Req r) {
        return J.obj(texts(lang(r)), "Imei");
    }

    boolean ownsStore(JsonObject u, String code) {
        for (String c : J.strs(J.arr(u, "stores"))) if (c.equalsIgnoreCase(code)) return true;
        return false;
    }

    static boolean luhn(String s) {
        int sum = 0;
        for (int i = 0; i < s.length(); i++) {
            int d = s.charAt(s.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                d *= 2;
                if (d > 9) d -= 9;
            }
            sum += d;
        }
        return sum % 10 == 0;
    }

    static boolean validImei(String imei) {
        return imei.matches(IMEI_RE) && luhn(imei);
    }

    /** The live registration of an IMEI (a rejected one does not count), or null. */
    JsonObject registrationOf(String imei) {
        for (JsonObject reg : db.all("registrations")) {
            if (J.s(reg, "imei").equals(imei) && !J.s(reg, "status").equals("REJECTED")) return reg;
        }
        return null;
    }

    List<JsonObject> registrationsOf(JsonObject u) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject reg : db.all("registrations")) {
            if (J.s(reg, "userid").equalsIgnoreCase(uid(u)) && !J.s(reg, "status").equals("REJECTED")) r.add(reg);
        }
        return r;
    }

    String storeName(String code) {
        JsonObject s = db.find("stores", "code", code);
        return s == null ? code : J.s(s, "name");
    }

    String modelName(String code) {
        JsonObject m = model(code);
        return m == null ? code : J.s(m, "name");
    }

    static JsonObject withDefault(JsonObject row, int index) {
        row.getAsJsonObject("Properties").addProperty("DefaultValue", index);
        return row;
    }

    static JsonObject withGroupDependent(JsonObject form, JsonArray dependent) {
        form.getAsJsonArray("Groups").get(0).getAsJsonObject().add("Dependent", dependent);
        return form;
    }

    JsonArray storeOptions(JsonObject u) {
        JsonArray a = new JsonArray();
        for (JsonObject s : storesOf(u)) a.add(J.o("Title", J.s(s, "name"), "Value", J.s(s, "code")));
        return a;
    }

    // =====================================================================================
    // e-agreement of the "puan" countries
    // =====================================================================================

    JsonObject eAgreementFor(JsonObject u) {
        if (!J.s(countryOf(u), "System").equalsIgnoreCase("puan")) return null;
        for (JsonObject a : db.all("eagreements")) {
            for (String c : J.strs(J.arr(a, "countries"))) {
                if (c.equalsIgnoreCase(J.s(u, "country"))) return a;
            }
        }
        return null;
    }

    /** The user's last answer to the agreement (null when never answered). */
    JsonObject eAgreementAnswer(JsonObject u, JsonObject a) {
        JsonObject last = null;
        for (JsonObject x : db.all("eagreementAnswers")) {
            if (J.s(x, "userid").equalsIgnoreCase(uid(u)) && J.s(x, "id").equals(J.s(a, "id"))) last = x;
        }
        return last;
    }

    boolean eAgreementPending(JsonObject u) {
        JsonObject a = eAgreementFor(u);
        if (a == null) return false;
        JsonObject ans = eAgreementAnswer(u, a);
        return ans == null || !J.b(ans, "accept");
    }

    private Http.Resp showAgreement(Http.Req r, JsonObject u) {
        JsonObject a = eAgreementFor(u);
        if (a == null) return ok(J.o("Data", new JsonObject(), "Timestamp", String.valueOf(System.currentTimeMillis())));
        JsonArray answers = new JsonArray();
        for (JsonObject x : J.objs(J.arr(a, "answers"))) {
            answers.add(J.o("PaymentMethodCode", J.s(x, "code"), "PaymentAnswerEn", J.s(x, "en"), "PaymentAnswerTr", J.s(x, "tr")));
        }
        JsonObject f = Forms.form("eagreement", J.s(a, "title"), "Eagreement.asmx/SaveAgreement", new JsonArray(),
                J.a(Forms.button("accept", J.s(a, "acceptLabel"), false), Forms.button("reject", J.s(a, "rejectLabel"), false)));
        f.addProperty("ActionOrientation", "horizontal");
        f.add("Data", J.o("Title", J.s(a, "title"), "ID", J.s(a, "id"), "ContentURL", J.s(a, "contentUrl"),
                "Message", J.s(a, "question"), "AnswerData", answers));
        return ok(f);
    }

    /** Accept ("true") or reject the agreement; an accept needs one of the payment answers. */
    private Http.Resp saveAgreement(Http.Req r, JsonObject u) {
        JsonObject a = eAgreementFor(u);
        if (a == null || !J.s(a, "id").equals(r.field("ID"))) return error(em(r, "AgreementOutdated"));
        boolean accept = Boolean.parseBoolean(r.field("Accept").trim());
        String code = r.field("PaymentCode").trim();
        if (accept && J.arr(a, "answers").size() > 0) {
            boolean known = false;
            for (JsonObject x : J.objs(J.arr(a, "answers"))) known |= J.s(x, "code").equals(code);
            if (!known) return error(J.s(a, "paymentRequired"));
        }
        db.add("eagreementAnswers", J.o("userid", uid(u), "id", J.s(a, "id"), "accept", accept,
                "paymentCode", accept ? code : "", "at", now("yyyyMMddHHmmss")));
        return ok(J.o("Data", J.o("Message", t(r, "SystemDialogs", accept ? "EAgreementAccepted" : "EAgreementRejected"))));
    }

    // =====================================================================================
    // registration forms
    // =====================================================================================

    /**
     * The three registration forms share six fields, in one order: the app makes its offline
     * queue's tables once, from whichever form opens first, with a column per field (the first and
     * last as named, imeinumber UNIQUE and invoiceno/soldtocustomer renamed in between), then its
     * fixed columns; sell-thru writes sixteen fixed labels and, offline, shows the bulk form. The
     * sale date, last, stays empty unless picked (there sell-thru's labels would not name it). The
     * store picks the FSM and is left where the customer picker and the add-customer page read the
     * channel: the customers offered are those of the chosen store's channel.
     */
    private Http.Resp registrationForm(Http.Req r, JsonObject u, String type) {
        if (eAgreementPending(u)) return error(5103, em(r, "EAgreementPending"));
        JsonObject l = imeiTexts(r);
        boolean sellThru = type.equals("sellthru");
        boolean bulk = type.equals("bulk");
        JsonArray customers = new JsonArray();
        for (JsonObject s : storesOf(u)) {
            for (JsonObject c : db.all("customers")) {
                if (!J.s(c, "channel").equalsIgnoreCase(J.s(s, "channel"))) continue;
                customers.add(J.o("Channel_cd", J.s(s, "code"), "Name", J.s(c, "name"), "Address", J.s(c, "address"),
                        "MobileNo", J.s(c, "mobile"), "CustomerCode", J.s(c, "code")));
            }
        }
        Calendar c = Calendar.getInstance();
        long today = c.getTimeInMillis() / 1000;
        c.add(Calendar.DATE, -30);
        JsonArray rows = new JsonArray();
        JsonObject store = Forms.dropDown("store", J.s(l, "Store"), J.s(l, "SelectStore"), true, storeOptions(u), false);
        rows.add(storesOf(u).size() == 1 ? withDefault(store, 0) : store);
        rows.add(Forms.dropDown("fsm", J.s(l, "Fsm"), J.s(l, "Fsm"), true, fsmByStore(u), true));
        rows.add(Forms.barcode(sellThru || bulk ? "BarcodeScanner" : "Barcode", "imeinumber", J.s(l, "Imei"), J.s(l, "ScanImei"),
                IMEI_RE, em(r, "IMEIInvalid")));
        rows.add(Forms.textBox("invoiceno", J.s(l, "InvoiceNo"), J.s(l, "InvoiceNo"), false, null, null));
        rows.add(Forms.row("Addition", J.o("Name", "soldtocustomer", "Title", J.s(l, "SoldTo"), "hint", J.s(l, "SoldTo"),
                "Required", sellThru, "ReadOnly", false, "Options", customers, "Country", J.s(u, "country"), "Channel_cd", "")));
        JsonObject date = Forms.date("date", J.s(l, "SalesDate"), J.s(l, "SalesDate"), false, c.getTimeInMillis() / 1000, today);
        date.getAsJsonObject("Properties").remove("DefaultValue");
        rows.add(date);
        JsonObject f;
        if (sellThru) {
            f = Forms.form("sellthruimeicreate", J.s(l, "SellThruTitle"), "SellThruImeiRegistry.asmx/SellThruImeiRegistration", rows,
                    J.a(Forms.button("save", J.s(l, "Save"), false)));
        } else {
            f = Forms.form(bulk ? "bulkimeicreate" : "imeicreate", J.s(l, bulk ? "BulkTitle" : "Title"),
                    bulk ? "Imei.asmx/BulkRegistration" : "Imei.asmx/SingleRegistration", rows,
                    J.a(Forms.button("save", J.s(l, "Save"), false)));
        }
        // the single and bulk pages read the form's fields from the top level too
        f.add("Data", rows);
        return ok(withGroupDependent(f, J.a(J.o("Source", "store", "Name", "fsm"))));
    }

    // =====================================================================================
    // registrations (online and the offline queue's upload)
    // =====================================================================================

    /** The registration objects of a request: Data is an object or an array of objects. */
    static List<JsonObject> dataObjects(Http.Req r) {
        List<JsonObject> l = new ArrayList<>();
        JsonElement d = r.element("Data");
        if (d != null && d.isJsonObject()) l.add(d.getAsJsonObject());
        if (d != null && d.isJsonArray()) l.addAll(J.objs(d.getAsJsonArray()));
        return l;
    }

    static String field(JsonObject o, String name) {
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (e.getKey().equalsIgnoreCase(name) && e.getValue().isJsonPrimitive()) return e.getValue().getAsString().trim();
        }
        return "";
    }

    static List<String> imeisOf(JsonObject o) {
        return imeis(o.get("imeinumber"));
    }

    /** IMEIs of a JSON array or a comma-separated string (PayoutApi reads its claims with it). */
    static List<String> imeis(JsonElement e) {
        List<String> l = new ArrayList<>();
        if (e == null) return l;
        if (e.isJsonArray()) {
            for (String s : J.strs(e.getAsJsonArray())) if (!s.trim().isEmpty()) l.add(s.trim());
        } else if (e.isJsonPrimitive()) {
            for (String s : e.getAsString().split(",")) if (!s.trim().isEmpty()) l.add(s.trim());
        }
        return l;
    }

    private Http.Resp register(Http.Req r, JsonObject u, String type) {
        if (eAgreementPending(u)) return errors(5103, em(r, "EAgreementPending"));
        List<String> done = new ArrayList<>();
        List<String> exist = new ArrayList<>();
        List<String> failed = new ArrayList<>();
        JsonObject survey = null;
        List<JsonObject> objects = dataObjects(r);
        if (objects.isEmpty()) return errors(5100, em(r, "FormValidation"));
        for (JsonObject d : objects) {
            String store = field(d, "store");
            if (store.isEmpty() || !ownsStore(u, store)) return errors(5100, em(r, "StoreNotAssigned"));
            JsonObject customer = null;
            // a sell-thru names its customer; the other forms may
            if (type.equals("sellthru") || !field(d, "soldtocustomer").isEmpty()) {
                customer = db.find("customers", "code", field(d, "soldtocustomer"));
                JsonObject st = db.find("stores", "code", store);
                if (customer == null || !J.s(customer, "channel").equalsIgnoreCase(J.s(st, "channel"))) {
                    return errors(5100, J.s(imeiTexts(r), "SoldTo") + ": " + em(r, "NotFound"));
                }
            }
            List<String> imeis = imeisOf(d);
            if (imeis.isEmpty()) return errors(5100, em(r, "FormValidation") + " " + J.s(imeiTexts(r), "Imei"));
            for (String imei : imeis) {
                if (!validImei(imei)) {
                    failed.add(imei + ": " + em(r, "IMEIInvalid"));
                    continue;
                }
                if (registrationOf(imei) != null) {
                    exist.add(imei);
                    continue;
                }
                JsonObject stock = db.find("imeis", "imei", imei);
                if (stock == null || !J.s(stock, "store").equalsIgnoreCase(store)) {
                    failed.add(imei + ": " + em(r, "IMEINotFound"));
                    continue;
                }
                JsonObject m = model(J.s(stock, "model"));
                JsonObject reg = J.o("id", db.nextId("REG-"), "type", type, "imei", imei, "model", J.s(stock, "model"),
                        "store", store, "userid", uid(u), "country", J.s(u, "country"), "date", now("yyyyMMdd"),
                        "at", now("yyyyMMddHHmmss"), "latitude", r.field("latitude"), "longitude", r.field("longitude"),
                        "inputmode", r.field("inputmode"), "datamode", r.field("datamode"),
                        "points", J.d(m, "points"), "amount", J.d(m, "price"), "status", "APPROVED",
                        "soldTo", customer == null ? "" : J.s(customer, "code"), "invoiceNo", field(d, "invoiceno"));
                db.add("registrations", reg);
                stock.addProperty("status", "SOLD");
                done.add(imei);
                if (survey == null) survey = surveyPrompt(u, J.s(stock, "model"));
            }
        }
        if (type.equals("single")) {
            if (done.isEmpty()) {
                List<String> m = new ArrayList<>(failed);
                for (String e : exist) m.add(e + ": " + em(r, "IMEIAlreadyExists"));
                return errors(5100, m);
            }
            JsonObject reg = registrationOf(done.get(0));
            JsonObject res = J.o("Message", t(r, "SystemDialogs", "IMEIRegistered") + ": " + done.get(0) + " (" + modelName(J.s(reg, "model"))
                    + ", +" + J.num(J.d(reg, "points")) + " " + J.s(imeiTexts(r), "Points") + ")");
            res.addProperty("HasSurvey", survey != null);
            res.addProperty("surveyTitle", survey == null ? "" : J.s(survey, "title"));
            res.addProperty("surveyDescription", survey == null ? "" : J.s(survey, "description"));
            return ok(res);
        }
        if (done.isEmpty()) {
            List<String> m = new ArrayList<>(failed);
            for (String e : exist) m.add(e + ": " + em(r, "IMEIAlreadyExists"));
            return errors(5100, m);
        }
        StringBuilder b = new StringBuilder(t(r, "SystemDialogs", "IMEIRegistered")).append(":\n");
        for (String d : done) b.append(" - ").append(d).append('\n');
        if (!exist.isEmpty()) {
            b.append('\n').append(em(r, "IMEIAlreadyExists")).append(":\n");
            for (String e : exist) b.append(" - ").append(e).append('\n');
        }
        for (String f : failed) b.append('\n').append(" - ").append(f);
        return ok(J.o("Message", b.toString().trim()));
    }

    /** An IMEI survey offered after registering a model of the user's country. */
    JsonObject surveyPrompt(JsonObject u, String model) {
        for (JsonObject p : db.all("imeiSurveyPrompts")) {
            if (!J.s(p, "country").equalsIgnoreCase(J.s(u, "country"))) continue;
            for (String m : J.strs(J.arr(p, "models"))) if (m.equalsIgnoreCase(model)) return p;
        }
        return null;
    }

    // =====================================================================================
    // sold-to customers
    // =====================================================================================

    private Http.Resp soldToCustomerForm(Http.Req r, JsonObject u) {
        JsonObject l = imeiTexts(r);
        return ok(withGroupDependent(Forms.form("soldtocustomer", J.s(l, "AddCustomer"), "SellThruImeiRegistry.asmx/SaveSoldToCustomer",
                J.a(Forms.textBox("name", J.s(l, "CustomerName"), J.s(l, "CustomerName"), true, null, null),
                        Forms.textBox("address", J.s(l, "Address"), J.s(l, "Address"), true, null, null),
                        Forms.textBox("phoneno", J.s(l, "CustomerMobile"), J.s(l, "CustomerMobile"), true, "^\\+?[0-9]{8,15}$",
                                J.s(J.obj(texts(lang(r)), "Profile"), "MobileInvalid"))),
                J.a(Forms.button("save", J.s(l, "Save"), false))), new JsonArray()));
    }

    private Http.Resp saveSoldToCustomer(Http.Req r, JsonObject u) {
        String channel = r.field("channelcode").trim();
        // the registration forms leave the chosen store's code as the channel the page sends
        JsonObject st = db.find("stores", "code", channel);
        if (st != null) channel = J.s(st, "channel");
        boolean mine = false;
        for (JsonObject s : storesOf(u)) mine |= J.s(s, "channel").equalsIgnoreCase(channel);
        if (!mine) return error(J.s(imeiTexts(r), "Channel") + ": " + em(r, "NotFound"));
        List<JsonObject> objects = dataObjects(r);
        JsonObject d = objects.isEmpty() ? new JsonObject() : objects.get(0);
        String name = field(d, "name"), address = field(d, "address"), phone = field(d, "phoneno").replace(" ", "");
        if (name.isEmpty() || address.isEmpty()) return error(em(r, "FormValidation"));
        if (!phone.matches("^\\+?[0-9]{8,15}$")) return error(J.s(J.obj(texts(lang(r)), "Profile"), "MobileInvalid"));
        for (JsonObject c : db.all("customers")) {
            if (J.s(c, "channel").equalsIgnoreCase(channel) && J.s(c, "mobile").equals(phone)) {
                return error(J.s(imeiTexts(r), "Customer") + " " + J.s(c, "name") + ": " + phone);
            }
        }
        db.add("customers", J.o("code", db.nextId("CU-"), "name", name, "address", address, "mobile", phone,
                "channel", channel, "country", J.s(u, "country"), "createdBy", uid(u), "at", now("yyyyMMddHHmmss")));
        return ok(J.o("Message", t(r, "SystemDialogs", "CustomerAdded")));
    }

    // =====================================================================================
    // IMEI search v2 (options, filters, paged results, proofs) and the IMEI registry
    // =====================================================================================

    private void registerSearchAndRegistry() {
        onUser("imeisearchv2.asmx/getsearchoptions", this::searchOptions);
        onUser("imeisearchv2.asmx/getstoredetails", this::searchStores);
        onUser("imeisearchv2.asmx/getskudetails", (r, u) -> distinct(r, u, "skuData", "skuCode"));
        onUser("imeisearchv2.asmx/getmarketingnamedetails", (r, u) -> distinct(r, u, "marketingNamedata", "marketingName"));
        onUser("imeisearchv2.asmx/getstatusdetails", (r, u) -> distinct(r, u, "status", "status"));
        onUser("imeisearchv2.asmx/getimeisearchdetailsnew", this::searchV2);
        onUser("imei.asmx/uploadimeiproof", this::uploadProof);
        onUser("imei.asmx/initimeiupload", this::registryPage);
        onUser("imei.asmx/imeiupload", this::registryUpload);
    }

    static final int PAGE_SIZE = 10;

    JsonObject v2(String message) {
        return J.o("responseCode", "200", "message", message);
    }

    JsonObject v2Texts(Http.Req r) {
        return J.obj(db.root(), "imeiSearchV2");
    }

    private Http.Resp searchOptions(Http.Req r, JsonObject u) {
        JsonArray a = new JsonArray();
        for (JsonObject o : J.objs(J.arr(v2Texts(r), "searchOptions"))) a.add(J.o("id", J.s(o, "id"), "name", J.s(o, "name")));
        JsonObject res = v2("");
        res.add("searchOptions", a);
        return ok(res);
    }

    private Http.Resp searchStores(Http.Req r, JsonObject u) {
        String phrase = r.field("phrase").trim().toLowerCase(Locale.ROOT);
        JsonArray a = new JsonArray();
        for (JsonObject s : storesOf(u)) {
            String text = (J.s(s, "code") + " " + J.s(s, "name")).toLowerCase(Locale.ROOT);
            if (phrase.isEmpty() || text.contains(phrase)) a.add(J.o("storeCode", J.s(s, "code"), "storeName", J.s(s, "name")));
        }
        JsonObject res = v2(a.size() == 0 ? em(r, "NoDataFound") : "");
        res.add("storeData", a);
        return ok(res);
    }

    /** One row of the v2 search: a stock IMEI of the user's stores and its registration. */
    final class Hit {
        final JsonObject stock;
        final JsonObject reg;
        final JsonObject model;

        Hit(JsonObject stock) {
            this.stock = stock;
            this.reg = registrationOf(J.s(stock, "imei"));
            JsonObject m = model(J.s(stock, "model"));
            this.model = m == null ? new JsonObject() : m;
        }

        String status() {
            if (reg == null) return "IN_STOCK";
            return missingProofs(this).isEmpty() ? "REGISTERED" : "PROOF_PENDING";
        }
    }

    List<Hit> hitsOf(JsonObject u) {
        List<Hit> l = new ArrayList<>();
        for (JsonObject st : db.all("imeis")) if (ownsStore(u, J.s(st, "store"))) l.add(new Hit(st));
        return l;
    }

    /** Proof types of a country (data "proofTypes"). */
    List<JsonObject> proofTypes(String country) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject p : db.all("proofTypes")) {
            for (String c : J.strs(J.arr(p, "countries"))) if (c.equalsIgnoreCase(country)) l.add(p);
        }
        return l;
    }

    String sequencesOf(JsonObject reg) {
        String s = J.s(reg, "sequences");
        return s.isEmpty() ? J.s(reg, "id") : s;
    }

    boolean proofUploaded(JsonObject reg, String type) {
        for (JsonObject p : db.all("imeiProofs")) {
            if (J.s(p, "sequences").equals(sequencesOf(reg)) && J.s(p, "fileProofType").equalsIgnoreCase(type)) return true;
        }
        return false;
    }

    List<String> missingProofs(Hit h) {
        List<String> l = new ArrayList<>();
        if (h.reg == null) return l;
        for (JsonObject p : proofTypes(J.s(h.reg, "country"))) {
            if (J.b(p, "required") && !proofUploaded(h.reg, J.s(p, "fileProofType"))) l.add(J.s(p, "fileProofType"));
        }
        return l;
    }

    private Http.Resp distinct(Http.Req r, JsonObject u, String listKey, String itemKey) {
        Set<String> values = new LinkedHashSet<>();
        for (Hit h : hitsOf(u)) {
            if (itemKey.equals("skuCode")) values.add(J.s(h.stock, "model"));
            else if (itemKey.equals("marketingName")) values.add(J.s(h.model, "marketingName"));
            else values.add(statusName(h.status()));
        }
        JsonArray a = new JsonArray();
        for (String v : values) if (!v.isEmpty()) a.add(J.o(itemKey, v));
        JsonObject res = v2(a.size() == 0 ? em(r, "NoDataFound") : "");
        res.add(listKey, a);
        return ok(res);
    }

    String statusName(String code) {
        String n = J.s(J.obj(J.obj(db.root(), "imeiSearchV2"), "statusNames"), code);
        return n.isEmpty() ? code : n;
    }

    static Set<String> csv(String s) {
        Set<String> r = new LinkedHashSet<>();
        for (String x : s.split(",")) if (!x.trim().isEmpty()) r.add(x.trim().toLowerCase(Locale.ROOT));
        return r;
    }

    /** yyyyMMdd of the app's "yyyy/MM/dd", or "" when empty. */
    static String day(String s) {
        return s.trim().isEmpty() ? "" : ymd(s.trim());
    }

    static boolean inRange(String d, String from, String to) {
        if (from.isEmpty() && to.isEmpty()) return true;
        if (d.isEmpty()) return false;
        return (from.isEmpty() || d.compareTo(from) >= 0) && (to.isEmpty() || d.compareTo(to) <= 0);
    }

    private Http.Resp searchV2(Http.Req r, JsonObject u) {
        Set<String> options = csv(r.field("searchOption"));
        String imei = r.field("imei").trim();
        String store = r.field("storeCode").trim();
        Set<String> skus = csv(r.field("sku")), names = csv(r.field("marketingName")), statuses = csv(r.field("status"));
        String cFrom = day(r.field("createdStartDate")), cTo = day(r.field("createdEndDate"));
        String sFrom = day(r.field("salesStartDate")), sTo = day(r.field("salesEndDate"));
        int page = Math.max(1, (int) J.l(r.json, "pageNumber"));
        List<Hit> found = new ArrayList<>();
        for (Hit h : hitsOf(u)) {
            if (!options.isEmpty() && !options.contains("all")) {
                boolean any = false;
                for (String o : options) any |= o.equalsIgnoreCase(h.status()) || o.equals("registered") && h.reg != null;
                if (!any) continue;
            }
            if (!imei.isEmpty() && !J.s(h.stock, "imei").contains(imei)) continue;
            if (!store.isEmpty() && !J.s(h.stock, "store").equalsIgnoreCase(store)) continue;
            if (!skus.isEmpty() && !skus.contains(J.s(h.stock, "model").toLowerCase(Locale.ROOT))) continue;
            if (!names.isEmpty() && !names.contains(J.s(h.model, "marketingName").toLowerCase(Locale.ROOT))) continue;
            if (!statuses.isEmpty() && !statuses.contains(statusName(h.status()).toLowerCase(Locale.ROOT))) continue;
            String created = h.reg == null ? "" : J.s(h.reg, "date");
            String sales = h.reg == null ? "" : (J.s(h.reg, "salesDate").isEmpty() ? created : J.s(h.reg, "salesDate"));
            if (!inRange(created, cFrom, cTo) || !inRange(sales, sFrom, sTo)) continue;
            found.add(h);
        }
        // registered IMEIs first, newest first; then the stock
        found.sort((a, b) -> (b.reg == null ? "" : J.s(b.reg, "at")).compareTo(a.reg == null ? "" : J.s(a.reg, "at")));
        JsonObject l = imeiTexts(r);
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(found.size(), page * PAGE_SIZE); i++) {
            Hit h = found.get(i);
            String status = h.status();
            JsonArray lines = J.a(J.o("label", J.s(l, "Model") + "|" + J.s(h.stock, "model"), "labelColor", "#000000"),
                    J.o("label", "Marketing name|" + J.s(h.model, "marketingName"), "labelColor", "#000000"),
                    J.o("label", J.s(l, "Store") + "|" + storeName(J.s(h.stock, "store")), "labelColor", "#000000"),
                    J.o("label", t(r, "Status") + "|" + statusName(status),
                            "labelColor", status.equals("REGISTERED") ? "#2E7D32" : status.equals("IN_STOCK") ? "#1428A0" : "#F4511E"));
            if (h.reg != null) {
                lines.add(J.o("label", J.s(l, "Date") + "|" + dmy(J.s(h.reg, "date")), "labelColor", "#000000"));
                lines.add(J.o("label", J.s(l, "SalesDate") + "|" + dmy(J.s(h.reg, "salesDate").isEmpty() ? J.s(h.reg, "date") : J.s(h.reg, "salesDate")),
                        "labelColor", "#000000"));
            }
            JsonArray proofs = new JsonArray();
            if (h.reg != null) {
                for (JsonObject p : proofTypes(J.s(h.reg, "country"))) {
                    proofs.add(J.o("label", J.s(p, "label"), "fileProofType", J.s(p, "fileProofType"), "type", J.arr(p, "type"),
                            "required", J.b(p, "required"), "sequences", sequencesOf(h.reg),
                            "isUploaded", proofUploaded(h.reg, J.s(p, "fileProofType"))));
                }
            }
            items.add(J.o("title", J.s(h.stock, "imei"), "bgColor", "#FFFFFF", "imeiData", lines, "proofUploadList", proofs));
        }
        JsonObject res = v2(found.isEmpty() ? em(r, "NoDataFound") : "");
        res.add("imeiSearchdata", items);
        res.addProperty("totalRecords", found.size());
        res.addProperty("reqPageNo", page);
        return ok(res);
    }

    static String dmy(String yyyymmdd) {
        // a date-time (yyyyMMddHHmmss) shows its day
        Date d = parse("yyyyMMdd", yyyymmdd.length() > 8 ? yyyymmdd.substring(0, 8) : yyyymmdd);
        return d == null ? yyyymmdd : fmt("dd/MM/yyyy", d);
    }

    /** A proof document of a registration (by its sequences) or of a registry upload. */
    private Http.Resp uploadProof(Http.Req r, JsonObject u) {
        String seq = r.field("sequences").trim();
        String type = r.field("fileProofType").trim();
        Http.Part file = r.files.get("file");
        List<JsonObject> regs = new ArrayList<>();
        for (JsonObject reg : db.all("registrations")) {
            if (!seq.isEmpty() && sequencesOf(reg).equals(seq)
                    && (J.s(reg, "userid").equalsIgnoreCase(uid(u)) || J.s(reg, "enteredBy").equalsIgnoreCase(uid(u)))) regs.add(reg);
        }
        if (regs.isEmpty()) return ok(J.o("isSuccess", false, "message", em(r, "NotFound")));
        JsonObject proof = null;
        for (JsonObject p : proofTypes(J.s(regs.get(0), "country"))) if (J.s(p, "fileProofType").equalsIgnoreCase(type)) proof = p;
        if (proof == null) return ok(J.o("isSuccess", false, "message", em(r, "NotFound")));
        if (file == null || file.data.length == 0) return ok(J.o("isSuccess", false, "message", em(r, "FormValidation")));
        String ct = file.contentType.toLowerCase(Locale.ROOT);
        boolean pdf = ct.contains("pdf");
        boolean image = ct.startsWith("image/");
        List<String> allowed = J.strs(J.arr(proof, "type"));
        if (!(pdf && allowed.contains("pdf") || image && (allowed.contains("image") || allowed.contains("camera")))) {
            return ok(J.o("isSuccess", false, "message", J.s(proof, "label") + ": " + em(r, "ValidationError")));
        }
        db.add("imeiProofs", J.o("id", db.nextId("PRF-"), "sequences", seq, "fileProofType", J.s(proof, "fileProofType"),
                "fileName", file.fileName, "contentType", file.contentType, "size", file.data.length,
                "userid", uid(u), "at", now("yyyyMMddHHmmss")));
        return ok(J.o("isSuccess", true, "message", J.s(proof, "label") + ": " + t(r, "SystemDialogs", "UploadDone")));
    }

    JsonObject registrySettings() {
        return J.obj(db.root(), "imeiRegistry");
    }

    private Http.Resp registryPage(Http.Req r, JsonObject u) {
        JsonObject cfg = registrySettings();
        JsonObject tx = J.obj(cfg, "labels");
        JsonArray fields = new JsonArray();
        for (JsonObject f : J.objs(J.arr(cfg, "fields"))) fields.add(f.deepCopy());
        JsonArray stores = new JsonArray();
        for (JsonObject s : storesOf(u)) {
            JsonArray users = new JsonArray();
            for (JsonObject other : db.all("users")) {
                if (ownsStore(other, J.s(s, "code")) && J.s(other, "menu").equals(J.s(u, "menu"))) {
                    users.add(J.o("userId", uid(other), "userName", J.s(other, "name")));
                }
            }
            stores.add(J.o("storeCode", J.s(s, "code"), "storeName", J.s(s, "name"), "users", users));
        }
        Calendar c = Calendar.getInstance();
        String max = fmt("yyyy-MM-dd", c.getTime());
        c.add(Calendar.DATE, -(int) J.l(cfg, "daysBack"));
        String min = fmt("yyyy-MM-dd", c.getTime());
        JsonArray proofs = new JsonArray();
        for (JsonObject p : proofTypes(J.s(u, "country"))) {
            proofs.add(J.o("label", J.s(p, "label"), "fileProofType", J.s(p, "fileProofType"), "type", J.arr(p, "type"),
                    "required", J.b(p, "required")));
        }
        JsonObject data = J.o("pageTitle", J.s(tx, "pageTitle"), "SaveButtonText", J.s(tx, "save"), "fields", fields,
                "store", stores, "salesDate", J.o("disabledDates", disabledDates(min, max), "maxDate", max, "minDate", min),
                "proofUploadList", proofs);
        return ok(J.o("isSuccess", true, "message", "", "Data", data));
    }

    /** Days of the sales-date range that fall on a closed weekday (data imeiRegistry.closedWeekdays, 1 = Sunday). */
    JsonArray disabledDates(String min, String max) {
        JsonArray a = new JsonArray();
        Set<Long> closed = new LinkedHashSet<>();
        for (JsonElement e : J.arr(registrySettings(), "closedWeekdays")) closed.add(e.getAsLong());
        Calendar c = Calendar.getInstance();
        c.setTime(parse("yyyy-MM-dd", min));
        Date end = parse("yyyy-MM-dd", max);
        while (!c.getTime().after(end)) {
            if (closed.contains((long) c.get(Calendar.DAY_OF_WEEK))) a.add(fmt("yyyy-MM-dd", c.getTime()));
            c.add(Calendar.DATE, 1);
        }
        return a;
    }

    JsonObject registryField(String id) {
        for (JsonObject f : J.objs(J.arr(registrySettings(), "fields"))) if (J.s(f, "fieldId").equalsIgnoreCase(id)) return f;
        return new JsonObject();
    }

    private Http.Resp registryUpload(Http.Req r, JsonObject u) {
        JsonObject tx = J.obj(registrySettings(), "labels");
        String store = r.field("storeCode").trim();
        String seller = r.field("storeUserId").trim();
        String sales = r.field("salesDate").trim();
        String invoice = r.field("invoiceNo").trim();
        String name = r.field("endUserName").trim();
        String phone = r.field("endUserPhone").trim().replace(" ", "");
        List<String> imeis = imeis(r.element("imeiNumbers"));
        if (!ownsStore(u, store)) return ok(J.o("isSuccess", false, "message", em(r, "StoreNotAssigned")));
        JsonObject sellerUser = db.user(seller);
        if (sellerUser == null || !ownsStore(sellerUser, store)) return ok(J.o("isSuccess", false, "message", J.s(tx, "userInvalid")));
        Date d = parse("yyyy-MM-dd", sales);
        Calendar c = Calendar.getInstance();
        String max = fmt("yyyy-MM-dd", c.getTime());
        c.add(Calendar.DATE, -(int) J.l(registrySettings(), "daysBack"));
        String min = fmt("yyyy-MM-dd", c.getTime());
        if (d == null || sales.compareTo(min) < 0 || sales.compareTo(max) > 0 || disabledDates(min, max).contains(new com.google.gson.JsonPrimitive(sales))) {
            return ok(J.o("isSuccess", false, "message", em(r, "DateOutOfRange")));
        }
        if (J.b(registryField("invoice"), "mandatory") && invoice.isEmpty()
                || J.b(registryField("customername"), "mandatory") && name.isEmpty()) {
            return ok(J.o("isSuccess", false, "message", em(r, "FormValidation")));
        }
        if (!phone.isEmpty() && !phone.matches("^\\+?[0-9]{8,15}$") || phone.isEmpty() && J.b(registryField("phone"), "mandatory")) {
            return ok(J.o("isSuccess", false, "message", J.s(J.obj(texts(lang(r)), "Profile"), "MobileInvalid")));
        }
        JsonObject imeiField = registryField("imei");
        long minQty = J.l(imeiField, "minQty"), maxQty = J.l(imeiField, "maxQty");
        if (imeis.isEmpty() || imeis.size() < minQty || maxQty > 0 && imeis.size() > maxQty) {
            return ok(J.o("isSuccess", false, "message", J.s(imeiField, "maxQtyErrMsg")));
        }
        for (String imei : imeis) {
            JsonObject stock = db.find("imeis", "imei", imei);
            String problem = !validImei(imei) ? em(r, "IMEIInvalid")
                    : registrationOf(imei) != null ? em(r, "IMEIAlreadyExists")
                    : stock == null || !J.s(stock, "store").equalsIgnoreCase(store) ? em(r, "IMEINotFound") : null;
            if (problem != null) return ok(J.o("isSuccess", false, "message", problem + ": " + imei));
        }
        String seq = db.nextId("SEQ-");
        for (String imei : imeis) {
            JsonObject stock = db.find("imeis", "imei", imei);
            JsonObject m = model(J.s(stock, "model"));
            db.add("registrations", J.o("id", db.nextId("REG-"), "type", "registry", "imei", imei, "model", J.s(stock, "model"),
                    "store", store, "userid", seller, "enteredBy", uid(u), "country", J.s(u, "country"),
                    "date", now("yyyyMMdd"), "at", now("yyyyMMddHHmmss"), "salesDate", fmt("yyyyMMdd", d),
                    "invoiceNo", invoice, "endUserName", name, "endUserPhone", phone,
                    "points", J.d(m, "points"), "amount", J.d(m, "price"), "status", "APPROVED", "sequences", seq));
            stock.addProperty("status", "SOLD");
        }
        return ok(J.o("isSuccess", true, "message", J.s(J.obj(texts(lang(r)), "Labels"), "SuccessIMEIUpload") + ": " + imeis.size(),
                "data", J.o("sequences", seq)));
    }

    // =====================================================================================
    // IMEI search v1, summaries (IMEIs, points, payments) and earnings
    // =====================================================================================

    private void registerSummaries() {
        onUser("imeisearch.asmx/create", this::searchForm);
        onUser("imeisearch.asmx/searchimeinew", this::searchV1);
        onUser("imeisummary.asmx/getlist", (r, u) -> yearPage(r, u, "imei"));
        onUser("imeisummary.asmx/getimeisummaryhistorydetails", (r, u) -> ok(J.o("Data", J.a(imeiYearTable(r, u, year(r))),
                "Timestamp", ts())));
        onUser("imeisummary.asmx/getimeisnsummaryhistorydetails", this::imeiSerialMonth);
        onUser("imeisummary.asmx/getimeisummarymonthdetails", this::imeiMonthTable);
        onUser("paymentsummaryhistory.asmx/getlist", (r, u) -> yearPage(r, u, "payment"));
        onUser("paymentsummaryhistory.asmx/getpaymentsummaryhistorydetails", (r, u) -> ok(J.o("Data",
                J.a(paymentYearTable(r, u, year(r))), "Timestamp", ts())));
        onUser("paymentsummaryhistory.asmx/getpaymentsummaryhistorydetailsegypt", this::paymentMonth);
        onUser("paymenthistory.asmx/getpaymenrthistory", this::paymentHistory);
        onUser("paymenthistory.asmx/getpaymentdetails", this::paymentDetails);
        onUser("pointssummary.asmx/getlist", this::pointsYears);
        onUser("pointssummary.asmx/getyeardetails", this::pointsMonths);
        onUser("pointssummary.asmx/getmonthdetails", this::pointsMonthDetails);
        onUser("earning.asmx/create", this::earningCategories);
        onUser("earning.asmx/listcampaigns", this::campaignList);
        onUser("earning.asmx/listbonuscampaigns", this::campaignList);
        onUser("earning.asmx/campaigndetails", (r, u) -> campaignDetails(r, u, false));
        onUser("earning.asmx/listbonuscampaigndetails", (r, u) -> campaignDetails(r, u, true));
    }

    /** The IMEI search filter form: an IMEI, or store + FSM (dependent on the store) + date. */
    /** FSM options keyed by store code (a dropdown dependent on the store). */
    JsonArray fsmByStore(JsonObject u) {
        JsonArray fsmByStore = new JsonArray();
        for (JsonObject s : storesOf(u)) {
            JsonObject f = db.user(J.s(s, "fsm"));
            JsonArray opts = new JsonArray();
            if (f != null) opts.add(J.o("Title", J.s(f, "name"), "Value", uid(f)));
            fsmByStore.add(J.o(J.s(s, "code"), opts));
        }
        return fsmByStore;
    }

    private Http.Resp searchForm(Http.Req r, JsonObject u) {
        JsonObject l = imeiTexts(r);
        JsonArray fsmByStore = fsmByStore(u);
        Calendar c = Calendar.getInstance();
        long max = c.getTimeInMillis() / 1000;
        c.add(Calendar.YEAR, -3);
        JsonObject date = Forms.date("date", J.s(l, "Date"), J.s(l, "Date"), false, c.getTimeInMillis() / 1000, max);
        date.getAsJsonObject("Properties").remove("DefaultValue");
        JsonArray rows = J.a(Forms.textBox("imei", J.s(l, "Imei"), J.s(l, "Imei"), false, "^[0-9]{0,15}$", em(r, "IMEIInvalid")),
                Forms.dropDown("store", J.s(l, "Store"), J.s(l, "SelectStore"), false, storeOptions(u), false),
                Forms.dropDown("fsm", J.s(l, "Fsm"), J.s(l, "Fsm"), false, fsmByStore, true),
                date,
                Forms.textBox("logbooksheetno", J.s(l, "LogbookSheetNo"), J.s(l, "LogbookSheetNo"), false, null, null));
        JsonObject f = Forms.form("imeisearch", J.s(l, "SearchTitle"), "ImeiSearch.asmx/SearchImeiNew", rows,
                J.a(Forms.button("search", t(r, "Search"), false)));
        return ok(withGroupDependent(f, J.a(J.o("Source", "store", "Name", "fsm"))));
    }

    /** IMEIs of the user's stores: by (part of) the IMEI, or registered in a store of the FSM on a date. */
    private Http.Resp searchV1(Http.Req r, JsonObject u) {
        String imei = r.field("imeinumber").trim();
        String store = r.field("store").trim();
        String fsm = r.field("fsm").trim();
        Date day = parse("dd-MMM-yyyy", r.field("date").trim());
        if (imei.isEmpty() && (store.isEmpty() || fsm.isEmpty() || day == null)) return error(em(r, "IMEISearchValidation"));
        JsonObject l = imeiTexts(r);
        JsonArray grids = new JsonArray();
        for (Hit h : hitsOf(u)) {
            if (!imei.isEmpty()) {
                if (!J.s(h.stock, "imei").contains(imei)) continue;
            } else {
                JsonObject st = db.find("stores", "code", J.s(h.stock, "store"));
                if (!J.s(h.stock, "store").equalsIgnoreCase(store) || !J.s(st, "fsm").equalsIgnoreCase(fsm)
                        || h.reg == null || !J.s(h.reg, "date").equals(fmt("yyyyMMdd", day))) continue;
            }
            JsonArray pairs = J.a(Forms.keyValue(J.s(l, "Model"), modelName(J.s(h.stock, "model")) + " (" + J.s(h.stock, "model") + ")"),
                    Forms.keyValue(J.s(l, "Store"), storeName(J.s(h.stock, "store"))),
                    Forms.keyValue(t(r, "Status"), statusName(h.reg == null ? "IN_STOCK" : "REGISTERED")));
            if (h.reg != null) {
                JsonObject by = db.user(J.s(h.reg, "userid"));
                pairs.add(Forms.keyValue(J.s(l, "Date"), dmy(J.s(h.reg, "date"))));
                pairs.add(Forms.keyValue("User", by == null ? J.s(h.reg, "userid") : J.s(by, "name")));
                pairs.add(Forms.keyValue(J.s(l, "Points"), J.num(J.d(h.reg, "points"))));
            }
            grids.add(J.o("Type", "KeyValuePair", "Name", J.s(h.stock, "imei"), "Title", listTitle(J.s(h.stock, "imei"), "#1428A0"),
                    "Data", pairs));
        }
        return ok(J.o("Data", grids, "Timestamp", ts()));
    }

    /** A title bar both COTitle and Grid's inline tables read (the latter needs a Font). */
    static JsonObject gridTitle(String text) {
        JsonObject t = Forms.title(text);
        t.getAsJsonArray("Data").get(0).getAsJsonObject().add("Font", J.o("Color", "#FFFFFF", "Size", "14"));
        return t;
    }

    static JsonObject table(String name, String title, JsonArray head, JsonArray rows) {
        JsonObject t = Forms.table(name, "", null, head, rows);
        t.add("Title", gridTitle(title));
        return t;
    }

    static String ts() {
        return String.valueOf(System.currentTimeMillis());
    }

    JsonObject sTexts(Http.Req r) {
        return J.obj(J.obj(db.root(), "summaryTexts"), "en");
    }

    String st(Http.Req r, String key) {
        String v = J.s(J.obj(J.obj(db.root(), "summaryTexts"), lang(r).toLowerCase(Locale.ROOT)), key);
        return v.isEmpty() ? J.s(sTexts(r), key) : v;
    }

    static String monthName(int month) {
        Calendar c = Calendar.getInstance();
        c.set(2000, month - 1, 1);
        return fmt("MMM", c.getTime());
    }

    /** The year asked for ("id", else "Year"), or the current one. */
    static String year(Http.Req r) {
        String y = r.first("id", "Year").trim();
        return y.matches("\\d{4}") ? y : now("yyyy");
    }

    /** Years with data (registrations or payments of the user) and the current one, newest first. */
    List<String> years(JsonObject u) {
        Set<String> ys = new java.util.TreeSet<>(java.util.Collections.reverseOrder());
        ys.add(now("yyyy"));
        for (JsonObject reg : registrationsOf(u)) if (J.s(reg, "date").length() >= 4) ys.add(J.s(reg, "date").substring(0, 4));
        for (JsonObject p : paymentsOf(u)) ys.add(J.s(p, "period").substring(0, 4));
        return new ArrayList<>(ys);
    }

    JsonObject yearDropDown(Http.Req r, JsonObject u, String name) {
        JsonArray opts = new JsonArray();
        for (String y : years(u)) opts.add(J.o("Title", y, "Value", y));
        return withDefault(Forms.dropDown(name, J.s(imeiTexts(r), "Year"), J.s(imeiTexts(r), "Year"), false, opts, false), 0);
    }

    /** The page of a yearly summary: a year dropdown ("date") and the newest year's table. */
    private Http.Resp yearPage(Http.Req r, JsonObject u, String what) {
        String y = years(u).get(0);
        JsonObject table = what.equals("imei") ? imeiYearTable(r, u, y) : paymentYearTable(r, u, y);
        JsonObject f = Forms.form(what + "summary", st(r, what.equals("imei") ? "ImeiSummary" : "PaymentSummary"), "", new JsonArray(),
                J.a(yearDropDown(r, u, "date")));
        f.add("Data", J.a(J.o("Type", "GridGroup", "Name", what + "summarygroup", "Title", Forms.title(J.s(f, "Title")),
                "Header", new JsonArray(), "Data", J.a(table))));
        return ok(f);
    }

    JsonObject imeiYearTable(Http.Req r, JsonObject u, String y) {
        int[] count = new int[13];
        double[] points = new double[13];
        for (JsonObject reg : registrationsOf(u)) {
            String d = J.s(reg, "date");
            if (!d.startsWith(y)) continue;
            int m = Integer.parseInt(d.substring(4, 6));
            count[m]++;
            points[m] += J.d(reg, "points");
        }
        JsonArray rows = new JsonArray();
        int total = 0;
        for (int m = 1; m <= 12; m++) {
            if (count[m] == 0) continue;
            total += count[m];
            rows.add(Forms.tableRow(y + String.format("%02d", m), "ImeiSummary.asmx/GetImeiSummaryMonthDetails", monthName(m),
                    String.valueOf(count[m]), J.num(points[m])));
        }
        JsonObject t = table("imeisummary" + y, st(r, "ImeiSummary") + " " + y + ": " + total,
                J.a(J.s(imeiTexts(r), "Month"), "IMEI", J.s(imeiTexts(r), "Points")), rows);
        t.addProperty("ID", y);
        t.addProperty("ContentURL", "ImeiSummary.asmx/GetImeiSummaryHistoryDetails");
        return t;
    }

    /** A month of the IMEI summary (id yyyyMM): the user's IMEIs registered in it. */
    private Http.Resp imeiMonthTable(Http.Req r, JsonObject u) {
        String id = r.field("id").trim();
        if (!id.matches("\\d{6}")) return error(em(r, "NoDataFound"));
        JsonArray rows = new JsonArray();
        for (JsonObject reg : registrationsOf(u)) {
            if (J.s(reg, "date").startsWith(id)) {
                rows.add(Forms.tableRow(null, null, dmy(J.s(reg, "date")), J.s(reg, "imei"), J.num(J.d(reg, "points"))));
            }
        }
        return ok(J.o("Data", J.a(table("imeisummary" + id, monthName(Integer.parseInt(id.substring(4))) + " " + id.substring(0, 4)
                + ": " + rows.size() + " IMEI", J.a(J.s(imeiTexts(r), "Date"), "IMEI", J.s(imeiTexts(r), "Points")), rows)), "Timestamp", ts()));
    }

    /** The IMEIs and serial numbers registered by the user in a month (Month 0-11, as the app sends it). */
    private Http.Resp imeiSerialMonth(Http.Req r, JsonObject u) {
        String y = year(r);
        int m = (int) J.l(r.json, "Month") + 1;
        if (m < 1 || m > 12) return error(em(r, "FormValidation"));
        String prefix = y + String.format("%02d", m);
        JsonArray rows = J.a(J.o("Data", J.a("IMEI", st(r, "Serial"))));
        int n = 0;
        for (JsonObject reg : registrationsOf(u)) {
            if (!J.s(reg, "date").startsWith(prefix)) continue;
            JsonObject stock = db.find("imeis", "imei", J.s(reg, "imei"));
            rows.add(J.o("Data", J.a(J.s(reg, "imei"), J.s(stock, "serial"))));
            n++;
        }
        return ok(J.o("Data", J.a(J.o("Title", Forms.title(monthName(m) + " " + y + ": " + n + " IMEI"), "Data", J.a(J.o("Data", rows)))),
                "Timestamp", ts()));
    }

    List<JsonObject> paymentsOf(JsonObject u) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject p : db.all("payments")) if (J.s(p, "userid").equalsIgnoreCase(uid(u))) l.add(p);
        return l;
    }

    String money(JsonObject u, double amount) {
        return J.num(amount) + " " + J.s(countryOf(u), "Currency");
    }

    String statusText(Http.Req r, String status) {
        String v = st(r, "Status_" + status);
        return v.isEmpty() ? status : v;
    }

    JsonObject paymentYearTable(Http.Req r, JsonObject u, String y) {
        JsonArray rows = new JsonArray();
        double total = 0;
        for (int m = 1; m <= 12; m++) {
            String period = y + String.format("%02d", m);
            double sum = 0;
            String status = "";
            for (JsonObject p : paymentsOf(u)) {
                if (!J.s(p, "period").equals(period)) continue;
                sum += J.d(p, "amount");
                status = status.isEmpty() || J.s(p, "status").equals("PENDING") ? J.s(p, "status") : status;
            }
            if (status.isEmpty()) continue;
            total += sum;
            rows.add(Forms.tableRow(null, null, monthName(m), money(u, sum), statusText(r, status)));
        }
        return table("paymentsummary" + y, st(r, "PaymentSummary") + " " + y + ": " + money(u, total),
                J.a(J.s(imeiTexts(r), "Month"), t(r, "Amount"), t(r, "Status")), rows);
    }

    /** Egypt: a month's payments by campaign (Year, Month 0-11, as the app sends it), or a year's table (id). */
    private Http.Resp paymentMonth(Http.Req r, JsonObject u) {
        String m = r.field("Month").trim();
        if (m.isEmpty()) return ok(J.o("Data", J.a(paymentYearTable(r, u, year(r))), "Timestamp", ts()));
        int month = (int) J.l(r.json, "Month") + 1;
        if (month < 1 || month > 12) return error(em(r, "FormValidation"));
        String y = year(r);
        String period = y + String.format("%02d", month);
        JsonArray rows = J.a(J.o("Data", J.a(st(r, "Campaign"), t(r, "Amount"))));
        double total = 0;
        for (JsonObject p : paymentsOf(u)) {
            if (!J.s(p, "period").equals(period)) continue;
            JsonObject c = db.find("campaigns", "id", J.s(p, "campaign"));
            rows.add(J.o("Data", J.a(c == null ? J.s(p, "campaign") : J.s(c, "name"), money(u, J.d(p, "amount")))));
            total += J.d(p, "amount");
        }
        return ok(J.o("Data", J.a(J.o("Title", Forms.title(monthName(month) + " " + y + ": " + money(u, total)),
                "Data", J.a(J.o("Data", rows)))), "Timestamp", ts()));
    }

    static JsonObject listTitle(String text, String background) {
        return J.o("BackgroundColor", background, "Data", J.o("Value", text, "Align", "Left",
                "Font", J.o("Color", "#FFFFFF", "Size", "14")));
    }

    /** The payment history: one item a payment, filtered by year (Name) in the app. */
    private Http.Resp paymentHistory(Http.Req r, JsonObject u) {
        JsonArray items = new JsonArray();
        List<JsonObject> pays = paymentsOf(u);
        pays.sort((a, b) -> J.s(b, "date").compareTo(J.s(a, "date")));
        for (JsonObject p : pays) {
            String period = J.s(p, "period");
            items.add(J.o("Name", period.substring(0, 4), "GridType", "KeyValPairGridList",
                    "Title", listTitle(monthName(Integer.parseInt(period.substring(4, 6))) + " " + period.substring(0, 4), "#1428A0"),
                    "ContentUrl", "PaymentHistory.asmx/GetPaymentDetails", "ID", J.s(p, "id"),
                    "Data", J.a(J.o("Key", t(r, "Amount"), "Value", money(u, J.d(p, "amount"))),
                            J.o("Key", t(r, "Status"), "Value", statusText(r, J.s(p, "status"))))));
        }
        JsonArray years = new JsonArray();
        Set<String> seen = new LinkedHashSet<>();
        for (JsonObject p : pays) if (seen.add(J.s(p, "period").substring(0, 4))) years.add(J.o("Title", J.s(p, "period").substring(0, 4),
                "Value", J.s(p, "period").substring(0, 4)));
        JsonObject header = J.o("Data", J.a(withDefault(Forms.dropDown("yearfilter", J.s(imeiTexts(r), "Year"), J.s(imeiTexts(r), "Year"),
                false, years, false), 0)));
        JsonObject page = J.o("Name", "paymenthistory", "Title", st(r, "PaymentHistory"), "Type", "FilterList",
                "Data", items.size() == 0 ? new JsonArray() : J.a(J.o("Header", J.a(header), "Items", items)), "Timestamp", ts());
        return ok(page);
    }

    private Http.Resp paymentDetails(Http.Req r, JsonObject u) {
        JsonObject p = db.find("payments", "id", r.field("id"));
        if (p == null || !J.s(p, "userid").equalsIgnoreCase(uid(u))) return error(em(r, "NoDataFound"));
        JsonObject c = db.find("campaigns", "id", J.s(p, "campaign"));
        String period = J.s(p, "period");
        JsonArray pairs = J.a(Forms.keyValue(st(r, "Campaign"), c == null ? J.s(p, "campaign") : J.s(c, "name")),
                Forms.keyValue(st(r, "Period"), monthName(Integer.parseInt(period.substring(4, 6))) + " " + period.substring(0, 4)),
                Forms.keyValue(t(r, "Amount"), money(u, J.d(p, "amount"))),
                Forms.keyValue(t(r, "Status"), statusText(r, J.s(p, "status"))),
                Forms.keyValue(st(r, "PaidOn"), J.s(p, "status").equals("PAID") ? dmy(J.s(p, "date")) : "-"),
                Forms.keyValue(st(r, "Method"), J.s(p, "method")), Forms.keyValue(st(r, "Reference"), J.s(p, "reference")));
        JsonObject kv = J.o("Type", "KeyValuePair", "Name", "paymentdetail", "Title", listTitle(J.s(p, "id"), "#1428A0"), "Data", pairs);
        JsonArray rows = new JsonArray();
        for (JsonObject reg : registrationsOf(u)) {
            if (J.s(reg, "date").startsWith(period) && (c == null || campaignCovers(c, reg))) {
                rows.add(Forms.tableRow(null, null, dmy(J.s(reg, "date")), J.s(reg, "imei"), J.s(reg, "model")));
            }
        }
        JsonObject table = table("paymentimeis", "IMEI: " + rows.size(), J.a(J.s(imeiTexts(r), "Date"), "IMEI",
                J.s(imeiTexts(r), "Model")), rows);
        return ok(J.o("Data", J.a(kv, table), "Timestamp", ts()));
    }

    // ---- points ----

    private Http.Resp pointsYears(Http.Req r, JsonObject u) {
        JsonArray rows = new JsonArray();
        for (String y : years(u)) {
            double pts = 0;
            int n = 0;
            for (JsonObject reg : registrationsOf(u)) {
                if (!J.s(reg, "date").startsWith(y)) continue;
                pts += J.d(reg, "points");
                n++;
            }
            if (n > 0) rows.add(Forms.tableRow(y, "pointssummary.asmx/GetYearDetails", y, J.num(pts), String.valueOf(n)));
        }
        JsonObject kv = J.o("Type", "KeyValuePair", "Name", "pointstotal", "Title", listTitle(st(r, "Points"), "#1428A0"),
                "Data", J.a(Forms.keyValue(st(r, "OpeningPoints"), J.num(J.d(u, "openingPoints"))),
                        Forms.keyValue(st(r, "TotalPoints"), J.num(new AppApiPoints().of(u)))));
        JsonObject table = table("pointsyears", st(r, "Points"), J.a(J.s(imeiTexts(r), "Year"), J.s(imeiTexts(r), "Points"), "IMEI"), rows);
        return ok(J.o("Data", J.a(kv, table), "Timestamp", ts()));
    }

    /** Points as the profile shows them: opening points plus every live registration's. */
    final class AppApiPoints {
        double of(JsonObject u) {
            double p = J.d(u, "openingPoints");
            for (JsonObject reg : registrationsOf(u)) p += J.d(reg, "points");
            return p;
        }
    }

    private Http.Resp pointsMonths(Http.Req r, JsonObject u) {
        String y = year(r);
        JsonArray rows = new JsonArray();
        for (int m = 1; m <= 12; m++) {
            String prefix = y + String.format("%02d", m);
            double pts = 0;
            int n = 0;
            for (JsonObject reg : registrationsOf(u)) {
                if (!J.s(reg, "date").startsWith(prefix)) continue;
                pts += J.d(reg, "points");
                n++;
            }
            if (n > 0) rows.add(Forms.tableRow(y + "-" + String.format("%02d", m), "pointssummary.asmx/GetMonthDetails",
                    monthName(m), J.num(pts), String.valueOf(n)));
        }
        return ok(J.o("Data", J.a(table("points" + y, st(r, "Points") + " " + y,
                J.a(J.s(imeiTexts(r), "Month"), J.s(imeiTexts(r), "Points"), "IMEI"), rows)), "Timestamp", ts()));
    }

    private Http.Resp pointsMonthDetails(Http.Req r, JsonObject u) {
        String id = r.field("id").trim();
        if (!id.matches("\\d{4}-\\d{2}")) return error(em(r, "NoDataFound"));
        String prefix = id.replace("-", "");
        JsonArray rows = new JsonArray();
        for (JsonObject reg : registrationsOf(u)) {
            if (J.s(reg, "date").startsWith(prefix)) {
                rows.add(Forms.tableRow(null, null, dmy(J.s(reg, "date")), J.s(reg, "imei"), J.num(J.d(reg, "points"))));
            }
        }
        return ok(J.o("Data", J.a(table("points" + prefix, monthName(Integer.parseInt(prefix.substring(4))) + " "
                + prefix.substring(0, 4), J.a(J.s(imeiTexts(r), "Date"), "IMEI", J.s(imeiTexts(r), "Points")), rows)), "Timestamp", ts()));
    }

    // ---- earnings ----

    List<JsonObject> campaignsOf(JsonObject u, String category) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject c : db.all("campaigns")) {
            if (c.has("users") && !J.strs(J.arr(c, "users")).contains(uid(u))) continue;
            if (J.s(c, "country").equalsIgnoreCase(J.s(u, "country")) && (category == null || J.s(c, "category").equalsIgnoreCase(category))) {
                l.add(c);
            }
        }
        return l;
    }

    static boolean campaignCovers(JsonObject c, JsonObject reg) {
        String d = J.s(reg, "date");
        return d.compareTo(J.s(c, "from")) >= 0 && d.compareTo(J.s(c, "to")) <= 0
                && J.strs(J.arr(c, "models")).contains(J.s(reg, "model"));
    }

    List<JsonObject> campaignSales(JsonObject u, JsonObject c) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject reg : registrationsOf(u)) if (campaignCovers(c, reg)) l.add(reg);
        return l;
    }

    private Http.Resp earningCategories(Http.Req r, JsonObject u) {
        JsonArray a = new JsonArray();
        for (JsonObject cat : J.objs(J.arr(J.obj(db.root(), "earningCategories"), "list"))) {
            if (campaignsOf(u, J.s(cat, "name")).isEmpty()) continue;
            // each category its own list URL: the app caches a list page under its URL alone
            a.add(J.o("CategoryName", J.s(cat, "name"), "CategoryValue", J.s(cat, "title"), "ContentURL", J.s(cat, "url")));
        }
        return ok(J.o("Data", a, "Timestamp", ts()));
    }

    private Http.Resp campaignList(Http.Req r, JsonObject u) {
        String category = r.field("categoryname").trim();
        JsonArray a = new JsonArray();
        for (JsonObject c : campaignsOf(u, category)) {
            boolean bonus = J.s(c, "category").equalsIgnoreCase("bonus");
            a.add(J.o("CategoryName", J.s(c, "id"), "CategoryValue", J.s(c, "name") + " (" + dmy(J.s(c, "from")) + " - " + dmy(J.s(c, "to")) + ")",
                    "ContentURL", bonus ? "/Earning.asmx/ListBonusCampaignDetails" : "/Earning.asmx/CampaignDetails"));
        }
        return ok(J.o("Data", a, "Timestamp", ts()));
    }

    /** A campaign's earning: units sold in its period on its models, at its rate; a bonus pays on reaching the target. */
    private Http.Resp campaignDetails(Http.Req r, JsonObject u, boolean bonus) {
        JsonObject c = db.find("campaigns", "id", r.field("categoryname"));
        if (c == null || !J.s(c, "country").equalsIgnoreCase(J.s(u, "country"))) return error(em(r, "NoDataFound"));
        List<JsonObject> sales = campaignSales(u, c);
        JsonArray pairs = J.a(Forms.keyValue(st(r, "Period"), dmy(J.s(c, "from")) + " - " + dmy(J.s(c, "to"))),
                Forms.keyValue(J.s(imeiTexts(r), "Model"), String.join(", ", J.strs(J.arr(c, "models")))),
                Forms.keyValue(st(r, "UnitsSold"), String.valueOf(sales.size())));
        if (bonus) {
            long target = J.l(c, "target");
            boolean reached = sales.size() >= target;
            pairs.add(Forms.keyValue(st(r, "Target"), String.valueOf(target)));
            pairs.add(Forms.keyValue(st(r, "Earned"), money(u, reached ? J.d(c, "bonus") : 0)));
            pairs.add(Forms.keyValue(t(r, "Status"), st(r, reached ? "TargetReached" : "TargetOpen")));
        } else {
            pairs.add(Forms.keyValue(st(r, "PerUnit"), money(u, J.d(c, "perUnit"))));
            pairs.add(Forms.keyValue(st(r, "Earned"), money(u, sales.size() * J.d(c, "perUnit"))));
        }
        JsonObject kv = J.o("Type", "KeyValuePair", "Name", "campaign", "Title", listTitle(J.s(c, "name"), "#1428A0"), "Data", pairs);
        JsonArray data = J.a(kv);
        if (!bonus) {
            Map<String, Integer> byModel = new LinkedHashMap<>();
            for (JsonObject reg : sales) byModel.merge(J.s(reg, "model"), 1, Integer::sum);
            JsonArray rows = new JsonArray();
            for (Map.Entry<String, Integer> e : byModel.entrySet()) {
                rows.add(Forms.tableRow(null, null, modelName(e.getKey()), String.valueOf(e.getValue()), money(u, e.getValue() * J.d(c, "perUnit"))));
            }
            data.add(table("campaignmodels", J.s(c, "name"), J.a(J.s(imeiTexts(r), "Model"), "IMEI", t(r, "Amount")), rows));
        }
        return ok(J.o("Type", "GridBuilder", "Data", data, "Timestamp", ts()));
    }
}
