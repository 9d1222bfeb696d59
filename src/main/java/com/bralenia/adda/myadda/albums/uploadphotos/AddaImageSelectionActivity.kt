/*
 * Lets the user pick up to six device photos, or take a new one with the camera, and then either
 * returns the picks to the calling fragment or opens PhotosUploadActivity. setUp reads the launch
 * extras, hands any preselected images to AddaImageSelectionViewModel and then starts loading
 * photos once storage permission is granted. The view model's LiveData feeds a list that this
 * activity shares with AddaImageSelectionAdapter, and the adapter calls back through ImageListener
 * for camera taps and count updates. A captured photo is written to a file whose Uri is kept in
 * imageUri across recreation and inserted into the shared list when the camera returns.
 */
package com.bralenia.adda.myadda.albums.uploadphotos

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bralenia.adda.R
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.helpers.ADDAPermissionHelper
import com.bralenia.adda.helpers.ImageChooserDialog
import com.bralenia.adda.mvpBaseElements.BaseActivity
import com.bralenia.adda.myadda.pojos.GalleryInformation
import com.bralenia.adda.pojo.GalleryImage
import java.io.Serializable

class AddaImageSelectionActivity : BaseActivity(), AddaImageSelectionAdapter.ImageListener {
	private val viewModel by viewModels<AddaImageSelectionViewModel>()

	/**
	 * Set only when the launch intent carries a preselected list; it decides whether Done returns
	 * a result or starts the upload screen.
	 */
	private var isFromAlreadySelectedImages = false

	private var selectedAlbum: GalleryInformation? = null

	private val maxNumberOfImagesToBeSelected: Int = 6

	/**
	 * The adapter gets the same cap, so gallery taps and camera captures are limited by one
	 * number.
	 */
	private val adapter = AddaImageSelectionAdapter(maxNumberOfImagesToBeSelected, this)

	/**
	 * This same instance is passed to the adapter by submitList, so changes made here, such as the
	 * camera insert in onActivityResult, change the adapter's data directly.
	 */
	private var imageUrisList = arrayListOf<GalleryImage>()

	/**
	 * Holds the file the camera writes into; it is saved in onSaveInstanceState and restored in
	 * setUp so it survives recreation while the camera app is in front.
	 */
	private var imageUri:Uri = Uri.EMPTY

	private val localizationDB = LocalizationDB.getInstance()

	override fun getLayoutRes(): Int {
		return R.layout.activity_adda_image_gallery
	}

	override fun setUp(savedInstanceState: Bundle?) {
		savedInstanceState?.getParcelable<Uri>(IMAGE_URI)?.let { imageUri = it }
		findViewById<TextView>(R.id.tvNumberOfImages).text = localizationDB.getString("common_select_images")

		findViewById<RecyclerView>(R.id.recyclerView).setHasFixedSize(true)
		findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter

		// The album extra is optional; null means the upload screen is started without an album.
		selectedAlbum = intent?.let {
			if (it.hasExtra(SELECTED_ALBUM)) {
				it.getSerializableExtra(SELECTED_ALBUM) as GalleryInformation?
			} else {
				null
			}
		}

		intent?.let {
			// The safe cast yields null for a missing or wrongly typed extra, and then the screen
			// acts as a plain picker.
			val alreadySelectedImages = it.getSerializableExtra(ALREADY_SELECTED_IMAGES) as? ArrayList<GalleryImage>
			if (alreadySelectedImages != null) {
				isFromAlreadySelectedImages = true
				// This must happen before checkPermissionAndFetchPhotos below, because fetchPhotos
				// reads the preselected list while it builds the gallery list.
				viewModel.setAlreadySelectedImages(alreadySelectedImages)
			}
		}

		checkPermissionAndFetchPhotos()

		// Each emitted list is appended to the shared list, and that same list is handed to the
		// adapter.
		viewModel.imageUrisList.observe(this) {
			if (it == null) return@observe
			imageUrisList.addAll(it)
			adapter.submitList(imageUrisList)
			setSelectedImagesCount()
		}

		findViewById<ImageButton>(R.id.btn_done).setOnClickListener {
			val selectedImages = adapter.getSelectedImages()
			// With nothing selected, a toast is shown and the screen stays open.
			if (selectedImages.size == 0) {
				Toast.makeText(this, localizationDB.getString("common_no_image_selected"), Toast.LENGTH_LONG).show()
				return@setOnClickListener
			}

			if (isFromAlreadySelectedImages) {
				val resultIntent =  Intent()
				// In result mode the picks go back under the "selected_images" key, and finish
				// below returns them to the fragment.
				resultIntent.putExtra("selected_images", selectedImages as Serializable)
				setResult(Activity.RESULT_OK, resultIntent)
			} else {
				val album = selectedAlbum
				if (album != null) {
					PhotosUploadActivity.start(this, selectedImages, album)
				} else {
					PhotosUploadActivity.start(this, selectedImages)
				}
			}
			finish()
		}
	}

