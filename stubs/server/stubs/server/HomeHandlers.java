// Part of the stand-in for the app's server (test host only).
package stubs.server;

import static stubs.server.State.bool;
import static stubs.server.State.get;
import static stubs.server.State.num;
import static stubs.server.State.obj;
import static stubs.server.State.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

/**
 * Home feed, notifications (inbox, read, delete, token, settings, tests), settings screens,
 * profile, panic, at-home numbers, declaration, language and share links.
 * Seed: "home" (banner, shortcuts, discover cards, panic encoders, in-app notifications),
 * "notifications" (the inbox), "notification_settings" and "email_settings" (defaults),
 * "gate_broadcasts", "languages", "localization_&lt;code&gt;", "profile_options".
 * Pushes the server sends are kept in "pushes" (device_token, data) for tests to deliver.
 */
final class HomeHandlers {
    private HomeHandlers() {}

    static void register(Map<String, Handler> r) {
        r.put("embassy2020_ver1", HomeHandlers::landing);
        r.put("getAllNotificationsNew_ver3", HomeHandlers::notifications);
        r.put("adda2/getAllNotificationsNew", HomeHandlers::notification);
        r.put("deleteNotifications", HomeHandlers::deleteNotifications);
        r.put("markSingleNotificationRead", HomeHandlers::markRead);
        r.put("markAllNotificationsRead", HomeHandlers::markAllRead);
        r.put("getNotificationData_ver2", HomeHandlers::notificationContent);
        r.put("updateDeviceRegistration", HomeHandlers::deviceRegistration);
        r.put("getNotificationSettings_ver2", (s, q) -> obj("notification_settings", settings(s, q.user(), "notification_settings")));
        r.put("setNotificationPreferences_ver3", (s, q) -> saveSettings(s, q, "notification_settings", "notifications"));
        r.put("getEmailSettings", (s, q) -> obj("email_settings", settings(s, q.user(), "email_settings")));
        r.put("updateEmailNotificationSettings", (s, q) -> saveSettings(s, q, "email_settings", "notifications"));
        r.put("getGateBroadcastNotificationSettings", HomeHandlers::gateBroadcasts);
        r.put("setGateBroadcastNotificationPreferences", HomeHandlers::setGateBroadcasts);
        r.put("appToAppPreferencesVer3", HomeHandlers::appToAppPreferences);
        r.put("updateVonaNotificationSound", HomeHandlers::vonaSound);
        r.put("updateVonaReceivedTime", (s, q) -> new JsonObject());
        r.put("testNotification", (s, q) -> testNotification(s, q, "test_notification"));
        r.put("testSilentNotification", (s, q) -> testNotification(s, q, "test_silent_notification"));
        r.put("testNotificationResult", HomeHandlers::testResult);
        r.put("index_load#myflat.settings", HomeHandlers::flatSettings);
        // Actions of other areas go on to the handler registered under the plain name.
        Handler personal = (s, q) -> {
            Object o = personalProfile(s, q);
            Handler other = r.get("updatePersonalProfile");
            if (o == null && other == null) throw new ApiError("Unknown action");
            return o != null ? o : other.handle(s, q);
        };
        r.put("api/updatePersonalProfile", personal);
        r.put("adda2/updatePersonalProfile", personal);
        r.put("my_profile_details", HomeHandlers::myProfile);
        r.put("update_my_profile_details", HomeHandlers::updateMyProfile);
        r.put("get_profile_by_id", HomeHandlers::profileById);
        r.put("SendEmalVerificationOTPEmail", HomeHandlers::sendEmailOtp);
        r.put("VerifyUserEmailFromOTP", HomeHandlers::verifyEmailOtp);
        r.put("alertGatekeeper", HomeHandlers::alertGatekeeper);
        r.put("getPanicAlertConfiguration", (s, q) -> Handler.Reply.of("Config Fetched", obj("panic_config", panicConfig(s, q.user()))));
        r.put("setPanicAlertConfiguration", HomeHandlers::setPanicConfig);
        r.put("acceptDeclaration", HomeHandlers::acceptDeclaration);
        r.put("getLanguageSettings", HomeHandlers::languages);
        r.put("setLocalization", HomeHandlers::setLanguage);
        r.put("adda2/getLocalization", HomeHandlers::localization);
        r.put("deeplink_url_process", HomeHandlers::shareLink);
    }

    // ---- home feed

    static final String[] ORDER = {"updates", "gate_updates", "shortcuts", "notice_updates", "community_updates",
            "espl_services", "discover_pager", "discover_dynamic"};

