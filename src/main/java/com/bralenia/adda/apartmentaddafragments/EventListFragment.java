/*
 * Lists activities and filters them by name. Each onStart posts an "activity.list" request;
 * handleEventListing clears the shared upcomingActivities list, refills it from the upcoming and
 * current arrays, marks the ones the user attends and refreshes the adapter, which onViewReady
 * built over that same list. Typing in the search box narrows what the adapter shows without
 * changing the full list. The loading text, progress bar, search card and empty-state view are
 * switched on or off by the outcome.
 */
package com.bralenia.adda.apartmentaddafragments;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.bralenia.adda.CustomWidgets.EmptyStateView;
import com.bralenia.adda.Interfaces.VolleyResponseListener;
import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.StringUtils;
import com.bralenia.adda.analytics.FirebaseAnalyticsHelper;
import com.bralenia.adda.apartmentaddaactivity.EventActivity;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.helpers.UrlHelper;
import com.bralenia.adda.helpers.VolleyRequest;
import com.bralenia.adda.listadapters.EventsListAdapter;
import com.bralenia.adda.mvpBaseElements.BaseFragment;
import com.bralenia.adda.pojo.UpcomingActivity;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EventListFragment extends BaseFragment implements VolleyResponseListener {

    // Constants
    private static final int CALL_ACTIVITIES = 1;
    /**
     * Request id passed to VolleyRequest and checked in responseReceived.
     */
    private static final String ARGS_TITLE = "args_title";

    private TextView tvEventLodingText;
    private ProgressBar pbEventLoadProgress;
    /**
     * The full, unfiltered list; the adapter is created over this same instance, so it is cleared
     * and refilled in place rather than replaced.
     */
    private final ArrayList<UpcomingActivity> upcomingActivities = new ArrayList<>();
    private EventsListAdapter eventListAdapter;

    private EmptyStateView emptyStateView;
    private AutoCompleteTextView actvSearchAdda;
    private ImageView ivCancel;
    private String title;

    private final LocalizationDB localizationDB = LocalizationDB.getInstance();

    /**
     * Case-insensitive substring match on the event name; an empty query matches every entry, so
     * clearing the box restores the full list. The filtered copy goes to the adapter while
     * upcomingActivities stays whole, and an empty result shows the not-found text.
     */
    private void searchActivity(String searchText) {
        ArrayList<UpcomingActivity> searchList = new ArrayList<>();
        for (UpcomingActivity upcomingActivity : upcomingActivities) {
            if (upcomingActivity.getEventName().toLowerCase().contains(searchText.toLowerCase())) {
                searchList.add(upcomingActivity);
            }
        }
        eventListAdapter.update(searchList);
        if (searchList.isEmpty()) {
            tvEventLodingText.setText(localizationDB.getString("common_not_found"));
            tvEventLodingText.setVisibility(View.VISIBLE);
        }
        else {
            tvEventLodingText.setVisibility(View.GONE);
        }
    }

    public static EventListFragment newInstance(String title) {
        EventListFragment fragment = new EventListFragment();
        Bundle args = new Bundle();
        args.putString(ARGS_TITLE, title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing, null or empty title argument falls back to the localized activities title.
        if (getArguments() != null) {
            title = getArguments().getString(ARGS_TITLE);
            if(TextUtils.isEmpty(title)) {
                title = localizationDB.getString("activities_title");
            }
        }

        else {
            title = localizationDB.getString("activities_title");
        }
        if(getLifecycleActivity()!=null) {
            getLifecycleActivity().setTitle(title);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        callActivities();
    }

    private void callActivities() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("case", "activity.list");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        HashMap<String, String> postData = new HashMap<>();
        postData.put("info", jsonObject.toString());
        new VolleyRequest(postData, UrlHelper.getInstance().indexLoad,
                getLifecycleActivity(), CALL_ACTIVITIES, true, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_event_list, container, false);
    }

    @Override
    protected void onViewReady(View view) {
        FirebaseAnalyticsHelper.getInstance().sendAnalytics("activities_page_opened");

        RecyclerView rvRecyclerView = view.findViewById(R.id.rvRecyclerView);
        ivCancel = view.findViewById(com.bralenia.adda.embassy.R.id.iv_cancel);
        actvSearchAdda = view.findViewById(R.id.actv_adda_search);
        // The hint reuses the title resolved in onCreate, which runs before the view exists.
        actvSearchAdda.setHint(localizationDB.getString("common_search") + " " + title);
        pbEventLoadProgress = view.findViewById(R.id.pbGridviewProgress);
        emptyStateView = view.findViewById(com.bralenia.adda.embassy.R.id.ll_empty_state);
        emptyStateView.setVisibility(View.GONE);
        emptyStateView.setSubHeaderText(localizationDB.getString("common_please_check_community_admin_setup"));
        String header = localizationDB.getString("activities_event_hobby_class_residents");
        // The span texts and spans are paired by index for StringUtils.getAttributedString.
        String[] spanTexts = {localizationDB.getString("common_event"), localizationDB.getString("activities_hobby_class")};
        StyleSpan[] spans = {new StyleSpan(Typeface.BOLD), new StyleSpan(Typeface.BOLD)};
        emptyStateView.setHeaderText(StringUtils.getAttributedString(header, spanTexts, spans));
        tvEventLodingText = view.findViewById(R.id.tvEmptyGridViewText);
        tvEventLodingText.setText(localizationDB.getString("activities_loading"));
        // The host must be an EventActivity or this cast throws.
        eventListAdapter = new EventsListAdapter((EventActivity) getLifecycleActivity(),
                upcomingActivities);
        rvRecyclerView.setLayoutManager(new LinearLayoutManager(getLifecycleActivity(),
                RecyclerView.VERTICAL, false));
        rvRecyclerView.setAdapter(eventListAdapter);
        actvSearchAdda.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The cancel icon shows only while there is text, and every change reruns the
                // search.
                if (s.toString().isEmpty()) {
                    ivCancel.setVisibility(View.GONE);
                } else {
                    ivCancel.setVisibility(View.VISIBLE);
                }
                searchActivity(s.toString());
            }
        });
        // Clearing the text fires afterTextChanged, which hides this icon and restores the full
        // list.
        ivCancel.setOnClickListener(v -> actvSearchAdda.setText(""));
    }

    @Override
    public void errorReceived(VolleyError error, int requestID) {
        // Replaces the loading text with a connection message.
        tvEventLodingText.setText(localizationDB.getString("common_please_check_internet_try_again"));
    }

    private void handleEventListing(JSONObject response) throws Exception {
        upcomingActivities.clear();

        // All three arrays under "data" are required; a missing key throws after the list has
        // already been cleared.
        JSONArray upcomingActivity = response.getJSONObject("data").getJSONArray("upcomingActivity");
        JSONArray currentActivity = response.getJSONObject("data").getJSONArray("currentActivity");
        JSONArray userActivityAttending = response.getJSONObject("data").getJSONArray("userActivityAttending");

        Gson gson = new Gson();

        // Upcoming entries come first, then current ones, each in the order received.
        for (int i = 0; i < upcomingActivity.length(); i++) {
            upcomingActivities.add(gson.fromJson(upcomingActivity.getJSONObject(i).toString(), UpcomingActivity.class));
        }

        for (int i = 0; i < currentActivity.length(); i++) {
            upcomingActivities.add(gson.fromJson(currentActivity.getJSONObject(i).toString(), UpcomingActivity.class));
        }

        ArrayList<UpcomingActivity> userActivityAttendings = new ArrayList<>();

        // Attendance entries are parsed as UpcomingActivity and used only for their eventId.
        for (int i = 0; i < userActivityAttending.length(); i++) {
            userActivityAttendings.add(gson.fromJson(userActivityAttending.getJSONObject(i).toString(), UpcomingActivity.class));
        }

        // Every listed entry whose eventId equals an attended one, ignoring case, gets attending
        // "YES", so an event present in both the upcoming and current arrays is marked twice.
        for (UpcomingActivity attendance : userActivityAttendings) {
            for(UpcomingActivity listed : upcomingActivities) {
                if(attendance.getEventId().equalsIgnoreCase(listed.getEventId())) {
                    listed.setAttending("YES");
                }
            }
        }

        eventListAdapter.notifyDataSetChanged();
        // An empty result hides the search card and loading text and shows the empty-state view;
        // otherwise the search card is shown. The progress bar is hidden in both cases.
        if (upcomingActivities.isEmpty()) {
            flSearch.setVisibility(View.GONE);
            tvEventLodingText.setVisibility(View.GONE);
            emptyStateView.setVisibility(View.VISIBLE);
        }
        else {
            flSearch.setVisibility(View.VISIBLE);
            emptyStateView.setVisibility(View.GONE);
            tvEventLodingText.setVisibility(View.GONE);
        }
        pbEventLoadProgress.setVisibility(View.GONE);
    }

    /**
     * Assigned by EventListFragment_ViewBinding and left package-private so that class can set it.
     */
    @BindView(R.id.fl_search)
    CardView flSearch;

    @Override
    public void responseReceived(String response, int requestId) {
        // Parse and handling errors are only printed, and the views are left as they were.
        try {
            JSONObject jsonObject = new JSONObject(response);

            if (requestId == CALL_ACTIVITIES) {
                handleEventListing(jsonObject);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
