/*
 * Renders one gallery post in a RecyclerView feed: a headline with the owner name, photo count
 * and, for album posts, the album name, plus an info line, owner picture, description, image
 * collage and like controls. Every click handler is wired once in init. At tap time it fetches the
 * current item from feedListInterface by position and forwards to ItemListener only when that item
 * is a GalleryV2Post. bind fills the views for each item, and the handlers keep no bound state, so
 * a recycled holder still reports the right post. Views are looked up as nullable, and any absent
 * from the layout are skipped.
 */
package com.bralenia.adda.ui.community.conversations.viewholders

import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.TypefaceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.binaryfork.spanny.Spanny
import com.bralenia.adda.Interfaces.FeedListInterface
import com.bralenia.adda.R
import com.bralenia.adda.UtilityFunctions.DateTimeUtil
import com.bralenia.adda.UtilityFunctions.StringUtils
import com.bralenia.adda.UtilityFunctions.Utilities
import com.bralenia.adda.UtilityFunctions.ViewUtils
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.myadda.pojos.FeedItem
import com.bralenia.adda.myadda.pojos.GalleryV2Post
import com.bralenia.adda.utils.NoUnderlineClickableSpan
import com.bralenia.adda.views.ImagesCollageLayout

/**
 * The item view is inflated from item_post_new_photo_albums through ViewUtils.getView; the
 * fragment is kept for image loading and for the context used in time formatting.
 */
