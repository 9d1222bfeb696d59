/*
 * Lists help tickets of one status, chosen by the "type" argument, and loads them from the server
 * through one request case that takes from, limit and id values. The first load and each
 * endless-scroll page are sent with the SCROLL code and appended to the lists. A swipe refresh, or
 * onStart after the static new-ticket flag is set, is sent with the PULL code and merged into the
 * top. Every reply fills both the open and the resolved lists, but the adapter is bound only to
 * the list that matches this fragment's type. After each merge, setFooter sets the loading footer
 * from the size of the last open batch.
 */
package com.bralenia.adda.apartmentaddafragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.bralenia.adda.CustomWidgets.ApartmentADDARecyclerView;
import com.bralenia.adda.CustomWidgets.ApartmentAddaSwipeToRefresh;
import com.bralenia.adda.Interfaces.VolleyResponseListener;
import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.Utilities;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.helpers.EndlessRecyclerViewScrollListener;
import com.bralenia.adda.helpers.UrlHelper;
import com.bralenia.adda.helpers.VolleyRequest;
import com.bralenia.adda.listadapters.NewSoftwareHelpListAdapter;
import com.bralenia.adda.mvpBaseElements.BaseFragment;
import com.bralenia.adda.pojo.SoftwareHelpTicket;
import com.bralenia.adda.utils.ColorUtils;
import com.bralenia.adda.utils.NumberUtilsKt;
import com.bralenia.adda.views.recyclerItemDecorations.DividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

import top.defaults.drawabletoolbox.DrawableBuilder;

public class SoftwareHelpDataFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, VolleyResponseListener {
    /**
     * Request codes passed to VolleyRequest and returned in responseReceived, where they select
     * the pull handler or the scroll handler.
     */
    private static final int PULL = 1;
    private static final int SCROLL = 2;
    public static final String OPEN = "open";
    public static final String RESOLVED = "resolved";
    public static final String ARG = "type";
    /**
     * This field is static, so all instances share it. When it is set, the next onStart of any
     * instance refreshes, and any successful reply clears it.
     */
    public static boolean isNewTicketGenerated = false;
    private static final int LIMIT = 20;
    private final int NUMBER_OF_TICKET = 20;
    /**
     * Offset for the next scroll page. It starts at 0 and is overwritten with the next value of
     * each ticket parsed in a scroll reply.
     */
    private int OPEN_FROM = 0;
    private ArrayList<SoftwareHelpTicket> openTicketsList;
    private ArrayList<SoftwareHelpTicket> resolvedTicketsList;
    private ProgressBar pbEmptyList;
    private TextView tvEmptyText;
    private ApartmentAddaSwipeToRefresh srlSoftwareHelp;
    private NewSoftwareHelpListAdapter newSoftwareHelpListAdapter;
    private String type = OPEN;
    /**
     * Ticket counts from the most recent reply, one for each status. setFooter reads only
     * open_length.
     */
    private int resolved_length = 0, open_length = 0;
    private final LocalizationDB localizationDB;

    public SoftwareHelpDataFragment() {
        localizationDB = LocalizationDB.getInstance();
    }

