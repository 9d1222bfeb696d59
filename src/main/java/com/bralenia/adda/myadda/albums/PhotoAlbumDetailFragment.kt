/*
 * Shows one gallery post: the owner's avatar, a clickable headline, the description, a photo
 * collage, like state and count, and an options menu for the owner or a moderator. The data comes
 * from PhotoAlbumDetailViewModel through LiveData observers, which are registered once the view is
 * ready. The views only mirror that state. User actions are either passed back to the view model
 * (like, delete) or open other screens (profiles, album, likers, full-screen images, editor). When
 * the view model reports a successful delete, the fragment broadcasts "update_forum" and finishes
 * its hosting activity.
 */
package com.bralenia.adda.myadda.albums

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.style.TypefaceSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.PopupMenu
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.binaryfork.spanny.Spanny
import com.bralenia.adda.R
import com.bralenia.adda.UtilityFunctions.Utilities
import com.bralenia.adda.apartmentaddaactivity.ImageViewActivityShow
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.data.observeEvent
import com.bralenia.adda.databinding.FragmentPhotoAlbumDetailBinding
import com.bralenia.adda.helpers.UserDataHelper
import com.bralenia.adda.mvpBaseElements.BaseFragment
import com.bralenia.adda.myadda.albums.uploadphotos.EditAlbumPhotosPostActivity
import com.bralenia.adda.myadda.pojos.GalleryV2Post
import com.bralenia.adda.profile.MyProfileActivity
import com.bralenia.adda.profile.OthersProfileActivity
import com.bralenia.adda.ui.ShowFragmentActivity
import com.bralenia.adda.ui.community.conversations.likes.LikesListActivity
import com.bralenia.adda.utils.NoUnderlineClickableSpan
import com.bralenia.adda.utils.setLeftDrawable
import com.bralenia.adda.views.ImagesCollageLayout
import java.io.Serializable

class PhotoAlbumDetailFragment : BaseFragment() {

    /**
     * Holds a value only between inflateWithViewBinding and destroyViewBinding. Clearing it lets
     * the destroyed view hierarchy be freed while the fragment object itself stays alive.
     */
    private var binding: FragmentPhotoAlbumDetailBinding? = null
    private val viewModel: PhotoAlbumDetailViewModel by viewModels()
    private val localizationDB = LocalizationDB.getInstance()

    /**
     * Handles a tap on the owner's name in the headline. It opens the signed-in user's own profile
     * when the post owner id string equals UserDataHelper.ownerId, and otherwise opens the other
     * user's profile.
     */
    private val profileClickableSpan = object : NoUnderlineClickableSpan() {
        override fun onClick(view: View) {
            val postOwnerId: String = viewModel.postOwnerId
            if (UserDataHelper.ownerId == postOwnerId) {
                MyProfileActivity.start(view.context)
            } else {
                // The owner id must be a numeric string, because toLong throws
                // NumberFormatException on anything else.
                OthersProfileActivity.start(view.context, postOwnerId.toLong())
            }
        }
    }

    /**
     * Handles a tap on the album name. It opens the album's image grid, passing the id and name
     * under "gallery_id" and "gallery_name" and using the name as the screen title.
     */
    private val albumClickableSpan = object : NoUnderlineClickableSpan() {
        override fun onClick(view: View) {
            val albumId: Long = viewModel.albumId
            val albumName: String? = viewModel.albumName
            val bundle = Bundle().apply {
                putLong("gallery_id", albumId)
                putString("gallery_name", albumName)
            }
            ShowFragmentActivity.start(
                view.context,
                ShowFragmentActivity.FragmentType.GALLERY_IMAGES,
                bundle,
                albumName
            )
        }
    }

    override fun inflateWithViewBinding(container: ViewGroup?) {
        binding = FragmentPhotoAlbumDetailBinding.inflate(layoutInflater, container, false)
    }

    override fun destroyViewBinding() {
        binding = null
    }

    override fun getViewBinding(): ViewBinding? {
        return binding
    }

