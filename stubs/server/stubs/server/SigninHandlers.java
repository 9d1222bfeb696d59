// Part of the stand-in for the app's server (test host only).
package stubs.server;

import static stubs.server.State.bool;
import static stubs.server.State.digits;
import static stubs.server.State.get;
import static stubs.server.State.num;
import static stubs.server.State.obj;
import static stubs.server.State.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

/**
 * Account state after sign-in: sessions, joining and verification, move-in requests, the mobile
 * number, switching addas, single sign-on, deep-link content, pre-login support and downtime.
 * (File uploads are HelpdeskHandlers.uploadFile; mobileJoin reads the "files" it keeps.)
 */
final class SigninHandlers {
    private SigninHandlers() {}

    static void register(Map<String, Handler> r) {
        r.put("logOut", SigninHandlers::logOut);
        r.put("logoutOtherSessions", SigninHandlers::logoutOtherSessions);
        r.put("create_pre_login_support_ticket", SigninHandlers::supportTicket);
        r.put("switchAdda", SigninHandlers::switchAdda);
        r.put("getSingleSignOnList", SigninHandlers::singleSignOnList);
        r.put("updateSingleSignOn", SigninHandlers::updateSingleSignOn);
        r.put("getAptRelDetails", SigninHandlers::aptRelDetails);
        r.put("discoverPendingApproval_v2", SigninHandlers::discoverPendingApproval);
        r.put("remind_association_regarding_approval", SigninHandlers::remindAdmin);
        r.put("mobileJoin", SigninHandlers::mobileJoin);
        r.put("checkMoveInStatus", SigninHandlers::moveInStatus);
        r.put("sendOTPV3", SigninHandlers::sendPhoneOtp);
        r.put("resendOTPV2", SigninHandlers::resendPhoneOtp);
        r.put("verifyOTP_v2", SigninHandlers::verifyPhoneOtp);
        r.put("savePhoneV2", SigninHandlers::savePhone);
        r.put("isPhoneVerified", SigninHandlers::isPhoneVerified);
        r.put("save_user_trai_status", SigninHandlers::saveTraiStatus);
        r.put("getContentFromId2020_ver1", SigninHandlers::contentFromId);
        r.put("checkServerStatus", SigninHandlers::serverStatus);
    }

    // ---- sessions

    /** Volley, auth field: ends this session. */
    static Object logOut(State s, Req r) throws ApiError {
        r.user();
        s.sessions.remove(str(r.auth(), "auth_key"));
        return Handler.Reply.of("You have been logged out", new JsonObject());
    }

    /** info {type}: "expire_all" ends every other session of the user. */
    static Object logoutOtherSessions(State s, Req r) throws ApiError {
        JsonObject u = r.user();
        if (!"expire_all".equals(str(r.json("info"), "type"))) throw new ApiError("Nothing to log out");
        String mine = str(r.auth(), "auth_key"), id = str(u, "id");
        int before = s.sessions.size();
        s.sessions.entrySet().removeIf(e -> e.getValue().equals(id) && !e.getKey().equals(mine));
        return Handler.Reply.of("Logged out of all other devices", obj("sessions_ended", before - s.sessions.size()));
    }

    /** info {email, apt_name, device, issue}: a ticket for the support team, no login needed. */
    static Object supportTicket(State s, Req r) throws ApiError {
        JsonObject in = r.json("info");
        String email = str(in, "email").trim();
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiError("Please enter a valid email");
        if (str(in, "issue").trim().isEmpty()) throw new ApiError("Please describe the issue");
        JsonObject t = obj("id", s.nextId(), "email", email, "apt_name", str(in, "apt_name"), "issue", str(in, "issue"),
                "device", str(in, "device"), "status", "open");
        s.list("support_tickets").add(t);
        return Handler.Reply.of("Ticket #" + str(t, "id") + " raised. Our team will write to you at " + email, t);
    }

    // ---- addas

    /** apt_id, owner_id: makes another of the user's addas the current one; the session stays. */
    static Object switchAdda(State s, Req r) throws ApiError {
        JsonObject u = r.user();
        long apt = Long.parseLong(r.field("apt_id", "0").trim());
        if (apt != u.get("apt_id").getAsLong()) {
            JsonObject m = membership(u, apt);
            if (m == null) throw new ApiError("You are not a member of this community");
            makeCurrent(u, m);
        }
        JsonObject login = StartHandlers.loginData(s, u);
        s.sessions.remove(str(login, "auth_cookie"));
        login.addProperty("auth_cookie", str(r.auth(), "auth_key"));
        return Handler.Reply.of("Switched to " + str(s.addaOf(u), "name"), obj("login", login));
    }

