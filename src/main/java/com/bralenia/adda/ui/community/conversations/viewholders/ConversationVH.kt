/*
 * Displays one topic post as a row in a RecyclerView feed, inflating item_post_topic and filling
 * it from a TopicPost. The constructor looks up each child view once and the init block attaches
 * click handlers only once per holder. bind() is called for each position the holder shows.
 * Because a holder is reused for different posts, bind sets every view state in both directions
 * rather than only when a condition holds. Each handler fetches the current item through
 * feedListInterface.getItem(adapterPosition) when it fires, so a click reaches the post now shown,
 * not one captured at bind time, and forwards to the optional ItemListener.
 */
package com.bralenia.adda.ui.community.conversations.viewholders

import android.text.method.LinkMovementMethod
import android.text.style.TypefaceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.binaryfork.spanny.Spanny
import com.bralenia.adda.Interfaces.FeedListInterface
import com.bralenia.adda.R
import com.bralenia.adda.UtilityFunctions.DateTimeUtil
import com.bralenia.adda.UtilityFunctions.ResourceUtils
import com.bralenia.adda.UtilityFunctions.StringUtils
import com.bralenia.adda.UtilityFunctions.Utilities
import com.bralenia.adda.UtilityFunctions.ViewUtils
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.myadda.conversations.tagNeighbours.NeighbourInfo
import com.bralenia.adda.myadda.pojos.FeedItem
import com.bralenia.adda.myadda.pojos.ForumFile
import com.bralenia.adda.myadda.pojos.GroupTopicPost
import com.bralenia.adda.myadda.pojos.TopicPost
import com.bralenia.adda.ui.community.conversations.TopicPostFollowUnfollowState
import com.bralenia.adda.utils.ColorUtils
import com.bralenia.adda.utils.NoUnderlineClickableSpan
import com.bralenia.adda.views.ImagesCollageLayout

import top.defaults.drawabletoolbox.DrawableBuilder

/**
 * The view is inflated in the superclass call, so every findViewById below runs against an already
 * built itemView; the lookups use safe calls because the layout may lack some ids.
 */
