/*
 * setUp adds one HelpdeskLandingFragment per status plus a floating button. ticketType holds the
 * current menu choice, and landingTabs is the shared path by which both the menu filter and
 * returning results reach the fragments. The filter lives only in this field, so a recreated
 * activity starts from PERSONAL again.
 */
package com.bralenia.adda.ui.helpdesk

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.helpdesk.HelpDeskTicketStatus
import com.bralenia.adda.helpdesk.HelpDeskTicketType
import com.bralenia.adda.helpers.PreferenceHelper
import com.bralenia.adda.mvpBaseElements.tab.BaseTabActivity
import com.bralenia.adda.ui.helpdesk.create.NewHelpDeskTicket

/**
 * Helpdesk tickets in two tabs, open and resolved. The menu switches both tabs between personal
 * and community tickets, and the button raises a new ticket.
 */
class HelpDeskActivity : BaseTabActivity() {

    private val localizationDB = LocalizationDB.getInstance()
    @HelpDeskTicketType
    private var ticketType = HelpDeskTicketType.PERSONAL

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, HelpDeskActivity::class.java))
        }
    }

    override fun setUp(savedInstanceState: Bundle?) {
        super.setUp(savedInstanceState)
        title = localizationDB.getString("helpdesk_landing_title")
        addTab(localizationDB.getString("helpdesk_landing_open_issue_tab"),
            HelpdeskLandingFragment.newInstance(HelpDeskTicketStatus.OPEN))
        addTab(localizationDB.getString("helpdesk_landing_resolved_issue_tab"),
            HelpdeskLandingFragment.newInstance(HelpDeskTicketStatus.RESOLVED))
        showFab(true)
        // Same rule as the landing's empty state: the preference set means creation is disabled.
        fabButton.setOnClickListener {
            if (!PreferenceHelper.getInstance().getBoolean("allow_helpdesk_create_ticket")) {
                // Started for a result with the landing's request code, so onActivityResult below
                // reloads the tabs once the ticket is posted.
                NewHelpDeskTicket.startForResult(this, HelpdeskLandingFragment.TICKET_CREATE_REQ_CODE)
            } else {
                showErrorMessage(localizationDB.getString("common_creating_ticket_disabled"))
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The ticket type constants double as menu item ids, so an item id can be stored straight
        // into ticketType and looked up again with findItem.
        menu.add(0, HelpDeskTicketType.PERSONAL, 0, localizationDB.getString("helpdesk_landing_personal"))
        menu.add(0, HelpDeskTicketType.COMMUNITY, 1, localizationDB.getString("helpdesk_landing_community"))
        // Exclusive checkable group: checking one item unchecks the other.
        menu.setGroupCheckable(0, true, true)
        // Restores the check mark from ticketType each time the menu is built.
        menu.findItem(ticketType).isChecked = true
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == HelpDeskTicketType.PERSONAL || item.itemId == HelpDeskTicketType.COMMUNITY) {
            ticketType = item.itemId
            item.isChecked = true
            landingTabs().forEach { it.filter(ticketType) }
            return true
        }
        // Any other item goes to the base class.
        return super.onOptionsItemSelected(item)
    }

    /**
     * The landing starts the new-ticket and ticket-detail screens from this activity, so their
     * results land here and every tab reloads.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if ((requestCode == HelpdeskLandingFragment.TICKET_CREATE_REQ_CODE
                    || requestCode == HelpdeskLandingFragment.TICKET_DESCRIPTION_REQ_CODE) && resultCode == Activity.RESULT_OK) {
            // A cancelled result or any other request code leaves the lists as they are.
            landingTabs().forEach { it.onRefresh() }
        }
    }

    private fun landingTabs() =
        allTabFragments.filterIsInstance<HelpdeskLandingFragment>().filter { it.isAdded }
}
