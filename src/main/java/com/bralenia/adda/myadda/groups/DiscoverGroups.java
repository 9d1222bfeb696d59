/*
 * A fragment that lists groups the user can join, in a two-column grid. onCreate builds the
 * adapter over discoverGroupsList and gives it a listener that asks for confirmation before
 * joining. onCreateView sets up the grid and calls fetchAllGroups, whose reply comes back through
 * responseReceived with DISCOVER_GROUP and refills that shared list. A join posts the group id
 * with its own callback, shows the server's status and message, broadcasts "update_forum" and
 * drops the group from the list. Both a successful join and a created group set activity result 1.
 */
package com.bralenia.adda.myadda.groups;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.VolleyError;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.bralenia.adda.CustomWidgets.ApartmentADDARecyclerView;
import com.bralenia.adda.Interfaces.VolleyResponseListener;
import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.dialog.ADDADialog;
import com.bralenia.adda.analytics.FirebaseAnalyticsHelper;
import com.bralenia.adda.apartmentaddaactivity.ApartmentAddaActivity;
import com.bralenia.adda.apartmentaddafragments.ApartmentAddaFragment;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.helpers.UrlHelper;
import com.bralenia.adda.helpers.VolleyRequest;
import com.bralenia.adda.myadda.groups.pojo.GroupsData;
import com.bralenia.adda.ui.ShowFragmentActivity;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class DiscoverGroups extends ApartmentAddaFragment implements View.OnClickListener, VolleyResponseListener {

    /**
     * DISCOVER_GROUP and GROUP_MANAGE tag Volley requests and come back as requestId; CREATE_GROUP
     * is the activity request code that onActivityResult checks.
     */
    private static final int DISCOVER_GROUP = 1;
    private static final int GROUP_MANAGE = 2;
    private static final int CREATE_GROUP = 3;
    /**
     * Both strings are lookup keys passed to localizationDB.getString, not text shown as it
     * stands.
     */
    private static final String NO_GROUPS = "No Groups";
    private static final String LOADING_GROUPS = "Loading Groups..";
    /**
     * The adapter holds this same list, so it must be changed in place and followed by
     * notifyDataSetChanged, never reassigned.
     */
    private ArrayList<GroupsData> discoverGroupsList = new ArrayList<>();
    private MyGroupsAdapter groupsAdapter;
    private ProgressBar pbEmpty;
    private TextView tvEmptyText;
    private ProgressDialog joinGroupDialog;
    private final LocalizationDB localizationDB = LocalizationDB.getInstance();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // true puts the adapter in discover mode, so each card shows a join button.
        groupsAdapter = new MyGroupsAdapter(this, discoverGroupsList, true);
        groupsAdapter.setGroupListListener(new MyGroupsAdapter.GroupListListener() {
            @Override
            public void onGroupJoinClicked(final GroupsData groupsData) {
                // Joining happens only after the user confirms in this dialog; the neutral cancel
                // button does nothing.
                ADDADialog addaDialog = new ADDADialog(getLifecycleActivity())
                        .setHeader(localizationDB.getString("community_join_group"))
                        .setBodyText(localizationDB.getString("community_group_sure_want_to_join") + " " + groupsData.getName() + "?")
                        .setPositive(localizationDB.getString("common_join"))
                        .setNeutral(localizationDB.getString("common_cancel"))
                        .setListener(new ADDADialog.DialogListener() {
                            @Override
                            public void onButtonClicked(ADDADialog dialog, int buttonType) {
                                // 0 is the positive ("join") button
                                if (buttonType == ADDADialog.BUTTON_POSITIVE) {
                                    joinGroup(groupsData);
                                }
                            }
                        });
                addaDialog.build().show();
            }

            @Override
            public void onGroupClicked(GroupsData groupsData) {

            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_discover_groups, container, false);
        // The empty view, its text, its spinner and the list come from the embassy package's R
        // class, not from this app's R.
        LinearLayout llEmpty = v.findViewById(com.bralenia.adda.embassy.R.id.llEmptyList);
        FloatingActionButton fabCreateGroup = v.findViewById(R.id.fabCreateNewGroupDiscover);
        fabCreateGroup.setOnClickListener(this);
        // The title is set only when the host is ApartmentAddaActivity; other hosts keep their own
        // title.
        if (getLifecycleActivity() instanceof ApartmentAddaActivity) {
            setADDAActionbar(localizationDB.getString("community_discover_groups"));
        }
        ApartmentADDARecyclerView rvGroupRecyclerView = v.findViewById(com.bralenia.adda.embassy.R.id.list_rv);
        rvGroupRecyclerView.setLayoutManager(new GridLayoutManager(getLifecycleActivity(), 2));
        // llEmpty shows while the adapter has no items, so its loading text and spinner stay
        // visible until the groups arrive.
        rvGroupRecyclerView.setEmptyView(llEmpty);
        fetchAllGroups();
        tvEmptyText = v.findViewById(com.bralenia.adda.embassy.R.id.tvEmptyList);
        pbEmpty = v.findViewById(com.bralenia.adda.embassy.R.id.pbEmptyList);
        tvEmptyText.setText(localizationDB.getString(LOADING_GROUPS));
        rvGroupRecyclerView.setAdapter(groupsAdapter);
        return v;
    }

    private void fetchAllGroups() {
        HashMap<String, String> params = new HashMap<>();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("case", "myadda.discover_groups");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The request case goes as a JSON string in the "info" form field, for example
        // {"case":"myadda.discover_groups"}.
        params.put("info", jsonObject.toString());
        // The reply comes back to this fragment's responseReceived, tagged DISCOVER_GROUP.
        new VolleyRequest(params, UrlHelper.getInstance().indexLoad, getLifecycleActivity(),
                DISCOVER_GROUP, true, this);
    }


    @Override
    public void activityPerformedAction(Message message) {

    }

    @Override
    public void onClick(View v) {
        // The create button is the only view that registers this listener.
        switch (v.getId()) {
            case R.id.fabCreateNewGroupDiscover:
                // Opens the new-group screen for a result under CREATE_GROUP, which
                // onActivityResult checks.
                ShowFragmentActivity.startForResult(this, ShowFragmentActivity.FragmentType.CREATE_NEW_GROUP, null,
                        localizationDB.getString("community_new_group"), CREATE_GROUP);
                break;
        }
    }

    /**
     * Result code 1 is the same value joinGroup sets after a successful join; any other result
     * goes to the superclass.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // A group created here is one of my groups too: its result goes on to My Groups.
        if (requestCode == CREATE_GROUP && resultCode == 1)
            getLifecycleActivity().setResult(1);
        else
            super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Expects {"status":"success","data":{"groups":[...]}} and maps each element to GroupsData
     * with Gson. Any other status leaves the list as it was. In every case that returns normally,
     * the spinner is hidden and the text becomes the "No Groups" string, which is visible only
     * while the list is empty. A missing key throws, and the caller catches it.
     */
    private void discoverGroupResponse(JSONObject response) throws Exception {
        if (response.getString("status").equals("success")) {
            JSONObject objData = response.getJSONObject("data");
            JSONArray groupArray = objData.getJSONArray("groups");
            int groupSize = groupArray.length();
            Gson gson = new Gson();
            // Clearing first means a second fetch replaces the groups instead of adding
            // duplicates.
            discoverGroupsList.clear();
            for (int i = 0; i < groupSize; i++) {
                JSONObject groupObject = groupArray.getJSONObject(i);
                Timber.d("alpha %s", groupObject.toString());
                GroupsData data = gson.fromJson(groupObject.toString(), GroupsData.class);
                discoverGroupsList.add(data);
            }
            groupsAdapter.notifyDataSetChanged();

        }
        pbEmpty.setVisibility(View.GONE);
        tvEmptyText.setText(localizationDB.getString(NO_GROUPS));
    }

    private void joinGroup(final GroupsData groupsData) {
        HashMap<String, String> joinGroupMap = new HashMap<>();
        // The "" + turns the id into a string, whatever type getId returns.
        joinGroupMap.put("groupId", "" + groupsData.getId());
        String url = UrlHelper.getInstance().joinGroup;
        FirebaseAnalyticsHelper.getInstance().sendAnalytics("join_group");

        //Progress dialog
        joinGroupDialog = new ProgressDialog(getLifecycleActivity());
        joinGroupDialog.setMessage(localizationDB.getString("community_joining") + " " + groupsData.getName());
        joinGroupDialog.show();
        new VolleyRequest(joinGroupMap, url, getLifecycleActivity(), GROUP_MANAGE, true, new VolleyResponseListener() {
            @Override
            public void responseReceived(String response, int requestId) {
                // The reply can arrive after the fragment has left its activity; returning early
                // keeps it from touching the activity or the list.
                if (!isAdded() || isRemoving()) {
                    return;
                }
                joinGroupDialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String status;
                    // The first letter is upper-cased for the header, for example "success"
                    // becomes "Success". charAt(0) is reached only for a non-empty status; an
                    // empty one gives an empty header.
                    if (!TextUtils.isEmpty(jsonObject.getString("status"))) {
                        status = jsonObject.getString("status");
                        status = Character.toUpperCase(status.charAt(0)) + status.substring(1);
                    } else {
                        status = "";
                    }
                    new ADDADialog(getLifecycleActivity())
                            .setHeader(status)
                            .setBodyText(jsonObject.optString("message", ""))
                            .setPositive(localizationDB.getString("common_thank_you"))
                            .build()
                            .show();
                    // equalsIgnoreCase matches the capitalised "Success" built above.
                    if (status.equalsIgnoreCase("success")) {
                        getLifecycleActivity().setResult(1);
                    }
                    // The broadcast and the removal run whatever status the server returned.
                    getLifecycleActivity().sendBroadcast(new Intent("update_forum"));
                    // groupsData is the list element the adapter passed out, so remove finds this
                    // same instance.
                    discoverGroupsList.remove(groupsData);
                    groupsAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void errorReceived(VolleyError error, int requestID) {
                if (!isAdded() || isRemoving()) {
                    return;
                }
                joinGroupDialog.dismiss();
                Toast.makeText(getLifecycleActivity(), "No Network", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void responseReceived(String response, int requestId) {
        try {
            JSONObject objRes = new JSONObject(response);
            // Only the discover request arrives here; joins use their own listener.
            if (requestId == DISCOVER_GROUP) {
                discoverGroupResponse(objRes);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    @Override
    public void errorReceived(VolleyError error, int requestID) {
        try {
            pbEmpty.setVisibility(View.GONE);
            // Unlike NO_GROUPS, this text is shown literally rather than looked up in
            // localizationDB.
            tvEmptyText.setText("No Network");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
