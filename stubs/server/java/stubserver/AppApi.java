/*
 * Registers the stub server's launch, settings, agreement, login, password, menu and profile
 * endpoints, each key bound to one handler here, plus a fallback that draws images and serves
 * stored web pages. Handlers bound with onUser run only when the request's token maps to a live
 * session, and they receive that user's record; the others take user ids from request fields.
 * Every handler reads and changes the shared JSON records of the Store in place (users,
 * agreementAcceptances, outbox), so a new password hash or a failed-login count lasts as long as
 * the store does. Login checks the password, then the country, then the app agreement, and then
 * opens the session whose token later requests must send. Forgot-password ends that user's
 * sessions, so tokens issued earlier then get the 5101 answer.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * Stub server (stubs/server): launch, settings, agreement, login and account endpoints: the app
 * update check, the Play Store page, device ids, the language/country/content pages of the
 * settings screen, the language texts, the app agreement, login (form and check), forgot and
 * change password, the side menu, the profile and its edit form, images and web pages.
 */
final class AppApi extends Api {
    /**
     * Source of the six-digit part of the temporary passwords that forgotPassword sets.
     */
    private final SecureRandom random = new SecureRandom();

    AppApi(StubServer s) {
        super(s);
    }

    @Override
    void register() {
        // Handlers bound with plain on(...) run without a session. Those bound with onUser further
        // down get the session-expired answer instead of running when the token is unknown.
        on("setting.asmx/checkappupdate", this::checkAppUpdate);
        on("setting.asmx/insertmobiledeviceidentifier", this::insertDeviceId);
        // The time is formatted in the server's default time zone, because fmt sets
        // TimeZone.getDefault().
        on("setting.asmx/ping", r -> ok(J.o("Status", "OK", "Time", now("yyyyMMddHHmmss"))));
        on("store/apps/details", this::playStorePage);

        on("setting.asmx/create", this::languageForm);
        on("setting.asmx/countries", this::countryForm);
        on("setting.asmx/systeminfo", this::systemInfo);
        on("languageconversion.asmx/getcontents", r -> ok(J.o("Data", texts(lang(r)))));
        on("setting.asmx/getappagreement", this::appAgreement);
        on("setting.asmx/agreeappagreement", this::agreeAppAgreement);

        on("login.asmx/create", this::loginForm);
        on("login.asmx/checkvaliduser", this::checkValidUser);
        on("forgotpassword.asmx/create", this::forgotPasswordForm);
        on("forgotpassword.asmx/updaterandompassword", this::forgotPassword);
        onUser("changepassword.asmx/create", this::changePasswordForm);
        onUser("changepassword.asmx/updatenewpassword", this::changePassword);
        onUser("menu.asmx/getmenu", this::menu);

        onUser("myprofile.asmx/getprofiledetails", this::profile);
        onUser("myprofile.asmx/getstoredetails", this::storeDetails);
        onUser("myprofile.asmx/getfsmdetails", this::fsmDetails);
        onUser("profileedit.asmx/editprofile", this::editProfileForm);
        onUser("profileedit.asmx/save", this::saveProfile);

        // files handles image names and pages and returns null for any other key.
        server.fallback(this::files);
    }

    // ---- launch ----

    /** Offers an update when the app's version number is below the data's. */
    private Http.Resp checkAppUpdate(Http.Req r) {
        JsonObject app = db.app();
        long sent;
        try {
            // An empty or non-numeric appVersion throws here and gets isSuccess false instead of a
            // dialog.
            sent = Long.parseLong(r.field("appVersion").trim());
        } catch (NumberFormatException e) {
            return ok(J.o("isSuccess", false, "message", "appVersion missing or not a number", "data", null));
        }
        long latest = J.l(app, "versionCode");
        long minimum = J.l(app, "minimumVersionCode");
        // Example: with versionCode 42 and minimumVersionCode 40, a sent 39 gives update and
        // force, 41 gives an update that is not forced, and 42 gives no update.
        boolean update = sent < latest;
        boolean force = sent < minimum;
        JsonObject texts = J.obj(app, "updateDialog");
        JsonObject dialog = J.o("isForceUpdate", force,
                "title", J.s(texts, "title"),
                "message", J.s(texts, force ? "forceMessage" : "message").replace("{version}", J.s(app, "versionName")),
                "okButtonLabel", J.s(texts, "ok"),
                "cancelButtonLabel", J.s(texts, "cancel"));
        return ok(J.o("isSuccess", true, "message", "",
                "data", J.o("isUpdateAvailable", update, "latestVersionCode", latest, "dialog", dialog)));
    }

