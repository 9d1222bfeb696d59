/*
 * Loads the URI passed to start or startIntent in a WebView with JavaScript and DOM storage on,
 * and closes at once if none was given. Clicked tel and whatsapp links open the matching app, and
 * links flagged as group-buy shares open a share sheet instead of navigating. When the page asks
 * for a file, the chrome client keeps its callback in filePath and offers a chooser of camera
 * capture or PDF, zip and image files. onActivityResult then hands the chosen or captured URIs
 * back to the page.
 */
package com.bralenia.adda.ui.common

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.viewbinding.ViewBinding
import com.bralenia.adda.databinding.ActivityWebViewAttachementBinding
import com.bralenia.adda.helpers.ADDAPermissionHelper
import com.bralenia.adda.mvpBaseElements.BaseActivity
import com.bralenia.adda.utils.AppUtils
import timber.log.Timber
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

class WebViewAttachmentActivity : BaseActivity() {

  private lateinit var binding: ActivityWebViewAttachementBinding

  /**
   * Callback from the page's file input; set in onShowFileChooser and answered in
   * onActivityResult.
   */
  private var filePath: ValueCallback<Array<Uri>>? = null

  /**
   * A file: path string for the photo the camera should write, returned to the page when the
   * chooser result carries no data.
   */
  private var camFileData: String? = null

  override fun inflateAndGetViewBinding(): ViewBinding {
    binding = ActivityWebViewAttachementBinding.inflate(layoutInflater)
    return binding
  }

  override fun setUp(savedInstanceState: Bundle?) {
    supportActionBar?.setDisplayHomeAsUpEnabled(true)

    val data = intent?.getParcelableExtra<Uri>(EXTRA_URI)

    showLoading("Loading")

    binding.webView.webViewClient = object : WebViewClient() {
      override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
      ): Boolean {
        Timber.d("request url ${request?.url}")
        // tel and whatsapp links are handled first; other non-null URLs are then checked for a
        // group-buy share flag, and anything left loads normally.
        if (request?.url != null && handleUri(request.url)) {
          return true
        } else if (request?.url != null) {
          if (handleGroupBuyLink(request.url)) {
            return true
          }
        }
        return super.shouldOverrideUrlLoading(view, request)
      }

      override fun onPageFinished(view: WebView?, url: String?) {
        if (isCreated) {
          hideLoading()
        }
        super.onPageFinished(view, url)
      }
    }

    binding.webView.settings.apply {
      loadWithOverviewMode = true
      useWideViewPort = true
      domStorageEnabled = true
      javaScriptEnabled = true
    }
    binding.webView.webChromeClient = object : WebChromeClient() {

      override fun onShowFileChooser(
        mWebView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
      ): Boolean {
        // Without storage permission it requests it and returns false, so no callback is kept and
        // the page must ask again after the grant.
        if (checkFilePermission()) {
          filePath = filePathCallback
          var takePictureIntent: Intent? =
            Intent(MediaStore.ACTION_IMAGE_CAPTURE)
          if (takePictureIntent!!.resolveActivity(packageManager) != null) { // Create the File where the photo should go
            var photoFile: File? = null
            try {
              photoFile = createImageFile()
              takePictureIntent.putExtra("PhotoPath", camFileData)
            } catch (ex: IOException) { // Error occurred while creating the File
              Timber.e(ex, "Image file creation failed")
            }
            if (photoFile != null) {
              // Stored as a file: path for onActivityResult, while the camera is given a
              // FileProvider content URI for the same file.
              camFileData = "file:" + photoFile.absolutePath
              takePictureIntent.putExtra(
                MediaStore.EXTRA_OUTPUT,
                FileProvider.getUriForFile(
                  this@WebViewAttachmentActivity,
                  applicationContext
                    .packageName + ".fileprovider", photoFile
                )
              )
            } else {
              // With no file for the camera to write into, the camera option is dropped from the
              // chooser.
              camFileData = null
              takePictureIntent = null
            }
          }
          val contentSelectionIntent = Intent(Intent.ACTION_GET_CONTENT)
          contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE)
          contentSelectionIntent.type = if (mimeTypes.size == 1) mimeTypes[0] else "*/*"
          if (mimeTypes.isNotEmpty()) {
            contentSelectionIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
          }

          // Intent of choosing only one file from File system
          contentSelectionIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
          var intentArray: Array<Intent?>
          intentArray = if (takePictureIntent != null) {
            arrayOf(takePictureIntent)
          } else {
            arrayOf()
          }
          val chooserIntent = Intent(Intent.ACTION_CHOOSER)
          chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent)
          chooserIntent.putExtra(Intent.EXTRA_TITLE, "File chooser")

          // Add Camera & Gallery
          chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray)
          startActivityForResult(chooserIntent, FILE_REQ_CODE)

