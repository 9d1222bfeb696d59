// Part of the stand-in for the app's server (test host only).
package stubs.server;

import static stubs.server.State.bool;
import static stubs.server.State.num;
import static stubs.server.State.obj;
import static stubs.server.State.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The gate: visitors ("visitors", times UTC "yyyy-MM-dd HH:mm:ss"), expected and repeat visitors
 * ("expected_visitors"), pre-approved delivery companies ("blanket_companies", on for the flats in
 * flats_on), the companies offered when pre-approving ("visitor_companies"), parcels ("parcels"),
 * live verifications ("visitor_verifications") and helpers ("staff", "staff_categories",
 * "staff_reviews", "staff_remarks", "staff_gifts").
 */
final class GateHandlers {
    private GateHandlers() {}

    static final DateTimeFormatter UTC = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static void register(Map<String, Handler> r) {
        r.put("getVisitorsForFlat", GateHandlers::visitorLog);
        r.put("removeExpectedVisitor", GateHandlers::removeExpected);
        r.put("updateBlanketStatus", GateHandlers::blanketStatus);
        r.put("reportGatekeeperEntry#wrongEntry", GateHandlers::wrongEntry);
        r.put("reportGatekeeperEntry#missingEntry", GateHandlers::missingEntry);
        r.put("getVisitorDetailsUsingId", GateHandlers::visitorDetail);
        r.put("getExpectedAndRepeatVisitorsForAFlat", GateHandlers::expectedList);
        r.put("updateRepeatVisitor", GateHandlers::updateRepeat);
        r.put("expected_visitor_pref", GateHandlers::companies);
        r.put("addExpectedVisitorVer2", GateHandlers::addExpected);
        r.put("getParcels", (s, q) -> parcels(s, flatOf(s, q, str(q.json("info"), "flat_id"))));
        r.put("parcelCheckOutByUser", GateHandlers::checkoutParcel);
        r.put("getParcelDetailsUsingId", GateHandlers::parcelDetail);
        r.put("acknowledge_user_app_to_app_response", GateHandlers::verify);
        r.put("index_load#myflat.staff_details", GateHandlers::myStaff);
        r.put("index_load#staff.notification_status", GateHandlers::staffNotification);
        r.put("index_load#staff.gift", GateHandlers::gift);
        r.put("index_load#myflat.staff_attendance", (s, q) -> staffDetail(s, q, true));
        r.put("index_load#staff_details", (s, q) -> staffDetail(s, q, false));
        r.put("index_load#staff.attach", (s, q) -> attach(s, q, true));
        r.put("index_load#staff.detach", (s, q) -> attach(s, q, false));
        r.put("index_load#staff.review", GateHandlers::addReview);
        r.put("markStaffAttendanceStatus", GateHandlers::markAttendance);
        r.put("updateStaffFeedback", (s, q) -> feedback(s, q, false));
        r.put("deleteStaffFeedback", (s, q) -> feedback(s, q, true));
        r.put("getAllHelperCategories", GateHandlers::categories);
        r.put("getAllHelpersForACategory", GateHandlers::categoryHelpers);
        r.put("searchStaff", GateHandlers::searchStaff);
    }

    static JsonObject flatOf(State s, Req r, String flatId) throws ApiError {
        return MyUnitHandlers.myFlat(s, r, flatId);
    }

    static String now() {
        return LocalDateTime.now(ZoneOffset.UTC).format(UTC);
    }

    static String name(JsonObject u) {
        return str(u, "firstname") + " " + str(u, "lastname");
    }

    static JsonArray arr(JsonObject o, String key) {
        if (!o.has(key) || !o.get(key).isJsonArray()) o.add(key, new JsonArray());
        return o.getAsJsonArray(key);
    }

    static boolean has(JsonArray a, String v) {
        for (JsonElement e : a) if (e.getAsString().equals(v)) return true;
        return false;
    }

    // ---- visitors

