/*
 * Loads a gateway page by GET, putting the payer name, amount, transaction id and default payment
 * option from pginitiate_payu, together with the base class's apartment and owner ids, into the
 * query string.
 */
package com.bralenia.adda.payment.pay;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class PayuPGActivity extends PaymentGatewayActivity {

    @Override
    protected void setUp(final Bundle savedInstanceState) {
        super.setUp(savedInstanceState);
        try {
            if (getIntent() != null && getIntent().getExtras() != null &&
                    getIntent().getExtras().containsKey(ARG_PAYMENT_DETAILS)) {
                final JSONObject response = new JSONObject(getIntent().getExtras().getString(ARG_PAYMENT_DETAILS)).getJSONObject("pginitiate_payu");

                final String subClientName = response.getString("first_name");
                final String amount = response.getString("amount");
                final String mashedPgId = response.getString("mashed_pg_id");
                final String cdn = response.getString("default_payment");

                // apt_id and owner_id are read from the base class fields filled during
                // super.setUp, which is why that call comes first.
                final String url = "https://portal.example/external/payu.php?name=" + subClientName + "&amount=" + amount + "&txnid=" + mashedPgId + "&cdn=" + cdn + "&apt_id=" + apt_id + "&owner_id=" + owner_id + "&device=1";
                browser.loadUrl(url);
            }
            setResult(RESULT_OK);
        } catch (JSONException e) {
            Timber.e(e);
        }
    }

}
