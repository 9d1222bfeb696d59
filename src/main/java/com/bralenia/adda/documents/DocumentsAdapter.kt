/*
 * Lists shared documents in a RecyclerView. Tapping a row opens DownloadFileActivity with the
 * file's name, URL and id, and the more icon opens a rename/delete menu for files the user can
 * edit. Rename and delete are not done here; both are passed to the hosting Activity, which must
 * implement ItemDeleteOrRenameListener. submitList diffs the current items against the new ones
 * with DocumentsFileDiffCallback, replaces the contents and then sends fine-grained change
 * notifications. Menu titles and the uploader label come from LocalizationDB strings.
 */
package com.bralenia.adda.documents

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bralenia.adda.R
import com.bralenia.adda.apartmentaddaactivity.DownloadFileActivity
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.documents.model.DocumentsFile
import com.bralenia.adda.documents.model.DocumentsFileDiffCallback

class DocumentsAdapter(context: Activity) :
    RecyclerView.Adapter<DocumentsAdapter.DocumentsFileViewHolder>() {

    /**
     * The same list instance is kept for the adapter's lifetime; submitList clears and refills it
     * rather than replacing it.
     */
    private val documentsFileList = mutableListOf<DocumentsFile>()
    /**
     * The cast runs at construction, so passing an Activity that does not implement the listener
     * throws ClassCastException immediately.
     */
    private var itemDeleteOrRenameListener: ItemDeleteOrRenameListener =
        context as ItemDeleteOrRenameListener

    private var localizationInstance: LocalizationDB = LocalizationDB.getInstance()

    var context = context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentsFileViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.item_document, parent, false)
        return DocumentsFileViewHolder(view)
    }


    override fun onBindViewHolder(holder: DocumentsFileViewHolder, position: Int) {

        if (position == RecyclerView.NO_POSITION) return

        val documentsFile = documentsFileList?.get(position) ?: return

        holder.bindView(documentsFile)

    }

    override fun getItemCount(): Int = documentsFileList?.size ?: 0

    fun submitList(fileList: List<DocumentsFile>) {

        // calculateDiff runs synchronously here while documentsFileList still holds the old items;
        // the callback gets this same instance, so clearing it first would leave nothing to
        // compare.
        val diffResult = DiffUtil.calculateDiff(
            DocumentsFileDiffCallback(documentsFileList, fileList)
        )
        documentsFileList?.clear()
        documentsFileList?.addAll(fileList)

        // Updates are dispatched only after the list holds the new items, so item counts seen by
        // RecyclerView agree with the notifications.
        diffResult.dispatchUpdatesTo(this)
    }

    inner class DocumentsFileViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private var fileNameView: TextView? = view.findViewById(R.id.file_name)
        var fileUploadBy: TextView? = view.findViewById(R.id.file_upload_by)
        var ivMore: ImageView? = view.findViewById(com.bralenia.adda.embassy.R.id.iv_more)
        var fileImage: ImageView? = view.findViewById(R.id.iv_file)
        private var tvVisibility: TextView? = view.findViewById(R.id.tv_visibility)

        init {
            view.setOnClickListener {
                // The position is read at click time and is NO_POSITION while the row is being
                // removed or laid out, so such clicks are ignored.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    val documentsFile = documentsFileList?.get(adapterPosition)
                    val intent = Intent(context, DownloadFileActivity::class.java)
                    intent.putExtra("filename", documentsFile?.file_original_name)
                    intent.putExtra("fileurl", documentsFile?.file_full_url)
                    // The id is sent as a String, and the activity reads these three extras by
                    // these exact keys.
                    intent.putExtra("file_id", documentsFile?.file_id.toString())

                    context.startActivity(intent)
                }
            }

            ivMore?.setOnClickListener {

                val popupMenu = PopupMenu(view.context, ivMore)

                popupMenu.menuInflater.inflate(R.menu.menu_rename_delete, popupMenu.menu)

                // The menu XML titles are replaced by localized strings looked up by key.
                popupMenu.menu.findItem(R.id.rename)
                    .setTitle(localizationInstance.getString("common_rename"))
                popupMenu.menu.findItem(R.id.delete)
                    .setTitle(localizationInstance.getString("common_delete"))

                popupMenu.setOnMenuItemClickListener { item ->

                    when (item.itemId) {
                        R.id.rename -> renameDocuments(documentsFileList?.get(adapterPosition))
                        R.id.delete -> deleteDocuments(
                            documentsFileList?.get(adapterPosition)?.file_id,
                            adapterPosition
                        )

                    }
                    // Returning true marks the menu click as handled for both items and any other
                    // item.
                    return@setOnMenuItemClickListener true
                }

                popupMenu.show()
            }

        }

        fun bindView(documentsFile: DocumentsFile) {
            // Only editable files show the more icon; GONE also removes the space it would take
            // up.
            if (documentsFile.canEdit()) {
                ivMore?.visibility = View.VISIBLE
            } else {
                ivMore?.visibility = View.GONE
            }

            val fileOriginalName: String = documentsFile.file_original_name
            // Strips only the last extension, so report.final.pdf shows as report.final, and a
            // name with no dot is shown unchanged.
            val fileName = fileOriginalName.substringBeforeLast('.', fileOriginalName)

            fileNameView?.text = fileName

            tvVisibility?.text = documentsFile.file_description

            // Builds the localized by word, then the first name, then a space and the last name
            // only when it is non-null, for example First Last or just First.
            val fileUploadByText = "${localizationInstance.getString("common_by")} " +
                    "${documentsFile.owner_first_name}" +
                    "${if (documentsFile.owner_lastname != null)
                        " ${documentsFile.owner_lastname}" else ""}"

            fileUploadBy?.text = fileUploadByText

            // Every row gets the same unknown-document icon, whatever the file type.
            fileImage?.setImageResource(R.drawable.ic_doc_unknown)
        }

    }

    /**
     * Only forwards the id and position; this adapter's list is left unchanged until a new
     * submitList call.
     */
    private fun deleteDocuments(id: Long?, position: Int) {
        itemDeleteOrRenameListener.onDeleteDocuments(id, position)
    }

    private fun renameDocuments(file: DocumentsFile?) {
        // A null file is dropped here, so the listener's rename callback never receives null from
        // this adapter.
        if(file == null) return
        itemDeleteOrRenameListener.onRenameDocuments(file)
    }

    /**
     * Implemented by the Activity given to the constructor, which carries out the actual delete
     * and rename.
     */
    interface ItemDeleteOrRenameListener {
        fun onDeleteDocuments(fileId: Long?, position: Int)
        fun onRenameDocuments(documentsFile: DocumentsFile?)
    }


}
