/*
 * Lists staff for a flat in one of two modes, chosen by the starting intent. Category mode loads
 * every helper of one category from the server and filters them locally as the user types.
 * Search-all mode sends the typed text to a server search once it has at least three letters.
 * setUp reads the extras, resolves the flat id, wires the search box and creates the StaffAdapter
 * over staffArrayList, which this activity then clears and refills from network responses.
 * Returning from the staff detail screen replaces the changed staff in that list and replays the
 * search text, so the shown rows refresh.
 */
package com.bralenia.adda.myUnit.staff.landing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.bralenia.adda.ApartmentAddaApp;
import com.bralenia.adda.CustomWidgets.EmptyStateView;
import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.Utilities;
import com.bralenia.adda.analytics.FirebaseAnalyticsHelper;
import com.bralenia.adda.appFeedback.AppFeedbackDialog;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.helpers.PreferenceHelper;
import com.bralenia.adda.helpers.UserDataHelper;
import com.bralenia.adda.mvpBaseElements.BaseActivity;
import com.bralenia.adda.myUnit.staff.Staff;
import com.bralenia.adda.utils.JsonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class StaffCategoryDetailActivity extends BaseActivity{

    /**
     * Intent extra keys shared by the start methods and setUp.
     */
    private static final String BUNDLE_FLAT_ID = "flat_id";
    private static final String STAFF_CATEGORY_ID = "staff_category_id";
    private static final String STAFF_CATEGORY_NAME = "staff_category_name";
    private static final String SEARCH_STAFF = "staff_search";

    @BindView(R.id.list)
    RecyclerView rvStaff;
    @BindView(R.id.actv_search_staff)
    AutoCompleteTextView tvSearchStaff;
    @BindView(com.bralenia.adda.embassy.R.id.tvEmptyList)
    TextView tvEmptyList;
    @BindView(com.bralenia.adda.embassy.R.id.iv_cancel)
    ImageView ivCancel;
    @BindView(R.id.cv_search)
    CardView cvSearch;
    @BindView(com.bralenia.adda.embassy.R.id.ll_empty_state)
    EmptyStateView llEmptyState;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout swrStaffList;
    private StaffAdapter adapter;
    /**
     * Handed to the adapter by reference, so clearing and refilling it here changes what the
     * adapter treats as its full list.
     */
    private ArrayList<Staff> staffArrayList = new ArrayList<>();
    private long flatId = 0, staffCategoryId;
    private String searchText = "", staffCategoryName;
    /**
     * Main-looper handler that delays remote searches. workRunnable holds the pending search so
     * the next keystroke can cancel it.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private Runnable workRunnable;
    private final LocalizationDB localizationDB = LocalizationDB.getInstance();
    private boolean searchAllStaff;

    /**
     * Category mode: SEARCH_STAFF is not set, so setUp loads this category's helpers.
     */
    public static void start(Context context, long flatId, long staffCategoryId, String staffCategoryName) {
        Intent intent = new Intent(context, StaffCategoryDetailActivity.class);
        intent.putExtra(STAFF_CATEGORY_ID, staffCategoryId);
        intent.putExtra(STAFF_CATEGORY_NAME, staffCategoryName);
        intent.putExtra(BUNDLE_FLAT_ID, flatId);
        context.startActivity(intent);
    }

    /**
     * Search-all mode: no category is passed, and setUp replaces the title with the localized
     * all-helpers text.
     */
    public static void start(Context context, long flatId) {
        Intent intent = new Intent(context, StaffCategoryDetailActivity.class);
        intent.putExtra(BUNDLE_FLAT_ID, flatId);
        intent.putExtra(SEARCH_STAFF, true);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.layout_staff_list;
    }

    @Override
    protected void setUp(@Nullable Bundle savedInstanceState) {
        llEmptyState.setHeaderText(localizationDB.getString("gatekeeper_looking_for_helpers"));
        llEmptyState.setButtonText(localizationDB.getString("gatekeeper_search_assign_helpers"));
        cvSearch.setVisibility(View.VISIBLE);

        if(getSupportActionBar()!=null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        if (getIntent()!= null) {
            // Missing extras default to 0, null and false, and a false SEARCH_STAFF selects
            // category mode.
            flatId = getIntent().getLongExtra(BUNDLE_FLAT_ID,0);
            staffCategoryId = getIntent().getLongExtra(STAFF_CATEGORY_ID,0);
            staffCategoryName = getIntent().getStringExtra(STAFF_CATEGORY_NAME);
            searchAllStaff = getIntent().getBooleanExtra(SEARCH_STAFF, false);
        }

        // Send analytics event for viewing helper category list page
        Bundle bundle = new Bundle();
        // This event is sent before the search-all override below. In search-all mode it therefore
        // carries the STAFF_CATEGORY_NAME extra, which start(Context, long) never sets, so the
        // value is null.
        bundle.putString("category", staffCategoryName);
        FirebaseAnalyticsHelper.getInstance().sendAnalytics("helper_category_page_opened", bundle);

        if (searchAllStaff) {
            staffCategoryName = localizationDB.getString("gatekeeper_all_helpers");
        }
        setTitle(staffCategoryName);
        tvSearchStaff.setHint(localizationDB.getString("common_search_for") + " " + staffCategoryName);
        // Fall back to the current flat when none was passed
        if (flatId == 0) {
            String currentFlatStr = UserDataHelper.getCurrentFlatId();
            try {
                // If the stored id is not a number, the exception is caught and flatId stays 0.
                flatId = Long.parseLong(currentFlatStr);
            } catch (NumberFormatException e) {
            }
        }

        // Pulling to refresh only rebinds the current rows; it does not fetch the data again.
        swrStaffList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                adapter.notifyDataSetChanged();
                swrStaffList.setRefreshing(false);
            }
        });

        tvSearchStaff.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The latest text is kept in searchText. The remote search callback uses it to
                // drop responses to older queries, and onActivityResult uses it to replay the
                // search.
                searchText = editable.toString();
                if (searchText.isEmpty()) {
                    ivCancel.setVisibility(View.GONE);
                } else {
                    ivCancel.setVisibility(View.VISIBLE);
                }
                if (searchAllStaff) {
                    searchAllStaff(searchText);
                } else {
                    searchStaff(searchText);
                }
            }
        });
        rvStaff.setLayoutManager(new LinearLayoutManager(this));
        // Created after flatId is resolved, so rows open the detail screen for the right flat. It
        // also must exist before the category fetch, whose response notifies this adapter.
        adapter = new StaffAdapter(this, staffArrayList, flatId);
        rvStaff.setAdapter(adapter);

        // Search-all mode starts with an empty list and waits for typed input.
        if (!searchAllStaff) {
            getStaffCategoryData(staffCategoryId);
        }
    }

    @OnClick(com.bralenia.adda.embassy.R.id.iv_cancel)
    void clearSearch() {
        // Setting empty text runs afterTextChanged. That hides the cancel icon and either restores
        // the full list or shows the three-letter hint.
        tvSearchStaff.setText("");
    }

    /**
     * Local filtering for category mode: adapter.update swaps in the matches, then the empty
     * message follows the new item count.
     */
    private void searchStaff(String query){
        adapter.update(query);
        refreshEmptyList();
    }

    private void refreshEmptyList() {
        if (adapter.getItemCount() == 0) {
            tvEmptyList.setVisibility(View.VISIBLE);
            tvEmptyList.setText(localizationDB.getString("common_not_found"));
        } else {
            tvEmptyList.setVisibility(View.GONE);
        }
    }

    /**
     * Posts flat_id and category_id, then on the main thread replaces the contents of
     * staffArrayList with the response's staff_list array. The subscription is registered through
     * addDisposable. On failure the error is shown and the list keeps its current contents.
     */
    private void getStaffCategoryData(final long staffCategoryId) {
        JsonObject bodyParams = new JsonObject();
        bodyParams.addProperty("flat_id", flatId);
        bodyParams.addProperty("category_id", staffCategoryId);
        addDisposable(ApartmentAddaApp.getInstance().getNetworkComponent()
            .getGatekeeperService().getAllHelpersForACategory(bodyParams)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(response -> {
                Type type = new TypeToken<ArrayList<Staff>>() {}.getType();
                staffArrayList.clear();
                // Refilling the list in place keeps the adapter's original list reference valid
                // for later local searches.
                staffArrayList.addAll(JsonUtils.getGsonAdapter().fromJson(response.get("staff_list"), type));
                adapter.notifyDataSetChanged();
                hideLoading();
            },
            throwable -> {
                showErrorMessage(throwable);
                hideLoading();
            }));
    }

    /**
     * Each call first cancels the pending search, so only text left unchanged for 500 ms reaches
     * the server. For example, typing "r", "ra" and "ram" quickly sends a single request for
     * "ram". Shorter input clears the list and shows the three-letter hint at once.
     */
    private void searchAllStaff(String query) {
        handler.removeCallbacks(workRunnable);
        if (query.length() < 3) {
            staffArrayList.clear();
            adapter.notifyDataSetChanged();
            tvEmptyList.setVisibility(View.VISIBLE);
            tvEmptyList.setText(localizationDB.getString("common_input_at_least_3_letters"));
            return;
        }
        workRunnable = () -> {
            // Skips the request if the activity is not started when the delay ends.
            if (!isStarted()) {
                return;
            }
            JsonObject bodyParams = new JsonObject();
            bodyParams.addProperty("search_staff_str", query);
            tvEmptyList.setVisibility(View.VISIBLE);
            tvEmptyList.setText(localizationDB.getString("common_searching"));
            addDisposable(ApartmentAddaApp.getInstance().getNetworkComponent()
                    .getGatekeeperService().searchStaff(bodyParams)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                                // A response for a query that no longer matches the box is
                                // ignored. For example, results for "ram" arriving after the user
                                // typed "rame" are dropped, so older results cannot overwrite
                                // newer ones.
                                if (!query.equals(searchText)) {
                                    return;
                                }
                                Type type = new TypeToken<ArrayList<Staff>>() {}.getType();
                                // update is never called in this mode, so the adapter still
                                // displays this same list and a notify is enough.
                                staffArrayList.clear();
                                staffArrayList.addAll(JsonUtils.getGsonAdapter().fromJson(response.get("staffs"), type));
                                adapter.notifyDataSetChanged();
                                refreshEmptyList();
                                hideLoading();
                            },
                            throwable -> {
                                showErrorMessage(throwable);
                                hideLoading();
                            }));
        };
        // Debounce the remote search while the user is typing
        handler.postDelayed(workRunnable, 500);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is checked, so any request that returns RESULT_OK is handled here. data
        // is read only in that case.
        switch (resultCode) {
            case Activity.RESULT_OK:
                Staff staffDetail = data.getParcelableExtra("staff");
                // The first row whose staffId equals the returned one is replaced; if no row
                // matches, the list is unchanged.
                for(int counter = 0; counter < staffArrayList.size(); counter++){
                    if(staffDetail.staffId.equals(staffArrayList.get(counter).staffId)){
                        staffArrayList.set(counter, staffDetail);
                        break;
                    }
                }
                // Setting the text again fires afterTextChanged, which re-filters or re-searches
                // with the current text so the updated staff is shown. The selection then puts the
                // cursor back at the end.
                tvSearchStaff.setText(searchText);
                tvSearchStaff.setSelection(searchText.length());
                // The feedback dialog opens only when three things hold. The result must ask for
                // it, the do_not_show_rating preference must be false, and
                // Utilities.appFeedBackPopUpOpenInLast30Days() must return false.
                if (data.hasExtra("show_app_feedback_popup") && data.getBooleanExtra("show_app_feedback_popup", false) &&
                        !PreferenceHelper.getAppPreferences().getBoolean("do_not_show_rating") &&
                        !Utilities.appFeedBackPopUpOpenInLast30Days()) {
                    AppFeedbackDialog.newInstance().show(getSupportFragmentManager());
                }
                break;
        }
    }
}
