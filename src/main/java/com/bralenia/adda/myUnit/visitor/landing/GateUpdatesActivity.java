/*
 * Builds a tabbed gate-updates screen for one flat. It shows a visitor list, then a parcel list
 * when a stored preference allows it, then a staff list unless the app flavor excludes it. The
 * flat id and starting tab come from the Intent built by start, and otherwise default to the
 * user's current flat. When the user has more than one flat, a header spinner switches flats: each
 * later selection stores the new flat as current and passes its id to every tab fragment through
 * onFlatChange. Each page change logs an analytics event chosen by the type of fragment shown.
 */
package com.bralenia.adda.myUnit.visitor.landing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.bralenia.adda.CustomWidgets.SwipeViewPager;
import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.Utilities;
import com.bralenia.adda.analytics.FirebaseAnalyticsHelper;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.helpers.PreferenceHelper;
import com.bralenia.adda.helpers.UserDataHelper;
import com.bralenia.adda.listadapters.FlatsAdapter;
import com.bralenia.adda.mvpBaseElements.BaseFragment;
import com.bralenia.adda.mvpBaseElements.tab.BaseTabActivity;
import com.bralenia.adda.myUnit.staff.landing.MyStaffListFragment;
import com.bralenia.adda.myUnit.visitor.parcel.ParcelsFragment;
import com.bralenia.adda.pojo.updatePermission.userdata.UserFlat;
import com.bralenia.adda.utils.AppUtils;
import com.bralenia.adda.utils.NumberUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

//for parcel, expected visitor and my staff
public class GateUpdatesActivity extends BaseTabActivity {
    /**
     * Intent extra keys. start sets only the flat id and the active tab, so the two flag extras
     * read in setUp fall back to their default of true.
     */
    private static final String BUNDLE_FLAG_ACTIVE_TAB = "active_tab";
    private static final String BUNDLE_FLAG_SHOW_DETAILS_TO_USER = "should_show_details_to_user";
    private static final String BUNDLE_FLAG_SHOW_VISITOR_HISTORY = "should_show_visitor_history";
    private static final String BUNDLE_FLAT_ID = "flat_id";

    @BindView(R.id.header_layout)
    FrameLayout headerLayout;

    @BindView(R.id.adda_viewpager)
    protected SwipeViewPager mViewPager;
    private final LocalizationDB localizationDB = LocalizationDB.getInstance();
    /**
     * False until the spinner's first selection callback has run, so that first callback only
     * records the flat instead of reloading fragments that were just built for it.
     */
    private boolean shouldRefreshPager;

    private boolean  showDetailsToUser, showVisitorHistory;

    /**
     * Opens the screen for flat_id with activeTab preselected; the enum travels as a Serializable
     * extra.
     */
    public static void start(Context context,long flat_id, VisitorTab activeTab) {
        Intent starter = new Intent(context, GateUpdatesActivity.class);
        starter.putExtra(BUNDLE_FLAT_ID, flat_id);
        starter.putExtra(BUNDLE_FLAG_ACTIVE_TAB, activeTab);
        context.startActivity(starter);
    }

