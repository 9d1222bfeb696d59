/*
 * Lists one flat's documents and lets the user add, delete or rename them. Each onStart asks
 * DocumentPresenter for the flat's documents. The callback caches the response, copies its files
 * into mFiles, hands that list to DocumentsAdapter and switches between an empty-state banner and
 * a header, both ending with the admin label. The adapter calls back through
 * ItemDeleteOrRenameListener: delete asks for confirmation in a dialog, has the presenter remove
 * the file, then drops it from mFiles by position and redraws, while rename opens
 * RenameDocumentsActivity. The add button opens UploadDocumentsActivity only once a response has
 * arrived.
 */
package com.bralenia.adda.documents.view

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bralenia.adda.R
import com.bralenia.adda.data.RepositoryFactory
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.documents.DocumentsAdapter
import com.bralenia.adda.documents.model.DocumentsFile
import com.bralenia.adda.documents.model.DocumentsOwnerTenantData
import com.bralenia.adda.documents.presenter.DocumentPresenter
import com.bralenia.adda.helpers.UserDataHelper
import com.bralenia.adda.mvpBaseElements.BaseActivity
import com.bralenia.adda.views.recyclerItemDecorations.SpaceDecoration
import kotlinx.android.synthetic.main.activity_flat_specific_documents.*