    /** Stores the push device id for the user (the splash and the login send it). */
    private Http.Resp insertDeviceId(Http.Req r) {
        String device = r.field("deviceId");
        // The user comes from the userid field rather than from a token, so this works before
        // login.
        JsonObject u = db.user(r.field("userid"));
        if (u == null) return ok(J.o("isSuccess", false, "message", "Unknown user"));
        if (device.isEmpty()) return ok(J.o("isSuccess", false, "message", "deviceId missing"));
        JsonArray devices = J.arr(u, "devices");
        // The array is attached only when the user has no "devices" yet, so the id added below is
        // stored in the record.
        if (!u.has("devices")) u.add("devices", devices);
        boolean known = false;
        // Because of this check each device id is listed at most once, while lastDeviceId is
        // updated on every call.
        for (String d : J.strs(devices)) known |= d.equals(device);
        if (!known) devices.add(device);
        u.addProperty("lastDeviceId", device);
        return ok(J.o("isSuccess", true, "message", known ? "Device already registered" : "Device registered"));
    }

    /** The app's Play Store page: the splash reads div[itemprop=softwareVersion]. */
    private Http.Resp playStorePage(Http.Req r) {
        // Only requests to the Play host are answered; any other host gets null.
        if (!r.host.contains("play.google.com")) return null;
        String id = r.field("id");
        JsonObject app = db.app();
        // Any id other than the app's packageName gets a 404 page.
        if (!id.equals(J.s(app, "packageName"))) {
            return new Http.Resp(404, "text/html; charset=utf-8", "<html><body>Not found</body></html>".getBytes());
        }
        return Http.Resp.html("<html><head><title>" + J.s(app, "title") + "</title></head><body>"
                + "<h1 itemprop=\"name\">" + J.s(app, "title") + "</h1>"
                + "<div class=\"info\"><span>Current Version</span>"
                + "<div itemprop=\"softwareVersion\"> " + J.s(app, "versionName") + " </div>"
                + "<div itemprop=\"datePublished\">" + J.s(app, "published") + "</div></div></body></html>");
    }

    // ---- settings ----

    /** The first settings form: the language dropdown (a GET without body). */
    private Http.Resp languageForm(Http.Req r) {
        JsonArray opts = new JsonArray();
        for (JsonObject l : db.all("languages")) opts.add(J.o("Title", J.s(l, "Title"), "Value", J.s(l, "Value")));
        // The form posts to Setting.asmx/Countries, which leads to countryForm; that form in turn
        // posts to Setting.asmx/SystemInfo.
        JsonObject f = Forms.form("language", "Settings", "Setting.asmx/Countries",
                J.a(Forms.dropDown("language", "Language", "Select language", true, opts, false)), null);
        return ok(f);
    }

    /** The country form for a language. */
    private Http.Resp countryForm(Http.Req r) {
        String lang = lang(r);
        JsonArray opts = new JsonArray();
        for (JsonObject c : db.all("countries")) {
            JsonObject names = J.obj(c, "Names");
            // Names is looked up with the language exactly as the request sent it, while texts()
            // lowercases it. When no name is stored for that language, the plain Title is used.
            String title = J.s(names, lang).isEmpty() ? J.s(c, "Title") : J.s(names, lang);
            opts.add(J.o("Title", title, "Value", J.s(c, "Value")));
        }
        JsonObject texts = texts(lang);
        JsonObject f = Forms.form("country", J.s(texts, "Country"), "Setting.asmx/SystemInfo",
                J.a(Forms.dropDown("country", J.s(texts, "Country"), J.s(J.obj(texts, "SystemDialogs"), "SelectCountry"),
                        true, opts, false)), null);
        return ok(f);
    }

    /** The country's system ("puan"/"stars") and its information pages. */
    private Http.Resp systemInfo(Http.Req r) {
        // no country chosen yet (the in-app settings after a language change): no pages, no system
        if (r.field("country").trim().isEmpty()) {
            return ok(J.o("System", "", "Country", "", "Data", new JsonArray(), "Timestamp", String.valueOf(System.currentTimeMillis())));
        }
        JsonObject c = country(r.field("country"));
        // country() also accepts a value whose part after the backtick matches, so this error is
        // sent only when neither the whole value nor that part matches.
        if (c == null) return error(t(r, "SystemDialogs", "SelectCountry"));
        JsonArray pages = new JsonArray();
        for (JsonObject p : J.objs(J.arr(c, "Info"))) pages.add(J.o("Title", J.s(p, "Title"), "Value", J.s(p, "Value")));
        return ok(J.o("System", J.s(c, "System"), "Country", J.s(c, "Value"), "Data", pages,
                "Timestamp", String.valueOf(System.currentTimeMillis())));
    }

