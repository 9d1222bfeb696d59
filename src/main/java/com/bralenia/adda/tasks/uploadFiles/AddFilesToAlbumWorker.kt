/*
 * Tells the server that uploaded files belong to a photo gallery, sending the gallery id, file
 * ids, caption and a local id taken from the input data. doWork checks the ids and builds the
 * JSON. notifyAlbumUpload then runs the call synchronously and, when the response body reports
 * success, sends an ALBUM_PHOTOS_ADDED local broadcast to receivers in the same process. Error
 * handling is split across the two methods: an IOException leads to a retry, while any other
 * exception is logged and the work ends as a success.
 */
package com.bralenia.adda.tasks.uploadFiles

import android.content.Context
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.bralenia.adda.ApartmentAddaApp
import com.bralenia.adda.pojo.BaseResponse

import java.io.IOException

import retrofit2.Call

import timber.log.Timber

class AddFilesToAlbumWorker(private val context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {
    companion object {
        const val CAPTION = "caption"
        const val ALBUM_PHOTOS_ADDED = "album_photos_added"
        const val GALLERY_ID = "gallery_id"
        const val LOCAL_ID = "local_id"
    }
    override fun doWork(): Result {
        val attachments = inputData.getStringArray("fileIds")
        val albumId = inputData.getString(GALLERY_ID)
        val caption = inputData.getString(CAPTION)
        // A missing local id is sent to the server as 0.
        val localId = inputData.getLong(LOCAL_ID, 0)
        var fileIds = JsonArray()

        attachments?.let {
            for (fileId in it) {
                fileIds.add(fileId)
            }
        }
        // With no file ids there is nothing to attach, so the work fails without a network call or
        // a broadcast.
        if (fileIds.size() == 0) {
            return Result.failure()
        }
        val addFileJson = JsonObject()
        addFileJson.addProperty("galleryId", albumId)
        addFileJson.add("fileIds", fileIds)
        addFileJson.addProperty("caption",caption)
        addFileJson.addProperty("local_id",localId)


        // A network error on this call schedules a retry; otherwise the work succeeds from here.
        try {
            notifyAlbumUpload(addFileJson)
        } catch (e: IOException) {
            return Result.retry()
        }
        return Result.success()
    }

    private fun notifyAlbumUpload(infoJson:JsonObject) {
        val myAddaService = ApartmentAddaApp.getInstance().networkComponent.getMyAddaService()
        val call: Call<BaseResponse<JsonElement>> = myAddaService.notifyAlbumUpload(infoJson)
        try {
            val response = call.execute()
            val body = response.body()
            if (body != null && body.isSuccess) {
                val intent = Intent(ALBUM_PHOTOS_ADDED)
                // The broadcast goes out only after a successful body. A failed body or an
                // exception sends nothing.
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
            }
        } catch (e: Exception) {
            Timber.e(e)
            // Rethrowing only IOException lets doWork turn it into a retry. Other exceptions stop
            // here after logging, so the work succeeds without a broadcast.
            if (e is IOException) throw e
        }
    }
}
