/*
 * Lets the user edit the caption of an album photo post that arrives in the start intent. setUp
 * reads the post, fills in the caption and album name, shows the first photo large and lists every
 * photo in the preview strip. Tapping save checks the caption, writes it into the post and sends
 * an update request. On success, the edited post is broadcast locally under
 * BROAD_ALBUM_PHOTOS_EDIT_COMPLETE with the extra key DATA, so other screens can refresh.
 */
package com.bralenia.adda.myadda.albums.uploadphotos

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuItem

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.gson.JsonObject
import com.bralenia.adda.ApartmentAddaApp
import com.bralenia.adda.R
import com.bralenia.adda.UtilityFunctions.Utilities
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.mvpBaseElements.BaseActivity
import com.bralenia.adda.myadda.pojos.GalleryV2Post
import com.bralenia.adda.pojo.ImageInformation
import com.bralenia.adda.utils.dp
import com.bralenia.adda.views.recyclerItemDecorations.DividerItemDecoration

import kotlinx.android.synthetic.main.activity_edit_album_photos.*

import timber.log.Timber

class EditAlbumPhotosPostActivity : BaseActivity() {

    /**
     * Holds the post read from the intent. It stays null if the extra is missing, and then tapping
     * save sends nothing.
     */
    private var post: GalleryV2Post? = null
    private val localizationDB = LocalizationDB.getInstance()
    private val adapter = EditAlbumPhotosPreviewAdapter()

    override fun setUp(savedInstanceState: Bundle?) {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = localizationDB.getString("community_edit_post")

        recyclerView.setHasFixedSize(true)
        recyclerView.addItemDecoration(DividerItemDecoration(12f.dp()))
        recyclerView.adapter = adapter

        val post: GalleryV2Post? = intent?.getParcelableExtra(EXTRA_POST)
        this.post = post
        post?.let {
            et_caption.setText(it.galleryCaption)
            tv_album_name.text = it.galleryName
            // Each file of the post becomes one ImageInformation. The first one fills the large
            // header image and the whole list goes to the preview adapter.
            val photos = it.files.map {
                ImageInformation(it)
            }
            setFirstPic(photos[0])
            adapter.submitList(photos)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.save, menu)
        val item: MenuItem? = menu?.findItem(R.id.menuSave)
        // The span covers the title from index 0 to its length, so the whole save label is drawn
        // in the one fixed color.
        val title = SpannableString(localizationDB.getString("common_save"))
        title.setSpan(
            ForegroundColorSpan(Color.parseColor("#2892ff")),
            0, title.length,
            0
        )
        item?.setTitle(title)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menuSave) {
            // A caption of only whitespace counts as empty: "   " trims to "", so the save is
            // refused with a message. The menu event is still reported as handled.
            if (TextUtils.isEmpty(et_caption.text.toString().trim())) {
                showMessage(localizationDB.getString("community_please_enter_caption"))
                return true
            }
            else {
                post?.let {
                    // The trimmed caption is written into the post object itself, so the same
                    // instance carries it into both the request and the success broadcast.
                    it.galleryCaption = et_caption.text.toString().trim()
                    saveEditedPost(it)
                }
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun saveEditedPost(galleryV2Post: GalleryV2Post) {
        // The dialog is built here but shown only on subscribe. doFinally dismisses it, so it
        // closes on both success and error.
        val progressDialog: ProgressDialog = ProgressDialog(this)
            .apply {
                setMessage(localizationDB.getString("community_editing_post"))
            }
        val editPostParams = JsonObject()
        // Only discussion_text carries the edit. The topic and discussion ids and the album name
        // are sent as they came from the post.
        editPostParams.addProperty("topic_id", galleryV2Post.galleryTopicId)
        editPostParams.addProperty("topic_name", galleryV2Post.galleryName)
        editPostParams.addProperty("discussion_id", galleryV2Post.formDiscussionId)
        editPostParams.addProperty("discussion_text", galleryV2Post.galleryCaption)
        ApartmentAddaApp.getInstance().networkComponent.myAddaService.updateTopic(
            editPostParams.toString()
        )
            .map(Utilities.getResponseBodyConverter(JsonObject::class.java)::convert)
            .doOnSubscribe {
                progressDialog.show()
            }
            .doFinally {
                progressDialog.dismiss()
            }
            .subscribe({
                // A null converted body skips the broadcast but still reaches finish() below.
                if (it != null) {
                    Timber.d("%s", it.data)
                    if (it.isSuccess()) {
                        // The display text and the edited flag are updated before the broadcast,
                        // so receivers get the post in its new state.
                        galleryV2Post.textFormated = galleryV2Post.galleryCaption
                        galleryV2Post.setIsEdited(true)
                        val publishIntent = Intent(BROAD_ALBUM_PHOTOS_EDIT_COMPLETE)
                        publishIntent.putExtra(DATA, galleryV2Post)
                        LocalBroadcastManager.getInstance(this).sendBroadcast(publishIntent)
                    }
                }
                // The screen closes after any response that is not an error, whether or not
                // isSuccess was true. On an error it stays open and shows the message instead.
                finish()
            }, {
                Timber.e(it)
                showErrorMessage(it)
            })
    }

    private fun setFirstPic(imageInfo: ImageInformation) {
        Glide.with(this)
            .load(imageInfo.imageUrl)
            .placeholder(R.drawable.empty_photo)
            .centerCrop()
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(iv_first_pic)
    }

    override fun getLayoutRes() = R.layout.activity_edit_album_photos

    companion object {

        private const val EXTRA_POST = "extra_post"

        /**
         * If the context is null, no activity is started.
         */
        fun start(context: Context?, post: GalleryV2Post) {
            Intent(context, EditAlbumPhotosPostActivity::class.java)
                .apply {
                    putExtra(EXTRA_POST, post)
                }
                .run { context?.startActivity(this) }
        }

        const val BROAD_ALBUM_PHOTOS_EDIT_COMPLETE = "broad_album_photos_edit_complete"

        const val DATA = "data"
    }
}