          return true
        }
        return false
      }
    }

    if (data != null) {
      binding.webView.loadUrl(data.toString())
    } else {
      finish()
    }
  }

  private fun handleGroupBuyLink(uri: Uri): Boolean {
    // getQueryParameter throws on opaque URIs such as mailto:, so those are never treated as share
    // links.
    if (uri.isOpaque) {
      return false
    }
    // Example: share_group_buy_link=1 with group_buy_share_content=Join us shares "Join us", a
    // newline, then the full URL; without the content parameter the link loads normally.
    if ("1" == uri.getQueryParameter("share_group_buy_link")) {
      val content = uri.getQueryParameter("group_buy_share_content") ?: return false
      val link = uri.toString()
      showShareGroupBuyIntent(content, link)
      return true
    }
    return false
  }

  private fun showShareGroupBuyIntent(share: String, link: String) {
    val intent = Intent(Intent.ACTION_SEND)
    intent.type = "text/plain"
    intent.putExtra(Intent.EXTRA_TEXT, share + "\n" + link)
    startActivity(Intent.createChooser(intent, "Share via"))
  }

  private fun handleUri(uri: Uri): Boolean {
    // Both handled schemes return true even when no app can open them, so the WebView never tries
    // to load tel: or whatsapp: itself.
    when (uri.scheme) {
      "tel" -> {
        val phoneIntent = Intent(Intent.ACTION_DIAL, uri);
        if (phoneIntent.resolveActivity(packageManager) != null) {
          startActivity(phoneIntent)
        } else {
          Toast.makeText(this, "No Dialer found on the device", Toast.LENGTH_SHORT).show()
        }
        return true
      }
      "whatsapp" -> {
        val whatsapp = Intent(Intent.ACTION_VIEW, uri);
        if (whatsapp.resolveActivity(packageManager) != null) {
          startActivity(whatsapp)
        } else {
          Toast.makeText(this, "Whatsapp is not installed on this device", Toast.LENGTH_SHORT)
            .show()
        }
        return true
      }
      else -> {
        return false
      }
    }
  }

  @SuppressLint("MissingSuperCall")
  override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
    if (requestCode == FILE_REQ_CODE) {
      when (resultCode) {
        Activity.RESULT_OK -> {
          if (filePath == null) {
            return
          }
          var results: Array<Uri>? = null
          var clip: ClipData? = null
          var dataString: String? = null
          try {
            clip = intent?.clipData
            dataString = intent?.dataString
          } catch (e: Exception) {
            // Unreadable result data is treated as no selection
          }

          // A result with no data means the camera wrote the photo, so the captured file is
          // returned; otherwise clip data wins over a single data URI, and if neither is present
          // results stays null.
          if (clip == null && dataString == null && camFileData != null) {
            results = arrayOf(Uri.parse(camFileData))
          } else if (clip != null) {
            results = Array(clip.itemCount) { idx -> clip.getItemAt(idx).uri }
          } else if (dataString != null) {
            results = arrayOf(Uri.parse(dataString))
          }
          filePath?.onReceiveValue(results)
          // Cleared so that a later result cannot reach a callback that has already been answered.
          filePath = null
        }
        Activity.RESULT_CANCELED -> {
          // Passing null tells the page that nothing was chosen.
          filePath?.onReceiveValue(null)
        }
      }
    } else {
      super.onActivityResult(requestCode, resultCode, intent)
    }
  }

  private fun checkFilePermission(): Boolean {
    val permitted = AppUtils.isPermitted(
      this, Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    if (!permitted) {
      ADDAPermissionHelper.requestPermission(
        this,
        arrayOf(
          Manifest.permission.WRITE_EXTERNAL_STORAGE
        ), ACCESS_PHOTOS
      )
      return false
    }
    return true
  }

  @Throws(IOException::class)
  private fun createImageFile(): File {
    // Create an image file name
    val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
    // The name is img_, then the yyyyMMdd_HHmmss timestamp and an underscore, and createTempFile
    // adds a random part before .jpg.
    val imageFileName = "img_" + timeStamp + "_"
    val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
    return File.createTempFile(imageFileName, ".jpg", storageDir)
  }

  override fun onSupportNavigateUp(): Boolean {
    finish()
    return true
  }

  override fun onBackPressed() {
    if (binding.webView.canGoBack()) {
      binding.webView.goBack()
    } else {
      super.onBackPressed()
    }
  }

  companion object {

    private const val FILE_REQ_CODE = 1

    private const val ACCESS_PHOTOS = 1

    private val mimeTypes = arrayOf("application/pdf", "application/zip", "image/*")

    private const val EXTRA_URI = "extra_uri"

    fun start(context: Context, uri: Uri) {
      val intent = Intent(context, WebViewAttachmentActivity::class.java)
      intent.putExtra(EXTRA_URI, uri)
      context.startActivity(intent)
    }

    /**
     * Builds the same intent as start without launching it, for callers that start the activity
     * themselves.
     */
    fun startIntent(context: Context, uri: Uri): Intent {
      val intent = Intent(context, WebViewAttachmentActivity::class.java)
      intent.putExtra(EXTRA_URI, uri)
      return intent
    }

  }
}
