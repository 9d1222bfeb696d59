/*
 * Lists a flat's bills for selection and shows a footer with the count and sum of the chosen ones.
 * onCreate sends one request and fills paymentList, which it shares with the adapter, so the reply
 * can land before or after the view exists. updateUI draws only when a view is present; otherwise
 * onViewReady draws. Checkbox taps reach updateFooter through the adapter listener, and
 * updateFooter slides the footer in or out. The host activity must implement PaymentInterface.
 */
package com.bralenia.adda.payment.bills;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.bralenia.adda.ApartmentAddaApp;
import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.StringUtils;
import com.bralenia.adda.UtilityFunctions.dialog.DialogUtils;
import com.bralenia.adda.analytics.FirebaseAnalyticsHelper;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.databinding.FragmentBillSelectionBinding;
import com.bralenia.adda.helpers.PreferenceHelper;
import com.bralenia.adda.mvpBaseElements.BaseFragment;
import com.bralenia.adda.payment.PaymentInterface;
import com.bralenia.adda.utils.JsonUtils;
import com.bralenia.adda.utils.NumberUtils;
import com.bralenia.adda.utils.ResponseParserUtil;
import com.bralenia.adda.views.recyclerItemDecorations.DividerItemDecorator;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;

import top.defaults.drawabletoolbox.DrawableBuilder;

public class BillSelectionFragment extends BaseFragment {

    private static final String ARG_FLAT_ID = "flat_id";
    private static final String ARG_BILLNO = "bill_no";

    /**
     * Stays -1 when the fragment has no arguments, and is then sent as flat_id.
     */
    private long currentFlatId = -1;
    private boolean isStripePaymentMethod;

    /**
     * Number of the bill to pre-check. When it is null, bills start as Gson parsed them.
     */
    private String billNo;
    private PaymentInterface mInterface;
    private ArrayList<BillDetails> paymentList;

    @BindView(R.id.tvBillInfo)
    TextView tvBillInfo;
    @BindView(com.bralenia.adda.embassy.R.id.lsGeneralListView)
    RecyclerView rvPaymentList;
    @BindView(com.bralenia.adda.embassy.R.id.tvEmptyList)
    TextView tvEmpty;
    @BindView(com.bralenia.adda.embassy.R.id.pbEmptyList)
    ContentLoadingProgressBar pbEmpty;
    private BillListAdapter productListAdapter;
    @BindView(R.id.footer_ll)
    LinearLayout footerLL;

    private LocalizationDB localizationInstance;

    public BillSelectionFragment() {
        // Required empty public constructor
    }

    public static BillSelectionFragment newInstance(long flatid, String billNo) {
        BillSelectionFragment fragment = new BillSelectionFragment();
        Bundle args = new Bundle();
        args.putLong(ARG_FLAT_ID, flatid);
        args.putString(ARG_BILLNO, billNo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            billNo = getArguments().getString(ARG_BILLNO);
            currentFlatId = getArguments().getLong(ARG_FLAT_ID);
        }

        // The list and adapter are made here rather than with the view, so loaded bills survive
        // view recreation while the fragment lives.
        paymentList = new ArrayList<>();
        productListAdapter = new BillListAdapter(getContext(), paymentList);
        // Every checkbox toggle recomputes the footer from the whole list.
        productListAdapter.setItemListener(product -> updateFooter());

        JsonObject body = new JsonObject();
        body.addProperty("flat_id", currentFlatId);
        body.addProperty("case", "myflat.payonline");
        // The body carries flat_id and case. Results are observed on the main thread because the
        // handlers change views and the shared list.
        ApartmentAddaApp.getInstance().getNetworkComponent().getPaymentService().indexLoad(body.toString())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(jsonObject -> {
                    final Gson gson = new Gson();
                    // Either key may be absent. Each key that is present gets parsed, pg first.
                    if (jsonObject.has("pg"))
                        parsePG(jsonObject, gson);
                    if (jsonObject.has("duesOverview"))
                        parseDues(jsonObject, gson);
                }, e -> {
                    // The error takes the place of the loading message. Without a view there is
                    // nothing to update.
                    if (getView() == null) return;
                    tvEmpty.setText(StringUtils.getErrorString(e));
                    pbEmpty.setVisibility(View.GONE);
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bill_selection, container, false);
    }

    @Override
    protected void onViewReady(View view) {
        localizationInstance = LocalizationDB.getInstance();

        rvPaymentList.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayout.VERTICAL, false));
        // A flat divider of height 2 in the general background colour, drawn between rows.
        Drawable dividerDrawable = new DrawableBuilder()
                .solidColor(ContextCompat.getColor(getContext(), R.color.general_background))
                .height(2)
                .build();
        rvPaymentList.addItemDecoration(new DividerItemDecorator(dividerDrawable, LinearLayout.VERTICAL));
        rvPaymentList.setAdapter(productListAdapter);

        // An empty list means the reply has not come yet or held no bills, so show the loading
        // text and hide the footer. Otherwise the view is being rebuilt over loaded data, so
        // redraw the list and the footer.
        if (paymentList.isEmpty()) {
            tvEmpty.setText(localizationInstance.getString("common_loading_message"));
            tvBillInfo.setText(localizationInstance.getString("myunit_landing_pay_now_no_bills_selected"));

            // Posted so the footer is measured before it moves down by its own height. footerLL is
            // checked because unbinding may clear it before the post runs.
            footerLL.post(() -> {
                if (footerLL == null) return;
                footerLL.animate().translationY(footerLL.getMeasuredHeight());
                footerLL.setVisibility(View.GONE);
            });
        } else {
            updateUI();
            updateFooter();
        }