    override fun onViewReady(view: View) {
        binding?.run {
            // Without LinkMovementMethod, the ClickableSpans in the headline are drawn but never
            // receive taps, so profileClickableSpan and albumClickableSpan would not fire.
            ownerNameTv.movementMethod = LinkMovementMethod.getInstance()
            likeTv.text = localizationDB.getString("common_like")
            // Sets the localized labels the description view shows when its long text is collapsed
            // or expanded.
            binding?.descriptionTv?.setTrimCollapsedText(localizationDB.getString("common_show_more"))
            binding?.descriptionTv?.setTrimExpandedText(localizationDB.getString("common_show_less"))
            // Observers are registered before listeners, so the views are already filled from the
            // view model's current values when taps become possible.
            initObservers(view)
            initListeners(view)
        }
    }

    /**
     * Each observer is bound to viewLifecycleOwner, so it is removed when the view is destroyed.
     * It is registered again on the next onViewReady without piling up duplicates.
     */
    private fun initObservers(view: View) {
        binding?.run {
            viewModel.ownerImageUrl.observe(viewLifecycleOwner) { url ->
                Utilities.loadImage(view.context, url, R.drawable.default_picture_icon, ownerPicIv, true)
            }
            // The headline is rebuilt every time isAlbumPhotos emits. It reads ownerName,
            // photosCount and albumName directly from the view model at that moment instead of
            // observing them. With photosCount 3, true gives "<owner> <added> 3 <photos> <in>
            // <album>", and false drops the " <in> <album>" tail. Only the owner and album parts
            // are clickable.
            viewModel.isAlbumPhotos.observe(viewLifecycleOwner) { isAlbumPhotos ->
                if (isAlbumPhotos) {
                    val spanny: Spanny = Spanny(viewModel.ownerName, TypefaceSpan("sans-serif-medium"), profileClickableSpan).apply {
                        append(" ")
                        append(localizationDB.getString("common_added"))
                        append(" ")
                        val photosLabel = "${viewModel.photosCount} ${localizationDB.getString("common_photos")}"
                        append(photosLabel, TypefaceSpan("sans-serif-medium"))
                        append(" ")
                        append(localizationDB.getString("common_in"))
                        append(" ")
                        append(viewModel.albumName, TypefaceSpan("sans-serif-medium"), albumClickableSpan)
                    }
                    ownerNameTv.text = spanny
                } else {
                    val spanny: Spanny = Spanny(viewModel.ownerName, TypefaceSpan("sans-serif-medium"), profileClickableSpan).apply {
                        append(" ")
                        append(localizationDB.getString("common_added"))
                        append(" ")
                        val photosLabel = "${viewModel.photosCount} ${localizationDB.getString("common_photos")}"
                        append(photosLabel, TypefaceSpan("sans-serif-medium"))
                    }
                    ownerNameTv.text = spanny
                }
            }
            viewModel.ownerInfo.observe(viewLifecycleOwner) { info -> ownerInfoTv.text = info }
            viewModel.description.observe(viewLifecycleOwner) { desc -> descriptionTv.text = desc }
            // An empty list only hides the collage and leaves its old images in place. A non-empty
            // list makes it visible and replaces its images.
            viewModel.galleryFiles.observe(viewLifecycleOwner) { images ->
                galleryLayout.visibility = if (images.isNotEmpty()) View.VISIBLE else View.GONE
                if (images.isNotEmpty())
                    galleryLayout.setImageList(images)
            }
            // Only controls whether the options icon is visible. showPopUpMenu checks ownership
            // and moderator rights again when it builds the items.
            viewModel.isToShowOptionMenu.observe(viewLifecycleOwner) {
                optionIv.visibility = if (it) View.VISIBLE else View.GONE
            }
            viewModel.likesText.observe(viewLifecycleOwner) {
                likesCountTv.text = it
            }
            viewModel.isPostLiked.observe(viewLifecycleOwner) {
                if (it) {
                    likeTv.setLeftDrawable(R.drawable.ic_like_filled)
                } else {
                    likeTv.setLeftDrawable(R.drawable.ic_like_stroke)
                }
            }
            viewModel.apiInProgress.observe(viewLifecycleOwner) { isVisible ->
                progressBar.visibility = if (isVisible) View.VISIBLE else View.GONE
            }
            viewModel.throwableMessage.observe(viewLifecycleOwner) { error ->
                showErrorMessage(error)
            }
            // Uses the context of the view passed to onViewReady. The broadcast is sent before the
            // hosting activity is finished.
            viewModel.postDeleteSuccess.observeEvent(viewLifecycleOwner) {
                val context = view.context ?: return@observeEvent
                context.sendBroadcast(Intent("update_forum"))
                requireActivity().finish()
            }
        }
    }