    static JsonObject visitorRow(JsonObject v) {
        return obj("attendance_visitor_id", str(v, "id"), "attendance_visitor_name", str(v, "name"),
                "attendance_visitor_mobile", str(v, "mobile"), "attendance_visitor_reason", str(v, "reason"),
                "attendance_visitor_notes", str(v, "notes"), "attendance_visitor_visits_flat_id", str(v, "flat_id"),
                "attendance_visitor_checkin", str(v, "checkin"), "attendance_visitor_checkout", str(v, "checkout"),
                "attendance_visitor_photo", str(v, "image"), "attendance_visitor_vehicle", str(v, "vehicle"),
                "approved_by", str(v, "approved_by"), "verification_logs", State.get(v, "verification_logs", new JsonArray()),
                "action", v.has("action") ? str(v, "action") : null, "action_taken_by", str(v, "action_taken_by"),
                "is_approved_by_guard", bool(v, "is_approved_by_guard"), "is_reported", bool(v, "is_reported"),
                "is_expected", bool(v, "is_expected"), "attendance_visitor_is_guest", "Guest".equals(str(v, "reason")),
                "is_denied", bool(v, "is_denied"), "is_blanket_company", bool(v, "is_blanket_company"),
                "know_more_link", str(v, "know_more_link"));
    }

    static JsonObject expectedRow(JsonObject e) {
        return obj("id", e.get("id").getAsLong(), "name", str(e, "name"), "mobile", str(e, "mobile"), "vehicle", str(e, "vehicle"),
                "notes", str(e, "notes"), "reason", str(e, "reason"), "reason_display_text", str(e, "reason"),
                "company_name", str(e, "company_name"), "delivery_type", str(e, "delivery_type"), "otp", str(e, "otp"), "shareText", shareText(e),
                "qr_code", "ADDA-EV-" + str(e, "id") + "-" + str(e, "otp"), "image", "", "more", num(e, "count"),
                "expected_date", e.has("expected_date") ? str(e, "expected_date") : null,
                "repeat_days", State.get(e, "repeat_days", new JsonArray()));
    }

    static String shareText(JsonObject e) {
        return "Your entry code for " + str(e, "flat_name") + " is " + str(e, "otp") + ". Show it at the gate.";
    }

    static JsonArray expected(State s, String flatId, boolean repeat) {
        JsonArray out = new JsonArray();
        String today = LocalDate.now().toString();
        for (JsonObject e : s.all("expected_visitors")) {
            if (!str(e, "flat_id").equals(flatId) || e.has("expected_date") == repeat) continue;
            if (!repeat && str(e, "expected_date").compareTo(today) < 0) continue;
            out.add(expectedRow(e));
        }
        return out;
    }

    /** info {flat_id, date (yyyy-MM-dd or "")}: the visitor log by day, newest first, and the expected visitors. */
    static Object visitorLog(State s, Req r) throws ApiError {
        JsonObject u = r.user(), in = r.json("info"), flat = flatOf(s, r, str(in, "flat_id"));
        String flatId = str(flat, "id"), date = str(in, "date");
        TreeMap<String, JsonArray> days = new TreeMap<>(Comparator.reverseOrder());
        List<JsonObject> visitors = new ArrayList<>(s.all("visitors"));
        visitors.sort(Comparator.comparing((JsonObject v) -> str(v, "checkin")).reversed());
        for (JsonObject v : visitors) {
            if (!str(v, "flat_id").equals(flatId) || str(v, "checkin").isEmpty()) continue;
            String day = str(v, "checkin").substring(0, 10);
            if (!date.isEmpty() && !date.equals(day)) continue;
            days.computeIfAbsent(day, k -> new JsonArray()).add(visitorRow(v));
        }
        JsonArray dates = new JsonArray();
        days.forEach((d, list) -> dates.add(obj("date", d, "visitors", list)));
        JsonArray companies = new JsonArray();
        for (JsonObject c : s.all("blanket_companies"))
            companies.add(obj("company_id", c.get("id").getAsLong(), "company_name", str(c, "name"), "company_icon", str(c, "icon"),
                    "status", has(arr(c, "flats_on"), flatId) ? 1 : 0));
        return obj("dates", dates, "expected_visitors", date.isEmpty() ? expected(s, flatId, false) : new JsonArray(),
                "repeat_visitors", date.isEmpty() ? expected(s, flatId, true) : new JsonArray(), "blanket_companies", companies,
                "blanket_more_link", base(r) + "/help/zero_wait_deliveries");
    }

    static String base(Req r) {
        return "http://" + r.headers.getOrDefault("host", "127.0.0.1");
    }