    private JsonObject currentAgreement(String country) {
        // The first agreement in store order wins. An earlier entry listing "*" therefore hides
        // any later agreement for a specific country.
        for (JsonObject a : db.all("appAgreements")) {
            for (String c : J.strs(J.arr(a, "countries"))) {
                if (c.equals("*") || c.equalsIgnoreCase(country) || subsidiary(c).equalsIgnoreCase(subsidiary(country))) {
                    return a;
                }
            }
        }
        return null;
    }

    private Http.Resp appAgreement(Http.Req r) {
        JsonObject a = currentAgreement(r.field("country"));
        // With no agreement for the country, the app is told not to show one, and every id is
        // empty.
        if (a == null) return ok(J.o("isShowAgreement", false, "agreementId", "", "agreementBodyId", "", "agreementHtmlBody", ""));
        return ok(J.o("isShowAgreement", true, "agreementId", J.s(a, "id"), "agreementBodyId", J.s(a, "bodyId"),
                "agreementHtmlBody", J.s(a, "html")));
    }

    /** Records the acceptance of the app agreement by a user id typed in the dialog. */
    private Http.Resp agreeAppAgreement(Http.Req r) {
        JsonObject u = db.user(r.field("userId"));
        // The checks run in this order: the user exists, the agreementId sent is the current one,
        // the user's country matches, and isAgreed is true. Only after all four is an acceptance
        // recorded.
        JsonObject a = currentAgreement(r.field("country"));
        if (u == null) return ok(J.o("isSucess", false, "message", t(r, "ErrorMessage", "UnknownUser")));
        if (a == null || !J.s(a, "id").equals(r.field("agreementId"))) {
            return ok(J.o("isSucess", false, "message", t(r, "ErrorMessage", "AgreementOutdated")));
        }
        // Unlike checkValidUser, this requires the whole country value to match (ignoring case),
        // not only the part after the backtick.
        if (!J.s(u, "country").equalsIgnoreCase(r.field("country"))) {
            return ok(J.o("isSucess", false, "message", t(r, "ErrorMessage", "WrongCountry")));
        }
        if (!Boolean.parseBoolean(r.field("isAgreed"))) {
            return ok(J.o("isSucess", false, "message", t(r, "ErrorMessage", "AgreementRequired")));
        }
        db.add("agreementAcceptances", J.o("userid", uid(u), "agreementId", J.s(a, "id"),
                "deviceDateTime", r.field("deviceDateTime"), "at", now("yyyyMMddHHmmss")));
        return ok(J.o("isSucess", true, "message", t(r, "SystemDialogs", "AgreementAccepted")));
    }

    private boolean hasAccepted(JsonObject u, String agreementId) {
        for (JsonObject x : db.all("agreementAcceptances")) {
            // The user id is compared ignoring case and the agreement id exactly, matching how
            // both are stored by agreeAppAgreement and checkValidUser.
            if (J.s(x, "userid").equalsIgnoreCase(uid(u)) && J.s(x, "agreementId").equals(agreementId)) return true;
        }
        return false;
    }

    // ---- login ----

    private Http.Resp loginForm(Http.Req r) {
        JsonObject tx = texts(lang(r));
        JsonObject labels = J.obj(tx, "Login");
        JsonArray rows = J.a(
                Forms.textBox("userid", J.s(labels, "UserId"), J.s(labels, "UserId"), true, null, null),
                Forms.password("password", J.s(labels, "Password"), J.s(labels, "Password")),
                Forms.radio("logintype", J.s(labels, "Mode"), J.a(
                        J.o("Title", J.s(tx, "Online"), "Value", "online"),
                        J.o("Title", J.s(tx, "Offline"), "Value", "offline")), 0));
        JsonArray actions = J.a(Forms.button("login", J.s(labels, "Login"), false),
                Forms.button("forgotpassword", J.s(tx, "ForgotPassword"), true));
        // The Register button is added only when the country sent has ShopRegistration set.
        JsonObject c = country(r.field("country"));
        if (c != null && J.b(c, "ShopRegistration")) actions.add(Forms.button("register", J.s(labels, "Register"), true));
        return ok(Forms.form("login", J.s(labels, "Title"), "login.asmx/CheckValidUser", rows, actions));
    }

