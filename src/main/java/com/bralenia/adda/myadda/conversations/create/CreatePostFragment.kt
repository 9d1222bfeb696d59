/*
 * Builds the screen for writing or editing a community post, with a topic, a message, a visibility
 * choice, tagged neighbours and up to five attachments. All of this state lives in a
 * CreatePostViewModel shared with the host activity. onViewReady sets up LiveData observers that
 * push that state into the views, and click listeners that send the user's choices back to the
 * view model. File picking and neighbour tagging leave through startActivityForResult and return
 * through onActivityResult, which passes the results to the view model. The menu action validates
 * the fields and calls processPost, and the view model's completion event finishes the activity.
 */
package com.bralenia.adda.myadda.conversations.create

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.binaryfork.spanny.Spanny
import com.bralenia.adda.R
import com.bralenia.adda.UtilityFunctions.KeyboardUtils
import com.bralenia.adda.UtilityFunctions.LabelsHelper
import com.bralenia.adda.UtilityFunctions.StringUtils
import com.bralenia.adda.UtilityFunctions.Utilities
import com.bralenia.adda.UtilityFunctions.dialog.DialogUtils
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.data.user.UserData
import com.bralenia.adda.data.observeEvent
import com.bralenia.adda.helpers.ADDAPermissionHelper
import com.bralenia.adda.helpers.FileHelper
import com.bralenia.adda.listadapters.RemovableDocumentAdapter
import com.bralenia.adda.mvpBaseElements.BaseFragment
import com.bralenia.adda.myadda.conversations.tagNeighbours.NeighbourInfo
import com.bralenia.adda.myadda.conversations.tagNeighbours.SearchSelectNeighboursActivity
import com.bralenia.adda.pojo.FileInfo
import com.bralenia.adda.utils.ColorUtils
import com.bralenia.adda.utils.ImageUtils
import com.bralenia.adda.utils.setRightDrawable
import java.io.File

class CreatePostFragment : BaseFragment(){

    /**
     * Request codes that tell results apart in onActivityResult and onRequestPermissionsResult, so
     * each must be distinct within this fragment.
     */
    companion object {
        private const val REQUEST_WRITE_PERMISSION = 1
        private const val REQ_CODE_PICK_FILE = 101
        private const val REQ_CODE_SELECTED_NEIGHBOURS = 120
    }

    /**
     * Scoped to the host activity, so the state survives recreation of this fragment's view and is
     * shared with anything else using the same activity's view model.
     */
    private val viewModel: CreatePostViewModel by activityViewModels()

    /**
     * Created in onViewReady, and any earlier access throws. It shows viewModel.docsToDisplay
     * directly, so changes to that list appear only after notifyDataSetChanged.
     */
    private lateinit var docsAdapter: RemovableDocumentAdapter
    private val localizationDB = LocalizationDB.getInstance()

