/*
 * Opens a search screen whose result fragment is chosen from the "Search" extra and relays text
 * typed in an action-bar SearchView to that fragment through OnSearchListenerFragment. setUp picks
 * the fragment and hint, the options menu builds the SearchView that uses that hint, and system
 * ACTION_SEARCH intents from startup or onNewIntent are fed in as submitted queries. Without the
 * extra the activity simply finishes.
 */
package com.bralenia.adda.apartmentaddaactivity;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;

import com.bralenia.adda.Interfaces.OnSearchListenerFragment;
import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.LabelsHelper;
import com.bralenia.adda.apartmentaddafragments.BuzzarVendorList;
import com.bralenia.adda.apartmentaddafragments.SearchADDAFragment;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.direct_messages.MessagesFragment;
import com.bralenia.adda.mvpBaseElements.BaseActivity;

public class SearchActivity extends BaseActivity {

    public static final String ARG_SEARCH = "Search";

    /**
     * Argument key set to true on every fragment this screen hosts.
     */
    public static final String IS_COMING_FROM_SEARCH = "is_search";

    private SearchView searchView;
    private String searchHint;
    /**
     * Stays null for unknown search types, in which case the SearchView callbacks forward nothing.
     */
    private OnSearchListenerFragment searchListener;
    private final LocalizationDB localizationDB = LocalizationDB.getInstance();

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_search;
    }

    @Override
    protected void setUp(Bundle savedInstanceState) {

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }
        Fragment fragment = null;

        Bundle args = new Bundle();
        args.putBoolean(IS_COMING_FROM_SEARCH, true);
        if (getIntent() != null && getIntent().hasExtra("Search")) {
            // Each fragment chosen here must implement OnSearchListenerFragment, or the cast below
            // throws ClassCastException; an unknown value loads no fragment and only sets the
            // generic hint.
            switch (getIntent().getStringExtra(ARG_SEARCH)) {
                case "dm_search":
                    fragment = new MessagesFragment();
                    searchHint = localizationDB.getString("community_search_direct_messages");
                    break;
                case "Vendors":
                    fragment = new BuzzarVendorList();
                    searchHint = localizationDB.getString("community_search_vendors");
                    break;
                case "adda_search":
                    fragment = new SearchADDAFragment();
                    // The ADDA hint joins a localized prefix with the app's configured label, e.g.
                    // "<prefix> <label>".
                    searchHint = localizationDB.getString("community_search_my") + " " + LabelsHelper.getAddaLabel();
                    break;
                default:
                    searchHint = localizationDB.getString("common_search");
            }
            setTitle("");


            if (fragment != null) {
                searchListener = ((OnSearchListenerFragment) fragment);
                fragment.setArguments(args);
                loadFragment(fragment, R.id.search_fragment);
            }
            // The launching intent may already be an ACTION_SEARCH carrying a query, which is
            // submitted right away.
            handleIntent(getIntent());
        } else {
            finish();
        }
    }

    private void handleIntent(Intent intent) {
        if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
            String query = intent.getStringExtra(SearchManager.QUERY);
            // searchView only exists once onCreateOptionsMenu has run, so the visible box is
            // filled only if the menu is already built.
            if (searchView != null)
                searchView.setQuery(query, false);
            searchListener.onQueryTextSubmit(query);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_search_view, menu);


        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        MenuItem searchItem = menu.findItem(R.id.action_search);

        searchView = (SearchView) searchItem.getActionView();
        // Uses the hint chosen in setUp, so setUp must run before the menu is created.
        searchView.setQueryHint(searchHint);
        // Links the view to this activity's searchable configuration, so system search intents
        // come back to this activity.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));

        // Opens the search field expanded instead of as an icon.
        searchView.setIconified(false);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                if (searchListener != null)
                    searchListener.onQueryTextSubmit(query);
                // Returning true marks the submit as handled by this listener.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (searchListener != null)
                    searchListener.onQueryTextChange(newText);
                return true;
            }
        });
        searchView.requestFocus();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Lets a search fired while this activity is running reach the current fragment.
        handleIntent(intent);
    }
}