    /** apt_id, md5_of_data: the landing sections; change_in_server 0 when the app's md5 is current. */
    static Object landing(State s, Req r) throws ApiError {
        JsonObject u = r.user(), adda = StartHandlers.addaFor(s, r, u), home = home(s);
        List<JsonObject> flats = s.flatsOf(u);
        JsonObject flat = flats.isEmpty() ? new JsonObject() : flats.get(0);
        JsonObject d = obj("flat_id", str(flat, "id"), "flat_name", str(flat, "name"),
                "landing_page_background_image", str(home, "banner_image"),
                "notification_count", unread(s, u), "updates_order", ORDER, "updates", myUpdates(s, u, flat, adda),
                "gate_updates", gateUpdates(s, flat), "shortcuts", get(home, "shortcuts", new JsonArray()),
                "notice_updates", notices(s, adda), "community_updates", communityUpdates(s, u),
                "espl_services", get(home, "espl_services", new JsonArray()),
                "discover_pager", get(home, "discover_pager", new JsonArray()),
                "discover_dynamic", get(home, "discover_dynamic", new JsonArray()),
                "discover_dynamic_heading", str(home, "discover_dynamic_heading"),
                "panic_alert_configuration", obj("panic_encoders", get(home, "panic_encoders", new JsonArray()),
                        "panic_alert_level", num(get(adda, "gk_configuration", new JsonObject()).getAsJsonObject(), "panic_alert_level"),
                        "others_mobile", panicNumbers(s, u)),
                "show_embassy_community_app", bool(home, "show_embassy_community_app"),
                "chat", obj("should_show", true, "show_indicator", s.all("direct_messages").stream().anyMatch(m -> str(m, "to").equals(str(u, "id")) && !bool(m, "read"))),
                "in_app_notifications", get(home, "in_app_notifications", new JsonArray()));
        String md5 = State.md5(d.toString());
        d.addProperty("server_md5_of_data", md5);
        d.addProperty("change_in_server", md5.equals(r.field("md5_of_data", "")) ? 0 : 1);
        return d;
    }

    static JsonObject home(State s) {
        return get(s.db, "home", new JsonObject()).getAsJsonObject();
    }

    /** The cards of "my updates": dues, a missing at-home number, unread notices. */
    static JsonArray myUpdates(State s, JsonObject u, JsonObject flat, JsonObject adda) {
        JsonArray a = new JsonArray();
        double due = MyUnitHandlers.due(s, str(flat, "id"));
        if (due > 0) a.add(update("open_my_unit", MyUnitHandlers.money(adda, due) + " due for " + str(flat, "name"), "#FFEBEE"));
        boolean owner = str(flat, "owner_id").equals(str(u, "id"));
        boolean tenant = str(flat, "tenant_id").equals(str(u, "id"));
        if ((owner || tenant) && str(flat, "athome_number").isEmpty())
            a.add(update("add_athome_number", "Add an at-home number for " + str(flat, "name"), "#FFF3E0"));
        int count = notices(s, adda).size();
        if (count > 0) a.add(update("open_notices", count + (count == 1 ? " announcement" : " announcements"), "#E3F2FD"));
        return a;
    }

    static JsonObject update(String action, String title, String color) {
        return obj("action", action, "title", title, "image", "", "hex_color", color, "locked_msg", "");
    }

    /** Visitors and parcels of the flat ("visitors", "parcels" lists); an empty card when there are none. */
    static JsonArray gateUpdates(State s, JsonObject flat) {
        JsonArray a = new JsonArray();
        for (String kind : new String[]{"visitor", "parcel"})
            for (JsonObject o : s.all(kind + "s"))
                if (str(o, "flat_id").equals(str(flat, "id")))
                    a.add(obj("card_type", kind + "_normal", "id", num(o, "id"), "name", first(o, "name", "visitor_name", "company_name"),
                            "image", str(o, "image"), "current_status", num(o, "current_status"),
                            "utc_time", first(o, "utc_time", "time", "created_at"), "category", str(o, "category"),
                            "company_name", str(o, "company_name"), "approval_text", str(o, "approval_text"),
                            "otp", str(o, "otp"), "locked_msg", ""));
        if (a.isEmpty()) a.add(obj("card_type", "visitor_empty", "id", 0, "name", "", "image", "", "current_status", 0,
                "utc_time", "", "category", "", "company_name", "", "approval_text", "", "otp", "", "locked_msg", ""));
        return a;
    }

