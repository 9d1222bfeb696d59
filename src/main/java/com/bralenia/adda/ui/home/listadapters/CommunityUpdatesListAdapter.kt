/*
 * Shows a list of community updates as cards, using one of four layouts per item, chosen by its
 * convoType. getItemViewType returns a layout resource id, and onCreateViewHolder inflates that id
 * directly to pick the matching holder. onBindViewHolder then sends each item to its holder's bind
 * by holder class. The list is replaced whole through submitList, which redraws everything. Clicks
 * look up the item at click time and pass it to the ItemClickListener callback for that card kind.
 */
package com.bralenia.adda.ui.home.listadapters

import android.graphics.Typeface
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.binaryfork.spanny.Spanny
import com.bralenia.adda.R
import com.bralenia.adda.UtilityFunctions.DateTimeUtil
import com.bralenia.adda.data.home.ConvoType
import com.bralenia.adda.data.home.dataClasses.CommunityUpdate
import com.bralenia.adda.helpers.EmptyVH
import com.bralenia.adda.utils.ImageUtils.loadImage
import com.bralenia.adda.utils.setLeftDrawable

/**
 * The fragment gives the layout inflater, the resources and activity used while binding, and the
 * owner passed to loadImage for image requests.
 */
class CommunityUpdatesListAdapter(private val fragment: Fragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays null until the first non-null submitList, so getItemCount reports 0 and nothing is
     * drawn until then.
     */
    private var list: List<CommunityUpdate>? = null
    /**
     * Read only when a click happens, so it can be set or changed after holders already exist;
     * while it is null, clicks do nothing.
     */
    var itemClickListener: ItemClickListener? = null

    init {
        // Stable ids come from getItemId, which returns convoId, so two items with the same
        // convoId would share an id.
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater: LayoutInflater = fragment.layoutInflater
        // Because viewType is a layout id, it can be inflated as is, including
        // R.layout.item_view_empty for types with no card.
        val itemView: View = inflater.inflate(viewType, parent, false)

        // viewType is the layout resource returned by getItemViewType
        return when (viewType) {

            R.layout.list_item_home_community_post -> {
                PostVH(itemView).apply {
                    // The click handler is attached once per holder when it is created, not on
                    // each bind, so recycling a holder never stacks listeners.
                    setItemClickListener(this)
                }
            }
            R.layout.list_item_home_community_poll -> {
                PollVH(itemView).apply {
                    setItemClickListener(this)
                }
            }

            R.layout.list_item_home_community_album -> {
                AlbumPostVH(itemView).apply {
                    setItemClickListener(this)
                }
            }

            R.layout.list_item_home_community_gallery_v2 -> {
                GalleryV2PostVh(itemView).apply {
                    setItemClickListener(this)
                }
            }

            else -> EmptyVH(itemView)
        }
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Returns early when no list has been submitted; an EmptyVH matches no branch below and is
        // left unbound.
        val communityUpdate: CommunityUpdate = getItem(position) ?: return
        if (holder is PostVH) {
            holder.bind(communityUpdate, fragment)
        } else if (holder is PollVH) {
            holder.bind(communityUpdate, fragment)
        } else if (holder is AlbumPostVH) {
            holder.bind(communityUpdate, fragment)
        } else if (holder is GalleryV2PostVh) {
            holder.bind(communityUpdate, fragment)
        }
    }

    override fun getItemViewType(position: Int): Int {
        val communityUpdate: CommunityUpdate? = getItem(position)
        // A null convoType, or a type not listed here, falls to the empty layout. FORUM and GROUP
        // share the post layout and are only told apart when clicked.
        return when (communityUpdate?.convoType) {
            ConvoType.FORUM, ConvoType.GROUP -> {
                R.layout.list_item_home_community_post
            }
            ConvoType.POLL -> {
                R.layout.list_item_home_community_poll
            }

            ConvoType.GALLERY -> {
                R.layout.list_item_home_community_album
            }

            ConvoType.GALLERY_V2 -> {
                R.layout.list_item_home_community_gallery_v2
            }
            else -> {
                R.layout.item_view_empty
            }
        }
    }

    private fun getItem(position: Int): CommunityUpdate? {
        return list?.get(position)
    }

    override fun getItemId(position: Int): Long {
        // Gives 0 when there is no item, for example before any list is submitted.
        return getItem(position)?.convoId ?: 0
    }

    fun submitList(updates: List<CommunityUpdate>?) {
        // A null argument is ignored and keeps the current list, so clearing the cards needs an
        // empty list. notifyDataSetChanged then rebinds every visible row.
        if (updates == null) return
        list = updates
        notifyDataSetChanged()
    }

    private fun setItemClickListener(holder: RecyclerView.ViewHolder) {
        holder.itemView.setOnClickListener {
            // The position is read at click time because a holder's row can change after the data
            // changes; NO_POSITION appears while a pending refresh has not been laid out yet.
            val position = holder.adapterPosition
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            val communityUpdate = getItem(position)?: return@setOnClickListener
            if (holder is PostVH) {
                // PostVH serves both FORUM and GROUP items, so the item's convoType picks the
                // callback; every non-GROUP item goes to onForumPostClick.
                if (communityUpdate.convoType == ConvoType.GROUP)
                    itemClickListener?.onGroupPostClick(communityUpdate)
                else
                    itemClickListener?.onForumPostClick(communityUpdate)
            } else if (holder is PollVH) {
                itemClickListener?.onPollClick(communityUpdate)
            } else if (holder is AlbumPostVH) {
                itemClickListener?.onAlbumPostClick(communityUpdate)
            } else if (holder is GalleryV2PostVh) {
                itemClickListener?.onGalleryV2PostClick(communityUpdate)
            }

        }
    }

    class PostVH(view: View) : RecyclerView.ViewHolder(view) {
        private val tvName: TextView = view.findViewById(com.bralenia.adda.embassy.R.id.tv_name)
        private val tvInfo: TextView = view.findViewById(com.bralenia.adda.embassy.R.id.tv_info)
        private val tvPost: TextView = view.findViewById(R.id.tv_post)
        private val ivPic: ImageView = view.findViewById(R.id.iv_pic)
        private val tvLikes: TextView = view.findViewById(R.id.tv_likes)
        private val tvComments: TextView = view.findViewById(R.id.tv_comments)
        fun bind(communityUpdate: CommunityUpdate, fragment: Fragment) {
            loadImage(
                fragment,
                communityUpdate.ownerImage,
                ivPic,
                R.drawable.image_person_default,
                R.drawable.image_person_default,
                true
            )
            tvName.text = communityUpdate.ownerName
            val relativeTime = DateTimeUtil.getRelativeTime(
                communityUpdate.updatedDate.toEpochMilli(),
                fragment.activity
            )
            // Only the text before the first comma is kept. A value of the form "a, b" shows "a",
            // and a value with no comma is shown whole.
            val splitArray = relativeTime.split(",")
            val time = splitArray[0]
            // The flat label starts the line, and the separator is added only when the flat label
            // is present. For flat "B-12" and time "5m", the line reads "B-12 • 5m"; with an empty
            // flat it reads just "5m".
            val info = StringBuilder(communityUpdate.ownerFlat)
            if (communityUpdate.ownerFlat.isNotEmpty()) {
                info.append(" • ")
            }
            info.append(time)
            tvInfo.text = info.toString()

            tvPost.text = communityUpdate.topic
            // A count of 0 or less shows the bare word "Like", 1 shows "1 Like", and 3 shows "3
            // Likes"; replies below follow the same rule.
            tvLikes.text = if (communityUpdate.likeCount > 1) {
                "${communityUpdate.likeCount} Likes"
            } else if (communityUpdate.likeCount > 0) {
                "${communityUpdate.likeCount} Like"
            } else {
                "Like"
            }
            tvComments.text = if (communityUpdate.replyCount > 1) {
                "${communityUpdate.replyCount} Replies"
            } else if (communityUpdate.replyCount > 0) {
                "${communityUpdate.replyCount} Reply"
            } else {
                "Reply"
            }
            // The icon is set on every bind, so a recycled row never keeps the previous item's
            // liked state.
            tvLikes.setLeftDrawable(if (communityUpdate.isLiked) R.drawable.ic_heart_red else R.drawable.ic_heart_empty)
        }
    }

    class PollVH(view: View) : RecyclerView.ViewHolder(view) {
        private val tvName: TextView = view.findViewById(com.bralenia.adda.embassy.R.id.tv_name)
        private val tvInfo: TextView = view.findViewById(com.bralenia.adda.embassy.R.id.tv_info)
        private val tvPost: TextView = view.findViewById(R.id.tv_post)
        private val ivPic: ImageView = view.findViewById(R.id.iv_pic)
        private val tvStatus: TextView = view.findViewById(R.id.tv_status)

        fun bind(communityUpdate: CommunityUpdate, fragment: Fragment) {
            loadImage(
                fragment,
                communityUpdate.ownerImage,
                ivPic,
                R.drawable.image_person_default,
                R.drawable.image_person_default,
                true
            )
            tvName.text = communityUpdate.ownerName

            val relativeTime = DateTimeUtil.getRelativeTime(
                communityUpdate.updatedDate.toEpochMilli(),
                fragment.activity
            )
            val splitArray = relativeTime.split(",")
            val time = splitArray[0]
            val info = StringBuilder(communityUpdate.ownerFlat)
            if (communityUpdate.ownerFlat.isNotEmpty()) {
                info.append(" • ")
            }
            info.append(time)
            tvInfo.text = info.toString()

            tvPost.text = communityUpdate.topic

            // Any pollStatus other than -1 counts as live. Both branches set the text, the icon
            // and the color so that a recycled holder carries nothing over from the other state.
            if (communityUpdate.pollStatus != -1) {
                tvStatus.text = "LIVE POLL"
                tvStatus.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_green_dot_wave,
                    0,
                    0,
                    0
                )
                tvStatus.setTextColor(ContextCompat.getColor(tvStatus.context, R.color.greenTeal))

            } else {
                tvStatus.text = "View Results"
                tvStatus.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_poll_closed,
                    0,
                    0,
                    0
                )
                tvStatus.setTextColor(
                    ContextCompat.getColor(
                        tvStatus.context,
                        R.color.text_color_light
                    )
                )
            }

        }

    }

    class AlbumPostVH(view: View) : RecyclerView.ViewHolder(view) {
        private val ivImage: ImageView = view.findViewById(com.bralenia.adda.embassy.R.id.iv_image)
        private val tvInfo: TextView = view.findViewById(com.bralenia.adda.embassy.R.id.tv_info)

        fun bind(communityUpdate: CommunityUpdate, fragment: Fragment) {

            loadImage(
                fragment,
                communityUpdate.galleryImageUrl,
                ivImage,
                R.drawable.default_image_icon,
                R.drawable.default_image_icon
            )

            // The plural form is chosen by imagesCount, and the string is formatted with the owner
            // name and then the same count.
            val text = fragment.resources.getQuantityString(
                R.plurals.photo_added_to_album,
                communityUpdate.imagesCount,
                communityUpdate.ownerName,
                communityUpdate.imagesCount
            )

            // Adds " to " in plain style, then the quoted gallery name followed by " Album" in
            // bold. For galleryName "Trip", the text ends with to "Trip" Album, with the quoted
            // part in bold.
            val info = Spanny(text).append(
                " to ",
            ).append(
                "\"${communityUpdate.galleryName}\" Album",
                StyleSpan(Typeface.BOLD)
            )
            tvInfo.text = info
        }
    }

    class GalleryV2PostVh(view: View) : RecyclerView.ViewHolder(view) {
        private val ivImage: ImageView = view.findViewById(com.bralenia.adda.embassy.R.id.iv_image)
        private val tvInfo: TextView = view.findViewById(com.bralenia.adda.embassy.R.id.tv_info)

        fun bind(communityUpdate: CommunityUpdate, fragment: Fragment) {

            loadImage(
                fragment,
                communityUpdate.galleryImageUrl,
                ivImage,
                R.drawable.default_image_icon,
                R.drawable.default_image_icon
            )

            val text = fragment.resources.getQuantityString(
                R.plurals.photo_added_to_album,
                communityUpdate.imagesCount,
                communityUpdate.ownerName,
                communityUpdate.imagesCount
            )

            // When galleryId is 0L, only the plural text is shown, with no album suffix. Otherwise
            // the suffix is built the same way as in AlbumPostVH.
            if (communityUpdate.galleryId == 0L) {
                tvInfo.text = Spanny(text)
            } else {
                val info = Spanny(text).append(
                    " to ",
                ).append(
                    "\"${communityUpdate.galleryName}\" Album",
                    StyleSpan(Typeface.BOLD)
                )
                tvInfo.text = info
            }

        }
    }

    /**
     * Has one callback for each card kind. Forum and group posts get separate callbacks even
     * though they share a layout and holder.
     */
    interface ItemClickListener {
        fun onForumPostClick(communityUpdate: CommunityUpdate)
        fun onGroupPostClick(communityUpdate: CommunityUpdate)
        fun onPollClick(communityUpdate: CommunityUpdate)
        fun onAlbumPostClick(communityUpdate: CommunityUpdate)
        fun onGalleryV2PostClick(communityUpdate: CommunityUpdate)
    }

}
