/*
 * Hosts the at-home number screen. setUp picks which fragment to show from the user's flats, and
 * every fragment is added to the same container under the one tag LOG_TAG. A fragment closes
 * itself by calling detachFragment through the listener interface. That call removes the tagged
 * fragment, finishes the activity when none remain, and otherwise refreshes the list fragment with
 * a reread flat list. getAllAtHomeFlats fills a cached field lazily and detachFragment clears it,
 * so the next read picks up numbers saved into the user details.
 */
package com.bralenia.adda.atHome;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bralenia.adda.ApartmentAddaApp;
import com.bralenia.adda.R;
import com.bralenia.adda.atHome.add.AddAtHomeNumberFragment;
import com.bralenia.adda.atHome.edit.EditAtHomeNumberFragment;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.mvpBaseElements.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class AtHomeActivity extends BaseActivity implements AtHomeView, AddAtHomeNumberFragment.FragmentListener {

    public static final String LOG_TAG = AtHomeActivity.class.getSimpleName();
    /**
     * Cached reference to the user's flat list; null means it is reread from the user details on
     * the next access.
     */
    private List<AtHomeFlatDetails> atHomeFlatDetails;

    public static void start(Context context) {
        Intent starter = new Intent(context, AtHomeActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_fragment;
    }

    @Override
    protected void setUp(Bundle savedInstanceState) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        setTitle(LocalizationDB.getInstance().getString("settings_at_home_number"));
        // Keeps the last flat the user may see, but stops at the first visible one that already
        // has a number. With A visible and empty and B visible with a number, it ends on B and
        // shows the list; with only A, it ends on A and shows the add form.
        AtHomeFlatDetails atHomeFlatDetails = null;
        if (getAllAtHomeFlats() != null) {
            for (AtHomeFlatDetails details : getAllAtHomeFlats()) {
                boolean canShowMyFlatData = ApartmentAddaApp.getInstance().getUserDetails().canShowMyFlatData(details.id);
                if (!canShowMyFlatData) continue;
                atHomeFlatDetails = details;
                if (!TextUtils.isEmpty(details.athome_number)) break;
            }
        }
        Fragment fragment;
        if (atHomeFlatDetails != null) {
            if (TextUtils.isEmpty(atHomeFlatDetails.athome_number)) {
                fragment = AddAtHomeNumberFragment.newInstance(atHomeFlatDetails);
            } else {
                fragment = EditAtHomeNumberFragment.newInstance(getAllAtHomeFlats());
            }
        } else {
            fragment = EditAtHomeNumberFragment.newInstance(getAllAtHomeFlats());
        }
        // On recreation the fragment manager restores the fragments itself, so adding here again
        // would stack a duplicate; the instance built above is then dropped.
        if (savedInstanceState == null) showFragment(fragment);
    }

    @Override
    public void onBackPressed() {
        // Back pops no back stack here; it removes the tagged fragment and lets detachFragment
        // decide whether the activity finishes.
        detachFragment(LOG_TAG);
    }

    @Override
    public void showEditFragment(AtHomeFlatDetails details) {
        // Adds the form on top of the current fragment rather than replacing it, so removing the
        // form later uncovers the list underneath.
        showFragment(AddAtHomeNumberFragment.newInstance(details));
    }

    @Override
    public List<AtHomeFlatDetails> getAllAtHomeFlats() {
        if (atHomeFlatDetails == null) {
            // The fallback empty list is kept only in this field and is not written back to the
            // user details.
            atHomeFlatDetails = ApartmentAddaApp.getInstance().getUserDetails().atHomeFlatDetails;
            if (atHomeFlatDetails == null) {
                atHomeFlatDetails = new ArrayList<>();
            }
        }
        return atHomeFlatDetails;
    }

    @Override
    public void detachFragment(String logTag) {
        FragmentManager manager = getSupportFragmentManager();
        Fragment fragment = manager.findFragmentByTag(logTag);
        if (fragment != null) {
            // commitNow applies the removal at once, so the fragment count checked below already
            // excludes it.
            manager.beginTransaction()
                    .disallowAddToBackStack()
                    .remove(fragment)
                    .commitNow();
        }
        if (manager.getFragments().size() == 0) {
            finish();
        } else {
            // Clearing the cache forces a reread of the user details, which the presenter updates
            // on a successful save, so the list shows the new number.
            if (manager.getFragments().get(0) instanceof EditAtHomeNumberFragment) {
                atHomeFlatDetails = null;
                EditAtHomeNumberFragment editAtHomeNumberFragment = (EditAtHomeNumberFragment) manager.getFragments().get(0);
                editAtHomeNumberFragment.updateNumberList(getAllAtHomeFlats());
            }
        }
    }

    private void showFragment(Fragment fragment) {
        FragmentManager manager = getSupportFragmentManager();
        // commit is asynchronous, so the fragment is attached on a later main-thread pass.
        manager.beginTransaction()
                .add(R.id.flCreateNew, fragment, LOG_TAG)
                .commit();
    }
}
