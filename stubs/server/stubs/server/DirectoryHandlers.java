// Part of the stand-in for the app's server (test host only).
package stubs.server;

import static stubs.server.CommunityHandlers.arr;
import static stubs.server.CommunityHandlers.flatName;
import static stubs.server.CommunityHandlers.has;
import static stubs.server.CommunityHandlers.info;
import static stubs.server.CommunityHandlers.name;
import static stubs.server.CommunityHandlers.now;
import static stubs.server.CommunityHandlers.sameAdda;
import static stubs.server.State.bool;
import static stubs.server.State.num;
import static stubs.server.State.obj;
import static stubs.server.State.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Directory (neighbours by block, search, committee and moderators, emergency contacts, vendors
 * with ratings and reports), activities and events with RSVP, and direct messages.
 * Seed lists: emergency_contacts, mc_members, vendors (with ratings), events, event_attendees,
 * direct_messages. Neighbours are the adda's users.
 */
final class DirectoryHandlers {
    private DirectoryHandlers() {}

    static void register(Map<String, Handler> r) {
        r.put("index_load#directory.neighbours", (s, q) -> neighbours(s, q, null));
        r.put("index_load#directory.neighbours.block", (s, q) -> neighbours(s, q, str(info(q), "block")));
        r.put("index_load#directory.neighbours.search", DirectoryHandlers::searchNeighbours);
        r.put("index_load#directory.mcmembers", DirectoryHandlers::mcMembers);
        r.put("getEmergencyContacts", (s, q) -> {
            JsonObject u = q.user();
            return obj("emergency_numbers", s.all("emergency_contacts").stream().filter(c -> sameAdda(c, u))
                    .map(c -> obj("emergency_name", str(c, "name"), "emergency_number", str(c, "number"))).toList());
        });
        r.put("index_load#directory.vendors", (s, q) -> {
            JsonObject u = q.user();
            return obj("vendors", vendors(s, u).stream().map(v -> vendorJson(s, u, v)).toList());
        });
        r.put("buzzar_vendors", DirectoryHandlers::manageVendor);
        r.put("getVendorDetails", (s, q) -> vendorDetails(s, q.user(), vendor(s, q, str(info(q), "vendor_id"))));
        r.put("addVendorRating", (s, q) -> rate(s, q, false));
        r.put("editVendorRating", (s, q) -> rate(s, q, true));
        r.put("reportVendor", DirectoryHandlers::reportVendor);
        r.put("index_load#services.vendors_adda", (s, q) -> otherVendors(s, q, true));
        r.put("index_load#services.vendors_city", (s, q) -> otherVendors(s, q, false));
        r.put("index_load#activity.list", DirectoryHandlers::events);
        r.put("index_load#activity.landing", DirectoryHandlers::events);
        r.put("activity_actions", DirectoryHandlers::rsvp);
        r.put("index_load#dm.fetch_all_msg", DirectoryHandlers::inbox);
        r.put("index_load#dm.fetch_chat_msg", DirectoryHandlers::chat);
        r.put("post_direct_msg", DirectoryHandlers::sendMessage);
        r.put("fetch_chat_from_notification", DirectoryHandlers::notifiedMessage);
    }

    // ---- neighbours

    static List<JsonObject> neighboursOf(State s, JsonObject u) {
        return s.all("users").stream().filter(n -> sameAdda(n, u) && !bool(n, "deactivated") && !str(n, "id").equals(str(u, "id")))
                .sorted(Comparator.comparing(n -> flatName(s, n))).toList();
    }

