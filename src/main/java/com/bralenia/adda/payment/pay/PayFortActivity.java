/*
 * Turns every remaining field of the pginitiate_fort object into a URL-encoded form body and posts
 * it to the URL given in fort_url, so the gateway page opens already submitted in the base web
 * view.
 */
package com.bralenia.adda.payment.pay;

import android.os.Bundle;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class PayFortActivity extends PaymentGatewayActivity {

    @Override
    protected void setUp(final Bundle savedInstanceState) {
        super.setUp(savedInstanceState);
        try {
            if (getIntent() != null && getIntent().getExtras() != null &&
                    getIntent().getExtras().containsKey(ARG_PAYMENT_DETAILS)) {
                final JSONObject response = new JSONObject(getIntent().getExtras().getString(ARG_PAYMENT_DETAILS)).getJSONObject("pginitiate_fort");

                String url = response.getString("fort_url");
                // fort_url is removed so that it is used only as the target and not sent as a form
                // field.
                response.remove("fort_url");

                final StringBuilder formBuilder = new StringBuilder();
                final Iterator<String> keys = response.keys();
                while (keys.hasNext()) {
                    final String key = keys.next();
                    try {
                        // Each pair is prefixed with &, so the body starts with one; field order
                        // follows the JSONObject's key iteration, and only values are encoded. For
                        // example {a: "x y"} gives "&a=x+y".
                        formBuilder.append("&")
                                .append(key)
                                .append("=")
                                .append(URLEncoder.encode(response.getString(key), "UTF-8"));
                    } catch (UnsupportedEncodingException ignored) {
                        // Can't happen
                    }
                }
                browser.postUrl(url, formBuilder.toString().getBytes());
            }
            setResult(RESULT_OK);
        } catch (JSONException e) {
            Timber.e(e);
        }
    }

}
