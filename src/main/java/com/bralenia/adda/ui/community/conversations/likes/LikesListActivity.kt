/*
 * Lists the people who liked one forum discussion. setUp reads the discussion id from the
 * launching intent and closes at once if it is missing or zero. It then asks LikesListViewModel to
 * fetch the likes and shows a loading indicator until the likesList LiveData emits. Each emission
 * sets the title to the count plus a localized singular or plural word and hands the list to the
 * inner adapter, which binds rows through ItemVH. Tapping a row opens the user's own profile or
 * another member's, and tapping the photo passes its URL to Utilities.openScreenshot.
 */
package com.bralenia.adda.ui.community.conversations.likes

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bralenia.adda.R
import com.bralenia.adda.UtilityFunctions.StringUtils
import com.bralenia.adda.UtilityFunctions.Utilities
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.helpers.UserDataHelper
import com.bralenia.adda.mvpBaseElements.BaseActivity
import com.bralenia.adda.profile.MyProfileActivity
import com.bralenia.adda.profile.OthersProfileActivity
import com.bralenia.adda.utils.ImageUtils
import com.bralenia.adda.utils.dp
import com.bralenia.adda.views.recyclerItemDecorations.DividerItemDecoration
import top.defaults.drawabletoolbox.DrawableBuilder

class LikesListActivity : BaseActivity() {

    private val viewModel: LikesListViewModel by viewModels()

    private val listAdapter = ListAdapter()
    private val localizationDB = LocalizationDB.getInstance()

    override fun setUp(savedInstanceState: Bundle?) {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val discussionId = intent?.getLongExtra(EXTRA_DISCUSSION_ID, 0L)

        // Zero is the getLongExtra default, so a missing extra and an explicit 0 both end the
        // activity before any fetch.
        if (discussionId == null || discussionId == 0L) {
            finish()
            return
        }

        // A gray divider, 1 dp high converted to pixels, drawn between rows.
        val dividerDrawable = DrawableBuilder()
                .solidColor(Color.GRAY)
                .height(1f.dp())
                .build()

        val itemDecoration = DividerItemDecoration(dividerDrawable)

        findViewById<RecyclerView>(R.id.rv_list).addItemDecoration(itemDecoration)
        findViewById<RecyclerView>(R.id.rv_list).adapter = listAdapter

        // The fetch starts before the observers are attached. LiveData keeps the last posted
        // value, so a fast result is still delivered once observe runs.
        viewModel.fetchPostLikes(discussionId)

        val loadingMessage = localizationDB.getString("common_loading_message")
        showLoading(loadingMessage)

        // A null list skips the title but still reaches submitList, which ignores it, and the
        // loading indicator is hidden either way.
        viewModel.likesList.observe(this) {
            it?.let { list ->
                val count = list.size

                // StringUtils decides the plural rule. Whichever key it selects, a count of 3
                // gives a title of "3 " followed by that localized word.
                val isPlural = StringUtils.isPluralQuantity(count)

                val likeString =
                    if (isPlural) localizationDB.getString("common_like_many")
                    else localizationDB.getString("common_like")

                title = "$count $likeString"
            }

            listAdapter.submitList(it)
            hideLoading()
        }

        viewModel.error.observe(this) {
            it?.let { showErrorMessage(it) }
        }
    }

    override fun getLayoutRes() = R.layout.activity_likes_list

    /**
     * The adapter is inner so it can use the activity's layoutInflater and launch profile screens
     * from the activity.
     */
    inner class ListAdapter : RecyclerView.Adapter<ItemVH>() {
        /**
         * This stays null until the first non-null submission, so getItemCount reports 0 until
         * then.
         */
        private var likesList: List<LikeItem>? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemVH {
            val vh = ItemVH.newInstance(layoutInflater, parent)
            setClickListeners(vh)
            return vh
        }

        override fun onBindViewHolder(holder: ItemVH, position: Int) {
            // The activity is passed as the context for loading the row's image.
            holder.bind(likesList?.get(position), this@LikesListActivity)
        }

        override fun getItemCount() = likesList?.size ?: 0

        /**
         * Replaces the whole list and redraws every row. A null submission is ignored, so the
         * previous rows stay visible.
         */
        fun submitList(it: List<LikeItem>?) {
            if (it == null) {
                return
            }

            likesList = it
            notifyDataSetChanged()
        }

        /**
         * Listeners are set once per view holder at creation. They therefore look up the position
         * at click time instead of capturing an item.
         */
        private fun setClickListeners(itemVH: ItemVH) {
            itemVH.itemView.setOnClickListener {
                val currentPosition = itemVH.adapterPosition
                // NO_POSITION occurs while a holder is being removed or is not yet laid out, and
                // such clicks do nothing.
                val currentItem = if (currentPosition == RecyclerView.NO_POSITION) null else likesList?.get(currentPosition)

                if (currentItem != null) {
                    // UserDataHelper.ownerId is compared as a string, so the Long owner id is
                    // converted first.
                    if (UserDataHelper.ownerId == currentItem.ownerId.toString()) {
                        MyProfileActivity.start(this@LikesListActivity)
                    } else {
                        OthersProfileActivity.start(this@LikesListActivity, currentItem.ownerId)
                    }

                }
            }

            // The photo has its own listener, which consumes the tap, so touching the photo does
            // not also open the profile.
            itemVH.ivPhoto.setOnClickListener {
                val currentPosition = itemVH.adapterPosition
                val currentItem = if (currentPosition == RecyclerView.NO_POSITION) null else likesList?.get(currentPosition)

                if (currentItem != null) {
                    Utilities.openScreenshot(this@LikesListActivity, currentItem.imageUrl, it)
                }
            }
        }
    }

    class ItemVH(view: View) : RecyclerView.ViewHolder(view) {
        val tvName: TextView = view.findViewById(R.id.tv_name)
        val tvInfo: TextView = view.findViewById(R.id.tv_info)
        val ivPhoto: ImageView = view.findViewById(R.id.iv_photo)

        /**
         * A null item returns early, leaving whatever text and image the recycled row last showed.
         */
        fun bind(item: LikeItem?, activity: BaseActivity) {
            if (item == null) {
                return
            }

            tvName.text = item.name
            tvInfo.text = item.flatName

            // Falls back to the default person drawable and crops the photo to a circle.
            ImageUtils.loadImage(activity, item.imageUrl, ivPhoto, R.drawable.image_person_default, circleCrop = true)
        }

        companion object {
            fun newInstance(inflater: LayoutInflater, parent: ViewGroup): ItemVH {
                val view = inflater.inflate(R.layout.item_post_like, parent, false)
                return ItemVH(view)
            }
        }
    }

    companion object {
        @JvmStatic
        fun start(fragment: Fragment, discussionId: Long) {
            // Uses the fragment's context and starts from the fragment, so callers need no
            // Activity reference.
            val intent = Intent(fragment.context, LikesListActivity::class.java).apply {
                putExtra(EXTRA_DISCUSSION_ID, discussionId)
            }

            fragment.startActivity(intent)
        }

        /**
         * The same key is written by start and read in setUp.
         */
        private const val EXTRA_DISCUSSION_ID = "forum_discussion_id"
    }
}
