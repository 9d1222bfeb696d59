/*
 * Queues a one-time WorkManager job that fetches an image over HTTP and writes it into the shared
 * image collection through MediaStore. downloadImageFile passes the name and URL to
 * DownloadImageWorker as input data under the worker's NAME and URL keys. It returns the job's
 * WorkInfo LiveData so the caller can watch it reach SUCCEEDED or FAILED.
 */
package com.bralenia.adda.tasks

import android.content.ContentValues
import android.content.Context
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.lifecycle.LiveData
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.bralenia.adda.ApartmentAddaApp
import okhttp3.OkHttpClient
import okhttp3.Request
import timber.log.Timber

/**
 * Downloads in the background; callers observe the work's state.
 */
object DownloadUtils {

    /** Saves the image at url into the phone's Pictures under imageName. */
    @JvmStatic
    fun downloadImageFile(imageName: String, url: String): LiveData<WorkInfo> {
        val request = OneTimeWorkRequestBuilder<DownloadImageWorker>()
            .setInputData(workDataOf(DownloadImageWorker.NAME to imageName, DownloadImageWorker.URL to url))
            .build()
        val workManager = WorkManager.getInstance(ApartmentAddaApp.getInstance())
        workManager.enqueue(request)
        return workManager.getWorkInfoByIdLiveData(request.id)
    }
}

class DownloadImageWorker(private val context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        // Missing input fails the job at once, without any network call.
        val name = inputData.getString(NAME) ?: return Result.failure()
        val url = inputData.getString(URL) ?: return Result.failure()
        return try {
            // The blocking call is acceptable because WorkManager runs doWork off the main thread.
            // use closes the response on every path, including the early returns inside the block.
            OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
                val body = response.body()
                if (!response.isSuccessful || body == null) return Result.failure()
                val values = ContentValues().apply {
                    put(MediaStore.Images.Media.DISPLAY_NAME, name)
                    // Falls back to image/jpeg when the server sends no content type.
                    put(MediaStore.Images.Media.MIME_TYPE, body.contentType()?.toString() ?: "image/jpeg")
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                        // RELATIVE_PATH exists only from Android Q; older versions omit it and
                        // keep MediaStore's default location.
                        put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                }
                val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                    ?: return Result.failure()
                context.contentResolver.openOutputStream(uri)?.use { out -> body.byteStream().copyTo(out) }
                    ?: return Result.failure()
                Result.success()
            }
        } catch (e: Exception) {
            // Any exception, network or storage, is logged and turned into a failed result instead
            // of escaping the worker.
            Timber.e(e)
            Result.failure()
        }
    }

    companion object {
        const val NAME = "image_name"
        const val URL = "image_url"
    }
}