    private fun initListeners(view: View) {
        binding?.run {
            // Does nothing until viewModel.post has been loaded.
            optionIv.setOnClickListener { v ->
                viewModel.post?.let { post ->
                    showPopUpMenu(post, v)
                }
            }
            // Passes the avatar URL's current value, which can be null before the first emission.
            ownerPicIv.setOnClickListener { v ->
                Utilities.openScreenshot(
                    v.context,
                    viewModel.ownerImageUrl.value,
                    v
                )
            }
            galleryLayout.clickListener = object : ImagesCollageLayout.OnClickListener {
                override fun onClick(imageView: ImageView, index: Int) {
                    openClickedImage(index, imageView)
                }
            }
            likeTv.setOnClickListener {
                viewModel.onLikeClick()
            }
            // Opens the likers list only when a post is loaded and its likeCount is above zero, so
            // tapping a zero count does nothing.
            likesCountTv.setOnClickListener {
                val post = viewModel.post ?: return@setOnClickListener
                if (post.likeCount > 0) {
                    LikesListActivity.start(this@PhotoAlbumDetailFragment, post.formDiscussionId)
                }
            }
        }
    }

    /**
     * Item id 1 (edit) is added only for the gallery owner. Item id 2 (delete) is added for the
     * owner or a moderator. If neither applies, the popup is shown with no items. The click
     * handler treats any id other than 1 as delete.
     */
    private fun showPopUpMenu(post: GalleryV2Post, view: View) {
        val menu = PopupMenu(view.context, view)
        if (post.galleryOwnerId == UserDataHelper.ownerId) {
            menu.menu.add(0, 1, 0, localizationDB.getString("common_edit"))
        }
        if (post.galleryOwnerId == UserDataHelper.ownerId || viewModel.isModerator) {
            menu.menu.add(0, 2, 0, localizationDB.getString("common_delete"))
        }
        menu.setOnMenuItemClickListener { item ->
            if (item.itemId == 1) {
                editAlbumPhotos(post)
            } else {
                deleteAlbumPhotos()
            }
            return@setOnMenuItemClickListener true
        }
        menu.show()
    }

    /**
     * Deleting always requires confirmation, and the view model is called only from the positive
     * button. The outcome comes back through the postDeleteSuccess observer. The method returns
     * silently when the view is already gone.
     */
    private fun deleteAlbumPhotos() {
        val context = view?.context ?: return
        AlertDialog.Builder(context, R.style.AlertDialogThemeNegative)
            .setMessage(localizationDB.getString("community_sure_want_delete_photos"))
            .setPositiveButton(localizationDB.getString("common_delete")) { _: DialogInterface?, _: Int ->
                viewModel.deletePhotos()
            }
            .setNegativeButton(localizationDB.getString("common_cancel")) { dialog: DialogInterface, _: Int -> dialog.dismiss() }
            .show()
    }

    /**
     * Returns without opening the editor when the fragment has no view.
     */
    private fun editAlbumPhotos(post: GalleryV2Post) {
        val context = view?.context ?: return
        EditAlbumPhotosPostActivity.start(context, post)
    }

    /**
     * The tapped collage index is sent as "position" together with the whole image list, so the
     * viewer can open on that image. The scale-up animation starts from the tapped view's left,
     * top, width and height, which Android measures relative to its parent.
     */
    private fun openClickedImage(index: Int, imageView: ImageView) {
        val intent = Intent(imageView.context, ImageViewActivityShow::class.java).apply {
            putExtra("image_list", viewModel.imagesList as Serializable)
            putExtra("position", index)
            putExtra("type", "Likes")
        }
        val options = ActivityOptionsCompat.makeScaleUpAnimation(
            imageView,
            imageView.left,
            imageView.top,
            imageView.width,
            imageView.height
        )
        ActivityCompat.startActivity(imageView.context, intent, options.toBundle())
    }

    companion object {
        const val EXTRA_BUNDLE_POST = "extra_bundle_post"
        const val EXTRA_BUNDLE_IS_MODERATOR = "extra_bundle_is_moderator"
    }
}
