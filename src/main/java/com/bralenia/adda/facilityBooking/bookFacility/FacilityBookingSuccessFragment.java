/*
 * Shows the result screen after a facility booking. newInstance packs the booking cost, date, flat
 * id and server response into the arguments, and onCreate unpacks them, parsing the response
 * string back into a JsonObject. onViewReady then sets the localized labels and picks the title
 * and message from the response. It uses the response flags and the cost figures to decide which
 * cost rows, pay button and visitor option to show, and wires the two buttons. When the booking
 * cost is zero it may also open the app feedback dialog, depending on stored preferences.
 */
package com.bralenia.adda.facilityBooking.bookFacility;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.bralenia.adda.UtilityFunctions.Utilities;
import com.bralenia.adda.apartmentaddaactivity.FeatureNotAvailableActivity;
import com.bralenia.adda.appFeedback.AppFeedbackDialog;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.databinding.FragmentFacilityBookingSuccessBinding;
import com.bralenia.adda.facilityBooking.pojo.BookingCost;
import com.bralenia.adda.helpers.PreferenceHelper;
import com.bralenia.adda.mvpBaseElements.BaseFragment;
import com.bralenia.adda.myUnit.visitor.create.categoryScreen.CreateExpectedGuestActivity;
import com.bralenia.adda.ui.myUnit.MyDuesDetailTabActivity;
import com.bralenia.adda.utils.JsonUtils;
import com.bralenia.adda.utils.NumberUtils;

public class FacilityBookingSuccessFragment extends BaseFragment {

    /**
     * Shared currency formatter used for every amount shown in the cost table.
     */
    private final NumberUtils mNumberUtils = NumberUtils.INSTANCE;

    /**
     * Argument keys written by newInstance and read back in onCreate; both sides must use the same
     * constants.
     */
    private static final String ARG_COST = "arg_cost";
    private static final String ARG_BOOKING_DATE = "arg_booking_date";
    private static final String ARG_FLAT_ID = "arg_flat_id";
    private static final String ARG_RESPONSE = "arg_response";

    /**
     * Held from onAttach to onDetach and used by the button listeners to start activities.
     */
    private Context mContext;

    private String bookingDate;
    private String flatId;
    private JsonObject responseJson;
    /**
     * Set in onViewReady from the booking cost and read at its end to decide whether to offer the
     * feedback dialog.
     */
    private boolean isFreeFacility;
    /**
     * Both flags start false and change only when the response carries the matching key.
     */
    private boolean hideAddVisitor;
    private boolean showPayButton;

    private FragmentFacilityBookingSuccessBinding binding;
    private BookingCost mBookingCost;

    private LocalizationDB localizationDB = LocalizationDB.getInstance();

    /**
     * The response is stored as its string form because a Bundle cannot hold a JsonObject, so
     * response must be non-null here; onCreate parses it back.
     */
    public static FacilityBookingSuccessFragment newInstance(BookingCost bookingCost, String bookingDate, String flatId, JsonObject response) {
        FacilityBookingSuccessFragment fragment = new FacilityBookingSuccessFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_COST, bookingCost);
        args.putString(ARG_BOOKING_DATE, bookingDate);
        args.putString(ARG_FLAT_ID, flatId);
        args.putString(ARG_RESPONSE, response.toString());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void inflateWithViewBinding(@Nullable ViewGroup container) {
        binding = FragmentFacilityBookingSuccessBinding.inflate(getLayoutInflater(), container, false);
    }

    @Override
    protected void destroyViewBinding() {
        binding = null;
    }

    @Override
    protected ViewBinding getViewBinding() {
        return binding;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onDetach() {
        mContext = null;
        super.onDetach();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mBookingCost = bundle.getParcelable(ARG_COST);
            bookingDate = bundle.getString(ARG_BOOKING_DATE);
            flatId = bundle.getString(ARG_FLAT_ID);
            // Rebuilds the JsonObject from the string that newInstance stored.
            responseJson = JsonParser.parseString(bundle.getString(ARG_RESPONSE, "")).getAsJsonObject();
        }
    }

