/*
 * Shows albums as rows of name and thumbnail in a RecyclerView and reports a tapped row's album to
 * the AlbumSelectListener given at construction. submitList swaps in a whole new list and redraws
 * every row; until it is first called, the adapter shows no rows. The fragment is passed to each
 * bind call so it can be handed to Utilities.loadImage along with the thumbnail URL and
 * placeholder.
 */
package com.bralenia.adda.myadda.albums.uploadphotos

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.bralenia.adda.R
import com.bralenia.adda.UtilityFunctions.Utilities
import com.bralenia.adda.myadda.pojos.GalleryInformation

class SelectAlbumAdapter(private val fragment: Fragment,
                         private val listener: AlbumSelectListener) : RecyclerView.Adapter<SelectAlbumAdapter.ViewHolder>() {

    /**
     * Null until the first submitList, in which case getItemCount reports 0.
     */
    private var albumsList: List<GalleryInformation>? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =LayoutInflater.from(parent.context).inflate(R.layout.item_view_select_album, parent, false)
        return ViewHolder(view)
    }

    private fun getItem(position: Int) = albumsList?.get(position)

    override fun getItemCount(): Int {
        return albumsList?.size?:0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A position with no album leaves the holder unbound instead of failing.
        val item=getItem(position)?:return
        holder.bind(item, fragment)
    }

    fun submitList(albums: ArrayList<GalleryInformation>) {
        albumsList=albums
        // Every row is redrawn, since no difference between the old and new lists is computed.
        notifyDataSetChanged()
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val ivAlbum=view.findViewById<ImageView>(R.id.iv_album)
        private val tvAlbumName=view.findViewById<TextView>(com.bralenia.adda.embassy.R.id.tv_album_name)

        fun bind(item: GalleryInformation, fragment: Fragment) {
            tvAlbumName.text=item.galleryName
            Utilities.loadImage(fragment, item.galleryThumbUrl, R.drawable.empty_photo, ivAlbum, false)
        }

        init {
            // The click listener is set once per holder. The album is therefore looked up by the
            // holder's current position at click time rather than captured in bind, so recycled
            // holders report the row they currently show.
            itemView.setOnClickListener {
                val currentPosition = adapterPosition
                // NO_POSITION occurs when the row has been removed or the data has changed before
                // layout has run again; such clicks are ignored.
                if (currentPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val album = albumsList?.get(currentPosition)
                if (album != null) listener.onSelectedAlbum(album)
            }
        }
    }

    interface AlbumSelectListener{
        fun onSelectedAlbum(selectedAlbum: GalleryInformation)
    }

}
