/*
 * Hosts the facility booking flow and picks the screen by facility type. Slot-based facilities get
 * FacilityBookingFragment. Every other type gets BookFacilityFragmentNew, which reads the facility
 * from an activity-scoped FacilityViewModel. The activity also implements the callbacks its
 * fragments use to set the title, show the success screen and open date selection. It returns
 * RESULT_OK to the caller only when the user leaves from the success screen.
 */
package com.bralenia.adda.facilityBooking.bookFacility;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonObject;
import com.bralenia.adda.R;
import com.bralenia.adda.analytics.FirebaseAnalyticsHelper;
import com.bralenia.adda.facilityBooking.pojo.BookingCost;
import com.bralenia.adda.facilityBooking.pojo.FacilityDetail;
import com.bralenia.adda.facilityBooking.pojo.FacilityType;
import com.bralenia.adda.mvpBaseElements.BaseActivity;

public class BookFacilityActivity extends BaseActivity implements BookFacilityInterface {
    /**
     * Key under which startForResult stores the Parcelable FacilityDetail and setUp reads it back.
     */
    static final String EXTRA_FACILITY_DETAILS = "extra_facility_detail";

    /**
     * The fragment must be attached, because its context builds the intent. The result set in
     * onBackPressed reaches the callback registered with the caller's launcher.
     */
    public static void startForResult(Fragment fragment, FacilityDetail facilityDetail, ActivityResultLauncher<Intent> bookFacilityResultLauncher) {
        Intent intent = new Intent(fragment.getContext(), BookFacilityActivity.class);
        intent.putExtra(EXTRA_FACILITY_DETAILS, facilityDetail);
        bookFacilityResultLauncher.launch(intent);
    }

    @Override
    protected void setUp(Bundle savedInstanceState) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // If the extra is absent, no fragment is loaded and the container stays empty.
        FacilityDetail facilityDetail = getIntent().getParcelableExtra(EXTRA_FACILITY_DETAILS);
        Fragment fragment;

        if (facilityDetail != null) {
            // Type 2: slot-based booking
            if (facilityDetail.getFacilityType() == FacilityType.SLOT_BASED) {
                fragment = new FacilityBookingFragment();
                loadFragment(fragment, R.id.layout_fl);
            } else {
                // The ViewModel is scoped to this activity, so BookFacilityFragmentNew gets the
                // same instance from its host and observes the detail stored here. The slot-based
                // branch does not set it.
                FacilityViewModel facilityViewModel = new ViewModelProvider(this).get(FacilityViewModel.class);
                facilityViewModel.setFacilityDetail(facilityDetail);
                fragment = new BookFacilityFragmentNew();
                loadFragment(fragment, R.id.layout_fl);
            }
        }
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.layout_fl);
        // Only the success screen produces RESULT_OK. Leaving from any other screen keeps
        // Android's default RESULT_CANCELED, so the caller can tell a finished booking from an
        // abandoned one. It is set before super, which may finish the activity.
        if (fragment instanceof FacilityBookingSuccessFragment) {
            setResult(RESULT_OK);
        }
        super.onBackPressed();
    }

    @Override
    public void setTitle(String title) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
        }
    }

    @Override
    public void onBookingSuccess(BookingCost bookingCost, String bookingDate, String flatId, JsonObject responseJson) {
        // The success fragment replaces the booking screen in the same container, which is what
        // makes a later back press report RESULT_OK.
        FacilityBookingSuccessFragment fragment = FacilityBookingSuccessFragment.newInstance(bookingCost, bookingDate, flatId, responseJson);
        loadFragment(fragment, R.id.layout_fl);
        FirebaseAnalyticsHelper.getInstance().sendAnalytics("facility_booked");
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_book_facility;
    }

    @Override
    public void loadSelectBookingDateFragment(boolean forceRefreshData) {
        // The flag is handed to the new fragment, which is loaded with the two boolean options and
        // the tag given here.
        SelectBookingDateFragment fragment = SelectBookingDateFragment.newInstance(forceRefreshData);
        loadFragment(fragment, R.id.layout_fl, false, true, "select_booking_date_fragment");
    }
}
