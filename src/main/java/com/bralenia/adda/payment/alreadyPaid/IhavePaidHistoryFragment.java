package com.bralenia.adda.payment.alreadyPaid;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.bralenia.adda.Interfaces.OnActivityActionListener;
import com.bralenia.adda.Interfaces.OnAlertDialogButtonClickListener;
import com.bralenia.adda.Interfaces.VolleyResponseListener;
import com.bralenia.adda.R;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.databinding.FragmentIhavePaidHistoryBinding;
import com.bralenia.adda.helpers.UserDataHelper;
import com.bralenia.adda.listadapters.IhavePaidHistoryListAdapter;
import com.bralenia.adda.mvpBaseElements.BaseFragment;
import com.bralenia.adda.pojo.FlatDetails;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IhavePaidHistoryFragment extends BaseFragment implements OnAlertDialogButtonClickListener, OnActivityActionListener, VolleyResponseListener {

    /**
     * Read when the fragment object is constructed, so LocalizationDB must already be usable at
     * that point.
     */
    private final String LOADING_TEXT = LocalizationDB.getInstance().getString("common_loading_message");

    /**
     * Request id that responseReceived matches to route the reply to handlePaidHistory.
     */
    private static final int PAID_HISTORY = 1;
    private static final String BUNDLE_FLAT_ID = "flat_id";
    private static final String BUNDLE_FLAT_LIST = "flat_list";

    private IhavePaidHistoryListAdapter adapter;
    private ProgressBar pbEmptyList;
    private TextView tvEmptyList;
    private ArrayList<FlatDetails> flatDetails;
    private String flatId;
    private LocalizationDB localizationInstance;

    /**
     * Owned by this fragment and shared with the adapter; every change must be followed by
     * notifyDataSetChanged to appear.
     */
    private ArrayList<IhavePaid> ihavePaidHistory = new ArrayList<>();

    public static IhavePaidHistoryFragment newInstance(Bundle bundle) {
        IhavePaidHistoryFragment fragment = new IhavePaidHistoryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void invokeHistory(String flatId) {
        // Does nothing unless the fragment is attached and not being removed; it also needs
        // onViewReady to have created adapter, tvEmptyList and pbEmptyList.
        if (isAdded() && !isRemoving()) {
            // Clearing first means a reload starts from an empty list, which handlePaidHistory
            // then appends to.
            ihavePaidHistory.clear();
            adapter.notifyDataSetChanged();
            tvEmptyList.setText(LOADING_TEXT);
            pbEmptyList.setVisibility(View.VISIBLE);
            IhavePaidActivity.getIhavePaidHistory(PAID_HISTORY, this, flatId, getLifecycleActivity());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        localizationInstance = LocalizationDB.getInstance();
        if (getArguments() != null) {
            // A missing flat_id reads as 0 and becomes "0", which onViewReady replaces with the
            // current flat id.
            flatId = String.valueOf(getArguments().getLong(BUNDLE_FLAT_ID, 0));
            flatDetails = getArguments().getParcelableArrayList(BUNDLE_FLAT_LIST);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ihave_paid_history, container, false);
    }

    @Override
    protected void onViewReady(View view) {
        FragmentIhavePaidHistoryBinding binding = FragmentIhavePaidHistoryBinding.bind(view);

        binding.tvPostedOn.setText(localizationInstance.getString("common_posted_on"));
        binding.tvInstrumentType.setText(localizationInstance.getString("myunit_landing_already_paid_instrument_type"));
        binding.tvAmount.setText(localizationInstance.getString("common_amount"));

        // Example: arguments without flat_id give "0", so the current flat from UserDataHelper is
        // used.
        if (TextUtils.isEmpty(flatId) || "0".equals(flatId)) {
            flatId = UserDataHelper.getCurrentFlatId();
        }
        LinearLayout llEmptyList = view.findViewById(com.bralenia.adda.embassy.R.id.llEmptyList);
        tvEmptyList = view.findViewById(com.bralenia.adda.embassy.R.id.tvEmptyList);
        tvEmptyList.setText(localizationInstance.getString("common_loading_message"));
        pbEmptyList = view.findViewById(com.bralenia.adda.embassy.R.id.pbEmptyList);
        ListView lsGeneralListView = view.findViewById(com.bralenia.adda.embassy.R.id.lsGeneralListView);
        // The empty view shows while the list has no rows, which is why the loading text and
        // progress bar live in it.
        lsGeneralListView.setEmptyView(llEmptyList);
        tvEmptyList.setText(LOADING_TEXT);
        pbEmptyList.setVisibility(View.VISIBLE);
        adapter = new IhavePaidHistoryListAdapter(getLifecycleActivity(), ihavePaidHistory);
        lsGeneralListView.setAdapter(adapter);

        // With a flat list present nothing is loaded here, and loading waits for a later
        // invokeHistory call, such as the one made by the activity's updateHistory.
        if (flatDetails == null || flatDetails.isEmpty()) {
            invokeHistory(flatId);
        }
    }


    @Override
    public void onButtonClick(AlertDialog alertDialog, View v, int requestID, int position) {

    }

    /**
     * User action listener from Activity.
     */
    @Override
    public void activityPerformedAction(Message mAction) {

    }

    private void handlePaidHistory(JSONObject response) throws JSONException {
        // Only the data object is used; a reply without it throws JSONException before the
        // progress bar is hidden, and responseReceived swallows that exception.
        response = response.getJSONObject("data");
        pbEmptyList.setVisibility(View.GONE);
        // The no-history text is set up front but shows only if the list stays empty, since it
        // sits in the empty view.
        tvEmptyList.setText(localizationInstance.getString("myunit_landing_already_paid_no_history_found"));

        // Without a statement array, the list stays empty and the no-history text is shown.
        if (response.has("statement")) {
            JSONArray statements = response.getJSONArray("statement");
            int len = statements.length();

            Gson gson = new Gson();

            for (int i = 0; i < len; i++) {
                // Gson maps each statement entry to IhavePaid through that entry's JSON text.
                IhavePaid ihavePaid = gson.fromJson(statements.getJSONObject(i).toString(), IhavePaid.class);
                ihavePaidHistory.add(ihavePaid);
            }
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void responseReceived(String response, int requestID) {
        try {
            JSONObject json = new JSONObject(response);
            // Replies with any other request id are ignored.
            switch (requestID) {
                case PAID_HISTORY:
                    handlePaidHistory(json);
                    break;

            }
        } catch (JSONException e) {

        }
    }

    @Override
    public void errorReceived(VolleyError error, int requestID) {
        // Only the message changes here; pbEmptyList keeps its current visibility.
        tvEmptyList.setText(localizationInstance.getString("myunit_landing_already_paid_unable_to_fetch_history"));
    }
}
