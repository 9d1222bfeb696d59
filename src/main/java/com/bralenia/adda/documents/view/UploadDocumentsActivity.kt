/*
 * Lets a resident pick up to six files, choose who may see them and hand them to a background
 * upload service. setUp opens FilePickerActivity straight away. onActivityResult copies the
 * returned list into selectedImages, which the adapter shows, and closes the screen while nothing
 * has been picked yet. The submit button checks the visibility choice, builds an "info" JSON form
 * field and starts ImageUploadIntentService. The outcome comes back as a "broadcast_uploaded"
 * local broadcast, which opens the success screen or shows an error dialog; the receiver is
 * registered in setUp and unregistered in onDestroy.
 */
package com.bralenia.adda.documents.view

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Typeface
import android.os.Bundle
import android.text.style.StyleSpan
import android.view.View

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.binaryfork.spanny.Spanny
import com.google.gson.JsonObject
import com.bralenia.adda.R
import com.bralenia.adda.UtilityFunctions.LabelsHelper
import com.bralenia.adda.UtilityFunctions.dialog.ADDADialog
import com.bralenia.adda.apartmentaddaactivity.FilePickerActivity
import com.bralenia.adda.data.RepositoryFactory
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.documents.ImagesFileAdapter
import com.bralenia.adda.documents.model.DocumentsOwnerTenantData
import com.bralenia.adda.helpers.FileHelper
import com.bralenia.adda.helpers.UrlHelper
import com.bralenia.adda.helpers.UserDataHelper
import com.bralenia.adda.mvpBaseElements.BaseActivity
import com.bralenia.adda.pojo.GalleryImage
import com.bralenia.adda.tasks.ImageUploadIntentService

import kotlinx.android.synthetic.main.activity_upload_documents.*

import timber.log.Timber

class UploadDocumentsActivity : BaseActivity(), ImagesFileAdapter.OnItemClickListener {

    /**
     * True when the owners or others text is non-empty; it decides whether the visibility
     * checkboxes are shown and whether isValid demands one of them.
     */
    private var shouldShowCheckBox: Boolean = false
    /**
     * Starts as "" and becomes "owner_only" or "all" from the checkboxes; it is sent as the
     * "visibility" property, so it stays "" when the checkboxes are hidden.
     */
    private var visibility: String? = null
    private lateinit var localizationInstance: LocalizationDB
    // Closes the screen when the picker comes back without any selected file
    private var finishActivity = true
    /**
     * Passed as "max_images" on every picker launch, both in setUp and in onItemClick.
     */
    private val MAX_IMAGES_ALLOWED = 6
    /**
     * Request code that onActivityResult matches to accept the picker's list.
     */
    private val REQUEST_BOTTOM_SHEET = 1100
    /**
     * Shared selection: it is passed to the picker, replaced by each picker result, shown by
     * imagesFileAdapter and sent to the service as "file_uris".
     */
    private val selectedImages = ArrayList<GalleryImage>()
    private lateinit var imagesFileAdapter: ImagesFileAdapter

    companion object {
        private const val DOCUMENTS_DATA = "documents_data"
        private const val FLAT_ID = "flat_id"

        @JvmStatic
        fun newInstance(context: Context, documentsOwnerTenantData: DocumentsOwnerTenantData, flatId: String) {
            val intent = Intent(context, UploadDocumentsActivity::class.java).apply {
                putExtra(FLAT_ID, flatId)
                putExtra(DOCUMENTS_DATA, documentsOwnerTenantData)
            }
            context.startActivity(intent)
        }
    }