class ConversationVH(
    private val mFragment: Fragment, inflater: LayoutInflater, parent: ViewGroup?,
    feedListInterface: FeedListInterface, listener: ItemListener?, showConversationGroup: Boolean
) : RecyclerView.ViewHolder(ViewUtils.getView(inflater, R.layout.item_post_topic, parent)) {

    private val localizationDB = LocalizationDB.getInstance()
    private val ownerPicIv = itemView.findViewById<ImageView>(R.id.owner_pic_iv)
    private val ownerNameTv = itemView.findViewById<TextView>(R.id.owner_name_tv)
    private val ownerInfoTv = itemView.findViewById<TextView>(R.id.owner_info_tv)
    private val ownerOnlyTv = itemView.findViewById<TextView>(R.id.tv_owners_only)
    private val titleTv = itemView.findViewById<TextView>(com.bralenia.adda.embassy.R.id.title_tv)
    private val descriptionTv = itemView.findViewById<TextView>(R.id.description_tv)
    private val imageGL = itemView.findViewById<ImagesCollageLayout>(R.id.gallery_layout)
    private val attachmentsLL = itemView.findViewById<LinearLayout>(R.id.attachments_ll)
    private val likeTv = itemView.findViewById<TextView>(R.id.like_tv)
    private val commentTv = itemView.findViewById<TextView>(R.id.comment_tv)
    private val likesCountTv = itemView.findViewById<TextView>(R.id.likes_count_tv)
    private val commentsCountTv = itemView.findViewById<TextView>(R.id.comments_count_tv)
    private val optionIv = itemView.findViewById<ImageView>(R.id.option_iv)
    private val footerGroup = itemView.findViewById<Group>(R.id.footer_group)
    private val tvTaggedNeighbour = itemView.findViewById<TextView>(R.id.tv_tagged_neighbour)
    private val llTaggedNeighbour = itemView.findViewById<LinearLayout>(R.id.ll_tagged_neighbour)

    /**
     * Taken from the fragment when the holder is built and reused for relative dates and dp
     * conversion; Fragment.context is null if the fragment is not attached.
     */
    private val mContext = mFragment.context
    private val mInflater = inflater
    /**
     * Nullable, so every callback below is a no-op when no listener was given.
     */
    internal val mListener = listener
    /**
     * When false, group posts show only the owner name without the "posted in … group" suffix.
     */
    private val mShowConversationGroup = showConversationGroup
    /**
     * Both colors are resolved once per holder because bind switches the description between them
     * on every call.
     */
    private val colorGray = ColorUtils.getColor(R.color.dusty_gray)
    private val colorTundora = ColorUtils.getColor(R.color.tundora)

    /**
     * ownerId is the viewing user's id; comparing it with the post's owner decides owner rights
     * for the options menu.
     */
    fun bind(post: TopicPost, isModerator: Boolean, ownerId: String) {
        val isOwner = ownerId == post.ownerId
        optionIv?.visibility = if (shouldShow(post, isModerator, isOwner)) View.VISIBLE else View.GONE

        // The profile span makes the owner name clickable; it only works because the init block
        // installs LinkMovementMethod on ownerNameTv.
        var ownerString = Spanny(post.ownerName ?: "", TypefaceSpan("sans-serif-medium"), mProfileClickableSpan)

        if (post is GroupTopicPost && mShowConversationGroup) {
            val groupName = post.groupName
            ownerString = ownerString.append(" ${localizationDB.getString("community_posted_in")} ")
                .append(
                    groupName,
                    TypefaceSpan("sans-serif-medium"),
                    mGroupClickableSpan
                ).append(" ${localizationDB.getString("community_group")}")
        }

        ownerNameTv?.text = ownerString

        // The info line is built as "flat • relative time • edited", and the separator after flat
        // is added only when flat is non-empty, so an empty flat gives just "2h ago" rather than "
        // • 2h ago".
        val relativeTime = DateTimeUtil.getRelativeTime(post.startedDate, mContext)
        val flat = post.flat

        val infoString = StringBuilder(flat)
        if (flat.isNotEmpty()) {
            infoString.append(" • ")
        }
        infoString.append(relativeTime)
        if (post.isEdited) {
            infoString.append(" • ${localizationDB.getString("community_edited")}")
        }
        ownerInfoTv?.text = infoString.toString()

        // The default picture is used as the placeholder while post.ownerImage loads.
        Utilities.loadImage(mFragment, post.ownerImage, R.drawable.default_picture_icon, ownerPicIv, true)

        ownerOnlyTv?.text = localizationDB.getString("community_visible_to_owners_only")
        // The localized label is set on every bind, but only posts restricted to owners make it
        // visible.
        ownerOnlyTv?.visibility = if (post.isOnlyForOwner) View.VISIBLE else View.GONE

        titleTv?.text = post.topic
        descriptionTv?.text = post.formattedText

        // Deleted or removed posts show only a greyed-out description
        if (post.isDeleted || post.isRemoved) {
            // Each property changed here is reset in the else branch below; a recycled holder
            // would otherwise keep the grey border, icon and hidden sections from a previous
            // deleted post.
            descriptionTv?.setBackgroundResource(R.drawable.bg_gray_border)
            descriptionTv?.setTextColor(colorGray)
            descriptionTv?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_warn_round, 0, 0, 0)
            imageGL?.visibility = View.GONE
            attachmentsLL?.visibility = View.GONE
            footerGroup?.visibility = View.GONE
            llTaggedNeighbour?.visibility = View.GONE
        } else {
            // Restores the normal description look in case this holder last showed a deleted or
            // removed post.
            descriptionTv?.setBackgroundResource(R.drawable.rect_transparent)
            descriptionTv?.setTextColor(colorTundora)
            descriptionTv?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            footerGroup?.visibility = View.VISIBLE

            val imagesList = post.images

            val imageSize = imagesList.size

            // With no images the collage is hidden rather than given an empty list.
            if (imageSize > 0) {
                imageGL?.visibility = View.VISIBLE
                imageGL?.setImageList(imagesList)
            } else {
                imageGL?.visibility = View.GONE
            }

            val attachments = post.attachments
            if (attachments.isNotEmpty()) {
                // Earlier attachment rows are cleared first, since this layout may still hold rows
                // from the post bound before.
                attachmentsLL?.removeAllViews()
                attachmentsLL?.visibility = View.VISIBLE
                for (attachment in attachments) {
                    attachmentsLL?.addView(getDocItemView(attachment))
                }
            } else {
                attachmentsLL?.visibility = View.GONE
            }

            val likeCount = post.likeCount
            // Count and word are joined with a space, and StringUtils.isPluralQuantity picks the
            // plural key; for example, 3 likes gives "3 " followed by the common_like_many string.
            val likesString = StringBuilder().append(likeCount).append(" ")
            if (StringUtils.isPluralQuantity(likeCount)) likesString.append(localizationDB.getString("common_like_many")) else likesString.append(
                localizationDB.getString("common_like")
            )

            val replyCount = post.replyCount
            val commentsString = StringBuilder().append(replyCount).append(" ")
            if (StringUtils.isPluralQuantity(replyCount)) commentsString.append(localizationDB.getString("common_comment_many")) else commentsString.append(
                localizationDB.getString("common_comment")
            )

            likesCountTv?.text = likesString.toString()

            likeTv?.text = localizationDB.getString("common_like")

            // The comment count is prefixed with a bullet so it reads as a continuation of the
            // likes text beside it.
            commentsCountTv?.text = " • $commentsString"

            // Only the icon changes with like state; the label is always the singular common_like
            // string.
            if (post.isLiked) {
                likeTv?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_filled, 0, 0, 0)
            } else {
                likeTv?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_stroke, 0, 0, 0)
            }

            // Both null and empty lists hide the tagged row, so getTaggedNeighboursName is only
            // called with at least one element.
            val taggedNeighboursList: ArrayList<NeighbourInfo>? = post.taggedNeighboursList
            if (taggedNeighboursList.isNullOrEmpty()) {
                llTaggedNeighbour?.visibility = View.GONE
            } else {
                llTaggedNeighbour?.visibility = View.VISIBLE
                tvTaggedNeighbour?.text = getTaggedNeighboursName(taggedNeighboursList)
            }
        }
    }

    /**
     * Builds the first tagged name plus a count of the rest; for three neighbours it gives the
     * first trimmed name, then " & 2", then the common_other_many string appended directly after
     * the number.
     */
    private fun getTaggedNeighboursName(taggedNeighboursList: ArrayList<NeighbourInfo>): String {
        var taggedNeighbourString = taggedNeighboursList[0].name.trim().toString()
        if (taggedNeighboursList.size > 1) {
            // The pluralization is chosen from the count of the other neighbours, excluding the
            // first one.
            val otherText = if (StringUtils.isPluralQuantity(taggedNeighboursList.size - 1))
                localizationDB.getString("common_other_many")
            else localizationDB.getString("common_other")
            taggedNeighbourString = Spanny(taggedNeighbourString).append(" & ")
                .append((taggedNeighboursList.size - 1).toString())
                .append(otherText)
                .toString()
        }
        return taggedNeighbourString
    }

    /**
     * Builds one attachment row whose icon ResourceUtils picks from the file name.
     */
    private fun getDocItemView(attachment: ForumFile): View {
        // attachToRoot is false so the caller can add the row itself with addView.
        val itemLayout = mInflater.inflate(R.layout.item_post_attachment, attachmentsLL, false)
        val docName = attachment.fileName
        val iconRes = ResourceUtils.getIconDrawableForExt(docName)

        val nameTv = itemLayout.findViewById<TextView>(com.bralenia.adda.embassy.R.id.name_tv)
        nameTv.text = docName

        val iconIv = itemLayout.findViewById<ImageView>(R.id.icon_iv)
        iconIv.setImageResource(iconRes)

        // The ForumFile captured here is the one bound at creation; rows are rebuilt on each bind,
        // so it matches the shown post.
        itemLayout.setOnClickListener {
            mListener?.onAttachmentClick(attachment)
        }

        return itemLayout
    }

    /**
     * Profile span used in ownerString; it resolves the item at click time and ignores items that
     * are not TopicPost.
     */
    private val mProfileClickableSpan = object : NoUnderlineClickableSpan() {
        override fun onClick(view: View) {
            val feedItem = feedListInterface.getItem(adapterPosition)
            if (feedItem is TopicPost) mListener?.onPostOwnerClick(feedItem.ownerId)
        }
    }

    private val mGroupClickableSpan = object : NoUnderlineClickableSpan() {
        override fun onClick(view: View) {
            val feedItem = feedListInterface.getItem(adapterPosition)
            // Only GroupTopicPost carries group data; an ownerStatus of 1 is passed to the
            // listener as the isOwner flag.
            if (feedItem is GroupTopicPost) mListener?.onGroupNameClick(feedItem.groupId, feedItem.groupName!!, feedItem.ownerStatus == 1, view)
        }
    }

    init {
        // The divider drawable only sets a 6 dp height, giving spacing between attachment rows.
        attachmentsLL?.dividerDrawable = DrawableBuilder()
            .height(ViewUtils.convertDpToPixel(mContext, 6f).toInt())
            .build()

        // One shared handler opens the post from the title, description, tagged names and comment
        // count.
        val onPostClickListener = View.OnClickListener {
            val feedItem = feedListInterface.getItem(adapterPosition)
            if (feedItem is TopicPost) mListener?.onPostClick(feedItem, it)
        }
        titleTv?.setOnClickListener(onPostClickListener)
        descriptionTv?.setOnClickListener(onPostClickListener)
        tvTaggedNeighbour?.setOnClickListener(onPostClickListener)

        commentTv?.text = localizationDB.getString("common_comment")
        commentTv?.setOnClickListener {
            val feedItem = feedListInterface.getItem(adapterPosition)
            if (feedItem is TopicPost) mListener?.onCommentClick(feedItem, it)
        }

        // Without this movement method the ClickableSpans in the owner text would not receive
        // touches.
        ownerNameTv?.movementMethod = LinkMovementMethod.getInstance()

        ownerPicIv?.setOnClickListener {
            val feedItem = feedListInterface.getItem(adapterPosition)
            if (feedItem is TopicPost && it is ImageView) mListener?.onPostOwnerPicClick(it, feedItem.ownerImage!!)
        }

        optionIv?.setOnClickListener {
            val feedItem = feedListInterface.getItem(adapterPosition)
            if (feedItem is TopicPost && it is ImageView) mListener?.onDropDownClick(feedItem, it)
        }

        likeTv?.setOnClickListener {
            val feedItem = feedListInterface.getItem(adapterPosition)
            if (feedItem is TopicPost) mListener?.onLikeClick(feedItem)
        }

        likesCountTv?.setOnClickListener {
            val feedItem = feedListInterface.getItem(adapterPosition)
            if (feedItem is TopicPost) mListener?.onLikesCountClick(feedItem)
        }

        commentsCountTv?.setOnClickListener(onPostClickListener)

        // The collage reports which image was tapped; the listener gets the full image list with
        // that index so it can open the gallery at that position.
        imageGL?.clickListener = object : ImagesCollageLayout.OnClickListener {
            override fun onClick(imageView: ImageView, index: Int) {
                val feedItem = feedListInterface.getItem(adapterPosition)
                if (feedItem is TopicPost) mListener?.onImageClick(feedItem.images, index, imageView)
            }
        }
    }

    /**
     * Callbacks for every click target in the row, implemented by the screen hosting the list.
     */
    interface ItemListener {

        fun onPostOwnerPicClick(view: ImageView, ownerImage: String)

        fun onDropDownClick(feedItem: FeedItem, anchorView: ImageView)

        fun onPostOwnerClick(ownerId: String)

        fun onGroupNameClick(groupId: Long, name: String, isOwner: Boolean, view: View)

        fun onImageClick(imageList: List<ForumFile>, imageIndex: Int, imageView: ImageView)

        fun onCommentClick(topicPost: TopicPost, view: View)

        fun onLikeClick(topicPost: TopicPost)

        fun onLikesCountClick(topicPost: TopicPost)

        fun onPostClick(topicPost: TopicPost, view: View)

        fun onAttachmentClick(forumFile: ForumFile)
    }

    /**
     * The options menu is never shown for deleted or removed posts. Otherwise any one condition
     * shows it: being the owner or a moderator, a follow state other than HIDE, or a post that can
     * be reported. For example, a non-owner sees it on a post in HIDE state only if canReport() is
     * true.
     */
    private fun shouldShow(post: TopicPost, isModerator: Boolean, isOwner: Boolean): Boolean {
        return (!post.isDeleted && !post.isRemoved && (isOwner || isModerator || post.postFollowStatus != TopicPostFollowUnfollowState.HIDE || post.canReport()))
    }
}