    /** The user's other addas, as RegisterApt entries after the current one (see StartHandlers.registerApts). */
    static void addMemberships(State s, JsonObject u, JsonArray apts) {
        for (JsonElement e : get(u, "memberships", new JsonArray()).getAsJsonArray()) {
            JsonObject m = e.getAsJsonObject(), adda = s.adda(m.get("apt_id").getAsLong());
            String status = bool(m, "deactivated") ? "-2" : bool(m, "authentic") ? "1" : "0";
            apts.add(obj("reg_apt_id", str(adda, "id"), "reg_apt_name", str(adda, "name"), "reg_apt_or_status", status,
                    "reg_block", "", "reg_neighbours", StartHandlers.neighbours(s, u, adda), "reg_show_message_indicator", false));
        }
    }

    /** The membership m becomes the user's current adda; the current one joins the memberships. */
    static void makeCurrent(JsonObject u, JsonObject m) {
        JsonObject current = obj("apt_id", u.get("apt_id"), "flat_ids", get(u, "flat_ids", new JsonArray()),
                "authentic", bool(u, "authentic"), "deactivated", bool(u, "deactivated"));
        u.getAsJsonArray("memberships").remove(m);
        u.getAsJsonArray("memberships").add(current);
        for (String k : new String[]{"apt_id", "flat_ids", "authentic", "deactivated"}) u.add(k, m.get(k));
    }

    /** At sign-in the single-sign-on adda, when it is another approved membership, becomes current. */
    static void openSsoAdda(JsonObject u) {
        JsonObject m = u.has("sso_apt_id") ? membership(u, u.get("sso_apt_id").getAsLong()) : null;
        if (m != null && bool(m, "authentic") && !bool(m, "deactivated")) makeCurrent(u, m);
    }

    static JsonObject membership(JsonObject u, long apt) {
        for (JsonElement e : get(u, "memberships", new JsonArray()).getAsJsonArray())
            if (e.getAsJsonObject().get("apt_id").getAsLong() == apt) return e.getAsJsonObject();
        return null;
    }

    /** adda_list of the user's active addas; is_default marks the one sign-in opens. */
    static Object singleSignOnList(State s, Req r) throws ApiError {
        JsonObject u = r.user();
        long def = u.has("sso_apt_id") ? u.get("sso_apt_id").getAsLong() : u.get("apt_id").getAsLong();
        JsonArray list = new JsonArray();
        JsonArray apts = StartHandlers.registerApts(s, u);
        for (JsonElement e : apts) {
            JsonObject a = e.getAsJsonObject();
            if (!"1".equals(str(a, "reg_apt_or_status"))) continue;
            long id = Long.parseLong(str(a, "reg_apt_id"));
            list.add(obj("id", id, "name", str(a, "reg_apt_name"), "is_default", id == def));
        }
        return obj("adda_list", list);
    }

    /** apt_id: the adda sign-in opens from now on. */
    static Object updateSingleSignOn(State s, Req r) throws ApiError {
        JsonObject u = r.user();
        long apt = Long.parseLong(r.field("apt_id", "0").trim());
        JsonObject m = membership(u, apt);
        boolean current = apt == u.get("apt_id").getAsLong();
        if (!current && (m == null || !bool(m, "authentic"))) throw new ApiError("You are not an approved member of this community");
        u.addProperty("sso_apt_id", apt);
        return Handler.Reply.of(str(s.adda(apt), "name") + " will open when you sign in", obj("apt_id", apt));
    }

    // ---- verification

