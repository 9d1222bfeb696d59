package com.bralenia.adda.payment.alreadyPaid;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import com.bralenia.adda.Interfaces.VolleyResponseListener;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.helpers.UrlHelper;
import com.bralenia.adda.helpers.VolleyRequest;
import com.bralenia.adda.mvpBaseElements.tab.BaseTabActivity;
import com.bralenia.adda.pojo.FlatDetails;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class IhavePaidActivity extends BaseTabActivity {

    private static final String BUNDLE_FLAT_ID = "flat_id";
    private static final String BUNDLE_FLAT_LIST = "flat_list";

    private IhavePaidHistoryFragment mPaidHistoryFragment;

    public static void openPaymentPage(Context mContext) {
        // -1 means no flat id, so no flat_id extra is added and the history tab falls back to the
        // current flat.
        openPaymentPage(mContext, -1);
    }

    public static void openPaymentPage(Context mContext, long flatId) {
        Intent intent = new Intent(mContext, IhavePaidActivity.class);
        // A caller passing -1 as a real id gets the same result as the one-argument overload.
        if (flatId != -1) {
            intent.putExtra(BUNDLE_FLAT_ID, flatId);
        }
        mContext.startActivity(intent);
    }

    public static void openPaymentPage(Context context, long flatId, ArrayList<FlatDetails> flatDetails) {
        Intent intent = new Intent(context, IhavePaidActivity.class);
        // Unlike the overload above, flat_id is always put here, even when it is -1.
        intent.putParcelableArrayListExtra(BUNDLE_FLAT_LIST, flatDetails);
        intent.putExtra(BUNDLE_FLAT_ID, flatId);
        context.startActivity(intent);
    }

    @Override
    protected void setUp(Bundle savedInstanceState) {
        super.setUp(savedInstanceState);

        LocalizationDB localizationDB = LocalizationDB.getInstance();
        setTitle(localizationDB.getString("myunit_landing_i_have_paid"));
        // Both tabs receive the same extras bundle, so they see the same flat_id and flat_list.
        addTab(localizationDB.getString("myunit_landing_i_have_paid"), IhavePaidPostFragment.newInstance(getIntent().getExtras()));
        // The history fragment is kept in a field so updateHistory can reach it.
        mPaidHistoryFragment = IhavePaidHistoryFragment.newInstance(getIntent().getExtras());
        addTab(localizationDB.getString("common_history"), mPaidHistoryFragment);
    }


    public static void getIhavePaidHistory(int requestID, VolleyResponseListener listener, String flatId,
                                           Context context) {
        JSONObject sendInfo = new JSONObject();
        try {
            // Any JSONException is swallowed, and the request is still built from whatever was
            // put.
            sendInfo.put("flat_id", flatId);
            sendInfo.put("case", "myflat.ihavepaid");
        } catch (JSONException e) {
        }

        HashMap<String, String> param = new HashMap<>();
        param.put("info", sendInfo.toString());
        // The request object is not kept; listener and requestID are passed to it so the caller
        // can tell replies apart.
        new VolleyRequest(param, UrlHelper.getInstance().indexLoad, context, requestID, true, listener);
    }

    public static void postIhavePaid(int requestid, VolleyResponseListener listener, String flatId, int paymentType,
                                     String bank, String reference, String amount, String date, String notes,
                                     Context context) {
        JSONObject sendInfo = new JSONObject();
        try {
            sendInfo.put("flat_id", flatId);
            // amount and date are sent as the caller's strings, with no formatting or checks here.
            sendInfo.put("type", paymentType);
            sendInfo.put("bank", bank);
            sendInfo.put("reference", reference);
            sendInfo.put("amount", amount);
            sendInfo.put("date", date);
            sendInfo.put("notes", notes);
        } catch (JSONException e) {

        }

        HashMap<String, String> param = new HashMap<>();
        param.put("info", sendInfo.toString());
        new VolleyRequest(param, UrlHelper.getInstance().iHavePaid, context, requestid, true, listener);
    }

    public void updateHistory(String flatId) {
        // Throws NullPointerException if called before setUp has created the history fragment.
        mPaidHistoryFragment.invokeHistory(flatId);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without adding any items to the menu.
        return true;
    }

}
