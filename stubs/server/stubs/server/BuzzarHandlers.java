// Part of the stand-in for the app's server (test host only).
package stubs.server;

import static stubs.server.State.bool;
import static stubs.server.State.num;
import static stubs.server.State.obj;
import static stubs.server.State.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Buzzar classifieds (landing, cities, post, edit, my listings, sold/expire, delete, description)
 * and XO coupons. Seed lists: classifieds (cnotice_* fields as the app reads them, plus
 * cnotice_is_deleted), buzzar_categories, coupons.
 */
final class BuzzarHandlers {
    private BuzzarHandlers() {}

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static void register(Map<String, Handler> r) {
        r.put("getBuzzarCities_ver3", BuzzarHandlers::cities);
        r.put("buzzar_ver3", BuzzarHandlers::landing);
        r.put("postClassified", BuzzarHandlers::post);
        r.put("getMyClassifiedData_ver2", (s, q) -> obj("my_classifieds_listing", mine(s, q.user())));
        r.put("updateClassifiedSoldStatus", BuzzarHandlers::soldStatus);
        r.put("classifieds", BuzzarHandlers::delete);
        r.put("buzzar_desc", BuzzarHandlers::description);
        r.put("buzzar_coupons", (s, q) -> {
            q.user();
            return obj("coupons", s.list("coupons"));
        });
        Handler before = r.get("getContentFromId2020_ver1");
        r.put("getContentFromId2020_ver1", (s, q) -> classifiedAd(s, q, before));
    }

    /** info {action: discover_classified_ad, target_id}: one listing by its id (other actions go on to before). */
    static Object classifiedAd(State s, Req r, Handler before) throws ApiError {
        JsonObject in = r.json("info");
        if (!"discover_classified_ad".equals(str(in, "action"))) return before.handle(s, r);
        r.user();
        JsonObject c = s.find("classifieds", "cnotice_id", str(in, "target_id"));
        if (c == null || bool(c, "cnotice_is_deleted")) throw new ApiError("This listing is no longer available");
        return obj("classified_ad", shown(s, c));
    }

    /** Locations (my community, my city, everywhere), listing types and categories. */
    static Object cities(State s, Req r) throws ApiError {
        JsonObject u = r.user(), adda = s.addaOf(u);
        JsonArray cities = new JsonArray();
        cities.add(obj("heading1", str(adda, "name"), "heading2", "My community", "action", "default"));
        cities.add(obj("heading1", str(adda, "city"), "heading2", "Communities in " + str(adda, "city"), "action", str(adda, "city")));
        cities.add(obj("heading1", "All cities", "heading2", "Everywhere", "action", "all"));
        JsonArray types = new JsonArray();
        types.add(obj("display_name", "All", "type", "all"));
        types.add(obj("display_name", "Sell", "type", "sell"));
        types.add(obj("display_name", "Rent", "type", "rent"));
        types.add(obj("display_name", "Neighborhood Service", "type", "service"));
        return obj("cities", cities, "listing_types", types, "categories", s.list("buzzar_categories"),
                "show_location_filter", true);
    }

