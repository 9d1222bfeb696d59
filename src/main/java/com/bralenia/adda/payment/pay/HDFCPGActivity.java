/*
 * Builds a GET URL for a hosted checkout page from the form values the server returned plus the
 * signed-in user's owner and apartment ids, and loads it in the base class's web view. The base
 * setUp must run first so that the browser and the client that watches for the success and close
 * URLs exist.
 */
package com.bralenia.adda.payment.pay;

import android.os.Bundle;

import com.google.gson.JsonObject;
import com.bralenia.adda.UtilityFunctions.Utilities;
import com.bralenia.adda.helpers.UserDataHelper;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class HDFCPGActivity extends PaymentGatewayActivity {

    @Override
    protected void setUp(final Bundle savedInstanceState) {
        super.setUp(savedInstanceState);
        try {
            if (getIntent() != null && getIntent().getExtras() != null &&
                    getIntent().getExtras().containsKey(ARG_PAYMENT_DETAILS)) {
                // Every listed key must be present; any missing one aborts with a logged
                // JSONException before the page loads and before setResult runs.
                final JSONObject response = new JSONObject(getIntent().getExtras().getString(ARG_PAYMENT_DETAILS)).getJSONObject("pginitiate_atom");
                final JSONObject formValues = response.getJSONObject("form_values");
                JsonObject data = new JsonObject();
                data.addProperty("reference_no", formValues.getString("reference_no"));
                data.addProperty("amount", formValues.getString("amount"));
                // The incoming txnamount key is sent under the name txn_amount.
                data.addProperty("txn_amount", formValues.getString("txnamount"));
                data.addProperty("name", formValues.getString("name"));
                data.addProperty("address", formValues.getString("address"));
                data.addProperty("email", formValues.getString("email"));
                data.addProperty("phone", formValues.getString("phone"));
                data.addProperty("payment_mode", formValues.getString("payment_mode"));
                data.addProperty("merchant_id", formValues.getString("merchant_id"));

                data.addProperty("owner_id", UserDataHelper.getOwnerId());
                data.addProperty("cdn", response.getString("default_payment"));
                // device is fixed at 1, the same value the other GET-based subclass sends.
                data.addProperty("device", "1");
                data.addProperty("apt_id", UserDataHelper.getCurrentAptId());

                final String url = "https://portal.example/external/hdfc_mobile.php?" + Utilities.getFormParamValueForGetCall(data);
                Timber.d("beta %s", url);
                browser.loadUrl(url);
            }

            setResult(RESULT_OK);
        } catch (JSONException e) {
            Timber.e(e);
        }
    }

}