    static JsonObject expectedOfUser(State s, Req r, String id) throws ApiError {
        JsonObject e = s.find("expected_visitors", "id", id);
        if (e == null) throw new ApiError("This visitor is no longer expected");
        flatOf(s, r, str(e, "flat_id"));
        return e;
    }

    /** info {expected_visitor_id | repeat_visitor_id}. */
    static Object removeExpected(State s, Req r) throws ApiError {
        JsonObject in = r.json("info");
        String id = in.has("expected_visitor_id") ? str(in, "expected_visitor_id") : str(in, "repeat_visitor_id");
        JsonObject e = expectedOfUser(s, r, id);
        s.list("expected_visitors").remove(e);
        return Handler.Reply.of((str(e, "name").isEmpty() ? str(e, "reason") : str(e, "name")) + " is no longer expected", new JsonObject());
    }

    /** blanket_id, status (1 on, 0 off) for the user's first unit. */
    static Object blanketStatus(State s, Req r) throws ApiError {
        JsonObject u = r.user(), c = s.find("blanket_companies", "id", r.field("blanket_id", ""));
        if (c == null) throw new ApiError("This company is not offered in your community");
        List<JsonObject> flats = s.flatsOf(u);
        if (flats.isEmpty()) throw new ApiError("You have no unit in this community");
        String flatId = str(flats.get(0), "id");
        boolean on = "1".equals(r.field("status", ""));
        JsonArray a = arr(c, "flats_on");
        if (on && !has(a, flatId)) a.add(flatId);
        if (!on) for (int i = a.size() - 1; i >= 0; i--) if (a.get(i).getAsString().equals(flatId)) a.remove(i);
        return Handler.Reply.of(str(c, "name") + (on ? " deliveries are pre-approved" : " deliveries need your approval"), new JsonObject());
    }

    /** info {visitor_id}: the resident did not expect this visitor; reported once. */
    static Object wrongEntry(State s, Req r) throws ApiError {
        JsonObject v = s.find("visitors", "id", str(r.json("info"), "visitor_id"));
        if (v == null) throw new ApiError("This visitor entry was not found");
        flatOf(s, r, str(v, "flat_id"));
        if (bool(v, "is_reported")) throw new ApiError("This entry was already reported");
        v.addProperty("is_reported", true);
        return Handler.Reply.raw(obj("status", "success", "message", "Reported to your community's security",
                "statusCode", 200, "data", obj("visitor_id", v.get("id").getAsLong())));
    }

    /** info {time, flat_id, reason, notes}: a visitor the gate did not log. */
    static Object missingEntry(State s, Req r) throws ApiError {
        JsonObject in = r.json("info"), flat = flatOf(s, r, str(in, "flat_id"));
        if (str(in, "reason").isBlank()) throw new ApiError("Please enter the purpose");
        if (str(in, "time").isBlank() || str(in, "time").compareTo(LocalDate.now().plusDays(1).toString()) >= 0)
            throw new ApiError("Please select the visiting date");
        String id = s.nextId();
        s.list("missing_visitor_reports").add(obj("id", id, "flat_id", str(flat, "id"), "date", str(in, "time"),
                "reason", str(in, "reason"), "notes", str(in, "notes"), "reported_by", str(r.user(), "id")));
        return obj("visitor_id", Long.parseLong(id));
    }

    /** info {visitor_id, flat_id}. */
    static Object visitorDetail(State s, Req r) throws ApiError {
        JsonObject v = s.find("visitors", "id", str(r.json("info"), "visitor_id"));
        if (v == null) throw new ApiError("This visitor entry was not found");
        flatOf(s, r, str(v, "flat_id"));
        return obj("visitor", visitorRow(v));
    }

    /** info {flat_id}. */
    static Object expectedList(State s, Req r) throws ApiError {
        String flatId = str(flatOf(s, r, str(r.json("info"), "flat_id")), "id");
        return obj("expected_visitors", expected(s, flatId, false), "repeat_visitors", expected(s, flatId, true));
    }

