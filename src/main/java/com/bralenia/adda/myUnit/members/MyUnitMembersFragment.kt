/*
 * Shows the members of a unit in a list and reacts to taps on its rows. The view model is scoped
 * to the activity and supplies progress, title, member updates, whether the add button shows, and
 * result messages, which are bound to the views once the view is ready. Row taps from the adapter
 * lead to a profile screen, the host's pending-approval screen or an options sheet, depending on
 * the member. Removal and tenancy-duration messages start a fresh fetch of the members, and adding
 * a member is handed to the host activity.
 */
package com.bralenia.adda.myUnit.members

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.bralenia.adda.analytics.FirebaseAnalyticsHelper
import com.bralenia.adda.data.home.MyUnitUpdateType
import com.bralenia.adda.data.observeEvent
import com.bralenia.adda.databinding.FragmentMyUnitMembersBinding
import com.bralenia.adda.helpers.PreferenceHelper
import com.bralenia.adda.mvpBaseElements.BaseFragment
import com.bralenia.adda.myUnit.members.create.MyUnitMembersAdapter
import com.bralenia.adda.myUnit.members.create.addChildOrElderly.ChildOrElderlyProfileActivity
import com.bralenia.adda.pojo.MyUnitMember
import com.bralenia.adda.ui.helpdesk.create.NewHelpDeskTicket
import com.bralenia.adda.ui.home.LockedStateActivity
import androidx.viewbinding.ViewBinding

class MyUnitMembersFragment : BaseFragment(), MyUnitMembersAdapter.ItemClickListener {

    /**
     * Scoped to the host activity, so a member chosen with setSelectedMember stays on this shared
     * instance after the fragment hands off to the host or to the options sheet.
     */
    private val viewModel by activityViewModels<MyUnitMembersViewModel>()

    private lateinit var membersUpdatesAdapter: MyUnitMembersAdapter
    private var binding: FragmentMyUnitMembersBinding? = null
    override fun getViewBinding(): ViewBinding? = binding
    private var interactionListener: MyFlatMembersInteractionListener? = null

    override fun inflateWithViewBinding(container: ViewGroup?) {
        binding = FragmentMyUnitMembersBinding.inflate(layoutInflater, container, false)
    }

    override fun destroyViewBinding() {
        binding = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if the attaching context does not implement
        // MyFlatMembersInteractionListener, so only such hosts can hold this fragment.
        interactionListener = context as MyFlatMembersInteractionListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created in onCreate rather than with the view, so the adapter and its items outlive view
        // recreation and are reattached to each new RecyclerView in onViewReady.
        membersUpdatesAdapter = MyUnitMembersAdapter(this)
    }

    override fun onViewReady(view: View) {
        FirebaseAnalyticsHelper.getInstance().sendAnalytics("members_page_opened")
        // Binding is null before inflateWithViewBinding and after destroyViewBinding, and
        // observers use viewLifecycleOwner so they stop with the view.
        binding?.let { viewBinding ->
            viewBinding.recyclerView.adapter = membersUpdatesAdapter

            viewModel.getApiInProgress().observeEvent(viewLifecycleOwner) { isProgressVisible ->
                viewBinding.progressBar.isVisible = isProgressVisible
            }

            viewModel.title.observe(viewLifecycleOwner) {
                setTitle(it)
            }

            viewModel.memberUpdates.observe(viewLifecycleOwner) {
                // A null update is ignored and the current list stays shown.
                if (it == null) return@observe
                membersUpdatesAdapter.submitUpdates(it)
            }

            viewModel.isToShowAddMemberFab.observe(viewLifecycleOwner) {
                viewBinding.ivAddMembers.isVisible = it
            }

            viewModel.removedMemberMessage.observeEvent(viewLifecycleOwner) {
                showMessage(it)
                // The list is fetched again so the removed member disappears.
                refreshMembersList()
            }

            viewModel.tenancyDurationUpdateMessage.observeEvent(viewLifecycleOwner) {
                showMessage(it.toString())
                refreshMembersList()
            }

            viewBinding.ivAddMembers.setOnClickListener {
                openAddMemberActivity()
            }
        }
    }

    private fun refreshMembersList() {
        viewModel.getFlatMembersDetail()
    }

    private fun openAddMemberActivity() {
        interactionListener?.addMember(viewModel.flatId, viewModel.isOwner)
    }

    override fun onHelpDeskBannerClick() {
        val context = view?.context ?: return
        // When this preference reads false the ticket form opens, otherwise the locked-state
        // screen opens with the stored know-more link.
        if (!PreferenceHelper.getInstance().getBoolean("allow_helpdesk_create_ticket")) {
            NewHelpDeskTicket.start(context)
        } else {
            LockedStateActivity.start(
                context,
                MyUnitUpdateType.HELPDESK_LOCKED,
                PreferenceHelper.getInstance().getString("helpdesk_locked_know_more_link")
            )
        }
    }

    override fun onOptionsMenuClick(member: MyUnitMember) {
        // The member is stored before the sheet opens so it is already set when the sheet is
        // shown.
        viewModel.setSelectedMember(member)
        MyUnitMembersMenuOptionsFragment().show(childFragmentManager, "members_menu_option_fragment")
    }

    override fun onItemClick(member: MyUnitMember) {
        // The first matching branch wins, so a child member opens its profile even if unapproved.
        // An approved member with no admin message and an empty menu does nothing.
        when {
            // a child or elderly member has no login; its profile opens
            member.isChild == 1 -> ChildOrElderlyProfileActivity.start(requireContext(), member)
            // Members not yet approved, or admin messages, open the pending approval screen
            !member.isMemberAdminApproved || member.isMessageFromAdmin -> {
                viewModel.setSelectedMember(member)
                interactionListener?.loadPendingApprovalScreen(true)
            }
            !member.optionMenu.isNullOrEmpty() -> {
                onOptionsMenuClick(member)
            }
        }
    }

    /**
     * The adapter's add-member hook and the add button go through the same host call.
     */
    override fun onAddMemberHookClick() {
        openAddMemberActivity()
    }
}
