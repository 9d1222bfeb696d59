// Part of the stand-in for the app's server (test host only).
package stubs.server;

import static stubs.server.State.bool;
import static stubs.server.State.obj;
import static stubs.server.State.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * My Unit members and vehicles. A unit's members are its owner and tenant accounts plus the
 * "flat_members" list (owner_family, tenant, tenant_family, caretaker; rent_start/rent_end, documents,
 * admin_message); vehicles are the "vehicles" list (wheel "2"/"4", model, number, sticker,
 * slot_id) with parking slots in "vehicle_slots".
 */
final class MembersHandlers {
    private MembersHandlers() {}

    static void register(Map<String, Handler> r) {
        r.put("index_load#myflat.landing_ver3", MembersHandlers::landing);
        r.put("remove_member", MembersHandlers::removeMember);
        r.put("getUnapprovedMemberData", MembersHandlers::pendingMember);
        r.put("update_tenant_duration", MembersHandlers::tenancy);
        r.put("member_join", MembersHandlers::memberJoin);
        r.put("updateChildElderly", MembersHandlers::childElderly);
        r.put("updatePersonalProfile", MembersHandlers::personal);
        r.put("get_myunit_vehicles", MembersHandlers::vehicles);
        r.put("get_myunit_vehicle_slots", MembersHandlers::slots);
    }

    static JsonObject flat(State s, Req r, String flatId) throws ApiError {
        return MyUnitHandlers.myFlat(s, r, flatId);
    }

    static boolean isOwner(JsonObject flat, JsonObject u) {
        return str(flat, "owner_id").equals(str(u, "id"));
    }

    // ---- members

    /** info {flat_id}: the unit's owners, tenants and caretakers with the options the user has on each. */
    static Object landing(State s, Req r) throws ApiError {
        JsonObject u = r.user(), flat = flat(s, r, str(r.json("info"), "flat_id")), adda = s.addaOf(u);
        boolean owner = isOwner(flat, u);
        JsonArray headings = State.get(adda, "members_headings", new JsonArray()).getAsJsonArray();
        JsonArray owners = new JsonArray(), tenants = new JsonArray(), caretakers = new JsonArray();
        JsonObject o = s.user(str(flat, "owner_id")), t = s.user(str(flat, "tenant_id"));
        if (o != null) owners.add(account(o, "owner", u));
        if (t != null) tenants.add(account(t, "tenant", u));
        for (JsonObject m : s.all("flat_members")) {
            if (!str(m, "flat_id").equals(str(flat, "id"))) continue;
            String type = str(m, "type");
            JsonObject row = member(m, u, owner);
            if (type.startsWith("owner")) owners.add(row);
            else if (type.startsWith("tenant")) tenants.add(row);
            else caretakers.add(row);
        }
        return obj("flatDetail", obj("id", str(flat, "id"), "number", str(flat, "name"), "is_owner", owner, "sq_ft", str(flat, "sq_ft")),
                "should_show_flat_area", !str(flat, "sq_ft").isEmpty(), "owners", owners, "tenants", tenants, "caretakers", caretakers,
                "show_add_member", owner || str(flat, "tenant_id").equals(str(u, "id")), "primary_heading", headings.get(0).getAsString(),
                "secondary_heading", headings.get(1).getAsString(), "caretaker_heading", headings.get(2).getAsString());
    }

    static JsonObject account(JsonObject a, String label, JsonObject me) {
        boolean self = str(a, "id").equals(str(me, "id"));
        List<String> menu = new ArrayList<>(List.of("view_profile"));
        if (!self) menu.addAll(List.of("call", "adda_chat"));
        return obj("id", str(a, "id"), "name", str(a, "firstname") + " " + str(a, "lastname"), "firstname", str(a, "firstname"),
                "lastname", str(a, "lastname"), "image", str(a, "profile_photo"), "phone", phone(str(a, "isd_code"), str(a, "phone")), "email", str(a, "email"),
                "isd", str(a, "isd_code"), "display_type", label, "is_child", 0, "option_menu", menu,
                "of_isowner", "owner".equals(label) ? 1 : 0, "is_admin_approved", true, "is_family_member", false,
                "is_message_from_admin", false, "has_login_access", true, "show_chat", !self);
    }

