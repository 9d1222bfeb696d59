/*
 * Lists an apartment's management committee members and moderators fetched from the server. The
 * view binding is created and cleared through BaseFragment hooks, and onViewReady sets localized
 * labels, the empty view and one adapter. The request sends case "directory.mcmembers" to
 * indexLoad; the response's "members" array fills committeeList and its "moderator" array fills
 * moderatorList, each element parsed with Gson. The adapter initially wraps committeeList, and two
 * radio buttons switch it between the lists. Callbacks run on the main thread and check binding,
 * because the view may be gone when the response arrives.
 */
package com.bralenia.adda.apartmentaddafragments;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.bralenia.adda.ApartmentAddaApp;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.databinding.FragmentMcMembersListBinding;
import com.bralenia.adda.embassy.R;
import com.bralenia.adda.listadapters.McMembersListAdapter;
import com.bralenia.adda.mvpBaseElements.BaseFragment;
import com.bralenia.adda.pojo.NeighbourDetail;
import com.bralenia.adda.utils.JsonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;

import timber.log.Timber;

public class McMembersListFragment extends BaseFragment
{
    /**
     * Filled in place by the response callback, so the adapter sees new rows after
     * notifyDataSetChanged.
     */
    private ArrayList<NeighbourDetail> moderatorList, committeeList;
    private McMembersListAdapter committeeAdapter;
    private FragmentMcMembersListBinding binding;
    private final LocalizationDB localizationDB = LocalizationDB.getInstance();

    public McMembersListFragment() {
    }

    public static McMembersListFragment newInstance() {
        McMembersListFragment fragment = new McMembersListFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected void inflateWithViewBinding(ViewGroup container) {
        binding = FragmentMcMembersListBinding.inflate(getLayoutInflater(), container, false);
    }

    @Override
    protected void destroyViewBinding() {
        // Cleared when the view is destroyed; later network callbacks skip view updates while this
        // is null.
        binding = null;
    }

    @Override
    protected ViewBinding getViewBinding() {
        return binding;
    }

    @Override
    protected void onViewReady(View view) {
        getMcMembersList();
        binding.rbMngtComtee.setText(localizationDB.getString("directory_management_committee_tab"));
        binding.rbAddaModerator.setText(localizationDB.getString("directory_management_adda_moderators"));
        // The empty view shows while the list has no rows, first with a loading message and later
        // with either no-entries or no-internet text.
        binding.ilList.lsGeneralListView.setEmptyView(view.findViewById(R.id.llEmptyList));
        binding.ilList.lsGeneralListView.setDivider(null);
        // Leaves a 15-pixel gap between rows in place of a divider line.
        binding.ilList.lsGeneralListView.setDividerHeight(15);
        binding.ilList.tvEmptyList.setText(localizationDB.getString("directory_management_loading_members..."));
        moderatorList = new ArrayList<>();
        committeeList = new ArrayList<>();
        // The adapter starts out showing committeeList.
        committeeAdapter = new McMembersListAdapter(view.getContext(), committeeList);
        binding.ilList.lsGeneralListView.setAdapter(committeeAdapter);
        binding.rbMngtComtee.setOnCheckedChangeListener((buttonView, isChecked) -> {
            committeeAdapter.setArrayList(moderatorList);
        });
        binding.rbAddaModerator.setOnCheckedChangeListener((buttonView, isChecked) -> {
            committeeAdapter.setArrayList(committeeList);
        });
    }

    private void getMcMembersList()
    {
        final JsonObject jsonObject = new JsonObject();
        // The "case" property selects which server action indexLoad performs.
        jsonObject.addProperty("case", "directory.mcmembers");
        ApartmentAddaApp.getInstance().getNetworkComponent().getMyAddaService().indexLoad(jsonObject).observeOn(AndroidSchedulers.mainThread()).subscribe(jsonElement -> {
            if(jsonElement.isJsonObject()) {
                final JsonObject jsonResponse = jsonElement.getAsJsonObject();
                final JsonArray members = jsonResponse.getAsJsonArray("members");
                for (int i = 0; i < members.size(); i++) {
                    // Each array element is mapped to a NeighbourDetail with the shared Gson
                    // adapter.
                    final NeighbourDetail neighbourDetail = (JsonUtils.getGsonAdapter()).fromJson(members.get(i), NeighbourDetail.class);
                    committeeList.add(neighbourDetail);
                }
                committeeAdapter.notifyDataSetChanged();
                // On success the loading text becomes a no-entries message and the progress bar is
                // hidden; both steps are skipped once the view is destroyed.
                if(binding != null) {
                    binding.ilList.tvEmptyList.setText(localizationDB.getString("directory_management_no_entries_found"));
                    binding.ilList.pbEmptyList.setVisibility(View.GONE);
                }

                final JsonArray moderators = jsonResponse.getAsJsonArray("moderator");
                for (int i = 0; i < moderators.size(); i++) {
                    final NeighbourDetail neighbourDetail = (JsonUtils.getGsonAdapter()).fromJson(moderators.get(i), NeighbourDetail.class);
                    moderatorList.add(neighbourDetail);
                }
                // Notifies again after the moderators are added, in case the adapter is currently
                // showing moderatorList.
                committeeAdapter.notifyDataSetChanged();
            }
        }, throwable -> {
            // On failure only the message changes, so the progress bar stays visible.
            if(binding != null) {
                binding.ilList.tvEmptyList.setText(localizationDB.getString("common_no_internet"));
            }
            Timber.e(throwable);
        });
    }
}
