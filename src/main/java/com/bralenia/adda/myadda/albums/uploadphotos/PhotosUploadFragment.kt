/*
 * Shows the photos queued for upload, held in the activity-scoped PhotosUploadViewModel, and lets
 * the user remove them or pick more. The screen also takes the album and a caption before posting.
 * Because the list lives in the view model, the adapter reads it directly and must be notified
 * after every change. The album label follows the selectedAlbum LiveData and cannot be changed
 * when isComingFromExistingAlbum is true. Post checks that there are photos and an album, then
 * passes them and the trimmed caption to the host through PhotosUploadInteractionListener.
 */
package com.bralenia.adda.myadda.albums.uploadphotos

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.bralenia.adda.R
import com.bralenia.adda.UtilityFunctions.Utilities
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.databinding.FragmentPhotosUploadBinding
import com.bralenia.adda.databinding.ItemViewPhotosUploadPreviewBinding
import com.bralenia.adda.mvpBaseElements.BaseFragment
import com.bralenia.adda.pojo.GalleryImage
import androidx.viewbinding.ViewBinding

/**
 * The upload form: the chosen photos (remove or add more), the album and a caption. Post hands
 * them to the host.
 */
class PhotosUploadFragment : BaseFragment() {

    /**
     * Scoped to the activity, so the photo list and the album outlive this fragment's view and are
     * shared with the host.
     */
    private val viewModel: PhotosUploadViewModel by activityViewModels()
    private var interactionListener: PhotosUploadInteractionListener? = null
    private var binding: FragmentPhotosUploadBinding? = null
    private val localizationDB = LocalizationDB.getInstance()
    private val adapter = PreviewAdapter()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement the listener; any other host throws a
        // ClassCastException here.
        interactionListener = context as PhotosUploadInteractionListener
        setHasOptionsMenu(true)
    }

    override fun onDetach() {
        interactionListener = null
        super.onDetach()
    }

    override fun inflateWithViewBinding(container: ViewGroup?) {
        binding = FragmentPhotosUploadBinding.inflate(layoutInflater, container, false)
    }

    override fun getViewBinding(): ViewBinding? = binding

    override fun destroyViewBinding() {
        binding = null
    }

    override fun onViewReady(view: View) {
        // Nothing is wired up when the binding is already gone.
        val b = binding ?: return
        setTitle(localizationDB.getString("community_upload_photos"))
        b.tvAddPics.text = localizationDB.getString("common_add_photos")
        b.tvLabelAddCaption.text = localizationDB.getString("community_add_caption")
        b.etAddCaption.hint = localizationDB.getString("community_add_caption")
        b.recyclerView.adapter = adapter
        b.cvAddMore.setOnClickListener {
            // Passes the current list so the picker starts from the existing selection. The result
            // comes back in onActivityResult under REQ_ADD_MORE.
            AddaImageSelectionActivity.startForResult(this, viewModel.photosListToBeUpload, REQ_ADD_MORE)
        }
        viewModel.selectedAlbum.observe(viewLifecycleOwner) {
            // With no album chosen, the label falls back to the select-album prompt text.
            b.tvSelectAlbum.text = it?.galleryName ?: localizationDB.getString("community_select_album")
        }
        // An album chosen by the caller stays fixed.
        viewModel.isComingFromExistingAlbum.observe(viewLifecycleOwner) { fixed ->
            b.ivArrowAlbum.visibility = if (fixed == true) View.GONE else View.VISIBLE
        }
        b.tvSelectAlbum.setOnClickListener {
            // Tapping the label does nothing when the caller fixed the album.
            if (viewModel.isComingFromExistingAlbum.value != true) interactionListener?.selectAlbum()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.create_post, menu)
        menu.findItem(R.id.post)?.title = localizationDB.getString("common_post")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Any menu item other than post goes to the default handling.
        if (item.itemId != R.id.post) return super.onOptionsItemSelected(item)
        val album = viewModel.selectedAlbum.value
        // The checks run in order, so an empty photo list is reported before a missing album.
        when {
            viewModel.photosListToBeUpload.isEmpty() ->
                Toast.makeText(context, localizationDB.getString("common_no_image_selected"), Toast.LENGTH_LONG).show()
            album == null ->
                Toast.makeText(context, localizationDB.getString("community_select_album"), Toast.LENGTH_LONG).show()
            else -> interactionListener?.uploadPhotos(album, viewModel.photosListToBeUpload,
                    binding?.etAddCaption?.text?.toString()?.trim() ?: "")
        }
        // The post item counts as handled even when a check fails and only a toast appears.
        return true
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled picks and other request codes go to the default handler. A result with no
        // list, or a list of the wrong type, is ignored.
        if (requestCode == REQ_ADD_MORE && resultCode == Activity.RESULT_OK) {
            @Suppress("UNCHECKED_CAST")
            (data?.getSerializableExtra("selected_images") as? ArrayList<GalleryImage>)?.let {
                viewModel.setPhotosList(it)
                // Refreshes the whole list because the picker may have replaced every item.
                adapter.notifyDataSetChanged()
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private inner class PreviewAdapter : RecyclerView.Adapter<PreviewAdapter.VH>() {
        inner class VH(val item: ItemViewPhotosUploadPreviewBinding) : RecyclerView.ViewHolder(item.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                VH(ItemViewPhotosUploadPreviewBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        /**
         * Reads the view model's list on each call, so the count tracks removals and new picks.
         */
        override fun getItemCount() = viewModel.photosListToBeUpload.size

        override fun onBindViewHolder(holder: VH, position: Int) {
            Utilities.loadImage(this@PhotosUploadFragment, viewModel.photosListToBeUpload[position].imageUrl,
                    R.drawable.empty_photo, holder.item.ivPhoto, false)
            holder.item.ivRemove.setOnClickListener {
                // Uses the holder's current position rather than the position it was bound at,
                // since earlier removals shift rows. NO_POSITION means the row is already being
                // removed.
                val currentPosition = holder.adapterPosition
                if (currentPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                viewModel.photosListToBeUpload.removeAt(currentPosition)
                notifyItemRemoved(currentPosition)
            }
        }
    }

    companion object {
        /**
         * Request code that marks a result as coming from the add-more picker.
         */
        private const val REQ_ADD_MORE = 11
    }
}
