/*
 * Hosts the helpdesk ticket detail screen, which can be opened for a ticket or for none. getIntent
 * builds the launch Intent, placing the ticket's complaint id and type in extras under the two
 * public keys. setUp runs the up-navigation setup, then creates an activity-scoped view model and
 * subscribes to its three events before adding the detail fragment. Those events let other code
 * set an OK result, close the activity, or rebuild the options menu.
 */
package com.bralenia.adda.ui.helpdesk.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.bralenia.adda.R;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.mvpBaseElements.BaseActivity;
import com.bralenia.adda.ui.helpdesk.pojo.HelpDeskTicket;

public class TicketDescriptionActivity extends BaseActivity {

    public static final String ARG_COMPLAINT_ID = "complaintId";
    public static final String ARG_TICKET_TYPE = "ticketType";


    /**
     * Passing a null ticket gives an Intent with neither extra, so code reading ARG_COMPLAINT_ID
     * or ARG_TICKET_TYPE must handle their absence.
     */
    public static Intent getIntent(Context context,
                                   HelpDeskTicket ticket) {
        Intent intent = new Intent(context, TicketDescriptionActivity.class);

        if (ticket != null) {
            intent.putExtra(ARG_COMPLAINT_ID, ticket.getComplaintId());
            intent.putExtra(ARG_TICKET_TYPE, ticket.getType());
        }

        return intent;
    }

    @Override
    protected void setUp(Bundle savedInstanceState) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // The provider is keyed to this activity, so every lookup with this activity as owner
        // returns this same instance across configuration changes.
        HelpdeskTicketDescriptionViewModel viewModel = new ViewModelProvider(this)
                .get(HelpdeskTicketDescriptionViewModel.class);

        // The posted value is ignored; any emission just marks the result as RESULT_OK without
        // result data.
        viewModel.getActivityResult().observe(this, PostResult -> setResult(Activity.RESULT_OK));

        viewModel.getFinishActivity().observe(this,
                dataLessEvent -> finish());

        viewModel.getRefreshMenuOption().observe(this,
                dataLessEvent -> invalidateOptionsMenu());

        HelpdeskTicketDescriptionFragment fragment = new HelpdeskTicketDescriptionFragment();
        setTitle(LocalizationDB.getInstance().getString("helpdesk_detail_ticket_details"));
        loadFragment(fragment, R.id.actHelpDeskTicketDesc, false, false, fragment.getTag());
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_ticket_description;
    }
}
