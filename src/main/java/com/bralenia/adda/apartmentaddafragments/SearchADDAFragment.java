/*
 * Lets the user search community content for a query term, filtered by three checkboxes, and shows
 * the results in a list where a tap opens a detail screen. onQueryTextChange only stores the term.
 * Submitting the query or toggling a checkbox calls startRunnable, which schedules a search 500 ms
 * later on a UIHandler. That search calls fetchResults only for a non-empty term. fetchResults
 * sends the term and the checked types through a VolleyRequest, and responseReceived passes the
 * reply to handleSearchResponse, which parses each result with Gson and refreshes the adapter. The
 * handler and the adapter are created in onViewReady, so startRunnable depends on it having run.
 */
package com.bralenia.adda.apartmentaddafragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnItemClick;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.bralenia.adda.Interfaces.OnSearchListenerFragment;
import com.bralenia.adda.Interfaces.VolleyResponseListener;
import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.ViewUtils;
import com.bralenia.adda.apartmentaddaactivity.ShowSearchResultActivity;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.helpers.UIHandler;
import com.bralenia.adda.helpers.UrlHelper;
import com.bralenia.adda.helpers.VolleyRequest;
import com.bralenia.adda.mvpBaseElements.BaseFragment;
import com.bralenia.adda.network.converters.ZonedDateTimeConverter;
import com.bralenia.adda.pojo.ADDASearchResponse;
import com.bralenia.adda.ui.community.ShowNoticeActivity;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public class SearchADDAFragment extends BaseFragment implements OnSearchListenerFragment, VolleyResponseListener {

    @BindView(com.bralenia.adda.embassy.R.id.lsGeneralListView)
    ListView listView;

    @BindView(com.bralenia.adda.embassy.R.id.tvEmptyList)
    TextView tvEmptyView;

    @BindView(com.bralenia.adda.embassy.R.id.pbEmptyList)
    ProgressBar pbEmptyList;

    @BindView(R.id.cbForum)
    CheckBox cbForum;

    @BindView(com.bralenia.adda.embassy.R.id.iv_search)
    ImageView ivSearch;

    @BindView(R.id.cbPolls)
    CheckBox cbPoll;

    @BindView(R.id.cbNotice)
    CheckBox cbNotice;

    public static final String SEARCH_TAG = "adda_search";
    /**
     * Request id given to VolleyRequest and matched again in responseReceived's switch.
     */
    private static final int SEARCH = 1;
    /**
     * These tag strings are attached to the checkboxes and sent by addFilter as the request's
     * "types" values.
     */
    private final String FORUM = "forum";
    private final String POLL = "poll";
    private final String NOTICE = "notice";
    private ADDASearchResultAdapter addaSearchResultAdapter;
    /**
     * Passed to the adapter in onViewReady and then changed in place, with each change followed by
     * notifyDataSetChanged.
     */
    private ArrayList<ADDASearchResponse> addaSearchResult = new ArrayList<>();
    /**
     * Holds the latest query text. It changes on every keystroke, but a search runs only on submit
     * or on a checkbox change.
     */
    private String term;
    private UIHandler handler;
    private final LocalizationDB localizationDB = LocalizationDB.getInstance();

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_search_adda, container, false);
    }

    @Override
    protected void onViewReady(View view) {
        cbForum.setText(localizationDB.getString("community_forum"));
        cbNotice.setText(localizationDB.getString("community_announcements_title"));
        cbPoll.setText(localizationDB.getString("community_poll"));

        // addFilter reads these tags back to build the types array.
        cbForum.setTag(FORUM);
        cbNotice.setTag(NOTICE);
        cbPoll.setTag(POLL);
        handler = new UIHandler();
        // term is usually still null here. startRunnable copies the current term into the
        // adapter's searchTerm before each search.
        addaSearchResultAdapter = new ADDASearchResultAdapter(getLifecycleActivity(), addaSearchResult, term);
        listView.setAdapter(addaSearchResultAdapter);
        listView.setDivider(null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        params.setMargins(10, 0, 10, 0);
        listView.setLayoutParams(params);
        listView.setEmptyView(view.findViewById(com.bralenia.adda.embassy.R.id.llEmptyList));
        ivSearch.setVisibility(View.VISIBLE);
        pbEmptyList.setVisibility(View.GONE);
        tvEmptyView.setText("");
    }

    /**
     * Bound to all three checkboxes. isChecked is ignored because fetchResults re-reads every box.
     */
    @OnCheckedChanged({R.id.cbPolls, R.id.cbForum, R.id.cbNotice})
    void searchMyADDA(boolean isChecked) {
        startRunnable();
    }

    private void startRunnable() {
        addaSearchResultAdapter.searchTerm = term;
        // Removing the pending runnable before posting it again debounces the calls: toggling two
        // boxes within 500 ms sends a single request.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 500);
    }

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // With a null or empty term nothing is sent, for example when a box is toggled before
            // anything has been typed.
            if (term != null && !term.equals("")) {
                fetchResults(term);
            }
        }
    };

    @OnItemClick(com.bralenia.adda.embassy.R.id.lsGeneralListView)
    void fetchData(int position) {
        // Results of type "announcement" open ShowNoticeActivity with the id parsed as a long.
        // Every other type is passed whole as the "data" extra.
        ADDASearchResponse searchResult = addaSearchResultAdapter.getItem(position);
        if (searchResult.type.equals("announcement")) {
            if (getContext() != null) {
                ShowNoticeActivity.start(getContext(), Long.parseLong(searchResult.id));
            }
        } else {
            Intent in = new Intent(getLifecycleActivity(), ShowSearchResultActivity.class);
            in.putExtra("data", searchResult);
            getLifecycleActivity().startActivity(in);
        }
    }

    /**
     * Builds the request in the order forum, notice, poll. For example, the term "water" with
     * Forum and Polls checked gives info = {"query":"water","types":["forum","poll"]}.
     */
    private void fetchResults(String term) {
        JSONArray array = new JSONArray();
        addFilter(cbForum, array);
        addFilter(cbNotice, array);
        addFilter(cbPoll, array);
        this.term = term;
        // With no box checked, a snackbar asks for at least one type, no request is sent and the
        // current list is left as it is.
        if (array.length() == 0) {
            ViewUtils.showSnackBar(getView(), android.R.color.holo_red_light, localizationDB.getString("community_please_select_at_least_one_type"));
        } else {
            // Clearing is needed because handleSearchResponse only appends, so without it results
            // from an earlier search would mix with the new ones.
            addaSearchResult.clear();
            addaSearchResultAdapter.notifyDataSetChanged();
            pbEmptyList.setVisibility(View.VISIBLE);
            ivSearch.setVisibility(View.GONE);
            // While the list is empty, the empty view shows the progress bar and the searching
            // text with the term.
            tvEmptyView.setText(localizationDB.getString("common_only_searching") + " " + term);
            JSONObject object = null;
            try {
                object = new JSONObject();
                object.put("query", term);
                object.put("types", array);
                HashMap<String, String> params = new HashMap<>();
                params.put("info", object.toString());
                // The reply comes back to this fragment's responseReceived or errorReceived with
                // requestID SEARCH.
                new VolleyRequest(params, UrlHelper.getInstance().searchAdda, getLifecycleActivity(), SEARCH, true, this);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void addFilter(CheckBox check, JSONArray array) {
        if (check.isChecked()) {
            array.put(check.getTag().toString());
        }
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        term = newText;
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        term = query;
        startRunnable();
        return true;
    }

    @Override
    public void responseReceived(String response, int requestID) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            switch (requestID) {
                case SEARCH:
                    handleSearchResponse(jsonObject);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleSearchResponse(JSONObject jsonObject) throws Exception {
        // Expects a reply shaped like {"data":{"results":[...]}}. A missing key throws to
        // responseReceived.
        final JSONArray jsonArray = jsonObject.getJSONObject("data").getJSONArray("results");
        int length = jsonArray.length();
        GsonBuilder builder = new GsonBuilder();
        // Date-time fields in the results are parsed as ZonedDateTime using the ISO_DATE_TIME
        // format.
        builder.registerTypeAdapter(ZonedDateTime.class, new ZonedDateTimeConverter(DateTimeFormatter.ISO_DATE_TIME));
        Gson gson = builder.create();
        for (int i = 0; i < length; i++) {
            // getString yields each element's JSON text, which Gson maps onto ADDASearchResponse.
            ADDASearchResponse responseAdda = gson.fromJson(jsonArray.getString(i), ADDASearchResponse.class);
            addaSearchResult.add(responseAdda);
        }
        addaSearchResultAdapter.notifyDataSetChanged();
        pbEmptyList.setVisibility(View.GONE);
        ivSearch.setVisibility(View.GONE);
        // This message becomes visible only if the list is still empty, because the empty view is
        // shown only when the list has no items.
        tvEmptyView.setText(localizationDB.getString("common_no_result_found"));

    }

    @Override
    public void errorReceived(VolleyError error, int requestID) {
        // Updates the views only while the fragment still has a view.
        if (getView() != null) {
            tvEmptyView.setText("No Network");
            pbEmptyList.setVisibility(View.GONE);
        }
    }

}