    @Override
    protected void setUp(Bundle savedInstanceState) {
        super.setUp(savedInstanceState);
        setTitle(localizationDB.getString("common_gate_updates"));

        // Defaults to the stored current flat, or -1 when that id cannot be parsed; an Intent
        // extra overrides it.
        long flatID = NumberUtils.INSTANCE.parseLong(UserDataHelper.getCurrentFlatId(), -1L);
        VisitorTab activeTab = VisitorTab.VISITOR;
        if (getIntent() != null) {
            flatID = getIntent().getLongExtra(BUNDLE_FLAT_ID, flatID);
            // This is null when the extra is absent, which falls through to the visitor branch
            // below.
            activeTab = (VisitorTab) getIntent().getSerializableExtra(BUNDLE_FLAG_ACTIVE_TAB);
            showDetailsToUser = getIntent().getBooleanExtra(BUNDLE_FLAG_SHOW_DETAILS_TO_USER, true);
            showVisitorHistory = getIntent().getBooleanExtra(BUNDLE_FLAG_SHOW_VISITOR_HISTORY, true);
        }

        boolean shouldShowParcelHistory = PreferenceHelper.getInstance().getBoolean("should_show_parcel_history");

        VisitorListFragment visitorListFragment = VisitorListFragment.newInstance(flatID, showVisitorHistory);
        addTab(localizationDB.getString("common_visitor_many"), visitorListFragment);

        if (shouldShowParcelHistory) {
            ParcelsFragment pf = ParcelsFragment.newInstance(flatID, showDetailsToUser);
            addTab(localizationDB.getString("common_parcel_many"), pf);
        }

        MyStaffListFragment myStaffListFragment = MyStaffListFragment.newInstance(flatID);
        if (!AppUtils.isAppFlavorKnightFrank() && !AppUtils.isAppFlavorAdure()) {
            addTab(localizationDB.getString("common_helper_many"), myStaffListFragment);
        }
        setPageLimit(2);

        // Tab indices follow addTab order: visitor is 0, parcel is 1 if shown, then staff. With
        // parcels hidden, STAFF maps to 1; with them shown, it maps to 2. A PARCEL request while
        // parcels are hidden takes the last branch, as a null tab does.
        if (activeTab == VisitorTab.PARCEL && shouldShowParcelHistory) {
            setCurrentTab(1);
        } else if (activeTab == VisitorTab.STAFF) {
            setCurrentTab(shouldShowParcelHistory ? 2 : 1);
        } else {
            // Only the visitor case logs its open event here; the other cases switch tabs without
            // logging from this method.
            FirebaseAnalyticsHelper.getInstance().sendAnalytics("visitors_page_opened");
        }

        final ArrayList<UserFlat> userFlats = Utilities.fetchUserFlats();
        if (userFlats.size() > 1) {
            headerLayout.setVisibility(View.VISIBLE);
            View view = getLayoutInflater().inflate(R.layout.view_flat_spinner, headerLayout, false);
            AppCompatSpinner flatSpinner = view.findViewById(com.bralenia.adda.embassy.R.id.flat_spinner);
            FlatsAdapter flatsAdapter = new FlatsAdapter(this, userFlats);
            flatSpinner.setAdapter(flatsAdapter);

            // Spinner items are matched by string id, so the long flat id is converted first. A
            // result of 0 or -1 (not found) skips setSelection, leaving the spinner on its first
            // item.
            int positionOfFlat = findPositionOfFlat(userFlats, String.valueOf(flatID));
            if (positionOfFlat > 0) {
                flatSpinner.setSelection(positionOfFlat);
            }
            flatSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                    UserFlat flat = userFlats.get(position);
                    // Items without an id are ignored and leave shouldRefreshPager unchanged.
                    if (flat != null && flat.getId() != null) {
                        UserDataHelper.setCurrentFlatId(flat.getId());
                        if (shouldRefreshPager) {
                            // Each tab type has its own onFlatChange, so dispatch is by
                            // instanceof; fragments of any other type are skipped.
                            for (BaseFragment baseFragment : getAllTabFragments()) {
                                if (baseFragment instanceof VisitorListFragment) {
                                    VisitorListFragment visitorListFragment = (VisitorListFragment) baseFragment;
                                    visitorListFragment.onFlatChange(flat.getId());
                                } else if (baseFragment instanceof ParcelsFragment) {
                                    ParcelsFragment parcelsFragment = (ParcelsFragment) baseFragment;
                                    parcelsFragment.onFlatChange(flat.getId());
                                } else if (baseFragment instanceof MyStaffListFragment) {
                                    MyStaffListFragment staffListFragment = (MyStaffListFragment) baseFragment;
                                    staffListFragment.onFlatChange(flat.getId());
                                }
                            }
                        }
                        shouldRefreshPager = true;
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
            headerLayout.addView(view);
        } else {
            // With one flat or none there is nothing to switch, so the header is hidden.
            headerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Linear scan returning the first index whose id equals flatID, or -1 if none does;
     * Objects.equals tolerates null ids.
     */
    private int findPositionOfFlat(List<UserFlat> flats, String flatID) {
        for (int i = 0; i < flats.size(); i++) {
            if (Objects.equals(flats.get(i).getId(), flatID)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        Fragment fragment = getCurrentFragment();
        if (fragment instanceof VisitorListFragment) {
            FirebaseAnalyticsHelper.getInstance().sendAnalytics("visitors_page_opened");
        } else if (fragment instanceof ParcelsFragment) {
            FirebaseAnalyticsHelper.getInstance().sendAnalytics("parcels_page_opened");
        } else if (fragment instanceof MyStaffListFragment) {
            FirebaseAnalyticsHelper.getInstance().sendAnalytics("myhelper_page_opened");
        }
    }

    /**
     * Names the tab to open first; passed through start as an Intent extra.
     */
    public enum VisitorTab {
        VISITOR,
        PARCEL,
        STAFF;
    }
}
