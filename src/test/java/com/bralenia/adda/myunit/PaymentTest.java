/*
 * Pays from the My Unit screens through the payment method screen and a gateway page, with the
 * test acting as the page's browser. It reads what the page would post, fetches each gateway URL
 * over HTTP and follows the data.next links until none is left, then hands the page's result back
 * to the method screen. The fields pay, gateway and page hold the method screen, the intent that
 * opened the page and the page itself; payFirstInvoice (or a test by hand), toGateway and browse
 * set them in that order. Tests change the server's payment rows and gateway settings to steer
 * outcomes, then check invoice, advance and payment rows. Two tests build the bill list fragment
 * alone to check an early reply and a stopped server.
 */
package com.bralenia.adda.myunit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.bralenia.adda.R;
import com.bralenia.adda.mvpBaseElements.tab.BaseTabActivity;
import com.bralenia.adda.payment.PaymentActivity;
import com.bralenia.adda.payment.bills.BillSelectionFragment;
import com.bralenia.adda.ui.MainActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import stubs.server.State;

/** Jobs 2 and 3: pay online (open invoices, advance, prepaid meter) through the method, the fee and each gateway page. */
public class PaymentTest extends MyUnitBase {
    /**
     * Method screen, set by payFirstInvoice or directly by a test before toGateway.
     */
    Activity pay;
    /**
     * Intent that opened the gateway page; browse delivers the page's result back against it.
     */
    Intent gateway;
    /**
     * Gateway page built from that intent; browse reads its WebView and its result.
     */
    Activity page;

    /** The first open invoice (1,500) chosen and paid with the given method, up to the gateway page. */
    void payFirstInvoice(Activity dues, String method) {
        // Selects the first open invoice; tv_pay_now then opens the method screen.
        dues.findViewById(R.id.cb_select_bill).performClick();
        dues.findViewById(R.id.tv_pay_now).performClick();
        pay = show(started(dues));
        // Waits for the method list to show the given label before tapping it.
        waitFor(() -> shows(pay, method));
        tap(pay, method);
    }

    void toGateway() {
        // The pay button is only looked for once the method screen has drawn it after the choice.
        waitFor(() -> pay.findViewById(R.id.tvPayPayment) != null);
        pay.findViewById(R.id.tvPayPayment).performClick();
        gateway = started(pay);
        page = show(gateway);
    }

    /** The test as the page's browser: it opens the gateway URL the page posts to and follows its answers. */
    void browse() throws Exception {
        // The pginitiate block of the payment details gives the URL and the body the page posts.
        JsonObject pg = details("pginitiate");
        browse(pg.get("redirect_url").getAsString(), pg.get("post_redirect_body").getAsString());
    }

    JsonObject details(String kind) {
        // payment_Details is a JSON string, and kind picks one block from it, such as pginitiate
        // or pginitiate_fort.
        return JsonParser.parseString(gateway.getStringExtra("payment_Details")).getAsJsonObject().getAsJsonObject(kind);
    }