    /** Checks the password, the country and the app agreement; issues a token. */
    private Http.Resp checkValidUser(Http.Req r) {
        JsonObject u = db.user(r.field("userid"));
        // An unknown user and a wrong password get the same 5102 answer. The failed-login count
        // rises only for a known user.
        if (u == null || !passwordIs(u, r.field("password"))) {
            if (u != null) u.addProperty("failedLogins", J.l(u, "failedLogins") + 1);
            return error(5102, t(r, "ErrorMessage", "LoginError"));
        }
        // The locked flag is checked only after the password matches, so a wrong password on a
        // locked account still answers LoginError.
        if (J.b(u, "locked")) return error(5102, t(r, "ErrorMessage", "AccountLocked"));
        String country = r.field("country");
        // The country passes when the whole value matches or only the part after the backtick
        // does: "TR`C700" passes for a user stored as "SETK`C700".
        if (!J.s(u, "country").equalsIgnoreCase(country)
                && !subsidiary(J.s(u, "country")).equalsIgnoreCase(subsidiary(country))) {
            return error(5102, t(r, "ErrorMessage", "WrongCountry"));
        }
        JsonObject agreement = currentAgreement(J.s(u, "country"));
        if (agreement != null) {
            String id = J.s(agreement, "id");
            // A client that sends an outdated or empty agreementId gets 5103, no session is
            // opened, and the acceptance below is not recorded.
            if (!id.equals(r.field("agreementId"))) return error(5103, t(r, "ErrorMessage", "AgreementRequired"));
            if (!hasAccepted(u, id)) {
                // the device accepted it under another user id: this user accepts by logging in
                db.add("agreementAcceptances", J.o("userid", uid(u), "agreementId", id, "deviceDateTime", "",
                        "at", now("yyyyMMddHHmmss"), "via", "login"));
            }
        }
        // These writes happen only after every check has passed, so a failed login never resets
        // failedLogins.
        u.addProperty("failedLogins", 0);
        u.addProperty("lastLogin", now("yyyyMMddHHmmss"));
        u.addProperty("appVersion", r.field("appversion"));
        // The session token returned here is sent back as Data.Token. It is what user() resolves
        // on every onUser endpoint.
        Store.Session s = db.login(uid(u));

        JsonObject has = J.obj(u, "has");
        // Some flags go out as "Y"/"N" strings and others as booleans. IsShowAgreement refers to
        // the user's scheme agreement, not the app agreement checked above.
        JsonObject data = J.o("Uid", uid(u), "Name", J.s(u, "name"), "Role", J.s(u, "role"), "Token", s.token,
                "Date", now("dd-MM-yyyy"), "IsAdmin", J.b(u, "isAdmin"),
                "HasImei", J.b(has, "imei"), "HasPointsSummary", J.b(has, "points"), "HasEarning", J.b(has, "earning"),
                "HasVocCreate", J.b(has, "vocCreate"), "HasNotice", J.b(has, "notice"), "HasVocClose", J.b(has, "vocClose"),
                "IsMspUser", J.b(u, "isMspUser") ? "Y" : "N", "MspUserCategory", J.s(u, "mspUserCategory"),
                "IsCheckInRequired", J.b(u, "isCheckInRequired") ? "Y" : "N", "dashboardId", J.s(u, "dashboardId"),
                "IsShowAgreement", J.b(u, "schemeAgreementPending"),
                "SchemeTargetID", J.s(u, "schemeTargetId"),
                "isShowAcknowledgement", pendingPaymentAcks(u) > 0,
                "TimeZone", J.o("UTCOffset", hours(J.s(u, "utcOffset"))),
                "userMenu", menuOf(u));
        JsonObject grs = J.obj(u, "grs");
        // The GRS credential is included only when the user's grs object has at least one entry.
        if (grs.size() > 0) {
            data.add("grsPpUserCredential", J.o("grsPpUserId", J.s(grs, "userId"), "grsPpUserPwd", J.s(grs, "password")));
        }
        List<JsonObject> banners = bannersFor(u);
        data.addProperty("showPopUpBanner", !banners.isEmpty());
        data.addProperty("showPopUpBannerUrl", banners.isEmpty() ? "" : "https://www.rewards-portal.example/general/banner");
        JsonArray bl = new JsonArray();
        for (JsonObject b : banners) bl.add(J.o("BannerId", J.s(b, "id"), "BannerTitle", J.s(b, "title")));
        data.add("PopUpBannerList", bl);
        JsonObject temp = J.obj(u, "tempDashboard");
        data.add("tempDashboardPageContent", J.o("isShowPage", J.b(temp, "show"), "pageTitle", J.s(temp, "title"),
                "contents", J.arr(temp, "contents")));
        // ChangePassword is true after forgotPassword has set a temporary password, and stays true
        // until changePassword succeeds.
        return ok(J.o("Data", data, "ChangePassword", J.b(u, "mustChangePassword")));
    }

