/*
 * Shows a mixed list of picked files: entries of type "image" appear as loaded thumbnails, and
 * every other entry appears as a generic file icon with its name. Each row has a cancel button
 * that deletes the entry. getItemViewType returns a layout resource id, and onCreateViewHolder
 * inflates that id directly and maps it to one of the two holder types. A removal changes
 * fileInfoList in place, reports the new count to the optional ImageListListener and redraws the
 * whole list. Tapping a document either starts a download screen or opens the file locally, and
 * tapping an image opens a viewer.
 */
package com.bralenia.adda.listadapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.bralenia.adda.R
import com.bralenia.adda.apartmentaddaactivity.DownloadFileActivity
import com.bralenia.adda.apartmentaddaactivity.ImageViewActivityShow
import com.bralenia.adda.pojo.FileInfo
import com.bralenia.adda.pojo.ImageInformation
import com.bralenia.adda.utils.FileUtils
import com.bralenia.adda.utils.ImageUtils

import java.io.Serializable
import java.net.URL
import java.util.ArrayList

class RemovableDocumentAdapter(private val fragment: Fragment, private var fileInfoList: ArrayList<FileInfo>):
    RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * Callback for the host. size is itemCount after the entry has already been removed, so
     * cancelling one of 3 files reports 2.
     */
    interface ImageListListener{
        fun onImageRemoved(size:Int)
    }
    fun setListener(listener: ImageListListener){
        this.mListener = listener
    }
    private var mListener: ImageListListener? = null

    /**
     * viewType is the layout id chosen in getItemViewType, so it can be inflated as is. Any layout
     * other than the documents one gets a PhotoVH.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val itemView = LayoutInflater.from(viewGroup.context).inflate(viewType, viewGroup, false)

        return when (viewType) {
            R.layout.item_removable_documents -> OtherDocVH(itemView)
            else -> PhotoVH(itemView)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {

        when(holder){

            is OtherDocVH -> holder.bind(getItem(pos))

            is PhotoVH -> holder.bind(getItem(pos))
        }

    }

    /**
     * Only a type exactly equal to "image" gets the square image layout. Any other value,
     * including unknown or differently cased ones, falls back to the document layout.
     */
    override fun getItemViewType(position: Int): Int {
        return if (getItem(position).type=="image")
            R.layout.item_removable_image_square
        else
            R.layout.item_removable_documents
    }

    override fun getItemCount(): Int {
        return fileInfoList.size
    }

    fun getItem(position: Int): FileInfo {
        return fileInfoList[position]!!
    }

    //extended classes
    inner class OtherDocVH(itemView: View): RecyclerView.ViewHolder(itemView){

        init {
            val ivImage: ImageView = itemView.findViewById(R.id.iv_image)
            // The position is read when the click happens rather than captured in bind, so it
            // stays correct after earlier rows were removed. NO_POSITION means the row is being
            // detached and has no item.
            ivImage.setOnClickListener { view ->

                val pos = adapterPosition
                if(pos == RecyclerView.NO_POSITION)
                    return@setOnClickListener

                val fileInfo = getItem(pos)
                if (isUrlValid(fileInfo.uri)){
                    val intent = Intent(view.context, DownloadFileActivity::class.java)
                    intent.putExtra("filename", fileInfo.name)
                    intent.putExtra("fileurl", fileInfo.uri)
                    intent.putExtra("file_id",fileInfo.id)
                    fragment.startActivity(intent)
                }else{

                    FileUtils.openFile(fileInfo.uri,view.context)
                }
            }

            val ivCancel: ImageView = itemView.findViewById(R.id.iv_cancel)
            ivCancel.setOnClickListener {
                val pos = adapterPosition
                if(pos == RecyclerView.NO_POSITION)
                    return@setOnClickListener

                val fileInfo = getItem(pos)

                // remove(fileInfo) drops the first element equal to it. If the list holds
                // duplicate entries, the earliest copy is removed, which may not be this row.
                fileInfoList.remove(fileInfo)

                mListener?.onImageRemoved(itemCount)
                notifyDataSetChanged()
            }
        }

        fun bind(item: FileInfo?){

            // Documents never show a preview; every non-image file gets the same placeholder icon.
            val imageReplace = R.drawable.ic_unknown_file
            val ivImage = itemView.findViewById<ImageView>(R.id.iv_image)
            ivImage.setImageResource(imageReplace)

            val tvFileName= itemView.findViewById<TextView>(R.id.tv_file_name)
            tvFileName.text = item?.name
        }
    }

    inner class PhotoVH(itemView: View): RecyclerView.ViewHolder(itemView){

        init {
            itemView.findViewById<ImageView>(R.id.iv_image).setOnClickListener { view ->

                val pos = adapterPosition
                if(pos == RecyclerView.NO_POSITION)
                    return@setOnClickListener

                val intent = Intent(view.context, ImageViewActivityShow::class.java)
                val imageList = arrayListOf(ImageInformation(getItem(pos)))
                intent.putExtra("image_list", imageList as Serializable)
                intent.putExtra("position", pos)

                fragment.startActivity(intent)

            }
        }

        fun bind(item: FileInfo?){

            ImageUtils.loadImage(fragment, item?.uri, itemView.findViewById(R.id.iv_image),R.drawable.default_image_icon)

            val ivCancel = itemView.findViewById<ImageView>(R.id.iv_cancel)
            // Unlike the document row, this cancel listener is set again on every bind and removes
            // the item captured at bind time. Resetting it on each bind keeps a reused holder from
            // deleting the item it showed before.
            ivCancel.setOnClickListener {
                fileInfoList.remove(item)

                mListener?.onImageRemoved(itemCount)
                notifyDataSetChanged()
            }
        }
    }

    //utils
    override fun getItemId(position: Int) = position.toLong()

    /**
     * java.net.URL throws MalformedURLException when the string has no protocol or an unknown one,
     * and the catch turns that into false. Only the string is parsed; no connection is opened.
     */
    fun isUrlValid(url: String): Boolean {
        return try {
            URL(url)
            true
        } catch (e: Exception) {
            false
        }
    }

}
