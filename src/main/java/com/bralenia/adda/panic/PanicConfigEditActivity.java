package com.bralenia.adda.panic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bralenia.adda.R;
import com.bralenia.adda.apartmentaddaactivity.ApartmentAddaActivity;
import com.bralenia.adda.apartmentaddafragments.NeighboursListFragment;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.pojo.NeighbourDetail;
import com.bralenia.adda.pojo.PhoneContact;

import java.util.ArrayList;

/**
 * Hosts PanicFlatEditFragment to pick the two neighbours of a panic alert, or with EXTRA_CONTACTS
 * PanicContactsEditFragment for the two phone contacts. While the neighbour picker is on top its
 * own search shows and Save hides; Save returns the choice under the extra it came in.
 */
public class PanicConfigEditActivity extends ApartmentAddaActivity {

    public static final String EXTRA_NEIGHBOURS = "neighbours";
    public static final String EXTRA_CONTACTS = "contacts";
    private static final String TAG_EDIT = "panic_flat_edit";
    /** The tag PanicFlatEditFragment gives the neighbour picker. */
    private static final String TAG_PICKER = "choose Neighbour";
    private boolean searchShown = false;
    private final LocalizationDB localizationDB = LocalizationDB.getInstance();

    public static Intent newIntent(Context context, ArrayList<NeighbourDetail> neighbours) {
        return new Intent(context, PanicConfigEditActivity.class).putParcelableArrayListExtra(EXTRA_NEIGHBOURS, neighbours);
    }

    public static Intent newContactsIntent(Context context, ArrayList<PhoneContact> contacts) {
        return new Intent(context, PanicConfigEditActivity.class).putParcelableArrayListExtra(EXTRA_CONTACTS, contacts);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_panic_config_edit);
        boolean contacts = getIntent().hasExtra(EXTRA_CONTACTS);
        setADDAActionBar(findViewById(R.id.toolbarpanicEdit), localizationDB.getString(contacts ? "settings_notify_family_friends" : "settings_notify_neighbours"));
        if (savedInstanceState == null) {
            Fragment fragment = contacts
                    ? PanicContactsEditFragment.newInstance(getIntent().getParcelableArrayListExtra(EXTRA_CONTACTS))
                    : PanicFlatEditFragment.newInstance(getIntent().getParcelableArrayListExtra(EXTRA_NEIGHBOURS));
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container_panicedit, fragment, TAG_EDIT)
                    .commit();
        }
    }

    public void showSearchButton() {
        searchShown = true;
        invalidateOptionsMenu();
    }

    public void hideSearchButton() {
        searchShown = false;
        invalidateOptionsMenu();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.id_card, menu);
        menu.findItem(R.id.actionSave).setTitle(localizationDB.getString("common_save"));
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        menu.findItem(R.id.actionSave).setVisible(!searchShown);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.actionSave) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(TAG_EDIT);
            if (fragment instanceof PanicFlatEditFragment) {
                ArrayList<NeighbourDetail> neighbours = new ArrayList<>(((PanicFlatEditFragment) fragment).returnvalues());
                setResult(Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(EXTRA_NEIGHBOURS, neighbours));
                finish();
            } else if (fragment instanceof PanicContactsEditFragment) {
                ArrayList<PhoneContact> contacts = ((PanicContactsEditFragment) fragment).returnvalues();
                setResult(Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(EXTRA_CONTACTS, contacts));
                finish();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Back from the picker (the picker also calls it once a neighbour is chosen) returns to the
     * edit fragment and fills the slot being edited.
     */
    @Override
    public void onBackPressed() {
        FragmentManager manager = getSupportFragmentManager();
        Fragment picker = manager.findFragmentByTag(TAG_PICKER);
        if (picker instanceof NeighboursListFragment && manager.getBackStackEntryCount() > 0) {
            NeighbourDetail picked = ((NeighboursListFragment) picker).PickerReturn();
            manager.popBackStackImmediate();
            Fragment edit = manager.findFragmentByTag(TAG_EDIT);
            if (picked != null && edit instanceof PanicFlatEditFragment) {
                ((PanicFlatEditFragment) edit).updateNeighbour(picked);
            }
        } else {
            super.onBackPressed();
        }
    }
}
