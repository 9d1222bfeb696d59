/*
 * Shows one helper's profile for a flat. The header holds the name, category, photo and in/out
 * badge, and below it is a list of attendance, gift-pass and review sections loaded from the
 * server. The helper arrives through the intent, either as Gson JSON or as a bare id. setUp fills
 * the header from that, and onResume, swipe-to-refresh and EventBus refresh events all go through
 * onStaffDetailRefresh. That method sends a details or an attendance request, depending on the
 * type. responseReceived parses the reply, refills the list it shares with the adapter and updates
 * the header. The unassign menu and the add button call StaffPresenter.addRemoveStaff to detach or
 * attach the helper, then post StaffRefreshEvent and finish.
 */
package com.bralenia.adda.myUnit.staff.detail;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.bralenia.adda.Interfaces.VolleyResponseListener;
import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.PhoneUtils;
import com.bralenia.adda.UtilityFunctions.Utilities;
import com.bralenia.adda.UtilityFunctions.ViewUtils;
import com.bralenia.adda.UtilityFunctions.dialog.ADDADialog;
import com.bralenia.adda.UtilityFunctions.dialog.DialogUtils;
import com.bralenia.adda.analytics.FirebaseAnalyticsHelper;
import com.bralenia.adda.apartmentaddaactivity.ImageViewActivityShow;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.helpers.PreferenceHelper;
import com.bralenia.adda.helpers.UserDataHelper;
import com.bralenia.adda.mvpBaseElements.BaseActivity;
import com.bralenia.adda.myUnit.staff.Staff;
import com.bralenia.adda.myUnit.staff.StaffPresenter;
import com.bralenia.adda.myUnit.staff.StaffRefreshEvent;
import com.bralenia.adda.myUnit.staff.detail.attendance.StaffAttendance;
import com.bralenia.adda.myUnit.staff.detail.attendance.StaffAttendanceEntries;
import com.bralenia.adda.myUnit.staff.detail.attendance.StaffRemarks;
import com.bralenia.adda.myUnit.staff.detail.review.StaffReview;
import com.bralenia.adda.myUnit.staff.gift.StaffGift;
import com.bralenia.adda.myUnit.staff.gift.StaffGiftsEntries;
import com.bralenia.adda.pojo.ImageInformation;
import com.bralenia.adda.pojo.ItemData;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Acts as the VolleyResponseListener for the attendance and details requests, so both replies land
 * in the same responseReceived and errorReceived. The attach and detach calls pass their own
 * anonymous listeners instead.
 */
public class StaffDetailsActivity extends BaseActivity implements VolleyResponseListener {


    /**
     * Extra used when only the helper's id is known; setUp then builds an otherwise empty Staff
     * holding just this id.
     */
    public static final String STAFF_ID_KEY = "staff_id";
    /**
     * Key under which the current Staff object is put in the result intent, both on back press and
     * after a successful assign.
     */
    public static final String STAFF = "staff";
    /**
     * Result flag, set to true only in the success path of assigning a helper.
     */
    public static final String SHOW_APP_FEEDBACK_POPUP = "show_app_feedback_popup";
    private static final String FLAT_ID_KEY = "flat_id";
    /**
     * Request ids passed to StaffPresenter; responseReceived does not branch on them, so both
     * replies are parsed the same way.
     */
    private final int GET_STAFF_ATTENDANCE = 1;
    private final int GET_STAFF_DETAILS = 2;
    /**
     * Backing list handed to StaffDetailsAdapter at construction; responseReceived clears and
     * refills this same instance and then notifies the adapter, so the field must never be
     * reassigned.
     */
    private final ArrayList<ItemData> staffInfoList = new ArrayList<>();
    private static final String STAFF_DETAIL_KEY = "staff_detail";
    private static final String STAFF_TYPE = "type";
    /**
     * Request code that startForResult passes to startActivityForResult.
     */
    private static final int STAFF_DETAIL_CODE = 141;
    /**
     * Request ids for the detach and attach calls made through StaffPresenter.addRemoveStaff.
     */
    private static final int REMOVE_STAFF = 3;
    private static final int ADD_STAFF = 4;
    @BindView(R.id.category)
    TextView categoryView;
    @BindView(R.id.image)
    ImageView imageView;
    @BindView(R.id.name)
    TextView nameView;
    @BindView(R.id.rvStaff)
    RecyclerView rvStaff;
    @BindView(R.id.swrStaffList)
    SwipeRefreshLayout swrStaffList;
    @BindView(R.id.abStaff)
    AppBarLayout abStaff;
    @BindView(R.id.collapsingToolbar)
    CollapsingToolbarLayout collapsingToolbar;

