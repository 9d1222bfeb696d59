/*
 * Shows a direct-message conversation with one neighbour and forwards all user actions to
 * DirectMessagingViewModel. setUp binds a reversed RecyclerView to the view model's message
 * LiveData, mirrors the title and subtitle into the toolbar, and sends new messages.
 * Pull-to-refresh and scroll paging both request older messages. The refresh spinner is switched
 * on at start and during paging, and is switched off whenever the refresh-state LiveData emits.
 * Callers build the launch Intent with the companion intent(), whose extras the view model reads
 * back.
 */
package com.bralenia.adda.direct_messages

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bralenia.adda.analytics.FirebaseAnalyticsHelper
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.databinding.ActivityDmConversationBinding
import com.bralenia.adda.direct_messages.adapters.DirectMessageAdapter
import com.bralenia.adda.helpers.EndlessRecyclerViewScrollListener
import com.bralenia.adda.mvpBaseElements.BaseActivity

class DirectMessagingActivity : BaseActivity() {
    /**
     * Set by inflateAndGetViewBinding; setUp wires views only when this is non-null, so inflation
     * has to happen first.
     */
    private var binding: ActivityDmConversationBinding? = null
    private val directMessagingViewModel: DirectMessagingViewModel by viewModels()
    lateinit var messagesAdapter: DirectMessageAdapter

    override fun inflateAndGetViewBinding(): ViewBinding {
        binding = ActivityDmConversationBinding.inflate(layoutInflater)
        return binding!!
    }

    override fun setUp(savedInstanceState: Bundle?) {
        binding?.let {
            setSupportActionBar(it.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)

            messagesAdapter = DirectMessageAdapter(this)
            it.etMessage.hint =
                LocalizationDB.getInstance().getString("directory_chat_type_message")
            //used to display the messages from the bottom
            val linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, true)
            linearLayoutManager.stackFromEnd = true
            it.rvConversationMessages.layoutManager = linearLayoutManager
            it.rvConversationMessages.adapter = messagesAdapter

            directMessagingViewModel.title.observe(this, Observer { title ->
                it.toolbar.title = title
            })

            directMessagingViewModel.getSubTitle().observe(this, Observer { subTitle ->
                it.toolbar.subtitle = subTitle
            })

            directMessagingViewModel.chatMessagesList()
                .observe(this, Observer { messages ->
                    messages?.let {
                        // Null emissions are skipped, so the last shown list stays on screen.
                        messagesAdapter.submitList(it)
                    }
                })

            directMessagingViewModel.getShouldScrollToBottom().observe(this, Observer { shouldScroll ->
                if (shouldScroll) {
                    // The scroll is posted so it runs after the pending list update is laid out.
                    // Under the reversed layout, position 0 is the bottom row.
                    it.rvConversationMessages.post { it.rvConversationMessages.scrollToPosition(0) }
                }
            })

            // The emitted value is ignored, so any emission, true or false, stops the spinner.
            directMessagingViewModel.getRefreshState().observe(this, Observer { _ ->
                it.srlDM.isRefreshing = false
            })

            it.rvConversationMessages.addOnScrollListener(object :
                EndlessRecyclerViewScrollListener(linearLayoutManager) {
                // The page and totalItemsCount arguments are unused; the view model tracks paging
                // from the neighbour id alone.
                override fun onLoadMore(page: Int, totalItemsCount: Int) {
                    it.srlDM.isRefreshing = true
                    directMessagingViewModel.loadPreviousMessages()
                }
            })

            // Swipe and scroll paging both end in the same repository call, so both are cleared by
            // the same refresh-state emission.
            it.srlDM.setOnRefreshListener {
                directMessagingViewModel.loadPreviousMessages()
            }

            it.ivSendMessage.setOnClickListener { view ->
                val userInput = it.etMessage.text.toString()
                // Only exactly empty text is skipped; whitespace-only input is still posted.
                if (userInput == "") {
                    return@setOnClickListener
                }
                directMessagingViewModel.postMessage(userInput)
                // The field is cleared only after the text is handed to the view model, and one
                // analytics event is logged per send.
                it.etMessage.setText("")
                FirebaseAnalyticsHelper.getInstance().sendAnalytics("chat_message_sent")
            }

            // The view model has already started fetching in its init, so the spinner shows until
            // the first refresh-state emission.
            it.srlDM.isRefreshing = true
        }
    }

    companion object {
        const val EXTRA_NEIGHBOUR_ID = "extra_neighbour_id"
        const val EXTRA_NEIGHBOUR_NAME = "extra_neighbour_name"

        @JvmStatic
        fun intent(neighbourID: String?, neighbourName: String?, context: Context): Intent {
            val intent = Intent(context, DirectMessagingActivity::class.java)
            intent.putExtra(EXTRA_NEIGHBOUR_ID, neighbourID)
            intent.putExtra(EXTRA_NEIGHBOUR_NAME, neighbourName)
            return intent
        }
    }
}