    /** The adda's current announcements ("notices" list, not expired), newest first, their text without markup. */
    static JsonArray notices(State s, JsonObject adda) {
        JsonArray a = new JsonArray();
        List<JsonObject> all = s.all("notices");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject n = all.get(i);
            if (n.has("apt_id") && !str(n, "apt_id").equals(str(adda, "id"))) continue;
            if (!str(n, "expiry_date").isEmpty() && java.time.LocalDate.parse(str(n, "expiry_date")).isBefore(java.time.LocalDate.now())) continue;
            a.add(obj("notice_id", num(n, "id"), "notice_topic", first(n, "topic", "title", "notice_topic"),
                    "notice_formatted_description", first(n, "description", "notice_formatted_description", "body").replaceAll("<[^>]*>", "").trim(),
                    "image", str(n, "image"), "show_doc", false));
        }
        return a;
    }

    /** The five latest topics and polls the user may see ("topics", "polls"), as the community tab lists them. */
    static JsonArray communityUpdates(State s, JsonObject u) {
        List<JsonObject> posts = new java.util.ArrayList<>();
        for (JsonObject t : s.all("topics")) if (CommunityHandlers.canSee(s, u, t)) posts.add(CommunityHandlers.topicJson(s, u, t));
        for (JsonObject p : s.all("polls")) if (CommunityHandlers.canSee(s, u, p) && !bool(p, "removed")) posts.add(CommunityHandlers.pollJson(s, u, p));
        posts.sort((x, y) -> str(y, "updated_date").compareTo(str(x, "updated_date")));
        JsonArray a = new JsonArray();
        for (JsonObject p : posts.subList(0, Math.min(5, posts.size()))) {
            String type = str(p, "convo_type");
            a.add(obj("convo_id", num(p, "convo_id"), "convo_type", type,
                    "topic", first(p, "forum_topic", "poll_topic", "gallery_caption"), "group_name", first(p, "group_name", "poll_group"),
                    "is_liked", num(p, "like_id") == 1, "like_count", num(p, "like_count"), "reply_count", num(p, "forum_reply_count"),
                    "owner_name", first(p, "forum_owner_name", "poll_owner_name", "gallery_owner_name"),
                    "owner_flat", first(p, "forum_flat", "poll_flat", "gallery_flat"),
                    "owner_image", first(p, "forum_owner_image", "poll_owner_image", "gallery_owner_image"),
                    "poll_status", num(p, "poll_status"), "gallery_id", num(p, "gallery_group_id"), "gallery_name", str(p, "gallery_name"),
                    "images_count", p.has("gallery_images") ? p.getAsJsonArray("gallery_images").size() : 0,
                    "gallery_image_url", p.has("gallery_images") && p.getAsJsonArray("gallery_images").size() > 0
                            ? str(p.getAsJsonArray("gallery_images").get(0).getAsJsonObject(), "file_url") : "",
                    "updated_date", str(p, "updated_date"), "action", type, "target_id", num(p, "convo_id"),
                    "sub_target_id", num(p, "gallery_group_id"), "group_id", str(p, "group_id"), "image_id", "", "poll_id", str(p, "poll_poll_id"),
                    "topic_id", str(p, "forum_topic_id"), "notice_formatted_description", "", "notice_title", "", "is_replied", false));
        }
        return a;
    }

    static String first(JsonObject o, String... keys) {
        for (String k : keys) if (!str(o, k).isEmpty()) return str(o, k);
        return "";
    }

    // ---- notifications

    /** The user's notifications; a seed one with age_minutes gets its timestamp on first read. */
    static List<JsonObject> inbox(State s, JsonObject u) {
        for (JsonObject n : s.all("notifications"))
            if (!n.has("timestamp")) n.addProperty("timestamp", System.currentTimeMillis() / 1000 - 60L * num(n, "age_minutes"));
        return s.all("notifications").stream().filter(n -> str(n, "user_id").equals(str(u, "id"))).toList();
    }

    static int unread(State s, JsonObject u) {
        return (int) inbox(s, u).stream().filter(n -> !bool(n, "read") && str(n, "apt_id").equals(str(u, "apt_id"))).count();
    }

    /** One notification as the app reads it: {notify, data (MessageData)}. */
    static JsonObject message(JsonObject n) {
        JsonObject data = obj("_id", str(n, "id"), "type", str(n, "type"), "title", str(n, "title"), "body", str(n, "body"),
                "imageUrl", str(n, "image"), "targetId", num(n, "target_id"), "subTargetId", num(n, "sub_target_id"),
                "aptId", n.get("apt_id").getAsLong(), "timestamp", n.get("timestamp").getAsLong());
        if (n.has("extra")) data.add("extra", n.get("extra"));
        return obj("notify", obj("title", str(n, "title"), "body", str(n, "body")), "data", data);
    }

    /** The user's undelivered notifications. */
    static Object notifications(State s, Req r) throws ApiError {
        JsonArray a = new JsonArray();
        for (JsonObject n : inbox(s, r.user())) if (!bool(n, "delivered")) a.add(message(n));
        return obj("notifications", a);
    }

    /** getAllNotificationsNew/ID: one of the user's notifications, as the inbox sends it. */
    static Object notification(State s, Req r) throws ApiError {
        for (JsonObject n : inbox(s, r.user())) if (str(n, "id").equals(r.name)) return message(n);
        throw new ApiError("This notification is no longer available");
    }

    /** user {before_timestamp}: the app stored them; they are not sent again. */
    static Object deleteNotifications(State s, Req r) throws ApiError {
        long before = r.json("user").has("before_timestamp") ? r.json("user").get("before_timestamp").getAsLong() : 0;
        int n = 0;
        for (JsonObject o : inbox(s, r.user()))
            if (o.get("timestamp").getAsLong() <= before && !bool(o, "delivered")) {
                o.addProperty("delivered", true);
                n++;
            }
        return obj("deleted", n);
    }

    /** info {notification_id, read}. */
    static Object markRead(State s, Req r) throws ApiError {
        JsonObject in = r.json("info"), n = s.find("notifications", "id", str(in, "notification_id"));
        if (n == null || !str(n, "user_id").equals(str(r.user(), "id"))) throw new ApiError("Notification not found");
        n.addProperty("read", !in.has("read") || bool(in, "read"));
        return new JsonArray();
    }

    static Object markAllRead(State s, Req r) throws ApiError {
        for (JsonObject n : inbox(s, r.user())) n.addProperty("read", true);
        return new JsonArray();
    }

    /** info {action, notification_id, target_id, subtarget_id}: the content behind a notification. */
    static Object notificationContent(State s, Req r) throws ApiError {
        JsonObject in = r.json("info"), n = s.find("notifications", "id", str(in, "notification_id"));
        if (n == null || !str(n, "user_id").equals(str(r.user(), "id"))) throw new ApiError("This notification is no longer available");
        JsonObject d = obj("message_body", str(n, "body"));
        JsonObject notice = s.find("notices", "id", str(in, "target_id"));
        if (notice != null) d.add("notice", obj("id", num(notice, "id"), "brief", first(notice, "topic", "title"),
                "description_full", first(notice, "description", "body"), "share_content", first(notice, "description", "body")));
        JsonObject parcel = s.find("parcels", "id", str(in, "target_id"));
        if (str(in, "action").startsWith("parcel_") && parcel != null) d.add("parcel", GateHandlers.parcelRow(parcel));
        JsonObject doc = s.find("documents", "file_id", num(in, "target_id"));
        if ("document_upload".equals(str(in, "action")) && doc != null)
            d.add("file", obj("name", str(doc, "file_original_name"), "s3url", MyUnitHandlers.base(r) + "/files/" + str(doc, "file_id")));
        return d;
    }

    /** GET files/ID: the stored bytes of a document. */
    static byte[] file(State s, String id) {
        JsonObject doc = s.find("documents", "file_id", id);
        return doc == null ? null : str(doc, "content").getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    /** data {device_token}: where the user's pushes go. */
    static Object deviceRegistration(State s, Req r) throws ApiError {
        String token = str(r.json("data"), "device_token");
        if (token.isEmpty()) throw new ApiError("Device token missing");
        r.user().addProperty("device_token", token);
        return obj("device_token", token);
    }

    /** Adds a notification to the user's inbox and, with a device token, to the pushes sent. */
    static JsonObject notify(State s, JsonObject u, String type, String title, String body, long targetId, JsonObject extra) {
        JsonObject n = obj("id", s.nextId(), "user_id", str(u, "id"), "apt_id", u.get("apt_id").getAsLong(), "type", type,
                "title", title, "body", body, "target_id", targetId, "sub_target_id", 0,
                "timestamp", System.currentTimeMillis() / 1000, "read", false);
        if (extra != null) n.add("extra", extra);
        s.list("notifications").add(n);
        if (!str(u, "device_token").isEmpty()) {
            JsonObject data = message(n).getAsJsonObject("data");
            if (extra != null) data.addProperty("extra", extra.toString());
            s.list("pushes").add(obj("device_token", str(u, "device_token"), "data", data));
        }
        return n;
    }

    /** The user's settings list: the seed defaults with the user's own choices applied. */
    static JsonArray settings(State s, JsonObject u, String key) {
        JsonObject mine = get(u, key, new JsonObject()).getAsJsonObject();
        JsonArray a = new JsonArray();
        for (JsonObject o : s.all(key)) {
            JsonObject c = o.deepCopy();
            String action = str(o, "action");
            if (mine.has(action)) c.addProperty("enabled", bool(mine, action));
            a.add(c);
        }
        return a;
    }

    /** A field holding {action: enabled, ...}; unknown actions are refused. */
    static Object saveSettings(State s, Req r, String key, String field) throws ApiError {
        JsonObject u = r.user(), in = r.json(field);
        if (in.size() == 0) throw new ApiError("No settings to save");
        JsonObject mine = get(u, key, new JsonObject()).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : in.entrySet()) {
            if (s.find(key, "action", e.getKey()) == null) throw new ApiError("Unknown setting: " + e.getKey());
            mine.addProperty(e.getKey(), e.getValue().getAsBoolean());
        }
        u.add(key, mine);
        return Handler.Reply.of("Settings saved", mine);
    }

    static Object gateBroadcasts(State s, Req r) throws ApiError {
        JsonObject u = r.user(), mine = get(u, "gate_broadcasts", new JsonObject()).getAsJsonObject();
        JsonArray a = new JsonArray();
        for (JsonObject b : s.all("gate_broadcasts")) {
            JsonObject c = b.deepCopy();
            if (mine.has(str(b, "broadcast_id"))) c.addProperty("enable", num(mine, str(b, "broadcast_id")));
            a.add(c);
        }
        return obj("broadcast_notification_settings", a);
    }

    /** info {broadcast_list: [{broadcast_id, enable 1|-1}]}. */
    static Object setGateBroadcasts(State s, Req r) throws ApiError {
        JsonObject u = r.user(), mine = get(u, "gate_broadcasts", new JsonObject()).getAsJsonObject();
        JsonElement list = r.json("info").get("broadcast_list");
        if (list == null || !list.isJsonArray()) throw new ApiError("Nothing to save");
        for (JsonElement e : list.getAsJsonArray()) {
            String id = str(e.getAsJsonObject(), "broadcast_id");
            if (s.find("gate_broadcasts", "broadcast_id", id) == null) throw new ApiError("Unknown broadcast " + id);
            mine.addProperty(id, num(e.getAsJsonObject(), "enable"));
        }
        u.add("gate_broadcasts", mine);
        return mine;
    }

    /** info {case fetch | update, vona_status, ivr_status, vehicle_notification_status}. */
    static Object appToAppPreferences(State s, Req r) throws ApiError {
        JsonObject u = r.user(), in = r.json("info");
        JsonObject p = get(u, "vona", obj("vona_status", false, "ivr_status", false, "is_ivr_enabled", false,
                "vehicle_notification_status", 1, "vona_sound", "default")).getAsJsonObject();
        if ("update".equals(str(in, "case"))) {
            for (String k : new String[]{"vona_status", "ivr_status"}) if (in.has(k)) p.addProperty(k, bool(in, k));
            if (in.has("vehicle_notification_status")) p.addProperty("vehicle_notification_status", bool(in, "vehicle_notification_status") ? 1 : 0);
        }
        u.add("vona", p);
        return p;
    }

    /** sound: the gatekeeper notification tone. */
    static Object vonaSound(State s, Req r) throws ApiError {
        JsonObject u = r.user();
        appToAppPreferences(s, r);
        String sound = r.field("sound", "");
        if (sound.isEmpty()) throw new ApiError("Please choose a tone");
        u.getAsJsonObject("vona").addProperty("vona_sound", sound);
        return obj("vona_sound", sound);
    }

    /** Sends the user a test push (to the registered device) and reports its notification id. */
    static Object testNotification(State s, Req r, String type) throws ApiError {
        JsonObject u = r.user();
        if (str(u, "device_token").isEmpty()) throw new ApiError("This device is not registered for notifications");
        JsonObject n = notify(s, u, type, "Test notification", "Notifications are reaching this phone", 0, null);
        // The visible test goes out as a notification message; the silent one as data only.
        if (type.equals("test_notification")) {
            JsonArray pushes = s.list("pushes");
            pushes.get(pushes.size() - 1).getAsJsonObject().add("notification", obj("title", str(n, "title"), "body", str(n, "body")));
        }
        JsonObject app = get(s.db, "app", new JsonObject()).getAsJsonObject();
        // Call-based alerts when the adda has a number; update advice when a newer app is out.
        return obj("notification_id", str(n, "id"),
                "should_enable_IVR", !str(get(app, "exotel", new JsonObject()).getAsJsonObject(), "number").isEmpty(),
                "should_update_app", bool(get(app, "versionDtl", new JsonObject()).getAsJsonObject(), "can_update"),
                "faq_url", str(app, "notification_faq_url"));
    }

    /** info {is_success, time_taken, ...}: kept per user. */
    static Object testResult(State s, Req r) throws ApiError {
        JsonObject u = r.user(), in = r.json("info");
        s.list("notification_test_results").add(obj("user_id", str(u, "id"), "result", in));
        return new JsonObject();
    }

    /** info {case myflat.settings, flat_id}: the flat's visitor-entry (app to app) setting. */
    static Object flatSettings(State s, Req r) throws ApiError {
        JsonObject flat = myFlat(s, r.user(), str(r.json("info"), "flat_id"));
        return obj("flat_id", str(flat, "id"), "is_flat_app_to_app_notification_enabled", !flat.has("app_to_app") || bool(flat, "app_to_app"),
                "note", "When the intercom call is not answered, the guard's request reaches you as an app notification.");
    }

    static JsonObject myFlat(State s, JsonObject u, String flatId) throws ApiError {
        for (JsonObject f : s.flatsOf(u)) if (str(f, "id").equals(flatId)) return f;
        throw new ApiError("This flat is not yours");
    }

    /** info {action}: at-home number, visitor-entry setting, account deactivation; null for other actions. */
    static Object personalProfile(State s, Req r) throws ApiError {
        JsonObject u = r.user(), in = r.json("info");
        switch (str(in, "action")) {
            case "addAtHomeNumber": {
                String number = State.digits(str(in, "primary_number"));
                if (number.length() < 6) throw new ApiError("Please enter a valid number");
                myFlat(s, u, str(in, "flat_id")).addProperty("athome_number", number);
                return Handler.Reply.of("At-home number updated", obj("flat_id", str(in, "flat_id"), "athome_number", number));
            }
            case "deleteAtHomeNumber":
                myFlat(s, u, str(in, "flat_id")).addProperty("athome_number", "");
                return Handler.Reply.of("At-home number deleted", obj("flat_id", str(in, "flat_id")));
            case "update_app_to_app_settings":
                myFlat(s, u, str(in, "flat_id")).addProperty("app_to_app", num(in, "status") == 1);
                return obj("flat_id", str(in, "flat_id"), "status", num(in, "status"));
            case "deactivateAccount":
                if (str(in, "message").trim().isEmpty()) throw new ApiError("Please tell us why you are leaving");
                u.addProperty("deactivated", true);
                u.addProperty("deactivation_reason", str(in, "message"));
                s.sessions.values().removeIf(str(u, "id")::equals);
                return Handler.Reply.of("Your account has been deactivated", new JsonObject());
            default:
                return null;
        }
    }

    // ---- profile

    static JsonObject basicInfo(State s, JsonObject u) {
        JsonObject p = get(u, "privacy", new JsonObject()).getAsJsonObject();
        return obj("first_name", str(u, "firstname"), "last_name", str(u, "lastname"),
                "full_name", str(u, "firstname") + " " + str(u, "lastname"), "unit_details", StartHandlers.flatNames(s.flatsOf(u)),
                "isd", str(u, "isd_code"), "phone", str(u, "phone"), "phone_verified", !bool(u, "phone_unverified"),
                "hide_phone", bool(p, "hide_phone"), "hide_email", bool(p, "hide_email"), "hide_name", bool(p, "hide_name"),
                "email", str(u, "email"), "email_verified", !bool(u, "email_unverified"), "yob", str(u, "yob"),
                "gender", str(u, "gender"), "profile_image_url", str(u, "profile_photo"));
    }

    static JsonArray words(JsonObject u, String key) {
        JsonArray a = new JsonArray();
        for (String w : str(u, key).split(",")) if (!w.trim().isEmpty()) a.add(w.trim());
        return a;
    }

    static Object myProfile(State s, Req r) throws ApiError {
        JsonObject u = r.user(), options = get(s.db, "profile_options", new JsonObject()).getAsJsonObject();
        return obj("basic_info", basicInfo(s, u), "extra_info", obj("hobbies", words(u, "hobbies"),
                "all_hobbies", get(options, "hobbies", new JsonArray()), "area_of_work", words(u, "area_of_work"),
                "all_area_of_work", get(options, "area_of_work", new JsonArray()), "job_tittle", str(u, "occupation"),
                "language", str(u, "languages")));
    }

    /** info {case change_name | basic_info | extra_info | change_privacy, ...}. */
    static Object updateMyProfile(State s, Req r) throws ApiError {
        JsonObject u = r.user(), in = r.json("info");
        switch (str(in, "case")) {
            case "change_name":
                if (str(in, "first_name").trim().isEmpty()) throw new ApiError("First name can't be empty");
                u.addProperty("firstname", str(in, "first_name").trim());
                u.addProperty("lastname", str(in, "last_name").trim());
                break;
            case "basic_info":
                u.addProperty("yob", str(in, "yob"));
                u.addProperty("gender", str(in, "gender"));
                break;
            case "extra_info":
                u.addProperty("hobbies", join(in.get("hobbies")));
                u.addProperty("area_of_work", join(in.get("area_of_work")));
                u.addProperty("occupation", str(in, "job_tittle"));
                u.addProperty("languages", str(in, "language"));
                break;
            case "change_privacy":
                u.add("privacy", obj("hide_name", bool(in, "hide_name"), "hide_phone", bool(in, "hide_phone"), "hide_email", bool(in, "hide_email")));
                break;
            case "profile_photo":
                JsonObject f = s.find("files", "id", str(in, "file_id"));
                if (f == null) throw new ApiError("Photo not uploaded");
                u.addProperty("profile_photo", str(f, "s3url"));
                break;
            default:
                throw new ApiError("Unknown change");
        }
        return Handler.Reply.of("Profile updated", basicInfo(s, u));
    }

    static String join(JsonElement e) {
        if (e == null || !e.isJsonArray()) return "";
        StringBuilder b = new StringBuilder();
        for (JsonElement x : e.getAsJsonArray()) b.append(b.length() == 0 ? "" : ", ").append(x.getAsString());
        return b.toString();
    }

    /** info {id}: another member of the user's adda; hidden fields come back empty. */
    static Object profileById(State s, Req r) throws ApiError {
        JsonObject me = r.user(), o = s.user(str(r.json("info"), "id"));
        if (o == null || !str(o, "apt_id").equals(str(me, "apt_id")) || bool(o, "deactivated"))
            throw new ApiError("This profile is not available");
        JsonObject b = basicInfo(s, o);
        return obj("owner_id", num(o, "id"), "full_name", bool(b, "hide_name") ? str(o, "firstname") : str(b, "full_name"),
                "unit_details", str(b, "unit_details"), "isd", num(o, "isd_code"), "phone", bool(b, "hide_phone") ? "" : str(o, "phone"),
                "hide_phone", bool(b, "hide_phone"), "hide_email", bool(b, "hide_email"), "hide_name", bool(b, "hide_name"),
                "email", bool(b, "hide_email") ? "" : str(o, "email"), "yob", str(o, "yob"), "gender", str(o, "gender"),
                "profile_image_url", str(o, "profile_photo"), "hobbies", words(o, "hobbies"), "area_of_work", words(o, "area_of_work"),
                "language", str(o, "languages"), "job_tittle", str(o, "occupation"));
    }

    /** info {new_email}: sends (stores) an OTP for the new email. */
    static Object sendEmailOtp(State s, Req r) throws ApiError {
        String email = str(r.json("info"), "new_email").trim();
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiError("Please enter a valid email");
        JsonObject other = s.userByEmail(email);
        if (other != null && other != r.user()) throw new ApiError("This email is already in use");
        s.otps.put(email.toLowerCase(), String.format("%06d", s.random.nextInt(1_000_000)));
        return Handler.Reply.of("OTP sent to " + email, List.of(obj("new_email", email)));
    }

    /** info {new_email, otp}. */
    static Object verifyEmailOtp(State s, Req r) throws ApiError {
        JsonObject in = r.json("info");
        String email = str(in, "new_email").trim().toLowerCase();
        String sent = s.otps.get(email);
        if (sent == null || !sent.equals(str(in, "otp"))) throw new ApiError(StartHandlers.BAD_OTP);
        s.otps.remove(email);
        r.user().addProperty("email", str(in, "new_email").trim());
        r.user().remove("email_unverified");
        return Handler.Reply.of("Email verified", obj("email", str(in, "new_email").trim()));
    }

    // ---- panic

    /** info {flat_id, lat, long}: alerts the gate and the configured neighbours. */
    static Object alertGatekeeper(State s, Req r) throws ApiError {
        JsonObject u = r.user(), in = r.json("info");
        JsonObject flat = myFlat(s, u, str(in, "flat_id"));
        JsonObject alert = obj("id", s.nextId(), "user_id", str(u, "id"), "flat_id", str(flat, "id"), "flat_name", str(flat, "name"),
                "apt_id", u.get("apt_id").getAsLong(), "time", System.currentTimeMillis() / 1000);
        s.list("panic_alerts").add(alert);
        JsonObject config = panicConfig(s, u);
        String name = str(u, "firstname") + " " + str(u, "lastname");
        for (String k : new String[]{"owner_id1", "owner_id2"}) {
            JsonObject n = s.user(str(config, k));
            if (n != null) notify(s, n, "alert_panic_button_pressed_neighbour", "Panic alert",
                    name + " (" + str(flat, "name") + ") needs help", Long.parseLong(str(alert, "id")), obj("resident_name", name, "flat_no", str(flat, "name"), "phone_no", str(u, "phone")));
        }
        return Handler.Reply.of("Panic alert sent to the security guard", alert);
    }

    static final String[] PANIC_KEYS = {"flat_id1", "flat_name1", "owner_id1", "owner_name1", "owner_status1",
            "flat_id2", "flat_name2", "owner_id2", "owner_name2", "owner_status2",
            "mobile_no1", "mobile_name1", "mobile_no2", "mobile_name2", "islocation", "issms"};

    static JsonObject panicConfig(State s, JsonObject u) {
        JsonObject c = get(u, "panic_config", new JsonObject()).getAsJsonObject(), out = new JsonObject();
        for (String k : PANIC_KEYS) out.addProperty(k, str(c, k));
        return out;
    }

    /** The contacts' numbers the app texts on a panic. */
    static JsonArray panicNumbers(State s, JsonObject u) {
        JsonObject c = panicConfig(s, u);
        JsonArray a = new JsonArray();
        for (String k : new String[]{"mobile_no1", "mobile_no2"}) if (!str(c, k).isEmpty()) a.add(str(c, k));
        return a;
    }

    /** panic_config: neighbours must be members of the adda; numbers need at least 6 digits. */
    static Object setPanicConfig(State s, Req r) throws ApiError {
        JsonObject u = r.user(), in = r.json("panic_config"), c = new JsonObject();
        for (String k : PANIC_KEYS) c.addProperty(k, str(in, k));
        for (String k : new String[]{"owner_id1", "owner_id2"}) {
            if (str(c, k).isEmpty()) continue;
            JsonObject n = s.user(str(c, k));
            if (n == null || !str(n, "apt_id").equals(str(u, "apt_id"))) throw new ApiError("Neighbour not found");
        }
        for (String k : new String[]{"mobile_no1", "mobile_no2"})
            if (!str(c, k).isEmpty() && State.digits(str(c, k)).length() < 6) throw new ApiError("Please enter a valid mobile number");
        u.add("panic_config", c);
        return Handler.Reply.of("Config Saved", obj("panic_config", c));
    }

    // ---- declaration, feedback, language

    static Object acceptDeclaration(State s, Req r) throws ApiError {
        JsonObject u = r.user();
        u.addProperty("declaration_accepted", true);
        return obj("apt_id", r.field("apt_id", ""));
    }

    static Object languages(State s, Req r) throws ApiError {
        return obj("languages", s.list("languages"), "selected", str(r.user(), "language").isEmpty() ? "en" : str(r.user(), "language"));
    }

    /** change_to_language: a code of "languages". */
    static Object setLanguage(State s, Req r) throws ApiError {
        String code = r.field("change_to_language", "");
        if (s.find("languages", "lang_code", code) == null) throw new ApiError("This language is not available");
        r.user().addProperty("language", code);
        return Handler.Reply.of("Language changed", obj("lang_code", code));
    }

    /** getLocalization in the chosen language: the sections of "localization_&lt;code&gt;" over the default texts. */
    static Object localization(State s, Req r) {
        String lang = r.field("language", "en");
        JsonElement extra = s.db.get("localization_" + lang);
        if (lang.equals("en") || extra == null || !extra.isJsonObject()) return StartHandlers.localization(s, r);
        JsonObject texts = s.db.getAsJsonObject("localization"), d = new JsonObject();
        for (String k : StartHandlers.SECTIONS) {
            JsonObject sec = get(texts, k, new JsonObject()).getAsJsonObject().deepCopy();
            for (Map.Entry<String, JsonElement> e : get(extra.getAsJsonObject(), k, new JsonObject()).getAsJsonObject().entrySet())
                sec.add(e.getKey(), e.getValue());
            d.add(k, sec);
        }
        String md5 = State.md5(d.toString());
        d.addProperty("change_in_server", md5.equals(r.field("md5_of_data", "")) ? 0 : 1);
        d.addProperty("server_md5_of_data", md5);
        return d;
    }

    /** info {action generate, share_url}: a link on this server that names what is shared. */
    static Object shareLink(State s, Req r) throws ApiError {
        r.user();
        JsonObject in = r.json("info");
        if (!"generate".equals(str(in, "action"))) throw new ApiError("Unknown action");
        String name = str(in, "share_url").toLowerCase().replaceAll("[^a-z0-9]+", "-").replaceAll("^-|-$", "");
        if (name.isEmpty()) throw new ApiError("Nothing to share");
        return obj("shareable_url", MyUnitHandlers.base(r) + "/share/" + name);
    }
}
