/*
 * Reads the gateway details passed in the launching intent and posts the server-supplied body to
 * the given redirect URL in the web view that the base setUp has already configured.
 */
package com.bralenia.adda.payment.pay;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class GenericPaymentActivity extends PaymentGatewayActivity {

    @Override
    protected void setUp(final Bundle savedInstanceState) {
        super.setUp(savedInstanceState);
        try {
            if (getIntent() != null && getIntent().getExtras() != null &&
                    getIntent().getExtras().containsKey(ARG_PAYMENT_DETAILS)) {
                // A missing or malformed extra, or a missing pginitiate, redirect_url or
                // post_redirect_body key, throws JSONException, which is only logged; nothing is
                // loaded and setResult is skipped.
                final JSONObject response = new JSONObject(getIntent().getExtras().getString(ARG_PAYMENT_DETAILS)).getJSONObject("pginitiate");

                String redirectUrl = response.getString("redirect_url");
                String postRedirectBody = response.getString("post_redirect_body");

                browser.postUrl(redirectUrl, postRedirectBody.getBytes());
            }

            setResult(RESULT_OK);
        } catch (JSONException e) {
            Timber.e(e);
        }
    }

}
