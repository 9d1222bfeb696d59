// Part of the stand-in for the app's server (test host only).
package stubs.server;

import static stubs.server.State.bool;
import static stubs.server.State.num;
import static stubs.server.State.obj;
import static stubs.server.State.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Helpdesk tickets (raise, list, detail, notes, close, reopen, rating), app support tickets and
 * file uploads. Seed lists: helpdesk_categories, helpdesk_tickets, software_tickets; uploads join
 * the shared "files" list ({id, name, s3url, type, page, owner_id}).
 */
final class HelpdeskHandlers {
    private HelpdeskHandlers() {}

    static final DateTimeFormatter UTC = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final String CLOSED = "Closed";

    static void register(Map<String, Handler> r) {
        r.put("index_load#helpdesk.landing.open-issues_ver2", (s, q) -> landing(s, q, false));
        r.put("index_load#helpdesk.landing.resolved-issues_ver2", (s, q) -> landing(s, q, true));
        r.put("index_load#helpdesk.lodge-ticket", HelpdeskHandlers::lodgeFlats);
        r.put("index_load#helpdesk.landing", HelpdeskHandlers::categories);
        r.put("index_load#helpdesk.subCategories", HelpdeskHandlers::subCategories);
        r.put("index_load#helpdesk.ticket_ver2", HelpdeskHandlers::ticketDetail);
        r.put("postHelpDeskTicket#createTicket", HelpdeskHandlers::createTicket);
        r.put("postHelpDeskTicket#addNote", HelpdeskHandlers::addNote);
        r.put("postHelpDeskTicket#closeTicket", HelpdeskHandlers::closeTicket);
        r.put("postHelpDeskTicket#reopenTicket", HelpdeskHandlers::reopenTicket);
        r.put("postHelpDeskTicket#updateRating", HelpdeskHandlers::rate);
        r.put("index_load#softwareHelp.open_resolved-issues", HelpdeskHandlers::supportList);
        r.put("index_load#softwareHelp.ticket", HelpdeskHandlers::supportTicket);
        r.put("softwareHelp#createTicket", HelpdeskHandlers::createSupportTicket);
        r.put("softwareHelp#addNote", HelpdeskHandlers::addSupportNote);
        r.put("uploadFile", HelpdeskHandlers::uploadFile);
    }

    // ---- helpdesk lists

    /** info {from, limit, owner_tickets}: the user's personal and the adda's community tickets. */
    static Object landing(State s, Req r, boolean resolved) throws ApiError {
        JsonObject u = r.user(), in = r.json("info");
        int from = num(in, "from"), limit = Math.max(1, num(in, "limit"));
        boolean mine = bool(in, "owner_tickets");
        List<JsonObject> personal = new ArrayList<>(), community = new ArrayList<>();
        for (JsonObject t : tickets(s, u)) {
            if (CLOSED.equals(str(t, "status")) != resolved) continue;
            if (num(t, "type") == 0) personal.add(t);
            else if (!mine || str(t, "owner_id").equals(str(u, "id"))) community.add(t);
        }
        String when = resolved ? "closed" : "open";
        return obj("helpdesk_personal_" + when + "_issues", page(s, personal, from, limit),
                "helpdesk_community_" + when + "_issues", page(s, community, from, limit),
                "is_show_discover_banner", State.get(s.addaOf(u), "discover_modules", new JsonArray()).toString().contains("\"services\"") ? 1 : 0);
    }