    /** A phone number in international form (+91 9876500001), which reads the same with any SIM's region. */
    static String phone(String isd, String number) {
        return number.isEmpty() || isd.isEmpty() ? number : "+" + isd + " " + number;
    }

    /** The owner manages everyone added to the unit; a tenant manages the tenant's family. */
    static boolean manages(JsonObject m, JsonObject u, boolean owner) {
        return owner || str(m, "type").equals("tenant_family") || str(m, "added_by").equals(str(u, "id"));
    }

    static JsonObject member(JsonObject m, JsonObject u, boolean owner) {
        String type = str(m, "type");
        boolean login = bool(m, "has_login_access");
        List<String> menu = new ArrayList<>();
        if (login) menu.add("view_profile");
        if (!str(m, "phone").isEmpty()) menu.add("call");
        if (manages(m, u, owner)) {
            menu.add("edit_details");
            if (type.equals("tenant") && owner) menu.add("tenancy_details");
            menu.add("remove_member");
        }
        return obj("id", str(m, "id"), "name", str(m, "name"), "image", str(m, "image"), "phone", phone(str(m, "isd"), str(m, "phone")),
                "email", str(m, "email"), "isd", str(m, "isd"), "display_type", type, "is_child", bool(m, "is_child") ? 1 : 0,
                "dob", str(m, "dob"), "gender", str(m, "gender"), "rent_start_date", str(m, "rent_start"), "rent_end_date", str(m, "rent_end"),
                "option_menu", menu, "of_isowner", type.startsWith("owner") ? 1 : 0,
                "is_admin_approved", !m.has("is_admin_approved") || bool(m, "is_admin_approved"),
                "is_family_member", type.endsWith("family"), "is_message_from_admin", !str(m, "admin_message").isEmpty(),
                "has_login_access", login, "show_chat", login);
    }

    static JsonObject memberOf(State s, Req r, JsonObject in, String idKey) throws ApiError {
        JsonObject u = r.user(), flat = flat(s, r, str(in, "flat_id").isEmpty() ? str(in, "flatId") : str(in, "flat_id"));
        JsonObject m = s.find("flat_members", "id", str(in, idKey));
        if (m == null || !str(m, "flat_id").equals(str(flat, "id"))) throw new ApiError("This member is not part of your unit");
        if (!manages(m, u, isOwner(flat, u))) throw new ApiError("Only the owner can change this member");
        return m;
    }

    /** info {flat_id, member_id, reason, has_login_access}: a member with login access needs a reason. */
    static Object removeMember(State s, Req r) throws ApiError {
        JsonObject in = r.json("info"), m = memberOf(s, r, in, "member_id");
        if (bool(m, "has_login_access") && str(in, "reason").isBlank()) throw new ApiError("Please give a reason for removing " + str(m, "name"));
        s.list("flat_members").remove(m);
        s.list("removed_members").add(obj("id", str(m, "id"), "flat_id", str(m, "flat_id"), "reason", str(in, "reason")));
        return Handler.Reply.of(str(m, "name") + " has been removed from your unit", new JsonObject());
    }

