/*
 * Lists helpers who are not assigned to a given flat, fetched through StaffPresenter. The flat id
 * comes from the fragment arguments, or from the user's current flat when it is 0. onViewReady
 * creates one ArrayList, hands it to StaffAdapter and starts the first load. Later loads run on a
 * swipe, on a tap on the error text, or on a StaffRefreshEvent from EventBus; the fragment is
 * registered between onCreate and onDestroy. Each response refills the shared list in place. The
 * list, the empty-state panel and the error text are then shown so that only one of them is
 * visible.
 */
package com.bralenia.adda.myUnit.staff.landing;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.android.volley.VolleyError;
import com.binaryfork.spanny.Spanny;
import com.google.gson.Gson;
import com.bralenia.adda.CustomWidgets.EmptyStateView;
import com.bralenia.adda.Interfaces.VolleyResponseListener;
import com.bralenia.adda.analytics.FirebaseAnalyticsHelper;
import com.bralenia.adda.embassy.R;
import com.bralenia.adda.helpers.UserDataHelper;
import com.bralenia.adda.mvpBaseElements.BaseFragment;
import com.bralenia.adda.myUnit.staff.Staff;
import com.bralenia.adda.myUnit.staff.StaffPresenter;
import com.bralenia.adda.myUnit.staff.StaffRefreshEvent;
import com.bralenia.adda.views.recyclerItemDecorations.SpaceDecoration;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class StaffListFragment extends BaseFragment {

    public static final String BUNDLE_FLAT_ID = "flat_id";
    @BindView(com.bralenia.adda.R.id.list)
    RecyclerView rvStaff;
    @BindView(R.id.tvEmptyList)
    TextView tvEmptyList;
    @BindView(R.id.ll_empty_state)
    EmptyStateView llEmptyState;
    @BindView(com.bralenia.adda.R.id.refresh_layout)
    SwipeRefreshLayout swrStaffList;
    /**
     * This same instance is given to StaffAdapter. Loads clear and refill it and never assign a
     * new list, so notifyDataSetChanged reflects the refilled contents.
     */
    private ArrayList<Staff> staffArrayList;
    private StaffAdapter adapter;
    /**
     * 0 means no flat was given. onCreate then tries the user's current flat instead.
     */
    private long flatId = 0;

    public static StaffListFragment newInstance(long flatId) {
        Bundle bundle = new Bundle();
        bundle.putLong(BUNDLE_FLAT_ID, flatId);
        StaffListFragment fragment = new StaffListFragment();
        fragment.setArguments(bundle);
        return fragment;

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before any view exists and unregistered in onDestroy. Events between those
        // points reach onStaffRefresh.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            flatId = getArguments().getLong(BUNDLE_FLAT_ID, 0);
        }

        // A missing or unparsable current flat id leaves flatId at 0, and that 0 is sent to the
        // presenter as is.
        if (flatId == 0) {
            String flatIdStr = UserDataHelper.getCurrentFlatId();
            try {
                flatId = Long.parseLong(flatIdStr);
            } catch (NumberFormatException ignored) {
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Sent each time the view is created, so a fragment whose view is rebuilt logs the event
        // again.
        FirebaseAnalyticsHelper.getInstance().sendAnalytics("allhelper_page_load");
        return inflater.inflate(com.bralenia.adda.R.layout.layout_staff_list, container, false);
    }

    @Override
    protected void onViewReady(View view) {
        Spanny spanny = new Spanny()
                .append("Get Notifications when your ")
                .append("Helpers ", new StyleSpan(Typeface.BOLD))
                .append("enter Community, View ")
                .append("Attendance calendar & more", new StyleSpan(Typeface.BOLD));

        llEmptyState.setHeaderText(spanny);
        llEmptyState.setSubHeaderText("( Please check with Community Admin to setup)");
        rvStaff.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        rvStaff.addItemDecoration(new SpaceDecoration(view.getContext(), ContextCompat.getColor(view.getContext(), com.bralenia.adda.R.color.notification_list_background), 2));
        tvEmptyList.setOnClickListener(v -> getUnassignedStaff());
        swrStaffList.setOnRefreshListener(this::getUnassignedStaff);

        // Created only after the views are bound, so the adapter and the first load both see a
        // ready list.
        staffArrayList = new ArrayList<>();
        adapter = new StaffAdapter(getLifecycleActivity(),staffArrayList, flatId);
        rvStaff.setAdapter(adapter);
        getUnassignedStaff();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Resets the adapter's filter to an empty query on every resume. Before onViewReady runs,
        // the adapter is null and nothing happens.
        applySearch("");
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, because the reload touches the refresh
     * spinner.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStaffRefresh(StaffRefreshEvent refreshEvent) {
        getUnassignedStaff();
    }

    /**
     * Passed to the presenter and echoed back as requestID. The callbacks below do not check it.
     */
    private final int GET_UNASSIGNED_STAFF_LIST = 2;

    private void getUnassignedStaff() {
        // post queues the spinner change on the view's message queue, so it runs on a later UI
        // pass rather than inside this call.
        swrStaffList.post(() -> swrStaffList.setRefreshing(true));
        StaffPresenter.getAllStaffNotAssignedToMyFlat(getLifecycleActivity(),flatId,0, GET_UNASSIGNED_STAFF_LIST, new VolleyResponseListener() {
            @Override
            public void responseReceived(String response, int requestID) {
                // A response can arrive after the fragment has left its activity. The check stops
                // view updates in that case.
                if (!isAdded()) return;
                swrStaffList.setRefreshing(false);
                // Cleared before parsing, so if the JSON is malformed, the list can be left empty
                // or partly filled while the error text shows.
                staffArrayList.clear();
                Gson gson = new Gson();
                JSONArray staffArray;
                try {
                    JSONObject jsonResponse = new JSONObject(response);
                    JSONObject jsonResponseData = jsonResponse.getJSONObject("data");
                    staffArray = jsonResponseData.getJSONArray("staff_list");

                    for (int i = 0; i < staffArray.length(); i++) {
                        // Each array element is turned back into a JSON string and parsed by Gson.
                        // For example, a staff_list of 3 objects adds 3 Staff.
                        staffArrayList.add(gson.fromJson(staffArray.getString(i), Staff.class));
                    }

                    // Zero parsed items show the empty-state panel. One or more show the list.
                    if (staffArrayList.size() < 1) {
                        showEmptyStatus("Nothing Here");
                    } else {
                        hideEmpty();
                    }

                    adapter.notifyDataSetChanged();

                } catch (JSONException e) {
                    Timber.e(e);
                    showEmpty("Error in data.");

                }
            }

            @Override
            public void errorReceived(VolleyError error, int requestID) {
                if (!isAdded()) return;
                swrStaffList.setRefreshing(false);
                // Any Volley failure, such as a timeout or an HTTP error status, shows this text.
                // Tapping the text retries the load.
                showEmpty("Network Error.");
            }
        });
    }

    /**
     * Forwards the query to StaffAdapter.update. It is ignored until onViewReady has created the
     * adapter.
     */
    public void applySearch(String text) {
        if (adapter != null) {
            adapter.update(text);
        }
    }
    /**
     * Shows the EmptyStateView with its button hidden, and hides both the error text and the list.
     */
    private void showEmptyStatus(String msg) {
        llEmptyState.setButtonVisibility(false);
        tvEmptyList.setVisibility(View.GONE);
        llEmptyState.setVisibility(View.VISIBLE);
        rvStaff.setVisibility(View.GONE);
    }

    /**
     * Shows only the plain text view with the given message. Its click listener reloads the list.
     */
    private void showEmpty(String msg) {
        llEmptyState.setVisibility(View.GONE);
        tvEmptyList.setVisibility(View.VISIBLE);
        rvStaff.setVisibility(View.GONE);
        tvEmptyList.setText(msg);
    }

    private void hideEmpty() {
        llEmptyState.setVisibility(View.GONE);
        tvEmptyList.setVisibility(View.GONE);
        rvStaff.setVisibility(View.VISIBLE);
    }
}