    /** info {repeat_visitor_id, name, mobile, vehicle, flat_id, notes, reason, repeat_days}. */
    static Object updateRepeat(State s, Req r) throws ApiError {
        JsonObject in = r.json("info"), e = expectedOfUser(s, r, str(in, "repeat_visitor_id"));
        if (str(in, "name").isBlank()) throw new ApiError("Please enter the visitor's name");
        e.addProperty("name", str(in, "name").trim());
        e.addProperty("mobile", str(in, "mobile"));
        e.addProperty("vehicle", str(in, "vehicle"));
        e.addProperty("notes", str(in, "notes"));
        if (in.has("repeat_days") && in.get("repeat_days").isJsonArray()) e.add("repeat_days", in.get("repeat_days"));
        return Handler.Reply.of("Visitor updated", obj("gatekeeperActive", 1, "smsText", shareText(e)));
    }

    /** The companies offered for cabs, deliveries and home services. */
    static Object companies(State s, Req r) throws ApiError {
        r.user();
        JsonObject c = State.get(s.db, "visitor_companies", new JsonObject()).getAsJsonObject();
        return obj("cab", obj("companies", State.get(c, "cab", new JsonArray())),
                "delivery", obj("show_exact_match", true, "show_delivery_prefrence", true, "companies", State.get(c, "delivery", new JsonArray())),
                "services", obj("companies", State.get(c, "services", new JsonArray())));
    }

    /**
     * info {flatId, notes, reason, days [yyyy-MM-dd] | "", repeat_days [0-6] | "", visitors [{name, count, number, vehicle}]}:
     * one expected visitor per visitor and day, or one repeat visitor per visitor.
     */
    static Object addExpected(State s, Req r) throws ApiError {
        JsonObject in = r.json("info"), flat = flatOf(s, r, str(in, "flatId"));
        String reason = str(in, "reason");
        JsonArray days = in.has("days") && in.get("days").isJsonArray() ? in.getAsJsonArray("days") : new JsonArray();
        JsonArray repeat = in.has("repeat_days") && in.get("repeat_days").isJsonArray() ? in.getAsJsonArray("repeat_days") : new JsonArray();
        JsonArray visitors = State.get(in, "visitors", new JsonArray()).getAsJsonArray();
        if (visitors.isEmpty()) throw new ApiError("Please add a visitor");
        if (days.isEmpty() && repeat.isEmpty()) throw new ApiError("Please choose when the visitor comes");
        String today = LocalDate.now().toString();
        for (JsonElement d : days) if (d.getAsString().compareTo(today) < 0) throw new ApiError("The visit date cannot be in the past");
        boolean named = !List.of("Cab", "Delivery", "Home Service").contains(reason);
        JsonArray added = new JsonArray();
        JsonObject first = null;
        for (JsonElement ve : visitors) {
            JsonObject v = ve.getAsJsonObject();
            if (named && str(v, "name").isBlank()) throw new ApiError("Please enter the visitor's name");
            List<String> when = new ArrayList<>();
            for (JsonElement d : days) when.add(d.getAsString());
            if (!repeat.isEmpty()) when = new ArrayList<>(java.util.Collections.singletonList(null));
            for (String d : when) {
                JsonObject e = obj("id", s.nextId(), "flat_id", str(flat, "id"), "flat_name", str(flat, "name"), "name", str(v, "name"),
                        "mobile", str(v, "number"), "vehicle", str(v, "vehicle"), "count", num(v, "count"), "reason", reason,
                        "notes", str(in, "notes"), "company_name", named ? "" : str(in, "notes"), "delivery_type", str(in, "delivery_type"),
                        "otp", String.format("%06d", s.random.nextInt(1_000_000)), "added_by", str(r.user(), "id"));
                if (d != null) e.addProperty("expected_date", d);
                else e.add("repeat_days", repeat);
                s.list("expected_visitors").add(e);
                added.add(obj("id", str(e, "id"), "name", str(e, "name"), "otp", str(e, "otp")));
                if (first == null) first = e;
            }
        }
        return Handler.Reply.of("Visitor pre-approved", obj("gatekeeperActive", 1, "visitors", added, "shareText", shareText(first),
                "otp", str(first, "otp"), "expected_date", str(first, "expected_date"), "qr_code", "ADDA-EV-" + str(first, "id") + "-" + str(first, "otp")));
    }

    // ---- parcels

