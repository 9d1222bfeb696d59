/*
 * Screen for the activities list: it sets the layout and takes the localized activities title. It
 * uses that title for the action bar and also passes it to the list fragment, which goes into the
 * actEventDetail container.
 */
package com.bralenia.adda.apartmentaddaactivity;

import android.os.Bundle;

import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.Utilities;
import com.bralenia.adda.apartmentaddafragments.EventListFragment;
import com.bralenia.adda.data.localization.LocalizationDB;

/**
 * Hosts the activities and events list; its rows open EventDetailActivity.
 */
public class EventActivity extends ApartmentAddaActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event);
        String title = LocalizationDB.getInstance().getString("activities_title");
        setADDAActionBar(title);
        // Added only on first creation; after recreation the fragment manager restores the
        // existing one, and adding again would stack a duplicate.
        if (savedInstanceState == null) {
            Utilities.loadFragment(EventListFragment.newInstance(title), false, this, R.id.actEventDetail);
        }
    }
}