    /** info {member_id, flat_id}: a member awaiting the admin, the admin's message and the documents uploaded. */
    static Object pendingMember(State s, Req r) throws ApiError {
        JsonObject in = r.json("info");
        flat(s, r, str(in, "flat_id"));
        JsonObject m = s.find("flat_members", "id", str(in, "member_id"));
        if (m == null) throw new ApiError("This member is not part of your unit");
        JsonArray docs = new JsonArray();
        for (JsonElement id : State.get(m, "documents", new JsonArray()).getAsJsonArray()) {
            JsonObject f = s.find("files", "id", id.getAsString());
            if (f != null) docs.add(obj("id", str(f, "id"), "name", str(f, "name"), "url", str(f, "s3url"), "type", str(f, "type")));
        }
        boolean msg = !str(m, "admin_message").isEmpty();
        return obj("member_name", str(m, "name"), "has_admin_message", msg,
                "admin_message", msg ? obj("heading", "Message from your admin", "message", str(m, "admin_message")) : null,
                "uploaded_documents", docs);
    }

    /** info {flat_id, member_id, new_rent_start, new_rent_end}: the start must be before the end. */
    static Object tenancy(State s, Req r) throws ApiError {
        JsonObject in = r.json("info"), m = memberOf(s, r, in, "member_id");
        String start = str(in, "new_rent_start"), end = str(in, "new_rent_end");
        if (start.isEmpty() || end.isEmpty() || start.compareTo(end) >= 0) throw new ApiError("The tenancy must start before it ends");
        m.addProperty("rent_start", start);
        m.addProperty("rent_end", end);
        return Handler.Reply.of("Tenancy duration updated", new JsonObject());
    }

    /** info {case add/edit, memberId, fileIds, flatId}: links uploaded ID documents to the member. */
    static Object memberJoin(State s, Req r) throws ApiError {
        JsonObject in = r.json("info"), m = memberOf(s, r, in, "memberId");
        JsonArray docs = "edit".equals(str(in, "case")) || !m.has("documents") ? new JsonArray() : m.getAsJsonArray("documents");
        for (JsonElement id : State.get(in, "fileIds", new JsonArray()).getAsJsonArray()) {
            if (s.find("files", "id", id.getAsString()) == null) throw new ApiError("Document " + id.getAsString() + " was not uploaded");
            docs.add(id.getAsString());
        }
        m.add("documents", docs);
        m.addProperty("is_admin_approved", false);
        return Handler.Reply.of("Documents submitted for approval", obj("member_id", str(m, "id")));
    }

    /** info {action add/update, name, gender, birth_year, flat_id, family_id, file_delete}: a child or elderly profile. */
    static Object childElderly(State s, Req r) throws ApiError {
        JsonObject u = r.user(), in = r.json("info"), flat = flat(s, r, str(in, "flat_id"));
        String action = str(in, "action");
        if (str(in, "name").isBlank()) throw new ApiError("Please enter the name");
        JsonObject m = action.equals("update") ? memberOf(s, r, obj("flat_id", str(flat, "id"), "family_id", str(in, "family_id")), "family_id") : null;
        if (m == null) {
            m = obj("id", s.nextId(), "flat_id", str(flat, "id"), "type", isOwner(flat, u) ? "owner_family" : "tenant_family",
                    "is_child", true, "has_login_access", false, "added_by", str(u, "id"));
            s.list("flat_members").add(m);
        }
        m.addProperty("name", str(in, "name"));
        m.addProperty("gender", str(in, "gender"));
        m.addProperty("dob", str(in, "birth_year"));
        if (bool(in, "file_delete")) m.addProperty("image", "");
        return Handler.Reply.of("Successfully updated", obj("family_id", str(m, "id")));
    }

    /** info {action, ...}: the member and vehicle actions; null for other actions. */
    static Object personal(State s, Req r) throws ApiError {
        JsonObject in = r.json("info");
        return switch (str(in, "action")) {
            case "addNewMember", "editMemberDetail" -> saveMember(s, r, in);
            case "addVehicle_ver2", "updateVehicle_ver2" -> saveVehicle(s, r, in);
            case "deleteVehicle_ver2" -> deleteVehicle(s, r, in);
            default -> throw new ApiError("Unknown action");
        };
    }

