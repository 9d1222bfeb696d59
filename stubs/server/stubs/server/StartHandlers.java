// Part of the stand-in for the app's server (test host only).
package stubs.server;

import static stubs.server.State.bool;
import static stubs.server.State.get;
import static stubs.server.State.num;
import static stubs.server.State.obj;
import static stubs.server.State.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/** Start and sign-in: translations, login (email, OTP), passwords, permissions. */
final class StartHandlers {
    private StartHandlers() {}

    static final String[] SECTIONS = {"home", "myunit", "helpdesk", "common", "facilities", "setting",
            "activities", "community", "gatekeeper", "directory", "documents"};
    static final String BAD_LOGIN = "Incorrect email or password";
    static final String BAD_OTP = "Incorrect OTP, please try again";

    static void register(Map<String, Handler> r) {
        r.put("getLocalization", StartHandlers::localization);
        r.put("loginUser_ver2", StartHandlers::login);
        r.put("otpLogin", StartHandlers::otpLogin);
        r.put("otpValidateLogin", StartHandlers::otpValidateLogin);
        r.put("otpAuthenticateLogin", StartHandlers::otpAuthenticateLogin);
        r.put("forgotPassword", StartHandlers::forgotPassword);
        r.put("changePassword", StartHandlers::changePassword);
        r.put("updateAllPermissions_ver14", StartHandlers::updateAllPermissions);
        r.put("updateall2020_ver1", StartHandlers::updateAll2020);
    }

    /** Fields language, module, md5_of_data. All sections; change_in_server 1 when the app's md5 is stale. */
    static Object localization(State s, Req r) {
        JsonObject texts = s.db.getAsJsonObject("localization"), d = new JsonObject();
        for (String k : SECTIONS) d.add(k, get(texts, k, new JsonObject()));
        String md5 = State.md5(d.toString());
        d.addProperty("change_in_server", md5.equals(r.field("md5_of_data", "")) ? 0 : 1);
        d.addProperty("server_md5_of_data", md5);
        return d;
    }

    /** userinfo {email, password, device meta}. A temporary password logs in with force_change_password. */
    static Object login(State s, Req r) throws ApiError {
        JsonObject in = r.json("userinfo");
        JsonObject u = s.userByEmail(str(in, "email"));
        String pw = str(in, "password");
        if (u == null || pw.isEmpty()) throw new ApiError(BAD_LOGIN);
        boolean temp = pw.equals(str(u, "temp_password"));
        if (!temp && !pw.equals(str(u, "password"))) throw new ApiError(BAD_LOGIN);
        SigninHandlers.openSsoAdda(u);
        JsonObject login = loginData(s, u);
        if (temp) {
            login.addProperty("force_change_password", true);
            login.addProperty("password", pw);
        }
        return Handler.Reply.of("Login successful", obj("login", login));
    }

    /** info {isd_code, phone_number, app_type}: sends (stores) a 6-digit OTP. */
    static Object otpLogin(State s, Req r) throws ApiError {
        JsonObject in = r.json("info");
        String isd = str(in, "isd_code"), phone = str(in, "phone_number");
        if (s.usersByPhone(isd, phone).isEmpty()) throw new ApiError("This mobile number is not registered with us");
        s.newOtp(phone);
        return Handler.Reply.of("OTP sent to +" + State.digits(isd) + " " + phone, obj("phone_number", phone));
    }

    /** info {password: otp, phone_number, isd_code}: the accounts of that number. */
    static Object otpValidateLogin(State s, Req r) throws ApiError {
        JsonObject in = r.json("info");
        checkOtp(s, str(in, "phone_number"), str(in, "password"));
        JsonArray accounts = new JsonArray();
        for (JsonObject u : s.usersByPhone(str(in, "isd_code"), str(in, "phone_number"))) {
            JsonObject adda = s.addaOf(u);
            int status = bool(u, "deactivated") ? -2 : bool(u, "authentic") ? 1 : 0;
            accounts.add(obj("email", mask(str(u, "email")), "unmasked", str(u, "email"),
                    "addas", List.of(obj("id", adda.get("id"), "name", str(adda, "name"), "user_status", status))));
        }
        return obj("accounts", accounts);
    }