    static JsonObject neighbourJson(State s, JsonObject n) {
        List<JsonObject> flats = s.flatsOf(n);
        JsonObject f = flats.isEmpty() ? new JsonObject() : flats.get(0);
        return obj("owner", str(StartHandlers.userType(n), "user_type"), "ao_owner_id", str(n, "id"), "full_name", name(n), "owner_firstname", str(n, "firstname"),
                "owner_lastname", str(n, "lastname"), "owner_email", str(n, "email"), "owner_phone", str(n, "phone"),
                "owner_image_name", str(n, "profile_photo"), "owner_occupation", str(n, "occupation"),
                "owner_hide_email", "0", "owner_hide_phone", "0", "of_isowner", num(n, "is_owner") == 1 ? "1" : "0",
                "blockflat", str(f, "name"), "flat_block", str(f, "block"), "flat_aptno", str(f, "name"), "flat_id", str(f, "id"),
                "ao_designation", str(n, "designation"));
    }

    /** info {limit, offset, block?}: a page of neighbours (block "all": every block), with the adda's blocks. */
    static Object neighbours(State s, Req r, String block) throws ApiError {
        JsonObject u = r.user(), in = info(r);
        List<JsonObject> all = neighboursOf(s, u).stream()
                .filter(n -> block == null || block.equalsIgnoreCase("all") || s.flatsOf(n).stream().anyMatch(f -> str(f, "block").equals(block))).toList();
        return page(s, all, num(in, "offset"), in.has("limit") ? num(in, "limit") : all.size(), blocks(s, u));
    }

    static JsonObject page(State s, List<JsonObject> all, int offset, int limit, JsonArray blocks) {
        JsonArray members = new JsonArray();
        for (JsonObject n : all.subList(Math.min(offset, all.size()), Math.min(all.size(), offset + limit))) members.add(neighbourJson(s, n));
        JsonObject d = obj("default_block", blocks.isEmpty() ? "" : "all");
        d.add("members", members);
        d.add("blocks", blocks);
        return d;
    }

    /** "all" first (the app's filter shows it as its prompt), then the adda's blocks. */
    static JsonArray blocks(State s, JsonObject u) {
        JsonArray out = new JsonArray();
        out.add(obj("block", "all"));
        s.all("flats").stream().filter(f -> sameAdda(f, u)).map(f -> str(f, "block")).distinct().sorted()
                .forEach(b -> out.add(obj("block", b)));
        return out;
    }

    /** info {limit, offset, query}: neighbours whose name or flat has the query. */
    static Object searchNeighbours(State s, Req r) throws ApiError {
        JsonObject u = r.user(), in = info(r);
        String q = str(in, "query").trim().toLowerCase(Locale.ROOT);
        if (q.isEmpty()) throw new ApiError("Please type something to search");
        List<JsonObject> all = neighboursOf(s, u).stream()
                .filter(n -> (name(n) + " " + flatName(s, n)).toLowerCase(Locale.ROOT).contains(q)).toList();
        return page(s, all, num(in, "offset"), in.has("limit") ? num(in, "limit") : all.size(), new JsonArray());
    }

    /** The management committee (mc_members with a designation) and the moderators (the adda's admins). */
    static Object mcMembers(State s, Req r) throws ApiError {
        JsonObject u = r.user();
        JsonArray members = new JsonArray(), moderators = new JsonArray();
        for (JsonObject m : s.all("mc_members")) {
            JsonObject n = s.user(str(m, "owner_id"));
            if (n == null || !sameAdda(n, u)) continue;
            JsonObject o = neighbourJson(s, n);
            o.addProperty("ao_designation", str(m, "designation"));
            members.add(o);
        }
        for (JsonObject n : s.all("users")) if (sameAdda(n, u) && num(n, "is_admin") == 1) moderators.add(neighbourJson(s, n));
        JsonObject d = new JsonObject();
        d.add("members", members);
        d.add("moderator", moderators);
        return d;
    }

    // ---- vendors

    static List<JsonObject> vendors(State s, JsonObject u) {
        return s.all("vendors").stream().filter(v -> sameAdda(v, u) && !bool(v, "deleted"))
                .sorted(Comparator.comparing(v -> str(v, "name").toLowerCase(Locale.ROOT))).toList();
    }

