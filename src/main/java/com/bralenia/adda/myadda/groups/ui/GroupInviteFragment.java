/*
 * Shows a selectable list of residents for one group and then either adds the checked ones as
 * members or removes them. The group id and the mode come from the arguments bundle set by
 * newInstance. refreshList loads the list through GroupsPresenter, and the Done menu item sends
 * the change for the checked residents. Every reply comes back to responseReceived, and its
 * request id tells a list load apart from a membership change. A successful change shows the
 * server's message and finishes the activity.
 */
package com.bralenia.adda.myadda.groups.ui;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Message;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.bralenia.adda.CustomWidgets.AddaRecyclerViewFragment;
import com.bralenia.adda.Interfaces.VolleyResponseListener;
import com.bralenia.adda.R;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.myadda.groups.adapters.InviteResidentsAdapter;
import com.bralenia.adda.myadda.groups.pojo.GroupInvitee;
import com.bralenia.adda.myadda.groups.ui.presenters.GroupsPresenter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class GroupInviteFragment extends AddaRecyclerViewFragment implements VolleyResponseListener {

    public static final String GROUP_ID = "group_id";
    public static final String REQUEST_TYPE = "request_type"; //request_type! 1-invite members, other- removal of members

    public static final int REQ_ADD_MEMBERS = 1;
    public static final int REQ_REMOVE_MEMBERS = 2;

    /**
     * This id is kept apart from 1 and 2 so that list loads are routed separately from membership
     * changes in responseReceived.
     */
    private static final int REQ_GET_RESIDENTS  = 0;

    private ProgressDialog progressDialog;
    private ArrayList<GroupInvitee> residents;
    private InviteResidentsAdapter residentsAdapter;
    private final LocalizationDB localizationDB = LocalizationDB.getInstance();

    public GroupInviteFragment(){}


    /**
     * Prefer this factory, because onOptionsItemSelected, getTitle, refreshList and
     * responseReceived all read GROUP_ID and REQUEST_TYPE from the arguments.
     */
    public static GroupInviteFragment newInstance(int groupID, int requestType) {
        Bundle args = new Bundle();
        args.putInt(GROUP_ID, groupID);
        args.putInt(REQUEST_TYPE, requestType);
        GroupInviteFragment fragment = new GroupInviteFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is given this list, and responseReceived refills it in place on every load.
        residents = new ArrayList<>();
        residentsAdapter = new InviteResidentsAdapter(residents, getLifecycleActivity());
    }

    @Override
    public void onStart() {
        super.onStart();
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.done, menu);
        // The Done title comes from LocalizationDB rather than from resources.
        menu.findItem(R.id.menuDone).setTitle(localizationDB.getString("common_done"));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        String message;
        if(item.getItemId() == R.id.menuDone) {
            // The mode is compared with the literal 1, the same value as REQ_ADD_MEMBERS. Any
            // other value, REQ_REMOVE_MEMBERS included, takes the removal branch.
            if (getArguments().getInt(REQUEST_TYPE) == 1) {
                GroupsPresenter.inviteMembers(getArguments().getInt(GROUP_ID), residentsAdapter.getCheckedMembers(), getLifecycleActivity(), REQ_ADD_MEMBERS, this);
                message = localizationDB.getString("community_adding_members");
            } else {
                GroupsPresenter.removeMembers(getArguments().getInt(GROUP_ID), residentsAdapter.getCheckedMembers(), getLifecycleActivity(), REQ_ADD_MEMBERS, this);
                message = localizationDB.getString("community_removing_members");
            }
            // This indeterminate dialog cannot be cancelled; it stays up until a callback
            // dismisses it.
            progressDialog = ProgressDialog.show(getLifecycleActivity(), "", message, true, false);
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected String getTitle() {
        if(getArguments().getInt(REQUEST_TYPE) == 1) {
            return localizationDB.getString("common_add_members");
        } else {
            return localizationDB.getString("common_remove_members");
        }
    }

    @Override
    protected void refreshList() {

        hideEmpty();
        // The refresh indicator is switched on through post, so it runs on the view's message
        // queue rather than at once.
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(true);
            }
        });

        if (getArguments().getInt(REQUEST_TYPE) == 1) {
            GroupsPresenter.getResidentsToAdd(getArguments().getInt(GROUP_ID),getLifecycleActivity(), REQ_GET_RESIDENTS, this);
        } else {
            GroupsPresenter.getResidentsToRemove(getArguments().getInt(GROUP_ID), getLifecycleActivity(), REQ_GET_RESIDENTS, this);
        }
    }

    @Override
    public void responseReceived(String response, int requestID) {
        // The spinner is turned off for every request id, not just for list loads.
        swipeRefreshLayout.setRefreshing(false);
        switch (requestID) {
            case REQ_GET_RESIDENTS:
                try {
                    Gson gson = new Gson();
                    JSONObject jsonObject = new JSONObject(response);

                    JSONObject contents = jsonObject.getJSONObject("data");
                    // Add mode reads "residentsData" and remove mode reads "memberData" from the
                    // "data" object.
                    JSONArray array = contents.getJSONArray(getArguments().getInt(REQUEST_TYPE) == 1 ? "residentsData" : "memberData");

                    // The list is cleared first so that a refresh replaces the old entries. After
                    // that, add(i, …) simply appends in server order.
                    residents.clear();
                    for(int i = 0; i < array.length(); i++) {
                        residents.add(i, gson.fromJson(array.getString(i), GroupInvitee.class));
                    }

                    // Even an empty result still installs the adapter below, so the recycler shows
                    // no rows under the empty message.
                    if (residents.size()<1){
                        showEmpty(localizationDB.getString("community_no_resident_found"));
                    }

                    recyclerView.setAdapter(residentsAdapter);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Falls through on purpose, so add and remove replies share one handler.
            case REQ_ADD_MEMBERS:

            case REQ_REMOVE_MEMBERS:
                progressDialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String message = jsonObject.getString("message");
                    Toast.makeText(getLifecycleActivity(),message, Toast.LENGTH_SHORT).show();
                    getLifecycleActivity().finish();
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getLifecycleActivity(), localizationDB.getString("common_something_went_wrong"), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void errorReceived(VolleyError error, int requestID) {
        swipeRefreshLayout.setRefreshing(false);
        // Checked for null because a failed list load can happen before any change request has
        // created the dialog.
        if(progressDialog != null) {
            progressDialog.dismiss();
        }
        Toast.makeText(getLifecycleActivity(), localizationDB.getString("common_could_not_reach_server"), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void activityPerformedAction(Message message) {

    }
}
