/*
 * Lets the user choose an upload album from the list fetched through the activity-scoped
 * PhotosUploadViewModel, or start creating a new one. When the view is ready, it requests the
 * albums and observes the progress flag and the album list, feeding the list to
 * SelectAlbumAdapter. Picking a row stores the album as selectedAlbum in the shared view model and
 * pops this fragment off the back stack. The screen beneath then reads the choice from the same
 * view model. Creating an album is handed to the host activity through
 * PhotosUploadInteractionListener.
 */
package com.bralenia.adda.myadda.albums.uploadphotos

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView

import com.bralenia.adda.R
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.mvpBaseElements.BaseFragment
import com.bralenia.adda.myadda.pojos.GalleryInformation

class SelectAlbumFragment : BaseFragment(), SelectAlbumAdapter.AlbumSelectListener {

    private var interactionListener: PhotosUploadInteractionListener? = null
    /**
     * Shared with the host activity and its other fragments, so the selection outlives this
     * fragment.
     */
    private val viewModel:PhotosUploadViewModel by activityViewModels()
    private val selectAlbumAdapter=SelectAlbumAdapter(this, this)
    private val localizationDB = LocalizationDB.getInstance()


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement PhotosUploadInteractionListener; otherwise this cast
        // throws ClassCastException on attach.
        interactionListener=context as PhotosUploadInteractionListener
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_select_album, container, false)
    }

    override fun onViewReady(view: View) {

        view.findViewById<TextView>(R.id.tv_create_new_album).text = localizationDB.getString("community_create_new_album")
        setTitle(localizationDB.getString("community_select_album"))
        view.findViewById<RecyclerView>(R.id.recyclerView).setHasFixedSize(true)
        view.findViewById<RecyclerView>(R.id.recyclerView).adapter=selectAlbumAdapter

        // Albums are requested on every call, even if albumsList already holds a list from an
        // earlier visit. The observer below shows that older list until the new reply is posted.
        viewModel.fetchAlbums()

        // Observers are bound to viewLifecycleOwner, so they stop with this view and do not pile
        // up when the view is recreated.
        viewModel.isToShowProgress().observe(viewLifecycleOwner, {
            if (it) {
                view.findViewById<ProgressBar>(R.id.progress_bar).visibility = View.VISIBLE
            } else {
                view.findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
            }
        })

        viewModel.getAlbumList()
                .observe(viewLifecycleOwner, {
                    if (it==null) return@observe

                    selectAlbumAdapter.submitList(it)
                })

        view.findViewById<LinearLayout>(R.id.ll_create_album).setOnClickListener {
            interactionListener?.createNewAlbum()
        }


    }

    override fun onDetach() {
        // Cleared so that a click handled after detach cannot reach the old activity.
        interactionListener=null
        super.onDetach()
    }

    override fun onSelectedAlbum(selectedAlbum: GalleryInformation) {
        viewModel.setSelectedAlbum(selectedAlbum)
        // Returns to the previous screen, which finds the choice in the shared selectedAlbum.
        parentFragmentManager.popBackStack()
    }

    companion object {
        fun newInstance(): Fragment {
            return SelectAlbumFragment()
        }
    }
}