	/**
	 * When permission is missing, the helper asks for it, and photos load later from
	 * onRequestPermissionsResult.
	 */
	private fun checkPermissionAndFetchPhotos() {
		if (isPermitted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
			fetchPhotos()
		} else {
			requestPermission(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), ACCESS_PHOTOS, localizationDB.getString("common_please_provide_access_storage"))
		}
	}


	private fun isPermitted(permission: String): Boolean =
			ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

	private fun requestPermission(permission: Array<String>, requestId: Int, permissionExplaination: String) {
		ADDAPermissionHelper.requestPermission(this, permission, permissionExplaination, requestId)
	}

	override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
		if (requestCode == ACCESS_PHOTOS) {
			// Only a grant loads photos; on denial the grid stays empty.
			if (grantResults.isNotEmpty() && grantResults[0] ==  PackageManager.PERMISSION_GRANTED) {
				fetchPhotos()
			}
		} else {
			super.onRequestPermissionsResult(requestCode, permissions, grantResults)
		}
	}

	private fun openCamera() {
		// The cap is checked first, so with 6 already selected a tap on the camera tile only shows
		// the "max 6 photos" toast.
		if (adapter.getSelectedImages().size < maxNumberOfImagesToBeSelected) {
			val context: Context = this
			if (ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
				Toast.makeText(context, localizationDB.getString("common_please_provide_camera_permission"), Toast.LENGTH_LONG).show()
				return
			}
			val imageFile = ImageChooserDialog.createImageFile(context).takeIf { it != null }

			imageFile?.let {
				// The camera app receives a content Uri from the FileProvider whose authority is
				// the package name plus ".fileprovider".
				val photoURI = FileProvider.getUriForFile(context, "${applicationContext.packageName}.fileprovider",  imageFile)
				val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
				intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
				imageUri = Uri.fromFile(imageFile)

				// Every activity that can handle the capture intent gets read and write access to
				// the content Uri, so the chosen camera app can write the photo.
				val resInfoList = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
				for (resolveInfo in resInfoList) {
					val packageName = resolveInfo.activityInfo.packageName
					grantUriPermission(packageName, photoURI, Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
				}

				if (intent.resolveActivity(packageManager) != null) {
					startActivityForResult(intent, CAMERA_REQUEST)
				} else {
					Toast.makeText(context, localizationDB.getString("common_no_app_to_handle_action"), Toast.LENGTH_LONG).show()
				}
			} ?: run {
				Toast.makeText(context, localizationDB.getString("common_unable_create_image_file"), Toast.LENGTH_LONG).show()
			}
		} else {
			Toast.makeText(
					this,
					"${localizationDB.getString("common_you_can_choose_max")} $maxNumberOfImagesToBeSelected ${localizationDB.getString("common_photos")}",
					Toast.LENGTH_LONG
			).show()
		}
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		if (requestCode == CAMERA_REQUEST && resultCode == Activity.RESULT_OK) {
			// Index 1 puts the new photo right after the camera tile at index 0, and the count
			// label is refreshed afterward.
			imageUrisList.add(1, GalleryImage(imageUri.toString(), true))
			adapter.notifyItemInserted(1)
			setSelectedImagesCount()
		} else {
			super.onActivityResult(requestCode, resultCode, data)
		}
	}

	private fun fetchPhotos() {
		viewModel.fetchPhotos(this)
	}

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		outState.putParcelable(IMAGE_URI, imageUri)
	}

	companion object {
		private const val SELECTED_ALBUM = "selected_album"
		private const val ALREADY_SELECTED_IMAGES = "already_selected_images"
		private const val IMAGE_URI = "image_uri"

		private const val ACCESS_PHOTOS = 1
		private const val ACCESS_CAMERA = 2

		private const val CAMERA_REQUEST = 1500

		/**
		 * Opens the picker with no album, so Done goes to PhotosUploadActivity without one.
		 */
		@JvmStatic
		fun start(context: Context) {
			context.startActivity(Intent(context, AddaImageSelectionActivity::class.java))
		}

		@JvmStatic
		fun start(context: Context, galleryInformation: GalleryInformation) {
			val intent = Intent(context, AddaImageSelectionActivity::class.java)
			intent.putExtra(SELECTED_ALBUM, galleryInformation)
			context.startActivity(intent)
		}

		/**
		 * The preselected list switches the screen into result mode, and the result comes back to
		 * this fragment under requestCode.
		 */
		fun startForResult(fragment: Fragment, alreadySelectedImages: ArrayList<GalleryImage>, requestCode: Int) {
			val intent = Intent(fragment.context, AddaImageSelectionActivity::class.java)
			intent.putExtra(ALREADY_SELECTED_IMAGES, alreadySelectedImages)
			fragment.startActivityForResult(intent, requestCode)
		}

	}

	/**
	 * The adapter calls this when the tile at position 0 is tapped.
	 */
	override fun checkPermissionAndOpenCamera() {
		openCamera()
	}

	/**
	 * Shows, for example, "3 " plus the localized "selected" text when three images are picked,
	 * and otherwise the select prompt.
	 */
	override fun setSelectedImagesCount() {
		if (adapter.getSelectedImages().isNotEmpty()) {
			findViewById<TextView>(R.id.tvNumberOfImages).text =
					String.format("%d ${localizationDB.getString("common_selected")}", adapter.getSelectedImages().size)
		} else {
			findViewById<TextView>(R.id.tvNumberOfImages).text = localizationDB.getString("common_select_images")
		}
	}

}
