/*
 * Shows a list of groups in a two-column grid and lets the user open a group's conversations,
 * discover more groups or search. onCreate builds the adapter over groupList. onViewReady wires
 * the views and calls fetchGroups, which posts a groups_landing request. The reply reaches
 * handleGroups through responseReceived, and handleGroups refills groupList and switches between
 * the grid and the empty-state view. The conversations and discover screens both start under
 * REQ_CODE_GROUPS_CHANGE, and a result code of 1 from either triggers a fresh fetch. When the
 * "allow_forum_post" preference is true, no request is sent and a stored message is shown instead.
 */
package com.bralenia.adda.myadda.groups;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.bralenia.adda.CustomWidgets.ApartmentADDARecyclerView;
import com.bralenia.adda.CustomWidgets.EmptyStateView;
import com.bralenia.adda.Interfaces.VolleyResponseListener;
import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.dialog.DialogUtils;
import com.bralenia.adda.apartmentaddaactivity.SearchActivity;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.helpers.PreferenceHelper;
import com.bralenia.adda.helpers.UrlHelper;
import com.bralenia.adda.helpers.VolleyRequest;
import com.bralenia.adda.mvpBaseElements.BaseFragment;
import com.bralenia.adda.myadda.groups.pojo.GroupsData;
import com.bralenia.adda.myadda.groups.pojo.MyGroupsData;
import com.bralenia.adda.ui.ShowFragmentActivity;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class MyGroupsFragment extends BaseFragment implements View.OnClickListener,
        VolleyResponseListener {
    private static final String NO_GROUPS = "You are not part of any Group.\nTo see all " +
            "groups in your Community, click \"Discover Groups\"";
    /**
     * Request code shared by the conversations and discover screens; onActivityResult refetches
     * the groups when a result arrives under it.
     */
    private static final int REQ_CODE_GROUPS_CHANGE = 345;
    public static final String GROUP_ID = "group_id";
    public static final String GROUP_NAME = "group_name";
    /**
     * The same list object is handed to MyGroupsAdapter in onCreate, so handleGroups clears and
     * refills it in place instead of replacing it.
     */
    private ArrayList<GroupsData> groupList = new ArrayList<>();
    private MyGroupsAdapter groupsAdapter;
    /**
     * Request id passed to VolleyRequest and matched in responseReceived.
     */
    private static final int FETCH_GROUPS=1;
    /**
     * Read once in onCreate from the "allow_forum_post" preference; when true, fetchGroups sends
     * nothing and the empty text shows a stored message.
     */
    private boolean isForumHidden;
    private ApartmentADDARecyclerView groupsRv;
    private ProgressBar progressBar;
    private TextView tvEmptyText, tvDiscover;
    private EmptyStateView emptyStateView;
    private PreferenceHelper preferenceHelper;

    private final LocalizationDB localizationDB = LocalizationDB.getInstance();

    public MyGroupsFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        preferenceHelper = PreferenceHelper.getInstance();
        isForumHidden = preferenceHelper.getBoolean("allow_forum_post");
        groupsAdapter = new MyGroupsAdapter(this, groupList, false);
        groupsAdapter.setGroupListListener(new MyGroupsAdapter.GroupListListener() {
            @Override
            public void onGroupJoinClicked(GroupsData data) {

            }

            // Only MyGroupsData entries whose approval flag is set open the group's conversations;
            // an unapproved membership or any other GroupsData type gets the same not-approved
            // dialog.
            @Override
            public void onGroupClicked(GroupsData data) {
                MyGroupsData myGroupsData;
                if (data instanceof MyGroupsData){
                    myGroupsData = (MyGroupsData) data;
                    if (myGroupsData.isGm_isApproved()){
                        // The group name, id and moderator flag go to the conversations screen,
                        // whose result comes back under REQ_CODE_GROUPS_CHANGE.
                        Bundle args = new Bundle();
                        args.putString("forum_type", "group");
                        args.putString(GROUP_NAME, myGroupsData.getName());
                        args.putLong(GROUP_ID, myGroupsData.getGm_id());
                        args.putBoolean("group_is_admin", myGroupsData.isGroup_moderator());
                        ShowFragmentActivity.startForResult(MyGroupsFragment.this, ShowFragmentActivity.FragmentType.CONVERSATIONS,
                                args, myGroupsData.getName(), REQ_CODE_GROUPS_CHANGE);
                    } else {
                        DialogUtils.showOkDialog(getLifecycleActivity(), localizationDB.getString("common_not_approved"),
                                localizationDB.getString("community_group_admin_yet_to_approve"));
                    }

                }
                else {
                    DialogUtils.showOkDialog(getLifecycleActivity(), localizationDB.getString("common_not_approved"),
                            localizationDB.getString("community_group_admin_yet_to_approve"));

                }
            }
        });

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mygroups, container, false);
    }

    @Override
    protected void onViewReady(@NonNull View view) {
        tvDiscover = view.findViewById(R.id.tvDiscover);
        tvDiscover.setText(localizationDB.getString("community_discover_groups"));
        tvDiscover.setOnClickListener(this);
        groupsRv = view.findViewById(com.bralenia.adda.embassy.R.id.list_rv);
        groupsRv.setLayoutManager(new GridLayoutManager(getLifecycleActivity(), 2));
        groupsRv.setEmptyView(view.findViewById(com.bralenia.adda.embassy.R.id.llEmptyList));
        tvEmptyText = view.findViewById(com.bralenia.adda.embassy.R.id.tvEmptyList);
        progressBar = view.findViewById(com.bralenia.adda.embassy.R.id.pbEmptyList);
        emptyStateView = view.findViewById(com.bralenia.adda.embassy.R.id.ll_empty_state);
        tvEmptyText.setText(localizationDB.getString("common_loading_message"));
        emptyStateView.setHeaderText(localizationDB.getString("community_keep_history_management"));
        emptyStateView.setButtonText(localizationDB.getString("community_discover_groups"));
        // The loading text set below follows the request; when the forum flag is set no request
        // goes out, so the progress bar is hidden and the stored message is shown instead.
        fetchGroups();
        if (isForumHidden){
            tvEmptyText.setText(preferenceHelper.getString("allow_forum_post_message", ""));
            progressBar.setVisibility(View.GONE);
        } else {
            tvEmptyText.setText(localizationDB.getString("community_loading_groups"));
        }
        groupsRv.setAdapter(groupsAdapter);
        emptyStateView.setActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The empty-state button starts the same discover screen as tvDiscover does in
                // onClick.
                ShowFragmentActivity.startForResult(MyGroupsFragment.this, ShowFragmentActivity.FragmentType.DISCOVER_GROUP, null,
                        localizationDB.getString("community_discover_groups"),
                        REQ_CODE_GROUPS_CHANGE);
            }
        });

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The search action is added only when "is_builder_adda" is false, with false passed as
        // the default.
        boolean isBuilderAdda = preferenceHelper.getBoolean("is_builder_adda", false);
        if (!isBuilderAdda)
            inflater.inflate(R.menu.menu_search_my_adda, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A search click is consumed by returning true; any other item falls through to the
        // superclass.
        if (item.getItemId() == R.id.action_search) {
            Intent searchIntent = new Intent(getLifecycleActivity(),
                    SearchActivity.class);
            searchIntent.putExtra("Search", "adda_search");
            startActivity(searchIntent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int reqCode, int resCode, @Nullable Intent data) {
        // Only result code 1 refreshes; any other code leaves the list as it was, and other
        // request codes go to the superclass.
        if (reqCode == REQ_CODE_GROUPS_CHANGE){
            if (resCode == 1){
                fetchGroups();
            }
        }
        else
            super.onActivityResult(reqCode, resCode, data);
    }

    private void fetchGroups() {
        // Guarded by the forum flag, so a hidden forum never sends a request or shows the spinner.
        if (!isForumHidden) {
            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
            }
            // The request carries a single "info" field holding {"case":"myadda.groups_landing"}
            // as a JSON string.
            HashMap<String, String> grps_param = new HashMap<>();
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("case", "myadda.groups_landing");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            grps_param.put("info", jsonObject.toString());
            // This fragment is the listener and FETCH_GROUPS is the request id that
            // responseReceived switches on.
            new VolleyRequest(grps_param, UrlHelper.getInstance().indexLoad, getLifecycleActivity(), FETCH_GROUPS, true, MyGroupsFragment.this);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvDiscover) {
            ShowFragmentActivity.startForResult(MyGroupsFragment.this, ShowFragmentActivity.FragmentType.DISCOVER_GROUP, null,
                    localizationDB.getString("community_discover_groups"),
                    REQ_CODE_GROUPS_CHANGE);
        }
    }

    private void handleGroups(JSONObject response) throws Exception{
        // Loading feedback ends before the status is checked, so a non-success status still stops
        // the spinner and shows the no-group message, but leaves groupList untouched.
        tvEmptyText.setText(localizationDB.getString("community_no_group_message"));
        progressBar.setVisibility(View.GONE);
        if (response.getString("status").equals("success")){
            JSONObject data = response.getJSONObject("data");
            JSONArray groups = data.getJSONArray("groups");
            int totalGroups = groups.length();
            Gson gson = new Gson();
            // Cleared only after the "data" and "groups" keys have been read, so a reply missing
            // either throws before the old list is lost.
            groupList.clear();
            for (int i = 0; i < totalGroups; i++)
            {
                JSONObject jsonObject = groups.getJSONObject(i);
                // Each entry is parsed as MyGroupsData, the subtype onGroupClicked needs before it
                // will open a group.
                GroupsData group = gson.fromJson(jsonObject.toString(), MyGroupsData.class);
                groupList.add(group);
            }
            // An empty list swaps the grid, discover link and text for emptyStateView; for
            // example, a reply with 3 groups fills two grid rows and hides emptyStateView.
            if (groupList.isEmpty()){
                tvEmptyText.setVisibility(View.GONE);
                groupsRv.setVisibility(View.GONE);
                tvDiscover.setVisibility(View.GONE);
                emptyStateView.setVisibility(View.VISIBLE);
            } else{
                tvEmptyText.setVisibility(View.VISIBLE);
                groupsRv.setVisibility(View.VISIBLE);
                tvDiscover.setVisibility(View.VISIBLE);
                emptyStateView.setVisibility(View.GONE);
            }
            // Needed after the in-place edits to groupList so the grid redraws.
            groupsAdapter.notifyDataSetChanged();

        }
    }

    @Override
    public void responseReceived(String response, int requestID) {
        // JSON parse errors and any exception from handleGroups, such as a missing key, are logged
        // through Timber rather than passed on.
        try {
            JSONObject jsonObject = new JSONObject(response);
            switch (requestID){
                case FETCH_GROUPS:
                    handleGroups(jsonObject);
                    break;
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    @Override
    public void errorReceived(VolleyError error, int requestID) {
        // Stops the spinner and replaces the loading text; the list keeps whatever it held before.
        try {
            progressBar.setVisibility(View.GONE);
            tvEmptyText.setText("No Network");
        }catch (Exception e){

        }
    }
}
