/*
 * Hosts the facilities screen as a set of tabs with an optional flat picker. Launched for the door
 * bot, it shows only the open-door tab. Otherwise it adds an open-door tab for clubhouse addas,
 * then the facility list and booking tabs, records each tab's position in facilityTabMap and
 * switches to the tab named by EXTRA_SELECTED_TAB. When the user has more than one flat and the
 * unit switch is not hidden, a spinner in the header changes the current flat and tells the list
 * and booking fragments to reload for it.
 */
package com.bralenia.adda.facilityBooking;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.Spinner;

import com.google.android.material.tabs.TabLayout;
import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.NetworkUtils;
import com.bralenia.adda.UtilityFunctions.Utilities;
import com.bralenia.adda.analytics.FirebaseAnalyticsHelper;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.facilityBooking.clubhouse.ClubhouseAccessFragment;
import com.bralenia.adda.helpers.PreferenceHelper;
import com.bralenia.adda.helpers.UserDataHelper;
import com.bralenia.adda.listadapters.FlatsAdapter;
import com.bralenia.adda.mvpBaseElements.BaseFragment;
import com.bralenia.adda.mvpBaseElements.tab.BaseTabActivity;
import com.bralenia.adda.pojo.updatePermission.userdata.UserFlat;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class FacilitiesActivity extends BaseTabActivity {

    /**
     * Takes one of the FacilitiesTab values. It is read only on the non-door-bot path, and a value
     * with no entry in facilityTabMap is ignored.
     */
    public static final String EXTRA_SELECTED_TAB = "selected_tab";
    private static final String IS_FROM_DOOR_BOT = "is_from_door_bot";


    /**
     * Set on the door-bot and clubhouse paths; when true, the flat spinner is never shown.
     */
    private boolean hideSwitchUnitView = false;
    /**
     * Stays false until the spinner's first valid selection callback. That callback, which the
     * spinner delivers for its initial selection, only stores the flat id and does not reload the
     * fragments.
     */
    private boolean shouldRefreshPager;
    private LocalizationDB localizationDB;
    /**
     * Maps a FacilitiesTab key to the position of its tab, counting from 0 in the order addTab is
     * called.
     */
    private final HashMap<String, Integer> facilityTabMap = new HashMap<>();

    @Retention(RetentionPolicy.SOURCE)
    public @interface FacilitiesTab {
        String OPEN_DOOR = "open_door";
        String FACILITIES = "facilities";
        String BOOKING_HISTORY = "booking_history";
    }

    /**
     * isFromDoorBot is unboxed by putBoolean, so it must not be null.
     */
    public static Bundle getExtras(Boolean isFromDoorBot) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(IS_FROM_DOOR_BOT, isFromDoorBot);
        return bundle;
    }

    public static void start(Context context, Boolean isFromDoorBot) {
        Intent starter = new Intent(context, FacilitiesActivity.class);
        starter.putExtra(IS_FROM_DOOR_BOT, isFromDoorBot);
        context.startActivity(starter);
    }

    @Override
    protected void setUp(Bundle savedInstanceState) {
        super.setUp(savedInstanceState);
        localizationDB = LocalizationDB.getInstance();
        FrameLayout headerLayout = findViewById(R.id.header_layout);
        // Clearing first keeps a repeated setUp from leaving positions from an earlier tab layout.
        facilityTabMap.clear();

        // The door-bot flag defaults to false when the extra is absent.
        if(getIntent().getBooleanExtra(IS_FROM_DOOR_BOT, false)) {
            setTitle(localizationDB.getString("facilities_doorbot"));
            addTab(localizationDB.getString("facilities_open_door"), ClubhouseAccessFragment.newInstance());
            hideSwitchUnitView = true;
        } else {

            setTitle(localizationDB.getString("facilities_landing_title"));
            // index is the position the facilities tab will take: 0 normally, 1 when the open-door
            // tab is added ahead of it.
            int index = 0;
            if (PreferenceHelper.getInstance().getBoolean("is_clubhouse_adda")) {
                hideSwitchUnitView = true;
                facilityTabMap.put(FacilitiesTab.OPEN_DOOR, index);
                addTab(localizationDB.getString("facilities_open_door"), ClubhouseAccessFragment.newInstance());
                tabs.setTabMode(TabLayout.MODE_SCROLLABLE);
                index = 1;
            }

            facilityTabMap.put(FacilitiesTab.FACILITIES, index);
            addTab(localizationDB.getString("facilities_landing_title"), FacilityListFragment.newInstance());
            // Booking history always sits right after facilities. For example, for a clubhouse
            // adda the map becomes open_door 0, facilities 1, booking_history 2; otherwise it is
            // facilities 0, booking_history 1.
            facilityTabMap.put(FacilitiesTab.BOOKING_HISTORY, index + 1);
            addTab(localizationDB.getString("facilities_upcoming_bookings"), BookedFacilitiesFragment.newInstance());

            FirebaseAnalyticsHelper.getInstance().sendAnalytics("facilities_page_opened");

            String selectedTab = getIntent().getStringExtra(EXTRA_SELECTED_TAB);
            if (selectedTab != null) {
                // A null result means the requested tab is not in this layout, such as open_door
                // for a non-clubhouse adda, so the default tab stays selected.
                Integer pos = facilityTabMap.get(selectedTab);
                if (pos != null) {
                    setCurrentTab(pos);
                }
            }
        }

        final ArrayList<UserFlat> userFlats = Utilities.fetchUserFlats();

        // Door-bot and clubhouse screens always hide the header, however many flats there are.
        if (userFlats.size() > 1 && !hideSwitchUnitView) {
            headerLayout.setVisibility(View.VISIBLE);

            View view = getLayoutInflater().inflate(R.layout.view_flat_spinner, headerLayout, false);
            Spinner flatSpinner = view.findViewById(com.bralenia.adda.embassy.R.id.flat_spinner);
            flatSpinner.setAdapter(new FlatsAdapter(this, userFlats));

            // Returns -1 when the current flat id is not in the list.
            int selectedIndex = findPositionOfFlat(userFlats, UserDataHelper.getCurrentFlatId());
            // Position 0 is already the spinner's default and -1 means no match, so only a later
            // match needs an explicit selection.
            if (selectedIndex > 0) {
                flatSpinner.setSelection(selectedIndex);
            }

            flatSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    UserFlat flat = userFlats.get(position);

                    // Flats with a null or empty id are ignored and do not use up the
                    // first-callback skip.
                    if (flat != null && !TextUtils.isEmpty(flat.getId())) {
                        UserDataHelper.setCurrentFlatId(flat.getId());
                        // Only FacilityListFragment and BookedFacilitiesFragment instances are
                        // notified; other fragment types are skipped.
                        if (shouldRefreshPager) {
                            List<BaseFragment> fragments = getAllTabFragments();
                            for (BaseFragment fragment : fragments) {
                                if (fragment instanceof FacilityListFragment) {
                                    ((FacilityListFragment) fragment).onFlatChange(flat.getId());
                                } else if (fragment instanceof BookedFacilitiesFragment) {
                                    ((BookedFacilitiesFragment) fragment).onFlatChange(flat.getId());
                                }
                            }
                        }
                        shouldRefreshPager = true;
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            headerLayout.addView(view);
        } else {
            headerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Linear search using Objects.equals, so a null flatId matches a flat whose id is null.
     * Returns the first matching position, or -1 if there is none.
     */
    private int findPositionOfFlat(List<UserFlat> flats, String flatId) {
        for (int i = 0; i < flats.size(); i++) {
            if (Objects.equals(flats.get(i).getId(), flatId)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so the offline message reappears each time the screen returns
        // while there is no connection.
        if (!NetworkUtils.isConnected(this)) {
            showMessage(localizationDB.getString("common_no_internet"));
        }
    }
}
