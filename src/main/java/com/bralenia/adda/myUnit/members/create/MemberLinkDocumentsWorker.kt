/*
 * Links uploaded files to a member: it builds a JSON body from the input data and sends it
 * synchronously through the my-unit service's memberJoin call. The output holds
 * IS_DOCUMENTS_JOINED_SUCCESSFULLY only when the server reports success, and the upload fragment
 * reads that flag once the work finishes.
 */
package com.bralenia.adda.myUnit.members.create

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.workDataOf

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.bralenia.adda.ApartmentAddaApp

import timber.log.Timber

class MemberLinkDocumentsWorker(
    context: Context,
    workerParams: WorkerParameters
) : Worker(context, workerParams) {

    override fun doWork(): Result {
        val fileIds = inputData.getStringArray("fileIds")
        val memberId = inputData.getString(MEMBER_ID)
        val flatId = inputData.getLong(FLAT_ID, 0)
        val uploadMode = inputData.getString(UPLOAD_MODE)

        val fileIdArray = JsonArray()
        fileIds?.forEach { fileIdArray.add(it) }

        // With no ids, or no array under that key, the work fails before any network call.
        if (fileIdArray.size() == 0) {
            return Result.failure()
        }

        val requestBody = JsonObject().apply {
            // Only the ADD mode name maps to "add"; any other mode, or a missing one, sends
            // "edit".
            addProperty("case", if (uploadMode == MemberUploadDocumentViewModel.UploadMode.ADD.name) "add" else "edit")
            addProperty("memberId", memberId)
            add("fileIds", fileIdArray)
            addProperty("flatId", flatId)
        }

        val linkDocumentCall = ApartmentAddaApp.getInstance()
            .networkComponent
            .myUnitService
            .memberJoin(requestBody.toString())

        try {
            val response = linkDocumentCall.execute().body()
            if (response != null && response.isSuccess) {
                val data = workDataOf(IS_DOCUMENTS_JOINED_SUCCESSFULLY to true)
                return Result.success(data)
            }
        } catch (e: Exception) {
            Timber.e(e)
            return Result.failure()
        }

        // A null body or an unsuccessful response ends here as success with empty output, so a
        // reader that defaults the flag to false treats the files as not linked.
        return Result.success()
    }

    companion object {
        const val MEMBER_ID = "member_id"
        const val FLAT_ID = "flat_id"
        const val UPLOAD_MODE = "upload_mode"
        const val IS_DOCUMENTS_JOINED_SUCCESSFULLY = "is_documents_joined_successfully"
    }
}
