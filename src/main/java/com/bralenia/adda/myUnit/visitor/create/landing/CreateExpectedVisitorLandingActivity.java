/*
 * Landing screen where a resident picks which kind of expected visitor to register. On setup it
 * labels each tile from the localization store and resolves the flat id. It then fetches the
 * company lists for cab, delivery and home service in one request and keeps them in fields.
 * Tapping the cab, delivery or service tile passes that category's list, the flat id and the two
 * delivery flags to the category screen. The other tile opens the guest screen, and a successful
 * result for the visitor form request closes this screen.
 */
package com.bralenia.adda.myUnit.visitor.create.landing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.bralenia.adda.ApartmentAddaApp;
import com.bralenia.adda.analytics.FirebaseAnalyticsHelper;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.embassy.R;
import com.bralenia.adda.helpers.PreferenceHelper;
import com.bralenia.adda.mvpBaseElements.BaseActivity;
import com.bralenia.adda.myUnit.visitor.create.categoryScreen.CreateCategoryExpectedVisitorActivity;
import com.bralenia.adda.myUnit.visitor.create.categoryScreen.CreateExpectedGuestActivity;
import com.bralenia.adda.myUnit.visitor.create.categoryScreen.VisitorCompanyData;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;

public class CreateExpectedVisitorLandingActivity extends BaseActivity implements CreateExpectedVisitorLandingView {

    /**
     * Request code checked in onActivityResult; a RESULT_OK reply carrying it finishes this
     * screen.
     */
    private static final int INTENT_VISITOR_FORM = 11101;
    private static final String BUNDLE_FLAT_ID = "flat_id";
    /**
     * -1 means no flat is known yet; setUp replaces it from the intent extra or, failing that,
     * from preferences.
     */
    private long flatId = -1;
    /**
     * The three lists are created empty in setUp and refilled on each successful fetch, so a tap
     * before the response arrives passes an empty, non-null list.
     */
    private ArrayList<VisitorCompanyData> cabVisitorCompanyDataList;
    private ArrayList<VisitorCompanyData> deliveryVisitorCompanyDataList;
    private ArrayList<VisitorCompanyData> homeServiceVisitorCompanyDataList;
    /**
     * Both flags come from the delivery block of the response but are passed along for every
     * category, cab and home service included.
     */
    private boolean showExactMatch = false;
    private boolean showDeliveryPreference = false;
    private final LocalizationDB localizationDB = LocalizationDB.getInstance();

