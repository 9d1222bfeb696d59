/*
 * Holds the documents chosen for one flat member, seeded from saved state and exposed as LiveData,
 * then turns them into an upload job. The screen updates the list with setSelectedDocuments and
 * removeDocument. submitDocuments serializes the current list to JSON and passes it, with the flat
 * id, member id and mode name, to UploadUtils. It returns that work's LiveData, or null when
 * nothing can be sent.
 */
package com.bralenia.adda.myUnit.members.create

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.work.WorkInfo
import com.google.gson.reflect.TypeToken
import com.bralenia.adda.pojo.FileInfo
import com.bralenia.adda.pojo.GalleryImage
import com.bralenia.adda.tasks.uploadFiles.UploadUtils
import com.bralenia.adda.utils.JsonUtils

class MemberUploadDocumentViewModel(state: SavedStateHandle) : ViewModel() {
    private val memberId: String? = state["member_id"]
    private val flatId: Long? = state["flat_id"]

    private val alreadySelectedDocuments: ArrayList<FileInfo>? = state["already_uploaded_documents"]
    private val selectedDocumentList = ArrayList<FileInfo>()
    private val selectedDocumentsLiveData = MutableLiveData<ArrayList<FileInfo>>()
    val selectedDocuments: LiveData<ArrayList<FileInfo>>
        get() = selectedDocumentsLiveData

    val isMemberNewlyAdded: Boolean? = state["is_member_newly_added"]

    var mode: UploadMode = UploadMode.ADD
        private set

    var isFromAwaitingApprovalScreen: Boolean = false
        private set

    init {
        // Any prior list from saved state marks the screen as opened from awaiting approval, even
        // when that list is empty; only a non-empty list also switches the mode to EDIT.
        alreadySelectedDocuments?.let {
            if (it.isNotEmpty()) {
                setSelectedDocuments(it)
                mode = UploadMode.EDIT
            }
            isFromAwaitingApprovalScreen = true
        }
    }

    fun setSelectedDocuments(documents: ArrayList<FileInfo>) {
        selectedDocumentList.clear()
        selectedDocumentList.addAll(documents)
        // The same backing list instance is posted each time, so observers hold the live list
        // rather than a copy.
        selectedDocumentsLiveData.value = selectedDocumentList
    }

    fun removeDocument(item: FileInfo) {
        // ArrayList.remove drops only the first element equal to item; posting again makes
        // observers refresh.
        selectedDocumentList.remove(item)
        selectedDocumentsLiveData.value = selectedDocumentList
    }

    fun submitDocuments(): LiveData<WorkInfo>? {
        // Null comes back when member id, flat id or the LiveData value is missing, or when the
        // list is empty; in those cases no upload is queued.
        val memberId = memberId ?: return null

        return flatId?.let { id ->
            selectedDocumentsLiveData.value?.let { selectedData ->
                if (selectedData.isNotEmpty()) {
                    // The TypeToken keeps the generic element type, so Gson writes a JSON array of
                    // FileInfo objects.
                    val type = object : TypeToken<ArrayList<FileInfo>>() {}.type
                    val itemsList: String =
                        JsonUtils.gsonAdapter.toJson(selectedData, type)
                    UploadUtils.uploadMemberDocuments(
                        id,
                        itemsList,
                        memberId,
                        mode.name
                    )
                } else null
            }
        }
    }

    fun getSelectedImages(): ArrayList<GalleryImage> {
        val resultList = ArrayList<GalleryImage>()
        for (info in selectedDocumentList) {
            resultList.add(GalleryImage(info))
        }
        return resultList
    }

    enum class UploadMode {
        ADD, EDIT
    }
}