    /** userinfo {phone_number, isd_code, email, password: otp}: logs in the chosen account. */
    static Object otpAuthenticateLogin(State s, Req r) throws ApiError {
        JsonObject in = r.json("userinfo");
        String phone = str(in, "phone_number");
        checkOtp(s, phone, str(in, "password"));
        JsonObject u = s.userByEmail(str(in, "email"));
        if (u == null || !s.usersByPhone(str(in, "isd_code"), phone).contains(u))
            throw new ApiError("This account is not linked to this mobile number");
        s.otps.remove(State.digits(phone));
        SigninHandlers.openSsoAdda(u);
        return Handler.Reply.of("Login successful", obj("login", loginData(s, u)));
    }

    /** email: issues a temporary password (kept in the user as temp_password). */
    static Object forgotPassword(State s, Req r) throws ApiError {
        String email = r.field("email", "").trim();
        JsonObject u = s.userByEmail(email);
        if (u == null) throw new ApiError("We could not find an account with this email");
        u.addProperty("temp_password", "Tmp" + String.format("%06d", s.random.nextInt(1_000_000)));
        return Handler.Reply.of("A temporary password has been sent to " + email, obj("email", email));
    }

    /** info {email, prev_password, ownerId, password}. */
    static Object changePassword(State s, Req r) throws ApiError {
        JsonObject in = r.json("info");
        JsonObject u = s.user(str(in, "ownerId"));
        if (u == null) u = s.userByEmail(str(in, "email"));
        if (u == null) throw new ApiError("Account not found");
        String prev = str(in, "prev_password");
        if (prev.isEmpty() || !(prev.equals(str(u, "password")) || prev.equals(str(u, "temp_password"))))
            throw new ApiError("Your current password is incorrect");
        u.addProperty("password", str(in, "password"));
        u.remove("temp_password");
        return Handler.Reply.of("Your password has been changed",
                obj("has_other_login_sessions", s.sessionCount(str(u, "id")) > 1));
    }

    /** apt_id, md5_of_data, registrationId: the user/global/adda/modules/misc sections ResponseParserUtil saves. */
    static Object updateAllPermissions(State s, Req r) throws ApiError {
        JsonObject u = r.user(), adda = addaFor(s, r, u), app = s.db.getAsJsonObject("app");
        if (!r.field("registrationId", "").isEmpty()) u.addProperty("device_token", r.field("registrationId"));
        List<JsonObject> flats = s.flatsOf(u);
        JsonObject first = flats.isEmpty() ? new JsonObject() : flats.get(0);
        JsonObject global = obj("currency", obj("currency_symbol", str(adda, "currency_symbol"), "isCurrencyPosRight", bool(adda, "currency_on_right")),
                "declaration", adda.get("declaration"), "isd_code", str(u, "isd_code"), "first_flat_name", str(first, "name"),
                "is_india", num(adda, "is_india"), "customization_pacific", num(adda, "customization_pacific"), "register_apts", registerApts(s, u),
                "user_perms", List.of(obj("Forum_read_only", bool(adda, "forum_read_only"))), "labels", get(adda, "labels", new JsonObject()),
                "module_captions", get(adda, "dashboard_items", new JsonArray()), "menu_icon", str(adda, "menu_icon"),
                "versionDtl", app.get("versionDtl"), "setting_options", app.get("setting_options"), "exotel", app.get("exotel"),
                "deep_links", app.get("deep_links"), "notification_retention_days", app.get("notification_retention_days"),
                "app_support_categories", app.get("app_support_categories"));
        if (adda.has("perms")) global.add("perms", adda.get("perms"));
        JsonObject rate = ratingDue(s, u);
        if (rate != null) global.add("service", obj("service_req_details", rate));
        String appType = str(r.auth(), "app_type");
        boolean wrongApp = !appType.isEmpty() && !appType.equals(str(adda, "app_type"));
        JsonObject addaJson = obj("id", adda.get("id"), "name", str(adda, "name"), "logo", str(adda, "logo"),
                "background_image", str(adda, "background_image"), "addaCity", str(adda, "city"),
                "is_gatekeeper_premium", num(adda, "is_gatekeeper_premium"), "gk_configuration", adda.get("gk_configuration"),
                "is_clubhouse_adda", bool(adda, "is_clubhouse_adda"), "isBuzzarActive", bool(adda, "is_buzzar_active"),
                "should_show_parcel_history", bool(adda, "should_show_parcel_history"), "clubhouse_devices", doors(s, adda),
                "is_user_on_wrong_app", wrongApp, "correct_app_to_show", str(adda, "app_type"), "conversation_moderation", bool(adda, "conversation_moderation"),
                "directory_modules", get(adda, "directory_modules", new JsonArray()),
                "discover_modules", get(adda, "discover_modules", new JsonArray()), "show_discover_intro", bool(adda, "show_discover_intro"));
        JsonObject myFlat = obj("flat_due", flatDue(s, flats), "flat_id_with_dues", str(first, "id"), "canShowDue", 1,
                "pg_enabled", num(adda, "pg_enabled"), "checkin_reasons", get(adda, "checkin_reasons", new JsonArray()));
        JsonObject misc = obj("flat_id", str(first, "id"), "user_flats", flatNames(flats), "release_marketing", releaseMarketing(s, adda));
        JsonObject d = obj("user", userJson(s, u), "global", global, "adda", addaJson, "modules", obj("my_flat", myFlat), "misc", misc);
        String md5 = State.md5(d.toString());
        d.addProperty("server_md5_of_data", md5);
        d.addProperty("change_in_server", md5.equals(r.field("md5_of_data", "")) ? 0 : 1);
        d.addProperty("server_epoch_time", System.currentTimeMillis() / 1000);
        return d;
    }

