/*
 * Lists a flat's pending and collected parcels and lets a resident mark a parcel as already
 * collected. The arguments give the flat id and whether history may be shown. onCreate builds the
 * adapter with its click handlers. onViewReady finds the views and starts loading through
 * ParcelsViewModel; only when history is allowed does it attach the list and observe the parcel
 * and error streams. A confirmed collection calls checkoutParcel, whose reply comes back on the
 * same parcel stream and refreshes the list. onFlatChange reloads for another flat.
 */
package com.bralenia.adda.myUnit.visitor.parcel;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bralenia.adda.CustomWidgets.EmptyView;
import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.dialog.ADDADialog;
import com.bralenia.adda.analytics.FirebaseAnalyticsHelper;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.mvpBaseElements.BaseFragment;

import java.util.List;

public class ParcelsFragment extends BaseFragment {

    private static final String ARG_FLAT_ID = "flat_id";
    private static final String ARG_SHOW_HISTORY = "show_visitor_history";

    private RecyclerView pendingParcelsRv;

    private long mFlatId;
    private boolean showVisitorHistory;

    private ParcelsAdapter mPendingAdapter;
    private final LocalizationDB localizationDB = LocalizationDB.getInstance();

    private TextView tvEmptyList;
    private ProgressBar pbEmptyList;
    private EmptyView emptyView;
    private LinearLayout llEmptyList;
    private ParcelsViewModel viewModel;

    public static ParcelsFragment newInstance(final long flatId, boolean showVisitorHistory) {
        final ParcelsFragment fragment = new ParcelsFragment();
        final Bundle args = new Bundle();
        args.putLong(ARG_FLAT_ID, flatId);
        args.putBoolean(ARG_SHOW_HISTORY, showVisitorHistory);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mFlatId = getArguments().getLong(ARG_FLAT_ID);
            showVisitorHistory = getArguments().getBoolean(ARG_SHOW_HISTORY);
        }

        final Context context = getContext();
        // Without a context no adapter is built, so mPendingAdapter stays null for this instance.
        if (context == null) return;

        mPendingAdapter = new ParcelsAdapter(context, new ParcelsAdapter.ItemListener() {
            @Override
            public void onItemClick(Parcel parcel) {
                ParcelDetailActivity.start(context, parcel);
            }

            @Override
            public void onAlreadyCollectedClick(Parcel parcel) {
                // Asks for confirmation first, because a yes sends a checkout to the server using
                // the parcel's stored OTP.
                new ADDADialog(context).setHeader(localizationDB.getString("common_are_you_sure"))
                        .setBodyText(localizationDB.getString("gatekeeper_sure_want_mark_parcel_collected"))
                        .setPositive(localizationDB.getString("common_yes"))
                        .setNeutral(localizationDB.getString("common_no"))
                        .setListener((dialog, which) -> {
                            // Only the positive button marks the parcel collected; any other
                            // button just dismisses.
                            if (which == ADDADialog.BUTTON_POSITIVE) {
                                onParcelCollected(parcel);
                            }
                            dialog.dismiss();
                        })
                        .build()
                        .show();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.parcels_fragment, container, false);
    }

    @Override
    protected void onViewReady(@NonNull View view) {
        pendingParcelsRv = view.findViewById(R.id.pending_parcels_rv);
        tvEmptyList = view.findViewById(com.bralenia.adda.embassy.R.id.tvEmptyList);
        emptyView = view.findViewById(com.bralenia.adda.embassy.R.id.tvStatus);
        pbEmptyList = view.findViewById(com.bralenia.adda.embassy.R.id.pbEmptyList);
        llEmptyList = view.findViewById(com.bralenia.adda.embassy.R.id.llEmptyList);
        tvEmptyList.setText(localizationDB.getString("common_loading_message"));
        emptyView.setMessage(localizationDB.getString("common_loading_message"));
        Context context = view.getContext();
        // Scoped to this fragment, so the view model survives configuration changes. Its
        // repository is shared, so a LiveData may already hold the last posted value, which an
        // observer receives at once.
        viewModel = new ViewModelProvider(this).get(ParcelsViewModel.class);
        // Loading starts even when history is hidden; in that case the results are simply never
        // observed.
        viewModel.load(mFlatId);
        // Without history access only a notice is shown, and the list, adapter and observers are
        // never set up.
        if (!showVisitorHistory) {
            pbEmptyList.setVisibility(View.GONE);
            tvEmptyList.setText(localizationDB.getString("gatekeeper_parcel_list_only_viewed_by_residents"));
            return;
        }

        pendingParcelsRv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        pendingParcelsRv.setAdapter(mPendingAdapter);
        viewModel.getParcelList().observe(this, parcelList -> {
            // This also ends the loading state started by onParcelCollected, since a checkout
            // reply arrives through this same observer.
            hideLoading();
            llEmptyList.setVisibility(View.VISIBLE);
            pendingParcelsRv.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            mPendingAdapter.setParcels(parcelList);
            pbEmptyList.setVisibility(View.GONE);
            // The empty text appears only when both lists are empty; a single collected parcel
            // with no pending ones still hides it.
            checkAndShowEmptyView(parcelList.getPendingParcels(), parcelList.getCollectedParcels());
        });

        // Any error hides the list container and shows the message in the empty view, with its
        // spinner turned off.
        viewModel.getErrorMsg().observe(this, msg -> {
            hideLoading();
            llEmptyList.setVisibility(View.GONE);
            pendingParcelsRv.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setBackgroundColor(Color.TRANSPARENT);
            emptyView.setMessage(msg);
            emptyView.hideLoading();
        });
    }

    /**
     * Sets only the empty text's visibility and wording; the list itself was already filled by the
     * adapter.
     */
    private void checkAndShowEmptyView(List<Parcel> pendingParcels, List<Parcel> collectedParcels) {
        if (pendingParcels.isEmpty() && collectedParcels.isEmpty()) {
            tvEmptyList.setVisibility(View.VISIBLE);
            tvEmptyList.setText(localizationDB.getString("gatekeeper_no_parcels"));
        } else {
            tvEmptyList.setVisibility(View.GONE);
        }
    }

    public void onFlatChange(String flatid) {
        // Ignored until onViewReady has created the view model, and also while the fragment is
        // detached or being removed.
        if (!isAdded() || isRemoving() || viewModel == null) return;
        // flatid must parse as a decimal long; anything else throws NumberFormatException before
        // any reload.
        mFlatId = Long.parseLong(flatid);
        viewModel.load(mFlatId);
    }

    /**
     * Shows a blocking loading state, sends the checkout and logs an analytics event. The result
     * comes back through the observers set up in onViewReady.
     */
    private void onParcelCollected(Parcel parcel) {
        showLoading(localizationDB.getString("common_loading_message"));
        viewModel.checkoutParcel(parcel);
        FirebaseAnalyticsHelper.getInstance().sendAnalytics("parcel_already_collected_marked");
    }
}