    static JsonObject parcelRow(JsonObject p) {
        return obj("parcel_id", str(p, "id"), "otp", str(p, "otp"), "delivered_at_gate", str(p, "gate"),
                "delivered_by", str(p, "delivered_by"), "delivered_by_phone_number", str(p, "phone"),
                "delivery_time", str(p, "delivery_time"), "received_by", str(p, "received_by"), "approved_by", str(p, "approved_by"),
                "collected_by", p.has("collected_by") ? str(p, "collected_by") : null,
                "collected_time", p.has("collected_time") ? str(p, "collected_time") : null,
                "parcel_company_image", str(p, "company_image"), "parcel_image_in", str(p, "image_in"),
                "parcel_image_out", str(p, "image_out"), "note", str(p, "note"), "is_parcel_collected", p.has("collected_time"),
                "gatekeeper_logs", State.get(p, "gatekeeper_logs", new JsonArray()), "is_approved_by_guard", bool(p, "is_approved_by_guard"),
                "bulk_checkout_by_admin", false);
    }

    static Object parcels(State s, JsonObject flat) {
        JsonArray pending = new JsonArray(), collected = new JsonArray();
        for (JsonObject p : s.all("parcels"))
            if (str(p, "flat_id").equals(str(flat, "id"))) (p.has("collected_time") ? collected : pending).add(parcelRow(p));
        return obj("pending_parcels", pending, "collected_parcels", collected);
    }

    /** info {parcel_id, entered_otp, parcel_checked_out_by, checked_out_time}: the code must match. */
    static Object checkoutParcel(State s, Req r) throws ApiError {
        JsonObject in = r.json("info"), p = s.find("parcels", "id", str(in, "parcel_id"));
        if (p == null) throw new ApiError("This parcel was not found");
        JsonObject flat = flatOf(s, r, str(p, "flat_id"));
        if (p.has("collected_time")) throw new ApiError("This parcel was already collected");
        if (!str(p, "otp").equals(str(in, "entered_otp"))) throw new ApiError("The parcel code does not match");
        p.addProperty("collected_by", name(r.user()));
        p.addProperty("collected_time", now());
        return parcels(s, flat);
    }

    /** info {parcel_id, flat_id}. */
    static Object parcelDetail(State s, Req r) throws ApiError {
        JsonObject p = s.find("parcels", "id", str(r.json("info"), "parcel_id"));
        if (p == null) throw new ApiError("This parcel was not found");
        flatOf(s, r, str(p, "flat_id"));
        return obj("parcel", parcelRow(p));
    }

    // ---- live verification

    /**
     * info {avev_id, visitor_id, user_response 1 allow, -1 deny, 6 leave at gate}: the first answer
     * counts; it is logged on the visitor (or parcel) and later answers are refused.
     */
    static Object verify(State s, Req r) throws ApiError {
        JsonObject u = r.user(), in = r.json("info"), a = s.find("visitor_verifications", "avev_id", str(in, "avev_id"));
        if (a == null) throw new ApiError("This request was not found");
        flatOf(s, r, str(a, "flat_id"));
        int response = num(in, "user_response");
        if (response != 1 && response != -1 && response != 6) throw new ApiError("Unknown response");
        if (a.has("responded_by")) throw new ApiError("Already answered by " + str(a, "responded_by"));
        if (num(a, "expiry_time") > 0 && a.get("expiry_time").getAsLong() < System.currentTimeMillis())
            throw new ApiError("This request has expired");
        a.addProperty("response", response);
        a.addProperty("responded_by", name(u));
        JsonObject v = s.find(bool(a, "is_parcel") ? "parcels" : "visitors", "id", str(a, "visitor_id"));
        if (v != null) {
            arr(v, "verification_logs").add(obj("name", name(u), "user_response", response));
            arr(v, "gatekeeper_logs").add(obj("name", name(u), "user_response", response));
            v.addProperty("action", response == -1 ? "Denied by" : "Approved by");
            v.addProperty("action_taken_by", name(u));
            v.addProperty("approved_by", name(u));
            v.addProperty("is_denied", response == -1);
            if (response == 1 && !v.has("checkin")) v.addProperty("checkin", now());
        }
        return obj("responded_by", name(u), "approved", response == 1);
    }

    // ---- helpers (staff)

