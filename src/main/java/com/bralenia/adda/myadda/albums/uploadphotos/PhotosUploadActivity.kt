/*
 * Hosts the photo upload flow. It reads the chosen images, and an album if one was given, from the
 * intent, stores them in PhotosUploadViewModel and shows PhotosUploadFragment. As the interaction
 * listener, it swaps in album selection or shows the new album dialog on request. When asked to
 * upload, it turns the images into FileInfo JSON, hands them with the album id and caption to
 * UploadUtils, and closes.
 */
package com.bralenia.adda.myadda.albums.uploadphotos

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels

import com.google.gson.reflect.TypeToken
import com.bralenia.adda.embassy.R
import com.bralenia.adda.mvpBaseElements.BaseActivity
import com.bralenia.adda.myadda.pojos.GalleryInformation
import com.bralenia.adda.pojo.FileInfo
import com.bralenia.adda.pojo.GalleryImage
import com.bralenia.adda.tasks.uploadFiles.UploadUtils
import com.bralenia.adda.utils.JsonUtils

class PhotosUploadActivity : BaseActivity(), PhotosUploadInteractionListener {

    private var selectedAlbum: GalleryInformation? = null

    override fun setUp(savedInstanceState: Bundle?) {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The view model is scoped to this activity by viewModels(), so the values set here
        // outlive configuration changes.
        val viewModel: PhotosUploadViewModel by viewModels()
        val selectedAlbum: GalleryInformation? = intent?.getSerializableExtra(EXTRA_SELECTED_ALBUM)
                as? GalleryInformation
        this.selectedAlbum = selectedAlbum
        // An album is present only when the three-argument start was used. Only then is
        // isComingFromExistingAlbum set to true.
        selectedAlbum?.let {
            viewModel.setSelectedAlbum(it)
            viewModel.isComingFromExistingAlbum.value = true
        }
        val selectedImagesList: ArrayList<GalleryImage>? =
            when(val data = intent?.getSerializableExtra(EXTRA_SELECTED_IMAGES)) {
                is ArrayList<*> -> {
                    data as? ArrayList<GalleryImage>
                }
                else -> {
                    null
                }
            }
        selectedImagesList?.let { viewModel.setPhotosList(it) }

        loadFragment(PhotosUploadFragment(), R.id.fl_container)
    }

    override fun getLayoutRes(): Int {
        return com.bralenia.adda.R.layout.activity_photos_upload
    }

    override fun selectAlbum() {
        // The album picker replaces the upload fragment in the same container and is registered
        // under its tag.
        loadFragment(SelectAlbumFragment.newInstance(), R.id.fl_container, true, true, SELECT_ALBUM_FRAGMENT)
    }

    override fun createNewAlbum() {
        CreateNewAlbumFragment.newInstance().show(supportFragmentManager, CREATE_NEW_ALBUM_FRAGMENT)
    }

    override fun uploadPhotos(selectedAlbum: GalleryInformation?, imagesList: ArrayList<GalleryImage>, caption: String) {
        // Each GalleryImage maps to one FileInfo, in the same order as the list.
        val files = mutableListOf<FileInfo>()
        imagesList.forEach {
            files.add(
                FileInfo(it)
            )
        }
        // The TypeToken passes Gson the full generic type ArrayList<FileInfo>, so the elements are
        // written as FileInfo.
        val filesJson = JsonUtils.gsonAdapter.toJson(
                files,
                object: TypeToken<ArrayList<FileInfo>>(){}.type
        )

        UploadUtils.startAlbumPhotoUpload(
                selectedAlbum?.galleryId.toString(),
                caption,
                filesJson,
                System.currentTimeMillis()
        )
        // The activity finishes as soon as startAlbumPhotoUpload returns.
        finish()
    }

    companion object {

        private const val EXTRA_SELECTED_IMAGES = "extra_selected_images"
        private const val EXTRA_SELECTED_ALBUM = "extra_selected_album"
        private const val SELECT_ALBUM_FRAGMENT = "select_album_fragment"
        private const val CREATE_NEW_ALBUM_FRAGMENT = "create_new_album_fragment"

        /**
         * This launch gives only images, so the upload screen starts without an album chosen.
         */
        fun start(context: Context, selectedImagesList: ArrayList<GalleryImage>) {
            Intent(context, PhotosUploadActivity::class.java)
                .apply {
                    putExtra(EXTRA_SELECTED_IMAGES, selectedImagesList)
                }.run(context::startActivity)
        }

        /**
         * This launch also gives an album, which setUp stores as the selected album.
         */
        fun start(context: Context, selectedImagesList: ArrayList<GalleryImage>, selectedAlbum: GalleryInformation) {
            Intent(context, PhotosUploadActivity::class.java)
                    .apply {
                        putExtra(EXTRA_SELECTED_IMAGES, selectedImagesList)
                        putExtra(EXTRA_SELECTED_ALBUM, selectedAlbum)
                    }.run(context::startActivity)
        }
    }
}