    /**
     * buzzar {category: listing type, filter: product category, city: default|all|city name,
     * productId: paging cursor (older than this id), count, term}.
     */
    static Object landing(State s, Req r) throws ApiError {
        JsonObject u = r.user(), in = r.json("buzzar"), adda = s.addaOf(u);
        String city = str(in, "city").isEmpty() ? "default" : str(in, "city");
        String type = str(in, "category"), filter = str(in, "filter"), term = str(in, "term").toLowerCase();
        long before = in.has("productId") ? in.get("productId").getAsLong() : 0;
        int count = Math.max(1, num(in, "count"));
        List<JsonObject> community = new ArrayList<>(), others = new ArrayList<>();
        for (JsonObject c : active(s)) {
            if (before > 0 && c.get("cnotice_id").getAsLong() >= before) continue;
            if (!type.isEmpty() && !"all".equalsIgnoreCase(type) && !type.equalsIgnoreCase(listingType(c))) continue;
            if (!filter.isEmpty() && !"all".equalsIgnoreCase(filter) && !filter.equalsIgnoreCase(str(c, "cnotice_object"))) continue;
            if (!term.isEmpty() && !(str(c, "cnotice_brief") + " " + str(c, "cnotice_description")).toLowerCase().contains(term)) continue;
            boolean mineAdda = str(c, "cnotice_apt_id").equals(str(adda, "id"));
            if ("default".equals(city) ? mineAdda : "all".equals(city) || city.equalsIgnoreCase(str(c, "apt_city"))) community.add(c);
            else if ("default".equals(city) && str(c, "apt_city").equalsIgnoreCase(str(adda, "city"))) others.add(c);
        }
        JsonArray sections = new JsonArray();
        String from = "default".equals(city) ? str(adda, "name") : "all".equals(city) ? "all cities" : city;
        // A next page goes on after the cursor's row, in the section that row was sent in (the app appends it there).
        JsonObject at = before > 0 ? s.find("classifieds", "cnotice_id", before) : null;
        boolean afterOthers = at != null && "default".equals(city) && !str(at, "cnotice_apt_id").equals(str(adda, "id"));
        if (afterOthers) sections.add(section(s, "communities in " + str(adda, "city"), str(adda, "city"), false, others, count));
        // An empty own section is left out when another section follows (the first one is the one the app reads).
        else if (!community.isEmpty() || others.isEmpty() || before > 0) sections.add(section(s, from, city, false, community, count));
        if (!others.isEmpty() && before == 0)
            sections.add(section(s, "communities in " + str(adda, "city"), str(adda, "city"), others.size() > 2, others.subList(0, Math.min(2, others.size())), count));
        long mine = s.all("classifieds").stream().filter(c -> str(c, "cnotice_owner_id").equals(str(u, "id"))
                && !bool(c, "cnotice_is_sold") && !bool(c, "cnotice_is_deleted")).count();
        return obj("my_listing_count", mine, "classifieds", sections, "should_show_notification_card", false,
                "show_empty_state_for_default", "default".equals(city) && community.isEmpty() && others.isEmpty() && before == 0);
    }

    static JsonObject section(State s, String from, String action, boolean viewAll, List<JsonObject> list, int count) {
        JsonArray a = new JsonArray();
        list.stream().limit(count).map(c -> shown(s, c)).forEach(a::add);
        return obj("classifieds_from", from, "classifieds_from_action", action, "show_view_all", viewAll, "listings", a);
    }

    /** A listing as sent: its owner's member-since from the owner's record (join date); a listing of an owner not held here keeps its own. */
    static JsonObject shown(State s, JsonObject c) {
        JsonObject owner = s.user(str(c, "cnotice_owner_id"));
        if (owner == null) return c;
        JsonObject out = c.deepCopy();
        out.addProperty("cnotice_owner_member_since", str(owner, "member_since"));
        return out;
    }

    /** A listing as a card of the feed's offers (card_type buzzar): price as the listing screen shows it (whole amounts without .00), owner's photo and unit. */
    static JsonObject card(State s, JsonObject adda, JsonObject c) {
        JsonObject owner = s.user(str(c, "cnotice_owner_id"));
        double price = MyUnitHandlers.dbl(c, "cnotice_price");
        boolean onRequest = bool(c, "cnotice_price_on_request"), free = !onRequest && price == 0;
        JsonArray images = c.has("images") ? c.getAsJsonArray("images") : new JsonArray();
        return obj("card_type", "buzzar", "id", str(c, "cnotice_id"), "title", str(c, "cnotice_brief"),
                "price", onRequest ? "Price on Request" : free ? "Free" : MyUnitHandlers.money(adda, price).replace(".00", ""),
                "image", images.isEmpty() ? "" : str(images.get(0).getAsJsonObject(), "s3url"),
                "owner_name", str(c, "cnotice_post_as"), "owner_image", str(owner, "profile_photo"),
                "unit_name", CommunityHandlers.flatName(s, owner),
                "type", free && "sell".equals(listingType(c)) ? "free" : listingType(c));
    }

    static String listingType(JsonObject c) {
        return bool(c, "cnotice_is_service") ? "service" : str(c, "cnotice_sellrent");
    }

