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

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * My Unit: landing, dues, open invoices, advance and deposits, account history, "I have paid"
 * intimations, online payment (fee, init, the gateway page) and documents.
 * Seed lists: invoices, receipts, unit_accounts, ihavepaid, documents, flat_documents; the
 * gateway settings in payment_gateway. The gateway answers unpaid: a payment settles only when
 * its gateway_status was set to "paid" by a test.
 */
final class MyUnitHandlers {
    private MyUnitHandlers() {}

    static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH);
    static final String[] MODES = {"", "Cheque", "NEFT/IMPS", "Cash", "", "", "UPI"};

    static void register(Map<String, Handler> r) {
        r.put("get_myunit_landing_info", MyUnitHandlers::landing);
        r.put("get_myunit_payonline", MyUnitHandlers::payOnline);
        r.put("get_myunit_advance_deposit", MyUnitHandlers::advanceDeposit);
        r.put("get_myunit_account_history", MyUnitHandlers::history);
        r.put("get_myunit_ihavepaid", MyUnitHandlers::iHavePaidHistory);
        r.put("IHavePaid", MyUnitHandlers::iHavePaid);
        r.put("index_load#myflat.ihavepaid", MyUnitHandlers::iHavePaidStatement);
        r.put("index_load#myflat.payonline_screen2_v2", MyUnitHandlers::paymentMethods);
        r.put("index_load#myflat.payonline", MyUnitHandlers::payOnlineSetup);
        r.put("calculateTDR", MyUnitHandlers::calculateTdr);
        r.put("initPayment", MyUnitHandlers::initPayment);
        r.put("initiateRazorpayPayment", MyUnitHandlers::razorpayOrder);
        r.put("pg_pay", MyUnitHandlers::gatewayPage);
        r.put("external/payu.php", MyUnitHandlers::gatewayPage);
        r.put("external/hdfc_mobile.php", MyUnitHandlers::gatewayPage);
        r.put("mobile/receipt/success", (s, q) -> obj("pg_id", q.field("txn", ""), "next", base(q) + "/mobile/close"));
        r.put("mobile/close", (s, q) -> new JsonObject());
        r.put("maintenance_fee_trackFees_showinvoice.php", (s, q) -> feePage(s, q, "invoices"));
        r.put("maintenance_fee_trackFees_showreceipt.php", (s, q) -> feePage(s, q, "receipts"));
        r.put("maintenance_fee_trackFees_showcaution_deposit.php", (s, q) -> feePage(s, q, "receipts"));
        r.put("index_load#documents.landing", MyUnitHandlers::documentFolders);
        r.put("index_load#documents.files", MyUnitHandlers::documentFiles);
        r.put("index_load#myflat.documents", (s, q) -> obj("documents", flatDocuments(s, q.user(), myFlat(s, q, flatIdOf(q)))));
        r.put("index_load#myflat.documents_v2", MyUnitHandlers::flatDocumentsV2);
        r.put("myFlatDocuments", MyUnitHandlers::myFlatDocuments);
    }

    // ---- landing

    /** flat_id: the landing of that unit (the user's first unit when it is not theirs). */
    static Object landing(State s, Req r) throws ApiError {
        JsonObject u = r.user(), adda = s.addaOf(u);
        List<JsonObject> flats = s.flatsOf(u);
        if (flats.isEmpty()) throw new ApiError("You have no unit in this community");
        JsonObject flat = flats.get(0);
        for (JsonObject f : flats) if (str(f, "id").equals(r.field("flat_id", ""))) flat = f;
        String flatId = str(flat, "id");
        boolean owner = str(flat, "owner_id").equals(str(u, "id"));

        JsonArray dues = new JsonArray();
        JsonObject acc = account(s, flatId);
        if (!bool(adda, "accounting_disabled")) {
            List<JsonObject> open = openInvoices(s, flatId);
            if (s.all("invoices").stream().noneMatch(i -> str(i, "flat_id").equals(flatId)) && s.all("receipts").stream().noneMatch(i -> str(i, "flat_id").equals(flatId)))
                dues.add(dueCard("dues_not_setup", "Dues not set up", "Your admin has not set up dues for this unit yet", "", "ECEFF1", flatId));
            else if (open.isEmpty())
                dues.add(dueCard("no_due", "No dues", "You are all paid up", "", "E8F5E9", flatId));
            else {
                JsonObject first = open.get(0);
                boolean overdue = overdue(first);
                dues.add(dueCard(overdue ? "overdue" : "due", money(adda, total(open)), open.size() + (open.size() == 1 ? " open invoice" : " open invoices"),
                        (overdue ? "Overdue since " : "Due on ") + shown(str(first, "due_date")), overdue ? "E53935" : "1E88E5", flatId));
            }
            if (acc.has("prepaid_balance"))
                dues.add(dueCard("prepaid_meter", "Prepaid meter", money(adda, acc.get("prepaid_balance").getAsDouble()), "Available balance", "FFF8E1", flatId));
        }
        JsonArray gate = new JsonArray();
        if (num(adda, "is_gatekeeper_premium") == 1) {
            gate.add(gateCard(s, "visitors", "visitor", flatId, "Visitors"));
            gate.add(gateCard(s, "parcels", "parcel", flatId, "Parcels"));
            gate.add(gateCard(s, "staff", "helper", flatId, "Helpers"));
        }
        long members = s.all("users").stream().filter(o -> o.has("flat_ids") && o.getAsJsonArray("flat_ids").toString().contains("\"" + flatId + "\"")).count()
                + s.all("flat_members").stream().filter(o -> str(o, "flat_id").equals(flatId)).count();
        long vehicles = s.all("vehicles").stream().filter(o -> str(o, "flat_id").equals(flatId)).count();
        JsonArray docs = flatDocuments(s, u, flat);

        List<String> order = new ArrayList<>(List.of(bool(adda, "accounting_disabled") ? "accounting_disabled" : "my_dues",
                num(adda, "is_gatekeeper_premium") == 1 ? "gate_updates" : "gk_disabled", "member_vehicles"));
        order.add(docs.size() > 0 ? "my_documents" : "upload_document_hook");
        JsonArray units = new JsonArray();
        for (JsonObject f : flats) {
            JsonObject o = s.user(str(f, "owner_id"));
            units.add(obj("unit_id", str(f, "id"), "unit_name", str(f, "name"), "owner", o == null ? "" : str(o, "firstname") + " " + str(o, "lastname")));
        }
        JsonArray quick = new JsonArray();
        String[][] actions = {{"add_member", "Add Member"}, {"add_vehicle", "Add Vehicle"}, {"add_visitor", "Add Visitor"},
                {"new_helpdesk", "Raise a Ticket"}, {"add_document", "Add Document"}};
        for (String[] a : actions) quick.add(obj("action", a[0], "name", a[1], "image", "", "locked_msg", ""));
        return obj("selected_unit_id", flatId, "selected_unit_name", str(flat, "name"), "selected_unit_is_owner", owner ? 1 : 0,
                "canShowDue", 1, "member_display_text", members + (members == 1 ? " Member" : " Members"),
                "vehicle_display_text", vehicles + (vehicles == 1 ? " Vehicle" : " Vehicles"),
                "document_display_text", docs.size() + (docs.size() == 1 ? " Document" : " Documents"),
                "my_dues", dues, "gate_updates", gate, "quick_actions", quick, "unit", units,
                "documentsOwnerTenantData", ownerTenantData(s, u, flat, docs), "sections_order", order);
    }

    static JsonObject dueCard(String type, String h1, String h2, String h3, String color, String flatId) {
        return obj("type", type, "Heading1", h1, "Heading2", h2, "Heading3", h3, "color", color, "unit_id", flatId);
    }

    static JsonObject gateCard(State s, String list, String type, String flatId, String label) {
        long n = s.all(list).stream().filter(o -> "staff".equals(list) ? GateHandlers.worksIn(o, flatId) : str(o, "flat_id").equals(flatId)).count();
        return obj("type", type, "img", "", "heading1", String.valueOf(n), "heading2", label);
    }

    // ---- dues

    /** flat_id: the unit's open invoices, as one entity (empty list when all are paid). */
    static Object payOnline(State s, Req r) throws ApiError {
        JsonObject u = r.user(), adda = s.addaOf(u), flat = myFlat(s, r, r.field("flat_id", ""));
        List<JsonObject> open = openInvoices(s, str(flat, "id"));
        JsonArray out = new JsonArray();
        if (open.isEmpty()) return out;
        JsonArray invoices = new JsonArray();
        for (JsonObject i : open)
            invoices.add(obj("id", str(i, "id"), "bill_no", str(i, "bill_no"), "amount", String.format(Locale.ROOT, "%.2f", i.get("amount").getAsDouble()),
                    "heading1", money(adda, i.get("amount").getAsDouble()) + " - " + str(i, "description"),
                    "heading2", (overdue(i) ? "Overdue since " : "Due on ") + shown(str(i, "due_date")),
                    "is_overdue", overdue(i) ? 1 : 0, "pdf_url", str(i, "pdf_url"), "isEnabled", false));
        out.add(obj("entity_display_text", str(adda, "name") + " - " + str(flat, "name"),
                "count_display_text", open.size() + (open.size() == 1 ? " Invoice" : " Invoices"), "invoices", invoices));
        return out;
    }

    /** flat_id: advance and deposit balances with their recent receipts. */
    static Object advanceDeposit(State s, Req r) throws ApiError {
        JsonObject u = r.user(), adda = s.addaOf(u), flat = myFlat(s, r, r.field("flat_id", ""));
        JsonObject acc = account(s, str(flat, "id"));
        JsonArray recent = new JsonArray();
        for (JsonObject rc : receipts(s, str(flat, "id")))
            if (List.of("advance", "deposit").contains(str(rc, "kind"))) recent.add(historyRow(adda, rc, "receipt"));
        return obj("can_show_advance_payment", !acc.has("can_pay_advance") || bool(acc, "can_pay_advance"),
                "advance", money(adda, dbl(acc, "advance")), "deposit", money(adda, dbl(acc, "deposit")), "recent_history", recent);
    }

    /** flat_id: invoices and receipts, newest first, with the statement link. */
    static Object history(State s, Req r) throws ApiError {
        JsonObject u = r.user(), adda = s.addaOf(u), flat = myFlat(s, r, r.field("flat_id", ""));
        String flatId = str(flat, "id");
        List<JsonObject[]> rows = new ArrayList<>();
        for (JsonObject i : s.all("invoices")) if (str(i, "flat_id").equals(flatId)) rows.add(new JsonObject[]{i, obj("t", "invoice")});
        for (JsonObject rc : receipts(s, flatId)) rows.add(new JsonObject[]{rc, obj("t", "receipt")});
        rows.sort(Comparator.comparing((JsonObject[] a) -> date(a[0])).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject[] a : rows) out.add(historyRow(adda, a[0], str(a[1], "t")));
        boolean intimations = s.all("ihavepaid").stream().anyMatch(i -> str(i, "flat_id").equals(flatId));
        return obj("entity_name_display", str(adda, "name") + " - " + str(flat, "name"), "show_ihavepaid", intimations ? 1 : 0,
                "recent_history", out, "generic_url", obj("display_heading", "View full statement",
                        "url", base(r) + "/modules/maintenance_fee_statement.php?flat_id=" + flatId, "type", "other_dues"));
    }

    static JsonObject historyRow(JsonObject adda, JsonObject e, String type) {
        return obj("img", "", "type", type, "heading1", str(e, "description"), "amount_heading", money(adda, e.get("amount").getAsDouble()),
                "heading3", shown(date(e)), "pdf_url", str(e, "pdf_url"), "id", str(e, "id"));
    }

    /** A page of one invoice or receipt of the user's units (fees_id, auth fields in the query). */
    static Object feePage(State s, Req r, String list) throws ApiError {
        JsonObject u = s.userByToken(r.field("auth_key", ""));
        if (u == null) throw new ApiError("Authentication Failed: please log in again");
        JsonObject e = s.find(list, "id", r.field("fees_id", ""));
        if (e == null || s.flatsOf(u).stream().noneMatch(f -> str(f, "id").equals(str(e, "flat_id")))) throw new ApiError("This document was not found");
        return e;
    }

    // ---- I have paid

    /** info {flat_id, type, bank, reference, amount, date, notes}. */
    static Object iHavePaid(State s, Req r) throws ApiError {
        JsonObject u = r.user(), in = r.json("info"), flat = myFlat(s, r, str(in, "flat_id"));
        int type = num(in, "type");
        if (type < 1 || type >= MODES.length || MODES[type].isEmpty()) throw new ApiError("Please choose the payment mode");
        if ((type == 1 || type == 2) && str(in, "bank").isBlank()) throw new ApiError("Please enter the bank name");
        if (type != 3 && str(in, "reference").isBlank()) throw new ApiError("Please enter the reference number");
        double amount;
        try {
            amount = Double.parseDouble(str(in, "amount").replace(",", "").trim());
        } catch (NumberFormatException e) {
            amount = 0;
        }
        if (amount <= 0) throw new ApiError("Please enter a valid amount");
        if (str(in, "date").isBlank()) throw new ApiError("Please choose the date of payment");
        JsonObject i = obj("id", s.nextId(), "flat_id", str(flat, "id"), "user_id", str(u, "id"), "type", type, "bank", str(in, "bank"),
                "reference", str(in, "reference"), "amount", amount, "date", str(in, "date"), "notes", str(in, "notes"),
                "posted_on", LocalDate.now().toString());
        s.list("ihavepaid").add(i);
        return Handler.Reply.of("Thank you. Your payment details were sent to the admin for verification", obj("id", str(i, "id")));
    }

    /** flat_id: the unit's intimations, newest first. */
    static Object iHavePaidHistory(State s, Req r) throws ApiError {
        JsonObject adda = s.addaOf(r.user()), flat = myFlat(s, r, r.field("flat_id", ""));
        JsonArray out = new JsonArray();
        for (JsonObject i : intimations(s, str(flat, "id")))
            out.add(obj("id", str(i, "id"), "img", "", "date", shown(str(i, "posted_on")), "amount_heading", money(adda, i.get("amount").getAsDouble()),
                    "notes", str(i, "notes"), "bank", str(i, "bank"), "reference", str(i, "reference"), "paid_on", shown(str(i, "date")),
                    "payment_mode", MODES[num(i, "type")]));
        return obj("history", out);
    }

    /** Older screen: info {flat_id}; the intimations as a statement. */
    static Object iHavePaidStatement(State s, Req r) throws ApiError {
        JsonObject flat = myFlat(s, r, str(r.json("info"), "flat_id"));
        JsonArray out = new JsonArray();
        for (JsonObject i : intimations(s, str(flat, "id")))
            out.add(obj("posted_on", str(i, "posted_on"), "instrument_type", MODES[num(i, "type")], "instrument_bank", str(i, "bank"),
                    "amount", str(i, "amount")));
        return obj("statement", out);
    }

    static List<JsonObject> intimations(State s, String flatId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject i : s.all("ihavepaid")) if (str(i, "flat_id").equals(flatId)) out.add(0, i);
        return out;
    }

    // ---- online payment

    /** info {selected_amount}: the gateway's methods and provider. */
    static Object paymentMethods(State s, Req r) throws ApiError {
        r.user();
        JsonObject pg = gateway(s);
        return obj("display_message", str(pg, "display_message"), "do_not_show_convenience", num(pg, "do_not_show_convenience"),
                "payment_methods", pg.get("methods"), "provider2_enabled", str(pg, "provider2_enabled"));
    }

    /** Older amount and bill screens: info {flat_id}; the gateway provider and the unit's open invoices. */
    static Object payOnlineSetup(State s, Req r) throws ApiError {
        JsonObject flat = myFlat(s, r, str(r.json("info"), "flat_id"));
        JsonArray dues = new JsonArray();
        for (JsonObject i : openInvoices(s, str(flat, "id"))) {
            String amount = String.format(Locale.ROOT, "%.2f", i.get("amount").getAsDouble());
            dues.add(obj("description", str(i, "description"), "fees_id", Long.parseLong(str(i, "id")), "bill_no", str(i, "bill_no"),
                    "bill_total", amount, "remaining_amount", amount, "bill_date", str(i, "bill_date"), "bill_due_date", str(i, "due_date")));
        }
        return obj("pg", obj("provider2_enabled", str(gateway(s), "provider2_enabled"), "pg_enabled", num(s.addaOf(r.user()), "pg_enabled")),
                "duesOverview", dues);
    }

    /** info {flat_id, amount, type}: the convenience fee and its tax. */
    static Object calculateTdr(State s, Req r) throws ApiError {
        JsonObject in = r.json("info");
        myFlat(s, r, str(in, "flat_id"));
        double amount = dbl(in, "amount");
        if (amount <= 0) throw new ApiError("Please enter a valid amount");
        double fee = fee(s, str(in, "type"), amount);
        return obj("total_transaction_amount", fee, "service_tax", round(fee * dbl(gateway(s), "service_tax_percent") / 100));
    }

    /** info {flat_id, type, amount, description, bank_code?}, object [{bill_no}]: starts a payment. */
    static Object initPayment(State s, Req r) throws ApiError {
        JsonObject u = r.user(), in = r.json("info"), flat = myFlat(s, r, str(in, "flat_id"));
        double amount = dbl(in, "amount");
        if (amount <= 0) throw new ApiError("Please enter a valid amount");
        JsonArray bills = new JsonArray();
        JsonElement object = r.form.containsKey("object") ? JsonParser.parseString(r.field("object")) : new JsonArray();
        for (JsonElement b : object.getAsJsonArray()) {
            JsonObject inv = s.find("invoices", "bill_no", str(b.getAsJsonObject(), "bill_no"));
            if (inv == null || !str(inv, "flat_id").equals(str(flat, "id"))) throw new ApiError("Invoice not found");
            if (!"open".equals(str(inv, "status"))) throw new ApiError("Invoice " + str(inv, "bill_no") + " is already " + str(inv, "status"));
            bills.add(str(inv, "bill_no"));
        }
        String pgId = s.nextId(), type = str(in, "type"), base = base(r);
        double fee = fee(s, type, amount), total = round(amount + fee + round(fee * dbl(gateway(s), "service_tax_percent") / 100));
        JsonObject p = obj("pg_id", pgId, "flat_id", str(flat, "id"), "user_id", str(u, "id"), "type", type, "amount", amount, "total", total,
                "bills", bills, "description", str(in, "description"), "status", "initiated", "gateway_status", "pending");
        s.list("payments").add(p);
        String amountText = String.format(Locale.ROOT, "%.2f", total), name = str(u, "firstname") + " " + str(u, "lastname");
        // The generic redirect and the Fort URL both lead back to this server's own pg_pay page
        // rather than to a payment gateway's host, so no gateway is contacted when the app follows
        // them.
        JsonObject generic = obj("pg_id", pgId, "redirect_url", base + "/adda2/pg_pay", "post_redirect_body", "txn=" + pgId,
                "payment_method", type, "amount", "4".equals(str(gateway(s), "provider2_enabled")) ? String.valueOf(Math.round(total * 100)) : amountText);
        // The Atom form carries the fixed merchant_id STUB rather than the id of a merchant
        // account registered with the Atom gateway.
        return obj("pg_id", pgId, "pginitiate", generic,
                "pginitiate_payu", obj("first_name", str(u, "firstname"), "amount", amountText, "mashed_pg_id", pgId, "default_payment", type),
                "pginitiate_atom", obj("default_payment", type, "form_values", obj("reference_no", pgId, "amount", amountText, "txnamount", amountText,
                        "name", name, "address", str(flat, "name"), "email", str(u, "email"), "phone", str(u, "phone"), "payment_mode", type, "merchant_id", "STUB")),
                "pginitiate_fort", obj("fort_url", base + "/adda2/pg_pay", "txn", pgId, "amount", amountText, "customer_email", str(u, "email")));
    }

    /** info {pg_id, amount (paise)}: the order Razorpay checkout opens. */
    static Object razorpayOrder(State s, Req r) throws ApiError {
        JsonObject u = r.user(), in = r.json("info"), p = payment(s, str(in, "pg_id"), u);
        if (Math.round(dbl(p, "total") * 100) != Math.round(dbl(in, "amount"))) throw new ApiError("Amount does not match the payment");
        // Nothing is sent to Razorpay here. The order id is built from the pg_id, and the key and
        // token are fixed strings, whereas Razorpay's Orders API issues its own order ids for a
        // real checkout.
        p.addProperty("order_id", "order_" + str(p, "pg_id"));
        return obj("order_id", str(p, "order_id"), "order_token", "tok_" + str(p, "pg_id"), "currency", "INR", "razorpay_key", "rzp_test_stub",
                "contact", str(u, "phone"), "email", str(u, "email"), "return_url", base(r) + "/adda2/pg_pay?txn=" + str(p, "pg_id"));
    }

    /**
     * The gateway's page for txn (PayU: txnid, HDFC: reference_no), as a browser opens it. Unpaid (the stand-in's answer) it fails and
     * points to the close URL; when a test has set gateway_status "paid" it settles the payment and
     * points to the receipt URL.
     */
    static Object gatewayPage(State s, Req r) throws ApiError {
        JsonObject p = s.find("payments", "pg_id", r.field("txn", r.field("txnid", r.field("reference_no", ""))));
        if (p == null) throw new ApiError("Unknown transaction");
        if (!"paid".equals(str(p, "gateway_status"))) {
            if (!"paid".equals(str(p, "status"))) p.addProperty("status", "failed");
            return Handler.Reply.of("Payment not completed", obj("pg_id", str(p, "pg_id"), "status", str(p, "status"), "next", base(r) + "/mobile/close"));
        }
        if (!"paid".equals(str(p, "status"))) settle(s, p);
        return Handler.Reply.of("Payment successful", obj("pg_id", str(p, "pg_id"), "status", "paid", "receipt_id", str(p, "receipt_id"),
                "next", base(r) + "/mobile/receipt/success?txn=" + str(p, "pg_id")));
    }

    /** Marks the bills paid and records the receipt; a payment without bills goes to the advance; a service booking's payment touches no unit. */
    static void settle(State s, JsonObject p) {
        if (!p.has("bills")) {
            p.addProperty("status", "paid");
            return;
        }
        String today = LocalDate.now().toString(), flatId = str(p, "flat_id");
        for (JsonElement b : p.getAsJsonArray("bills")) {
            JsonObject inv = s.find("invoices", "bill_no", b.getAsString());
            inv.addProperty("status", "paid");
            inv.addProperty("paid_on", today);
        }
        boolean advance = p.getAsJsonArray("bills").size() == 0;
        JsonObject rc = obj("id", s.nextId(), "flat_id", flatId, "kind", advance ? "advance" : "maintenance", "amount", dbl(p, "amount"),
                "date", today, "pg_id", str(p, "pg_id"), "description", "Online payment" + (advance ? " - advance" : ""));
        s.list("receipts").add(rc);
        if (advance) account(s, flatId).addProperty("advance", dbl(account(s, flatId), "advance") + dbl(p, "amount"));
        p.addProperty("status", "paid");
        p.addProperty("receipt_id", str(rc, "id"));
    }

    static JsonObject payment(State s, String pgId, JsonObject u) throws ApiError {
        JsonObject p = s.find("payments", "pg_id", pgId);
        if (p == null || !str(p, "user_id").equals(str(u, "id"))) throw new ApiError("Unknown transaction");
        return p;
    }

    static JsonObject gateway(State s) {
        JsonObject pg = s.db.getAsJsonObject("payment_gateway");
        return pg == null ? new JsonObject() : pg;
    }

    static double fee(State s, String type, double amount) {
        JsonObject fees = gateway(s).getAsJsonObject("fee_percent");
        return round(amount * (fees == null ? 0 : dbl(fees, type)) / 100);
    }

    // ---- documents

    /** info {docType}: the adda's folders of that kind with their file counts. */
    static Object documentFolders(State s, Req r) throws ApiError {
        JsonObject u = r.user();
        String type = str(r.json("info"), "docType");
        Map<String, Integer> counts = new java.util.LinkedHashMap<>();
        for (JsonObject d : s.all("documents"))
            if (str(d, "apt_id").equals(str(u, "apt_id")) && str(d, "doc_type").equalsIgnoreCase(type)) counts.merge(str(d, "folder"), 1, Integer::sum);
        JsonArray out = new JsonArray();
        counts.forEach((name, n) -> out.add(obj("name", name, "cnt", n, "type", type)));
        return obj("folders", out);
    }

    /** info {docType, folderName}: the folder's files. */
    static Object documentFiles(State s, Req r) throws ApiError {
        JsonObject u = r.user(), in = r.json("info");
        JsonArray out = new JsonArray();
        for (JsonObject d : s.all("documents"))
            if (str(d, "apt_id").equals(str(u, "apt_id")) && str(d, "doc_type").equalsIgnoreCase(str(in, "docType")) && str(d, "folder").equals(str(in, "folderName")))
                out.add(fileJson(s, u, d));
        return obj("files", out);
    }

    /** info {flat_id}: the unit's files the user may see, with who they are shared with. */
    static Object flatDocumentsV2(State s, Req r) throws ApiError {
        JsonObject u = r.user(), flat = myFlat(s, r, str(r.json("info"), "flat_id"));
        return ownerTenantData(s, u, flat, flatDocuments(s, u, flat));
    }

    static JsonObject ownerTenantData(State s, JsonObject u, JsonObject flat, JsonArray docs) {
        JsonObject owner = s.user(str(flat, "owner_id")), tenant = s.user(str(flat, "tenant_id"));
        return obj("documents", docs, "owners", owner == null ? "" : str(owner, "firstname") + " " + str(owner, "lastname"),
                "others", tenant == null ? "" : str(tenant, "firstname") + " " + str(tenant, "lastname"), "others_label", "Tenants",
                "all_owners_label", "Owners only", "all_members_label", "All unit members", "admin_label", "your community admin",
                "should_show_add_cta", true);
    }

    /** A tenant sees only the files shared with all unit members. */
    static JsonArray flatDocuments(State s, JsonObject u, JsonObject flat) {
        boolean owner = str(flat, "owner_id").equals(str(u, "id"));
        JsonArray out = new JsonArray();
        for (JsonObject d : s.all("flat_documents"))
            if (str(d, "flat_id").equals(str(flat, "id")) && (owner || !"owner_only".equals(str(d, "visibility")) || str(d, "file_owner_id").equals(str(u, "id"))))
                out.add(fileJson(s, u, d));
        return out;
    }

    static JsonObject fileJson(State s, JsonObject u, JsonObject d) {
        JsonObject by = s.user(str(d, "file_owner_id"));
        String desc = d.has("visibility") ? ("owner_only".equals(str(d, "visibility")) ? "Visible to owners" : "Visible to all unit members") : str(d, "file_description");
        return obj("file_id", d.get("file_id").getAsLong(), "file_description", desc, "file_category", str(d, "folder"),
                "file_owner_id", d.get("file_owner_id").getAsLong(), "file_upload_date", str(d, "file_upload_date"),
                "file_full_url", str(d, "file_full_url"), "file_original_name", str(d, "file_original_name"), "owner_image_name", "",
                "owner_firstname", str(by, "firstname"), "owner_lastname", str(by, "lastname"), "name", str(d, "file_original_name"),
                "can_edit", str(d, "file_owner_id").equals(str(u, "id")));
    }

    /** info {case: add (flat_id, visibility, fileIds) | rename (file_id, file_name_new) | delete (file_id)}. */
    static Object myFlatDocuments(State s, Req r) throws ApiError {
        JsonObject u = r.user(), in = r.json("info");
        String kase = str(in, "case");
        if ("add".equals(kase)) {
            JsonObject flat = myFlat(s, r, str(in, "flat_id"));
            JsonElement ids = in.get("fileIds");
            if (ids != null && ids.isJsonPrimitive()) ids = JsonParser.parseString(ids.getAsString());
            JsonArray added = new JsonArray();
            if (ids != null && ids.isJsonArray()) for (JsonElement id : ids.getAsJsonArray()) {
                JsonObject f = s.find("files", "id", id.getAsString());
                if (f == null || !str(f, "owner_id").equals(str(u, "id"))) continue;
                JsonObject d = obj("file_id", Long.parseLong(s.nextId()), "flat_id", str(flat, "id"), "file_owner_id", str(u, "id"),
                        "file_original_name", str(f, "name"), "file_full_url", str(f, "s3url"), "file_upload_date", LocalDate.now().toString(),
                        "visibility", str(in, "visibility").isEmpty() ? "all" : str(in, "visibility"));
                s.list("flat_documents").add(d);
                added.add(fileJson(s, u, d));
            }
            if (added.size() == 0) throw new ApiError("Please select a document first");
            return Handler.Reply.of("Your documents were uploaded", obj("documents", added));
        }
        JsonObject d = s.find("flat_documents", "file_id", str(in, "file_id"));
        if (d == null || s.flatsOf(u).stream().noneMatch(f -> str(f, "id").equals(str(d, "flat_id")))) throw new ApiError("Document not found");
        if (!str(d, "file_owner_id").equals(str(u, "id"))) throw new ApiError("You can change only the documents you uploaded");
        if ("delete".equals(kase)) {
            s.list("flat_documents").remove(d);
            return Handler.Reply.of("Document deleted", new JsonObject());
        }
        if ("rename".equals(kase)) {
            if (str(in, "file_name_new").isBlank()) throw new ApiError("Please enter a file name");
            d.addProperty("file_original_name", str(in, "file_name_new").trim());
            return Handler.Reply.of("Document renamed", fileJson(s, u, d));
        }
        throw new ApiError("Unknown action");
    }

    // ---- shared parts

    /** One of the user's units by id; refused when it is not theirs. */
    static JsonObject myFlat(State s, Req r, String flatId) throws ApiError {
        for (JsonObject f : s.flatsOf(r.user())) if (str(f, "id").equals(flatId)) return f;
        throw new ApiError("This unit is not linked to your account");
    }

    static String flatIdOf(Req r) {
        return str(r.json("info"), "flat_id");
    }

    static List<JsonObject> openInvoices(State s, String flatId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject i : s.all("invoices")) if (str(i, "flat_id").equals(flatId) && "open".equals(str(i, "status"))) out.add(i);
        out.sort(Comparator.comparing(i -> str(i, "due_date")));
        return out;
    }

    /** The unit's due: the total of its open invoices. */
    static double due(State s, String flatId) {
        return total(openInvoices(s, flatId));
    }

    static List<JsonObject> receipts(State s, String flatId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject rc : s.all("receipts")) if (str(rc, "flat_id").equals(flatId)) out.add(rc);
        out.sort(Comparator.comparing(MyUnitHandlers::date).reversed());
        return out;
    }

    static JsonObject account(State s, String flatId) {
        JsonObject a = s.find("unit_accounts", "flat_id", flatId);
        if (a == null) s.list("unit_accounts").add(a = obj("flat_id", flatId, "advance", 0, "deposit", 0));
        return a;
    }

    static boolean overdue(JsonObject invoice) {
        return LocalDate.parse(str(invoice, "due_date")).isBefore(LocalDate.now());
    }

    static String date(JsonObject e) {
        return e.has("date") ? str(e, "date") : str(e, "bill_date");
    }

    static double total(List<JsonObject> invoices) {
        return round(invoices.stream().mapToDouble(i -> i.get("amount").getAsDouble()).sum());
    }

    static double dbl(JsonObject o, String key) {
        try {
            return Double.parseDouble(str(o, key).replace(",", "").trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static String money(JsonObject adda, double v) {
        String n = String.format(Locale.ENGLISH, "%,.2f", v);
        return bool(adda, "currency_on_right") ? n + " " + str(adda, "currency_symbol") : str(adda, "currency_symbol") + " " + n;
    }

    static String shown(String isoDate) {
        try {
            return LocalDate.parse(isoDate).format(SHOWN);
        } catch (RuntimeException e) {
            return isoDate;
        }
    }

    /** The server's own address as the app reached it. */
    static String base(Req r) {
        return "http://" + r.headers.getOrDefault("host", "127.0.0.1");
    }
}