    /**
     * Stores the flat id under the key setUp reads back; passing -1 makes setUp fall back to the
     * stored preference.
     */
    public static void start(Context context, long flatId) {
        Intent starter = new Intent(context, CreateExpectedVisitorLandingActivity.class);
        starter.putExtra(BUNDLE_FLAT_ID, flatId);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutRes() {
        return com.bralenia.adda.R.layout.activity_create_expected_landing;
    }

    @Override
    protected void setUp(Bundle savedInstanceState) {
        setTitle(localizationDB.getString("gatekeeper_expected_visitor"));

        TextView tvHeader = findViewById(R.id.tv_header);
        TextView tvCab = findViewById(com.bralenia.adda.R.id.tv_cab);
        TextView tvCabDesc = findViewById(com.bralenia.adda.R.id.tv_cab_desc);
        TextView tvDelivery = findViewById(R.id.tv_delivery);
        TextView tvDeliveryDesc = findViewById(com.bralenia.adda.R.id.tv_delivery_desc);
        TextView tvService = findViewById(com.bralenia.adda.R.id.tv_home_service);
        TextView tvServiceDesc = findViewById(com.bralenia.adda.R.id.tv_home_service_desc);
        TextView tvOther = findViewById(com.bralenia.adda.R.id.tv_guest_others);
        TextView tvOtherDesc = findViewById(com.bralenia.adda.R.id.tv_guest_others_desc);

        tvHeader.setText(localizationDB.getString("gatekeeper_who_are_you_expecting"));
        tvCab.setText(localizationDB.getString("gatekeeper_cab"));
        tvCabDesc.setText(localizationDB.getString("gatekeeper_cab_desc"));
        tvDelivery.setText(localizationDB.getString("gatekeeper_delivery"));
        tvDeliveryDesc.setText(localizationDB.getString("gatekeeper_delivery_desc"));
        tvService.setText(localizationDB.getString("gatekeeper_home_service"));
        tvServiceDesc.setText(localizationDB.getString("gatekeeper_home_service_desc"));
        tvOther.setText(localizationDB.getString("gatekeeper_guest_others"));
        tvOtherDesc.setText(localizationDB.getString("gatekeeper_guest_others_desc"));

        // Created before the fetch starts so the click handlers and the response callback never
        // see null lists.
        cabVisitorCompanyDataList = new ArrayList<>();
        deliveryVisitorCompanyDataList = new ArrayList<>();
        homeServiceVisitorCompanyDataList = new ArrayList<>();

        FirebaseAnalyticsHelper.getInstance().sendAnalytics("add_expected_visitor_page_load");

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        if (getIntent() != null) {
            flatId = getIntent().getLongExtra(BUNDLE_FLAT_ID, -1);
        }

        // The fallback reads the flat id saved as a string: "42" becomes 42, while a non-numeric
        // value throws, is ignored and leaves -1.
        if (flatId == -1) {
            try {
                flatId = Long.parseLong(PreferenceHelper.getInstance().getString("flat_id", "-1"));
            } catch (NumberFormatException ignored) {

            }
        }

        // Called only after the lists exist and the flat id is resolved, since the success
        // callback clears and fills those lists.
        getAllCompanyAndPrefData();
    }

    /**
     * Shows a blocking loader and requests all company data. On the main thread it parses the cab,
     * delivery and services blocks of the JSON into the three lists. Either outcome hides the
     * loader, and on failure the error is shown to the user instead. The subscription is
     * registered through addDisposable.
     */
    private void getAllCompanyAndPrefData() {
        showLoading(localizationDB.getString("common_please_wait"));
        addDisposable(ApartmentAddaApp.getInstance().getNetworkComponent().getGatekeeperService()
                .getAllCompanyData("")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseJson -> {
                    // Clearing first keeps a repeated fetch from appending duplicates to lists
                    // that are already filled.
                    cabVisitorCompanyDataList.clear();
                    deliveryVisitorCompanyDataList.clear();
                    homeServiceVisitorCompanyDataList.clear();
                    Gson gson = new Gson();
                    // Each element of a category's companies array maps one-to-one onto a
                    // VisitorCompanyData, in response order.
                    JsonArray companies = responseJson.getAsJsonObject("cab").getAsJsonArray("companies");
                    for (int i = 0; i < companies.size(); i++) {
                        VisitorCompanyData company = gson.fromJson(companies.get(i), VisitorCompanyData.class);
                        cabVisitorCompanyDataList.add(company);
                    }
                    JsonObject deliveryObj = responseJson.getAsJsonObject("delivery");
                    // Besides its companies, the delivery block carries the exact-match and
                    // delivery-preference booleans, read under these exact keys.
                    showExactMatch = deliveryObj.get("show_exact_match").getAsBoolean();
                    showDeliveryPreference = deliveryObj.get("show_delivery_prefrence").getAsBoolean();
                    companies = deliveryObj.getAsJsonArray("companies");
                    for (int i = 0; i < companies.size(); i++) {
                        VisitorCompanyData company = gson.fromJson(companies.get(i), VisitorCompanyData.class);
                        deliveryVisitorCompanyDataList.add(company);
                    }
                    // Home-service companies are read from the block keyed "services".
                    companies = responseJson.getAsJsonObject("services").getAsJsonArray("companies");
                    for (int i = 0; i < companies.size(); i++) {
                        VisitorCompanyData company = gson.fromJson(companies.get(i), VisitorCompanyData.class);
                        homeServiceVisitorCompanyDataList.add(company);
                    }
                    hideLoading();
                }, exception -> {
                    hideLoading();
                    showErrorMessage(exception);
                }));
    }

    @Override
    @OnClick(com.bralenia.adda.R.id.cl_cab)
    public void onCabClicked() {
        // Category labels such as "Cab" are passed as plain strings, together with this category's
        // list and both delivery flags.
        CreateCategoryExpectedVisitorActivity.start(this, flatId, "Cab", cabVisitorCompanyDataList, showExactMatch, showDeliveryPreference);
    }

    @Override
    @OnClick(com.bralenia.adda.R.id.cl_delivery)
    public void onDeliveryClicked() {
        CreateCategoryExpectedVisitorActivity.start(this, flatId, "Delivery", deliveryVisitorCompanyDataList, showExactMatch, showDeliveryPreference);
    }

    @Override
    @OnClick(com.bralenia.adda.R.id.cl_service)
    public void onServiceClicked() {
        CreateCategoryExpectedVisitorActivity.start(this, flatId, "Home Service", homeServiceVisitorCompanyDataList, showExactMatch, showDeliveryPreference);
    }

    @Override
    @OnClick(com.bralenia.adda.R.id.cl_other)
    public void onOtherClicked() {
        // Other guests skip company data and go straight to the guest screen, with a
        // slide-in-from-right transition.
        startActivity(CreateExpectedGuestActivity.newInstance(this));
        overridePendingTransition(com.bralenia.adda.R.anim.slide_in_right, com.bralenia.adda.R.anim.slide_out_left);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the visitor form request with RESULT_OK closes the landing screen; any other result
        // leaves it open, and the super call runs in every case.
        if (requestCode == INTENT_VISITOR_FORM && resultCode == RESULT_OK) {
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
