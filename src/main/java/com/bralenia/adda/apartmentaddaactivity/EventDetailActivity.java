/*
 * Displays one upcoming event. onCreate takes the UpcomingActivity that the launching intent
 * carries as a serialized extra. It sets the action bar title to a localized "join" label plus the
 * event name, then loads the first fragment. Later fragments reach this activity as its
 * OnFragmentActionListener.
 */
package com.bralenia.adda.apartmentaddaactivity;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.bralenia.adda.Interfaces.OnFragmentActionListener;
import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.Utilities;
import com.bralenia.adda.apartmentaddafragments.ApartmentAddaFragment;
import com.bralenia.adda.apartmentaddafragments.EventDetailFragment;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.pojo.UpcomingActivity;

/**
 * Hosts EventDetailFragment in R.id.actEventDetail and swaps in other fragments when they ask.
 * Fragments read the event through getUpcomingActivity().
 */
public class EventDetailActivity extends ApartmentAddaActivity implements OnFragmentActionListener {

    /**
     * Intent extra key. The launcher must put a Serializable UpcomingActivity under it, because
     * onCreate reads it with no null check and then calls getEventName on it.
     */
    public static final String ARG_EVENT_DETAILS = "eventDetail";
    private UpcomingActivity upcomingActivity;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_detail);
        // This must run before the title and fragment lines, since both the title text and the
        // fragment's later getUpcomingActivity call depend on this field.
        upcomingActivity = (UpcomingActivity) getIntent().getExtras().getSerializable(ARG_EVENT_DETAILS);
        setADDAActionBar(LocalizationDB.getInstance().getString("common_join") + " " + upcomingActivity.getEventName());
        Utilities.loadFragment(new EventDetailFragment(), false, this, R.id.actEventDetail);
    }

    public UpcomingActivity getUpcomingActivity() {
        return upcomingActivity;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating anything, so this activity adds no items of its own to
        // the options menu.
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
    public void fragmentPerformedAction(int actionId, Bundle bundle, Context context,ApartmentAddaFragment fragmentToBeLoaded) {
        // Only action id 0 is handled. The bundle becomes the given fragment's arguments, and that
        // fragment replaces the content of R.id.actEventDetail. Any other id is ignored.
        switch (actionId){
            case 0:
                fragmentToBeLoaded.setArguments(bundle);
                Utilities.loadFragment(fragmentToBeLoaded,false,this,R.id.actEventDetail);
                break;
        }
    }
}
