// Part of the stand-in for the app's server (test host only).
package stubs.server;

import static stubs.server.State.obj;
import static stubs.server.State.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Services marketplace: landing headers, category and search lists, a service's detail, booking
 * (service_requests), order history, close or complete, chat, feedback, vendor suggestions.
 * Seed lists: service_categories, service_banners, service_testimonials, services (service_*
 * fields as the app reads them), service_requests, service_feedback_options, vendor_suggestions.
 */
final class ServicesHandlers {
    private ServicesHandlers() {}

    /** Request statuses as the app's order cards read them; any other status is still open. */
    static final String OPEN = "New", COMPLETE = "Service Completed", CANCELLED = "Service Cancelled";

    static boolean open(JsonObject q) {
        return !COMPLETE.equals(str(q, "service_req_status")) && !CANCELLED.equals(str(q, "service_req_status"));
    }

    static void register(Map<String, Handler> r) {
        r.put("buzzar_headers_v3", ServicesHandlers::headers);
        r.put("index_load#services.get_all_service_ver3", ServicesHandlers::search);
        r.put("index_load#services.get_service_by_id_ver_2", ServicesHandlers::byId);
        r.put("index_load#services.show_interest", ServicesHandlers::owner);
        r.put("book_services", ServicesHandlers::book);
        r.put("services_history_ver2", ServicesHandlers::history);
        r.put("serviceClose", ServicesHandlers::close);
        r.put("getServiceMessages", (s, q) -> obj("chat", request(s, q, "service_req_id").getAsJsonArray("chat")));
        r.put("postServiceMessage", ServicesHandlers::postMessage);
        r.put("getServiceFeedbackOptionsV2", (s, q) -> {
            q.user();
            return obj("feedback", s.list("service_feedback_options"));
        });
        r.put("saveServiceFeedbackVer2", ServicesHandlers::saveFeedback);
        r.put("suggestVendor", ServicesHandlers::suggest);
    }

    static Object headers(State s, Req r) throws ApiError {
        JsonObject u = r.user();
        JsonArray items = landingItems(s);
        long open = s.all("service_requests").stream()
                .filter(q -> str(q, "owner_id").equals(str(u, "id")) && open(q)).count();
        return obj("landing_items", items, "open_bookings_count", open);
    }

    /** The services home's sections: categories, what's new, testimonials (image URLs). */
    static JsonArray landingItems(State s) {
        JsonArray items = new JsonArray();
        items.add(obj("type", "service_category", "header_name", "Categories", "items", s.list("service_categories")));
        items.add(obj("type", "whats_new", "header_name", "What's new", "items", s.list("service_banners")));
        items.add(obj("type", "testimonials", "header_name", "What residents say", "items", s.list("service_testimonials")));
        return items;
    }

    /** info {term, cat_id}: services whose name, vendor or category match. */
    static Object search(State s, Req r) throws ApiError {
        r.user();
        JsonObject in = r.json("info");
        String term = str(in, "term").toLowerCase(), cat = str(in, "cat_id");
        JsonArray out = new JsonArray();
        for (JsonObject sv : s.all("services")) {
            if (!cat.isEmpty() && !cat.equals(str(sv, "service_services_cat_id"))) continue;
            if (!term.isEmpty() && !(str(sv, "service_services_name") + " " + str(sv, "service_vendor_name")).toLowerCase().contains(term)) continue;
            out.add(sv);
        }
        JsonObject res = obj("services_arr", out, "card_type", term.matches(".*\\b(cook|maid|helper)\\b.*") ? "helper" : "");
        JsonObject c = s.find("service_categories", "category_id", cat);
        if (c != null) {
            res.addProperty("category_banner", str(c, "category_banner"));
            res.addProperty("share_text", "Book " + str(c, "category_name") + " services on the app");
        }
        return res;
    }

    static Object byId(State s, Req r) throws ApiError {
        r.user();
        JsonObject sv = s.find("services", "service_services_id", str(r.json("info"), "service_id"));
        if (sv == null) throw new ApiError("Service not found");
        JsonArray a = new JsonArray();
        a.add(sv);
        return obj("service", a);
    }