    /** Listings neither sold (expired) nor deleted, newest first. */
    static List<JsonObject> active(State s) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : s.all("classifieds"))
            if (!bool(c, "cnotice_is_sold") && !bool(c, "cnotice_is_deleted")) out.add(c);
        out.sort(Comparator.comparingLong((JsonObject c) -> c.get("cnotice_id").getAsLong()).reversed());
        return out;
    }

    static JsonArray mine(State s, JsonObject u) {
        JsonArray a = new JsonArray();
        s.all("classifieds").stream()
                .filter(c -> str(c, "cnotice_owner_id").equals(str(u, "id")) && !bool(c, "cnotice_is_deleted"))
                .sorted(Comparator.comparingLong((JsonObject c) -> c.get("cnotice_id").getAsLong()).reversed())
                .map(c -> shown(s, c)).forEach(a::add);
        return a;
    }

    static JsonObject owned(State s, JsonObject u, String id) throws ApiError {
        JsonObject c = s.find("classifieds", "cnotice_id", id);
        if (c == null || bool(c, "cnotice_is_deleted")) throw new ApiError("Listing not found");
        if (!str(c, "cnotice_owner_id").equals(str(u, "id"))) throw new ApiError("You can change only your own listings");
        return c;
    }

    /** buzzar {cross_notice_id (-1 new), salerent, is_service, object, brief, description, price, ..., fileIds}. */
    static Object post(State s, Req r) throws ApiError {
        JsonObject u = r.user(), in = r.json("buzzar"), adda = s.addaOf(u);
        if (str(in, "brief").isBlank()) throw new ApiError("Please enter a title for your listing");
        if (str(in, "description").isBlank()) throw new ApiError("Please enter a description");
        String id = str(in, "cross_notice_id");
        JsonObject c;
        if (id.isEmpty() || "-1".equals(id) || "0".equals(id)) {
            c = obj("cnotice_id", Long.parseLong(s.nextId()), "cnotice_owner_id", str(u, "id"),
                    "cnotice_apt_id", str(adda, "id"), "apt_name", str(adda, "name"), "apt_city", str(adda, "city"),
                    "cnotice_email", str(u, "email"), "cnotice_start_date", LocalDateTime.now().format(TIME),
                    "cnotice_expiry_date", LocalDateTime.now().plusDays(30).format(TIME), "cnotice_is_deleted", "0");
            s.list("classifieds").add(c);
        } else {
            c = owned(s, u, id);
        }
        c.addProperty("cnotice_broad_category", str(in, "broad_category"));
        c.addProperty("cnotice_sellrent", str(in, "salerent"));
        c.addProperty("cnotice_is_service", bool(in, "is_service") ? "1" : "0");
        c.addProperty("cnotice_object", str(in, "object"));
        c.addProperty("cnotice_brief", str(in, "brief"));
        c.addProperty("cnotice_description", str(in, "description"));
        c.addProperty("cnotice_price", str(in, "price"));
        c.addProperty("cnotice_price_on_request", bool(in, "is_price_on_request") ? "1" : "0");
        c.addProperty("cnotice_is_negotiable", bool(in, "is_negotiable") ? "1" : "0");
        c.addProperty("cnotice_available_on_phone_call", bool(in, "is_available_on_phone_call") ? "1" : "0");
        c.addProperty("cnotice_available_on_whatsapp", bool(in, "is_available_on_whatsapp") ? "1" : "0");
        c.addProperty("cnotice_post_as", str(in, "post_as"));
        c.addProperty("cnotice_phone_number", str(in, "phone"));
        // Posting again (edit or activate) makes the listing active.
        c.addProperty("cnotice_is_sold", "0");
        JsonArray images = new JsonArray();
        for (JsonElement f : HelpdeskHandlers.fileIds(in)) {
            JsonObject file = s.find("files", "id", f.getAsString());
            if (file != null) images.add(obj("id", Integer.parseInt(str(file, "id")), "s3url", str(file, "s3url"), "type", "image"));
        }
        if (images.size() > 0 || !c.has("images")) c.add("images", images);
        return Handler.Reply.of("Your listing has been posted", obj("classified", c));
    }

    /** info {cnotice_id, cnotice_is_sold}: mark the listing sold (expired) or not. */
    static Object soldStatus(State s, Req r) throws ApiError {
        JsonObject in = r.json("info"), c = owned(s, r.user(), str(in, "cnotice_id"));
        c.addProperty("cnotice_is_sold", bool(in, "cnotice_is_sold") ? "1" : "0");
        return Handler.Reply.of("Listing updated", obj("cnotice_id", c.get("cnotice_id")));
    }

    /** info {classified_id, action: deleteClassified, is_delete}. */
    static Object delete(State s, Req r) throws ApiError {
        JsonObject in = r.json("info");
        if (!"deleteClassified".equals(str(in, "action"))) throw new ApiError("Unknown action");
        JsonObject c = owned(s, r.user(), str(in, "classified_id"));
        c.addProperty("cnotice_is_deleted", "1");
        return Handler.Reply.of("Listing deleted", obj("classified_id", c.get("cnotice_id")));
    }

    /** buzzar {productId}: the listing's full description. */
    static Object description(State s, Req r) throws ApiError {
        r.user();
        String id = str(r.json("buzzar"), "productId");
        JsonObject c = s.find("classifieds", "cnotice_id", id);
        if (c == null || bool(c, "cnotice_is_deleted")) throw new ApiError("Listing not found");
        return obj("id", c.get("cnotice_id"), "description", str(c, "cnotice_description"));
    }
}