    static JsonObject vendor(State s, Req r, String id) throws ApiError {
        JsonObject v = s.find("vendors", "id", id);
        if (v == null || !sameAdda(v, r.user()) || bool(v, "deleted")) throw new ApiError("This vendor is no longer listed");
        return v;
    }

    static String average(JsonObject v) {
        JsonArray ratings = arr(v, "ratings");
        if (ratings.size() == 0) return "0";
        double sum = 0;
        for (JsonElement e : ratings) sum += e.getAsJsonObject().get("rating").getAsDouble();
        return String.format(Locale.ROOT, "%.1f", sum / ratings.size());
    }

    static JsonObject vendorJson(State s, JsonObject u, JsonObject v) {
        JsonObject mine = myRating(v, u);
        return obj("vendor_id", str(v, "id"), "vendor_apt_id", str(v, "apt_id"), "vendor_name", str(v, "name"),
                "vendor_service", str(v, "service"), "vendor_phone", str(v, "phone"), "vendor_email", str(v, "email"),
                "vendor_comments", str(v, "comments"), "vendor_owner_id", str(v, "owner_id"),
                "vendor_rating", mine == null ? "0" : str(mine, "rating"), "vendor_average_rating", average(v),
                "isEdit", str(v, "owner_id").equals(str(u, "id")), "vendor_filter", "0");
    }

    static JsonObject myRating(JsonObject v, JsonObject u) {
        for (JsonElement e : arr(v, "ratings")) if (str(e.getAsJsonObject(), "owner_id").equals(str(u, "id"))) return e.getAsJsonObject();
        return null;
    }

    static JsonObject ratingJson(State s, JsonObject v, JsonObject rt) {
        JsonObject n = s.user(str(rt, "owner_id"));
        return obj("rating_id", str(rt, "id"), "vendor_id", str(v, "id"), "owner_id", str(rt, "owner_id"), "owner_name", name(n),
                "owner_image", str(n, "profile_photo"), "owner_flat", flatName(s, n), "comment", str(rt, "comment"),
                "owner_rating", str(rt, "rating"), "review_timestamp", str(rt, "date"));
    }

    /** What the rating screen shows: the vendor, the user's review and everyone's reviews. */
    static JsonObject vendorDetails(State s, JsonObject u, JsonObject v) {
        JsonObject mine = myRating(v, u);
        JsonArray reviews = new JsonArray();
        for (JsonElement e : arr(v, "ratings")) reviews.add(ratingJson(s, v, e.getAsJsonObject()));
        JsonObject d = obj("vendor_data", vendorJson(s, u, v), "my_review", mine == null ? new JsonObject() : ratingJson(s, v, mine));
        d.add("reviews", reviews);
        return d;
    }

    /** info {case createVendor|editVendor (name, service, phone, email), deleteVendor (vendorId)}. */
    static Object manageVendor(State s, Req r) throws ApiError {
        JsonObject u = r.user(), in = r.json("info");
        String kase = str(in, "case"), name = str(in, "name").trim(), service = str(in, "service").trim();
        if ("deleteVendor".equals(kase)) {
            JsonObject v = vendor(s, r, str(in, "vendorId"));
            if (!str(v, "owner_id").equals(str(u, "id"))) throw new ApiError("Only the resident who added this vendor can delete it");
            v.addProperty("deleted", true);
            return Handler.Reply.of("The vendor has been deleted", new JsonObject());
        }
        if (name.isEmpty() || service.isEmpty()) throw new ApiError("Please enter the vendor's name and service");
        String phone = str(in, "phone").trim();
        if (State.digits(phone).length() < 5) throw new ApiError("Please enter a valid phone number");
        if ("editVendor".equals(kase)) {
            // Name and service are locked in the edit form, so they name the vendor.
            JsonObject v = vendors(s, u).stream().filter(o -> str(o, "name").equals(name) && str(o, "service").equals(service))
                    .findFirst().orElseThrow(() -> new ApiError("This vendor is no longer listed"));
            if (!str(v, "owner_id").equals(str(u, "id"))) throw new ApiError("Only the resident who added this vendor can edit it");
            v.addProperty("phone", phone);
            v.addProperty("email", str(in, "email").trim());
            return Handler.Reply.of("The vendor has been updated", vendorJson(s, u, v));
        }
        if (!"createVendor".equals(kase)) throw new ApiError("Unknown action");
        if (vendors(s, u).stream().anyMatch(o -> State.digits(str(o, "phone")).equals(State.digits(phone))))
            throw new ApiError("A vendor with this phone number is already listed");
        JsonObject v = obj("id", s.nextId(), "apt_id", u.get("apt_id"), "name", name, "service", service, "phone", phone,
                "email", str(in, "email").trim(), "owner_id", str(u, "id"), "comments", "");
        v.add("ratings", new JsonArray());
        s.list("vendors").add(v);
        return Handler.Reply.of("The vendor has been added", vendorJson(s, u, v));
    }