    /** The signed-in owner's flat and address, positional as the app reads it (0 address, 6 city, 8 zip, 9 state). */
    static Object owner(State s, Req r) throws ApiError {
        JsonObject u = r.user(), adda = s.addaOf(u);
        List<JsonObject> flats = s.flatsOf(u);
        String flatId = flats.isEmpty() ? "" : str(flats.get(0), "id");
        JsonArray addr = new JsonArray();
        for (String p : new String[]{str(adda, "name"), "", "", "", "", "", str(adda, "city"), "", "411001", "Maharashtra"}) addr.add(p);
        JsonArray owners = new JsonArray();
        owners.add(obj("owner_flat_id", flatId, "owner_address", addr));
        return obj("owner_arr", owners);
    }

    /** info {service_id, vendor_id, category_id, owner_name, email, phone, service_book_date, ...}. */
    static Object book(State s, Req r) throws ApiError {
        JsonObject u = r.user(), in = r.json("info");
        JsonObject sv = s.find("services", "service_services_id", str(in, "service_id"));
        if (sv == null) throw new ApiError("Service not found");
        if (str(in, "phone").isBlank() && str(in, "email").isBlank()) throw new ApiError("Please give a phone number or email");
        String id = s.nextId();
        JsonObject q = obj("service_req_id", id, "service_req_no", "SR" + id, "service_req_service_id", str(sv, "service_services_id"),
                "service_req_email", str(in, "email"), "service_req_phone", str(in, "phone"), "service_req_owner_name", str(in, "owner_name"),
                "service_req_date", str(in, "service_book_date"), "service_req_time", str(in, "service_book_time"),
                "service_req_status", OPEN, "service_req_status_text", OPEN, "open_date", LocalDate.now().toString(),
                "display_service_req_time", (str(in, "service_book_date") + " " + str(in, "service_book_time")).trim(), "service_req_rating", "0",
                "service_req_category_id", str(sv, "service_services_cat_id"), "service_req_vendor_id", str(sv, "service_vendor_id"),
                "service_req_instruction", str(in, "instruction"), "service_name", str(sv, "service_services_name"),
                "service_vendor_name", str(sv, "service_vendor_name"), "service_req_bill_addr", str(in, "address"),
                "service_flat_name", str(s.flat(str(in, "flat_id")), "name"), "service_req_ship_addr", str(in, "address"),
                "service_req_ship_city", str(in, "city"), "service_req_ship_zipcode", str(in, "zip"), "service_req_ship_state", str(in, "state"),
                "service_message_count", 0, "service_show_rebook", false, "owner_id", str(u, "id"), "chat", new JsonArray());
        s.list("service_requests").add(q);
        JsonArray hdr = new JsonArray();
        hdr.add(obj("header_name", "Explore other categories", "categories", s.list("service_categories"), "bannerList", new JsonArray()));
        JsonObject out = obj("service_req_id", id, "buzzar_headers", hdr);
        if (State.num(sv, "service_payment_mode") != 0) {   // online: a payment the gateway (MyUnitHandlers) answers unpaid
            String pgId = s.nextId(), base = MyUnitHandlers.base(r), amount = str(sv, "service_services_price") + ".00";
            s.list("payments").add(obj("pg_id", pgId, "user_id", str(u, "id"), "service_req_id", id, "amount", Double.parseDouble(amount),
                    "status", "initiated", "gateway_status", "pending"));
            out.add("pginitiate_payu", obj("first_name", str(u, "firstname"), "amount", amount, "mashed_pg_id", pgId, "default_payment", "card",
                    "PAYU_SURL", base + "/mobile/receipt/success", "PAYU_FURL", base + "/mobile/close"));
        }
        return Handler.Reply.of("Your enquiry has been sent", out);
    }

