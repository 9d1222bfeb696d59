/*
 * Shows the message history of a service order and lets the user send a text message with at most
 * one attached image. Messages, the empty state and input visibility come from a
 * ServiceChatViewModel scoped to the host activity. The pending attachment lives in the view
 * model's docsToDisplay list, which is shared by picking, previewing, cancelling and sending. A
 * send with no attachment goes through postServiceChat. Otherwise the list is serialized to JSON
 * and handed to an upload work request, and its result is passed to parseImageResponse.
 */
package com.bralenia.adda.buzzar.addaservices.serviceHistory

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import com.bralenia.adda.R
import com.bralenia.adda.UtilityFunctions.ImageManager
import com.bralenia.adda.UtilityFunctions.ViewUtils
import com.bralenia.adda.apartmentaddaactivity.DownloadFileActivity
import com.bralenia.adda.apartmentaddaactivity.ImageViewActivityShow
import com.bralenia.adda.databinding.FragmentServiceHistoryChatBinding
import com.bralenia.adda.helpers.ImageChooserDialog
import com.bralenia.adda.mvpBaseElements.BaseFragment
import com.bralenia.adda.pojo.FileInfo
import com.bralenia.adda.pojo.GalleryImage
import com.bralenia.adda.pojo.ImageInformation
import com.bralenia.adda.tasks.uploadFiles.UploadUtils
import com.bralenia.adda.utils.ImageUtils
import com.bralenia.adda.utils.JsonUtils
import com.bralenia.adda.utils.dp
import com.bralenia.adda.views.recyclerItemDecorations.DividerItemDecoration

class ServiceHistoryChatFragment : BaseFragment() {
    /**
     * Held only between inflateWithViewBinding and destroyViewBinding, so every later use goes
     * through a null-safe call.
     */
    private var serviceHistoryChatBinding: FragmentServiceHistoryChatBinding? = null
    private val serviceChatAdapter= ServiceChatAdapter(this)
    /**
     * Scoped to the activity, so this fragment and its host share one instance, including
     * docsToDisplay and serviceOrder.
     */
    private val serviceChatViewModel: ServiceChatViewModel by activityViewModels()

    public override fun destroyViewBinding() {
        serviceHistoryChatBinding = null
    }

    override fun inflateWithViewBinding(container: ViewGroup?) {
        serviceHistoryChatBinding = FragmentServiceHistoryChatBinding.inflate(layoutInflater, container, false)
    }

    override fun getViewBinding(): ViewBinding? {
        return serviceHistoryChatBinding
    }

