/*
 * Posts a message with attached file ids to a service request through the Buzzar service, running
 * the Retrofit call synchronously on the worker thread. When the server reports success and its
 * data is a JSON object, the "chat" array from it is serialized and returned under KEY_RESULT.
 * Exceptions from the call are logged, and the work still succeeds, keeping jsonData at its
 * initial value. Only a request with no file ids fails.
 */
package com.bralenia.adda.tasks

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.workDataOf

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.bralenia.adda.ApartmentAddaApp
import com.bralenia.adda.buzzar.addaservices.models.ServiceMessage
import com.bralenia.adda.pojo.BaseResponse

import java.util.ArrayList

import retrofit2.Call

import timber.log.Timber

class AddFilesToServiceMessageWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {
    companion object {
        const val SERVICE_REQ_ID = "service_req_id"
        const val MESSAGE = "message"
        const val KEY_RESULT = "key_result"
        const val SERVICE_CHAT_ADDED = "service_chat_added"
    }
    var jsonData = ""
    val serviceChatList = ArrayList<ServiceMessage>()
    override fun doWork(): Result {
        val attachments = inputData.getStringArray("fileIds")
        val serviceReqId = inputData.getString(SERVICE_REQ_ID)
        val msg = inputData.getString(MESSAGE)

        var fileIds = JsonArray()
        attachments?.let {
            for (fileId in it) {
                fileIds.add(fileId)
            }
        }
        // A message without attachments is never sent, so WorkManager records a failure and no
        // KEY_RESULT is written.
        if (fileIds.size() == 0) {
            return Result.failure()
        }
        val addFileJson = JsonObject()
        addFileJson.addProperty("service_req_id", serviceReqId)
        addFileJson.addProperty("message", msg)
        addFileJson.add("fileIds", fileIds)


        val buzzarService = ApartmentAddaApp.getInstance().networkComponent.getBuzzarService()
        val call: Call<BaseResponse<JsonElement>> = buzzarService.postServiceMessages(addFileJson)
        try {
            val response = call.execute()
            val body = response.body()
            if (body != null && body.isSuccess) {
                val data = body.data
                // Gson's asJsonObject throws when data is an array or primitive, so this check
                // keeps those shapes from being read as a chat result.
                if (data.isJsonObject) {
                    jsonData = data.asJsonObject.getAsJsonArray("chat").toString()
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
        val output = workDataOf(KEY_RESULT to jsonData)
        return Result.success(output)
    }
}
