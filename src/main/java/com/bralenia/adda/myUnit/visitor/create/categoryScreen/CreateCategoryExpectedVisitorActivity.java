/*
 * Hosts the add-expected-visitor flow for one category. start packs the flat id, category, company
 * list and two flags into the intent; setUp reads them, falls back to the stored flat_id
 * preference when no id came, sets the title and loads that category's form fragment into
 * fl_container. As CreateExpectedVisitorListener, saveVisitor forwards to a presenter wrapping
 * ExpectedVisitorPresenter, and onVisitorAdded replaces the form with
 * AddExpectedVisitorSuccessFragment in the same container. The presenter is attached at the end of
 * setUp and detached in onDestroy.
 */
package com.bralenia.adda.myUnit.visitor.create.categoryScreen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.embassy.R;
import com.bralenia.adda.helpers.PreferenceHelper;
import com.bralenia.adda.mvpBaseElements.BaseActivity;
import com.bralenia.adda.myUnit.visitor.create.InviteExpectedVisitorPostData;
import com.bralenia.adda.myUnit.visitor.landing.expected.ExpectedVisitorPresenter;

import java.util.ArrayList;

public class CreateCategoryExpectedVisitorActivity extends BaseActivity implements CreateCategoryExpectedVisitorView, CreateExpectedVisitorListener {
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * The category string chooses the title and the form, and is passed on unchanged to the
     * success fragment.
     */
    private String visitorCategory;
    private long flatId = -1;
    private static final String BUNDLE_FLAT_ID = "flat_id";
    private static final String BUNDLE_CATEGORY_TYPE = "category_type";
    private static final String BUNDLE_COMPANY_DATA_LIST = "company_data_list";
    private static final String BUNDLE_SHOW_EXACT_MATCH = "show_exact_match";
    private static final String BUNDLE_SHOW_DELIVERY_PREFERENCE = "show_delivery_preference";
    private ArrayList<VisitorCompanyData> visitorCompanyDataList;
    private CreateCategoryExpectedVisitorPresenter<CreateCategoryExpectedVisitorView> mPresenter;
    private boolean showExactMatch;
    private boolean showDeliveryPreference;
    private final LocalizationDB localizationDB = LocalizationDB.getInstance();

    public static void start(Activity activity, long flatId, String visitorCategory, ArrayList<VisitorCompanyData> visitorCompanyDataList, boolean showExactMatch, boolean showDeliveryPreference) {
        Intent starter = new Intent(activity, CreateCategoryExpectedVisitorActivity.class);
        starter.putExtra(BUNDLE_FLAT_ID, flatId);
        starter.putExtra(BUNDLE_CATEGORY_TYPE, visitorCategory);
        starter.putParcelableArrayListExtra(BUNDLE_COMPANY_DATA_LIST, visitorCompanyDataList);
        starter.putExtra(BUNDLE_SHOW_EXACT_MATCH, showExactMatch);
        starter.putExtra(BUNDLE_SHOW_DELIVERY_PREFERENCE, showDeliveryPreference);
        activity.startActivity(starter);
        // The slide-in transition is set right after startActivity, and onBackPressed plays the
        // reverse slide.
        activity.overridePendingTransition(com.bralenia.adda.R.anim.slide_in_right, com.bralenia.adda.R.anim.slide_out_left);
    }

    @Override
    protected int getLayoutRes() {
        // The layout and animations come from com.bralenia.adda.R, while view ids such as
        // fl_container come from the imported embassy R.
        return com.bralenia.adda.R.layout.activity_fragment_show;
    }

    @Override
    protected void setUp(Bundle savedInstanceState) {
        appBar.setVisibility(View.VISIBLE);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // Missing extras give a null category and company list, flatId -1, and false for both
        // flags.
        if (getIntent() != null) {
            visitorCategory = getIntent().getStringExtra(BUNDLE_CATEGORY_TYPE);
            flatId = getIntent().getLongExtra(BUNDLE_FLAT_ID, -1);
            visitorCompanyDataList = getIntent().getParcelableArrayListExtra(BUNDLE_COMPANY_DATA_LIST);
            showExactMatch = getIntent().getBooleanExtra(BUNDLE_SHOW_EXACT_MATCH, false);
            showDeliveryPreference = getIntent().getBooleanExtra(BUNDLE_SHOW_DELIVERY_PREFERENCE, false);
        }

        // With no id in the intent, the saved preference string is parsed: "1234" gives 1234, and
        // a missing value reads as "-1" and gives -1.
        if (flatId == -1) {
            try {
                flatId = Long.parseLong(PreferenceHelper.getInstance().getString("flat_id", "-1"));
            } catch (NumberFormatException e) {
                // flatId already -1
            }
        }

        // Delivery, Cab and Home Service load a form, and only the Delivery form receives the
        // exact-match and delivery-preference flags. Guest, Home Services and Others only set the
        // title.
        switch (visitorCategory) {
            case "Delivery":
                setTitle(localizationDB.getString("gatekeeper_delivery"));
                loadFragment(AddExpectedDeliveryFragment.newInstance(flatId, visitorCompanyDataList, showExactMatch, showDeliveryPreference), R.id.fl_container);
                break;
            case "Cab":
                setTitle(localizationDB.getString("gatekeeper_cab"));
                loadFragment(AddExpectedCabFragment.newInstance(flatId, visitorCompanyDataList), R.id.fl_container);

                break;
            case "Guest":
                setTitle(localizationDB.getString("gatekeeper_guest"));
                break;
            case "Home Service":
                setTitle(localizationDB.getString("gatekeeper_home_service"));
                loadFragment(AddExpectedHomeServiceFragment.newInstance(flatId, visitorCompanyDataList), R.id.fl_container);
                break;
            case "Home Services":
                setTitle(localizationDB.getString("gatekeeper_home_services"));
                break;
            case "Others":
                setTitle(localizationDB.getString("gatekeeper_others"));
                break;
            default:
                break;
        }
        // The presenter is built after the form fragment is queued and attached last, with this
        // activity as its view.
        ExpectedVisitorPresenter presenter = new ExpectedVisitorPresenter(this);
        mPresenter = new CreateCategoryExpectedVisitorPresenterImpl<>(presenter);
        mPresenter.onAttach(this);
    }

    @Override
    protected void onDestroy() {
        // Detached before super.onDestroy so the presenter drops its view before the activity is
        // torn down.
        mPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(com.bralenia.adda.R.anim.slide_in_left, com.bralenia.adda.R.anim.slide_out_right);
    }

    @Override
    public void saveVisitor(InviteExpectedVisitorPostData inviteExpectedVisitor) {
        mPresenter.saveVisitor(inviteExpectedVisitor);
    }

    /**
     * The success fragment uses the flatId from this callback, which shadows the field. It always
     * shows the view-all link, since true is passed.
     */
    @Override
    public void onVisitorAdded(String smsText, String visitorCOde, String expectedDate, long flatId, String qrCode) {
        loadFragment(AddExpectedVisitorSuccessFragment.newInstance(visitorCategory, flatId, smsText, visitorCOde, expectedDate, true, qrCode), R.id.fl_container);
    }
}