    static boolean worksIn(JsonObject st, String flatId) {
        return has(arr(st, "flat_ids"), flatId);
    }

    static JsonObject staffRow(State s, JsonObject st, String flatId) {
        JsonObject cat = s.find("staff_categories", "id", str(st, "category_id"));
        int houses = arr(st, "flat_ids").size();
        long reviews = s.all("staff_reviews").stream().filter(x -> str(x, "staff_id").equals(str(st, "id"))).count();
        JsonObject notify = State.get(st, "notification", new JsonObject()).getAsJsonObject();
        return obj("staff_id", str(st, "id"), "s_name", str(st, "name"), "s_badge", str(st, "badge"),
                "s_category", cat == null ? "" : str(cat, "name"), "staff_status", num(st, "status"), "staff_active", str(st, "active"),
                "staff_image_url", str(st, "image"), "staff_idcard", str(st, "idcard"), "staff_bankdetails", str(st, "bankdetails"),
                "staff_mobile", str(st, "mobile"), "reviews", reviews,
                "notificationStatus", notify.has(flatId) ? notify.get(flatId).getAsInt() : 1,
                "staff_visits_message", houses + (houses == 1 ? " house" : " houses"));
    }

    static JsonObject staffOf(State s, JsonObject in) throws ApiError {
        JsonObject st = s.find("staff", "id", str(in, "staff_id"));
        if (st == null) throw new ApiError("This helper was not found");
        return st;
    }

    /** info {flat_id}: the unit's helpers. */
    static Object myStaff(State s, Req r) throws ApiError {
        String flatId = str(flatOf(s, r, str(r.json("info"), "flat_id")), "id");
        JsonArray out = new JsonArray();
        for (JsonObject st : s.all("staff")) if (worksIn(st, flatId)) out.add(staffRow(s, st, flatId));
        return Handler.Reply.of("Fetched Staff Data Successfully", obj("staff", out));
    }

    /** info {staff_notification 1 every entry, 2 first entry of the day, 3 none; flat_id, staff_id}. */
    static Object staffNotification(State s, Req r) throws ApiError {
        JsonObject in = r.json("info"), st = staffOf(s, in);
        String flatId = str(flatOf(s, r, str(in, "flat_id")), "id");
        int kind = num(in, "staff_notification");
        if (kind < 1 || kind > 3) throw new ApiError("Unknown notification setting");
        if (!worksIn(st, flatId)) throw new ApiError(str(st, "name") + " does not work in your unit");
        JsonObject notify = State.get(st, "notification", new JsonObject()).getAsJsonObject();
        notify.addProperty(flatId, kind);
        st.add("notification", notify);
        return Handler.Reply.of("Notification setting saved", new JsonObject());
    }

    /** info {flat_id, staff_id, comments, image_id (-1 for none)}: a note or a photo is needed. */
    static Object gift(State s, Req r) throws ApiError {
        JsonObject u = r.user(), in = r.json("info"), st = staffOf(s, in);
        String flatId = str(flatOf(s, r, str(in, "flat_id")), "id");
        JsonObject f = s.find("files", "id", str(in, "image_id"));
        if (str(in, "comments").isBlank() && f == null) throw new ApiError("Please add a note or a photo of the gift");
        s.list("staff_gifts").add(obj("gift_id", s.nextId(), "staff_id", str(st, "id"), "flat_id", flatId,
                "gift_comment", str(in, "comments").trim(), "gift_date", LocalDate.now().toString(), "gift_owner_name", name(u),
                "gift_image_url", f == null ? "" : str(f, "s3url")));
        return Handler.Reply.of("Gift pass given to " + str(st, "name"), new JsonObject());
    }

