/*
 * Runs a payment through the Razorpay Checkout SDK instead of a web form. setUp preloads the SDK,
 * asks the payment service to create an order for the pg_id and amount, maps the reply into
 * RazorPayResponse and, on the main thread, opens Checkout with the order's key, currency and id.
 * Checkout reports back through onPaymentSuccess or onPaymentError; both load the return URL in
 * the base web view, so the page flow and its close URL end the screen.
 */
package com.bralenia.adda.payment.pay;

import android.os.Bundle;

import com.google.gson.JsonObject;
import com.razorpay.Checkout;
import com.razorpay.PayloadHelper;
import com.razorpay.PaymentResultListener;
import com.bralenia.adda.ApartmentAddaApp;
import com.bralenia.adda.utils.JsonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class RazorPayPGActivity extends PaymentGatewayActivity implements PaymentResultListener {

    /**
     * Fallback return page; replaced by the server's return_url once Checkout opens, so the
     * callbacks load whichever was set last.
     */
    private String postPaymentUrl = "https://in.gateway-host.example/razorpay/razorpay_response.php";

    @Override
    protected void setUp(final Bundle savedInstanceState) {
        super.setUp(savedInstanceState);
        Checkout.preload(getApplicationContext());
        try {
            if (getIntent() != null && getIntent().getExtras() != null &&
                    getIntent().getExtras().containsKey(ARG_PAYMENT_DETAILS)) {
                final JSONObject response = new JSONObject(getIntent().getExtras().getString(ARG_PAYMENT_DETAILS)).getJSONObject("pginitiate");
                JsonObject data = new JsonObject();
                data.addProperty("pg_id", response.getString("pg_id"));
                // amount stays a string for the request and is later parsed with Integer.parseInt,
                // so a value such as "10.50" throws inside the subscriber and reaches
                // showErrorMessage.
                final String amount = response.getString("amount");
                data.addProperty("amount", amount);
                addDisposable(ApartmentAddaApp.getInstance().getNetworkComponent().getPaymentService()
                        .initiateRazorpayPayment(data)
                        .map(RazorPayResponse::new)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(this::hideLoading)
                        .subscribe(response1 -> {
                                    checkoutPayment(Integer.parseInt(amount), response1);
                                },
                                this::showErrorMessage));
            }
        } catch (JSONException e) {
            Timber.e(e);
        }
    }

    private void checkoutPayment(int amount, RazorPayResponse response) {
        final PayloadHelper payload = new PayloadHelper(response.currency, amount, response.orderId);

        /** Instantiate Checkout **/
        try {
            Checkout checkout = new Checkout();
            checkout.setKeyID(response.razorpayKey);
            /** Pass your payment options to the Razorpay Checkout as a JSONObject **/
            checkout.open(RazorPayPGActivity.this, payload.getJson());
            // The return URL is updated only after open() returns; if it throws, the fallback
            // stays and the error is only logged.
            postPaymentUrl = response.returnUrl;
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * The name of the function has to be
     * onPaymentSuccess
     */
    @Override
    public void onPaymentSuccess(String razorpayPaymentID) {
        Timber.d("onPaymentVerify: %s", razorpayPaymentID);
        // Both callbacks load the return page; only success sets RESULT_OK, while isPaymentSuccess
        // still depends on that page reaching the success receipt path.
        browser.loadUrl(postPaymentUrl);
        setResult(RESULT_OK);
    }

    /**
     * The name of the function has to be
     * onPaymentError
     */
    @Override
    public void onPaymentError(int code, String response) {
        Timber.e(new Exception(), "Error code: %d: %s", code, response);
        browser.loadUrl(postPaymentUrl);
    }

    /**
     * Holds the order fields read by key from the service's JSON reply; checkoutPayment uses the
     * key, currency, order id and return URL.
     */
    static class RazorPayResponse {

        String orderId;
        String orderToken;
        String currency;
        String razorpayKey;
        String contact;
        String email;
        String returnUrl;

        public RazorPayResponse(JsonObject order) {
            this.orderId = JsonUtils.getString(order, "order_id");
            this.orderToken = JsonUtils.getString(order, "order_token");
            this.currency = JsonUtils.getString(order, "currency");
            this.razorpayKey = JsonUtils.getString(order, "razorpay_key");
            this.contact = JsonUtils.getString(order, "contact");
            this.email = JsonUtils.getString(order, "email");
            this.returnUrl = JsonUtils.getString(order, "return_url");
        }
    }

}