    /** info {vendor_id, rating, comment, rating_id when editing}. One rating per resident. */
    static Object rate(State s, Req r, boolean edit) throws ApiError {
        JsonObject u = r.user(), in = info(r), v = vendor(s, r, str(in, "vendor_id"));
        double rating = in.has("rating") ? in.get("rating").getAsDouble() : 0;
        if (rating < 1 || rating > 5) throw new ApiError("Please give a rating from 1 to 5");
        if (str(in, "comment").trim().isEmpty()) throw new ApiError("Please add a comment");
        JsonObject mine = myRating(v, u);
        if (edit ? mine == null || !str(mine, "id").equals(str(in, "rating_id")) : mine != null)
            throw new ApiError(edit ? "This review is no longer available" : "You have already rated this vendor");
        if (mine == null) {
            mine = obj("id", s.nextId(), "owner_id", str(u, "id"));
            arr(v, "ratings").add(mine);
        }
        mine.addProperty("rating", String.valueOf(rating));
        mine.addProperty("comment", str(in, "comment").trim());
        mine.addProperty("date", now().substring(0, 10));
        return Handler.Reply.of("Thank you for your feedback", vendorDetails(s, u, v));
    }

    /** info {vendor_id, report_type 1 not in service, 2 wrong information, 3 moved}. */
    static Object reportVendor(State s, Req r) throws ApiError {
        JsonObject u = r.user(), in = info(r), v = vendor(s, r, str(in, "vendor_id"));
        int type = num(in, "report_type");
        if (type < 1 || type > 3) throw new ApiError("Please select a reason");
        for (JsonElement e : arr(v, "reports"))
            if (str(e.getAsJsonObject(), "owner_id").equals(str(u, "id"))) throw new ApiError("You have already reported this vendor");
        arr(v, "reports").add(obj("owner_id", str(u, "id"), "type", type));
        return Handler.Reply.of("Thank you, the vendor has been reported", new JsonObject());
    }

    /** info {term}: vendors of this adda, or of other addas of the same city. */
    static Object otherVendors(State s, Req r, boolean mine) throws ApiError {
        JsonObject u = r.user(), in = info(r);
        String term = str(in, "term").toLowerCase(Locale.ROOT), city = str(s.addaOf(u), "city");
        JsonArray out = new JsonArray();
        for (JsonObject v : s.all("vendors")) {
            JsonObject adda = s.adda(v.get("apt_id").getAsLong());
            boolean own = sameAdda(v, u);
            if (bool(v, "deleted") || own != mine || (!own && !str(adda, "city").equals(city))) continue;
            if (!(str(v, "name") + " " + str(v, "service")).toLowerCase(Locale.ROOT).contains(term)) continue;
            out.add(obj("vendor_name", str(v, "name"), "vendor_service", str(v, "service"), "vendor_phone", str(v, "phone"),
                    "vendor_email", str(v, "email"), "vendor_comments", own ? "" : str(adda, "name")));
        }
        return obj("vendors", out);
    }

    // ---- activities and events

