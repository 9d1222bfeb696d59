/*
 * Queries the device's image MediaStore, newest first, and posts a list whose index 0 is a
 * camera-tile placeholder. Images that match a preselected entry by URL are marked as selected in
 * place. Preselected entries with no match are inserted at index 1. setAlreadySelectedImages must
 * run before fetchPhotos, because fetchPhotos reads and then removes entries from that list.
 */
package com.bralenia.adda.myadda.albums.uploadphotos

import android.content.ContentUris
import android.content.Context
import android.provider.MediaStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bralenia.adda.pojo.GalleryImage

class AddaImageSelectionViewModel: ViewModel() {

	private val mutableImageUrisList = MutableLiveData<ArrayList<GalleryImage>>()
	val imageUrisList: LiveData<ArrayList<GalleryImage>>
		get() = mutableImageUrisList

	fun fetchPhotos(context: Context) {
		val projection = arrayOf(
				MediaStore.Images.Media._ID,
				MediaStore.Images.Media.DISPLAY_NAME
		)

		val cursor =  context.contentResolver.query(
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				projection,
				null,
				null,
				MediaStore.Images.Media.DATE_ADDED + " DESC"
		)

		// A null cursor means nothing is posted, and the observer never fires.
		cursor?.let {
			val tempUrisList = arrayListOf<GalleryImage>()
			// First entry stands for the camera tile
			tempUrisList.add(GalleryImage("drawable://2131232116", false))
			val columnIndexID = it.getColumnIndex(MediaStore.Images.Media._ID)
			val columnIndexName = it.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME)

			while (it.moveToNext()) {
				val id = it.getLong(columnIndexID)
				val name = it.getString(columnIndexName)
				val uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
				val galleryImage = GalleryImage(name, uri)
				// A matched entry is removed, so what is left is only the preselected images
				// absent from MediaStore. For example, with A and B preselected and only A found,
				// A is marked in place and B goes to index 1.
				val selectedImage = alreadySelectedImages.firstOrNull { img -> img.imageUrl == galleryImage.imageUrl }
				selectedImage?.let { selImg ->
					galleryImage.isSelected = true
					alreadySelectedImages.remove(selImg)
				}
				tempUrisList.add(galleryImage)
			}

			tempUrisList.addAll(1, alreadySelectedImages)

			// The cursor is closed after the list is posted.
			mutableImageUrisList.value = tempUrisList
			it.close()
		}

	}

	private val alreadySelectedImages = arrayListOf<GalleryImage>()

	fun setAlreadySelectedImages(images: ArrayList<GalleryImage>?) {
		images?.let {
			alreadySelectedImages.clear()
			alreadySelectedImages.addAll(images)
		}
	}
}