class NewPhotoAlbumsVH(private val mFragment: Fragment,
                       inflater: LayoutInflater,
                       parent: ViewGroup,
                       feedListInterface: FeedListInterface,
                       listener: ItemListener)
    : RecyclerView.ViewHolder(ViewUtils.getView(inflater, R.layout.item_post_new_photo_albums, parent)) {

    /**
     * Shared localization store supplying every label string used by this holder.
     */
    private val localizationDB = LocalizationDB.getInstance()
    private val ownerPicIv: ImageView? = itemView.findViewById(R.id.owner_pic_iv)
    private val ownerNameTv: TextView? = itemView.findViewById(R.id.owner_name_tv)
    private val ownerInfoTv: TextView? = itemView.findViewById(R.id.owner_info_tv)
    private val descriptionTv: TextView? = itemView.findViewById(R.id.description_tv)
    private val imagesCL: ImagesCollageLayout? = itemView.findViewById(R.id.gallery_layout)
    private val likeTv: TextView? = itemView.findViewById(R.id.like_tv)
    private val likesCountTv: TextView? = itemView.findViewById(R.id.likes_count_tv)
    private val optionIv: ImageView? = itemView.findViewById(R.id.option_iv)

    /**
     * Span over the owner name in the headline. It resolves the post at tap time rather than
     * capturing it, so the same span object serves every bind.
     */
    private val mProfileClickableSpan: ClickableSpan = object : NoUnderlineClickableSpan() {
        override fun onClick(widget: View) {
            val item = feedListInterface.getItem(this@NewPhotoAlbumsVH.adapterPosition)
            if (item is GalleryV2Post) {
                listener.onPostOwnerClick(item.galleryOwnerId)
            }
        }
    }

    /**
     * Span over the album name; bind attaches it only when the post has a nonzero galleryGroupId.
     */
    private val mAlbumClickableSpan: ClickableSpan = object : NoUnderlineClickableSpan() {
        override fun onClick(view: View) {
            val item = feedListInterface.getItem(this@NewPhotoAlbumsVH.adapterPosition)
            if (item is GalleryV2Post) {
                listener.onAlbumNameClick(item.galleryGroupId, item.galleryName, view)
            }
        }
    }

    init {
        // Set once here, because bind changes only the like icon and never this label.
        likeTv?.text = localizationDB.getString("common_like")

        // Shown only for owners or moderators (see bind); passes the icon itself as the anchor
        // view.
        optionIv?.setOnClickListener { v: View ->
            val item = feedListInterface.getItem(this@NewPhotoAlbumsVH.adapterPosition)
            if (item is GalleryV2Post && v is ImageView) {
                listener.onDropDownClick(item, v)
            }
        }

        // Without LinkMovementMethod the TextView would not route taps to the ClickableSpans in
        // the headline.
        ownerNameTv?.movementMethod = LinkMovementMethod.getInstance()

        ownerPicIv?.setOnClickListener { v: View ->
            val item = feedListInterface.getItem(this@NewPhotoAlbumsVH.adapterPosition)
            if (item is GalleryV2Post && v is ImageView) {
                listener.onPostOwnerPicClick(v, item.galleryOwnerImage)
            }
        }

        // The tapped image index is ignored; any image opens the whole post through onPostClick.
        imagesCL?.clickListener = object : ImagesCollageLayout.OnClickListener {
            override fun onClick(imageView: ImageView, index: Int) {
                // absoluteAdapterPosition is the position in the outermost adapter, whereas the
                // other handlers use adapterPosition.
                val item = feedListInterface.getItem(this@NewPhotoAlbumsVH.absoluteAdapterPosition)
                if (item is GalleryV2Post) {
                    listener.onPostClick(item)
                }
            }
        }

        likeTv?.setOnClickListener { v: View ->
            val item = feedListInterface.getItem(this@NewPhotoAlbumsVH.adapterPosition)
            if (item is GalleryV2Post) {
                listener.onLikeClick(item)
            }
        }

        likesCountTv?.setOnClickListener { v: View ->
            val item = feedListInterface.getItem(this@NewPhotoAlbumsVH.adapterPosition)
            if (item is GalleryV2Post) {
                listener.onLikesCountClick(item)
            }
        }

        descriptionTv?.setOnClickListener { v: View ->
            val item = feedListInterface.getItem(this@NewPhotoAlbumsVH.absoluteAdapterPosition)
            if (item is GalleryV2Post) {
                listener.onPostClick(item)
            }
        }
    }

    fun bind(post: GalleryV2Post, isModerator: Boolean, ownerId: String) {
        // The option icon shows when the signed-in id equals the post owner's id or the user is a
        // moderator; for example, a non-owner with isModerator false gets GONE.
        val showDropDown = (ownerId == post.galleryOwnerId)
        optionIv?.visibility = if (shouldShow(isModerator, showDropDown)) View.VISIBLE else View.GONE

        val ownerName = post.galleryOwnerName
        val headline: Spanny

        // A galleryGroupId of 0 builds only "owner added N photos". Any other value appends "in
        // <album>", with the album name clickable.
        if (post.galleryGroupId == 0L) {
            headline = Spanny(ownerName, TypefaceSpan("sans-serif-medium"), mProfileClickableSpan)
                    .append(" ")
                    .append(localizationDB.getString("common_added"))
                    .append(" ")
                    .append(post.galleryFiles.size.toString() + " " + localizationDB.getString("common_photos"), TypefaceSpan("sans-serif-medium"))

            ownerNameTv?.text = headline
        } else {
            val albumName = post.galleryName
            headline = Spanny(ownerName, TypefaceSpan("sans-serif-medium"), mProfileClickableSpan)
                    .append(" ")
                    .append(localizationDB.getString("common_added"))
                    .append(" ")
                    .append(post.galleryFiles.size.toString() + " " + localizationDB.getString("common_photos"), TypefaceSpan("sans-serif-medium"))
                    .append(" ")
                    .append(localizationDB.getString("common_in"))
                    .append(" ")
                    .append(albumName, TypefaceSpan("sans-serif-medium"), mAlbumClickableSpan)

            ownerNameTv?.text = headline
        }

        val time = DateTimeUtil.getRelativeTime(post.startedDate, mFragment.context)

        // Builds "flat • time", or just the relative time when galleryFlat is empty, so no stray
        // bullet appears.
        val info = StringBuilder(post.galleryFlat)

        if (post.galleryFlat.isNotEmpty()) {
            info.append(" \u2022 ")
        }
        info.append(time)
        ownerInfoTv?.text = info.toString()

        Utilities.loadImage(mFragment, post.galleryOwnerImage, R.drawable.default_picture_icon, ownerPicIv, true)

        descriptionTv?.text = post.textFormated

        val files = post.galleryFiles
        // The collage is hidden for posts without files; otherwise it receives the full file list.
        if (files.isEmpty()) {
            imagesCL?.visibility = View.GONE
        } else {
            imagesCL?.visibility = View.VISIBLE
            imagesCL?.setImageList(files)
        }

        val likeCount = post.likeCount
        // The label form follows StringUtils.isPluralQuantity. For example, a count of 5 gives "5
        // " plus common_like_many when that check is true.
        val likeString = if (StringUtils.isPluralQuantity(likeCount)) {
            localizationDB.getString("common_like_many")
        } else {
            localizationDB.getString("common_like")
        }
        likesCountTv?.text = "$likeCount $likeString"

        // Both branches set an icon, so a recycled holder never keeps the previous post's liked
        // state.
        if (post.isLiked) {
            likeTv?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_filled, 0, 0, 0)
        } else {
            likeTv?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_stroke, 0, 0, 0)
        }
    }

    /**
     * Either role alone is enough to show the option menu.
     */
    private fun shouldShow(isModerator: Boolean, isOwner: Boolean): Boolean {
        return isOwner || isModerator
    }

    /**
     * Callbacks through which the holder reports taps to its host; each receives data taken from
     * the post found at tap time.
     */
    interface ItemListener {
        fun onDropDownClick(feedItem: FeedItem, anchorView: ImageView)

        fun onPostOwnerClick(ownerId: String)

        fun onPostOwnerPicClick(view: ImageView, ownerImage: String)

        fun onLikesCountClick(post: GalleryV2Post)

        fun onLikeClick(post: GalleryV2Post)

        fun onAlbumNameClick(groupId: Long, name: String, view: View)

        fun omImageClick(post: GalleryV2Post, imageIndex: Int, imageView: ImageView)

        fun onPostClick(post: GalleryV2Post)
    }
}