    /**
     * A missing "success" extra counts as failure; on failure "message" may be null and the dialog
     * gets an empty neutral button.
     */
    private val uploadFilesReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            hideLoading()
            if (intent.getBooleanExtra("success", false)) {
                RepositoryFactory.myUnitDataRepository.markDataDirty()
                DocUploadSuccessActivity.startActivity(this@UploadDocumentsActivity)
                // Closes this screen after launching the success screen, so back navigation does
                // not return to the finished form.
                finish()
            } else {
                val message: String? = intent.getStringExtra("message")
                ADDADialog(this@UploadDocumentsActivity).setHeader(localizationInstance.getString("common_error")).setBodyText(message)
                        .setPositive(localizationInstance.getString("common_ok")).setNeutral("").build().show()
            }
        }
    }

    override fun getLayoutRes(): Int = R.layout.activity_upload_documents

    override fun setUp(savedInstanceState: Bundle?) {
        localizationInstance = LocalizationDB.getInstance()
        title = localizationInstance.getString("myunit_documents_add_upload_documents")
        // Registering before the early return below keeps it paired with the unregister in
        // onDestroy even when the screen closes at once.
        LocalBroadcastManager.getInstance(this).registerReceiver(uploadFilesReceiver,
                IntentFilter("broadcast_uploaded"))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Without the parcelable the screen closes and no views are set up.
        val documentsOwnerTenantData = intent.getParcelableExtra(DOCUMENTS_DATA) as DocumentsOwnerTenantData? ?: run {
            finish()
            return
        }
        // Falls back to UserDataHelper.currentFlatId when the caller gave no flat id.
        val flatId = intent.getStringExtra(FLAT_ID) ?: UserDataHelper.currentFlatId
        val owners = documentsOwnerTenantData.owners ?: ""
        val others = documentsOwnerTenantData.others ?: ""
        val othersLabel = documentsOwnerTenantData.others_label ?: ""
        val allOwnersLabel = documentsOwnerTenantData.all_owners_label ?: ""
        val adminLabel = documentsOwnerTenantData.admin_label ?: ""
        val allMembersLabel = documentsOwnerTenantData.all_members_label ?: ""

        // The heading text is followed by the admin label in bold and then the localized "and".
        tv_info.text = Spanny("${localizationInstance.getString("myunit_documents_add_heading_upload_files")} ").append(adminLabel, StyleSpan(Typeface.BOLD)).append(" ${localizationInstance.getString("common_and")}")
        imagesFileAdapter = ImagesFileAdapter(this, selectedImages)
        // Example: owners "" and others "" give false, so every visibility view is hidden, isValid
        // never blocks and visibility is sent as "".
        shouldShowCheckBox = owners.isNotEmpty() || others.isNotEmpty()
        visibility = ""
        if (!shouldShowCheckBox) {
            tv_info.visibility = View.GONE
            cb_all_owners.visibility = View.GONE
            cb_all_unit_members.visibility = View.GONE
            cl_all_owners.visibility = View.GONE
            cl_members.visibility = View.GONE
        } else {
            tv_label_others.text = "$othersLabel : "
            cb_all_owners.text = allOwnersLabel
            cb_all_unit_members.text = allMembersLabel
            tv_label_owner.text = "${LabelsHelper.ownerLabel} : "

            tv_info.visibility = View.VISIBLE
            cb_all_owners.visibility = View.VISIBLE
            cb_all_unit_members.visibility = View.VISIBLE
            cl_all_owners.visibility = View.VISIBLE
            cl_members.visibility = View.VISIBLE
            tv_all_owners.text = owners
            tv_owners.text = owners
            tv_others.text = others
        }
        // The two checkboxes act as a radio pair: checking one unchecks the other. Unchecking
        // leaves visibility at its last value, but isValid then blocks submit until one is checked
        // again.
        cb_all_owners.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                cb_all_unit_members.isChecked = false
                visibility = "owner_only"
            }
        }

        cb_all_unit_members.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                cb_all_owners.isChecked = false
                visibility = "all"
            }
        }
        rvImages.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        rvImages.adapter = imagesFileAdapter

        // The picker opens immediately; its result decides whether this screen stays open.
        val intent = Intent(this, FilePickerActivity::class.java)
        intent.putExtra("selected_images", selectedImages)
        intent.putExtra("max_images", MAX_IMAGES_ALLOWED)
        intent.putExtra("allow_word_files", FileHelper.TYPE_PDF + FileHelper.TYPE_DOC + FileHelper.TYPE_EXCEL)
        startActivityForResult(intent, REQUEST_BOTTOM_SHEET)

        btn_action.setOnClickListener {
            if (isValid()) {
                val uploadCount = selectedImages.size
                if (uploadCount > 0) {
                    // The single form field "info" sits at index 0, matching "json_data_position"
                    // 0 below.
                    val formParameters = arrayOf("info")
                    val josnInfo = JsonObject().apply {
                        addProperty("case", "add")
                        addProperty("flat_id", flatId)
                        // fileIds is sent as the string "[]", not as a JSON array.
                        addProperty("fileIds", "[]")
                        addProperty("visibility", visibility)
                    }
                    val formParameterValues = arrayOf(josnInfo.toString())
                    val uploadIntentService = Intent(this, ImageUploadIntentService::class.java).apply {
                        putExtra("form_parameters", formParameters)
                        putExtra("form_paramerter_values", formParameterValues)
                        putExtra("json_data_position", 0)
                        putExtra("file_uris", selectedImages)
                        putExtra("url", UrlHelper.getInstance().myFlatDocuments)
                        putExtra("file_type", "image")
                        putExtra("file_page", "flatSpecificResidentsUpload")
                    }
                    startService(uploadIntentService)
                    Timber.d("upload Count %d", selectedImages.size)
                    showMessage(localizationInstance.getString("myunit_documents_uploading_file_check_notification_progress"))
                    // The loading view stays up until uploadFilesReceiver calls hideLoading.
                    showLoading(localizationInstance.getString("myunit_documents_upload_posting"))
                } else {
                    showErrorMessage(localizationInstance.getString("myunit_documents_upload_please_select_document_first"))
                }
            }
        }
        btn_action.text = localizationInstance.getString("common_submit")

    }

    /**
     * Fails only when the checkboxes are shown and neither is checked; with the checkboxes hidden
     * any state passes.
     */
    private fun isValid(): Boolean {
        if (!cb_all_owners.isChecked && !cb_all_unit_members.isChecked && shouldShowCheckBox) {
            showErrorMessage(localizationInstance.getString("myunit_documents_add_error_visbility"))
            return false
        }
        return true
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(uploadFilesReceiver)
        super.onDestroy()
    }

    /**
     * A cancelled result or another request code still reaches the finishActivity check. Example:
     * cancelling the first pick leaves finishActivity true, so the screen closes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_BOTTOM_SHEET) {
                if (data != null) {
                    // Replaces the list instead of appending, because the picker received the
                    // current selection and returns the whole new one.
                    val returnValue = data.getSerializableExtra("selected_images") as ArrayList<GalleryImage>
                    selectedImages.clear()
                    selectedImages.addAll(returnValue)
                    // Once any file has been picked, the screen stays open for the rest of its
                    // life, even if a later pick returns empty or is cancelled.
                    if (returnValue.isNotEmpty()) {
                        finishActivity = false
                    }
                }
                // The adapter is refreshed even when no data came back, so it always shows the
                // current list.
                imagesFileAdapter.setAdapter(selectedImages)
            }
        }
        if (finishActivity) {
            finish()
        }
    }

    /**
     * Tapping an item reopens the picker with the current selection and the same limit and file
     * types as setUp.
     */
    override fun onItemClick() {
        val intent = Intent(this, FilePickerActivity::class.java)
        intent.putExtra("selected_images", selectedImages)
        intent.putExtra("max_images", MAX_IMAGES_ALLOWED)
        intent.putExtra("allow_word_files", FileHelper.TYPE_PDF + FileHelper.TYPE_DOC + FileHelper.TYPE_EXCEL)
        startActivityForResult(intent, REQUEST_BOTTOM_SHEET)
    }
}
