/*
 * Sends a child or elderly member's details to the server as a JSON string and, when an image was
 * chosen, uploads the first one on a background AsyncTask. The image is first resolved to a local
 * file by its URI scheme, then sent along with the family id. Results leave only through the three
 * LiveData fields: request failures go to throwableData, a failed upload goes to erroreData, and
 * success text goes to sucessData. The familyId field is shared between the two steps, so it must
 * be set in the post callback before uploadFile starts the task that reads it.
 */
package com.bralenia.adda.myUnit.members.create.addChildOrElderly

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.bumptech.glide.Glide
import com.bumptech.glide.request.FutureTarget
import com.bumptech.glide.request.target.Target
import com.google.gson.JsonObject
import com.bralenia.adda.ApartmentAddaApp
import com.bralenia.adda.UtilityFunctions.ImageManager
import com.bralenia.adda.UtilityFunctions.Utilities
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.helpers.UrlHelper
import com.bralenia.adda.pojo.GalleryImage

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

import timber.log.Timber

class AddChildOrElderlyRepository {
    private val context: Context
    /**
     * Stays -1 until a successful post with an image assigns it; the upload task sends it as text,
     * so assignment must come before uploadFile.
     */
    private var familyId: Long = -1
    val throwableData = MutableLiveData<Throwable>()
    val erroreData = MutableLiveData<String>()
    val sucessData = MutableLiveData<String>()


    init {
        // The application's base context, not an activity, so the repository can outlive screens;
        // used for Glide and the cache directory.
        context = ApartmentAddaApp.getInstance().baseContext
    }

    fun postMemberData(memberData: AddChildOrElderlyFragment.MemberData) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("action", memberData.action)
        jsonObject.addProperty("name", memberData.name)
        jsonObject.addProperty("gender", memberData.gender)
        jsonObject.addProperty("birth_year", memberData.birthYear)
        jsonObject.addProperty("flat_id", memberData.flatId)
        // When blank the key is left out, and the success path below reads family_id from the
        // response data instead.
        if (!memberData.familyId.isBlank()) {
            jsonObject.addProperty("family_id", memberData.familyId)
        }
        // An update that carries no image sets file_delete to 1.
        if (memberData.action == "update" && memberData.image.isEmpty()) {
            jsonObject.addProperty("file_delete", 1)
        }
        // Errors from the call go straight to throwableData; success branches on whether an image
        // must still be uploaded.
        ApartmentAddaApp.getInstance().networkComponent.myUnitService
            .updateChildElderly(jsonObject.toString())
            .subscribe({
                // With no image the post is the whole result; otherwise success is reported later,
                // from onPostExecute, once the upload finishes.
                if (memberData.image.isEmpty()) {
                    sucessData.postValue(LocalizationDB.getInstance().getString("common_successfully_updated"))
                } else {
                    val data = it.data as JsonObject
                    // A known id wins: familyId "42" gives 42L without reading the response; a
                    // blank one takes family_id from the response data.
                    familyId = if (memberData.familyId.isBlank())
                        data.get("family_id").asLong
                    else
                        memberData.familyId.toLong()
                    // Only the first selected image is uploaded; this branch runs only when the
                    // list is not empty, which uploadFile relies on.
                    uploadFile(memberData.image)
                }
            }, {
                throwableData.postValue(it)
            })
    }

    /**
     * Inner so the task can read familyId and context and post to the outer LiveData fields.
     */
    inner class MyAsyncTask : AsyncTask<String, Void, String>() {

        override fun doInBackground(vararg params: String?): String {
            // Stays an empty file when the image cannot be resolved locally
            var file = File("")
            val uri = Uri.parse(params[0])
            try {
                when {
                    // A plain path such as "/storage/pic.jpg" has no scheme and is used as it is.
                    uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE -> file = File(uri.path!!)
                    "https" == uri.scheme -> {
                        var fileName = uri.lastPathSegment
                        if (fileName == null) {
                            // A URI with no last segment gets the current time in milliseconds
                            // plus ".jpg" as its cache name.
                            fileName = "${System.currentTimeMillis()}.jpg"
                        }
                        val target: FutureTarget<File> = Glide.with(context).downloadOnly()
                            .load(uri)
                            .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)

                        // Blocks until Glide finishes the download; allowed because doInBackground
                        // runs off the main thread.
                        val image = target.get()
                        val filePath = context.cacheDir


                        file = File(filePath, fileName)
                        try {
                            // A failed copy is only logged; file still points at the cache path
                            // and the upload goes ahead.
                            copyFile(file, image)
                        } catch (e: Exception) {
                            Timber.e(e, "Couldn't upload few images")
                        }

                    }
                    ContentResolver.SCHEME_CONTENT == uri.scheme -> file = ImageManager.getImageFileFromUri(context, uri)
                    else -> {
                        val filePath = ImageManager.getRealImageURI(Build.VERSION.SDK_INT, context, uri)
                        file = File(filePath)
                    }
                }
            } catch (e: Exception) {
                // Any failure while resolving is logged, and the upload still runs with whatever
                // file was last assigned.
                Timber.e(e, "Couldn't upload few images")
            }


            return Utilities.sendImageFileWithFamilyIdToServer(UrlHelper.getInstance().uploadFile, file,
                "child_elderly", "", familyId.toString())
        }

        /**
         * Runs on the main thread; any non-empty response counts as success, and an empty or null
         * one posts the upload error.
         */
        override fun onPostExecute(response: String?) {
            super.onPostExecute(response)

            if (!TextUtils.isEmpty(response)) {
                sucessData.postValue(LocalizationDB.getInstance().getString("common_successfully_updated"))
            } else {
                erroreData.postValue(LocalizationDB.getInstance().getString("myunit_member_could_not_upload_photos_try_again"))
            }

        }
    }

    /**
     * Expects a non-empty list; postMemberData only calls this after checking that the image list
     * is not empty.
     */
    private fun uploadFile(images: ArrayList<GalleryImage>) {
        val task = MyAsyncTask()
        task.execute(images[0].imageUrl)
    }


    /**
     * Copies in 1 KB chunks until read returns -1, which ends the loop because it needs len > 0.
     */
    @Throws(IOException::class)
    private fun copyFile(outputFile: File, inputFile: File) {
        val inputStream = FileInputStream(inputFile)
        val out = FileOutputStream(outputFile)
        val buf = ByteArray(1024)
        var len: Int
        len = inputStream.read(buf)
        while (len > 0) {
            out.write(buf, 0, len)
            len = inputStream.read(buf)
        }
        inputStream.close()
        out.close()
    }


}
