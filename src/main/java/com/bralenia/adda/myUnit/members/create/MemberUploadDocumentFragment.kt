/*
 * Lets the user pick up to six ID or address-proof files for a member, shows them in a list and
 * submits them. Picked files come back from FilePickerActivity as GalleryImage items. They are
 * wrapped in FileInfo and stored in the view model, whose selectedDocuments LiveData decides which
 * panel is visible and what the list holds. Submit asks the view model for a WorkInfo LiveData.
 * When that work finishes with the joined flag set, or when Skip is chosen in the menu, the
 * fragment pops itself and reports to the host activity through UploadDocumentListener. The
 * newInstance factories put the member id, the flat id, and either the newly-added flag or the
 * existing documents into the arguments.
 */
package com.bralenia.adda.myUnit.members.create

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding

import com.bralenia.adda.R
import com.bralenia.adda.UtilityFunctions.ImageManager
import com.bralenia.adda.apartmentaddaactivity.DownloadFileActivity
import com.bralenia.adda.apartmentaddaactivity.FilePickerActivity
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.databinding.FragmentMemberUploadDocumentBinding
import com.bralenia.adda.helpers.FileHelper
import com.bralenia.adda.mvpBaseElements.BaseFragment
import com.bralenia.adda.myUnit.members.create.addChildOrElderly.MemberUploadDocumentAdapter
import com.bralenia.adda.pojo.FileInfo
import com.bralenia.adda.pojo.GalleryImage
import com.bralenia.adda.utils.FileUtils

import java.io.IOException
import java.io.Serializable

class MemberUploadDocumentFragment : BaseFragment(), MemberUploadDocumentAdapter.ItemListener {

