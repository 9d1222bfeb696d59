/*
 * Lets the user rename one document. start packs a DocumentsFile into the launching Intent, and
 * setUp reads it back to fill the name field, choose a preview image and wire up the update
 * button. The extension is split off when the screen opens and kept in fileExtension, so the user
 * edits only the base name. The button handler re-attaches the extension before calling
 * DocumentPresenter.renameDocuments. The presenter's callback closes the screen on success;
 * otherwise it shows a localized error and leaves the screen open for another try.
 */
package com.bralenia.adda.documents.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText

import com.google.android.material.textfield.TextInputLayout
import com.bralenia.adda.CustomWidgets.roundedimageview.RoundedImageView
import com.bralenia.adda.R
import com.bralenia.adda.UtilityFunctions.Utilities
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.documents.model.DocumentsFile
import com.bralenia.adda.documents.presenter.DocumentPresenter
import com.bralenia.adda.mvpBaseElements.BaseActivity
import com.bralenia.adda.pojo.GalleryImage
import com.bralenia.adda.utils.FileUtils

class RenameDocumentsActivity: BaseActivity() {

    companion object {
        private const val DOCUMENTS = "documents"

        @JvmStatic
        fun start(context: Context, documentsFile: DocumentsFile?) {
            // The DocumentsFile travels as a parcelable extra under DOCUMENTS, which is the same
            // key setUp reads it back with.
            val starter = Intent(context, RenameDocumentsActivity::class.java)
                .apply {
                    putExtra(DOCUMENTS, documentsFile)
                }
            context.startActivity(starter)
        }
    }

    private var documentsFile: DocumentsFile? = null

    private lateinit var galleryImage: GalleryImage

    /**
     * This stays null when no DocumentsFile was passed, and it is handed to the presenter
     * unchanged.
     */
    private var fileId: Long? = null

    /**
     * This is filled once in setUp and reused on every button press, so repeated saves add the
     * same extension.
     */
    private var fileExtension: String = ""

    private var documentPresenter: DocumentPresenter? = null

    override fun setUp(savedInstanceState: Bundle?) {
        val localizationDB = LocalizationDB.getInstance()
        setTitle(localizationDB.getString("common_rename"))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        documentPresenter = DocumentPresenter(this)

        documentsFile = intent.getParcelableExtra<DocumentsFile>(DOCUMENTS)
        galleryImage = GalleryImage(documentsFile?.file_full_url,
                documentsFile?.file_original_name)
        fileId = documentsFile?.file_id

        val imageName: String = galleryImage.name
        fileExtension = FileUtils.getExtForFileName(imageName)

        // Show the name without its extension; the extension is re-appended on save
        val fileName = imageName.substringBeforeLast('.', imageName)
        findViewById<EditText>(R.id.et_file_name).setText(fileName)

        val imageUrl: String = galleryImage.imageUrl

        // The checks go in order and match substrings of the whole URL, so the first match wins.
        // Only PDF is tested in both cases; the other document types are matched in lowercase
        // only, and any other URL is loaded as an image with empty_photo as its placeholder.
        if (imageUrl.contains(".pdf") || imageUrl.contains(".PDF")) {
            findViewById<RoundedImageView>(R.id.iv_image).setImageResource(R.drawable.ic_pdf)
        } else if (imageUrl.contains(".doc") || imageUrl.contains(".docx") ||
                imageUrl.contains(".ppt") || imageUrl.contains(".txt")) {
            findViewById<RoundedImageView>(R.id.iv_image).setImageResource(R.drawable.ic_word_file)
        } else {
            Utilities.loadImage(this,
                    imageUrl, R.drawable.empty_photo, findViewById<RoundedImageView>(R.id.iv_image), false)
        }

        findViewById<Button>(R.id.btn_action).setOnClickListener {
            var newFileName = findViewById<EditText>(R.id.et_file_name).text.toString()
            // An empty name stops here before the extension is added, so the user can never send
            // just ".pdf".
            if (newFileName.isEmpty()) {
                showErrorMessage(localizationDB.getString("myunit_documents_landing_rename_please_enter_file_name"))
                return@setOnClickListener
            }

            if (fileExtension.isNotEmpty()) {
                // For example, typing "notes" when fileExtension is "pdf" sends "notes.pdf".
                newFileName += ".${fileExtension}"
            }

            documentPresenter?.renameDocuments(fileId, newFileName) { success, _ ->
                if (success) {
                    finish()
                } else {
                    showErrorMessage(localizationDB.getString("common_someting_wrong"))
                }
            }
        }

        findViewById<TextInputLayout>(R.id.til_file_name).hint =
                localizationDB.getString("myunit_documents_landing_rename_file_name")
        findViewById<Button>(R.id.btn_action).text = localizationDB.getString("common_update")

    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_rename_documents
    }


}
