/*
 * Hosts the form for lodging a software help ticket. It sets a localized title, reads optional
 * prefilled text from the intent and places a CreateSoftwareHelpTicketFragment built from that
 * text in the activity's container, registering itself as the fragment's action listener.
 */
package com.bralenia.adda.apartmentaddaactivity;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;

import androidx.fragment.app.FragmentTransaction;

import com.bralenia.adda.Interfaces.OnFragmentActionListener;
import com.bralenia.adda.R;
import com.bralenia.adda.apartmentaddafragments.ApartmentAddaFragment;
import com.bralenia.adda.apartmentaddafragments.CreateSoftwareHelpTicketFragment;
import com.bralenia.adda.data.localization.LocalizationDB;

public class NewSoftwareHelpTicket extends ApartmentAddaActivity implements OnFragmentActionListener {

    public static final String BUNDLE_CONTENT = "content";
    private final LocalizationDB localizationDB = LocalizationDB.getInstance();

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_software_help_ticket);
        setTitle(localizationDB.getString("settings_lodge_your_ticket"));
        enableBackpress();
        // Stays empty when there is no intent, no extras, or no BUNDLE_CONTENT entry.
        String content = "";
        if (getIntent() != null && getIntent().getExtras() != null) {
            content = getIntent().getExtras().getString(BUNDLE_CONTENT, "");
        }
        loadFragment(CreateSoftwareHelpTicketFragment.newInstance(content), false);
    }

    /**
     * Replaces whatever fragment is in the container. A back stack entry, under the fragment's
     * tag, is added only when the fragment asks for one.
     */
    private void loadFragment(final ApartmentAddaFragment fragment, final boolean toBeAnimated) {

        fragment.setFragmentActionListner(this);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (fragment.isToBeAddedToBackStack()) {
            fragmentTransaction.addToBackStack(fragment.getTag());
        }
        // The first load passes false, so the initial form appears without the slide animation.
        if (toBeAnimated) {
            fragmentTransaction.setCustomAnimations(R.anim.slide_up, R.anim.slide_down);
        }
        fragmentTransaction
                .replace(R.id.actSoftwareHelpTicket, fragment, fragment.getTag())
                .commit();
    }

    @Override
    public void fragmentPerformedAction(int action,
                                        final Bundle data,
                                        final Context context,
                                        final ApartmentAddaFragment fragmentToBeLoaded) {
    }

    /**
     * Returning false keeps any options menu from being shown on this screen.
     */
    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        return false;
    }
}