    /**
     * Set only between inflateWithViewBinding and destroyViewBinding, so view code reaches it
     * through binding?. and does nothing once it is null.
     */
    private var binding: FragmentMemberUploadDocumentBinding? = null
    private var listener: UploadDocumentListener? = null
    private val localizationDB: LocalizationDB = LocalizationDB.getInstance()
    private val viewModel: MemberUploadDocumentViewModel by viewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement UploadDocumentListener, or this cast throws when the
        // fragment attaches.
        listener = context as UploadDocumentListener
    }

    override fun inflateWithViewBinding(container: ViewGroup?) {
        binding = FragmentMemberUploadDocumentBinding.inflate(layoutInflater, container, false)
    }

    override fun destroyViewBinding() {
        binding = null
    }

    override fun getViewBinding(): ViewBinding? = binding

    override fun onViewReady(view: View) {
        setHasOptionsMenu(true)
        setTitle(localizationDB.getString("myunit_documents_add_upload_documents"))
        val adapter = MemberUploadDocumentAdapter(this)
        binding?.apply {
            tvUploadIdAddressProof.text = localizationDB.getString("myunit_members_upload_id_address_proof")
            tvVerifyMemberDesc.text = localizationDB.getString("myunit_members_verify_members_description")
            tvBtnUpload.text = localizationDB.getString("common_upload")
            tvAddMoreFiles.text = localizationDB.getString("common_add_more_files")
            tvBtnSubmit.text = localizationDB.getString("common_submit")

            rvDocuments.adapter = adapter

            // Tied to the view lifecycle, so the observer goes away with the view. An empty list
            // shows the upload card and a non-empty one shows the list instead.
            viewModel.selectedDocuments.observe(viewLifecycleOwner) { fileList ->
                if (fileList == null) return@observe

                if (fileList.isNotEmpty()) {
                    cvUploadDocuments.visibility = View.GONE
                    llDocumentsList.visibility = View.VISIBLE
                    adapter.submitList(fileList)
                    // With MAX_IMAGES_ALLOWED at 6, five files keep "add more" visible and six
                    // hide it.
                    tvAddMoreFiles.visibility = if (fileList.size < MAX_IMAGES_ALLOWED) View.VISIBLE else View.GONE
                } else {
                    cvUploadDocuments.visibility = View.VISIBLE
                    llDocumentsList.visibility = View.GONE
                }

            }

            tvBtnUpload.setOnClickListener {
                pickFile(it.context)
            }

            tvAddMoreFiles.setOnClickListener {
                pickFile(it.context)
            }

            tvBtnSubmit.setOnClickListener {
                // If submitDocuments returns null, nothing is observed and the tap has no visible
                // effect.
                viewModel.submitDocuments()
                    ?.observe(viewLifecycleOwner, Observer { workInfo ->
                        if (workInfo == null) return@Observer

                        // The spinner shows on every non-null update and hides only once the work
                        // is finished, whether it succeeded, failed or was cancelled.
                        progressBar.visibility = View.VISIBLE
                        if (workInfo.state.isFinished) {
                            progressBar.visibility = View.GONE
                            // The worker sets this flag only on server success, so any other
                            // finished run keeps the user on this screen.
                            val isDocumentsSuccessfullyJoined = workInfo.outputData.getBoolean(
                                MemberLinkDocumentsWorker.IS_DOCUMENTS_JOINED_SUCCESSFULLY, false)

                            if (isDocumentsSuccessfullyJoined) {
                                showSuccessScreen()
                            }
                        }
                    })
            }
        }
    }

    private fun showSuccessScreen() {
        parentFragmentManager.popBackStack()
        // Pops this fragment first, then reports to the host. The first argument is always true
        // here, and a missing newly-added value counts as false.
        listener?.showSuccessScreen(true, viewModel.isMemberNewlyAdded ?: false)
    }

    private fun pickFile(context: Context) {
        val intent = Intent(context, FilePickerActivity::class.java)
        // The current selection, the six-file limit and the PDF type constant go to the picker as
        // extras.
        intent.putExtra("selected_images", viewModel.getSelectedImages() as Serializable)
        intent.putExtra("max_images", MAX_IMAGES_ALLOWED)
        intent.putExtra("allow_word_files", FileHelper.TYPE_PDF)
        startActivityForResult(intent, FILE_PICK_REQ_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == FILE_PICK_REQ_CODE) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                // Each returned GalleryImage is wrapped in a FileInfo, and the whole list goes to
                // the view model in one call.
                val selectedImageList = data.getSerializableExtra("selected_images") as ArrayList<GalleryImage>
                val fileInfoList = arrayListOf<FileInfo>()
                selectedImageList.forEach {
                    fileInfoList.add(FileInfo(it))
                }
                viewModel.setSelectedDocuments(fileInfoList)
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_skip, menu)
        menu.findItem(R.id.menu_skip).title = localizationDB.getString("common_skip")
        // Skip is hidden when the view model says the screen was opened from the awaiting-approval
        // screen.
        menu.findItem(R.id.menu_skip).isVisible = !viewModel.isFromAwaitingApprovalScreen
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_skip) {
            // Skip takes the same exit path as a successful submit.
            showSuccessScreen()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun removeDocument(item: FileInfo) {
        viewModel.removeDocument(item)
    }

    override fun downloadOrOpenFile(item: FileInfo) {
        // Does nothing when the fragment has no activity.
        val context = lifecycleActivity ?: return
        val url = item.uri
        // Network URLs go to DownloadFileActivity; anything else is treated as a local URI or
        // path.
        if (URLUtil.isNetworkUrl(url)) { //it's url
            val intent = Intent(context, DownloadFileActivity::class.java)
            intent.putExtra("filename", item.name)
            intent.putExtra("fileurl", url)
            startActivity(intent)
        } else {
            try { //local url
                val uri = Uri.parse(url)
                // content and file URIs are resolved to a File whose path is opened; other strings
                // are opened as given.
                if ("content" == uri.scheme || "file" == uri.scheme) {
                    val path = ImageManager.getImageFileFromUri(context, uri)!!.absolutePath
                    FileUtils.openFile(path, context)
                } else {
                    FileUtils.openFile(url, context)
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    interface UploadDocumentListener {
        fun showSuccessScreen(isEmailOrPhoneAdded: Boolean, isMemberNewlyAdded: Boolean)
    }

    companion object {
        /**
         * Ties onActivityResult to the picker started in pickFile; results with other request
         * codes go to the superclass.
         */
        private const val FILE_PICK_REQ_CODE = 101
        private const val MAX_IMAGES_ALLOWED = 6

        const val MEMBER_ID = "member_id"
        const val FLAT_ID = "flat_id"
        const val ALREADY_UPLOADED_DOCUMENTS = "already_uploaded_documents"
        const val IS_MEMBER_NEWLY_ADDED = "is_member_newly_added"

        /**
         * Puts the member id, flat id and newly-added flag in the arguments, with no existing
         * documents.
         */
        @JvmStatic
        fun newInstance(memberId: String, flatId: Long, isMemberNewlyAdded: Boolean): Fragment {
            val fragment = MemberUploadDocumentFragment()
            val args = Bundle()
            args.putString(MEMBER_ID, memberId)
            args.putLong(FLAT_ID, flatId)
            args.putBoolean(IS_MEMBER_NEWLY_ADDED, isMemberNewlyAdded)
            fragment.arguments = args
            return fragment
        }

        /**
         * Puts already uploaded documents in the arguments in place of the newly-added flag, which
         * is then absent.
         */
        @JvmStatic
        fun newInstance(memberId: String, alreadyUploadedDocuments: ArrayList<FileInfo>, flatId: Long): Fragment {
            val fragment = MemberUploadDocumentFragment()
            val args = Bundle()
            args.putString(MEMBER_ID, memberId)
            args.putParcelableArrayList(ALREADY_UPLOADED_DOCUMENTS, alreadyUploadedDocuments)
            args.putLong(FLAT_ID, flatId)
            fragment.arguments = args
            return fragment
        }
    }
}
