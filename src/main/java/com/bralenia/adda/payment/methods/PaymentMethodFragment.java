/*
 * Screen that lets the user choose how to pay a given amount, handing the choice to the host
 * activity through PaymentInterface. onCreate reads the amount and remarks from the arguments,
 * requests the available methods from the payment service, and builds a PaymentMethodsAdapter over
 * the shared paymentOptions list. The response refills that list in place and pushes the amount,
 * convenience flag and message into the adapter. Tapping a method with sub-options opens a bank
 * picker dialog; tapping any other method reports it at once.
 */
package com.bralenia.adda.payment.methods;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.bralenia.adda.ApartmentAddaApp;
import com.bralenia.adda.R;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.helpers.PreferenceHelper;
import com.bralenia.adda.mvpBaseElements.BaseFragment;
import com.bralenia.adda.payment.PaymentInterface;
import com.bralenia.adda.utils.JsonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class PaymentMethodFragment  extends BaseFragment {

    private static final String ARG_AMOUNT = "selected_amount";
    private static final String ARG_REMARKS = "remark_text";

    private PaymentMethodsAdapter mAdapter;
    private PaymentInterface mInterface;
    /**
     * Same list instance the adapter displays, so clearing and refilling it here followed by
     * notifyDataSetChanged updates the rows without handing the adapter a new list.
     */
    private List<PaymentOption> paymentOptions = new ArrayList<>();
    /**
     * Cached from the server response so onViewReady can reapply them if the response arrived
     * before the view was created.
     */
    private boolean showConvenience;
    private String displayMessage;
    private float amount;
    private String remarks;

    public PaymentMethodFragment() {
        // Required empty public constructor
    }

    /**
     * Amount and remarks travel in the arguments Bundle, so they come back when the fragment is
     * recreated; onCreate reads them under the same keys.
     */
    public static PaymentMethodFragment newInstance(float amount,String remarks) {
        
        PaymentMethodFragment fragment = new PaymentMethodFragment();
        Bundle args = new Bundle();
        args.putFloat(ARG_AMOUNT, amount);
        args.putString(ARG_REMARKS,remarks);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final LocalizationDB localizationInstance = LocalizationDB.getInstance();

        Bundle args = getArguments();
        if (args == null) {
            return;
        }

        amount = args.getFloat(ARG_AMOUNT);
        remarks = args.getString(ARG_REMARKS);

        // The request is only started here; its result is delivered later on the main thread, and
        // by then mAdapter below is assigned.
        getPaymentMethods(amount);

        mAdapter = new PaymentMethodsAdapter(paymentOptions);
        // A method with a non-empty subOptions list needs a bank choice first, so it opens the
        // picker; otherwise its name and category become a new BankingOption whose code and desc
        // stay null.
        mAdapter.setListener(option -> {
            if (option.subOptions != null && !option.subOptions.isEmpty()) {
                showOptions(option.subOptions);
            } else {
                mInterface.setPaymentMethod(new BankingOption(option.optionName, option.category),
                        amount,remarks);
            }

        });

        // Set before any view exists, because the adapter attaches this span to its summary row
        // when that row's holder is first created.
        mAdapter.setConvenienceClickableSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                AlertDialog dialog = new AlertDialog.Builder(widget.getContext(), R.style.AlertDialogLightTheme)
                        .setTitle(localizationInstance.getString("myunit_landing_payment_conv_charges_title"))
                        .setMessage(localizationInstance.getString("myunit_landing_payment_conv_charges_des"))
                        .setPositiveButton(localizationInstance.getString("common_ok"), (d,$) -> d.dismiss())
                        .create();
                dialog.show();
                // The dialog's buttons only exist after show(), so the positive button is
                // recolored after that call.
                dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                        .setTextColor(ContextCompat.getColor(widget.getContext(), R.color.colorPrimary));
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_payment_method, container, false);
    }

    @Override
    protected void onViewReady(View view) {
        RecyclerView rvPaymentMethods = view.findViewById(R.id.lvpaymentmethods);
        rvPaymentMethods.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        rvPaymentMethods.setAdapter(mAdapter);
        // Covers the case where the network response came before the view: the values cached in
        // the fields are pushed into the adapter now.
        showConvenienceView(amount,showConvenience,displayMessage);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host activity must implement PaymentInterface or this cast throws
        // ClassCastException; the reference is dropped again in onDetach.
        mInterface = (PaymentInterface) context;
    }

    @Override
    public void onDetach() {
        mInterface = null;
        super.onDetach();
    }

    private void showOptions(final List<BankingOption> subOptions) {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getLifecycleActivity());
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getLifecycleActivity(),
                android.R.layout.simple_list_item_1);
        // Labels are added in subOptions order, so the clicked index `which` maps straight back to
        // the same element in subOptions.
        for (BankingOption option : subOptions) {
            arrayAdapter.add(option.name + " - " + option.desc);
        }
        // Passing -1 leaves no entry pre-selected; choosing one reports it to the host and closes
        // the dialog.
        dialogBuilder.setSingleChoiceItems(arrayAdapter, -1, (dialog, which) -> {
            final BankingOption option = subOptions.get(which);
            mInterface.setPaymentMethod(option,amount,remarks);
            dialog.dismiss();
        });
        dialogBuilder.show();
    }

    private void getPaymentMethods(float amount) {

        JsonObject requestObject = new JsonObject();
        // The "case" value selects the server-side handler, and the amount lets the server work
        // out charges and messages for that sum.
        requestObject.addProperty("case", "myflat.payonline_screen2_v2");
        requestObject.addProperty("selected_amount", amount);

        ApartmentAddaApp.getInstance().getNetworkComponent().getPaymentService().indexLoad(requestObject.toString())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    Timber.d("%s", response);

                    displayMessage=response.get("display_message").getAsString();
                    // Only a value of exactly 1 hides the convenience text: 1 gives false, and 0
                    // or any other number gives true.
                    showConvenience=response.get("do_not_show_convenience").getAsInt()!=1;

                    showConvenienceView(amount,showConvenience,displayMessage);

                    Gson gson = new Gson();
                    JsonArray paymentOptionsJsonArray = response.getAsJsonArray("payment_methods");
                    // Clearing first makes a repeated response replace the list instead of
                    // appending duplicates.
                    paymentOptions.clear();
                    for (JsonElement paymentOptionElement : paymentOptionsJsonArray) {
                        paymentOptions.add(gson.fromJson(paymentOptionElement, PaymentOption.class));
                    }
                    mAdapter.notifyDataSetChanged();
                    // Stores the response's "provider2_enabled" value in preferences for use
                    // outside this screen.
                    PreferenceHelper.getInstance().saveString("provider2_enabled",
                            JsonUtils.getString(response, "provider2_enabled"));
                }, this::showErrorMessage);
    }

    private void showConvenienceView(float amount, boolean showConvenience, String displayMessage) {
        // Skips the update while the fragment is detached or being removed, since the response can
        // arrive after the user has left the screen.
        if (!isAdded() || isRemoving())
            return;
        mAdapter.setAmount(amount,showConvenience, displayMessage);
    }



}