    /** apt_id: the user/adda/app sections PermissionsParser reads. */
    static Object updateAll2020(State s, Req r) throws ApiError {
        JsonObject u = r.user(), adda = addaFor(s, r, u), app = s.db.getAsJsonObject("app");
        JsonObject decl = adda.getAsJsonObject("declaration");
        return obj("user", obj("id", str(u, "id"), "first_name", str(u, "firstname"), "last_name", str(u, "lastname"),
                        "email", str(u, "email"), "phone", obj("isd_code", str(u, "isd_code"), "number", str(u, "phone"), "is_phone_verified", bool(u, "phone_unverified") ? 0 : 1),
                        "profile_photo", str(u, "profile_photo"), "is_admin", num(u, "is_admin"), "is_owner", num(u, "is_owner"),
                        "is_authentic", bool(u, "authentic"), "should_upload_documents", !bool(u, "authentic")),
                "adda", obj("id", adda.get("id"), "name", str(adda, "name"), "logo", str(adda, "logo"),
                        "currency", obj("symbol", str(adda, "currency_symbol"), "symbol_on_right", bool(adda, "currency_on_right")),
                        "declaration", obj("message", str(decl, "message"), "should_show", bool(decl, "should_show")),
                        "gk_configuration", adda.get("gk_configuration"), "is_clubhouse_adda", bool(adda, "is_clubhouse_adda"),
                        "is_gatekeeper_premium", num(adda, "is_gatekeeper_premium"), "is_indian_adda", num(adda, "is_india"),
                        "labels", get(adda, "labels", new JsonObject()), "clubhouse_devices", doors(s, adda)),
                "app", obj("deep_links", app.get("deep_links"), "exotel_number", str(app.getAsJsonObject("exotel"), "number"),
                        "versionDtl", app.get("versionDtl")));
    }

    // ---- shared parts

    /** The adda named by apt_id (absent or not positive: the user's own); the user must belong to it. */
    static JsonObject addaFor(State s, Req r, JsonObject u) throws ApiError {
        long apt;
        try {
            apt = Long.parseLong(r.field("apt_id", "0").trim());
        } catch (NumberFormatException e) {
            apt = 0;
        }
        if (apt > 0 && apt != u.get("apt_id").getAsLong()) throw new ApiError("You are not a member of this community");
        return s.addaOf(u);
    }

