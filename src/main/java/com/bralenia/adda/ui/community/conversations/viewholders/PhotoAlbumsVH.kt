/*
 * Renders one gallery post in a feed list. It shows an owner line with two clickable spans (owner
 * name and album name) joined by localized text, a subtitle, the owner picture and an image
 * collage. All click handlers are wired once in init. When one fires, it looks up the item at
 * adapterPosition through feedListInterface instead of keeping the bound post. It forwards the
 * call to ItemListener only when that item is a GalleryPost. bind may run many times on one holder
 * and never adds listeners.
 */
package com.bralenia.adda.ui.community.conversations.viewholders

import android.content.Context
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
import com.bralenia.adda.UtilityFunctions.Utilities
import com.bralenia.adda.UtilityFunctions.ViewUtils
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.myadda.pojos.FeedItem
import com.bralenia.adda.myadda.pojos.GalleryPost
import com.bralenia.adda.utils.NoUnderlineClickableSpan
import com.bralenia.adda.views.ImagesCollageLayout

/**
 * feedListInterface is not kept as a property; the listeners built in init capture it.
 */
class PhotoAlbumsVH(private val mFragment: Fragment, inflater: LayoutInflater?,
                    parent: ViewGroup?, feedListInterface: FeedListInterface,
                    private val mListener: ItemListener):
        RecyclerView.ViewHolder(ViewUtils.getView(inflater, R.layout.item_post_gallery, parent)) {

    /**
     * These lookups are nullable and every later use is a safe call, so a layout without one of
     * these ids just skips that view.
     */
    private val ownerPicIv: ImageView? = itemView.findViewById(R.id.owner_pic_iv)
    private val ownerNameTv: TextView? = itemView.findViewById(R.id.owner_name_tv)
    private val ownerInfoTv: TextView? = itemView.findViewById(R.id.owner_info_tv)
    private val imagesCL: ImagesCollageLayout? = itemView.findViewById(R.id.gallery_layout)
    private val optionIv: ImageView? = itemView.findViewById(R.id.option_iv)

    private val localizationDB: LocalizationDB
    private val mContext: Context?
    private val mProfileClickableSpan: ClickableSpan
    private val mAlbumClickableSpan: ClickableSpan

    init {
        this.localizationDB = LocalizationDB.getInstance()
        mContext = mFragment.activity
        // Both spans are created once and reused by every bind. A click resolves the post at click
        // time and returns silently if that position holds another FeedItem type.
        mProfileClickableSpan = object : NoUnderlineClickableSpan() {
            override fun onClick(widget: View) {
                val item = feedListInterface.getItem(adapterPosition)
                if (item !is GalleryPost) return
                mListener.onPostOwnerClick(item.getOwnerId())
            }
        }
        mAlbumClickableSpan = object : NoUnderlineClickableSpan() {
            override fun onClick(view: View) {
                val post = feedListInterface.getItem(adapterPosition)
                if (post !is GalleryPost) return
                mListener.onAlbumNameClick(post.getGroupId(), post.getName(), view)
            }
        }

        // One listener object serves the option icon. It forwards only when the tapped view is an
        // ImageView, because onDropDownClick needs one as its anchor.
        val onClickListener = View.OnClickListener { view: View ->
            val item = feedListInterface.getItem(adapterPosition)
            if (item !is GalleryPost || view !is ImageView) return@OnClickListener
            mListener.onDropDownClick(item, view)
        }
        optionIv?.setOnClickListener(onClickListener)

        // Without LinkMovementMethod, taps on the ClickableSpans in this text would not reach
        // their onClick.
        ownerNameTv?.movementMethod = LinkMovementMethod.getInstance()

        ownerPicIv?.setOnClickListener { view ->
            val item = feedListInterface.getItem(adapterPosition)
            if (item !is GalleryPost || view !is ImageView) return@setOnClickListener
            mListener.onPostOwnerPicClick(view, item.ownerImage)
        }

        imagesCL?.clickListener = object : ImagesCollageLayout.OnClickListener {
            override fun onClick(imageView: ImageView, index: Int) {
                val galleryPost = feedListInterface.getItem(adapterPosition)
                if (galleryPost !is GalleryPost) return
                mListener.omImageClick(galleryPost, index, imageView)
            }
        }
    }

    fun bind(post: GalleryPost, isModerator: Boolean) {
        optionIv?.visibility = if (isModerator) View.VISIBLE else View.GONE
        // With owner "A" and album "B", the text reads A, the localized "added photos in" phrase,
        // B, then the localized album word, with A and B in medium weight and clickable.
        val ssb = Spanny(post.ownerName, TypefaceSpan("sans-serif-medium"), mProfileClickableSpan)
                .append(" " + localizationDB.getString("community_added_photos_in") + " ")
                .append(post.getName(), TypefaceSpan("sans-serif-medium"), mAlbumClickableSpan)
                .append(" " + localizationDB.getString("community_album"))
        ownerNameTv?.text = ssb
        val relativeTime = DateTimeUtil.getRelativeTime(post.startedDate, mContext)
        // Inside run the receiver is the StringBuilder, and append returns that same builder, so
        // the if's value is discarded. Flat "4B" and time "2h" give "4B • 2h", and an empty flat
        // gives "2h".
        val builder = StringBuilder(post.flat).run {
            if (post.flat.isNotEmpty()) { append(" " + "\u2022" + " ")
            } else this
            append(relativeTime)
        }
        ownerInfoTv?.text = builder.toString()
        Utilities.loadImage(mFragment, post.ownerImage, R.drawable.default_picture_icon, ownerPicIv, true)
        val images = post.galleryFiles

        // Hiding the collage when there are no files keeps a recycled holder from showing the
        // images of the post it showed before.
        if (images.isEmpty()) {
            imagesCL?.visibility = View.GONE
        } else {
            imagesCL?.visibility = View.VISIBLE
            imagesCL?.setImageList(images)
        }

    }

    /**
     * Every callback gets the GalleryPost found at the holder's position when the click happens,
     * not the post passed to bind.
     */
    interface ItemListener {
        fun onDropDownClick(feedItem: FeedItem, anchorView: ImageView)

        fun onPostOwnerClick(ownerId: String)

        fun onAlbumNameClick(groupId: Long, name: String, view: View)

        fun omImageClick(galleryPost: GalleryPost, imageIndex: Int, imageView: ImageView)

        fun onPostOwnerPicClick(view: ImageView, ownerImage: String)
    }
}