    /** The user's join details; for a pending user also the flat, the uploaded proofs and any rejection. */
    static Object aptRelDetails(State s, Req r) throws ApiError {
        JsonObject u = r.user(), adda = s.addaOf(u);
        List<JsonObject> flats = s.flatsOf(u);
        JsonObject flat = flats.isEmpty() ? new JsonObject() : flats.get(0);
        JsonObject rejection = get(u, "doc_rejection", null) == null ? null : u.getAsJsonObject("doc_rejection");
        JsonArray files = new JsonArray();
        for (JsonElement e : get(u, "documents", new JsonArray()).getAsJsonArray()) {
            JsonObject f = e.getAsJsonObject();
            files.add(obj("id", str(f, "id"), "url", str(f, "s3url"), "name", str(f, "name"), "type", str(f, "type")));
        }
        return obj("registeredADDA", StartHandlers.registerApts(s, u), "hide_logged_in_state_join_adda", bool(adda, "hide_logged_in_state_join_adda"),
                "isAuthentic", bool(u, "authentic"), "should_show_date_time", bool(adda, "should_show_date_time"),
                "ownerName", str(u, "firstname"), "ownerEmail", str(u, "email"), "apt_id", adda.get("id"),
                "aptName", str(adda, "name"), "ownerPhone", str(u, "phone"), "ownerIsdCode", str(u, "isd_code"),
                "ownerFlat", str(flat, "name"), "ownerFlatId", str(flat, "id"), "ownerBlock", str(flat, "block"),
                "aptOwner", num(u, "is_owner"), "ownerFiles", files, "shouldUploadDocument", files.size() == 0,
                "doc_rejected_by_adda", rejection == null ? 0 : 1,
                "unapproved_reasons", rejection == null ? obj("reason", "", "note", "") : rejection,
                "should_show_edit_join_info", bool(adda, "should_show_edit_join_info"));
    }

    /** What a pending member may already use: the adda's services, when it has them. */
    static Object discoverPendingApproval(State s, Req r) throws ApiError {
        JsonObject adda = s.addaOf(r.user());
        boolean on = get(adda, "discover_modules", new JsonArray()).getAsJsonArray().contains(new com.google.gson.JsonPrimitive("services"));
        return obj("is_enabled", on, "landing_items", on ? ServicesHandlers.landingItems(s) : new JsonArray());
    }

    /** One reminder a day to the admin about a pending request. */
    static Object remindAdmin(State s, Req r) throws ApiError {
        JsonObject u = r.user();
        if (bool(u, "authentic")) throw new ApiError("Your membership is already approved");
        String today = LocalDate.now().toString();
        if (today.equals(str(u, "reminded_on"))) throw new ApiError("You have already reminded the admin today");
        u.addProperty("reminded_on", today);
        u.addProperty("reminders", num(u, "reminders") + 1);
        return Handler.Reply.of("We have reminded the " + str(s.addaOf(u), "name") + " admin", new JsonObject());
    }

    /** info {flat, owner, block, fileIds, flatId?}, case join or joinEdit: the address proofs of a join request. */
    static Object mobileJoin(State s, Req r) throws ApiError {
        JsonObject u = r.user(), in = r.json("info");
        JsonArray docs = new JsonArray();
        JsonElement ids = in.get("fileIds");
        if (ids != null && ids.isJsonPrimitive()) ids = com.google.gson.JsonParser.parseString(ids.getAsString());
        if (ids != null && ids.isJsonArray()) for (JsonElement id : ids.getAsJsonArray()) {
            JsonObject f = s.find("files", "id", id.getAsString());
            if (f != null && str(f, "owner_id").equals(str(u, "id"))) docs.add(f);
        }
        if (docs.size() == 0) throw new ApiError("Please upload an address proof");
        u.add("documents", docs);
        u.remove("doc_rejection");
        return Handler.Reply.of("Your documents were sent to the " + str(s.addaOf(u), "name") + " admin", obj("is_enabled", false));
    }

    /** info {apt_id, user_auth}, no login: a move-in request's state (-1 waiting, 1 approved). */
    static Object moveInStatus(State s, Req r) throws ApiError {
        JsonObject in = r.json("info");
        JsonObject m = s.find("move_ins", "user_auth", str(in, "user_auth"));
        if (m == null || !str(m, "apt_id").equals(str(in, "apt_id"))) throw new ApiError("We could not find your move-in request");
        JsonObject adda = s.adda(m.get("apt_id").getAsLong()), flat = s.flat(str(m, "flat_id"));
        int status = num(m, "user_status");
        return status == 1
                ? obj("user_status", 1, "heading", "Welcome to " + str(adda, "name"),
                        "sub_heading", "Your move-in to " + str(flat, "name") + " is approved. Log in to continue.")
                : obj("user_status", status, "heading", "Move-in awaiting approval",
                        "sub_heading", "The " + str(adda, "name") + " admin is reviewing your request for " + str(flat, "name") + ".");
    }

    // ---- mobile number

    /** info {phone_number, isd_code}: OTP_VERIFIED 1 for the user's own verified number, else an OTP is sent. */
    static Object sendPhoneOtp(State s, Req r) throws ApiError {
        JsonObject u = r.user(), in = r.json("info");
        String isd = digits(str(in, "isd_code")), phone = digits(str(in, "phone_number"));
        if (phone.length() < 6) throw new ApiError("Please enter a valid mobile number");
        if (phone.equals(digits(str(u, "phone"))) && isd.equals(digits(str(u, "isd_code"))) && !bool(u, "phone_unverified"))
            return obj("OTP_VERIFIED", 1);
        u.add("pending_phone", obj("isd_code", isd, "phone", phone));
        s.newOtp(isd + phone);
        return Handler.Reply.of("OTP sent to +" + isd + " " + phone, obj("OTP_VERIFIED", 0));
    }