    /**
     * info {flat_id, memberId (edit), name, email, mobile, isd_code, status, rent_start, rent_end, fileId}.
     * A phone or email already used by another member of the unit is refused with the restriction;
     * a tenant added without documents is sent on to the document upload.
     */
    static Object saveMember(State s, Req r, JsonObject in) throws ApiError {
        JsonObject u = r.user(), flat = flat(s, r, str(in, "flat_id"));
        boolean edit = "editMemberDetail".equals(str(in, "action"));
        String type = str(in, "status");
        if (str(in, "name").isBlank()) throw new ApiError("Please enter the member's name");
        if (!List.of("owner", "owner_family", "tenant", "tenant_family").contains(type)) throw new ApiError("Please choose the member type");
        if (type.startsWith("owner") && !isOwner(flat, u)) throw new ApiError("Only the owner can add the owner's family");
        String phone = State.digits(str(in, "mobile")), email = str(in, "email").trim();
        JsonObject m = edit ? memberOf(s, r, in, "memberId") : null;
        for (JsonObject other : s.all("flat_members")) {
            if (other == m || !str(other, "flat_id").equals(str(flat, "id"))) continue;
            if ((!phone.isEmpty() && phone.equals(State.digits(str(other, "phone")))) || (!email.isEmpty() && email.equalsIgnoreCase(str(other, "email"))))
                return obj("is_member_added", false, "add_member_restriction", obj("header", "Member already added",
                        "message", str(other, "name") + " already uses this phone number or email in your unit", "is_helpdesk_enabled", false));
        }
        if (m == null) {
            m = obj("id", s.nextId(), "flat_id", str(flat, "id"), "added_by", str(u, "id"), "is_admin_approved", true);
            s.list("flat_members").add(m);
        }
        m.addProperty("name", str(in, "name").trim());
        m.addProperty("type", type);
        m.addProperty("phone", phone);
        m.addProperty("email", email);
        m.addProperty("isd", str(in, "isd_code"));
        m.addProperty("has_login_access", !phone.isEmpty() || !email.isEmpty());
        if (type.startsWith("tenant")) {
            m.addProperty("rent_start", str(in, "rent_start"));
            m.addProperty("rent_end", str(in, "rent_end"));
        }
        if (!str(in, "fileId").isEmpty()) {
            JsonObject f = s.find("files", "id", str(in, "fileId"));
            if (f != null) m.addProperty("image", str(f, "s3url"));
        }
        boolean docs = type.equals("tenant") && !m.has("documents");
        return Handler.Reply.of(edit ? "Member updated" : "Member added", obj("is_member_added", true, "member_id", str(m, "id"),
                "is_to_upload_documents", docs, "is_email_phone_added", !phone.isEmpty() || !email.isEmpty()));
    }

    // ---- vehicles

    static List<JsonObject> vehiclesOf(State s, String flatId) {
        return s.all("vehicles").stream().filter(v -> str(v, "flat_id").equals(flatId)).toList();
    }

    static JsonObject vehicleRow(State s, JsonObject v) {
        JsonObject slot = s.find("vehicle_slots", "id", str(v, "slot_id"));
        String slotName = slot == null ? "" : str(slot, "name");
        return obj("vehicle_id", str(v, "id"), "vehicle_owner_id", str(v, "owner_id"), "vehicle_desc", str(v, "model"),
                "vehicle_number", str(v, "number"), "vehicle_sticker", str(v, "sticker"), "vehicle_type", str(v, "wheel"),
                "vehicle_two", "2".equals(str(v, "wheel")) ? "1" : "0", "vehicle_four", "4".equals(str(v, "wheel")) ? "1" : "0",
                "vehicle_slot", slotName, "vehicle_slot_id", str(v, "slot_id"), "slot_id", str(v, "slot_id"));
    }