    /** Tickets the user may see, newest first: personal ones of the user's units, all community ones. */
    static List<JsonObject> tickets(State s, JsonObject u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : s.all("helpdesk_tickets"))
            if (str(t, "apt_id").equals(str(u, "apt_id")) && (num(t, "type") == 1 || ownsFlat(s, u, str(t, "flat_id"))
                    || num(u, "is_admin") == 1)) out.add(t);
        out.sort(Comparator.comparingLong((JsonObject t) -> Long.parseLong(str(t, "id"))).reversed());
        return out;
    }

    static JsonArray page(State s, List<JsonObject> list, int from, int limit) {
        JsonArray a = new JsonArray();
        for (int i = from; i < Math.min(list.size(), from + limit); i++) {
            JsonObject t = list.get(i), o = s.user(str(t, "owner_id"));
            JsonArray notes = t.has("notes") ? t.getAsJsonArray("notes") : new JsonArray();
            a.add(obj("complaint_id", str(t, "id"), "compNo", str(t, "number"), "complaint_category", categoryName(s, t),
                    "complaint_subcategory", str(t, "subcategory"), "complaint_date_opened", str(t, "opened"),
                    "complaint_date_update", str(t, "updated"), "complaint_firstnote", str(t, "issue"),
                    "tickets_comments_count", notes.size(), "complaint_owner_id", str(t, "owner_id"),
                    "complaint_status", str(t, "status"), "complaint_status_desc", str(t, "status"),
                    "issue", str(t, "issue"), "name", fullName(o), "block_flat", flatName(s, str(t, "flat_id")),
                    "open_days", String.valueOf(openDays(t)), "next", i + 1, "complaint_rating", str(t, "rating")));
        }
        return a;
    }

    /** The units a ticket may be raised for: the user's own, or every unit of the adda for an admin. */
    static Object lodgeFlats(State s, Req r) throws ApiError {
        JsonObject u = r.user();
        JsonArray flats = new JsonArray();
        for (JsonObject f : s.all("flats"))
            if (num(u, "is_admin") == 1 ? str(f, "apt_id").equals(str(u, "apt_id")) : ownsFlat(s, u, str(f, "id")))
                flats.add(obj("flat_id", str(f, "id"), "name", str(f, "name")));
        return obj("flats", flats);
    }

    static Object categories(State s, Req r) throws ApiError {
        JsonObject u = r.user();
        JsonArray a = new JsonArray();
        for (JsonObject c : s.all("helpdesk_categories"))
            if (str(c, "apt_id").equals(str(u, "apt_id")))
                a.add(obj("category_id", str(c, "category_id"), "category_name", str(c, "category_name")));
        return obj("helpdesk_categories", a);
    }

    /** info {categoryId}: the sub categories, numbered after their category. */
    static Object subCategories(State s, Req r) throws ApiError {
        JsonObject c = category(s, r.user(), str(r.json("info"), "categoryId"));
        JsonArray a = new JsonArray();
        JsonArray sub = c.has("sub") ? c.getAsJsonArray("sub") : new JsonArray();
        for (int i = 0; i < sub.size(); i++)
            a.add(obj("category_id", str(c, "category_id") + (i + 1), "category_name", sub.get(i).getAsString()));
        return obj("subCategories", a);
    }

    // ---- one ticket

    /** info {ticketId}: the ticket with its notes. */
    static Object ticketDetail(State s, Req r) throws ApiError {
        JsonObject u = r.user(), t = visibleTicket(s, u, str(r.json("info"), "ticketId"));
        JsonObject o = s.user(str(t, "owner_id"));
        JsonArray notes = new JsonArray();
        if (t.has("notes")) for (JsonElement n : t.getAsJsonArray("notes")) notes.add(noteJson(s, t, n.getAsJsonObject()));
        boolean closed = CLOSED.equals(str(t, "status"));
        return obj("complaint", obj("complaint_number", str(t, "number"), "complaint_status", str(t, "status"),
                "complaint_status_desc", str(t, "status"), "complaint_isurgent", bool(t, "urgent") ? "1" : "0",
                "complaint_hide_comment", closed, "openedDate", str(t, "opened"), "updatedDate", str(t, "updated"),
                "closedDate", str(t, "closed"), "issue", str(t, "issue"), "community", String.valueOf(num(t, "type")),
                "complaint_owner_id", str(t, "owner_id"), "complaint_category", categoryName(s, t),
                "flat", flatName(s, str(t, "flat_id")), "complaint_rating", str(t, "rating"),
                "complaint_type", num(t, "type") == 1 ? "Community" : "Personal", "openedFor", flatName(s, str(t, "flat_id")),
                "by", fullName(o), "canFeedback", closed && str(t, "owner_id").equals(str(u, "id")) ? "1" : "0",
                "complaint_files", files(s, t.getAsJsonArray("file_ids")), "complaint_notes", notes));
    }

    static JsonObject noteJson(State s, JsonObject t, JsonObject n) {
        JsonObject o = s.user(str(n, "owner_id"));
        JsonObject j = obj("conotes_id", str(n, "id"), "conotes_complaint_id", str(t, "number"), "conotes_note", str(n, "note"),
                "conotes_date", str(n, "date"), "note_date", str(n, "date"), "owner_id", str(n, "owner_id"),
                "name", o == null ? str(n, "by") : fullName(o), "flats", o == null ? "" : flatNames(s, o),
                "owner_image_name", "", "status_old", str(n, "status_old"), "status_new", str(n, "status_new"));
        JsonArray f = files(s, n.getAsJsonArray("file_ids"));
        if (f.size() > 0) j.add("file", f.get(0));
        return j;
    }

    /** info {category, subCategory, flat, type, issue, urgent, fileIds}: raises a ticket with status New. */
    static Object createTicket(State s, Req r) throws ApiError {
        JsonObject u = r.user(), in = r.json("info");
        JsonObject c = category(s, u, str(in, "category"));
        JsonArray sub = c.has("sub") ? c.getAsJsonArray("sub") : new JsonArray();
        String subName = str(in, "subCategory");
        if (sub.size() > 0 && !has(sub, subName)) throw new ApiError("Please select a sub category");
        int type = num(in, "type");
        if (type != 0 && type != 1) throw new ApiError("Please choose personal or community");
        if (str(in, "issue").trim().isEmpty()) throw new ApiError("Please describe your issue");
        String flat = str(in, "flat");
        if (flat.isEmpty()) flat = s.flatsOf(u).isEmpty() ? "" : str(s.flatsOf(u).get(0), "id");
        JsonObject f = s.flat(flat);
        if (f == null || !(ownsFlat(s, u, flat) || num(u, "is_admin") == 1 && str(f, "apt_id").equals(str(u, "apt_id"))))
            throw new ApiError("You cannot raise a ticket for this unit");
        String id = s.nextId(), now = now();
        JsonObject t = obj("id", id, "number", "HD" + id, "apt_id", u.get("apt_id"), "flat_id", flat, "owner_id", str(u, "id"),
                "category_id", str(c, "category_id"), "subcategory", subName, "type", type, "urgent", bool(in, "urgent"),
                "issue", str(in, "issue").trim(), "status", "New", "opened", now, "updated", now, "closed", "", "rating", "0",
                "file_ids", fileIds(in), "notes", new JsonArray());
        s.list("helpdesk_tickets").add(t);
        JsonObject discover = c.has("discover") ? c.getAsJsonObject("discover").deepCopy() : obj("is_enabled", false);
        return Handler.Reply.of("Your ticket #" + str(t, "number") + " has been raised",
                obj("ticket_id", id, "compNo", str(t, "number"), "discover_details", discover));
    }

    /** info {ticketId, note, fileIds}: a note by the user; the reply carries it as "note". */
    static Object addNote(State s, Req r) throws ApiError {
        JsonObject u = r.user(), in = r.json("info"), t = visibleTicket(s, u, str(in, "ticketId"));
        if (str(in, "note").trim().isEmpty()) throw new ApiError("Please enter a comment");
        if (CLOSED.equals(str(t, "status"))) throw new ApiError("This ticket is closed; reopen it to comment");
        JsonObject n = obj("id", s.nextId(), "owner_id", str(u, "id"), "note", str(in, "note").trim(), "date", now(),
                "file_ids", fileIds(in));
        t.getAsJsonArray("notes").add(n);
        t.addProperty("updated", str(n, "date"));
        return Handler.Reply.of("Comment added", obj("note", noteJson(s, t, n)));
    }

    static Object closeTicket(State s, Req r) throws ApiError {
        JsonObject u = r.user(), t = ownTicket(s, u, str(r.json("info"), "ticketId"));
        if (CLOSED.equals(str(t, "status"))) throw new ApiError("This ticket is already closed");
        changeStatus(s, u, t, CLOSED);
        t.addProperty("closed", str(t, "updated"));
        return Handler.Reply.of("Ticket #" + str(t, "number") + " closed", new JsonObject());
    }

    static Object reopenTicket(State s, Req r) throws ApiError {
        JsonObject u = r.user(), t = ownTicket(s, u, str(r.json("info"), "ticketId"));
        if (!CLOSED.equals(str(t, "status"))) throw new ApiError("Only a closed ticket can be reopened");
        changeStatus(s, u, t, "New");
        t.addProperty("closed", "");
        t.addProperty("rating", "0");
        return Handler.Reply.of("Ticket #" + str(t, "number") + " reopened", new JsonObject());
    }

    /** info {ticketId, rating, feedback}: only the raiser rates, only a closed ticket, 1 to 5. */
    static Object rate(State s, Req r) throws ApiError {
        JsonObject u = r.user(), in = r.json("info"), t = ticket(s, u, str(in, "ticketId"));
        if (!str(t, "owner_id").equals(str(u, "id"))) throw new ApiError("Only the person who raised the ticket can rate it");
        if (!CLOSED.equals(str(t, "status"))) throw new ApiError("A ticket can be rated once it is closed");
        double rating = in.has("rating") ? in.get("rating").getAsDouble() : 0;
        if (rating < 1 || rating > 5) throw new ApiError("Please give a rating from 1 to 5");
        t.addProperty("rating", trim(rating));
        t.addProperty("feedback", str(in, "feedback"));
        return Handler.Reply.of("Thank you for rating ticket #" + str(t, "number"), new JsonObject());
    }

    static void changeStatus(State s, JsonObject u, JsonObject t, String status) {
        String now = now();
        t.getAsJsonArray("notes").add(obj("id", s.nextId(), "owner_id", str(u, "id"), "note", "", "date", now,
                "status_old", str(t, "status"), "status_new", status));
        t.addProperty("status", status);
        t.addProperty("updated", now);
    }

    static JsonObject ticket(State s, JsonObject u, String id) throws ApiError {
        for (JsonObject t : s.all("helpdesk_tickets"))
            if (str(t, "id").equals(id) && str(t, "apt_id").equals(str(u, "apt_id"))) return t;
        throw new ApiError("Ticket not found");
    }

    static JsonObject visibleTicket(State s, JsonObject u, String id) throws ApiError {
        JsonObject t = ticket(s, u, id);
        if (!tickets(s, u).contains(t)) throw new ApiError("Ticket not found");
        return t;
    }

    /** The raiser, or for a personal ticket anyone of its unit, may close or reopen it. */
    static JsonObject ownTicket(State s, JsonObject u, String id) throws ApiError {
        JsonObject t = visibleTicket(s, u, id);
        if (!str(t, "owner_id").equals(str(u, "id")) && !(num(t, "type") == 0 && ownsFlat(s, u, str(t, "flat_id"))))
            throw new ApiError("Only the person who raised this ticket can change it");
        return t;
    }

    static JsonObject category(State s, JsonObject u, String id) throws ApiError {
        for (JsonObject c : s.all("helpdesk_categories"))
            if (str(c, "category_id").equals(id) && str(c, "apt_id").equals(str(u, "apt_id"))) return c;
        throw new ApiError("Please select a category");
    }

    static String categoryName(State s, JsonObject t) {
        JsonObject c = s.find("helpdesk_categories", "category_id", str(t, "category_id"));
        return c == null ? "" : str(c, "category_name");
    }

    // ---- app support

    /** info {from, limit, id}: the user's open and resolved support tickets; id (when set) returns only newer ones. */
    static Object supportList(State s, Req r) throws ApiError {
        JsonObject u = r.user(), in = r.json("info");
        int from = num(in, "from"), limit = Math.max(1, num(in, "limit"));
        long after = 0;
        try {
            after = Long.parseLong(str(in, "id"));
        } catch (NumberFormatException ignored) {
            // no id: a page from "from"
        }
        List<JsonObject> open = new ArrayList<>(), resolved = new ArrayList<>();
        for (JsonObject t : s.all("software_tickets"))
            if (str(t, "owner_id").equals(str(u, "id")) && Long.parseLong(str(t, "id")) > after)
                ("Resolved".equals(str(t, "status")) ? resolved : open).add(t);
        Comparator<JsonObject> newest = Comparator.comparingLong((JsonObject t) -> Long.parseLong(str(t, "id"))).reversed();
        open.sort(newest);
        resolved.sort(newest);
        // One page over the open tickets, then the resolved ones: the app keeps one "from", the next of the page's last ticket.
        List<JsonObject> all = new ArrayList<>(open);
        all.addAll(resolved);
        JsonArray openPage = new JsonArray(), resolvedPage = new JsonArray();
        for (int i = after > 0 ? 0 : from; i < Math.min(all.size(), (after > 0 ? 0 : from) + limit); i++) {
            JsonObject t = all.get(i);
            (i < open.size() ? openPage : resolvedPage).add(obj("help_id", str(t, "id"), "help_number", "#" + str(t, "id"),
                    "issue_full", str(t, "issue"), "help_owner_name", fullName(u), "help_subject", str(t, "category"), "next", i + 1));
        }
        return obj("open_tickets", openPage, "resolved_tickets", resolvedPage);
    }

    /** info {ticketId}: one of the user's support tickets with its notes. */
    static Object supportTicket(State s, Req r) throws ApiError {
        JsonObject u = r.user(), t = ownSupportTicket(s, u, str(r.json("info"), "ticketId"));
        JsonArray notes = new JsonArray();
        for (JsonElement e : t.getAsJsonArray("notes")) {
            JsonObject n = e.getAsJsonObject(), o = s.user(str(n, "owner_id"));
            JsonObject j = obj("hc_by", o == null ? "ADDA Support" : fullName(o), "hc_comment", str(n, "comment"), "hc_date", str(n, "date"));
            JsonArray f = files(s, n.getAsJsonArray("file_ids"));
            if (f.size() > 0) j.add("file", f.get(0));
            notes.add(j);
        }
        return obj("support", obj("help_number", "#" + str(t, "id"), "help_category", str(t, "category"),
                "help_subject", str(t, "category"), "help_issue", str(t, "issue"), "help_owner_name", fullName(u),
                "help_status", str(t, "status"), "open_date", str(t, "opened"),
                "support_attachments", files(s, t.getAsJsonArray("file_ids")), "help_notes", notes));
    }

    /** info {category, issue, fileIds}: a support ticket for the app team. */
    static Object createSupportTicket(State s, Req r) throws ApiError {
        JsonObject u = r.user(), in = r.json("info");
        if (str(in, "issue").trim().isEmpty()) throw new ApiError("Please describe the issue");
        JsonElement cats = s.db.getAsJsonObject("app").get("app_support_categories");
        String category = str(in, "category");
        if (cats == null || !cats.isJsonArray() || !has(cats.getAsJsonArray(), category))
            throw new ApiError("Please choose what the issue is regarding");
        String id = s.nextId();
        s.list("software_tickets").add(obj("id", id, "owner_id", str(u, "id"), "category", category,
                "issue", str(in, "issue").trim(), "status", "Open", "opened", now(), "file_ids", fileIds(in), "notes", new JsonArray()));
        return Handler.Reply.of("Your ticket #" + id + " has been sent to ADDA support. We will get back to you soon.",
                obj("help_id", id));
    }

    /** info {helpId, helpComment, fileIds}: a note on one of the user's support tickets. */
    static Object addSupportNote(State s, Req r) throws ApiError {
        JsonObject u = r.user(), in = r.json("info"), t = ownSupportTicket(s, u, str(in, "helpId"));
        if (str(in, "helpComment").trim().isEmpty()) throw new ApiError("Please enter a comment");
        t.getAsJsonArray("notes").add(obj("owner_id", str(u, "id"), "comment", str(in, "helpComment").trim(),
                "date", now(), "file_ids", fileIds(in)));
        return Handler.Reply.of("Comment added", new JsonObject());
    }

    static JsonObject ownSupportTicket(State s, JsonObject u, String id) throws ApiError {
        JsonObject t = s.find("software_tickets", "id", id);
        if (t == null || !str(t, "owner_id").equals(str(u, "id"))) throw new ApiError("Ticket not found");
        return t;
    }

    // ---- files

    /** Multipart file plus page: stored in "files"; the reply's file id goes into the later post. */
    static Object uploadFile(State s, Req r) throws ApiError {
        JsonObject u = r.user();
        if (r.files.isEmpty()) throw new ApiError("No file received");
        // Only the upload's name is kept here; the file's bytes are never stored. The url below is
        // built from the new id and the name, so it does not lead to any stored copy of the file.
        String name = r.files.values().iterator().next(), id = s.nextId();
        JsonObject f = obj("id", id, "name", name, "s3url", "https://files.example/" + id + "/" + name,
                "type", name.matches("(?i).*\\.(jpe?g|png|gif|webp)$") || name.indexOf('.') < 0 ? "image" : "document",
                "page", r.field("page", r.field("page_type", "")), "owner_id", str(u, "id"));
        s.list("files").add(f);
        return obj("file", obj("id", id, "url", str(f, "s3url"), "name", name));
    }

    /** fileIds of a request (array, or absent, or a number the app sends as placeholder). */
    static JsonArray fileIds(JsonObject in) {
        JsonElement e = in.get("fileIds");
        return e != null && e.isJsonArray() ? e.getAsJsonArray().deepCopy() : new JsonArray();
    }

    static JsonArray files(State s, JsonArray ids) {
        JsonArray a = new JsonArray();
        if (ids != null) for (JsonElement id : ids) {
            JsonObject f = s.find("files", "id", id.getAsString());
            if (f != null) a.add(obj("url", str(f, "s3url"), "name", str(f, "name"), "type", str(f, "type")));
        }
        return a;
    }

    // ---- small helpers

    static boolean has(JsonArray a, String value) {
        for (JsonElement e : a) if (e.isJsonPrimitive() && e.getAsString().equals(value)) return true;
        return false;
    }

    static boolean ownsFlat(State s, JsonObject u, String flatId) {
        for (JsonObject f : s.flatsOf(u)) if (str(f, "id").equals(flatId)) return true;
        return false;
    }

    static String fullName(JsonObject u) {
        return u == null ? "" : (str(u, "firstname") + " " + str(u, "lastname")).trim();
    }

    static String flatName(State s, String id) {
        JsonObject f = s.flat(id);
        return f == null ? "" : str(f, "name");
    }

    static String flatNames(State s, JsonObject u) {
        return StartHandlers.flatNames(s.flatsOf(u));
    }

    static long openDays(JsonObject t) {
        try {
            return Duration.between(LocalDateTime.parse(str(t, "opened"), UTC), LocalDateTime.now(ZoneOffset.UTC)).toDays();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static String now() {
        return LocalDateTime.now(ZoneOffset.UTC).format(UTC);
    }

    static String trim(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d);
    }
}
