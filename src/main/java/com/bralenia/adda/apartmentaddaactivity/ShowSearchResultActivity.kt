/*
 * Opens one search hit passed as the "data" extra. Its type picks the title, the request action
 * and the fragment: a poll goes to PollFragment, and anything else goes to ForumCommentsFragment.
 * The item is fetched by numeric id and parsed from the first entry of the reply's conversations
 * array. Then it is loaded into search_content. Failures and empty replies go to showErrorMessage,
 * and the progress bar is hidden however the call ends.
 */
package com.bralenia.adda.apartmentaddaactivity

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.google.gson.JsonObject
import com.bralenia.adda.ApartmentAddaApp
import com.bralenia.adda.R
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.databinding.ActivityShowSearchResultBinding
import com.bralenia.adda.mvpBaseElements.BaseActivity
import com.bralenia.adda.myadda.conversations.comments.ForumCommentsFragment
import com.bralenia.adda.myadda.pojos.ForumTopicPost
import com.bralenia.adda.myadda.pojos.GroupTopicPost
import com.bralenia.adda.myadda.pojos.PollPost
import com.bralenia.adda.myadda.poll.PollFragment
import com.bralenia.adda.pojo.ADDASearchResponse
import com.bralenia.adda.utils.JsonUtils
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Opens one My ADDA search hit (a conversation or a poll): fetches it by type and id and shows it.
 */
class ShowSearchResultActivity : BaseActivity() {

    private lateinit var binding: ActivityShowSearchResultBinding
    private val localizationDB = LocalizationDB.getInstance()

    override fun inflateAndGetViewBinding(): ViewBinding {
        binding = ActivityShowSearchResultBinding.inflate(layoutInflater)
        return binding
    }

    override fun setUp(savedInstanceState: Bundle?) {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Without an ADDASearchResponse extra the activity finishes and setUp returns at once.
        val result = intent.getSerializableExtra("data") as? ADDASearchResponse ?: return finish()
        val isPoll = result.type == "poll"
        title = localizationDB.getString(if (isPoll) "community_poll" else "community_conversation")
        val request = JsonObject().apply {
            addProperty("action", result.type)
            // A non-numeric id is sent as 0; subtarget_id is always -1.
            addProperty("target_id", result.id.toLongOrNull() ?: 0L)
            addProperty("subtarget_id", -1L)
        }
        addDisposable(ApartmentAddaApp.getInstance().networkComponent.userService
                .getContentFromId2020_ver1(request)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { binding.pbSearch.visibility = View.GONE }
                .subscribe({ response ->
                    val data = response.data
                    // Items are read only from a successful reply whose data is a JSON object;
                    // otherwise they stay null and the error branch below runs.
                    val items = if (response.isSuccess && data != null && data.isJsonObject)
                        data.asJsonObject.getAsJsonArray("conversations") else null
                    if (items == null || items.size() == 0) {
                        // A successful reply with no items means no access; a failed one shows the
                        // server's message.
                        showErrorMessage(if (response.isSuccess) localizationDB.getString("common_no_access") else response.message)
                        return@subscribe
                    }
                    // Only the first item is shown.
                    val item = items[0].asJsonObject
                    val gson = JsonUtils.gsonAdapter
                    if (isPoll) {
                        val poll = gson.fromJson(item, PollPost::class.java)
                        show(PollFragment().apply { arguments = Bundle().apply { putParcelable("poll_data", poll) } })
                    } else {
                        // A convo_type of "group" selects GroupTopicPost and topic_type 0; any
                        // other or missing value selects ForumTopicPost and 1.
                        val isGroup = item.get("convo_type")?.asString == "group"
                        val topic = gson.fromJson(item, if (isGroup) GroupTopicPost::class.java else ForumTopicPost::class.java)
                        show(ForumCommentsFragment().apply {
                            arguments = Bundle().apply {
                                putParcelable("topic_information", topic)
                                // data is non-null here because the empty check above returned
                                // otherwise; a missing isForumModerator counts as false.
                                putBoolean("is_moderator", data!!.asJsonObject.get("isForumModerator")?.asBoolean == true)
                                putInt("topic_type", if (isGroup) 0 else 1)
                                putBoolean("show_conversation_group", true)
                            }
                        })
                    }
                }, { showErrorMessage(it) }))
    }

    private fun show(fragment: androidx.fragment.app.Fragment) = loadFragment(fragment, R.id.search_content)
}
