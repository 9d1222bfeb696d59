/*
 * Hosts the directory as a tabbed pager whose tabs are chosen at run time from a JSON list of
 * module keys stored in preferences. setUp walks that list, adds one tab per recognised key in
 * list order, and records each DirectoryTab's pager position in a map. It then uses the map to
 * open the tab named in the launch intent. The first display and every later page change each log
 * an analytics event chosen by the type of the fragment on screen.
 */
package com.bralenia.adda.apartmentaddaactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.reflect.TypeToken;
import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.LabelsHelper;
import com.bralenia.adda.analytics.FirebaseAnalyticsHelper;
import com.bralenia.adda.apartmentaddafragments.EmergencyListFragment;
import com.bralenia.adda.apartmentaddafragments.McMembersListFragment;
import com.bralenia.adda.apartmentaddafragments.NeighboursListFragment;
import com.bralenia.adda.apartmentaddafragments.VendorsListFragment;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.helpers.PreferenceHelper;
import com.bralenia.adda.mvpBaseElements.tab.BaseTabActivity;
import com.bralenia.adda.utils.JsonUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class DirectoryActivity extends BaseTabActivity {

    /**
     * Intent key for a DirectoryTab, stored as a Serializable extra (enums are Serializable) and
     * read back in setUp.
     */
    private static final String EXTRA_SELECTED_TAB = "selected_tab";
    /**
     * Maps each added tab type to its pager index. The index can differ from enum order because
     * only modules present in preferences get a tab.
     */
    private final HashMap<DirectoryTab, Integer> directoryTabHashMap = new HashMap<>();
    @BindView(R.id.adda_viewpager)
    protected ViewPager mViewPager;
    @BindView(R.id.adda_tabs)
    protected TabLayout tabs;
    @BindView(R.id.fab_adda)
    protected FloatingActionButton fabButton;
    private final LocalizationDB localizationDB = LocalizationDB.getInstance();

    public static void start(final Context context) {
        Intent starter = new Intent(context, DirectoryActivity.class);
        context.startActivity(starter);
    }

    public static void start(final Context context, DirectoryTab tab) {
        Intent starter = new Intent(context, DirectoryActivity.class);
        starter.putExtra(EXTRA_SELECTED_TAB, tab);
        context.startActivity(starter);
    }

    @Override
    protected void setUp(final Bundle savedInstanceState) {
        super.setUp(savedInstanceState);
        // Cleared so that positions from an earlier setUp run do not linger.
        directoryTabHashMap.clear();
        setTitle(localizationDB.getString("directory_landing_title"));
        // Falls back to an empty JSON array, which yields no tabs.
        final String moduleJson = PreferenceHelper.getInstance().getString("directory_modules", "[]");
        final ArrayList<String> modules = JsonUtils.getGsonAdapter().fromJson(moduleJson, new TypeToken<ArrayList<String>>() {
        }.getType());
        int tabNumber = 0;

        // Example: modules ["vendors", "neighbours"] give vendors index 0 and neighbours index 1.
        // Unknown keys are skipped without using an index, and a repeated key adds a second tab
        // and overwrites the map entry with the later index.
        for (String module : modules) {

            if ("neighbours".equals(module)) {
                directoryTabHashMap.put(DirectoryTab.NEIGHBOURS, tabNumber);
                addTab(LabelsHelper.getNeighboursLabel(), NeighboursListFragment.newInstance(false, true));
                ++tabNumber;
            }
            if ("emergency_contacts".equals(module)) {
                directoryTabHashMap.put(DirectoryTab.EMERGENCY_CONTACTS, tabNumber);
                addTab(localizationDB.getString("directory_emergency_contacts_tab"), new EmergencyListFragment());
                ++tabNumber;
            }
            if ("vendors".equals(module)) {
                directoryTabHashMap.put(DirectoryTab.VENDORS, tabNumber);
                addTab(localizationDB.getString("directory_vendors_tab"), new VendorsListFragment());
                ++tabNumber;
            }
            if ("mc_members".equals(module)) {
                directoryTabHashMap.put(DirectoryTab.MANAGEMENT_COMMITTEE, tabNumber);
                addTab(localizationDB.getString("directory_management_committee_tab"), new McMembersListFragment());
                ++tabNumber;
            }
        }
        tabs.setVisibility(View.VISIBLE);
        tabs.setTabMode(TabLayout.MODE_SCROLLABLE);

        FirebaseAnalyticsHelper.getInstance().sendAnalytics("directory_page_opened");
        // With no extra, selectedTab is null and HashMap.get(null) returns null, so the pager
        // stays on its first page. The same happens when the requested tab's module is not
        // enabled.
        DirectoryTab selectedTab = (DirectoryTab) getIntent().getSerializableExtra(EXTRA_SELECTED_TAB);
        if (directoryTabHashMap.get(selectedTab) != null) {
            mViewPager.setCurrentItem(directoryTabHashMap.get(selectedTab));
        }


        // Logs the page shown at start; onPageSelected covers later swipes and tab taps.
        logPageOpenEvent();
    }

    @Override
    public void onPageSelected(int position) {
        logPageOpenEvent();
    }

    /**
     * Any fragment type not listed here logs nothing.
     */
    private void logPageOpenEvent() {
        Fragment fragment = getCurrentFragment();
        if (fragment instanceof NeighboursListFragment) {
            FirebaseAnalyticsHelper.getInstance().sendAnalytics("neighbours_page_opened");
        } else if (fragment instanceof McMembersListFragment) {
            FirebaseAnalyticsHelper.getInstance().sendAnalytics("mc_page_opened");
        } else if (fragment instanceof VendorsListFragment) {
            FirebaseAnalyticsHelper.getInstance().sendAnalytics("vendors_page_opened");
        } else if (fragment instanceof EmergencyListFragment) {
            FirebaseAnalyticsHelper.getInstance().sendAnalytics("emergency_contacts_page_opened");
        }
    }



    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        return true;
    }

    /**
     * Tab identifiers that callers pass to start(Context, DirectoryTab) to preselect a tab.
     */
    public enum DirectoryTab {
        NEIGHBOURS, EMERGENCY_CONTACTS, VENDORS, MANAGEMENT_COMMITTEE;
    }
}