    /** info {flat_id, staff_id}: profile, reviews, and for the unit's own helpers attendance, remarks and gifts. */
    static Object staffDetail(State s, Req r, boolean mine) throws ApiError {
        JsonObject u = r.user(), in = r.json("info"), st = staffOf(s, in);
        String flatId = str(flatOf(s, r, str(in, "flat_id")), "id");
        if (mine && !worksIn(st, flatId)) throw new ApiError(str(st, "name") + " does not work in your unit");
        JsonObject row = staffRow(s, st, flatId);
        List<String> flats = new ArrayList<>();
        for (JsonElement id : arr(st, "flat_ids")) {
            JsonObject f = s.flat(id.getAsString());
            if (f != null) flats.add(str(f, "name"));
        }
        JsonObject detail = obj("staff_id", str(st, "id"), "staff_name", str(st, "name"), "staff_category", str(row, "s_category"),
                "staff_image_url", str(st, "image"), "staff_mobile", str(st, "mobile"), "staff_status", num(st, "status"),
                "staff_badge", str(st, "badge"), "staff_idcard", str(st, "idcard"), "staff_bankdetails", str(st, "bankdetails"),
                "dob", str(st, "dob"), "Flats", String.join(", ", flats));
        JsonArray reviews = new JsonArray();
        for (JsonObject rv : s.all("staff_reviews")) {
            if (!str(rv, "staff_id").equals(str(st, "id"))) continue;
            JsonObject by = s.user(str(rv, "user_id"));
            reviews.add(obj("sfeedback_id", str(rv, "id"), "staff_id", str(st, "id"), "sfeedback_comment", str(rv, "comment"),
                    "sfeedback_date", str(rv, "date"), "reviewer_name", by == null ? "" : name(by),
                    "reviewer_image", by == null ? "" : str(by, "profile_photo"), "is_my_review", str(rv, "user_id").equals(str(u, "id"))));
        }
        JsonArray remarks = new JsonArray(), gifts = new JsonArray();
        for (JsonObject m : s.all("staff_remarks"))
            if (str(m, "staff_id").equals(str(st, "id")) && str(m, "flat_id").equals(flatId)) remarks.add(remarkRow(m));
        for (JsonObject g : s.all("staff_gifts"))
            if (str(g, "staff_id").equals(str(st, "id")) && str(g, "flat_id").equals(flatId)) gifts.add(g);
        return obj("staff_detail", detail, "staff_reviews", reviews, "works_in_flat", worksIn(st, flatId) ? 1 : 0,
                "staff_remarks", remarks, "gift_passes", gifts, "staffAttendance", State.get(st, "attendance", new JsonArray()));
    }

    static JsonObject remarkRow(JsonObject m) {
        return obj("attendance_remark_date", str(m, "date") + " 00:00:00", "attendance_remark_status", str(m, "status"),
                "attendance_remark_message", str(m, "message"));
    }

    /** info {staff_id, flat_id, comments (detach reason)}. */
    static Object attach(State s, Req r, boolean attach) throws ApiError {
        JsonObject in = r.json("info"), st = staffOf(s, in);
        String flatId = str(flatOf(s, r, str(in, "flat_id")), "id");
        JsonArray flats = arr(st, "flat_ids");
        if (attach) {
            if (worksIn(st, flatId)) throw new ApiError(str(st, "name") + " already works in your unit");
            flats.add(flatId);
            return Handler.Reply.of(str(st, "name") + " is now your helper", new JsonObject());
        }
        if (!worksIn(st, flatId)) throw new ApiError(str(st, "name") + " does not work in your unit");
        if (str(in, "comments").isBlank()) throw new ApiError("Please give a reason");
        for (int i = flats.size() - 1; i >= 0; i--) if (flats.get(i).getAsString().equals(flatId)) flats.remove(i);
        return Handler.Reply.of(str(st, "name") + " is no longer your helper", new JsonObject());
    }

    /** info {staff_id, flat_id, comments}: one review per resident. */
    static Object addReview(State s, Req r) throws ApiError {
        JsonObject u = r.user(), in = r.json("info"), st = staffOf(s, in);
        flatOf(s, r, str(in, "flat_id"));
        if (str(in, "comments").isBlank()) throw new ApiError("Please write your review");
        for (JsonObject rv : s.all("staff_reviews"))
            if (str(rv, "staff_id").equals(str(st, "id")) && str(rv, "user_id").equals(str(u, "id")))
                throw new ApiError("You have already reviewed " + str(st, "name"));
        s.list("staff_reviews").add(obj("id", s.nextId(), "staff_id", str(st, "id"), "user_id", str(u, "id"),
                "comment", str(in, "comments").trim(), "date", LocalDate.now().toString()));
        return Handler.Reply.of("Review added", new JsonObject());
    }