    /** The "login" object ResponseParserUtil.handleUserdataResponse reads; starts a session. */
    static JsonObject loginData(State s, JsonObject u) {
        JsonObject adda = s.addaOf(u);
        List<JsonObject> flats = s.flatsOf(u);
        JsonObject first = flats.isEmpty() ? new JsonObject() : flats.get(0);
        JsonObject decl = adda.getAsJsonObject("declaration");
        JsonObject o = obj("auth_cookie", s.newSession(u), "owner_id", str(u, "id"), "ownername", str(u, "firstname"),
                "ownerlastname", str(u, "lastname"), "email", str(u, "email"), "phone", str(u, "phone"),
                "isd_code", str(u, "isd_code"), "profile_photo", str(u, "profile_photo"),
                "addaname", str(adda, "name"), "apt_id", adda.get("id"), "addaCity", str(adda, "city"),
                "flat_id", str(first, "id"), "first_flat_name", str(first, "name"), "user_flats", flatNames(flats),
                "gk_configuration", adda.get("gk_configuration"),
                "privacy_settings", privacy(u), "isphone_verified", bool(u, "phone_unverified") ? 0 : 1,
                "user_type", userType(u), "apt_background_image", str(adda, "background_image"),
                "currency_symbol", str(adda, "currency_symbol"), "isCurrencyPosRight", bool(adda, "currency_on_right"),
                "package", num(adda, "package"), "is_owner", num(u, "is_owner"), "is_association", "0",
                "is_admin", num(u, "is_admin"), "is_manager", num(u, "is_manager"), "is_forum", 1, "is_caretaker", num(u, "is_caretaker"), "is_acc_statement", 1,
                "admin_modules", str(u, "admin_modules"), "resident_modules", "", "visitor_count", String.valueOf(visitorCount(s, flats)), "pg_enabled", num(adda, "pg_enabled"),
                "flat_due", String.valueOf(flatDue(s, flats)), "is_gatekeeper_premium", num(adda, "is_gatekeeper_premium"),
                "isAuthentic", bool(u, "authentic"), "is_user_deactivated", bool(u, "deactivated"),
                "should_upload_documents", !bool(u, "authentic"), "isBuzzarActive", bool(adda, "is_buzzar_active"),
                "is_chat_enabled", bool(adda, "is_chat_enabled"), "canShowDue", 1, "is_india", num(adda, "is_india"), "notifications", notifications(),
                "show_declaration", bool(decl, "should_show"), "declaration_message", str(decl, "message"),
                "user_perms", List.of(obj("Forum_read_only", bool(adda, "forum_read_only"))),
                "pg", obj("provider2_enabled", "0"), "register_apts", registerApts(s, u), "force_change_password", false);
        for (String k : new String[]{"occupation", "hobbies", "languages", "url", "social_network"}) o.addProperty(k, str(u, k));
        if (adda.has("perms")) o.add("perms", adda.get("perms"));
        return o;
    }

    /** The "user" section of updateAllPermissions_ver14 (UserData). */
    static JsonObject userJson(State s, JsonObject u) {
        JsonArray flats = new JsonArray();
        for (JsonObject f : s.flatsOf(u))
            flats.add(obj("id", str(f, "id"), "name", str(f, "name"), "is_owner", str(f, "owner_id").equals(str(u, "id")),
                    "athome_number", str(f, "athome_number"), "has_tenant", !str(f, "tenant_id").isEmpty()));
        JsonObject o = obj("id", str(u, "id"), "firstname", str(u, "firstname"), "lastname", str(u, "lastname"),
                "email", str(u, "email"), "phone", obj("number", str(u, "phone"), "is_phone_verified", bool(u, "phone_unverified") ? 0 : 1),
                "profile_photo", str(u, "profile_photo"), "user_type", userType(u),
                "privacy_settings", privacy(u),
                "is_owner", num(u, "is_owner"), "is_association", "0", "is_user_deactivated", bool(u, "deactivated"),
                "notifications", notifications(), "all_user_flats", flats, "isAuthentic", bool(u, "authentic"),
                "is_admin", num(u, "is_admin"), "is_manager", num(u, "is_manager"), "ivr_details", new JsonObject(),
                "hide_logged_in_state_join_adda", bool(s.addaOf(u), "hide_logged_in_state_join_adda"));
        for (String k : new String[]{"occupation", "hobbies", "languages", "url", "social_network"}) o.addProperty(k, str(u, k));
        return o;
    }

