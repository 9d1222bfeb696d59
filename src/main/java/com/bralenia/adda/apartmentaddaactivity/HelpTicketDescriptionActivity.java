/*
 * Shows one help ticket's details. setUp reads the ticket id from the launching intent's extras
 * and sets a localized title. It then loads SoftwareHelpTicketDescription into
 * R.id.actHelpDeskTicketDesc. getTicketId exposes the stored id as a string.
 */
package com.bralenia.adda.apartmentaddaactivity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.bralenia.adda.R;
import com.bralenia.adda.apartmentaddafragments.SoftwareHelpTicketDescription;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.mvpBaseElements.BaseActivity;

public class HelpTicketDescriptionActivity extends BaseActivity {

    public static final String ARG_HELP_ID = "helpId";
    private String helpId = "";

    private final LocalizationDB localizationDB = LocalizationDB.getInstance();

    @Override
    protected void setUp(Bundle savedInstanceState) {
        // The intent must carry extras. A missing ARG_HELP_ID leaves helpId null, which
        // getTicketId then turns into the text "null".
        helpId = getIntent().getExtras().getString(ARG_HELP_ID);
        setTitle(localizationDB.getString("common_ticket_details"));
        loadFragment(new SoftwareHelpTicketDescription(), R.id.actHelpDeskTicketDesc);
    }


    @Override
    protected int getLayoutRes() {
        return R.layout.activity_help_ticket_description;
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_help_ticket_description, menu);
        menu.findItem(R.id.action_settings).setTitle(localizationDB.getString("common_settings"));
        // The menu is inflated and its item title localized, but returning false keeps the menu
        // from being shown.
        return false;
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

    public String getTicketId(){
        return helpId+"";
    }

}
