/*
 * Shows the staff assigned to one flat: it resolves the flat id, owns the item list shared with
 * MyStaffAdapter, and fetches through StaffPresenter when the view is ready, on pull-to-refresh,
 * on a tap on the error text, on a StaffRefreshEvent from EventBus, or from onFlatChange. Each
 * successful response rebuilds the list as a header marker, the parsed staff and a footer marker,
 * then switches between the list, the empty-state card and the error text. The adapter's listener
 * turns row actions into staff details, a full-screen image, a notification-type dialog, a gift
 * pass or a phone dial. EventBus registration in onCreate is paired with unregistration in
 * onDestroy.
 */
package com.bralenia.adda.myUnit.staff.landing;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.VolleyError;
import com.binaryfork.spanny.Spanny;
import com.google.gson.Gson;
import com.bralenia.adda.CustomWidgets.EmptyStateView;
import com.bralenia.adda.CustomWidgets.EmptyView;
import com.bralenia.adda.Interfaces.VolleyResponseListener;
import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.PhoneUtils;
import com.bralenia.adda.apartmentaddaactivity.ImageViewActivityShow;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.helpers.UserDataHelper;
import com.bralenia.adda.mvpBaseElements.BaseFragment;
import com.bralenia.adda.myUnit.staff.DialogFragmentNotificationType;
import com.bralenia.adda.myUnit.staff.Staff;
import com.bralenia.adda.myUnit.staff.StaffPresenter;
import com.bralenia.adda.myUnit.staff.StaffRefreshEvent;
import com.bralenia.adda.myUnit.staff.detail.StaffDetailsActivity;
import com.bralenia.adda.myUnit.staff.gift.GiftPassActivity;
import com.bralenia.adda.pojo.ImageInformation;
import com.bralenia.adda.pojo.ItemData;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class MyStaffListFragment extends BaseFragment {
    private static final String BUNDLE_FLAT_ID = "flat_id";

    private ArrayList<ItemData> staffArrayList;
    private  RecyclerView rvStaff;
    private  TextView tvEmptyList;
    private  SwipeRefreshLayout swrStaffList;
    private  MyStaffAdapter adapter;
    /**
     * 0 means no flat yet; onCreate then falls back to the current flat from UserDataHelper.
     */
    private long flatId = 0;
    private final int GET_ASSIGNED_STAFF_LIST = 1;
    private final LocalizationDB localizationDB = LocalizationDB.getInstance();
    private EmptyView emptyView;
    private EmptyStateView llEmptyState;

    /**
     * StaffHeader and StaffFooter carry no data; their class alone tells the adapter to use the
     * header or footer layout.
     */
    class StaffHeader implements ItemData{
    }
    class StaffFooter implements ItemData{
    }

    public static MyStaffListFragment newInstance(long flatId) {
        Bundle arg = new Bundle();
        // Kept in the arguments Bundle, so the id is available again when the fragment is
        // re-created.
        arg.putLong(BUNDLE_FLAT_ID, flatId);
        MyStaffListFragment fragment = new MyStaffListFragment();
        fragment.setArguments(arg);
        return fragment;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the refresh subscription spans the
        // fragment's whole life.
        EventBus.getDefault().register(this);

        if (getArguments() != null) {
            flatId = getArguments().getLong(BUNDLE_FLAT_ID, 0L);
        }
        // A missing or 0 argument falls back to the stored current flat; if that is null or not
        // numeric, parseLong throws and flatId stays 0.
        if (flatId == 0) {
            String flatIdString = UserDataHelper.getCurrentFlatId();
            try {
                flatId = Long.parseLong(flatIdString);
            } catch (NumberFormatException e) {
                // flat id stays 0 when the stored id is not a number
            }
        }
        // Created once and handed to the adapter; later fetches clear and refill this same
        // instance.
        staffArrayList = new ArrayList<>();
        adapter = new MyStaffAdapter(staffArrayList,flatId);
        adapter.setStaffInteractionListener(new MyStaffAdapter.StaffInteractionListener() {
            @Override
            public void onItemClicked(Staff staff,long flatId) {
                // Uses the fragment's own flatId, not the callback argument; onFlatChange updates
                // both, so they match.
                StaffDetailsActivity.start(getContext(),staff,MyStaffListFragment.this.flatId,0);
            }

            @Override
            public void onImageClicked(Staff staff) {
                String imageUrl = staff.staffImageUrl;
                // A null or empty URL does nothing; otherwise a one-image list opens the viewer at
                // position 0.
                if (imageUrl != null && !imageUrl.isEmpty()) {
                    Intent intent = new Intent(getContext(), ImageViewActivityShow.class);
                    ArrayList<ImageInformation> imageList = new ArrayList<>();
                    ImageInformation image = new ImageInformation();
                    image.setImageUrl(imageUrl);
                    imageList.add(image);
                    intent.putExtra("image_list", imageList);
                    intent.putExtra("position", 0);
                    startActivity(intent);
                }
            }

            @Override
            public void onNotificationImageClicked(Staff staff,int position) {
                // The dialog goes through the child fragment manager and joins its back stack, so
                // Back dismisses it.
                FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                ft.addToBackStack(null);
                // Create and show the dialog fragment for staff notification type
                DialogFragmentNotificationType newFragment = DialogFragmentNotificationType.newInstance(staff);
                newFragment.show(ft, "notificationtype");
                // A chosen state is written into the Staff object in the list, and only that row
                // is rebound, so showOrHideNotificationIcon picks the new icon; position is the
                // one captured at click time.
                newFragment.setOnEditNotificationType(state -> {
                    staff.notificationStatus = state;
                    adapter.notifyItemChanged(position);
                });
            }

            @Override
            public void onGiftPassClicked(Staff staff) {
                Intent intent = new Intent(getContext(),GiftPassActivity.class);
                // The staff travels as a Gson JSON string extra.
                intent.putExtra(GiftPassActivity.STAFF_DETAIL,new Gson().toJson(staff));
                startActivity(intent);
            }

            @Override
            public void onCallClicked(String staffMobile) {
                PhoneUtils.dial(staffMobile,getContext());
            }
        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_staff_list,container,false);
    }

    @Override
    protected void onViewReady(@NonNull View view) {
        rvStaff = view.findViewById(R.id.list);
        tvEmptyList = view.findViewById(com.bralenia.adda.embassy.R.id.tvEmptyList);
        swrStaffList = view.findViewById(R.id.refresh_layout);
        llEmptyState = view.findViewById(com.bralenia.adda.embassy.R.id.ll_empty_state);
        emptyView = view.findViewById(com.bralenia.adda.embassy.R.id.tvStatus);

        llEmptyState.setButtonText(localizationDB.getString("gatekeeper_search_assign_helpers"));
        llEmptyState.setHeaderText(localizationDB.getString("gatekeeper_looking_for_helpers"));
        emptyView.setMessage(localizationDB.getString("common_loading_message"));
        Spanny text = new Spanny()
                .append(localizationDB.getString("gatekeeper_looking_for_helpers"), new StyleSpan(Typeface.BOLD));
        // Replaces the plain header text set above with a bold copy of the same string.
        llEmptyState.setHeaderText(text);

        rvStaff.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false));

        tvEmptyList.setOnClickListener((v)-> getAssignedStaff());
        swrStaffList.setOnRefreshListener(this::getAssignedStaff);
        // The adapter is attached before the first fetch, so the notify call after a response has
        // a view to update.
        rvStaff.setAdapter(adapter);

        getAssignedStaff();

        llEmptyState.setActionListener(v->{
            StaffCategoryActivity.start(getContext(),flatId);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStaffRefresh(StaffRefreshEvent refreshEvent) {
        getAssignedStaff();
    }

    private void getAssignedStaff() {
        // Shows the refresh spinner and hides any earlier server message while a request is in
        // flight.
        swrStaffList.setRefreshing(true);
        emptyView.setVisibility(View.GONE);

        StaffPresenter.getStaffList(getLifecycleActivity(),flatId, GET_ASSIGNED_STAFF_LIST, new VolleyResponseListener() {
            @Override
            public void responseReceived(String response, int requestId) {
                // Responses can arrive after the fragment is detached; returning early avoids
                // touching views of a fragment no longer added.
                if (!isAdded()) {
                    return;
                }
                swrStaffList.setRefreshing(false);
                // Cleared before parsing, so old rows are dropped whatever the response turns out
                // to be.
                staffArrayList.clear();
                Gson gson = new Gson();
                try {
                    JSONObject responseJSONObject = new JSONObject(response);
                    String message = responseJSONObject.getString("message");
                    // Success is recognized only by this exact message text, compared without
                    // case; any other message is shown verbatim in emptyView.
                    if (message.equalsIgnoreCase("Fetched Staff Data Successfully")) {
                        JSONArray staffArrays = new JSONObject(response)
                                .getJSONObject("data")
                                .getJSONArray("staff");
                        Timber.d("Staff Response; %s", response);

                        // The header is always first and the footer last, so n staff give n + 2
                        // items; for example 0 staff give 2 items, which is below 3.
                        staffArrayList.add(new StaffHeader());
                        for (int i = 0; i < staffArrays.length(); i++) {
                            Staff staff = gson.fromJson(staffArrays.getString(i), Staff.class);
                            staffArrayList.add(staff);
                        }

                        staffArrayList.add(new StaffFooter());

                        // only header and footer means no staff
                        if (staffArrayList.size() < 3) {
                            showEmptyStatus("Nothing Here");
                        } else {
                            hideEmpty();
                        }
                        // Notified only after the list is fully rebuilt, so the adapter never sees
                        // a half-filled list.
                        adapter.notifyDataSetChanged();
                    } else {
                        // Hides the list, empty card and error text, and shows the server message
                        // in emptyView without its loading indicator.
                        swrStaffList.setRefreshing(false);
                        llEmptyState.setVisibility(View.GONE);
                        tvEmptyList.setVisibility(View.GONE);
                        rvStaff.setVisibility(View.GONE);
                        emptyView.setVisibility(View.VISIBLE);
                        emptyView.setBackgroundColor(Color.TRANSPARENT);
                        emptyView.setMessage(message);
                        emptyView.hideLoading();
                    }
                } catch (JSONException jsonException) {
                    Timber.e(jsonException);
                    // Malformed JSON shows the localized data-error text in tvEmptyList, which
                    // retries the fetch when tapped.
                    showEmpty(localizationDB.getString("gatekeeper_error_in_data"));
                }

            }

            @Override
            public void errorReceived(VolleyError error, int requestID) {
                if (!isAdded()) {
                    return;
                }
                swrStaffList.setRefreshing(false);
                // Network failures use the same tappable error text as parse failures.
                showEmpty(localizationDB.getString("common_network_error"));
            }
        });
    }

    private void showEmptyStatus(String message) {
        tvEmptyList.setVisibility(View.GONE);
        // The card's action opens the category screen so the user can assign helpers.
        llEmptyState.setVisibility(View.VISIBLE);
        rvStaff.setVisibility(View.GONE);
    }
    private void showEmpty(String message) {
        llEmptyState.setVisibility(View.GONE);
        tvEmptyList.setVisibility(View.VISIBLE);
        rvStaff.setVisibility(View.GONE);
        tvEmptyList.setText(message);
    }
    private void hideEmpty() {
        llEmptyState.setVisibility(View.GONE);
        tvEmptyList.setVisibility(View.GONE);
        rvStaff.setVisibility(View.VISIBLE);
    }

    public void onFlatChange(String flatIdString) {
        // Ignored while the fragment is detached or being removed. Unlike onCreate, a non-numeric
        // id is not caught here, so parseLong throws.
        if (isAdded() && !isRemoving()) {
            flatId = Long.parseLong(flatIdString);
            // The adapter's copy is updated before the refetch, so clicks and the next request
            // both use the new flat.
            adapter.setFlatId(flatId);
            getAssignedStaff();
        }
    }
}