    public static SoftwareHelpDataFragment newInstance(boolean isOpen) {
        SoftwareHelpDataFragment softwareHelpDataFragment = new SoftwareHelpDataFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG, isOpen ? OPEN : RESOLVED);
        softwareHelpDataFragment.setArguments(bundle);
        return softwareHelpDataFragment;
    }

    /**
     * Builds the "info" JSON and sends it. The reply arrives in responseReceived or errorReceived,
     * tagged with request_code. A JSONException while building is only printed, and the request is
     * still sent with whatever fields were set.
     */
    private void callSoftwareHelpTickets(int from, int limit, String queryID, int request_code) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("case", "softwareHelp.open_resolved-issues");
            jsonObject.put("from", from);
            jsonObject.put("limit", limit);
            jsonObject.put("id", queryID);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // tvEmptyText must already be bound by onViewReady, which is true at every call site here.
        tvEmptyText.setText(localizationDB.getString("support_fetching_tickets"));
        HashMap<String, String> RequestParams = new HashMap<>();
        RequestParams.put("info", jsonObject.toString());
        new VolleyRequest(RequestParams, UrlHelper.getInstance().indexLoad, getLifecycleActivity(), request_code, true, this);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (isNewTicketGenerated)
            onRefresh();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() holds this value only when the fragment is made through newInstance. The
        // stored value replaces the field's OPEN default.
        type = getArguments().getString(ARG);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_software_help_data, container, false);
    }

    @Override
    protected void onViewReady(View rootView) {
        // Both lists are created fresh each time the view is ready, so ticket rows do not carry
        // over from an earlier view.
        openTicketsList = new ArrayList<SoftwareHelpTicket>();
        resolvedTicketsList = new ArrayList<SoftwareHelpTicket>();
        newSoftwareHelpListAdapter = new NewSoftwareHelpListAdapter();
        srlSoftwareHelp = rootView.findViewById(R.id.srlSoftwareHelp);
        srlSoftwareHelp.setListViewId(R.id.srlSoftwareHelp);
        srlSoftwareHelp.setOnRefreshListener(this);
        srlSoftwareHelp.setColorSchemeResources(android.R.color.holo_purple, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        tvEmptyText = rootView.findViewById(com.bralenia.adda.embassy.R.id.tvEmptyList);
        pbEmptyList = rootView.findViewById(com.bralenia.adda.embassy.R.id.pbEmptyList);
        tvEmptyText.setText(localizationDB.getString("common_loading_tickets"));
        // Loads the first page. OPEN_FROM is 0 on a new fragment, and the SCROLL code makes the
        // reply append rows and add the header rows.
        callSoftwareHelpTickets(OPEN_FROM, LIMIT, "0", SCROLL);
        ApartmentADDARecyclerView recyclerView = rootView.findViewById(com.bralenia.adda.embassy.R.id.lsGeneralListView);
        recyclerView.addItemDecoration(new DividerItemDecoration(new DrawableBuilder().solidColor(ColorUtils.getColor(R.color.general_background)).height(NumberUtilsKt.dp(8f)).build()));

        recyclerView.setEmptyView(rootView.findViewById(com.bralenia.adda.embassy.R.id.llEmptyList));
        // The adapter keeps one of these two lists. The handlers change that same list in place
        // and call notifyDataSetChanged instead of binding it again.
        if (type.equals(OPEN)) {
            newSoftwareHelpListAdapter.setArrayList(openTicketsList);
        } else {
            newSoftwareHelpListAdapter.setArrayList(resolvedTicketsList);
        }
        recyclerView.setAdapter(newSoftwareHelpListAdapter);
        setFooter();

        recyclerView.addOnScrollListener(new EndlessRecyclerViewScrollListener((LinearLayoutManager) recyclerView.getLayoutManager()) {
            @Override
            protected void onLoadMore(int page, int totalItemsCount) {
                // Paging waits until the first page has produced rows. Each page starts at
                // OPEN_FROM and asks for NUMBER_OF_TICKET tickets.
                if (newSoftwareHelpListAdapter.getItemCount() > 0) {
                    callSoftwareHelpTickets(OPEN_FROM, NUMBER_OF_TICKET, "0", SCROLL);
                }
            }
        });

    }

    @Override
    public void onRefresh() {
        // With no network, the spinner is stopped, a message is shown, and no request is sent.
        if (Utilities.isNetworkAvailable(getLifecycleActivity())) {
            srlSoftwareHelp.setRefreshing(true);
            // When rows exist, the help id of the adapter's first item is sent with PULL, so the
            // reply is merged at the top. With no rows, this falls back to a full first page sent
            // with SCROLL.
            if (newSoftwareHelpListAdapter.getItemCount() > 0) {
                callSoftwareHelpTickets(0, LIMIT, newSoftwareHelpListAdapter.getItem(0).getHelpId(), PULL);
            } else {
                callSoftwareHelpTickets(0, LIMIT, "0", SCROLL);
            }
        } else {
            srlSoftwareHelp.setRefreshing(false);
            tvEmptyText.setText(localizationDB.getString("common_no_network_available"));
        }
    }

    /**
     * Merges a pull into the top of both lists, below the header row. The loops run backwards and
     * insert at index 1, so the response order is kept: [A,B,C] is inserted C, B, A and the list
     * goes on A, B, C. A ticket whose help id is already listed (ignoring case) is skipped.
     */
    private void handlePullResponse(JSONObject response) throws Exception {
        isNewTicketGenerated = false;
        srlSoftwareHelp.setRefreshing(false);
        JSONArray open_tickets = response.getJSONObject("data").getJSONArray("open_tickets");
        Gson gson = new Gson();
        open_length = open_tickets.length();
        // Open tickets are marked type 1 here, and resolved tickets are marked type 2 below,
        // before either is stored.
        for (int i = open_length - 1; i >= 0; i--) {
            SoftwareHelpTicket softwareHelpTicket = gson.fromJson(open_tickets.getJSONObject(i).toString(), SoftwareHelpTicket.class);
            softwareHelpTicket.setType(1);
            boolean ticket_found = false;
            // This is a linear scan for each incoming ticket, so a pull makes about reply size
            // times list size comparisons.
            for (SoftwareHelpTicket ticket : openTicketsList) {
                if (ticket.getHelpId().equalsIgnoreCase(softwareHelpTicket.getHelpId())) {
                    ticket_found = true;
                    break;
                }
            }
            // Index 1 keeps the header row, which the scroll handler places at position 0. The
            // list must already hold that row, or add(1, ...) throws.
            if (!ticket_found)
                openTicketsList.add(1, softwareHelpTicket);
        }

        JSONArray resolved_tickets = response.getJSONObject("data").getJSONArray("resolved_tickets");
        resolved_length = resolved_tickets.length();
        for (int i = resolved_length - 1; i >= 0; i--) {
            SoftwareHelpTicket softwareHelpTicket = gson.fromJson(resolved_tickets.getJSONObject(i).toString(), SoftwareHelpTicket.class);
            softwareHelpTicket.setType(2);
            boolean ticket_found = false;
            for (SoftwareHelpTicket ticket : resolvedTicketsList) {
                if (ticket.getHelpId().equalsIgnoreCase(softwareHelpTicket.getHelpId())) {
                    ticket_found = true;
                    break;
                }
            }
            if (!ticket_found)
                resolvedTicketsList.add(1, softwareHelpTicket);
        }
        setFooter();
        newSoftwareHelpListAdapter.notifyDataSetChanged();
        // After a successful merge, the empty-view text changes from the fetching message to the
        // no-tickets message.
        tvEmptyText.setText(localizationDB.getString("common_no_tickets"));
    }

    /**
     * Appends one page to both lists in reply order. It first adds an empty ticket at index 0 of
     * any list that has no rows yet, which the pull handler depends on when it inserts at index 1.
     */
    private void handleScrollResponse(JSONObject response) throws Exception {
        pbEmptyList.setVisibility(View.GONE);
        srlSoftwareHelp.setRefreshing(false);
        if (openTicketsList.isEmpty()) {
            openTicketsList.add(0, new SoftwareHelpTicket());
        }
        JSONArray open_tickets = response.getJSONObject("data").getJSONArray("open_tickets");
        Gson gson = new Gson();
        open_length = open_tickets.length();
        for (int i = 0; i < open_length; i++) {
            SoftwareHelpTicket softwareHelpTicket = gson.fromJson(open_tickets.getJSONObject(i).toString(), SoftwareHelpTicket.class);
            softwareHelpTicket.setType(1);
            openTicketsList.add(softwareHelpTicket);
            // This value is overwritten for each ticket, so the last one wins. Resolved tickets
            // are parsed after open ones, so when both arrays have entries, OPEN_FROM ends with
            // the last resolved ticket's next value.
            OPEN_FROM = softwareHelpTicket.getNext();
        }

        if (resolvedTicketsList.isEmpty()) {
            resolvedTicketsList.add(0, new SoftwareHelpTicket());
        }

        JSONArray resolved_tickets = response.getJSONObject("data").getJSONArray("resolved_tickets");
        resolved_length = resolved_tickets.length();
        for (int i = 0; i < resolved_length; i++) {
            SoftwareHelpTicket softwareHelpTicket = gson.fromJson(resolved_tickets.getJSONObject(i).toString(), SoftwareHelpTicket.class);
            softwareHelpTicket.setType(2);
            resolvedTicketsList.add(softwareHelpTicket);
            OPEN_FROM = softwareHelpTicket.getNext();
        }
        setFooter();
        newSoftwareHelpListAdapter.notifyDataSetChanged();
        tvEmptyText.setText(localizationDB.getString("common_no_tickets"));
    }

    @Override
    public void responseReceived(String result, int requestID) {
        try {
            isNewTicketGenerated = false;
            // The flag and the spinner are cleared before parsing. An exception while parsing or
            // handling is logged, and the lists keep whatever rows were added before it. Unknown
            // request codes are ignored.
            srlSoftwareHelp.setRefreshing(false);
            JSONObject response = new JSONObject(result);
            switch (requestID) {
                case PULL:
                    handlePullResponse(response);
                    break;
                case SCROLL:
                    handleScrollResponse(response);
                    break;
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }


    @Override
    public void errorReceived(VolleyError error, int requestID) {
        try {
            // On error, only the empty-view text and the progress bar change. The lists and the
            // swipe spinner are left as they are.
            tvEmptyText.setText(localizationDB.getString("common_no_network_available"));
            pbEmptyList.setVisibility(View.GONE);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    private void setFooter() {
        // For example, a reply with 20 open tickets shows the footer with the loading text, while
        // a reply with 7 hides it with the no-more text. Only the open count is checked, so on the
        // resolved tab the footer also follows the open batch.
        if (open_length < NUMBER_OF_TICKET) {
            newSoftwareHelpListAdapter.setFooterText(localizationDB.getString("common_no_more_tickets"));
            newSoftwareHelpListAdapter.setFooterVisibility(View.GONE);
        } else {
            newSoftwareHelpListAdapter.setFooterText(localizationDB.getString("common_loading_tickets"));
            newSoftwareHelpListAdapter.setFooterVisibility(View.VISIBLE);
        }
    }
}