    /** The stored password hash: hex SHA-256 of "USERID:password". */
    static String passwordHash(String userid, String password) {
        try {
            // The user id is uppercased before hashing, so ids that differ only in case give the
            // same hash. Example: user "ab12" with password "x" hashes "AB12:x".
            byte[] h = java.security.MessageDigest.getInstance("SHA-256")
                    .digest((userid.toUpperCase(java.util.Locale.ROOT) + ":" + password).getBytes(java.nio.charset.StandardCharsets.UTF_8));
            StringBuilder b = new StringBuilder();
            // Each byte becomes two lowercase hex digits, negative bytes included, so the result
            // is always 64 characters.
            for (byte x : h) b.append(String.format("%02x", x));
            return b.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so this is only a guard.
            throw new IllegalStateException(e);
        }
    }

    /** Checks a password against the user's "passwordHash" (or a plain "password" of a data-*.json user). */
    boolean passwordIs(JsonObject u, String password) {
        // A stored hash takes precedence and is compared ignoring case. A plain password is
        // compared exactly. A user with neither never matches.
        if (u.has("passwordHash")) return J.s(u, "passwordHash").equalsIgnoreCase(passwordHash(uid(u), password));
        return u.has("password") && J.s(u, "password").equals(password);
    }

    void setPassword(JsonObject u, String password) {
        // After this only the hash remains, so passwordIs checks the hash from now on. Because the
        // hash includes the user id, it stops matching if the userid changes.
        u.remove("password");
        u.addProperty("passwordHash", passwordHash(uid(u), password));
    }

    /** "+03:00" as the hours the app stores (a float): "3". */
    static String hours(String offset) {
        // The pattern is an optional sign, one or two hour digits, an optional colon and optional
        // two-digit minutes. "+03:00" gives 3, "-05:30" gives -5.5 and "0530" gives 5.5. An empty
        // or other text gives "0".
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("([+-]?)(\\d{1,2}):?(\\d{2})?").matcher(offset.trim());
        if (!m.matches()) return "0";
        double h = Integer.parseInt(m.group(2)) + (m.group(3) == null ? 0 : Integer.parseInt(m.group(3)) / 60.0);
        return J.num(m.group(1).equals("-") ? -h : h);
    }

    /** The user's scheme payments (payouts with a "scheme") not yet acknowledged. */
    int pendingPaymentAcks(JsonObject u) {
        int n = 0;
        for (JsonObject p : db.all("payouts")) {
            // A payout counts only when it belongs to the user, is still PENDING and has a
            // non-empty scheme. checkValidUser turns this count into isShowAcknowledgement.
            if (J.s(p, "userid").equalsIgnoreCase(uid(u)) && J.s(p, "status").equals("PENDING") && !J.s(p, "scheme").isEmpty()) n++;
        }
        return n;
    }