    @BindView(com.bralenia.adda.embassy.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.add)
    Button addStaffView;
    private ProgressDialog progressDialog;
    private Staff staff;
    /**
     * Copied from "works_in_flat" on every response, with optInt giving 0 when the key is absent;
     * setDetails(StaffDetails) reads it to decide on the add button, so it must be set before that
     * call.
     */
    private int worksInFlat;
    /**
     * Flat id from the intent; 0 means none was supplied, in which case setUp falls back to the
     * current flat id and leaves it at 0 if that does not parse.
     */
    private long flatId;
    /**
     * Screen type from the intent, default 0. Type 1 loads full details and may offer the add
     * button, while any other value loads attendance and may offer the unassign menu; 0 is
     * labelled "my_helper", anything else "all_helper".
     */
    private int mType;
    private StaffDetailsAdapter attendanceAdapter;
    /**
     * True only when the stored preference equals 1, and a missing preference yields -1, so false.
     * It gates the menu, the status badge, the add button and which list sections are built.
     */
    private boolean isGatekeeperPremium;
    private TextView tvStatus;
    private final LocalizationDB localizationDB = LocalizationDB.getInstance();

    public static void start(Context context, Staff staff, long flatId, int type) {
        Gson gson = new Gson();
        Intent starter = new Intent(context, StaffDetailsActivity.class);
        starter.putExtra(STAFF_DETAIL_KEY, gson.toJson(staff));
        starter.putExtra(FLAT_ID_KEY, flatId);
        starter.putExtra(STAFF_TYPE, type);
        context.startActivity(starter);
    }

    public static void start(Context context, String staffId, long flatId, int type) {
        Intent starter = new Intent(context, StaffDetailsActivity.class);
        starter.putExtra(STAFF_ID_KEY, staffId);
        starter.putExtra(FLAT_ID_KEY, flatId);
        starter.putExtra(STAFF_TYPE, type);
        context.startActivity(starter);
    }

    public static void startForResult(Activity activity, Staff staff, long flatId, int type) {
        Gson gson = new Gson();
        Intent starter = new Intent(activity, StaffDetailsActivity.class);
        starter.putExtra(STAFF_DETAIL_KEY, gson.toJson(staff));
        starter.putExtra(FLAT_ID_KEY, flatId);
        starter.putExtra(STAFF_TYPE, type);
        activity.startActivityForResult(starter, STAFF_DETAIL_CODE);
    }

    @Override
    protected void setUp(Bundle savedInstanceState) {

        // The status badge is looked up by hand rather than bound; setUp and both setDetails
        // overloads change its visibility and colour.
        tvStatus = findViewById(R.id.tv_status);
        ((TextView) findViewById(com.bralenia.adda.embassy.R.id.tv_call)).setText(localizationDB.getString("common_call"));
        addStaffView.setText("+ " + localizationDB.getString("common_assign"));

        // Light status bar icons need API 23, so the white bar and dark icons are applied only
        // from that level up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // make the status bar white
            getWindow().setStatusBarColor(Color.WHITE);
            // light status bar so that we can see the black icons
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        Gson gson = new Gson();
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            // Reading with a "" default makes a missing key and an empty string behave alike, so
            // only a real JSON payload is parsed.
            if (!TextUtils.isEmpty(bundle.getString(STAFF_DETAIL_KEY, ""))) {
                staff = gson.fromJson(getIntent().getStringExtra(STAFF_DETAIL_KEY), Staff.class);
            }
            // Falls back to a bare Staff when no JSON was passed or it parsed to null; the id is
            // set only when a non-empty STAFF_ID_KEY extra exists.
            if (staff == null) {
                staff = new Staff();
                if (!TextUtils.isEmpty(bundle.getString(STAFF_ID_KEY, ""))) {
                    staff.setStaffId(bundle.getString(STAFF_ID_KEY, "-1"));
                }
            }
            // Missing extras default to type 0 and flat 0.
            mType = bundle.getInt(STAFF_TYPE, 0);
            flatId = bundle.getLong(FLAT_ID_KEY, 0);
        }

