// Part of the stand-in for the app's server (test host only).
package stubs.server;

import static stubs.server.State.bool;
import static stubs.server.State.num;
import static stubs.server.State.obj;
import static stubs.server.State.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Facility booking (facilities, free slots and dates, availability check, booking, cancelling, the
 * flat's bookings) and the clubhouse door (open log, occupancy count). Seed lists: facilities,
 * facility_bookings, clubhouses; door openings go to clubhouse_log. A booking with a cost raises
 * an invoice for the flat in "invoices".
 */
final class FacilityHandlers {
    private FacilityHandlers() {}

    static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH);
    static final String CANCELLED = "cancelled";

    static void register(Map<String, Handler> r) {
        r.put("getAllFacilities_ver2", FacilityHandlers::facilities);
        r.put("getAllFacilityBookings_ver2", FacilityHandlers::bookings);
        r.put("getFacilityBookedTimingsForDay_ver2", FacilityHandlers::slotsForDay);
        r.put("getFacilityBookedTimingsForDay", FacilityHandlers::timingsForDay);
        r.put("getFacilityBookedDatesForMonth", FacilityHandlers::datesForMonth);
        r.put("facilityFunctionsVer2#checkAvailability_v3", (s, q) -> check(s, q, false));
        r.put("facilityFunctionsVer2#checkAvailability", (s, q) -> check(s, q, false));
        r.put("facilityFunctionsVer2#bookFacility_v4", (s, q) -> check(s, q, true));
        r.put("facilityFunctionsVer2#bookFacility", (s, q) -> check(s, q, true));
        r.put("facilityFunctionsVer2#cancelBooking", FacilityHandlers::cancel);
        r.put("clubhouse_open", FacilityHandlers::clubhouseOpen);
        r.put("clubhouse_get_incount", FacilityHandlers::inCount);
        r.put("clubhouse_set_incount", FacilityHandlers::setInCount);
    }

    // ---- facilities

    /** info {flat_id}: the adda's active facilities; none while the adda restricts booking for units with dues. */
    static Object facilities(State s, Req r) throws ApiError {
        JsonObject u = r.user(), flat = flatOf(s, u, str(r.json("info"), "flat_id"));
        boolean restricted = restricted(s, u, flat);
        JsonArray a = new JsonArray();
        if (!restricted) for (JsonObject f : s.all("facilities"))
            if (str(f, "apt_id").equals(str(u, "apt_id")) && "1".equals(str(f, "facility_active"))) a.add(f.deepCopy());
        return obj("facilities", a, "is_facilities_restricted", restricted);
    }

    static boolean restricted(State s, JsonObject u, JsonObject flat) {
        return bool(s.addaOf(u), "facilities_restricted_on_dues") && MyUnitHandlers.due(s, str(flat, "id")) > 0;
    }

    /** info {facility_id, date}: each slot with its booked and total sub slots and why it can't be booked. */
    static Object slotsForDay(State s, Req r) throws ApiError {
        JsonObject u = r.user(), in = r.json("info"), f = facility(s, u, str(in, "facility_id"));
        LocalDate day = day(str(in, "date"));
        JsonArray a = new JsonArray();
        for (JsonElement e : slots(f)) {
            JsonObject slot = e.getAsJsonObject();
            int total = Math.max(1, num(slot, "sub_slots")), booked = bookedSubSlots(s, f, day, str(slot, "facility_slot_id"));
            String reason = "";
            if (day.isBefore(LocalDate.now()) || day.equals(LocalDate.now()) && time(str(slot, "facility_slot_begin_time")).isBefore(LocalTime.now()))
                reason = "This slot has already started";
            else if (total == 1 && booked >= 1) reason = "Already booked";
            a.add(obj("slot_name", str(slot, "facility_slot_name"),
                    "slot_timing", str(slot, "facility_slot_begin_time") + " - " + str(slot, "facility_slot_end_time"),
                    "total_sub_slots", total, "already_booked_sub_slots", booked, "is_multiple_booking_allowed", total > 1,
                    "booking_not_allowed_reason", reason, "book_time_from", str(slot, "facility_slot_begin_time"),
                    "book_time_to", str(slot, "facility_slot_end_time"), "slot_cost", str(slot, "facility_slot_cost"),
                    "slot_id", str(slot, "facility_slot_id")));
        }
        return obj("booked_timings", a);
    }

    /** info {facility_id, date}: the booked timings of that day as text. */
    static Object timingsForDay(State s, Req r) throws ApiError {
        JsonObject u = r.user(), in = r.json("info"), f = facility(s, u, str(in, "facility_id"));
        LocalDate day = day(str(in, "date"));
        JsonArray a = new JsonArray();
        for (JsonObject b : active(s, f)) if (covers(b, day)) {
            String t = num(f, "facility_is_perhour") == 3 ? "Full day" : str(b, "start_time") + " - " + str(b, "end_time");
            if (!HelpdeskHandlers.has(a, t)) a.add(t);
        }
        return obj("booked_timings", a);
    }

    /** info {facility_id, from}: the days of that month with a booking, as dd-MM-yyyy. */
    static Object datesForMonth(State s, Req r) throws ApiError {
        JsonObject u = r.user(), in = r.json("info"), f = facility(s, u, str(in, "facility_id"));
        LocalDate first = day(str(in, "from")).withDayOfMonth(1);
        JsonArray a = new JsonArray();
        for (LocalDate d = first; d.getMonth() == first.getMonth(); d = d.plusDays(1)) {
            LocalDate day = d;
            if (active(s, f).stream().anyMatch(b -> covers(b, day))) a.add(d.format(DMY));
        }
        return obj("booked_dates", a);
    }

    // ---- check and book

    /**
     * info {facilityId, flatId, bookDate, bookDate2, bookTimeFrom, bookTimeTo, slot, fac_book_type,
     * no_of_sub_slots, comment}: checks the request against the facility's rules and its bookings;
     * the check answers the cost, the booking saves it.
     */
    static Object check(State s, Req r, boolean book) throws ApiError {
        JsonObject u = r.user(), in = r.json("info"), f = facility(s, u, str(in, "facilityId"));
        JsonObject flat = flatOf(s, u, str(in, "flatId"));
        if (restricted(s, u, flat)) throw new ApiError("Facility booking is restricted for your unit until the dues are cleared");
        int type = num(f, "facility_is_perhour");
        LocalDate start = day(str(in, "bookDate")), end = type == 3 ? day(str(in, "bookDate2")) : start;
        LocalDate today = LocalDate.now();
        if (start.isBefore(today)) throw new ApiError("Please select a future date");
        int tatkal = num(f, "facility_tatkal_period");
        if (tatkal > 0 && start.isAfter(today.plusDays(tatkal)))
            throw new ApiError("This facility can be booked only within the next " + tatkal + " days");
        if ("1".equals(str(f, "facility_book_once_a_day")) && active(s, f).stream()
                .anyMatch(b -> str(b, "flat_id").equals(str(flat, "id")) && covers(b, start)))
            throw new ApiError("Your unit has already booked this facility on this day");

        double cost;
        String from = "", to = "", slotId = "";
        int subSlots = 1;
        if (type == 2) {
            String[] slot = str(in, "slot").split(",");
            slotId = slot.length == 4 ? slot[3] : "";
            JsonObject sl = slot(f, slotId);
            if (sl == null) throw new ApiError("Please select a slot");
            from = str(sl, "facility_slot_begin_time");
            to = str(sl, "facility_slot_end_time");
            subSlots = Math.max(1, num(in, "no_of_sub_slots"));
            int free = Math.max(1, num(sl, "sub_slots")) - bookedSubSlots(s, f, start, slotId);
            if (start.equals(today) && time(from).isBefore(LocalTime.now())) throw new ApiError("Please select a future time slot");
            if (subSlots > free) {
                String msg = free <= 0 ? "This slot is already booked. Would you like to choose another slot?"
                        : "Only " + free + " bookings are left in this slot. Would you like to change your booking?";
                if (book && "bookFacility_v4".equals(str(in, "case")))
                    return Handler.Reply.of(msg, obj("refresh_booking", true));
                throw new ApiError(msg);
            }
            cost = Double.parseDouble(str(sl, "facility_slot_cost").isEmpty() ? "0" : str(sl, "facility_slot_cost")) * subSlots;
        } else if (type == 3) {
            if (end.isBefore(start)) throw new ApiError("The start date should be before the end date");
            long days = ChronoUnit.DAYS.between(start, end) + ("1".equals(str(f, "facility_day_wise_enabled")) ? 0 : 1);
            if (days < 1) throw new ApiError("Please select an end date after the start date");
            LocalDate last = end;
            if (active(s, f).stream().anyMatch(b -> !date(str(b, "start_date")).isAfter(last) && !date(str(b, "end_date")).isBefore(start)))
                throw new ApiError("Facility is not available on the selected dates");
            cost = money(f) * days;
        } else {
            from = str(in, "bookTimeFrom");
            to = str(in, "bookTimeTo");
            LocalTime a = time(from), b = time(to);
            if (!a.isBefore(b)) throw new ApiError("Start time should be less than end time");
            if (start.equals(today) && a.isBefore(LocalTime.now())) throw new ApiError("Please select a future time");
            double hours = Math.ceil(Duration.between(a, b).toMinutes() / 60.0);
            if (num(f, "min_booking_time") > 0 && hours < num(f, "min_booking_time"))
                throw new ApiError("The minimum booking is " + num(f, "min_booking_time") + " hours");
            if (num(f, "max_booking_time") > 0 && hours > num(f, "max_booking_time"))
                throw new ApiError("The maximum booking is " + num(f, "max_booking_time") + " hours");
            String f1 = from, t1 = to;
            if (active(s, f).stream().anyMatch(x -> covers(x, start) && time(str(x, "start_time")).isBefore(time(t1))
                    && time(f1).isBefore(time(str(x, "end_time")))))
                throw new ApiError("Facility is not available for the selected time");
            cost = money(f) * hours;
        }
        double gst = Math.round(cost * num(f, "gst_percent")) / 100.0, deposit = f.has("deposit") ? f.get("deposit").getAsDouble() : 0;
        JsonObject bookingCost = obj("cost", cost, "gst", gst, "refundable_deposit", deposit);
        if (!book) return bookingCost;

        boolean approval = "1".equals(str(f, "facility_admin_approval"));
        JsonObject adda = s.addaOf(u);
        String id = s.nextId(), feesId = "";
        if (cost + gst > 0) {
            feesId = s.nextId();
            s.list("invoices").add(obj("id", feesId, "flat_id", str(flat, "id"), "bill_no", "FAC-" + id,
                    "description", str(f, "facility_name") + " booking " + start, "amount", cost + gst,
                    "bill_date", today.toString(), "due_date", start.toString(), "status", "open", "pdf_url", ""));
        }
        s.list("facility_bookings").add(obj("id", id, "facility_id", str(f, "facility_id"), "apt_id", u.get("apt_id"),
                "flat_id", str(flat, "id"), "owner_id", str(u, "id"), "start_date", start.toString(), "end_date", end.toString(),
                "start_time", from, "end_time", to, "slot_id", slotId, "sub_slots", subSlots, "cost", cost, "gst", gst,
                "deposit", deposit, "status", approval ? "awaiting" : "confirmed", "booked_on", today.toString(),
                "comment", str(in, "comment"), "reason", "", "fees_id", feesId));
        boolean payOnline = cost + gst > 0 && num(adda, "pg_enabled") == 1;
        return Handler.Reply.of("Booking successful", obj("booking_id", id,
                "primary_success_message", approval ? "Your booking is awaiting confirmation from the community management"
                        : "Your booking of " + str(f, "facility_name") + " is confirmed",
                "secondary_success_message", approval ? "You will get a mail once it is confirmed" : "",
                "should_hide_add_visitor_option", num(adda, "is_gatekeeper_premium") != 1,
                "show_payonline", payOnline, "payonline_flat_id", Long.parseLong(str(flat, "id"))));
    }

    /** info {facuserId}: cancels an upcoming booking of the user's unit; its unpaid invoice goes too. */
    static Object cancel(State s, Req r) throws ApiError {
        JsonObject u = r.user(), b = s.find("facility_bookings", "id", str(r.json("info"), "facuserId"));
        if (b == null || !HelpdeskHandlers.ownsFlat(s, u, str(b, "flat_id"))) throw new ApiError("Booking not found");
        if (CANCELLED.equals(str(b, "status"))) throw new ApiError("This booking is already cancelled");
        if (date(str(b, "end_date")).isBefore(LocalDate.now())) throw new ApiError("A past booking cannot be cancelled");
        b.addProperty("status", CANCELLED);
        b.addProperty("cancelled_on", LocalDate.now().toString());
        b.addProperty("reason", "Cancelled by " + HelpdeskHandlers.fullName(u));
        JsonObject inv = s.find("invoices", "id", str(b, "fees_id"));
        if (inv != null && !"paid".equals(str(inv, "status"))) inv.addProperty("status", "cancelled");
        return Handler.Reply.of("Your booking has been cancelled", obj("facuser_id", str(b, "id")));
    }

    // ---- the unit's bookings

    /** info {flat_id}: the unit's upcoming bookings by state. */
    static Object bookings(State s, Req r) throws ApiError {
        JsonObject u = r.user(), flat = flatOf(s, u, str(r.json("info"), "flat_id"));
        JsonArray awaiting = new JsonArray(), confirmed = new JsonArray(), cancelled = new JsonArray();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject b : s.all("facility_bookings"))
            if (str(b, "flat_id").equals(str(flat, "id")) && !date(str(b, "end_date")).isBefore(LocalDate.now())) list.add(b);
        list.sort(Comparator.comparing((JsonObject b) -> str(b, "start_date")).thenComparing(b -> str(b, "start_time")));
        for (JsonObject b : list) {
            JsonObject f = s.find("facilities", "facility_id", str(b, "facility_id"));
            JsonObject inv = s.find("invoices", "id", str(b, "fees_id"));
            boolean paid = inv != null && "paid".equals(str(inv, "status"));
            double total = b.get("cost").getAsDouble() + b.get("gst").getAsDouble();
            JsonObject h = obj("facility_id", str(b, "facility_id"), "facility_name", str(f, "facility_name"),
                    "facility_cost", HelpdeskHandlers.trim(total), "facility_is_perhour", str(f, "facility_is_perhour"),
                    "facility_active", str(f, "facility_active"), "facility_notes", str(f, "facility_notes"),
                    "booked_date", shown(str(b, "start_date")), "facility_admin_approval", str(f, "facility_admin_approval"),
                    "facility_auto_cancel_days", str(f, "facility_auto_cancel_days"), "facuser_booked_date", shown(str(b, "booked_on")),
                    "facuser_cancelled_date", str(b, "cancelled_on").isEmpty() ? "" : shown(str(b, "cancelled_on")),
                    "facuser_id", str(b, "id"), "facuser_slot", HelpdeskHandlers.trim(total),
                    "start_date", shown(str(b, "start_date")), "end_date", shown(str(b, "end_date")),
                    "start_time", str(b, "start_time"), "end_time", str(b, "end_time"),
                    "show_payonline", total > 0 && !paid && num(s.addaOf(u), "pg_enabled") == 1,
                    "facuser_comments", str(b, "reason"), "paid_amount", paid ? HelpdeskHandlers.trim(total) : "0",
                    "fees_id", str(b, "fees_id"), "receipt_id", paid ? str(inv, "receipt_id") : "",
                    "facuser_receipt_id", paid ? str(inv, "receipt_id") : "");
            switch (str(b, "status")) {
                case "awaiting" -> awaiting.add(h);
                case CANCELLED -> cancelled.add(h);
                default -> confirmed.add(h);
            }
        }
        return obj("awaiting_bookings", awaiting, "confirmed_bookings", confirmed, "cancelled_bookings", cancelled,
                "is_facilities_restricted", restricted(s, u, flat));
    }

    // ---- clubhouse door

    /** info: [{id, time}] door openings, the offline ones included; each is logged. */
    static Object clubhouseOpen(State s, Req r) throws ApiError {
        JsonObject u = r.user();
        JsonElement e;
        try {
            e = JsonParser.parseString(r.field("info", "[]"));
        } catch (RuntimeException ex) {
            throw new ApiError("Invalid request");
        }
        if (!e.isJsonArray()) throw new ApiError("Invalid request");
        for (JsonElement o : e.getAsJsonArray()) clubhouse(s, u, str(o.getAsJsonObject(), "id"));
        for (JsonElement o : e.getAsJsonArray())
            s.list("clubhouse_log").add(obj("clubhouse_id", str(o.getAsJsonObject(), "id"), "owner_id", str(u, "id"),
                    "time", str(o.getAsJsonObject(), "time")));
        return Handler.Reply.of("Logged", obj("logged", e.getAsJsonArray().size()));
    }

    /** doorbot_ids: [id, ...]; the occupancy of each of the adda's clubhouses asked for. */
    static Object inCount(State s, Req r) throws ApiError {
        JsonObject u = r.user(), counts = new JsonObject();
        JsonElement ids = JsonParser.parseString(r.field("doorbot_ids", "[]"));
        if (ids.isJsonArray()) for (JsonElement id : ids.getAsJsonArray()) {
            JsonObject c = clubhouse(s, u, id.getAsString());
            counts.addProperty(str(c, "id"), num(c, "in_count"));
        }
        return obj("in_count", counts);
    }

    /** doorbot_id, in_count: sets the occupancy; it stays within 0 and the clubhouse's capacity. */
    static Object setInCount(State s, Req r) throws ApiError {
        JsonObject c = clubhouse(s, r.user(), r.field("doorbot_id", ""));
        int count;
        try {
            count = Integer.parseInt(r.field("in_count", "").trim());
        } catch (NumberFormatException e) {
            throw new ApiError("Please enter a count");
        }
        if (count < 0 || count > num(c, "max_count")) throw new ApiError("The count must be between 0 and " + num(c, "max_count"));
        c.addProperty("in_count", count);
        return Handler.Reply.of("Occupancy updated", obj("in_count", count));
    }

    static JsonObject clubhouse(State s, JsonObject u, String id) throws ApiError {
        JsonObject c = s.find("clubhouses", "id", id);
        if (c == null || !str(c, "apt_id").equals(str(u, "apt_id"))) throw new ApiError("Clubhouse not found");
        return c;
    }

    // ---- helpers

    static JsonObject facility(State s, JsonObject u, String id) throws ApiError {
        JsonObject f = s.find("facilities", "facility_id", id);
        if (f == null || !str(f, "apt_id").equals(str(u, "apt_id")) || !"1".equals(str(f, "facility_active")))
            throw new ApiError("Facility not found");
        return f;
    }

    /** The named unit when it is the user's, else the user's first unit. */
    static JsonObject flatOf(State s, JsonObject u, String id) throws ApiError {
        List<JsonObject> flats = s.flatsOf(u);
        if (flats.isEmpty()) throw new ApiError("You have no unit in this community");
        for (JsonObject f : flats) if (str(f, "id").equals(id)) return f;
        return flats.get(0);
    }

    static JsonArray slots(JsonObject f) {
        return f.has("fac_slots") ? f.getAsJsonArray("fac_slots") : new JsonArray();
    }

    static JsonObject slot(JsonObject f, String id) {
        for (JsonElement e : slots(f)) if (str(e.getAsJsonObject(), "facility_slot_id").equals(id)) return e.getAsJsonObject();
        return null;
    }

    static List<JsonObject> active(State s, JsonObject f) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : s.all("facility_bookings"))
            if (str(b, "facility_id").equals(str(f, "facility_id")) && !CANCELLED.equals(str(b, "status"))) out.add(b);
        return out;
    }

    static int bookedSubSlots(State s, JsonObject f, LocalDate day, String slotId) {
        int n = 0;
        for (JsonObject b : active(s, f)) if (covers(b, day) && str(b, "slot_id").equals(slotId)) n += Math.max(1, num(b, "sub_slots"));
        return n;
    }

    static boolean covers(JsonObject b, LocalDate day) {
        return !day.isBefore(date(str(b, "start_date"))) && !day.isAfter(date(str(b, "end_date")));
    }

    static double money(JsonObject f) {
        String c = str(f, "facility_cost");
        return c.isEmpty() ? 0 : Double.parseDouble(c);
    }

    static LocalDate date(String d) {
        return LocalDate.parse(d);
    }

    /** A date the app sent; a missing or malformed one is refused. */
    static LocalDate day(String d) throws ApiError {
        try {
            return LocalDate.parse(d);
        } catch (RuntimeException e) {
            throw new ApiError("Please select a date");
        }
    }

    static LocalTime time(String t) {
        return LocalTime.parse(t.length() == 4 ? "0" + t : t);
    }

    static String shown(String isoDate) {
        return isoDate.isEmpty() ? "" : LocalDate.parse(isoDate).format(SHOWN);
    }
}