    private List<JsonObject> bannersFor(JsonObject u) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject b : db.all("banners")) {
            // Unlike the agreement lookup, a banner matches only "*" or the user's whole country
            // value, never the part after the backtick.
            if (J.s(b, "country").equals("*") || J.s(b, "country").equalsIgnoreCase(J.s(u, "country"))) r.add(b);
        }
        return r;
    }

    /** The side menu of the user's role: [{Key, Title}]. */
    JsonArray menuOf(JsonObject u) {
        JsonObject menus = J.obj(db.root(), "menus");
        // The menu is chosen by the user's "menu" field, not by role. The copy lets callers change
        // the list without touching the stored menus.
        JsonArray items = J.arr(menus, J.s(u, "menu"));
        return items.deepCopy();
    }

    private Http.Resp menu(Http.Req r, JsonObject u) {
        JsonArray slider = new JsonArray();
        // The slider shows the same banners that login offers as pop-ups, using their image URLs.
        for (JsonObject b : bannersFor(u)) slider.add(J.o("URL", J.s(b, "image")));
        return ok(J.o("Data", menuOf(u), "SliderImage", slider, "Timestamp", String.valueOf(System.currentTimeMillis())));
    }

    // ---- passwords ----

    private Http.Resp forgotPasswordForm(Http.Req r) {
        JsonObject l = J.obj(texts(lang(r)), "Login");
        return ok(Forms.form("forgotpassword", J.s(texts(lang(r)), "ForgotPassword"), "ForgotPassword.asmx/UpdateRandomPassword",
                J.a(Forms.textBox("userid", J.s(l, "UserId"), J.s(l, "UserId"), true, null, null),
                        Forms.textBox("mobile", J.s(l, "Mobile"), J.s(l, "Mobile"), true, "^\\+?[0-9]{8,15}$", J.s(l, "MobileInvalid"))),
                J.a(Forms.button("reset", J.s(l, "Reset"), false))));
    }

    /** Sets a random password when the mobile number matches; the "SMS" lands in "outbox". */
    private Http.Resp forgotPassword(Http.Req r) {
        JsonObject u = db.user(r.field("userid"));
        String mobile = r.field("mobile").replace(" ", "");
        // Spaces are removed from both numbers before the exact comparison, so "+90 555 1234567"
        // matches "+905551234567", but "05551234567" does not.
        if (u == null || !J.s(u, "mobile").replace(" ", "").equals(mobile)) {
            return error(t(r, "ErrorMessage", "UserMobileMismatch"));
        }
        // Always "Tmp" plus six digits (100000 to 999999), for example "Tmp482913". That is nine
        // characters with letters and digits, so it meets the strength rule of changePassword.
        String pw = "Tmp" + (100000 + random.nextInt(900000));
        setPassword(u, pw);
        u.addProperty("mustChangePassword", true);
        // Ending the sessions makes every token issued before the reset answer 5101.
        db.endSessions(uid(u));
        db.add("outbox", J.o("to", J.s(u, "mobile"), "userid", uid(u), "text", "Your new password: " + pw,
                "at", now("yyyyMMddHHmmss")));
        // The masked number keeps only the last four characters of the space-free number the
        // request sent: "+905551234567" becomes "******4567". A number of four characters or fewer
        // is shown as it is.
        String masked = mobile.length() > 4 ? "******" + mobile.substring(mobile.length() - 4) : mobile;
        return ok(J.o("Data", J.o("Message", t(r, "SystemDialogs", "PasswordSent").replace("{mobile}", masked))));
    }

    private Http.Resp changePasswordForm(Http.Req r, JsonObject u) {
        JsonObject l = J.obj(texts(lang(r)), "Login");
        return ok(Forms.form("changepassword", J.s(l, "ChangePassword"), "ChangePassword.asmx/UpdateNewPassword",
                J.a(Forms.password("oldpassword", J.s(l, "OldPassword"), J.s(l, "OldPassword")),
                        Forms.password("newpassword", J.s(l, "NewPassword"), J.s(l, "NewPassword")),
                        Forms.password("confirmpassword", J.s(l, "ConfirmPassword"), J.s(l, "ConfirmPassword"))),
                J.a(Forms.button("save", J.s(l, "Submit"), false))));
    }

    private Http.Resp changePassword(Http.Req r, JsonObject u) {
        // Several field names are accepted for each value.
        String old = r.first("oldpassword", "OldPassword", "currentpassword");
        String nw = r.first("newpassword", "NewPassword");
        String confirm = r.first("confirmpassword", "ConfirmPassword");
        if (!passwordIs(u, old)) return error(t(r, "ErrorMessage", "OldPasswordWrong"));
        // Confirmation is checked only when one was sent, so a request without it skips this
        // check.
        if (!confirm.isEmpty() && !nw.equals(confirm)) return error(t(r, "ErrorMessage", "PasswordMismatch"));
        // The new password needs at least eight characters, a digit and a Latin letter: "abc12345"
        // passes, "abcdefgh" fails for lack of a digit. Sameness with the old password is checked
        // only after this.
        if (nw.length() < 8 || !nw.matches(".*[0-9].*") || !nw.matches(".*[A-Za-z].*")) {
            return error(t(r, "ErrorMessage", "PasswordWeak"));
        }
        if (nw.equals(old)) return error(t(r, "ErrorMessage", "PasswordSame"));
        // Existing sessions, including the caller's, stay open, unlike after forgotPassword.
        setPassword(u, nw);
        u.addProperty("mustChangePassword", false);
        return ok(J.o("Data", J.o("Message", t(r, "SystemDialogs", "PasswordChanged"))));
    }

    // ---- profile ----

    private Http.Resp profile(Http.Req r, JsonObject u) {
        JsonObject tx = texts(lang(r));
        JsonObject l = J.obj(tx, "Profile");
        JsonArray pairs = J.a(Forms.keyValue(J.s(l, "UserId"), uid(u)), Forms.keyValue(J.s(l, "Name"), J.s(u, "name")),
                Forms.keyValue(J.s(l, "Role"), J.s(u, "role")), Forms.keyValue(J.s(l, "Mobile"), J.s(u, "mobile")),
                Forms.keyValue(J.s(l, "Email"), J.s(u, "email")),
                Forms.keyValue(J.s(l, "Points"), J.num(points(u))));
        JsonObject title = Forms.title(J.s(l, "MyProfile"));
        // The Edit link is added to the title's Data array, so it is drawn on the group's header
        // row.
        title.getAsJsonArray("Data").add(J.o("FieldType", "Link", "Name", "edit", "Title", J.s(tx, "EditProfile"),
                "Value", J.s(tx, "EditProfile"), "Align", "Right", "Font", J.o("Color", "#FFFFFF")));
        JsonObject profileGroup = J.o("Type", "GridGroup", "Name", "myprofile", "Title", title,
                "Data", J.a(Forms.profileGrid("profilegrid", J.s(l, "MyProfile"), pairs,
                        J.a(Forms.button("changepassword", J.s(J.obj(tx, "Login"), "ChangePassword"), true)))));
        JsonArray stores = new JsonArray();
        for (JsonObject s : storesOf(u)) {
            // both link names: JSONArrayAdapter and the page syncs read ContentURL, MyProfileFragment and StoreInfoActivity CategoryURL
            stores.add(J.o("CategoryValue", J.s(s, "name"), "ContentURL", "MyProfile.asmx/GetStoreDetails",
                    "CategoryURL", "MyProfile.asmx/GetStoreDetails", "CategoryName", "store", "CategoryID", J.s(s, "code")));
        }
        JsonObject storeGroup = J.o("Type", "GridGroup", "Name", "storeinfo", "Title", Forms.title(J.s(l, "MyStores")),
                "Data", J.a(Forms.listPage("storeinfolist", null, stores)));
        return ok(J.o("Data", J.a(profileGroup, storeGroup), "Timestamp", String.valueOf(System.currentTimeMillis())));
    }

    private Http.Resp storeDetails(Http.Req r, JsonObject u) {
        // The store must exist and also be listed in the user's own stores (ignoring case).
        // Otherwise the answer is NoDataFound, as for an unknown code.
        String code = r.first("categoryid", "id");
        JsonObject s = db.find("stores", "code", code);
        boolean mine = false;
        for (String c : J.strs(J.arr(u, "stores"))) mine |= c.equalsIgnoreCase(code);
        if (s == null || !mine) return error(t(r, "ErrorMessage", "NoDataFound"));
        JsonObject l = J.obj(texts(lang(r)), "Profile");
        JsonArray pairs = J.a(Forms.keyValue(J.s(l, "StoreCode"), J.s(s, "code")), Forms.keyValue(J.s(l, "StoreName"), J.s(s, "name")),
                Forms.keyValue(J.s(l, "City"), J.s(s, "city")), Forms.keyValue(J.s(l, "Address"), J.s(s, "address")),
                Forms.keyValue(J.s(l, "Channel"), J.s(s, "channel")));
        JsonArray fsm = new JsonArray();
        JsonObject f = db.user(J.s(s, "fsm"));
        // The FSM link appears only when the store's fsm is the id of a known user. Otherwise the
        // FSM list is sent empty.
        if (f != null) {
            fsm.add(J.o("CategoryValue", J.s(f, "name"), "ContentURL", "MyProfile.asmx/GetFsmDetails",
                    "CategoryURL", "MyProfile.asmx/GetFsmDetails", "CategoryName", "fsm", "CategoryID", uid(f)));
        }
        JsonObject info = J.o("Type", "GridGroup", "Name", "storedetail", "Title", Forms.title(J.s(s, "name")),
                "Data", J.a(Forms.profileGrid("storegrid", J.s(s, "name"), pairs, null)));
        JsonObject fsmGroup = J.o("Type", "GridGroup", "Name", "fsminfo", "Title", Forms.title(J.s(l, "Fsm")),
                "Data", J.a(Forms.listPage("fsminfolist", null, fsm)));
        return ok(J.o("Data", J.a(info, fsmGroup), "Timestamp", String.valueOf(System.currentTimeMillis())));
    }

    private Http.Resp fsmDetails(Http.Req r, JsonObject u) {
        // The FSM is any user whose id is sent as categoryid or id, the value that storeDetails
        // puts in CategoryID.
        JsonObject f = db.user(r.first("categoryid", "id"));
        if (f == null) return error(t(r, "ErrorMessage", "NoDataFound"));
        JsonObject l = J.obj(texts(lang(r)), "Profile");
        JsonArray pairs = J.a(Forms.keyValue(J.s(l, "Name"), J.s(f, "name")), Forms.keyValue(J.s(l, "Mobile"), J.s(f, "mobile")),
                Forms.keyValue(J.s(l, "Email"), J.s(f, "email")));
        return ok(J.o("Data", J.a(J.o("Type", "GridGroup", "Name", "fsmdetail", "Title", Forms.title(J.s(l, "Fsm")),
                "Data", J.a(Forms.profileGrid("fsmgrid", J.s(f, "name"), pairs, null)))),
                "Timestamp", String.valueOf(System.currentTimeMillis())));
    }

    private Http.Resp editProfileForm(Http.Req r, JsonObject u) {
        JsonObject l = J.obj(texts(lang(r)), "Profile");
        JsonObject name = Forms.textBox("name", J.s(l, "Name"), J.s(l, "Name"), true, null, null);
        // Each field is filled with the user's current value so that Save sends it back unchanged
        // when it is not edited.
        name.getAsJsonObject("Properties").addProperty("DefaultValue", J.s(u, "name"));
        JsonObject mobile = Forms.textBox("mobile", J.s(l, "Mobile"), J.s(l, "Mobile"), true, "^\\+?[0-9]{8,15}$", J.s(l, "MobileInvalid"));
        mobile.getAsJsonObject("Properties").addProperty("DefaultValue", J.s(u, "mobile"));
        // The pattern's "^$" branch lets the email stay empty, matching the false required flag.
        JsonObject email = Forms.textBox("email", J.s(l, "Email"), J.s(l, "Email"), false, "^$|^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$", J.s(l, "EmailInvalid"));
        email.getAsJsonObject("Properties").addProperty("DefaultValue", J.s(u, "email"));
        return ok(Forms.form("editprofile", J.s(texts(lang(r)), "EditProfile"), "ProfileEdit.asmx/Save",
                J.a(name, mobile, email), J.a(Forms.button("save", J.s(texts(lang(r)), "Save"), false))));
    }

    private Http.Resp saveProfile(Http.Req r, JsonObject u) {
        // The server repeats the form's checks on the trimmed values: the name is required, the
        // mobile must match, and the email may be empty.
        String name = r.field("name").trim(), mobile = r.field("mobile").trim(), email = r.field("email").trim();
        if (name.isEmpty()) return error(t(r, "ErrorMessage", "FormValidation"));
        if (!mobile.matches("^\\+?[0-9]{8,15}$")) return error(J.s(J.obj(texts(lang(r)), "Profile"), "MobileInvalid"));
        if (!email.isEmpty() && !email.matches("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")) {
            return error(J.s(J.obj(texts(lang(r)), "Profile"), "EmailInvalid"));
        }
        // Nothing is stored unless all three values pass.
        u.addProperty("name", name);
        u.addProperty("mobile", mobile);
        u.addProperty("email", email);
        return ok(J.o("Message", t(r, "SystemDialogs", "ProfileSaved"), "Timestamp", String.valueOf(System.currentTimeMillis())));
    }

    // ---- files and pages ----

    /** Images (Files/<name>.png|jpg) drawn on the fly, and the app's web pages (general/...). */
    private Http.Resp files(Http.Req r) throws Exception {
        String k = r.key;
        // Any key ending in png, jpg, jpeg or gif gets a freshly drawn PNG, sent as image/png
        // whatever the extension.
        if (k.matches(".*\\.(png|jpg|jpeg|gif)$")) {
            int h = Math.abs(k.hashCode());
            BufferedImage img = new BufferedImage(320, 160, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            // The colour is derived from the key's hash, so the same name always gets the same
            // colour.
            g.setColor(new Color(20 + h % 60, 40 + (h / 7) % 100, 120 + (h / 13) % 120));
            g.fillRect(0, 0, 320, 160);
            g.setColor(Color.WHITE);
            String label = k.substring(k.lastIndexOf('/') + 1);
            g.drawString(label, 12, 84);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return Http.Resp.bytes("image/png", out.toByteArray());
        }
        // By Java precedence this reads as general/... or (files/... and .html): every general
        // page matches, but only .html files under files/.
        if (k.startsWith("general/") || k.startsWith("files/") && k.endsWith(".html")) {
            JsonObject u = user(r);
            // A general page needs a live session. An html page under files/ is served without
            // one, and {name} is then empty.
            if (k.startsWith("general/") && u == null) {
                return Http.Resp.html("<html><body><p>" + t(r, "ErrorMessage", "SessionExpired") + "</p></body></html>");
            }
            JsonObject page = db.find("pages", "path", k);
            if (page == null) return null;
            // {paymentid} and {notificationid} are taken from the request's fields.
            String body = J.s(page, "html").replace("{name}", u == null ? "" : J.s(u, "name"))
                    .replace("{paymentid}", r.field("paymentid")).replace("{notificationid}", r.field("notificationid"));
            return Http.Resp.html(body);
        }
        return null;
    }
}