    /**
     * Set to true once a topicPost arrives and read by onCreateOptionsMenu to label the action
     * save instead of post. Nothing here resets it to false.
     */
    private var isInEditPostMode = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_create_post, container, false)
    }

    override fun onViewReady(view: View) {
        requireView().findViewById<TextView>(R.id.tv_visibility_btn).hint = localizationDB.getString("community_select_visibility")
        requireView().findViewById<EditText>(R.id.et_topic).hint = localizationDB.getString("community_topic")
        requireView().findViewById<EditText>(R.id.et_post_description).hint = localizationDB.getString("community_write_your_message_here")
        requireView().findViewById<TextView>(R.id.tv_tag_neighbor).text = localizationDB.getString("community_tag_neighbour")
        requireView().findViewById<TextView>(R.id.tv_label_attachment).text = localizationDB.getString("common_attachment")
        // Without this call onCreateOptionsMenu is never invoked, and the post action would not
        // exist.
        setHasOptionsMenu(true)
        // The adapter wraps the view model's list rather than a copy, so attachments picked
        // earlier reappear when the view is rebuilt.
        docsAdapter = RemovableDocumentAdapter(this, viewModel.docsToDisplay)
        requireView().findViewById<RecyclerView>(R.id.listDocs).adapter = docsAdapter

        // Each observer is bound to viewLifecycleOwner so it detaches in onDestroyView, and each
        // skips null values.
        viewModel.title.observe(viewLifecycleOwner, Observer {data ->
            data ?: return@Observer
            setTitle(data)
        })

        viewModel.selectVisibilityState.observe(viewLifecycleOwner, Observer {data ->
            data ?: return@Observer
            requireView().findViewById<TextView>(R.id.tv_visibility_btn).isEnabled = data
        })

        viewModel.topicPost.observe(viewLifecycleOwner, Observer {data ->
            data ?: return@Observer
            setTopicDescriptionData(data.topic, data.formattedText)
            // An existing post is being shown, so the menu is rebuilt to say save.
            changeOptionMenuToSave()
        })

        viewModel.user.observe(viewLifecycleOwner, Observer {data ->
            data ?: return@Observer
            setUserData(data)
        })

        viewModel.discussionText.observe(viewLifecycleOwner, Observer {data ->
            data ?: return@Observer
            requireView().findViewById<EditText>(R.id.et_post_description).setText(data)
        })

        viewModel.isApiInProgress.observe(viewLifecycleOwner, Observer {data ->
            data ?: return@Observer
            requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = if (data) VISIBLE else GONE
        })

        // Only hides the attachment area when the last document is removed. Showing it again goes
        // through isToShowAttachmentView.
        docsAdapter.setListener(object : RemovableDocumentAdapter.ImageListListener{
            override fun onImageRemoved(size: Int) {
                if(size == 0){
                    requireView().findViewById<View>(R.id.layout_rv_attachments).visibility = GONE
                }
            }
        })

        viewModel.isToShowAttachmentView.observe(viewLifecycleOwner, Observer {data ->
            data ?: return@Observer
            requireView().findViewById<View>(R.id.layout_rv_attachments).visibility = if (data) VISIBLE else GONE
        })

        requireView().findViewById<TextView>(R.id.tv_visibility_btn).setOnClickListener {
            // With no filters loaded there is nothing to choose, so the tap is ignored.
            if(viewModel.forumPostFilterList.isEmpty())return@setOnClickListener
            //Show select dialog fragment here
            SelectVisibilityDialogFragment.newInstance().show(childFragmentManager,
                localizationDB.getString("community_select_visibility"))
        }

        viewModel.selectedFilter.observe(viewLifecycleOwner, Observer {data ->
            data ?: return@Observer
            // The literal "All Members" and the owner label are mapped to localized strings. Any
            // other filter text is shown unchanged.
            if (data.text == "All Members") {
                requireView().findViewById<TextView>(R.id.tv_visibility_btn).text = localizationDB.getString("community_all_owners_and_tenants")
            }else if(data.text == LabelsHelper.ownerLabel){
                requireView().findViewById<TextView>(R.id.tv_visibility_btn).text = localizationDB.getString("common_owners_only")
            }else {
                requireView().findViewById<TextView>(R.id.tv_visibility_btn).text = data.text
            }
            // The tag-neighbours row becomes visible only after some visibility filter is
            // selected. Its click handler also needs that filter.
            requireView().findViewById<LinearLayout>(R.id.ll_tag_neighbours).visibility = VISIBLE
        })

        // isDisabled is used without a null check, unlike the other observers. This only switches
        // styling, while whether the button is clickable comes from selectVisibilityState.
        viewModel.selectVisibilityDisableView.observe(viewLifecycleOwner, Observer {isDisabled ->
            if(isDisabled)disableVisibilityView() else enableVisibilityView()
        })

        requireView().findViewById<FrameLayout>(R.id.fl_file_picker).setOnClickListener {
            pickFile()
        }

        requireView().findViewById<LinearLayout>(R.id.ll_tag_neighbours).setOnClickListener {
            // The current selection is passed along so the neighbour picker can start from it. The
            // result returns under REQ_CODE_SELECTED_NEIGHBOURS.
            val selectedFilter = viewModel.selectedFilter.value ?: return@setOnClickListener
            SearchSelectNeighboursActivity.startForResult(this@CreatePostFragment, selectedFilter, viewModel.selectedNeighbourList.value, REQ_CODE_SELECTED_NEIGHBOURS)
        }

        viewModel.selectedNeighbourList.observe(viewLifecycleOwner, Observer {selectedNeighboursList ->
            selectedNeighboursList ?: return@Observer
            // Only a non-empty list reaches getTaggedNeighboursName, which reads index 0. An empty
            // list restores the placeholder text, grey colour and default icon.
            if(selectedNeighboursList.isNotEmpty()){
                requireView().findViewById<LinearLayout>(R.id.ll_tag_neighbours).background = ContextCompat.getDrawable(view.context, R.drawable.shape_rect_rounded_white_four_6dp)
                requireView().findViewById<TextView>(R.id.tv_tag_neighbor).text = getTaggedNeighboursName(selectedNeighboursList)
                requireView().findViewById<TextView>(R.id.tv_tag_neighbor).setTextColor(ColorUtils.getColor(R.color.black))
                requireView().findViewById<ImageView>(R.id.iv_at_the_rate).setImageResource(R.drawable.ic_at_the_rate_black)
            }else{
                requireView().findViewById<LinearLayout>(R.id.ll_tag_neighbours).background = ContextCompat.getDrawable(view.context, R.drawable.shape_rect_rounded_solid_white_four_6dp)
                requireView().findViewById<TextView>(R.id.tv_tag_neighbor).text = localizationDB.getString("community_tag_neighbour")
                requireView().findViewById<TextView>(R.id.tv_tag_neighbor).setTextColor(ColorUtils.getColor(R.color.disabled_text))
                requireView().findViewById<ImageView>(R.id.iv_at_the_rate).setImageResource(R.drawable.ic_at_the_rate)
            }
        })

        // Closing the activity ends the screen once the view model reports that the post was
        // processed.
        viewModel.isPostProcessCompleted.observeEvent(viewLifecycleOwner) {
            lifecycleActivity?.finish()
        }
    }

    private fun disableVisibilityView() {
        requireView().findViewById<TextView>(R.id.tv_visibility_btn).setBackgroundResource(R.drawable.shape_bg_rect_rounded_greyish)
        requireView().findViewById<TextView>(R.id.tv_visibility_btn).setTextColor(ColorUtils.getColor(R.color.silver_chalice))
        requireView().findViewById<TextView>(R.id.tv_visibility_btn).setRightDrawable(0)
    }

    private fun enableVisibilityView() {
        requireView().findViewById<TextView>(R.id.tv_visibility_btn).setBackgroundResource(R.drawable.post_visibility_bg)
        requireView().findViewById<TextView>(R.id.tv_visibility_btn).setTextColor(ColorUtils.getColor(R.color.create_post_visibility_text))
        requireView().findViewById<TextView>(R.id.tv_visibility_btn).setRightDrawable(R.drawable.ic_arrow_down_select_visibility)
    }

    /**
     * Rebuilding the menu makes onCreateOptionsMenu read the new mode.
     */
    private fun changeOptionMenuToSave() {
        isInEditPostMode = true
        lifecycleActivity?.invalidateOptionsMenu()
    }

    private fun setTopicDescriptionData(topic: String?, description: String?) {
        requireView().findViewById<EditText>(R.id.et_topic).setText(topic)
        requireView().findViewById<EditText>(R.id.et_post_description).setText(description)
    }

    private fun setUserData(user: UserData) {
        requireView().findViewById<TextView>(R.id.tv_owner_name).text = user.fullName
        ImageUtils.loadImage(this, user.profileImage, requireView().findViewById(R.id.iv_owner_pic),
            R.drawable.image_person_default,
            R.drawable.image_person_default, true)
    }

    /**
     * Cancelled results, or results with no data, for the two known codes are dropped silently.
     * Other codes go to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when(requestCode){
            REQ_CODE_PICK_FILE -> {
                if (resultCode == RESULT_OK && data != null) {
                    handleFilePick(data)
                }
            }
            REQ_CODE_SELECTED_NEIGHBOURS ->{
                if (resultCode == RESULT_OK && data != null) {
                    handleSelectedNeighbours(data)
                }
            }
            else-> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * If the extra is missing, the current selection is kept.
     */
    private fun handleSelectedNeighbours(data: Intent) {
        val selectedNeighboursList: ArrayList<NeighbourInfo>? =
            data.getParcelableArrayListExtra("selected_neighbours_list")
        if(selectedNeighboursList != null){
            viewModel.setSelectedNeighbourList(selectedNeighboursList)
        }
    }

    /**
     * Builds a label from the first neighbour's trimmed name plus a count of the others. For
     * example, three entries whose first name is "X " give "X & 2 " followed by common_other or
     * common_other_many, depending on isPluralQuantity(2). A single entry gives just the trimmed
     * name. The caller must pass a non-empty list.
     */
    private fun getTaggedNeighboursName(selectedNeighboursList: java.util.ArrayList<NeighbourInfo>): String {
        var names = selectedNeighboursList[0].name.trim()
        if(selectedNeighboursList.size > 1){
            val pluralQuantity = StringUtils.isPluralQuantity(selectedNeighboursList.size - 1)
            var neighborLabel = localizationDB.getString("common_other")
            if(pluralQuantity){
                neighborLabel = localizationDB.getString("common_other_many")
            }
            names = names + " & " + (selectedNeighboursList.size -1) + " " + neighborLabel
        }
        return names
    }


    /**
     * Each guard returns silently: no URI, no attached activity, an unknown MIME type, or a URI
     * that FileHelper cannot turn into a File. Only videos get a visible rejection.
     */
    private fun handleFilePick(data: Intent) {
        val contentUri = data.data ?: return
        val activity = lifecycleActivity ?: return
        val mimeTypeLoaded: String = activity.contentResolver.getType(contentUri) ?: return

        if (mimeTypeLoaded.startsWith("video/")) {
            Toast.makeText(activity, localizationDB.getString("community_video_can_not_attached"), Toast.LENGTH_SHORT).show()
            return
        }
        val file: File = FileHelper.getFileFromUri(activity, contentUri) ?: return
        // The list is changed first, then the attachment area is shown, then the adapter is
        // refreshed, so the area never opens onto a stale list.
        viewModel.docsToDisplay.add(FileInfo(file))
        viewModel.showAttachmentView()
        docsAdapter.notifyDataSetChanged()
    }

    /**
     * Runs again after each invalidateOptionsMenu. The title is a coloured span, and its text
     * switches to save in edit mode.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.create_post, menu)
        var content = Spanny(localizationDB.getString("common_post"), ForegroundColorSpan(ColorUtils.getColor(R.color.create_post_action_text)))
        if(isInEditPostMode){
            content = Spanny(localizationDB.getString("common_save"), ForegroundColorSpan(ColorUtils.getColor(R.color.create_post_action_text)))
        }
        menu.findItem(R.id.post).title=  content
    }

    /**
     * Both fields are trimmed before being sent. The super result is returned even for the post
     * item, so this method never reports the click as consumed itself.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            R.id.post -> {
                if(validate()) {
                    viewModel.processPost(
                        requireView().findViewById<EditText>(R.id.et_topic).text.toString().trim(),
                        requireView().findViewById<EditText>(R.id.et_post_description).text.toString().trim()
                    )
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The checks run in order and only the first failure is shown. The visibility check applies
     * only while its button is enabled, so a disabled visibility choice never blocks submission.
     */
    private fun validate(): Boolean {
        val tvVisibilityBtn = requireView().findViewById<TextView>(R.id.tv_visibility_btn)
        if(tvVisibilityBtn.isEnabled && tvVisibilityBtn.text.toString().isEmpty()){
            showErrorMessage(localizationDB.getString("common_please_select_visibility"))
            return false
        }

        if(requireView().findViewById<EditText>(R.id.et_topic).text.toString().trim().isEmpty()){
            showErrorMessage(localizationDB.getString("community_please_mention_topic"))
            return false
        }

        if(requireView().findViewById<EditText>(R.id.et_post_description).text.toString().trim().isEmpty()){
            showErrorMessage(localizationDB.getString("community_please_write_your_message"))
            return false
        }

        return true
    }

    /**
     * Permission is checked before the attachment limit, so without permission the limit is never
     * reached. With five or more documents the chooser is not opened.
     */
    private fun pickFile() {
        if (Utilities.isPermitted(lifecycleActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            if(viewModel.docsToDisplay.size >= 5){
                showErrorMessage(localizationDB.getString("community_select_upto_5_attachments"))
            }else{
                startActivityForResult(
                    FileHelper.chooserIntent(
                        FileHelper.TYPE_IMAGE, FileHelper.TYPE_DOC, FileHelper.TYPE_PDF,
                        FileHelper.TYPE_PPT, FileHelper.TYPE_EXCEL, FileHelper.TYPE_TEXT, FileHelper.TYPE_ARCHIVE
                    ), REQ_CODE_PICK_FILE
                )
            }
        } else {
            // The answer arrives in onRequestPermissionsResult under REQUEST_WRITE_PERMISSION.
            ADDAPermissionHelper.requestPermission(
                this, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                localizationDB.getString("common_please_provide_permission_access_storage"), REQUEST_WRITE_PERMISSION
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            // An empty grantResults array counts as a denial. On a grant, pickFile runs again, so
            // the five-attachment limit still applies.
            REQUEST_WRITE_PERMISSION -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                pickFile()
            } else {
                lifecycleActivity?.let { DialogUtils.showOkDialog(it,
                    localizationDB.getString("common_please_grant_access_attach_file")) }
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onDestroyView() {
        // The keyboard is hidden while the view still exists, before super tears it down.
        KeyboardUtils.hideSoftInput(baseActivity)
        super.onDestroyView()
    }
}