    /** Opens the page's URL (posting the body, or a GET when null) and follows the gateway's answers. */
    void browse(String url, String body) throws Exception {
        WebView web = page.findViewById(R.id.openWebview);
        // A null body means a GET, as for a URL the page has already loaded.
        JsonObject answer = body == null ? get(url) : post(url, body);
        // Each answer naming a next URL is reported to the page's WebViewClient as a resource
        // load, which is how the page follows the gateway. The loop ends on the first answer
        // without next.
        while (answer.getAsJsonObject("data").has("next")) {
            url = answer.getAsJsonObject("data").get("next").getAsString();
            shadowOf(web).getWebViewClient().onLoadResource(web, url);
            answer = get(url);
        }
        // Whatever result the page has set is delivered to the method screen, which then decides
        // whether to finish.
        shadowOf(pay).receiveResult(gateway, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
    }

    static JsonObject post(String url, String body) throws Exception {
        // Writing to the output stream makes this a POST. The reply body is read whole and must be
        // a JSON object.
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    static JsonObject get(String url) throws Exception {
        // GET, with the whole reply parsed as one JSON object.
        return JsonParser.parseString(new String(new URL(url).openStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    JsonObject invoice() {
        // INV-2024-011 is the 1,500 invoice that payFirstInvoice selects first.
        return server.state().find("invoices", "bill_no", "INV-2024-011");
    }

    @Test
    public void theGatewayAnswersUnpaidSoThePageClosesAndTheInvoiceStaysOpen() throws Exception {
        payFirstInvoice(dues(), "Credit / Debit Card");
        waitFor(() -> shows(pay, "1,535.4"));   // 1,500 + 2% fee + 18% tax on the fee
        toGateway();
        // The payment row's gateway status is left as seeded, so the flow ends unpaid.
        browse();
        // An unpaid answer closes both the page and the method screen and returns RESULT_CANCELED
        // to the dues.
        assertTrue(page.isFinishing() && pay.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(pay).getResultCode());
        JsonObject p = server.state().all("payments").get(0);
        assertEquals("failed", State.str(p, "status"));
        assertEquals("open", State.str(invoice(), "status"));
    }

    @Test
    public void whenTheTestMakesTheGatewayPayTheReceiptClosesThePageAndTheDuesRefresh() throws Exception {
        payFirstInvoice(dues(), "Credit / Debit Card");
        toGateway();
        // Setting gateway_status on the row made by toGateway makes the gateway answer paid.
        server.state().all("payments").get(0).addProperty("gateway_status", "paid");
        browse();
        assertEquals(Activity.RESULT_OK, shadowOf(pay).getResultCode());
        assertEquals("paid", State.str(invoice(), "status"));
        // Pausing and resuming the main screen reloads the landing: one invoice is left, and the
        // due drops from 2,500 by 1,500 to 1,000.
        main.pause().resume();
        waitFor(() -> shows(main.get(), "1 open invoice") && shows(main.get(), "Rs. 1,000.00"));
    }

    @Test
    public void netBankingAsksForTheBankAndChargesItsOwnFee() {
        payFirstInvoice(dues(), "Net Banking");
        // The first entry of the bank list is chosen; the init call must carry its code.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        waitFor(() -> shows(pay, "1,517.7"));   // 1% fee 15 + tax 2.7
        toGateway();
        // The init call's info field carries the bank code, and its object field lists the chosen
        // bill numbers as a JSON array.
        JsonObject info = JsonParser.parseString(server.callsTo("initPayment").get(0).fields().get("info")).getAsJsonObject();
        assertEquals("HDFC", info.get("bank_code").getAsString());
        assertEquals("[{\"bill_no\":\"INV-2024-011\"}]", server.callsTo("initPayment").get(0).fields().get("object"));
    }

    @Test
    public void anInvoiceAlreadyPaidIsRefused() {
        payFirstInvoice(dues(), "UPI");
        // The invoice turns paid after the method screen has opened, so the pay step is refused
        // and no payment row is made.
        invoice().addProperty("status", "paid");
        waitFor(() -> pay.findViewById(R.id.tvPayPayment) != null);
        pay.findViewById(R.id.tvPayPayment).performClick();
        waitFor(() -> shows(pay, "is already paid"));
        assertTrue(server.state().all("payments").isEmpty());
    }

    @Test
    public void payUHdfcAndPayFortOpenTheirOwnPagesAndFailUnpaid() throws Exception {
        // Provider kinds 1 and 2 load a portal page whose URL starts as given. Kind 3 has no such
        // URL and posts to the URL from the pginitiate_fort block.
        String[][] kinds = {{"1", "https://portal.example/external/payu.php?"}, {"2", "https://portal.example/external/hdfc_mobile.php?"}, {"3", null}};
        for (String[] kind : kinds) {
            ((JsonObject) server.state().db.get("payment_gateway")).addProperty("provider2_enabled", kind[0]);
            // Each round starts from a fresh dues screen, and the newest payment row belongs to
            // that round.
            payFirstInvoice(dues(), "UPI");
            toGateway();
            List<JsonObject> payments = server.state().all("payments");
            JsonObject p = payments.get(payments.size() - 1);
            if (kind[1] != null) {
                String url = shadowOf((WebView) page.findViewById(R.id.openWebview)).getLastLoadedUrl();
                // The loaded URL must carry this payment's pg_id as a parameter value and the
                // amount with two decimals.
                assertTrue(url, url.startsWith(kind[1]) && url.contains("=" + State.str(p, "pg_id") + "&") && url.contains("1500.00"));
                browse(url.replace("https://portal.example", server.baseUrl()), null);   // the portal, as the page's browser reaches it
            } else {
                JsonObject fort = details("pginitiate_fort");
                // The body is built as a form post from the block's txn and amount.
                browse(fort.get("fort_url").getAsString(), "txn=" + fort.get("txn").getAsString() + "&amount=" + fort.get("amount").getAsString());
            }
            assertTrue(page.isFinishing() && pay.isFinishing());
            assertEquals("failed", State.str(p, "status"));
        }
        // After all three unpaid rounds the invoice is still open.
        assertEquals("open", State.str(invoice(), "status"));
    }

    @Test
    public void anAdvancePaidAtTheGatewayGoesToTheAdvanceBalance() throws Exception {
        Activity dues = dues();
        ((BaseTabActivity) dues).setCurrentTab(1);
        waitFor(() -> shows(dues, "Pay Advance"));
        tap(dues, "Pay Advance");
        Activity advance = show(started(dues));
        type(advance, R.id.et_amount, "750");
        advance.findViewById(R.id.tv_proceed).performClick();
        pay = show(started(advance));
        waitFor(() -> shows(pay, "UPI"));
        tap(pay, "UPI");
        toGateway();
        // An advance sends an empty bill list.
        assertEquals("[]", server.callsTo("initPayment").get(0).fields().get("object"));
        server.state().all("payments").get(0).addProperty("gateway_status", "paid");
        browse();
        // The 750 paid is added to the seeded advance; a balance of 1,250 means 500 was there
        // before.
        assertEquals(1250.0, server.state().find("unit_accounts", "flat_id", "7001").get("advance").getAsDouble(), 0);
        // An advance leaves the invoice untouched.
        assertEquals("open", State.str(invoice(), "status"));
    }

    @Test
    public void thePrepaidMeterIsRechargedFromItsCard() throws Exception {
        // A prepaid balance on the unit account makes the landing show the meter card with that
        // amount.
        server.state().find("unit_accounts", "flat_id", "7001").addProperty("prepaid_balance", 350.0);
        MainActivity m = myUnitTab();
        waitFor(() -> shows(m, "Rs. 350.00"));
        tap(m, "Recharge Now");
        Activity recharge = show(started(m));
        waitFor(() -> shows(recharge, "Rs. 350.00"));
        type(recharge, R.id.et_recharge_amount, "0");
        recharge.findViewById(R.id.btn_pay_now).performClick();
        // A zero amount starts nothing.
        assertNull(shadowOf(recharge).getNextStartedActivity());
        type(recharge, R.id.et_recharge_amount, "200");
        recharge.findViewById(R.id.btn_pay_now).performClick();
        pay = show(started(recharge));
        waitFor(() -> shows(pay, "UPI"));
        tap(pay, "UPI");
        toGateway();
        JsonObject info = JsonParser.parseString(server.callsTo("initPayment").get(0).fields().get("info")).getAsJsonObject();
        // The init call carries the typed 200 as its amount.
        assertEquals(200.0, info.get("amount").getAsDouble(), 0);
        browse();
        assertTrue(page.isFinishing() && pay.isFinishing());
        assertEquals("failed", State.str(server.state().all("payments").get(0), "status"));
    }

    /** The unit's bill list, in the payment screen that hosts it. */
    static void addBills(PaymentActivity host) {
        // commitNow adds the fragment at once, so its load starts within this call.
        host.getSupportFragmentManager().beginTransaction().add(R.id.content, BillSelectionFragment.newInstance(7001, "INV-2024-011")).commitNow();
    }

    @Test
    public void billsThatArriveBeforeTheListIsDrawnAreShownWhenItIs() {
        signIn();
        List<Throwable> crashes = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(crashes::add);   // on a phone, an error no subscriber takes ends the app
        try {
            ActivityController<PaymentActivity> c = Robolectric.buildActivity(PaymentActivity.class).create();
            // Counting calls first lets the wait below see the fragment's own index_load.
            int calls = server.callsTo("index_load").size();
            addBills(c.get());   // the screen is created, not yet started: the list has no view
            waitFor(() -> server.callsTo("index_load").size() > calls);
            // A fixed second lets the reply reach the fragment while it still has no view.
            long settled = System.currentTimeMillis() + 1000;
            waitFor(() -> System.currentTimeMillis() > settled);   // the reply is in
            // Only now does the screen start and the fragment get its view. The bills must still
            // appear, and no Rx error may have gone unhandled.
            c.start().postCreate(null).resume().visible();
            waitFor(() -> shows(c.get(), "1,500"));
            assertTrue(crashes.toString(), crashes.isEmpty());
        } finally {
            // Resets the global handler so that later tests run with the default behaviour.
            RxJavaPlugins.setErrorHandler(null);
        }
    }

    @Test
    public void theBillListSaysSoWhenTheServerCannotBeReached() {
        signIn();
        PaymentActivity host = Robolectric.buildActivity(PaymentActivity.class).setup().get();
        // The server stops after the host is up, so only the fragment's load fails.
        server.stop();
        addBills(host);
        waitFor(() -> shows(host, "No internet connection"));
        // The progress bar id comes from the embassy module's R; it must be gone once the message
        // shows.
        assertEquals(View.GONE, host.findViewById(com.bralenia.adda.embassy.R.id.pbEmptyList).getVisibility());
    }

    @Test
    public void theRazorpayKindOpensCheckoutWithTheServersOrder() throws Exception {
        ((JsonObject) server.state().db.get("payment_gateway")).addProperty("provider2_enabled", "4");
        payFirstInvoice(dues(), "UPI");
        toGateway();
        // With kind 4 the page starts a checkout activity instead of loading a page.
        Intent checkout = started(page);
        assertEquals("com.razorpay.CheckoutActivity", checkout.getComponent().getClassName());
        JsonObject options = JsonParser.parseString(checkout.getStringExtra("OPTIONS")).getAsJsonObject();
        // The key and order id come from the server, and the order id must match the payment row.
        assertEquals("rzp_test_stub", options.get("key").getAsString());
        assertEquals(State.str(server.state().all("payments").get(0), "order_id"), options.get("order_id").getAsString());
        // The amount is sent in the smallest currency unit: 1,500 times 100 is 150000.
        assertEquals(150000, Integer.parseInt(JsonParser.parseString(server.callsTo("initiateRazorpayPayment").get(0).fields().get("info"))
                .getAsJsonObject().get("amount").getAsString()));
        // Checkout closed without paying: the page loads the server's return URL, which answers unpaid.
        shadowOf(page).receiveResult(checkout, Activity.RESULT_CANCELED, null);
        // After the cancelled checkout the page loads a URL on the server, which browse then
        // follows.
        String back = shadowOf((WebView) page.findViewById(R.id.openWebview)).getLastLoadedUrl();
        assertTrue(back, back.startsWith(server.baseUrl()));
        browse(back, null);
        assertTrue(page.isFinishing() && !pay.isFinishing());   // the method page stays for another try
        assertEquals("failed", State.str(server.state().all("payments").get(0), "status"));
    }
}