    static JsonObject eventJson(JsonObject e) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"event_id", "event_name", "event_description", "event_facility_name", "event_file_url",
                "event_everyday_oneday", "start_date", "end_date", "event_slot_id", "event_slot_time_start", "event_slot_time_end",
                "event_slot_mon", "event_slot_tue", "event_slot_wed", "event_slot_thurs", "event_slot_fri", "event_slot_sat", "event_slot_sun"})
            o.addProperty(k, str(e, k.startsWith("event_") ? k.substring(6) : k));
        return o;
    }

    /** Upcoming and current events of the adda and the user's replies. */
    static Object events(State s, Req r) throws ApiError {
        JsonObject u = r.user();
        String today = now().substring(0, 10);
        JsonArray upcoming = new JsonArray(), current = new JsonArray(), attending = new JsonArray(), maybe = new JsonArray();
        for (JsonObject e : s.all("events")) {
            if (!sameAdda(e, u) || str(e, "end_date").compareTo(today) < 0) continue;
            (str(e, "start_date").compareTo(today) > 0 ? upcoming : current).add(eventJson(e));
        }
        for (JsonObject a : s.all("event_attendees")) {
            if (!str(a, "owner_id").equals(str(u, "id"))) continue;
            JsonObject o = obj("event_id", str(a, "event_id"), "event_attendees_status", str(a, "status"));
            if ("yes".equals(str(a, "status"))) attending.add(o);
            if ("maybe".equals(str(a, "status"))) maybe.add(o);
        }
        JsonObject d = new JsonObject();
        d.add("upcomingActivity", upcoming);
        d.add("currentActivity", current);
        d.add("userActivityAttending", attending);
        d.add("userActivityMaybe", maybe);
        return d;
    }

    /** info {case activity, eventId, slotId, eventStatus yes|no|maybe}. */
    static Object rsvp(State s, Req r) throws ApiError {
        JsonObject u = r.user(), in = info(r);
        JsonObject e = s.find("events", "id", str(in, "eventId"));
        if (e == null || !sameAdda(e, u)) throw new ApiError("This activity is no longer available");
        String status = str(in, "eventStatus");
        if (!List.of("yes", "no", "maybe").contains(status)) throw new ApiError("Please choose attending, not attending or maybe");
        JsonObject a = s.all("event_attendees").stream()
                .filter(o -> str(o, "event_id").equals(str(e, "id")) && str(o, "owner_id").equals(str(u, "id"))).findFirst().orElse(null);
        if (a == null) {
            a = obj("event_id", str(e, "id"), "owner_id", str(u, "id"));
            s.list("event_attendees").add(a);
        }
        a.addProperty("status", status);
        return Handler.Reply.of("Your choice has been recorded", obj("event_id", str(e, "id"), "status", status));
    }

    // ---- direct messages

    static JsonObject messageJson(State s, JsonObject m) {
        JsonObject from = s.user(str(m, "from")), to = s.user(str(m, "to"));
        return obj("dm_id", str(m, "id"), "dm_apt_id", str(m, "apt_id"), "dm_sender_owner_id", str(m, "from"),
                "dm_receiver_owner_id", str(m, "to"), "dm_message", str(m, "message"), "dm_time", str(m, "time"),
                "sender_name", name(from), "sender_flat", flatName(s, from), "receiver_name", name(to), "receiver_flat", flatName(s, to),
                "display_image", "", "show_indicator", false);
    }

    static List<JsonObject> conversation(State s, JsonObject u, String other) {
        String me = str(u, "id");
        return s.all("direct_messages").stream().filter(m -> sameAdda(m, u)
                && (str(m, "from").equals(me) && str(m, "to").equals(other) || str(m, "from").equals(other) && str(m, "to").equals(me)))
                .sorted(Comparator.comparing((JsonObject m) -> Long.parseLong(str(m, "id"))).reversed()).toList();
    }

    /** info {from, no_limit, search}: the latest message with each neighbour, newest first, 20 from "from" (no_limit 1: all), and the user's id. */
    static Object inbox(State s, Req r) throws ApiError {
        JsonObject u = r.user(), in = info(r);
        String me = str(u, "id"), term = str(in, "search").toLowerCase(Locale.ROOT);
        List<String> seen = new ArrayList<>();
        JsonArray out = new JsonArray();
        List<JsonObject> all = new ArrayList<>(s.all("direct_messages"));
        all.sort(Comparator.comparing((JsonObject m) -> Long.parseLong(str(m, "id"))).reversed());
        for (JsonObject m : all) {
            if (!sameAdda(m, u) || !(str(m, "from").equals(me) || str(m, "to").equals(me))) continue;
            String other = str(m, "from").equals(me) ? str(m, "to") : str(m, "from");
            if (seen.contains(other) || !name(s.user(other)).toLowerCase(Locale.ROOT).contains(term)) continue;
            seen.add(other);
            if (seen.size() > num(in, "from") && (num(in, "no_limit") == 1 || out.size() < 20)) out.add(messageJson(s, m));
        }
        return obj("user_owner_id", me, "dm_all_msg", out);
    }

    /** info {neighbourID, dmID, dmCase ("" newest page, "prev" older than dmID)}: 20 messages, newest first. */
    static Object chat(State s, Req r) throws ApiError {
        JsonObject u = r.user(), in = info(r);
        JsonObject other = s.user(str(in, "neighbourID"));
        if (other == null || !sameAdda(other, u)) throw new ApiError("This resident is not in your community");
        List<JsonObject> list = conversation(s, u, str(other, "id"));
        if ("prev".equals(str(in, "dmCase"))) {
            long before = Long.parseLong(str(in, "dmID"));
            list = list.stream().filter(m -> Long.parseLong(str(m, "id")) < before).toList();
        }
        JsonArray out = new JsonArray();
        list.stream().limit(20).forEach(m -> out.add(messageJson(s, m)));
        JsonObject d = obj("dm_neighbour_block", " " + flatName(s, other) + " ");
        d.add("dm_chat_msg", out);
        return d;
    }

    /** info {neighbour_id, message}: the sent message itself. */
    static Object sendMessage(State s, Req r) throws ApiError {
        JsonObject u = r.user(), in = info(r);
        JsonObject other = s.user(str(in, "neighbour_id"));
        if (other == null || !sameAdda(other, u) || str(other, "id").equals(str(u, "id")))
            throw new ApiError("This resident is not in your community");
        String message = str(in, "message").trim();
        if (message.isEmpty()) throw new ApiError("Please type a message");
        JsonObject m = obj("id", s.nextId(), "apt_id", u.get("apt_id"), "from", str(u, "id"), "to", str(other, "id"),
                "message", message, "time", now(), "read", false);
        s.list("direct_messages").add(m);
        // The receiver is told by a push naming the message and its sender.
        HomeHandlers.notify(s, other, "direct_message", name(u), message, Long.parseLong(str(u, "id")),
                obj("dm_id", str(m, "id"), "neighbour_id", str(u, "id"), "name", name(u)));
        return Handler.Reply.of("Message sent", messageJson(s, m));
    }

    /** info {neighbour_id, dm_id, is_read}: the message a push named; is_read marks it read. */
    static Object notifiedMessage(State s, Req r) throws ApiError {
        JsonObject u = r.user(), in = info(r);
        JsonObject m = s.find("direct_messages", "id", str(in, "dm_id"));
        if (m == null || !str(m, "to").equals(str(u, "id"))) throw new ApiError("This message is no longer available");
        if (bool(in, "is_read")) m.addProperty("read", true);
        JsonObject from = s.user(str(m, "from"));
        JsonArray list = new JsonArray();
        list.add(messageJson(s, m));
        JsonObject d = obj("name", name(from), "flat_info", flatName(s, from));
        d.add("dm_chat_msg", list);
        return d;
    }
}
