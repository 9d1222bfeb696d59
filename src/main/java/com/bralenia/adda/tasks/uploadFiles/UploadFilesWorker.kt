/*
 * Uploads the files listed in the worker's input to the server, one after another, and reports the
 * ids the server assigns. doWork parses the FileInfo list and calls uploadFile for each entry.
 * uploadFile turns the entry's URI into a local File and hands it to uploadFileToServer for a
 * multipart POST, and toBaseResponse turns the HTTP reply into a BaseResponse. One shared builder
 * and notification id show progress for each file and then a summary from notifyResult. Files that
 * fail are left out of the output rather than failing the whole job.
 */
package com.bralenia.adda.tasks.uploadFiles

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.Data
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.bralenia.adda.R
import com.bralenia.adda.UtilityFunctions.ImageManager
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.helpers.UrlHelper
import com.bralenia.adda.helpers.UserDataHelper
import com.bralenia.adda.pojo.BaseResponse
import com.bralenia.adda.pojo.FileInfo
import com.bralenia.adda.utils.JsonUtils
import com.bralenia.adda.utils.NotificationUtils
import io.reactivex.subjects.PublishSubject
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlin.random.Random
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import timber.log.Timber

class UploadFilesWorker(private val context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    /**
     * One client serves every upload in this run, and each call is made synchronously on the
     * worker's thread.
     */
    private val client = OkHttpClient()
    private val notifyManager = NotificationManagerCompat.from(context)
    /**
     * Shared reply with status "error", returned by every failing path of uploadFileToServer and
     * toBaseResponse, so uploadFile checks it through isSuccess like any server reply.
     */
    private val failureResponse = BaseResponse<JsonObject>().apply { status = "error" }
    /**
     * Notification channels exist only from Android O. Below it the builder gets an empty channel
     * id; from O on, the upload channel is created if it is not already registered.
     */
    private val channelId: String = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O){ "" }
        else{
            val notificationChannel = NotificationUtils.fileUploadNotificationChannel
            NotificationUtils.createNotificationChannelIfAbsent(notificationChannel)
            notificationChannel.id
        }

    private val localizationDB = LocalizationDB.getInstance()

    override fun doWork(): Result {
        // Without a page type the job fails at once, before any notification is shown.
        val pageType = inputData.getString(PAGE_TYPE) ?: return Result.failure()
        val filesInfoJson = inputData.getString(FILES_INFO)

        val mediaFilesInfo : ArrayList<FileInfo>
        try{
            // A missing or malformed list fails the job. A null JSON string parses to null, and
            // the cast to ArrayList then throws, which the catch also turns into failure.
            mediaFilesInfo =  JsonUtils.gsonAdapter.fromJson(filesInfoJson, object : TypeToken<ArrayList<FileInfo>>(){}.type) as ArrayList<FileInfo>
        }catch (e: Exception){
            return Result.failure()
        }

        val totalFiles = mediaFilesInfo.size
        val url = UrlHelper.getInstance().baseUrl + "/adda2/uploadFile"

        val uploadedFiles = ArrayList<String>()

        // A random id makes it unlikely that two runs share one notification, while every update
        // in this run replaces the same entry.
        val notificationId = Random.nextInt()
        val nBuilder = NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.upload_animation)


        for(i in 0 until totalFiles){
            val contentTitle = localizationDB.getString("common_only_uploading")
            nBuilder.setContentTitle("$contentTitle ${i + 1}/$totalFiles")
            // Resets the bar to empty for each new file before its byte progress arrives.
            nBuilder.setProgress(1, 0, false)
            notifyManager.notify(notificationId, nBuilder.build())

            // uploadFile returns null for a file that could not be resolved or uploaded.
            val fileId = uploadFile(mediaFilesInfo[i], url, pageType, nBuilder, notificationId)
            // not adding into fileIds if upload failed
            if (fileId != null) {
                uploadedFiles.add(fileId)
            }
        }

        try {
            // Short pause before the summary replaces the progress notification. An interrupt is
            // ignored and the summary is still posted.
            Thread.sleep(300)
        } catch (ignored: InterruptedException) { }

        // With an empty list no notification was ever shown, so no summary is posted either.
        if(totalFiles>0){
            notifyResult(uploadedFiles.size, totalFiles, notificationId, nBuilder)
        }

        // The job succeeds even when some or all uploads failed. Callers read the ids under
        // FILE_IDS, which may be an empty array.
        val data = Data.Builder()
                .put(FILE_IDS, uploadedFiles.toTypedArray())
                .build()
        return Result.success(data)

    }


    /**
     * Returns the server-assigned id, or null when the entry has no URI, the URI cannot be turned
     * into a File, or the upload does not succeed.
     */
    private fun uploadFile(fileInfo: FileInfo, url: String, pageType: String, nBuilder: NotificationCompat.Builder, notificationId: Int): String? {

        val uriStr = fileInfo.uri ?: return null

        Timber.d("file Uri : %s", uriStr)
        val uri = Uri.parse(uriStr)
        var contentType : String? = context.contentResolver.getType(uri)
        if (contentType == null) contentType = "image/*"

        val file = try{
            // Content URIs go through ImageManager. https URIs are fetched with Glide and copied
            // into the cache directory under the URI's last path segment, or a timestamp name
            // ending in .jpg. URIs with no scheme or a file scheme use their path directly, and
            // other schemes go through getRealImageURI. Any exception here counts the file as not
            // uploaded.
            when(uri.scheme){
                ContentResolver.SCHEME_CONTENT -> {
                    ImageManager.getImageFileFromUri(context, uri)
                }
                "https" ->{
                    val name=  uri.lastPathSegment ?: "${System.currentTimeMillis()}.jpg"
                    // get() blocks this worker thread until Glide has the file.
                    val cachedFile = Glide.with(context).downloadOnly().load(uri).submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get()
                    val file = File(context.cacheDir, name)
                    copyFile( file, cachedFile)
                }
                null, ContentResolver.SCHEME_FILE -> {
                    uri.path?.let { path -> File(path) }
                }
                else -> {
                    val realImageURI = ImageManager.getRealImageURI(Build.VERSION.SDK_INT, context, uri)
                    File(realImageURI)
                }
            }
        }catch (e: Exception){
            Timber.e(e, "Couldn't upload %s", uriStr)
            null
        } ?: return null

        val percentageSubject = PublishSubject.create<Pair<Long, Long>>()

        // Sampling every 200 ms limits how often the notification is updated. For example, 512 of
        // 2048 bytes gives 512 * 100 / 2048 = 25, shown as "25%".
        val disposable = percentageSubject.sample(200, TimeUnit.MILLISECONDS).map {
            (it.first * 100f / it.second).toInt()
        }.subscribe {
            Timber.d("percent complete %d", it)
            nBuilder.setContentText("$it%")
            nBuilder.setProgress(100, it, false)
            notifyManager.notify(notificationId, nBuilder.build())

        }

        // Only IOException is mapped to failureResponse here.
        val baseResponse = try {
            uploadFileToServer(file, contentType, url, pageType, percentageSubject)
        } catch (e: IOException) {
            Timber.e(e, "Couldn't upload %s", uriStr)
            failureResponse
        }
        // Disposed once the request has finished, so no later progress event touches the
        // notification.
        disposable.dispose()
        return if (baseResponse.isSuccess) {
            // The id is read from data.file.id in the server's JSON.
            baseResponse.data.asJsonObject["file"].asJsonObject["id"].asString
        } else null

    }

    /**
     * Copies cachedFile into file in 1024-byte chunks until read reports no more bytes, and
     * returns the destination so it becomes the https branch's value.
     */
    @Throws(IOException::class)
    private fun copyFile(file: File, cachedFile: File) : File{
        val input = FileInputStream(cachedFile)
        val output = FileOutputStream(file)

        val buffer = ByteArray(1024)
        var read: Int
        while (true){
            read = input.read(buffer)
            if (read <= 0) break
            output.write(buffer, 0, read)
        }

        input.close()
        output.close()
        return file
    }

    /**
     * Picks one of three summaries: all uploaded, none uploaded, or partial. For example, 3 of 5
     * shows the partial title, a bar at 3 out of 5, and "3/5" followed by the localized
     * files-uploaded text.
     */
    private fun notifyResult(uploadedFiles: Int, totalFiles: Int, notificationId: Int, nBuilder: NotificationCompat.Builder) {

        if(totalFiles == uploadedFiles){
            //All files uploaded successfully
            nBuilder.setContentTitle(localizationDB.getString("common_upload_successfull"))
            // A zero maximum removes the progress bar from the finished notification.
            nBuilder.setProgress(0, 0, false)
            nBuilder.setContentText("$uploadedFiles/$totalFiles ${localizationDB.getString("common_files_uploaded")}")
            nBuilder.setSmallIcon(R.drawable.ic_action_accept_white)
            notifyManager.notify(notificationId, nBuilder.build())

        }else if(uploadedFiles == 0){
            //All failed
            nBuilder.setContentTitle(localizationDB.getString("common_upload_failed"))
            nBuilder.setProgress(0, 0, false)
            nBuilder.setContentText(localizationDB.getString("common_something_went_wrong_files_not_uploaded"))
            nBuilder.setSmallIcon(R.drawable.ic_action_error)
            notifyManager.notify(notificationId, nBuilder.build())

        }else{

            //At least one failed
            nBuilder.setContentTitle(localizationDB.getString("common_upload_partially_successfull"))
            nBuilder.setProgress(totalFiles, uploadedFiles, false)
            nBuilder.setContentText("$uploadedFiles/$totalFiles ${localizationDB.getString("common_files_uploaded")}")
            nBuilder.setSmallIcon(R.drawable.ic_action_accept_white)
            notifyManager.notify(notificationId, nBuilder.build())
        }
    }


    /**
     * Builds a form with the user's auth JSON, the page type and the file part, wraps it so that
     * writes report progress, and posts it synchronously.
     */
    private fun uploadFileToServer(file: File, mimeType: String, url: String, page:String, progressSubject: PublishSubject<Pair<Long, Long>>): BaseResponse<JsonObject> {

        val multiPartBody = MultipartBody.Builder().setType(MultipartBody.FORM)

        with(multiPartBody) {
            addFormDataPart("auth", UserDataHelper.authJson.toString())
            addFormDataPart("page", page)
            addPart(toMultiPartBody(file, mimeType))
        }

        val progressListener = object : ProgressRequestBody.ProgressListener{
            override fun onProgress(bytesWritten: Long, contentLength: Long) {
                Timber.d("Bytes written %d", bytesWritten)
                // Every report is pushed; the 200 ms sampling in uploadFile decides which ones
                // reach the notification.
                progressSubject.onNext(bytesWritten to contentLength)
            }
        }

        val requestBody = ProgressRequestBody(multiPartBody.build(), progressListener)

        val request = Request.Builder().url(url).post(requestBody).build()

        client.newCall(request).execute().use {
            // peekBody logs up to 1 MiB without consuming the body, so toBaseResponse can still
            // read it, and use closes the response afterwards.
            Timber.d("Upload File Response -> %s", it.peekBody(1024 * 1024))
            return toBaseResponse(it)
        }

    }

    private fun toMultiPartBody(file: File, mimeType: String): MultipartBody.Part {
        val fileBody = RequestBody.create(MediaType.parse(mimeType), file)
        // The server receives the file under the form field "file" with the local file's name.
        return MultipartBody.Part.createFormData("file", file.name, fileBody)
    }

    /**
     * A non-2xx status, a missing body, or a body that Gson parses to null all yield
     * failureResponse.
     */
    @Throws(IOException::class)
    private fun toBaseResponse(response: Response): BaseResponse<JsonObject> {
        val type = object : TypeToken<BaseResponse<JsonObject>>() {}.type

        return if (response.isSuccessful) {

            response.body()?.string()?.let {  JsonUtils.gsonAdapter.fromJson<BaseResponse<JsonObject>>(it, type) } ?: failureResponse
        } else {
            failureResponse
        }

    }

    /**
     * FILES_INFO holds the JSON list of FileInfo and PAGE_TYPE is sent as the form field "page".
     * FILE_IDS carries the uploaded ids in the output.
     */
    companion object {
        const val FILES_INFO = "files_info"
        const val PAGE_TYPE = "page_type"

        const val FILE_IDS = "fileIds"

    }

}