    /** info {review_id, staff_id, review}: only the author edits or deletes a review. */
    static Object feedback(State s, Req r, boolean delete) throws ApiError {
        JsonObject u = r.user(), in = r.json("info"), rv = s.find("staff_reviews", "id", str(in, "review_id"));
        if (rv == null) throw new ApiError("This review was not found");
        if (!str(rv, "user_id").equals(str(u, "id"))) throw new ApiError("You can change only your own review");
        if (delete) {
            s.list("staff_reviews").remove(rv);
            return Handler.Reply.of("Review deleted", new JsonObject());
        }
        if (str(in, "review").isBlank()) throw new ApiError("Please write your review");
        rv.addProperty("comment", str(in, "review").trim());
        return Handler.Reply.of("Review updated", new JsonObject());
    }

    /** info {staff_id, flat_id, date yyyy-MM-dd, attendance_remark_status 1 present, 2 absent}. */
    static Object markAttendance(State s, Req r) throws ApiError {
        JsonObject in = r.json("info"), st = staffOf(s, in);
        String flatId = str(flatOf(s, r, str(in, "flat_id")), "id"), date = str(in, "date");
        int status = num(in, "attendance_remark_status");
        if (status != 1 && status != 2) throw new ApiError("Unknown attendance status");
        if (date.isEmpty() || date.compareTo(LocalDate.now().toString()) > 0) throw new ApiError("Attendance can't be marked for a future day");
        if (!worksIn(st, flatId)) throw new ApiError(str(st, "name") + " does not work in your unit");
        JsonObject mark = null;
        for (JsonObject m : s.all("staff_remarks"))
            if (str(m, "staff_id").equals(str(st, "id")) && str(m, "flat_id").equals(flatId) && str(m, "date").equals(date)) mark = m;
        if (mark == null) {
            mark = obj("staff_id", str(st, "id"), "flat_id", flatId, "date", date);
            s.list("staff_remarks").add(mark);
        }
        String message = "Marked " + (status == 1 ? "present" : "absent") + " by " + name(r.user());
        mark.addProperty("status", String.valueOf(status));
        mark.addProperty("message", message);
        JsonArray remarks = new JsonArray();
        for (JsonObject m : s.all("staff_remarks"))
            if (str(m, "staff_id").equals(str(st, "id")) && str(m, "flat_id").equals(flatId)) remarks.add(remarkRow(m));
        return obj("attendance_status", String.valueOf(status), "message", message, "staff_remarks", remarks);
    }

    /** info {flat_id}: the categories with their helper counts. */
    static Object categories(State s, Req r) throws ApiError {
        r.user();
        JsonArray out = new JsonArray();
        for (JsonObject c : s.all("staff_categories")) {
            long n = s.all("staff").stream().filter(st -> str(st, "category_id").equals(str(c, "id"))).count();
            out.add(obj("category_id", c.get("id").getAsLong(), "category_name", str(c, "name"), "count", n));
        }
        return obj("categories", out);
    }

    /** info {flat_id, category_id}. */
    static Object categoryHelpers(State s, Req r) throws ApiError {
        JsonObject in = r.json("info");
        String flatId = str(flatOf(s, r, str(in, "flat_id")), "id");
        JsonArray out = new JsonArray();
        for (JsonObject st : s.all("staff"))
            if (str(st, "category_id").equals(str(in, "category_id"))) out.add(staffRow(s, st, flatId));
        return obj("staff_list", out);
    }

    /** info {search_staff_str}: at least 3 letters of a name, mobile or badge. */
    static Object searchStaff(State s, Req r) throws ApiError {
        JsonObject u = r.user();
        String q = str(r.json("info"), "search_staff_str").trim().toLowerCase();
        if (q.length() < 3) throw new ApiError("Please type at least 3 letters");
        List<JsonObject> flats = s.flatsOf(u);
        String flatId = flats.isEmpty() ? "" : str(flats.get(0), "id");
        JsonArray out = new JsonArray();
        for (JsonObject st : s.all("staff"))
            if (str(st, "name").toLowerCase().contains(q) || str(st, "mobile").contains(q) || str(st, "badge").toLowerCase().contains(q))
                out.add(staffRow(s, st, flatId));
        return obj("staffs", out);
    }
}
