package com.bralenia.adda.myunit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.bralenia.adda.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stubs.server.State;

/** Job 3: pay online, from the open invoices through the method, the fee and the gateway page. */
public class PaymentTest extends MyUnitBase {
    Activity pay;
    Intent gateway;
    Activity page;

    /** The first open invoice (1,500) chosen and paid with the given method, up to the gateway page. */
    void payFirstInvoice(Activity dues, String method) {
        dues.findViewById(R.id.cb_select_bill).performClick();
        dues.findViewById(R.id.tv_pay_now).performClick();
        pay = show(started(dues));
        waitFor(() -> shows(pay, method));
        tap(pay, method);
    }

    void toGateway() {
        waitFor(() -> pay.findViewById(R.id.tvPayPayment) != null);
        pay.findViewById(R.id.tvPayPayment).performClick();
        gateway = started(pay);
        page = show(gateway);
    }

    /** The test as the page's browser: it opens the gateway URL the page posts to and follows its answers. */
    void browse() throws Exception {
        JsonObject pg = JsonParser.parseString(gateway.getStringExtra("payment_Details")).getAsJsonObject().getAsJsonObject("pginitiate");
        WebView web = page.findViewById(R.id.openWebview);
        JsonObject answer = post(pg.get("redirect_url").getAsString(), pg.get("post_redirect_body").getAsString());
        while (answer.getAsJsonObject("data").has("next")) {
            String url = answer.getAsJsonObject("data").get("next").getAsString();
            shadowOf(web).getWebViewClient().onLoadResource(web, url);
            answer = get(url);
        }
        shadowOf(pay).receiveResult(gateway, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
    }

    static JsonObject post(String url, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    static JsonObject get(String url) throws Exception {
        return JsonParser.parseString(new String(new URL(url).openStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    JsonObject invoice() {
        return server.state().find("invoices", "bill_no", "INV-2024-011");
    }

    @Test
    public void theGatewayAnswersUnpaidSoThePageClosesAndTheInvoiceStaysOpen() throws Exception {
        payFirstInvoice(dues(), "Credit / Debit Card");
        waitFor(() -> shows(pay, "1,535.4"));   // 1,500 + 2% fee + 18% tax on the fee
        toGateway();
        browse();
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
        server.state().all("payments").get(0).addProperty("gateway_status", "paid");
        browse();
        assertEquals(Activity.RESULT_OK, shadowOf(pay).getResultCode());
        assertEquals("paid", State.str(invoice(), "status"));
        main.pause().resume();
        waitFor(() -> shows(main.get(), "1 open invoice") && shows(main.get(), "Rs. 1,000.00"));
    }

    @Test
    public void netBankingAsksForTheBankAndChargesItsOwnFee() {
        payFirstInvoice(dues(), "Net Banking");
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        waitFor(() -> shows(pay, "1,517.7"));   // 1% fee 15 + tax 2.7
        toGateway();
        JsonObject info = JsonParser.parseString(server.callsTo("initPayment").get(0).fields().get("info")).getAsJsonObject();
        assertEquals("HDFC", info.get("bank_code").getAsString());
        assertEquals("[{\"bill_no\":\"INV-2024-011\"}]", server.callsTo("initPayment").get(0).fields().get("object"));
    }

    @Test
    public void anInvoiceAlreadyPaidIsRefused() {
        payFirstInvoice(dues(), "UPI");
        invoice().addProperty("status", "paid");
        waitFor(() -> pay.findViewById(R.id.tvPayPayment) != null);
        pay.findViewById(R.id.tvPayPayment).performClick();
        waitFor(() -> shows(pay, "is already paid"));
        assertTrue(server.state().all("payments").isEmpty());
    }

    @Test
    public void theRazorpayKindOpensCheckoutWithTheServersOrder() {
        ((JsonObject) server.state().db.get("payment_gateway")).addProperty("provider2_enabled", "4");
        payFirstInvoice(dues(), "UPI");
        toGateway();
        Intent checkout = started(page);
        assertEquals("com.razorpay.CheckoutActivity", checkout.getComponent().getClassName());
        assertEquals(150000, Integer.parseInt(JsonParser.parseString(server.callsTo("initiateRazorpayPayment").get(0).fields().get("info"))
                .getAsJsonObject().get("amount").getAsString()));
    }
}