    override fun onViewReady(view: View) {
        serviceHistoryChatBinding?.apply {
            serviceChatViewModel.getServiceChatMessages().observe(viewLifecycleOwner, {
                serviceChatAdapter.setArrayList(it)
                // Posting delays the scroll until the RecyclerView has handled the new list, so
                // the last message ends up in view.
                rvServiceChat.post {
                    rvServiceChat.layoutManager?.scrollToPosition(it.size - 1)
                }
                // Runs on every emission of the message list, not only the first one.
                serviceChatViewModel.updateChatCount()
            })

            serviceChatViewModel.getEmptyState().observe(viewLifecycleOwner, {
                emptyState.isVisible = it
            })

            emptyState.setMessage("No Message History Found")
            emptyState.setBackgroundColor(Color.TRANSPARENT)
            emptyState.hideLoading()

            serviceChatViewModel.enterCommentVisibility().observe(viewLifecycleOwner, { result ->
                llEnterComment.isVisible = result
            })

            rvServiceChat.addItemDecoration(DividerItemDecoration(16f.dp()))
            rvServiceChat.adapter = serviceChatAdapter
            ivSubmit.setOnClickListener {
                val message = etEnterMessage.text

                // Only empty text is blocked, so a message made of spaces is still sent.
                if (message.isNullOrEmpty()) {
                    etEnterMessage.error = "Please Enter Message"
                    return@setOnClickListener
                }

                // With no attachment, plain text is posted directly. With one attachment, the text
                // and the file list travel together in a single upload.
                if (serviceChatViewModel.docsToDisplay.size == 0) {
                    serviceChatViewModel.postServiceChat(etEnterMessage.text.toString())
                } else {

                    // The list is serialized here, before resetChatItems clears it a few lines
                    // below, so the upload keeps its own copy of the attachment data.
                    val json = JsonUtils.gsonAdapter.toJson(serviceChatViewModel.docsToDisplay)

                    UploadUtils.serviceHistoryChatMessage(serviceChatViewModel.serviceOrder?.serviceReqId,
                            etEnterMessage.text.toString(), json).observe(viewLifecycleOwner) { workInfo ->
                        if (workInfo != null && workInfo.state.isFinished) {
                            val result = workInfo.outputData.getString(
                                    "key_result") ?: ""
                            serviceChatViewModel.parseImageResponse(result)
                        }
                    }
                }

                // The input is reset as soon as sending starts, without waiting for the upload to
                // finish.
                resetChatItems()
            }

            ivAttachImage.setOnClickListener {
                // Clearing docsToDisplay, through cancel or after a send, is what allows another
                // image to be attached.
                if (serviceChatViewModel.docsToDisplay.size < 1) {
                    ImageChooserDialog(this@ServiceHistoryChatFragment, 1)
                } else {
                    showErrorMessage("Can only select one image")
                }
            }

            ivCancel.setOnClickListener {
                serviceChatViewModel.docsToDisplay.clear()
                flAttachedImage.visibility = View.GONE
            }

            ivAttachedImage.setOnClickListener {

                // Index 0 exists only while the preview is visible, because handleFilePick adds an
                // entry before it shows flAttachedImage.
                val fileInfo = serviceChatViewModel.docsToDisplay[0]
                val intent = Intent(it.context, ImageViewActivityShow::class.java)
                intent.putExtra("image_list", arrayListOf(ImageInformation(fileInfo)))
                intent.putExtra("position", 0)
                startActivity(intent)
            }
        }

        serviceChatAdapter.setListener(object : ServiceChatAdapter.ItemClickListener {

            override fun onImageClick(fileName: String, fileUrl: String, fileType: String) {
                val imageInformation = ImageInformation(fileName, fileType, fileUrl)
                val intent = Intent(context, ImageViewActivityShow::class.java)
                intent.putExtra("image_list", arrayListOf(imageInformation))
                intent.putExtra("position", 0)
                startActivity(intent)
            }

            override fun onOtherAttachClick(fileName: String, fileUrl: String, fileId: String) {
                val intent = Intent(context, DownloadFileActivity::class.java)
                intent.putExtra("filename", fileName)
                intent.putExtra("fileurl", fileUrl)
                intent.putExtra("file_id", fileId)
                startActivity(intent)
            }
        })

    }

    @SuppressLint("CheckResult")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // Every returned image is added. If several come back, all of them join docsToDisplay,
            // but the preview shows only the first.
            ImageManager.getImages(data, lifecycleActivity).forEach {
                handleFilePick(it)
            }
        }
    }

    private fun handleFilePick(file: GalleryImage) {

        serviceChatViewModel.docsToDisplay.add(FileInfo(file))
        serviceHistoryChatBinding?.flAttachedImage?.apply {
            visibility = View.VISIBLE
        }
        serviceHistoryChatBinding?.ivAttachedImage?.apply {
            // The preview always loads entry 0, so a later pick does not change what is shown.
            ImageUtils.loadImage(this@ServiceHistoryChatFragment, serviceChatViewModel.docsToDisplay[0].uri, this, R.drawable.default_image_icon)
        }
    }

    private fun resetChatItems() {

        serviceHistoryChatBinding?.apply {
            etEnterMessage.setText("")
            ViewUtils.hideKeyboard(etEnterMessage)
            flAttachedImage.visibility = View.GONE
            // Clears the shared attachment list so that the next message starts with no file.
            serviceChatViewModel.docsToDisplay.clear()
        }
    }
}