        FragmentBillSelectionBinding binding = FragmentBillSelectionBinding.bind(view);
        binding.tvProceedPayment.setText(localizationInstance.getString("common_proceed"));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException when the host does not implement PaymentInterface.
        mInterface = (PaymentInterface) context;
    }

    @Override
    public void onDetach() {
        mInterface = null;
        super.onDetach();
    }

    @OnClick(R.id.tvProceedPayment)
    public void onProceedClicked() {
        ArrayList<BillDetails> tempList = new ArrayList<>();
        // Gathers the checked bills in list order.
        for (BillDetails bill : paymentList) {
            if (bill.isEnabled) {
                tempList.add(bill);
            }
        }

        FirebaseAnalyticsHelper.getInstance().sendAnalytics("proceed_after_invoice_selection_clicked");
    }

    private void parsePG(JsonObject jsonObject, Gson gson) {
        JsonObject PGObject = jsonObject.getAsJsonObject("pg");
        ResponseParserUtil.INSTANCE.handlePayUdataResponse(PGObject);
        isStripePaymentMethod = JsonUtils.getInt(PGObject, "provider2_enabled") == 6;
    }

    private void parseDues(JsonObject jsonObject, Gson gson) {
        // Cleared first, so a repeated reply replaces the bills instead of adding to them.
        paymentList.clear();
        JsonArray dues = jsonObject.getAsJsonArray("duesOverview");
        for (int i = 0, count = dues.size(); i < count; i++) {
            BillDetails product = gson.fromJson(dues.get(i), BillDetails.class);
            // With a billNo, only the bill whose billno equals it is checked and all others are
            // unchecked. Without one, isEnabled keeps what Gson set, which is false when the JSON
            // lacks the key.
            if (billNo != null)
                product.isEnabled = product.billno.equals(billNo);

            paymentList.add(product);
        }

        updateUI();
    }
    
    private void updateUI() {
        // The response may arrive after detach, during removal or before the view exists, when
        // touching views would fail. onViewReady then draws the list.
        if (!isAdded() || isRemoving() || getView() == null) {
            return;
        }
        tvEmpty.setText(localizationInstance.getString("myunit_landing_dues_no_dues"));
        // INVISIBLE rather than GONE keeps the empty text's space in the layout when bills exist.
        tvEmpty.setVisibility(paymentList.isEmpty() ? View.VISIBLE : View.INVISIBLE);
        pbEmpty.setVisibility(View.GONE);

        // The list is refreshed only when the stored pg_enabled value is 1. Any other value shows
        // a dialog whose button finishes the activity.
        if (PreferenceHelper.getInstance().getInt("pg_enabled") == 1)
            productListAdapter.notifyDataSetChanged();
        else
            DialogUtils.showOkDialog(getLifecycleActivity(), localizationInstance.getString("myunit_landing_error_payment_gateway"), (dialog, which) -> getLifecycleActivity().finish());
    }

    private void updateFooter() {
        // Counts the checked bills and sums their remaining amounts, each parsed by
        // Float.parseFloat, which throws on null or non-numeric text. For example, checked bills
        // of 120.50 and 79.50 give count 2 and total 200.0, so the plural label is used.
        float total = 0;
        int count = 0;
        for (BillDetails bill : paymentList) {
            if (bill.isEnabled) {
                count++;
                total += Float.parseFloat(bill.remainingAmount);
            }
        }
        // With nothing checked, the footer slides down by its own height and is hidden when the
        // slide ends.
        if (count == 0) {
            final ViewPropertyAnimator animate = footerLL.animate();
            animate.translationY(footerLL.getHeight());
            animate.setListener(new MyAnimatorListenerAdapter(footerLL, false));
        } else {
            final ViewPropertyAnimator animate = footerLL.animate();
            // Slides back to its resting place, and the listener shows it as the slide starts.
            animate.translationY(0);
            if (count > 1)
                tvBillInfo.setText(getResources().getString(R.string.bill_total_with_count, count, localizationInstance.getString("myunit_landing_payment_bill_many"), NumberUtils.formatCurrencyValue(total)));
            else
                tvBillInfo.setText(getResources().getString(R.string.bill_total_with_count, count, localizationInstance.getString("myunit_landing_payment_bill"), NumberUtils.formatCurrencyValue(total)));
            // A new listener replaces the one from an earlier call, so only the latest direction
            // sets visibility.
            animate.setListener(new MyAnimatorListenerAdapter(footerLL, true));
        }
    }

    /**
     * Sets visibility at the end of the slide that keeps the motion on screen: the view is shown
     * at the start when sliding in, and set to gone at the end when sliding out.
     */
    private static class MyAnimatorListenerAdapter extends AnimatorListenerAdapter {

        private final View mView;
        private final boolean mVisible;

        MyAnimatorListenerAdapter(View view, boolean visible) {
            mView = view;
            mVisible = visible;
        }

        @Override
        public void onAnimationStart(Animator animation) {
            if (mVisible)
                mView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            if (!mVisible) {
                mView.setVisibility(View.GONE);
            }
        }
    }
}
