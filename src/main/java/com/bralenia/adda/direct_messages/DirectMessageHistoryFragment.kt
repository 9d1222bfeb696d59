/*
 * Shows the direct-message inbox: a list of conversations, a status view for the loading and empty
 * states, and a button that opens the neighbours directory. All the data comes from
 * DirectMessageHistoryViewModel, which passes on the repository's LiveData. The fragment observes
 * that data in onViewReady. While the fragment is started, a local broadcast receiver asks the
 * repository to reload the history, and the new list reaches the adapter through those same
 * observers. The base fragment's hooks create and clear the binding, and onViewReady does its view
 * work only while the binding is non-null.
 */
package com.bralenia.adda.direct_messages

import android.content.Context
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bralenia.adda.data.RepositoryFactory
import com.bralenia.adda.direct_messages.recievers.DirectMessageReceiver
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.bralenia.adda.analytics.FirebaseAnalyticsHelper
import com.bralenia.adda.apartmentaddaactivity.DirectoryActivity
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.databinding.FragmentChatListBinding
import com.bralenia.adda.direct_messages.pojo.DirectMessage
import com.bralenia.adda.mvpBaseElements.BaseFragment
import com.bralenia.adda.utils.dp
import com.bralenia.adda.views.recyclerItemDecorations.DividerItemDecoration

class DirectMessageHistoryFragment : BaseFragment() {

    /**
     * Non-null only between inflateWithViewBinding and destroyViewBinding, so the fragment holds
     * no views after they are destroyed.
     */
    private var binding: FragmentChatListBinding? = null

    /**
     * Scoped to this fragment, so the fetch in the view model's init runs once per fragment
     * instance, not each time the view is recreated.
     */
    private val directMessageHistoryViewModel: DirectMessageHistoryViewModel by viewModels()

    /**
     * Kept across view recreation and attached again to the new RecyclerView in onViewReady.
     */
    private val directMessageHistoryAdapter = DirectMessageHistoryAdapter()

    /** While the inbox shows, a new message's tray notification is cleared and the inbox reloaded. */
    private val messageReceiver = object : DirectMessageReceiver() {
        override fun onMessageReceived(message: DirectMessage?) {
            // The call's return value is not used; fresh data reaches the screen through the
            // repository LiveData that messageHistoryList exposes.
            if (message != null) RepositoryFactory.directMessageRepository.getDirectMessageHistoryList()
        }
    }

    override fun onStart() {
        super.onStart()
        // Registered here and removed in onStop, so reloads happen only while the fragment is
        // started.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(messageReceiver, IntentFilter(DirectMessageReceiver.DM_BROADCAST))
    }

    override fun onStop() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(messageReceiver)
        super.onStop()
    }

    override fun inflateWithViewBinding(container: ViewGroup?) {
        binding = FragmentChatListBinding.inflate(layoutInflater, container, false)
    }

    override fun destroyViewBinding() {
        binding = null
    }

    override fun getViewBinding(): ViewBinding? {
        return binding
    }

    override fun onViewReady(view: View) {
        binding?.let { binding ->
            binding.tvStatus.showLoading()
            binding.rvChatUpdates.addItemDecoration(DividerItemDecoration(16f.dp()))
            binding.rvChatUpdates.adapter = directMessageHistoryAdapter

            directMessageHistoryViewModel.isToHideDirectoryFab.observe(viewLifecycleOwner) {
                // The button shows only when the view model reports false, that is, when some
                // dashboard item leads to the directory.
                binding.ivMessage.visibility = if (!it) View.VISIBLE else View.GONE
            }

            // Observing with viewLifecycleOwner removes these observers along with the view, so a
            // recreated view does not stack duplicates.
            directMessageHistoryViewModel.messageHistoryList.observe(viewLifecycleOwner) {
                directMessageHistoryAdapter.submitList(it)
            }

            directMessageHistoryViewModel.emptyState.observe(viewLifecycleOwner) {
                // The same status view shows the loader and the empty message, so this toggles
                // both.
                binding.tvStatus.visibility = if (it) View.VISIBLE else View.GONE
            }

            directMessageHistoryViewModel.hideLoading.observe(viewLifecycleOwner) {
                binding.tvStatus.hideLoading()
            }

            directMessageHistoryAdapter.setListener(object :
                DirectMessageHistoryAdapter.ItemClickListener {
                override fun onMessageItemClick(directMessage: DirectMessage, context: Context) {
                    context.startActivity(
                        DirectMessagingActivity.intent(
                            directMessage.neighbourId,
                            directMessage.neighbourName,
                            context
                        )
                    )
                }
            })

            // The text is looked up by key in the localization table.
            binding.tvStatus.setMessage(LocalizationDB.getInstance().getString("home_chat_empty_state_message"))

            binding.ivMessage.setOnClickListener {
                DirectoryActivity.start(
                    context,
                    DirectoryActivity.DirectoryTab.NEIGHBOURS
                )
            }
        }

        // Sent on each onViewReady, so once per view creation rather than once per fragment.
        FirebaseAnalyticsHelper.getInstance().sendAnalytics("chat_inbox_opened")
    }
}
