/*
 * Classifies files by extension and opens local files in another app. openFile first tries a
 * viewer for the file's FileProvider content URI, then a folder-browsing intent, and shows a toast
 * only when both find no handler. Both attempts grant read permission on the URI. The path must
 * lie under a root exposed by the "<package>.fileprovider" authority, otherwise getUriForFile
 * throws IllegalArgumentException.
 */
package com.bralenia.adda.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.core.content.FileProvider
import java.io.File
import java.util.Locale

object FileUtils {
    fun getExtForFileName(fileName: String): String {
        // Returns the text after the last dot, or an empty string when there is no dot; "a.tar.gz"
        // gives "gz".
        return fileName.substringAfterLast('.', "")
    }

    fun getFileExtensionFromUri(uri: Uri, context: Context): String {
        val mime = MimeTypeMap.getSingleton()
        // Empty when the resolver knows no MIME type for the URI, or the map has no extension for
        // that type.
        return mime.getExtensionFromMimeType(context.contentResolver.getType(uri)) ?: ""
    }

    @JvmStatic
    fun getTypeForFile(name: String): String {
        val ext = getExtForFileName(name)
        // The match ignores case: "PHOTO.JPG" gives "image" and "Report.PDF" gives "pdf"; anything
        // else, including no extension, gives "Unknown".
        return when (ext.lowercase(Locale.ROOT)) {
            "bmp", "gif", "jpg", "png", "jpeg", "webp" -> "image"
            "doc", "pdf", "ppt", "xls","docx", "pptx", "xlsx" -> ext.lowercase(Locale.ROOT)
            else -> "Unknown"
        }
    }

    @JvmStatic
    fun openFile(path: String, context: Context) {
        if (!canOpenFile(context, path)) {
            if (!openExplorer(context, path)) {
                Toast.makeText(context, "No Application Available to View this kind of file", Toast.LENGTH_SHORT).show()
            }
        }
    }



    private fun canOpenFile(context: Context, filePath: String): Boolean {
        val uri = FileProvider.getUriForFile(
            context,
            context.applicationContext.packageName + ".fileprovider",
            File(filePath)
        )
        // No MIME type is set, so handlers are resolved from the content URI alone.
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
            return true
        }
        return false
    }

    private fun openExplorer(context: Context, filePath: String): Boolean {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val uri = FileProvider.getUriForFile(
            context,
            context.applicationContext.packageName + ".fileprovider",
            File(filePath)
        )
        // The "resource/folder" type asks for an app that can browse folders rather than view the
        // file.
        intent.setDataAndType(uri, "resource/folder")
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
            return true
        }
        return false
    }
}
