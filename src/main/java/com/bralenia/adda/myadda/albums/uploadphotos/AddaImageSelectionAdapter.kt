/*
 * Shows the picker grid, in which item 0 is a fixed camera tile and every later item is loaded
 * with Glide. Selection state lives on the GalleryImage objects themselves, so getSelectedImages
 * rescans the whole list on each call, and no separate set is kept. A tap on position 0 goes to
 * the listener's camera hook; a tap elsewhere toggles selection within maxAllowedImages, and then
 * the listener refreshes its count label.
 */
package com.bralenia.adda.myadda.albums.uploadphotos

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bralenia.adda.R
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.pojo.GalleryImage

class AddaImageSelectionAdapter(
		private val maxAllowedImages: Int,
		private val imageListener: ImageListener
): RecyclerView.Adapter<AddaImageSelectionAdapter.MyViewHolder>() {
	/**
	 * This is the reference given to submitList, not a copy, so the activity can insert into it
	 * and then notify.
	 */
	private var imageUrisList: ArrayList<GalleryImage> = arrayListOf()

	private val localizationDB = LocalizationDB.getInstance()

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
		val view = LayoutInflater.from(parent.context).inflate(R.layout.item_view_image_gallery, parent, false)
		return MyViewHolder(view)
	}

	override fun getItemCount(): Int {
		return imageUrisList.size
	}

	override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
		holder.bind(getItem(position), position)
	}

	fun submitList(list: ArrayList<GalleryImage>) {
		imageUrisList = list
		notifyDataSetChanged()
	}

	private fun getItem(position: Int): GalleryImage {
		return imageUrisList[position]
	}

	/**
	 * Runs a linear scan on each call; with 4 items of which 2 are selected, it returns a new list
	 * of those 2.
	 */
	fun getSelectedImages(): ArrayList<GalleryImage> {
		val selectedImgs = arrayListOf<GalleryImage>()

		imageUrisList.forEach {
			if (it.isSelected){
				selectedImgs.add(it)
			}
		}
		return selectedImgs
	}


	inner class MyViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
		private val imageView = itemView.findViewById<ImageView>(R.id.imageView)
		private val selectedView = itemView.findViewById<FrameLayout>(R.id.fl_selected_view)

		init {
			itemView.setOnClickListener {
				val position: Int = adapterPosition

				// adapterPosition is NO_POSITION while the item is being removed or laid out, so
				// such taps are ignored.
				if (position == RecyclerView.NO_POSITION) return@setOnClickListener

				// Position 0 is the camera tile
				if (position > 0) {
					imageClicked(getItem(position))
				} else {
					imageListener.checkPermissionAndOpenCamera()
				}
			}
		}

		fun bind(galleryImage: GalleryImage?, position: Int) {
			if (galleryImage == null) return

			// Position 0 always shows the camera icon, whatever URL the item holds.
			if (position == 0) {
				imageView.setImageResource(R.drawable.ic_open_camera)
				imageView.scaleType = ImageView.ScaleType.FIT_XY
			} else {
				Glide.with(itemView.context)
					.load(galleryImage.imageUrl)
					.placeholder(R.drawable.empty_photo)
					.centerCrop()
					.transition(DrawableTransitionOptions.withCrossFade())
					.into(imageView)
			}

			// Recycled views are reused, so the overlay must be set on every bind.
			selectedView.visibility = if (galleryImage.isSelected) View.VISIBLE else View.GONE
		}


		private fun imageClicked(image: GalleryImage) {
			if (!image.isSelected) {
				// Deselecting is always allowed; selecting is refused with a toast once the count
				// reaches maxAllowedImages, for example 6 of 6.
				if (getSelectedImages().size < maxAllowedImages) {
					image.toggleIsSelected()
					selectedView.visibility = View.VISIBLE
				} else {
						Toast.makeText(
								itemView.context,
								"${localizationDB.getString("common_you_can_choose_max")} $maxAllowedImages ${localizationDB.getString("common_photos")}",
								Toast.LENGTH_LONG
						).show()
				}

			} else {
				image.toggleIsSelected()
				selectedView.visibility = View.GONE
			}

			// Runs after every tap, refused ones included.
			imageListener.setSelectedImagesCount()
		}

	}

	interface ImageListener {
		fun checkPermissionAndOpenCamera()
		fun setSelectedImagesCount()
	}
}