    /** The user's newest request that the vendor completed and nobody rated yet (ServiceReqDetails): home asks for its rating. */
    static JsonObject ratingDue(State s, JsonObject u) {
        JsonObject due = null;
        for (JsonObject q : s.all("service_requests"))
            if (str(q, "owner_id").equals(str(u, "id")) && bool(q, "completed_by_vendor") && "0".equals(str(q, "service_req_rating"))
                    && ServicesHandlers.COMPLETE.equals(str(q, "service_req_status"))) due = q;
        return due == null ? null : obj("id", Integer.parseInt(str(due, "service_req_id")),
                "service_id", Integer.parseInt(str(due, "service_req_service_id")), "service_name", str(due, "service_name"),
                "vendor_id", Integer.parseInt(str(due, "service_req_vendor_id")), "vendor_name", str(due, "service_vendor_name"),
                "status", str(due, "service_req_status"), "apt_id", u.get("apt_id"), "owner_id", Integer.parseInt(str(u, "id")));
    }

    /** The newest live item of the adda's release marketing (seed release_marketing: id, apt_id, live, img, web_link, action), else "". */
    static Object releaseMarketing(State s, JsonObject adda) {
        JsonObject live = null;
        for (JsonObject m : s.all("release_marketing")) if (bool(m, "live") && str(m, "apt_id").equals(str(adda, "id"))) live = m;
        return live == null ? "" : obj("id", live.get("id"), "img", str(live, "img"), "web_link", str(live, "web_link"), "action", str(live, "action"));
    }

    /** The user's addas (RegisterApt): status 1 active, 0 pending, -2 deactivated. */
    static JsonArray registerApts(State s, JsonObject u) {
        JsonObject adda = s.addaOf(u);
        List<JsonObject> flats = s.flatsOf(u);
        String status = bool(u, "deactivated") ? "-2" : bool(u, "authentic") ? "1" : "0";
        JsonArray a = new JsonArray();
        a.add(obj("reg_apt_id", str(adda, "id"), "reg_apt_name", str(adda, "name"), "reg_apt_or_status", status,
                "reg_block", flats.isEmpty() ? "" : str(flats.get(0), "block"), "reg_neighbours", neighbours(s, u, adda),
                "reg_show_message_indicator", false));
        SigninHandlers.addMemberships(s, u, a);
        return a;
    }

    /** The count of the adda's other users, as the switch dialog shows it. */
    static String neighbours(State s, JsonObject u, JsonObject adda) {
        return String.valueOf(s.all("users").stream().filter(o -> !str(o, "id").equals(str(u, "id")) && str(o, "apt_id").equals(str(adda, "id"))).count());
    }

    /** The adda's clubhouse doors ("clubhouses" list) as ClubhouseDevice. */
    static JsonArray doors(State s, JsonObject adda) {
        JsonArray a = new JsonArray();
        for (JsonObject c : s.all("clubhouses")) if (str(c, "apt_id").equals(str(adda, "id"))) a.add(c);
        return a;
    }

    /** The user's privacy choices (profile "privacy"). */
    static JsonObject privacy(JsonObject u) {
        JsonObject p = get(u, "privacy", new JsonObject()).getAsJsonObject();
        return obj("should_hide_phone", bool(p, "hide_phone"), "should_hide_email", bool(p, "hide_email"));
    }

    /** Visitors of the user's flats. */
    static long visitorCount(State s, List<JsonObject> flats) {
        return s.all("visitors").stream().filter(v -> flats.stream().anyMatch(f -> str(f, "id").equals(str(v, "flat_id")))).count();
    }

    static JsonObject userType(JsonObject u) {
        return num(u, "is_owner") == 1 ? obj("user_type", "Owner", "user_type_color", "#2E7D32")
                : obj("user_type", "Tenant", "user_type_color", "#1565C0");
    }

    static JsonObject notifications() {
        return obj("admin_notification", 1, "resident_notification", 1, "group_notification", 1, "response_notification", 1);
    }

    static String flatNames(List<JsonObject> flats) {
        return flats.stream().map(f -> str(f, "name")).collect(Collectors.joining(", "));
    }

    static double flatDue(State s, List<JsonObject> flats) {
        return flats.stream().mapToDouble(f -> MyUnitHandlers.due(s, str(f, "id"))).sum();
    }

    static void checkOtp(State s, String phone, String otp) throws ApiError {
        String sent = s.otpFor(phone);
        if (sent == null || !sent.equals(otp)) throw new ApiError(BAD_OTP);
    }

    /** "asha.rao@example.com" becomes "as******@example.com". */
    static String mask(String email) {
        int at = email.indexOf('@');
        if (at <= 2) return email;
        return email.substring(0, 2) + "*".repeat(at - 2) + email.substring(at);
    }
}