    @Override
    protected void onViewReady(@NonNull View view) {
        binding.tvCost.setText(localizationDB.getString("common_cost"));
        binding.tvTotal.setText(localizationDB.getString("common_total"));
        binding.tvRefundableDeposit.setText(localizationDB.getString("facilities_refundable_deposit"));
        binding.payBtn.setText(localizationDB.getString("common_pay_online"));
        binding.tvAddExpectedVisitor.setText(localizationDB.getString("facilities_add_expected_visitor_right_from_here"));
        binding.addExpectedBtn.setText(localizationDB.getString("facilities_add_expected_visitor"));
        binding.taxLabelTv.setText("GST");
        String defaultTitle = localizationDB.getString("facilities_booking_awaiting_confirmation_from_community_management");
        // A server-supplied message overrides the localized default only when the key is present.
        String title = responseJson.has("primary_success_message") ? responseJson.get("primary_success_message").getAsString() : defaultTitle;
        binding.titleTv.setText(title);
        String defaultMessage = localizationDB.getString("facilities_get_mail_once_confirmed");
        String message = responseJson.has("secondary_success_message") ? responseJson.get("secondary_success_message").getAsString() : defaultMessage;
        // An empty secondary message, for example one sent blank by the server, hides the message
        // view instead of showing an empty line.
        if (message.isEmpty()) {
            binding.messageTv.setVisibility(View.GONE);
        } else {
            binding.messageTv.setVisibility(View.VISIBLE);
            binding.messageTv.setText(message);
        }
        if (responseJson.has("should_hide_add_visitor_option")) {
            hideAddVisitor = responseJson.get("should_hide_add_visitor_option").getAsBoolean();
        }
        if (responseJson.has("show_payonline")) {
            showPayButton = responseJson.get("show_payonline").getAsBoolean();
        }
        // There is no else branch, so when the flag is false the row keeps whatever visibility the
        // layout gives it.
        if (hideAddVisitor) {
            binding.addVisitorLl.setVisibility(View.GONE);
        }
        if (showPayButton) {
            binding.payBtn.setVisibility(View.VISIBLE);
        } else {
            binding.payBtn.setVisibility(View.GONE);
        }
        // Cost rows are chosen by the amounts. With cost 0 and deposit 0 the whole table is
        // hidden. With cost 0 and a deposit, rows 0 to 2 are hidden and only the deposit is filled
        // in. Otherwise every amount is filled, and row 3 is hidden when the deposit is 0.
        if (mBookingCost.getCost() == 0) {
            isFreeFacility = true;
            if (mBookingCost.getRefundableDeposit() == 0) {
                binding.costTable.setVisibility(View.GONE);
            } else {
                binding.costTable.getChildAt(0).setVisibility(View.GONE);
                binding.costTable.getChildAt(1).setVisibility(View.GONE);
                binding.costTable.getChildAt(2).setVisibility(View.GONE);
                binding.refundTv.setText(mNumberUtils.getCurrencyValue(mBookingCost.getRefundableDeposit(), null));
            }
        } else {
            isFreeFacility = false;
            // The payable total is cost plus tax and leaves out the refundable deposit; for
            // example, cost 500 and tax 90 give 590.
            float payable = mBookingCost.getCost() + mBookingCost.getGst();
            binding.costTv.setText(mNumberUtils.getCurrencyValue(mBookingCost.getCost(), null));
            binding.taxTv.setText(mNumberUtils.getCurrencyValue(mBookingCost.getGst(), null));
            binding.refundTv.setText(mNumberUtils.getCurrencyValue(mBookingCost.getRefundableDeposit(), null));
            binding.payableTv.setText(mNumberUtils.getCurrencyValue(payable, null));
            if (mBookingCost.getRefundableDeposit() == 0) {
                binding.costTable.getChildAt(3).setVisibility(View.GONE);
            }
        }
        binding.payBtn.setOnClickListener(v -> {
            // The fallback is parsed before the lookup runs, so flatId must hold a number even
            // when the response supplies payonline_flat_id.
            long id = JsonUtils.getLong(responseJson, "payonline_flat_id", Long.parseLong(flatId));
            MyDuesDetailTabActivity.start(mContext, String.valueOf(id));
        });
        binding.addExpectedBtn.setOnClickListener(v -> {
            // A stored value of -1 means the preference was never written; only exactly 1 counts
            // as premium and opens the guest screen.
            int isGatekeeperPrimium = PreferenceHelper.getInstance().getInt("is_gatekeeper_premium", -1);
            boolean isVisitorPremium = isGatekeeperPrimium == 1;
            if (isVisitorPremium) {
                startActivity(CreateExpectedGuestActivity.newInstance(mContext));
            } else {
                startActivity(new Intent(mContext, FeatureNotAvailableActivity.class));
            }
        });
        // Only free bookings reach the feedback prompt; paid bookings never open it from here.
        if (isFreeFacility) {
            openAppFeedBackDialog();
        }
    }

    /**
     * The dialog opens only when the user has not opted out of ratings and the utility check
     * reports no recent showing. It is attached to the child fragment manager.
     */
    private void openAppFeedBackDialog() {
        if (!PreferenceHelper.getAppPreferences().getBoolean("do_not_show_rating")
                && !Utilities.appFeedBackPopUpOpenInLast30Days()) {
            AppFeedbackDialog appFeedbackDialog = AppFeedbackDialog.newInstance();
            appFeedbackDialog.show(getChildFragmentManager());
        }
    }
}