        // Example: no flat extra leaves flatId at 0, and a current flat id of "1234" then becomes
        // 1234. A null or non-numeric value makes Long.parseLong throw NumberFormatException,
        // which is swallowed, so flatId stays 0.
        if (flatId == 0) {
            String value = UserDataHelper.getCurrentFlatId();
            try {
                flatId = Long.parseLong(value);
            } catch (NumberFormatException ignored) {
            }

        }
        // Must be read before setDetails below, since that method chooses view visibility from it.
        isGatekeeperPremium = PreferenceHelper.getInstance().getInt("is_gatekeeper_premium", -1) == 1;
        // First fill of the header from the intent data; the server reply later overwrites these
        // views through setDetails(StaffDetails).
        setDetails();
        nameView.setText(staff.getName());
        // Status 1 shows a green "in" badge and any other value a red "out" badge; the response's
        // status replaces this later.
        if (staff.getStaffStatus() == 1) {
            tvStatus.setBackgroundResource(R.drawable.bg_shape_green_circle_white_stroke);
            tvStatus.setText(localizationDB.getString("common_in"));
        } else {
            tvStatus.setBackgroundResource(R.drawable.bg_shape_red_circle_white_stroke);
            tvStatus.setText(localizationDB.getString("common_caps_out"));
        }

