/*
 * Hosts the helper tabs for one flat. Callers open it through start, which puts the flat id and a
 * tab index in the Intent. setUp reads them back, falls back to the user's current flat when the
 * id is 0, and adds a "My Helpers" tab. It adds an "All Helpers" tab only when the stored premium
 * flag equals 1, and otherwise hides the tab strip. It then selects the requested tab. A search
 * box is placed in the options menu.
 */
package com.bralenia.adda.myUnit.staff.landing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.SearchView;

import com.bralenia.adda.R;
import com.bralenia.adda.helpers.PreferenceHelper;
import com.bralenia.adda.helpers.UserDataHelper;
import com.bralenia.adda.mvpBaseElements.tab.BaseTabActivity;

import java.io.Serializable;

public class StaffListActivity extends BaseTabActivity implements Serializable {
    private static final String BUNDLE_FLAT_ID = "flat_id";
    private static final String BUNDLE_FLAG_ACTIVE_TAB = "active_tab";
    private SearchView searchView;

    /**
     * A null or non-numeric string fails Long.parseLong and leaves flatId at 0, which setUp later
     * replaces with the current flat's id.
     */
    public static void start(Context context, String flatIdStr, int activeTab) {
        long flatId = 0;
        try {
            flatId = Long.parseLong(flatIdStr);
        } catch (NumberFormatException ignored) {
        }
        start(context, flatId, activeTab);
    }

    public static void start(Context context, long flatId, int activeTab) {
        Intent i = new Intent(context, StaffListActivity.class);
        i.putExtra(BUNDLE_FLAT_ID, flatId);
        i.putExtra(BUNDLE_FLAG_ACTIVE_TAB, activeTab);
        context.startActivity(i);
    }

    @Override
    protected void setUp(Bundle bundle) {
        super.setUp(bundle);
        // -1 is returned when the preference is absent. Any value other than 1, including -1,
        // disables the premium tab.
        int isGatekeeperPremium = PreferenceHelper.getInstance().getInt("is_gatekeeper_premium", -1);
        boolean enablePremium = isGatekeeperPremium == 1;


        long flatId = 0;
        int activeTab = 0;
        if (getIntent() != null) {
            flatId = getIntent().getLongExtra(BUNDLE_FLAT_ID, 0);
            activeTab = getIntent().getIntExtra(BUNDLE_FLAG_ACTIVE_TAB, 0);
        }

        // 0 means no usable id arrived: the extra was missing, the Intent was null, or the string
        // overload failed to parse.
        if (flatId == 0) {
            String flatIdStr = UserDataHelper.getCurrentFlatId();
            try {
                flatId = Long.parseLong(flatIdStr);
            } catch (NumberFormatException ignored) {
            }
        }
        String tab1 = "My Helpers";
        String tab2 = "All Helpers";

        addTab(tab1, MyStaffListFragment.newInstance(flatId));
        // Without premium, only the first tab is added, and hideTabs runs instead of a second
        // addTab.
        if(enablePremium)
        addTab(tab2, StaffListFragment.newInstance(flatId));
        else
            hideTabs();

        fabButton.hide();
        // activeTab defaults to 0, the first tab, when the Intent did not carry it.
        switchToTab(activeTab);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search_view, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        searchView = (SearchView) searchItem.getActionView();
        // Returning false on submit leaves submit handling to SearchView. Returning true on change
        // marks each keystroke as handled here.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                getCurrentFragment();
                return true;
            }
        });
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * Delegates to the base class's setCurrentTab, using the same index order in which tabs were
     * added.
     */
    public void switchToTab (int index) {
        setCurrentTab(index);
    }
}
