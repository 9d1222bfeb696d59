/*
 * Shows the helpdesk ticket list and keeps it in sync with HelpdeskLandingViewModel: onViewReady
 * starts the first load, then observes the view model's LiveData to drive the list adapter, empty
 * state, progress bar, owner-tickets switch and dialogs. User actions go back to the view model as
 * list requests: pull-to-refresh, scrolling to the end, toggling the switch, filter calls and
 * successful returns from ticket creation or detail screens. The binding exists only between
 * inflateWithViewBinding and destroyViewBinding, so every UI access goes through a null-safe call.
 */
package com.bralenia.adda.ui.helpdesk

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.bralenia.adda.R
import com.bralenia.adda.UtilityFunctions.Utilities
import com.bralenia.adda.UtilityFunctions.dialog.DialogUtils
import com.bralenia.adda.analytics.FirebaseAnalyticsHelper
import com.bralenia.adda.apartmentaddafragments.RateHelpDesk
import com.bralenia.adda.data.NavData
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.data.observeEvent
import com.bralenia.adda.databinding.FragmentHelpDeskDataBinding
import com.bralenia.adda.helpdesk.HelpDeskTicketType
import com.bralenia.adda.helpers.EndlessRecyclerViewScrollListener
import com.bralenia.adda.helpers.PreferenceHelper
import com.bralenia.adda.mvpBaseElements.BaseFragment
import com.bralenia.adda.ui.MainActivity
import com.bralenia.adda.ui.helpdesk.create.NewHelpDeskTicket
import com.bralenia.adda.ui.helpdesk.detail.TicketDescriptionActivity
import com.bralenia.adda.ui.helpdesk.pojo.HelpDeskTicket

class HelpdeskLandingFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener,
    RateHelpDesk.DialogListener {
    private var mBinding: FragmentHelpDeskDataBinding? = null
    private val mLocalizationDB: LocalizationDB =
        LocalizationDB.getInstance()
    /**
     * Assigned in onViewReady only when the binding exists. The ticket list and footer observers
     * registered before that assignment call it, so they depend on it being set by the time
     * LiveData first delivers.
     */
    internal lateinit var helpDeskListAdapter: HelpDeskListAdapter

    internal val helpdeskLandingViewModel: HelpdeskLandingViewModel by viewModels()

    override fun inflateWithViewBinding(container: ViewGroup?) {
        mBinding = FragmentHelpDeskDataBinding.inflate(layoutInflater, container, false)
    }

    override fun destroyViewBinding() {
        mBinding = null
    }

    override fun getViewBinding(): ViewBinding? {
        return mBinding
    }

    override fun onViewReady(view: View) {
        setHasOptionsMenu(true)

        // Starts the first load with the view model's default arguments before any observer is
        // attached.
        helpdeskLandingViewModel.getHelpdeskTicket()

        helpdeskLandingViewModel.ownerTicketsSwitchView.observe(viewLifecycleOwner) { showSwitch -> mBinding?.llOwnerTicketsSwitch?.visibility =  if (showSwitch) View.VISIBLE else View.GONE}
        helpdeskLandingViewModel.ticketList.observe(viewLifecycleOwner) { list ->
            mBinding?.srlHelpdesk?.isRefreshing = false
            helpDeskListAdapter.setArrayList(list)
        }

        helpdeskLandingViewModel.emptyView.observe(viewLifecycleOwner) { emptyViewVisible -> mBinding?.llEmptyState?.visibility = if (emptyViewVisible) View.VISIBLE else View.GONE }

        helpdeskLandingViewModel.footerText.observe(viewLifecycleOwner) { helpDeskListAdapter.setFooterText(it)}
        helpdeskLandingViewModel.footerVisibility.observe(viewLifecycleOwner) { helpDeskListAdapter.setFooterVisibility(it)}

        helpdeskLandingViewModel.progressVisibility.observe(viewLifecycleOwner) { progressBarVisible -> mBinding?.pbEmptyList?.visibility = if (progressBarVisible) View.VISIBLE else View.GONE }

        // Uses observeEvent rather than observe, so each message is handled as an event rather
        // than a plain LiveData value.
        helpdeskLandingViewModel.dialogMessage.observeEvent(viewLifecycleOwner) {
            DialogUtils.showOkDialog(lifecycleActivity as Context, it)
        }

        helpdeskLandingViewModel.showLoading.observe(viewLifecycleOwner) { if (it) showLoading("") else hideLoading() }

        mBinding?.let { binding ->
            helpDeskListAdapter = HelpDeskListAdapter(context, helpdeskLandingViewModel.ticketStatus, object : HelpDeskListAdapter.ItemListener {
                override fun onRatingClicked(helpDeskTicket: HelpDeskTicket?) {
                    // The dialog is shown on the child fragment manager. This fragment implements
                    // RateHelpDesk.DialogListener, and its onDialogPositiveClick forwards the
                    // rating to the view model.
                    val rateHelpDesk = RateHelpDesk.newInstance(helpDeskTicket?.complaintId)
                    rateHelpDesk.show(childFragmentManager, "NoticeDialogFragment")
                }

                override fun onTicketClick(ticket: HelpDeskTicket?) {
                    // The detail screen is started from the host activity with
                    // TICKET_DESCRIPTION_REQ_CODE. A RESULT_OK for that code in onActivityResult
                    // triggers a refresh.
                    lifecycleActivity?.startActivityForResult(TicketDescriptionActivity.getIntent(context, ticket), TICKET_DESCRIPTION_REQ_CODE)
                }

                override fun onDiscoverBannerClick(context: Context) {
                    // The analytics event is sent before navigating to the discover tab. The
                    // bundle asks that tab to open its "services" page.
                    FirebaseAnalyticsHelper.getInstance().sendAnalytics("discover_hook_helpdesk_clicked")
                    val bundle = Bundle()
                    bundle.putString("page","services")
                    context?.let { MainActivity.start(it, NavData(R.id.navigation_discover, bundle)) }
                }

            })
            binding.llEmptyState.setButtonText(mLocalizationDB.getString("helpdesk_emptystate_raise_ticket"))
            binding.llEmptyState.setHeaderText(mLocalizationDB.getString("helpdesk_emptystate_message"))
            binding.tvTicketsRaisedByMe.text = mLocalizationDB.getString("helpdesk_show_tickets_raised_by_me")
            binding.srlHelpdesk.setListViewId(R.id.srlHelpdesk)
            binding.srlHelpdesk.setOnRefreshListener(this)
            binding.srlHelpdesk.setColorSchemeResources(android.R.color.holo_purple,
                    android.R.color.holo_green_light,
                    android.R.color.holo_orange_light,
                    android.R.color.holo_red_light)
            // Loads the next page of tickets once the list is scrolled to its end
            binding.lsGeneralListView.addOnScrollListener(object : EndlessRecyclerViewScrollListener(binding.lsGeneralListView.layoutManager as LinearLayoutManager) {
                override fun onLoadMore(page: Int, totalItemsCount: Int) {
                    // No page is requested while the adapter is empty, so scroll callbacks before
                    // the first result do not start paging. The current switch state is passed so
                    // the next page keeps the same owner filter.
                    if (helpDeskListAdapter.itemCount > 0) {
                        helpdeskLandingViewModel.getHelpdeskTicket(false, binding.switchOwnerTickets.isChecked)
                    }
                }
            })
            binding.llEmptyState.setActionListener {
                val allowTicketCreation = PreferenceHelper.getInstance().getBoolean("allow_helpdesk_create_ticket")
                if (!allowTicketCreation) {
                    NewHelpDeskTicket.startForResult(lifecycleActivity as Activity, TICKET_CREATE_REQ_CODE)
                } else {
                    val message = mLocalizationDB.getString("common_creating_ticket_disabled")
                    showErrorMessage(message)
                }
            }

            binding.lsGeneralListView.adapter = helpDeskListAdapter

            // Each toggle reloads with true as the first argument, where scroll paging passes
            // false. The new checked state becomes the owner filter.
            binding.switchOwnerTickets.setOnCheckedChangeListener { buttonView, isChecked -> helpdeskLandingViewModel.getHelpdeskTicket(true, isChecked) }
        }
    }

    override fun onRefresh() {

        // Guards against refreshes that arrive before the fragment is created, for example from
        // onActivityResult.
        if (!isCreated) {
            return
        }

        // Without a network the list is not reloaded and the spinner is switched off here.
        if (Utilities.isNetworkAvailable(lifecycleActivity as Context)) {
            // Falls back to false when the binding has already been destroyed.
            helpdeskLandingViewModel.refreshList(mBinding?.switchOwnerTickets?.isChecked ?: false)
            mBinding?.srlHelpdesk?.isRefreshing = true
        } else {
            mBinding?.srlHelpdesk?.isRefreshing = false
        }
    }

    override fun onDialogPositiveClick(rating: Float, feedback: String?, ticketId: String) {
        // Only submits feedback while the fragment is attached and not being removed. A rating
        // that arrives during teardown is dropped.
        if (isAdded && !isRemoving) {
            helpdeskLandingViewModel.setHelpdeskFeedback(rating, ticketId, feedback)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Both request codes share one path. A created ticket and a changed ticket each reload
            // the list through onRefresh, which still checks the network first. Cancelled results
            // do nothing.
            TICKET_CREATE_REQ_CODE, TICKET_DESCRIPTION_REQ_CODE ->
                if (resultCode == Activity.RESULT_OK) {
                    onRefresh()
                }
            else ->
                super.onActivityResult(requestCode, resultCode, data)
        }
    }


    fun filter(mTicketType: Int) {
        // The ticket type is stored on the view model before the reload is requested.
        helpdeskLandingViewModel.ticketType = mTicketType
        // Personal tickets always reload with the owner filter off, whatever the switch shows.
        // Other types use the switch state and skip the reload entirely if the binding is null.
        if(mTicketType == HelpDeskTicketType.PERSONAL) {
            helpdeskLandingViewModel.refreshList(false)
        } else {
            mBinding?.switchOwnerTickets?.let {
                helpdeskLandingViewModel.refreshList(it.isChecked)
            }
        }
    }

    companion object {

        const val ARG_TICKET_STATUS = "type"
        /**
         * Request codes 11 and 999 are the values onActivityResult matches to decide whether to
         * refresh.
         */
        const val TICKET_CREATE_REQ_CODE = 11
        const val TICKET_DESCRIPTION_REQ_CODE = 999

        @JvmStatic
        fun newInstance(ticketStatus: Int): HelpdeskLandingFragment {
            val helpDeskDataRowFragment = HelpdeskLandingFragment()
            val args = Bundle()
            args.putInt(ARG_TICKET_STATUS, ticketStatus)
            helpDeskDataRowFragment.arguments = args
            return helpDeskDataRowFragment
        }
    }
}