        abStaff.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // The total scroll range is read on the first offset callback, once the bar has been
            // laid out, and then cached for later callbacks.
            int scrollRange = -1;
            boolean isShow = false;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }

                // show the name in the toolbar only while it is fully collapsed
                if (scrollRange + verticalOffset == 0) {
                    if (collapsingToolbar != null) {
                        collapsingToolbar.setTitle(staff.getName());
                    }
                    isShow = true;
                } else if (isShow) {
                    if (collapsingToolbar != null) {
                        collapsingToolbar.setTitle("");
                    }
                    isShow = false;
                }
            }
        });

        // Callback the adapter can trigger to collapse the app bar and jump the list back to the
        // first item.
        StaffDetailsAdapter.ListInterface listInterface = () -> {
            abStaff.setExpanded(false);
            rvStaff.scrollToPosition(0);
        };
        // The adapter receives the shared staffInfoList itself, which is why later updates only
        // need notifyDataSetChanged.
        attendanceAdapter = new StaffDetailsAdapter(this, staffInfoList, listInterface);
        rvStaff.setAdapter(attendanceAdapter);
        rvStaff.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Swipe-to-refresh goes through the same handler as EventBus refreshes, so the choice
        // between the details and attendance requests stays in one place.
        swrStaffList.setOnRefreshListener(() -> onStaffDetailRefresh(new StaffDetailRefreshEvent(mType)));
        // Used only while an unassign request is in flight; its text is the localized "removing"
        // string.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(localizationDB.getString("common_removing"));
        progressDialog.setCancelable(true);
        Bundle bundle = new Bundle();
        bundle.putString("from", mType == 0 ? "my_helper" : "all_helper");

        FirebaseAnalyticsHelper.getInstance().sendAnalytics("helper_details_opened");
    }

    /**
     * Every back press returns RESULT_OK with the current staff, including a mobile, review count
     * or image URL that a server reply has copied in; setResult must run before super finishes the
     * activity.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra(STAFF, staff);
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the screen comes to the foreground, including the first start, so
        // setUp itself sends no request.
        onStaffDetailRefresh(new StaffDetailRefreshEvent(mType));
    }

    @OnClick(R.id.call_layout)
    void callStaff() {
        // The mobile number may be known only after a server reply, because responseReceived
        // copies it into staff.
        PhoneUtils.dial(staff.getStaffMobile(), this);
    }

    @OnClick(R.id.image)
    void openImage() {
        // When the intent carried no image URL, setDetails(StaffDetails) copies in the server's
        // URL, so the photo can be opened after the first reply.
        String imageUrl = staff.getStaffImageUrl();
        if (imageUrl != null && !imageUrl.isEmpty()) {
            ArrayList<ImageInformation> imageInformationArrayList = new ArrayList<>();
            ImageInformation imageInformation = new ImageInformation();
            imageInformation.setImageUrl(imageUrl);
            // The viewer takes a list and a start position, so the single image is wrapped in a
            // one-element list opened at position 0.
            imageInformationArrayList.add(imageInformation);

            Intent intent = new Intent(this, ImageViewActivityShow.class);
            intent.putExtra("image_list", imageInformationArrayList);
            intent.putExtra("position", 0);
            startActivity(intent);
        }
    }

    /**
     * Runs on the main thread for posted events as well as direct calls: type 1 requests full
     * details, and every other type requests attendance; both replies end in responseReceived.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStaffDetailRefresh(StaffDetailRefreshEvent refreshEvent) {
        if (mType == 1) {
            getStaffDetails();
        } else {
            getAttendance();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration lasts from onStart to onStop, so refresh events posted while the screen is
        // stopped are not delivered here; onResume reloads on return anyway.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The unassign item is inflated only for premium users on type 0; returning true in every
        // case keeps the menu callback path active even when nothing was inflated.
        if (isGatekeeperPremium && mType == 0) {
            getMenuInflater().inflate(R.menu.staff_detail, menu);
            menu.findItem(R.id.staff_unassign).setTitle(localizationDB.getString("gatekeeeper_unassign"));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.staff_unassign) {
            ADDADialog addaDialog = new ADDADialog(this);
            ADDADialog dialog = addaDialog.setHeader(nameView.getText().toString().trim())
                    .setCustomLayout(R.layout.layout_edit_mobile_number)
                    .setPositive(localizationDB.getString("common_remove"))
                    .setNeutral(localizationDB.getString("common_cancel"))
                    .setDismissibleOnButtonClick()
                    .setListener(new ADDADialog.DialogListener() {
                        @Override
                        public void onButtonClicked(ADDADialog dialog, int buttonType) {
                            // Removing requires a non-empty reason; an empty field only gets the
                            // required error. Otherwise the spinner starts, the request is sent
                            // and the dialog is swapped for the progress dialog.
                            if (buttonType == ADDADialog.BUTTON_POSITIVE) {
                                if (dialog.getCustomView() instanceof EditText) {
                                    EditText editText = (EditText) dialog.getCustomView();
                                    editText.setError(null);
                                    if (!TextUtils.isEmpty(editText.getText())) {
                                        swrStaffList.setRefreshing(true);
                                        removeStaff(editText.getText().toString());
                                        dialog.dismiss();
                                        progressDialog.show();
                                    } else {
                                        editText.setError(localizationDB.getString("common_required"));
                                    }
                                }
                            } else {
                                dialog.dismiss();
                            }
                        }
                    }).build();
            ((EditText) dialog.getCustomView().findViewById(R.id.etEditMobileNumber)).setHint(localizationDB.getString("gatekeeper_edit_number"));
            if (dialog.getCustomView() instanceof EditText) {
                EditText editText = (EditText) dialog.getCustomView();
                editText.setHint(localizationDB.getString("gatekeeper_reason_to_remove"));
                // 20 is converted from dp to pixels, giving equal left and right padding.
                editText.setPadding(Utilities.convertIntToDp(20, this), 0, Utilities.convertIntToDp(20, this), 0);
                editText.setLines(3);
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
                // The reason is capped at 10000 characters.
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10000)});
                dialog.show();
            }

            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Sends a "staff.detach" request carrying the typed reason, then shows the server's status and
     * message. Any tap on that dialog posts StaffRefreshEvent so list screens reload, then closes
     * this screen.
     */
    private void removeStaff(String reason) {
        StaffPresenter.addRemoveStaff(staff.getStaffId(), flatId, reason, "staff.detach", StaffDetailsActivity.this, REMOVE_STAFF, new VolleyResponseListener() {
            @Override
            public void responseReceived(String responseString, int requestID) {
                // Nothing is touched if the activity is already finishing, since the reply can
                // arrive after the user has left.
                if (isFinishing()) {
                    return;
                }
                swrStaffList.setRefreshing(false);
                progressDialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(responseString);
                    // Capitalizes only the first letter of the status, so "success" becomes
                    // "Success" as the dialog header.
                    String title = Character.toUpperCase(jsonObject.getString("status").charAt(0)) + jsonObject.getString("status").substring(1);
                    String message = jsonObject.getString("message");
                    new ADDADialog(StaffDetailsActivity.this)
                            .setHeader(title).setBodyText(message)
                            .setPositive(localizationDB.getString("common_ok"))
                            .setNeutral("")
                            .setListener(new ADDADialog.DialogListener() {
                                @Override
                                public void onButtonClicked(ADDADialog dialog, int buttonType) {
                                    EventBus.getDefault().post(new StaffRefreshEvent());
                                    finish();
                                }
                            }).build().show();
                } catch (JSONException e) {
                    // A reply without "status" or "message" lands here and shows a red snackbar
                    // instead of the result dialog.
                    ViewUtils.showSnackBar(rvStaff, R.color.adda_panic_red, localizationDB.getString("gatekeeper_unable_to_remove_helper"));
                    Timber.e(e);
                }
            }

            @Override
            public void errorReceived(VolleyError error, int requestID) {
                // The in-flight progress dialog is closed before the failure snackbar is shown.
                progressDialog.dismiss();
                ViewUtils.showSnackBar(rvStaff, R.color.adda_panic_red, localizationDB.getString("gatekeeper_unable_to_remove_staff"));
            }
        });
    }

    private void getAttendance() {
        // Posted to the view's queue so the spinner is switched on after the current layout pass,
        // including when called from onResume.
        swrStaffList.post(new Runnable() {
            @Override
            public void run() {
                swrStaffList.setRefreshing(true);
            }
        });
        // The reply is routed to this activity's responseReceived with the GET_STAFF_ATTENDANCE
        // id.
        StaffPresenter.getStaffAttendance(staff.getStaffId(), StaffDetailsActivity.this, flatId, GET_STAFF_ATTENDANCE, StaffDetailsActivity.this);
    }

    private void getStaffDetails() {
        swrStaffList.post(new Runnable() {
            @Override
            public void run() {
                swrStaffList.setRefreshing(true);
            }
        });
        // Same flow as getAttendance, but it asks for full details and is used for type 1.
        StaffPresenter.getStaffDetails(staff.getStaffId(), StaffDetailsActivity.this, flatId, GET_STAFF_DETAILS, this);
    }

    /**
     * Returns early when isStarted() is false. Otherwise it walks data → staff_detail into
     * StaffDetails and adds each staff_reviews entry to a StaffReviewDetails. It copies the
     * mobile, review count and works_in_flat into this screen's state and refreshes the header. It
     * then rebuilds staffInfoList as attendance, then gifts, then reviews, according to type and
     * premium.
     */
    @Override
    public void responseReceived(String response, int requestID) {
        if (!isStarted()) {
            return;
        }
        Timber.d("responseReceived %s", response);

        swrStaffList.setRefreshing(false);
        // Cleared before parsing, so a failed parse leaves no stale sections behind.
        staffInfoList.clear();
        Gson gson = new Gson();
        try {
            JSONObject jsonObject = new JSONObject(response);
            jsonObject = jsonObject.getJSONObject("data");
            JSONObject staffDetailsObject = jsonObject.getJSONObject("staff_detail");

            StaffDetails staffDetails = gson.fromJson(staffDetailsObject.toString(), StaffDetails.class);
            String staffIdDetails = staffDetails.getStaffId();

            // getJSONArray throws when the key is missing, so a reply without staff_reviews goes
            // straight to the error message.
            JSONArray staffReviewArray = jsonObject.getJSONArray("staff_reviews");
            StaffReviewDetails staffReviewDetails = gson.fromJson(staffDetailsObject.toString(), StaffReviewDetails.class);

            for (int p = 0; p < staffReviewArray.length(); p++) {
                StaffReview staffReview = gson.fromJson(staffReviewArray.getString(p), StaffReview.class);
                staffReviewDetails.setStaffReviewArrayList(staffReview);
            }
            staff.setStaffMobile(staffDetails.getStaffMobile());

            // The review count stored on staff is the number of array entries, so a reply with 3
            // reviews sets 3.
            staff.setReviews(staffReviewArray.length());

            // works in flat
            worksInFlat = jsonObject.optInt("works_in_flat");

            // Runs after worksInFlat is updated, because it decides the add button's visibility
            // from that value.
            setDetails(staffDetails);

            if (mType == 0) {
                StaffAttendanceEntries staffAttendanceEntries = new StaffAttendanceEntries();
                StaffGiftsEntries staffGiftsEntries = new StaffGiftsEntries();
                List<StaffAttendance> staffAttendanceList = staffAttendanceEntries.getAttendanceList();
                List<StaffRemarks> staffRemarks = staffAttendanceEntries.getStaffRemarksList();
                // The attendance section is tagged with the id from the fresh reply, not the one
                // from the intent.
                staffAttendanceEntries.setStaffId(staffIdDetails);
                List<StaffGift> staffGiftsList = staffGiftsEntries.getGiftList();
                if (isGatekeeperPremium) {

                    // For premium type-0 screens, staff_remarks, gift_passes and staffAttendance
                    // must all be present; if any is missing, getJSONArray throws and the error
                    // branch runs.
                    JSONArray jsonArray = jsonObject.getJSONArray("staff_remarks");
                    JSONArray jsonGiftPass = jsonObject.getJSONArray("gift_passes");

                    //insert coming data into array
                    for (int p = 0; p < jsonGiftPass.length(); p++) {
                        StaffGift staffGiftPass = gson.fromJson(jsonGiftPass.getString(p), StaffGift.class);
                        staffGiftsList.add(staffGiftPass);
                    }
                    for (int p = 0; p < jsonArray.length(); p++) {
                        StaffRemarks staffRemark = gson.fromJson(jsonArray.getString(p), StaffRemarks.class);
                        staffRemarks.add(staffRemark);
                    }
                    jsonArray = jsonObject.getJSONArray("staffAttendance");
                    for (int p = 0; p < jsonArray.length(); p++) {
                        StaffAttendance staffAttendance = gson.fromJson(jsonArray.getString(p), StaffAttendance.class);
                        staffAttendanceList.add(staffAttendance);
                    }
                    // The attendance section is always added here, even when empty, and the gift
                    // section only when at least one pass came back.
                    staffInfoList.clear();
                    staffInfoList.add(staffAttendanceEntries);
                    if (staffGiftsList.size() > 0) {
                        staffInfoList.add(staffGiftsEntries);
                    }
                }
                // A non-premium type-0 screen keeps an empty list here, which shows the
                // no-attendance message.
                if (staffInfoList.size() < 1) {
                    showEmpty(localizationDB.getString("gatekeeper_no_attendance_found_staff_member"));
                }
            }
            // For premium users the review section is appended last, even when there are no
            // reviews.
            if (isGatekeeperPremium) {
                staffInfoList.add(staffReviewDetails);
            }
            // Since premium always added the review section just above, this empty message fires
            // only for non-premium users.
            if (staffInfoList.size() < 1) {
                showEmpty(localizationDB.getString("gatekeeper_no_review_given_to") + " " + staffDetails.getStaffName() + " " + localizationDB.getString("common_yet"));
            }
            attendanceAdapter.notifyDataSetChanged();

        } catch (JSONException e) {
            Timber.e(e);
            showEmpty(localizationDB.getString("gatekeeper_error_in_data"));
        }
    }

    /**
     * Only shows an error snackbar on the refresh layout; the list contents are left as they are.
     */
    private void showEmpty(String emptyString) {
        ViewUtils.showErrorSnackbar(swrStaffList, emptyString);
    }

    @Override
    public void errorReceived(VolleyError error, int requestID) {
        // The bound view is checked for null before the spinner is stopped and the network error
        // is shown.
        if (swrStaffList != null) {
            swrStaffList.setRefreshing(false);
            showEmpty(localizationDB.getString("common_network_error"));
        }
    }

    /**
     * Refreshes the header from the server reply. An image URL from the intent is kept; otherwise
     * the server's URL is loaded and copied into staff, so openImage and the back result see it.
     */
    private void setDetails(StaffDetails staffDetails) {
        nameView.setText(staffDetails.getStaffName());
        categoryView.setText(staffDetails.getStaffCategory());
        if (staff.getStaffImageUrl() != null && !staff.getStaffImageUrl().isEmpty()) {
            Utilities.loadImage(this, staff.getStaffImageUrl(), R.drawable.ic_visitor_default, imageView, true);
        } else {
            Utilities.loadImage(this, staffDetails.getStaffImageUrl(), R.drawable.ic_visitor_default, imageView, true);
            staff.setStaffImageUrl(staffDetails.getStaffImageUrl());
        }

        // Non-premium hides both the add button and the badge. For premium type 1, the button is
        // shown only when worksInFlat is not 1; this method never hides it again.
        if (!isGatekeeperPremium) {
            addStaffView.setVisibility(View.GONE);
            tvStatus.setVisibility(View.GONE);
        } else if (mType == 1) {
            // works in flat == 1 means the staff already works in this flat, so the add option is not shown
            if (worksInFlat != 1) {
                addStaffView.setVisibility(View.VISIBLE);
            }
        }

        // The server's status replaces the badge that setUp drew from the intent data.
        if (staffDetails.getStaffStatus() == 1) {
            tvStatus.setBackgroundResource(R.drawable.bg_shape_green_circle_white_stroke);
            tvStatus.setText(localizationDB.getString("common_in"));
        } else {
            tvStatus.setBackgroundResource(R.drawable.bg_shape_red_circle_white_stroke);
            tvStatus.setText(localizationDB.getString("common_caps_out"));
        }
    }

    /**
     * Fills the header from the intent's Staff before any reply. Every branch hides the add
     * button, so only setDetails(StaffDetails) can reveal it; non-premium also hides the badge.
     */
    private void setDetails() {
        nameView.setText(staff.getName());
        categoryView.setText(staff.getCategory());
        Utilities.loadImage(this, staff.getStaffImageUrl(), R.drawable.ic_visitor_default, imageView, true);

        if (isGatekeeperPremium) {
            if (mType == 1) {
                addStaffView.setVisibility(View.GONE);
            } else {
                addStaffView.setVisibility(View.GONE);
            }
        } else {
            addStaffView.setVisibility(View.GONE);
            tvStatus.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutRes() {
        // Layout that BaseActivity is given for this screen.
        return R.layout.activity_staff_details;
    }

    @OnClick(R.id.add)
    public void onAddStaffClicked(View view) {
        // The button is disabled while the attach request runs to block repeat taps; the
        // network-error path and the success dialog's button enable it again.
        addStaffView.setEnabled(false);
        // Attaches the helper to flatId with an empty reason through "staff.attach", using the
        // same presenter call as removal.
        StaffPresenter.addRemoveStaff(staff.getStaffId(), flatId, "", "staff.attach", this, ADD_STAFF, new VolleyResponseListener() {
            @Override
            public void responseReceived(String responseString, int requestID) {
                try {
                    String status = new JSONObject(responseString).getString("status");
                    String message = new JSONObject(responseString).getString("message");
                    // Status is compared without regard to case, so "Success" and "SUCCESS" both
                    // count as success.
                    if (status.equalsIgnoreCase("success")) {
                        String mess = localizationDB.getString("common_you_have_added") + " " + staff.getName() + ", " + staff.getCategory() + " " + localizationDB.getString("gatekeeper_as_you_helper");
                        new ADDADialog(StaffDetailsActivity.this)
                                .setHeader(localizationDB.getString("common_awesome")).setBodyText(mess)
                                .setPositive(localizationDB.getString("common_ok"))
                                .setNeutral("")
                                .setListener((dialog, buttonType) -> {
                                    addStaffView.setEnabled(true);
                                    EventBus.getDefault().post(new StaffRefreshEvent());
                                    Intent intent = new Intent();
                                    intent.putExtra(STAFF, staff);
                                    // The visit message is expected to start with an integer
                                    // followed by a space. It is bumped by one to count the newly
                                    // assigned flat: "2 ..." becomes "3" plus the plural text, and
                                    // "0 ..." becomes "1" plus the singular text. A missing
                                    // message, or one whose first word is not a number, is left
                                    // as it is.
                                    String staffVisits = staff.getStaffVisitsMessage() == null ? "" : staff.getStaffVisitsMessage().split(" ")[0];
                                    if (staffVisits.matches("\\d+")) {
                                        int staffVisitCount = Integer.parseInt(staffVisits);
                                        staffVisitCount = staffVisitCount + 1;
                                        String staffVisitInHouse;
                                        // After the increment, a count above 1 takes the plural
                                        // house text and a count of exactly 1 the singular, so "0
                                        // ..." becomes "1" plus the singular text.
                                        if (staffVisitCount > 1) {
                                            staffVisitInHouse = staffVisitCount + " " + localizationDB.getString("gatekeeper_house_many");
                                        } else {
                                            staffVisitInHouse = staffVisitCount + " " + localizationDB.getString("gatekeeper_house");
                                        }
                                        staff.setStaffVisitsMessage(staffVisitInHouse);
                                    }
                                    // Tells the caller that an assign just succeeded, alongside
                                    // the updated staff object.
                                    intent.putExtra(SHOW_APP_FEEDBACK_POPUP, true);
                                    setResult(RESULT_OK, intent);
                                    finish();
                                }).build().show();
                        // Sent as soon as the success dialog is shown, before the user taps it.
                        FirebaseAnalyticsHelper.getInstance().sendAnalytics("helper_assigned");
                    } else {
                        // Falls back to a generic message when the server's failure message is
                        // empty.
                        if (TextUtils.isEmpty(message)) {
                            message = localizationDB.getString("common_something_went_wrong");
                        }
                        DialogUtils.showOkDialog(StaffDetailsActivity.this, message);
                    }
                } catch (JSONException e) {
                    Timber.e(e);
                    DialogUtils.showOkDialog(StaffDetailsActivity.this, localizationDB.getString("common_something_went_wrong"));
                }
            }

            @Override
            public void errorReceived(VolleyError error, int requestID) {
                addStaffView.setEnabled(true);
                DialogUtils.showOkDialog(StaffDetailsActivity.this, localizationDB.getString("common_something_went_wrong"));
            }
        });
    }

    /**
     * EventBus event: posting an instance on the default bus while this screen is started reloads
     * it through onStaffDetailRefresh, which picks the request from this activity's own mType.
     */
    public static class StaffDetailRefreshEvent {
        public StaffDetailRefreshEvent(int type) {

        }
    }

}