    /** flat_id: the unit's two- and four-wheelers. */
    static Object vehicles(State s, Req r) throws ApiError {
        JsonObject flat = flat(s, r, r.field("flat_id", ""));
        JsonArray two = new JsonArray(), four = new JsonArray();
        for (JsonObject v : vehiclesOf(s, str(flat, "id"))) ("2".equals(str(v, "wheel")) ? two : four).add(vehicleRow(s, v));
        JsonObject adda = s.addaOf(r.user());
        return obj("flat_name", str(flat, "name"), "allow_add_vehicle", State.num(adda, "allow_add_vehicle"),
                "allow_edit_vehicle", State.num(adda, "allow_edit_vehicle"), "hide_vehicle_slots", State.num(adda, "hide_vehicle_slots"),
                "2WheelerVehicleDetails", two, "4WheelerVehicleDetails", four);
    }

    /** flat_id: the unit's parking slots; a unit without slots types one in. */
    static Object slots(State s, Req r) throws ApiError {
        JsonObject flat = flat(s, r, r.field("flat_id", ""));
        JsonArray out = new JsonArray();
        for (JsonObject sl : s.all("vehicle_slots"))
            if (str(sl, "flat_id").equals(str(flat, "id"))) out.add(obj("id", str(sl, "id"), "name", str(sl, "name")));
        return obj("allow_add_edit_slot", State.num(s.addaOf(r.user()), "allow_add_edit_slot"), "availableVehicleSlots", out);
    }

    /** info {flat_id, sticker, model, wheel, vehicle_no, vehicle_slot_id | new_slot, vehicle_id (update)}. */
    static Object saveVehicle(State s, Req r, JsonObject in) throws ApiError {
        JsonObject u = r.user(), flat = flat(s, r, str(in, "flat_id"));
        String number = str(in, "vehicle_no").trim().toUpperCase();
        if (!List.of("2", "4").contains(str(in, "wheel"))) throw new ApiError("Please choose the vehicle type");
        if (number.isEmpty()) throw new ApiError("Please enter the vehicle number");
        boolean update = "updateVehicle_ver2".equals(str(in, "action"));
        JsonObject v = update ? s.find("vehicles", "id", str(in, "vehicle_id")) : null;
        if (update && (v == null || !str(v, "flat_id").equals(str(flat, "id")))) throw new ApiError("This vehicle is not part of your unit");
        for (JsonObject other : s.all("vehicles"))
            if (other != v && number.equalsIgnoreCase(str(other, "number"))) throw new ApiError("Vehicle " + number + " is already registered");
        String slotId = str(in, "vehicle_slot_id");
        if (slotId.isEmpty() && !str(in, "new_slot").isBlank()) {
            slotId = s.nextId();
            s.list("vehicle_slots").add(obj("id", slotId, "flat_id", str(flat, "id"), "name", str(in, "new_slot").trim()));
        } else if (!slotId.isEmpty() && s.find("vehicle_slots", "id", slotId) == null) throw new ApiError("This parking slot does not exist");
        if (v == null) {
            v = obj("id", s.nextId(), "flat_id", str(flat, "id"), "owner_id", str(u, "id"));
            s.list("vehicles").add(v);
        }
        v.addProperty("wheel", str(in, "wheel"));
        v.addProperty("model", str(in, "model"));
        v.addProperty("number", number);
        v.addProperty("sticker", str(in, "sticker"));
        v.addProperty("slot_id", slotId);
        return Handler.Reply.of(update ? "Vehicle updated" : "Vehicle added", vehicleRow(s, v));
    }

    /** info {flat_id, vehicle_id, vehicle_owner_id}. */
    static Object deleteVehicle(State s, Req r, JsonObject in) throws ApiError {
        JsonObject flat = flat(s, r, str(in, "flat_id")), v = s.find("vehicles", "id", str(in, "vehicle_id"));
        if (v == null || !str(v, "flat_id").equals(str(flat, "id"))) throw new ApiError("This vehicle is not part of your unit");
        s.list("vehicles").remove(v);
        return Handler.Reply.of("Vehicle deleted", new JsonObject());
    }
}
