/*
 * Builds an "addNote" request for a helpdesk ticket from the worker's input data. It posts the
 * request synchronously on the worker thread and returns the server's data as a string under
 * KEY_RESULT. Attached file ids are included only when at least one was supplied.
 */
package com.bralenia.adda.tasks

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.workDataOf

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.bralenia.adda.ApartmentAddaApp

class AddFilesToHelpdeskNoteWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {
    var jsonData = ""
    companion object {
        const val TICKET_ID = "ticket_id"
        const val MESSAGE = "message"
        const val KEY_RESULT = "key_result"
    }

    override fun doWork(): Result {
        val attachments = inputData.getStringArray("fileIds")
        val ticketid = inputData.getString(TICKET_ID)
        val msg = inputData.getString(MESSAGE)


        var fileIds = JsonArray()
        attachments?.let {
            for (fileId in it) {
                fileIds.add(fileId)
            }
        }
        val addnoteJson = JsonObject()
        addnoteJson.addProperty("case","addNote")
        addnoteJson.addProperty("ticketId", ticketid)
        addnoteJson.addProperty("note", msg)
        // When the ids are missing, for example a null or zero-length "fileIds" array, the note is
        // sent with no fileIds property at all rather than an empty array.
        if (fileIds.size() != 0) {
            addnoteJson.add("fileIds", fileIds)
        }


        val myUnitService = ApartmentAddaApp.getInstance().networkComponent.getMyUnitService()
        // blockingGet holds the worker thread until the call produces its value.
        val response = myUnitService.postHelpDeskTicket(addnoteJson.toString()).blockingGet()
        // On a null or unsuccessful response, jsonData keeps its initial value and the work still
        // reports success.
        if (response != null && response.isSuccess) {
            jsonData = response.data.toString()
        }

        val output = workDataOf(KEY_RESULT to jsonData)
        return Result.success(output)
    }
}
