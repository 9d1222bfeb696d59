/*
 * Queues background uploads with WorkManager and, in most cases, attaches the uploaded files to a
 * gallery album, a service request chat, a member's documents or a helpdesk ticket note. Each
 * function builds an UploadFilesWorker request from the JSON file description and a page type
 * string. Every function except uploadMemberProfile then chains a follow-up worker with beginWith
 * and then. In such a chain the follow-up runs only after the upload succeeds. Every function
 * except startAlbumPhotoUpload returns LiveData for the last request in its chain, so callers can
 * observe that request's state.
 */
package com.bralenia.adda.tasks.uploadFiles

import androidx.lifecycle.LiveData
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf

import com.bralenia.adda.ApartmentAddaApp
import com.bralenia.adda.myUnit.members.create.MemberLinkDocumentsWorker
import com.bralenia.adda.tasks.AddFilesToHelpdeskNoteWorker
import com.bralenia.adda.tasks.AddFilesToServiceMessageWorker

object UploadUtils {

    /**
     * Returns nothing, so the caller can't observe this chain. The localId value is passed through
     * to the album worker untouched.
     */
    fun startAlbumPhotoUpload(galleryId: String?, caption: String, jsonString: String?, localId: Long) {
        val uploadFilesWorker = OneTimeWorkRequestBuilder<UploadFilesWorker>()
                .setInputData(workDataOf("files_info" to jsonString,
                        "page_type" to "gallery_2021"))
                .build()
        // WorkManager merges this request's input with the output of the upload worker before the
        // album worker runs.
        val addFilesToAlbumWorker = OneTimeWorkRequestBuilder<AddFilesToAlbumWorker>()
                .setInputData(workDataOf("gallery_id" to galleryId, "caption" to caption, "local_id" to localId))
                .build()

        WorkManager.getInstance(ApartmentAddaApp.getInstance())
                .beginWith(uploadFilesWorker)
                .then(addFilesToAlbumWorker)
                .enqueue()
    }

    /**
     * The returned LiveData follows the message worker, not the upload. If the upload fails, the
     * message work ends as failed without running.
     */
    fun serviceHistoryChatMessage(serviceReqId: String?, message: String, jsonString: String?): LiveData<WorkInfo> {
        val uploadFilesWorker = OneTimeWorkRequestBuilder<UploadFilesWorker>()
                .setInputData(workDataOf("files_info" to jsonString, "page_type" to "myEnquiry_chat"))
                .build()
        val chatMessageWorker = OneTimeWorkRequestBuilder<AddFilesToServiceMessageWorker>()
                .setInputData(workDataOf("service_req_id"  to serviceReqId,
                "message" to message))
                .build()
        val workManager = WorkManager.getInstance(ApartmentAddaApp.getInstance())
        workManager
                .beginWith(uploadFilesWorker)
                .then(chatMessageWorker)
                .enqueue()
        return workManager.getWorkInfoByIdLiveData(chatMessageWorker.id)
    }

    /**
     * This is the only function with a single request and no follow-up worker, so the LiveData
     * reports the upload's own state and output data.
     */
    fun uploadMemberProfile(jsonString: String?): LiveData<WorkInfo> {
        val uploadFilesWorker = OneTimeWorkRequestBuilder<UploadFilesWorker>()
                .setInputData(workDataOf("files_info" to jsonString, "page_type" to "add_member_profile"))
                .build()
        val workManager = WorkManager.getInstance(ApartmentAddaApp.getInstance())
        workManager.enqueue(uploadFilesWorker)
        return workManager.getWorkInfoByIdLiveData(uploadFilesWorker.id)
    }

    fun uploadMemberDocuments(flatId: Long, jsonString: String?, memberId: String, mode: String): LiveData<WorkInfo> {
        val uploadFilesWorker = OneTimeWorkRequestBuilder<UploadFilesWorker>()
                .setInputData(workDataOf("files_info" to jsonString, "page_type" to "flatSpecific"))
                .build()
        // The flatId argument is stored in the input data as a long.
        val linkFilesWorker = OneTimeWorkRequestBuilder<MemberLinkDocumentsWorker>()
                .setInputData(workDataOf("member_id" to memberId, "flat_id" to flatId, "upload_mode" to mode))
                .build()
        val workManager = WorkManager.getInstance(ApartmentAddaApp.getInstance())

        workManager.beginWith(uploadFilesWorker)
                .then(linkFilesWorker)
                .enqueue()
        // The caller observes the linking step, which finishes only after the upload has finished.
        return workManager.getWorkInfoByIdLiveData(linkFilesWorker.id)
    }

    fun helpdeskNotes(ticketId: String?, message: String, jsonString: String?): LiveData<WorkInfo> {
        val uploadFilesWorker = OneTimeWorkRequestBuilder<UploadFilesWorker>()
                .setInputData(workDataOf("files_info" to jsonString, "page_type" to "helpdesk"))
                .build()
        // The ticket id and message go to the note worker, while the files go only to the upload
        // worker.
        val addFilesToHelpDeskNoteWorker = OneTimeWorkRequestBuilder<AddFilesToHelpdeskNoteWorker>()
                .setInputData(workDataOf("ticket_id" to ticketId, "message" to message))
                .build()
        val workManager = WorkManager.getInstance(ApartmentAddaApp.getInstance())
        workManager
                .beginWith(uploadFilesWorker)
                .then(addFilesToHelpDeskNoteWorker)
                .enqueue()
        return workManager.getWorkInfoByIdLiveData(addFilesToHelpDeskNoteWorker.id)
    }
}