    static Object history(State s, Req r) throws ApiError {
        JsonObject u = r.user();
        JsonArray open = new JsonArray(), resolved = new JsonArray();
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject q : s.all("service_requests")) if (str(q, "owner_id").equals(str(u, "id"))) mine.add(q);
        for (int i = mine.size() - 1; i >= 0; i--) {
            JsonObject q = mine.get(i).deepCopy();
            q.remove("chat");
            (open(q) ? open : resolved).add(q);
        }
        return obj("open_request", open, "resolved_request", resolved);
    }

    /** The signed-in user's request named by the field key of info. */
    static JsonObject request(State s, Req r, String key) throws ApiError {
        JsonObject u = r.user();
        JsonObject q = s.find("service_requests", "service_req_id", str(r.json("info"), key));
        if (q == null || !str(q, "owner_id").equals(str(u, "id"))) throw new ApiError("Service request not found");
        return q;
    }

    /** info {service_req_id, case: complete|cancel, cancel_reason}. */
    static Object close(State s, Req r) throws ApiError {
        JsonObject q = request(s, r, "service_req_id"), in = r.json("info");
        if (!open(q)) throw new ApiError("This request is already closed");
        String kase = str(in, "case");
        if ("complete".equals(kase)) {
            q.addProperty("service_req_status", COMPLETE);
            q.addProperty("service_req_status_text", COMPLETE);
        } else if ("cancel".equals(kase)) {
            if (str(in, "cancel_reason").isBlank()) throw new ApiError("Please give a reason");
            q.addProperty("service_req_status", CANCELLED);
            q.addProperty("service_req_status_text", CANCELLED);
            q.addProperty("service_req_cancel_reason", str(in, "cancel_reason"));
        } else throw new ApiError("Unknown case");
        q.addProperty("service_req_close_date", LocalDate.now().toString());
        return Handler.Reply.of("Request updated", obj("service_req_id", str(q, "service_req_id"), "status", str(q, "service_req_status")));
    }

    /** info {service_req_id, message, fileIds}: a photo as user_image, then the text; the reply holds the new messages as chat. */
    static Object postMessage(State s, Req r) throws ApiError {
        JsonObject q = request(s, r, "service_req_id"), in = r.json("info");
        if (str(in, "message").isBlank()) throw new ApiError("Please type a message");
        long time = System.currentTimeMillis() / 1000;
        JsonArray added = new JsonArray();
        for (JsonElement f : HelpdeskHandlers.fileIds(in)) {   // the uploaded photo (one a message)
            JsonObject file = s.find("files", "id", f.getAsString());
            if (file == null) throw new ApiError("Attachment not found");
            added.add(obj("type", "user_image", "time", time, "file_name", file.get("name"),
                    "file_id", file.get("id"), "file_url", file.get("s3url")));
        }
        added.add(obj("type", "user_message", "message", str(in, "message"), "time", time));
        q.getAsJsonArray("chat").addAll(added);
        q.addProperty("service_message_count", q.getAsJsonArray("chat").size());
        return obj("chat", added);
    }

    /** info {serviceId, id, comment, rating, selected_feedback_options}: only a completed request can be rated. */
    static Object saveFeedback(State s, Req r) throws ApiError {
        JsonObject q = request(s, r, "id"), in = r.json("info");
        if (!COMPLETE.equals(str(q, "service_req_status"))) throw new ApiError("Only a completed service can be rated");
        float rating = Float.parseFloat(str(in, "rating").isEmpty() ? "0" : str(in, "rating"));
        if (rating < 1 || rating > 5) throw new ApiError("Please rate from 1 to 5 stars");
        q.addProperty("service_req_rating", String.valueOf((int) rating));
        q.addProperty("service_req_feedback", str(in, "comment"));
        JsonArray opts = new JsonArray();
        for (String o : str(in, "selected_feedback_options").split(",")) if (!o.isBlank()) opts.add(o);
        q.add("service_req_comments", opts);
        return Handler.Reply.of("Thank you for your feedback", new JsonObject());
    }

    /** info {name, phone, category, ...}: a resident's vendor suggestion. */
    static Object suggest(State s, Req r) throws ApiError {
        JsonObject u = r.user(), in = r.json("info");
        String name = str(in, "vendor_name").isEmpty() ? str(in, "name") : str(in, "vendor_name");
        if (name.isBlank()) throw new ApiError("Please enter the vendor's name");
        JsonObject v = in.deepCopy();
        v.addProperty("id", s.nextId());
        v.addProperty("owner_id", str(u, "id"));
        JsonElement files = in.get("fileIds");
        if (files != null) v.add("fileIds", files);
        s.list("vendor_suggestions").add(v);
        return Handler.Reply.of("Thank you for suggesting a vendor", obj("id", str(v, "id"), "count", s.list("vendor_suggestions").size()));
    }
}