class FlatSpecificDocumentsActivity : BaseActivity(), DocumentsAdapter.ItemDeleteOrRenameListener {
    companion object {
        /**
         * Extra key that carries the flat id from start to setUp; its text differs from the
         * constant's name, so both sides must use this constant rather than a literal.
         */
        private const val DOCUMENT_FLAT_ID = "document_file_id"

        @JvmStatic
        fun start(context: Context, flatId: String) {
            val startIntent = Intent(context, FlatSpecificDocumentsActivity::class.java)
            startIntent.putExtra(DOCUMENT_FLAT_ID, flatId)
            context.startActivity(startIntent)
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_flat_specific_documents
    }

    private var documentPresenter: DocumentPresenter? = null
    private var documentsAdapter: DocumentsAdapter? = null
    // Backing list shared by the fetch callback and the delete handler; deletion indexes into it
    // with adapter positions, so it has to match what the adapter shows.
    private val mFiles = ArrayList<DocumentsFile>()


    // Set only by a non-null fetch response; the add button checks isInitialized, so taps before
    // the first response do nothing.
    private lateinit var documentsOwnerTenantData: DocumentsOwnerTenantData
    private lateinit var localizationInstance: LocalizationDB
    private lateinit var mflatID: String
    private var adminLabel = ""

    override fun setUp(savedInstanceState: Bundle?) {
        localizationInstance = LocalizationDB.getInstance()
        title = localizationInstance.getString("myunit_documents_landing_label_documents")
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Falls back to the user's current flat when the intent carries no id.
        mflatID = intent.getStringExtra(DOCUMENT_FLAT_ID) ?: UserDataHelper.currentFlatId
        documentPresenter = DocumentPresenter(this)
        documentsAdapter = DocumentsAdapter(this)

        rv_file_list.addItemDecoration(SpaceDecoration(this, ContextCompat.getColor(this, R.color.notification_list_background), 2f))
        rv_file_list.adapter = documentsAdapter
        fab_add_documents.setOnClickListener {
            if (::documentsOwnerTenantData.isInitialized) {
                UploadDocumentsActivity.newInstance(this, documentsOwnerTenantData, mflatID)
            }
        }

        tv_empty_state_sub_header.text = localizationInstance.getString("myunit_documents_landing_empty_banner_sub_header")
        tv_sub_header.text = localizationInstance.getString("myunit_documents_landing_empty_banner_sub_header")
    }

    override fun onStart() {
        super.onStart()
        // Fetching in onStart rather than setUp reloads the list each time the activity becomes
        // visible again, for example after the upload or rename screens close.
        fetchFlatSpecificFiles(mflatID)
    }


    private fun fetchFlatSpecificFiles(flatID: String) {
        showLoading("")
        documentPresenter?.getFlatSpecificDocumentFilesVer2(flatID) { data, msg ->
            if (!isStarted) return@getFlatSpecificDocumentFilesVer2
            hideLoading()
            if (data == null) {
                showErrorMessage(msg)
                return@getFlatSpecificDocumentFilesVer2
            }
            // A missing documents list counts as empty, so the empty-state banner is shown.
            val files = data.documents ?: emptyList()
            if (data.should_show_add_cta == true) {
                fab_add_documents.visibility = View.VISIBLE
            } else {
                fab_add_documents.visibility = View.GONE
            }

            documentsOwnerTenantData = data
            adminLabel = data.admin_label ?: ""
            mFiles.clear()
            mFiles.addAll(files)
            documentsAdapter?.submitList(mFiles)
            if (mFiles.isEmpty()) {
                // With admin label "Admin", the empty banner reads the localized header, a line
                // break, then "Admin", while the header below reads it as header + " Admin."; a
                // null label becomes an empty string in both.
                tv_empty_state_header.text = localizationInstance.getString("myunit_documents_landing_empty_banner_header") + "\n" + adminLabel
                ll_empty_state.visibility = View.VISIBLE
                ll_header.visibility = View.GONE
            } else {
                tv_header.text = localizationInstance.getString("myunit_documents_landing_empty_banner_header") + " " + adminLabel + "."
                ll_empty_state.visibility = View.GONE
                ll_header.visibility = View.VISIBLE
            }
        }
    }

    override fun onDeleteDocuments(fileId: Long?, position: Int) {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_delete)
        // The transparent window background lets the dialog layout draw its own background, and
        // the window attributes are widened to match the parent.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val layoutParams = dialog.window?.attributes
        layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
        val cancel = dialog.findViewById<TextView>(R.id.tv_cancel)
        cancel.text = localizationInstance.getString("common_cancel")
        val delete = dialog.findViewById<FrameLayout>(R.id.fl_delete)
        val deleteText = dialog.findViewById<TextView>(R.id.tv_delete)
        deleteText.text = localizationInstance.getString("common_delete")
        // This header id comes from a different package's R class, unlike the other views looked
        // up in the dialog.
        dialog.findViewById<TextView>(com.bralenia.adda.embassy.R.id.tv_header).text = localizationInstance.getString("myunit_documents_landing_delete_message")
        cancel.setOnClickListener { dialog.dismiss() }
        delete.setOnClickListener {
            // The list and banner change only after the presenter reports success; on failure a
            // generic localized error is shown, and the dialog is dismissed in both cases.
            documentPresenter?.deleteDocuments(fileId) { success, msg ->
                if (success) {
                    // Removes by the position passed in when delete was requested, which relies on
                    // mFiles still matching the adapter's order at confirmation time.
                    mFiles.removeAt(position)
                    documentsAdapter?.submitList(mFiles)
                    if (mFiles.isEmpty()) {
                        tv_empty_state_header.text = localizationInstance.getString("myunit_documents_landing_empty_banner_header") + "\n" + adminLabel
                        ll_empty_state.visibility = View.VISIBLE
                        ll_header.visibility = View.GONE
                    } else {
                        tv_header.text = localizationInstance.getString("myunit_documents_landing_empty_banner_header") + " " + adminLabel + "."
                        ll_empty_state.visibility = View.GONE
                        ll_header.visibility = View.VISIBLE
                    }
                    // Flags the shared unit data as stale after a successful deletion.
                    RepositoryFactory.myUnitDataRepository.markDataDirty()
                } else {
                    showErrorMessage(localizationInstance.getString("common_someting_wrong"))
                }
                dialog.dismiss()
            }
        }
        dialog.show()
    }

    override fun onRenameDocuments(documentsFile: DocumentsFile?) {
        RenameDocumentsActivity.start(this, documentsFile)
    }
}