    static Object resendPhoneOtp(State s, Req r) throws ApiError {
        JsonObject u = r.user(), in = r.json("info");
        String isd = digits(str(in, "isd_code")), phone = digits(str(in, "phone_number"));
        JsonObject p = get(u, "pending_phone", new JsonObject()).getAsJsonObject();
        if (!phone.equals(str(p, "phone")) || !isd.equals(str(p, "isd_code"))) throw new ApiError("Please request an OTP first");
        s.newOtp(isd + phone);
        return new JsonArray();
    }

    /** info {isd_code, phone_num (+isd number), otp}: the pending number becomes the user's. */
    static Object verifyPhoneOtp(State s, Req r) throws ApiError {
        JsonObject u = r.user(), in = r.json("info");
        JsonObject p = get(u, "pending_phone", new JsonObject()).getAsJsonObject();
        String key = digits(str(in, "phone_num"));
        if (key.isEmpty()) key = str(p, "isd_code") + str(p, "phone");
        String sent = s.otpFor(key);
        if (sent == null || !sent.equals(str(in, "otp"))) throw new ApiError(StartHandlers.BAD_OTP);
        s.otps.remove(key);
        if (key.equals(str(p, "isd_code") + str(p, "phone"))) {
            u.addProperty("phone", str(p, "phone"));
            u.addProperty("isd_code", str(p, "isd_code"));
            u.remove("pending_phone");
        }
        u.remove("phone_unverified");
        return new JsonArray();
    }

    /** info {old_phone, new_phone, isd_code}: only a number verified by OTP is saved. */
    static Object savePhone(State s, Req r) throws ApiError {
        JsonObject u = r.user(), in = r.json("info");
        if (!digits(str(in, "new_phone")).equals(digits(str(u, "phone"))) || bool(u, "phone_unverified"))
            throw new ApiError("Please verify the new number with an OTP first");
        return new JsonArray();
    }

    static Object isPhoneVerified(State s, Req r) throws ApiError {
        if (bool(r.user(), "phone_unverified")) throw new ApiError("Your mobile number is not verified");
        return new JsonArray();
    }

    /** The user confirmed the stored number (TRAI prompt). */
    static Object saveTraiStatus(State s, Req r) throws ApiError {
        r.user().addProperty("trai_confirmed", true);
        return new JsonArray();
    }

    // ---- deep links

    /** info {action, target_id, subtarget_id}: the linked content, if it still exists in the user's adda. */
    static Object contentFromId(State s, Req r) throws ApiError {
        JsonObject u = r.user(), in = r.json("info");
        String action = str(in, "action"), id = str(in, "target_id");
        String list = switch (action) {
            case "admin_doc" -> "documents";
            case "open_helpdesk_ticket" -> "helpdesk_tickets";
            case "open_group" -> "groups";
            default -> throw new ApiError("This link is not supported");
        };
        JsonObject item = s.find(list, "admin_doc".equals(action) ? "file_id" : "id", id);
        if (item == null || (item.has("apt_id") && !str(item, "apt_id").equals(str(u, "apt_id"))))
            throw new ApiError("This content is no longer available");
        return "admin_doc".equals(action) ? obj("file", obj("s3url", str(item, "file_full_url"), "name", str(item, "file_original_name")))
                : obj(list.substring(0, list.length() - 1), item);
    }

    /** While the state's "maintenance" says down, every call but the status check is answered 501 (the app's downtime screen). */
    static JsonObject downtime(State s, Req r) {
        JsonObject m = get(s.db, "maintenance", null) == null ? null : s.db.getAsJsonObject("maintenance");
        if (m == null || !bool(m, "down") || "checkServerStatus".equals(r.name)) return null;
        return obj("status", "error", "message", str(m, "message"), "statusCode", 501);
    }

    /** Refused while under maintenance; the downtime screen polls it. */
    static Object serverStatus(State s, Req r) throws ApiError {
        JsonObject m = get(s.db, "maintenance", null) == null ? null : s.db.getAsJsonObject("maintenance");
        if (m != null && bool(m, "down")) throw new ApiError(str(m, "message"));
        return obj("server_status", "up");
    }
}
