/*
 * Shows a unit's dues overview: it inflates the dues layout, sets localized text on the two
 * buttons, prepares the dues list with a vertical layout and spacing, and handles the pay-now
 * button. newInstance packs the inputs into the fragment's Bundle under the BUNDLE_ keys. The view
 * fields are filled by MyUnitDuesOverviewFragment_ViewBinding, which also routes b_pay_dues clicks
 * to onPayNowClicked. The current flat id comes from a MyUnitViewModel scoped to the hosting
 * activity, so that state is shared with other fragments of the same activity.
 */
package com.bralenia.adda.myUnit.landing.dues;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralenia.adda.analytics.FirebaseAnalyticsHelper;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.embassy.R;
import com.bralenia.adda.mvpBaseElements.BaseFragment;
import com.bralenia.adda.payment.PaymentActivity;
import com.bralenia.adda.pojo.FlatDetails;
import com.bralenia.adda.ui.myUnit.MyUnitViewModel;
import com.bralenia.adda.views.recyclerItemDecorations.SpaceDecoration;

import java.util.ArrayList;

@SuppressWarnings("ConstantConditions")
public class MyUnitDuesOverviewFragment extends BaseFragment  {

    /**
     * Keys of the arguments Bundle; newInstance writes each one once.
     */
    private static final String BUNDLE_FLAT_DATA = "flat_data";
    private static final String BUNDLE_DUES_DATA = "dues_data";
    private static final String BUNDLE_ACC_STATEMENT = "acc_statement";
    private static final String BUNDLE_COMMON_PAY = "common_pay";
    private static final String BUNDLE_SHOULD_EXPAND_DUES = "should_expand_dues";

    /**
     * Bound fields are package-private so the binding class in this package can assign them
     * directly.
     */
    @BindView(R.id.tv_message)
    TextView tvMessage;

    @BindView(com.bralenia.adda.R.id.card_view_dues)
    CardView duesCard;

    @BindView(R.id.b_pay_dues)
    Button bPayDues;

    @BindView(R.id.b_already_paid)
    Button bAlreadyPaid;

    @BindView(com.bralenia.adda.R.id.dues_options)
    RecyclerView duesList;

    @BindView(com.bralenia.adda.R.id.bottom_help_text)
    TextView helpTextView;


    private LocalizationDB localizationInstance;

    private MyUnitViewModel viewModel;

    /**
     * Inputs go into the arguments Bundle instead of constructor parameters so they survive the
     * system recreating the fragment with its no-argument constructor.
     */
    public static MyUnitDuesOverviewFragment newInstance(FlatDetails currentFlat,
                                                         ArrayList<MyUnitDuesData> duesData,
                                                         String accStatementUrl,
                                                         boolean commonPay,
                                                         boolean shouldExpandDues) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(BUNDLE_FLAT_DATA, currentFlat);
        bundle.putParcelableArrayList(BUNDLE_DUES_DATA, duesData);
        bundle.putString(BUNDLE_ACC_STATEMENT, accStatementUrl);
        bundle.putBoolean(BUNDLE_COMMON_PAY, commonPay);
        bundle.putBoolean(BUNDLE_SHOULD_EXPAND_DUES, shouldExpandDues);
        MyUnitDuesOverviewFragment myUnitDuesOverviewFragment = new MyUnitDuesOverviewFragment();
        myUnitDuesOverviewFragment.setArguments(bundle);
        return myUnitDuesOverviewFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        return inflater.inflate(com.bralenia.adda.R.layout.fragment_my_unit_dues_overview,
                container,
                false);
    }

    @Override
    protected void onViewReady(View v) {
        // Button labels are looked up by key in the localization store rather than taken from the
        // layout.
        localizationInstance = LocalizationDB.getInstance();
        bAlreadyPaid.setText(localizationInstance.getString("myunit_landing_already_paid"));
        bPayDues.setText(localizationInstance.getString("common_pay_now"));

        // Scoping the ViewModel to the activity returns the same instance that other fragments of
        // that activity receive, so viewModel shares their state.
        viewModel = new ViewModelProvider(getBaseActivity()).get(MyUnitViewModel.class);

        // The list scrolls vertically, and SpaceDecoration adds white spacing between its items.
        duesList.setLayoutManager(new LinearLayoutManager(v.getContext()));
        SpaceDecoration spaceDecoration = new SpaceDecoration(v.getContext(),
                ContextCompat.getColor(v.getContext(), com.bralenia.adda.R.color.white), 8);
        duesList.addItemDecoration(spaceDecoration);

        MyUnitDuesAdapter myUnitDuesAdapter = new MyUnitDuesAdapter();
        DuesAdapter duesAdapter = new DuesAdapter();
    }

    @OnClick(R.id.b_pay_dues)
    void onPayNowClicked() {
        try {
            // Example: a flat id of "1024" opens the payment page for flat 1024L; a non-numeric or
            // null id makes parseLong throw NumberFormatException, handled below.
            long currentFlat = Long.parseLong(viewModel.getCurrentFlatId());
            PaymentActivity.openPaymentPage(getLifecycleActivity(), currentFlat);
        } catch (NumberFormatException e) {
            // Without a usable flat id, the overload without a flat argument is opened.
            PaymentActivity.openPaymentPage(getLifecycleActivity());
        }
        // The analytics event is sent after either branch, so every click is counted once.
        FirebaseAnalyticsHelper.getInstance().sendAnalytics("mydues_paynow_clicked");
    }

}
