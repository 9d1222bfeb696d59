/*
 * Collects a vendor suggestion (vendor name, service, phone, email) plus up to six images and
 * sends it. setUp wires the image strip, the contact link, the camera button and the submit
 * button. The contact picker and the image chooser both report back through onActivityResult,
 * which either fills the name and phone fields via updateVendor or appends to galleryImages and
 * refreshes the adapter. On submit, validateEditText must pass. Without images the JSON goes
 * straight to the network service; with images it is handed to ImageUploadIntentService and the
 * screen closes at once.
 */
package com.bralenia.adda.buzzar.addaservices

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.provider.ContactsContract
import android.text.TextUtils
import android.util.Patterns
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.bralenia.adda.ApartmentAddaApp
import com.bralenia.adda.R
import com.bralenia.adda.UtilityFunctions.ImageManager
import com.bralenia.adda.UtilityFunctions.Utilities
import com.bralenia.adda.helpers.ADDAPermissionHelper
import com.bralenia.adda.helpers.ImageChooserDialog
import com.bralenia.adda.helpers.UrlHelper
import com.bralenia.adda.listadapters.RemovableImageAdapter
import com.bralenia.adda.mvpBaseElements.BaseActivity
import com.bralenia.adda.pojo.GalleryImage
import com.bralenia.adda.tasks.ImageUploadIntentService
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.Serializable
import kotlinx.android.synthetic.main.activity_suggest_vendor.*
import timber.log.Timber

class SuggestVendorActivity : BaseActivity() {

    /**
     * Request codes: READ_CONTACTS goes with the permission request, and PICK_CONTACT is how
     * onActivityResult recognises the contact picker's reply.
     */
    private val READ_CONTACTS = 1
    private val PICK_CONTACT = 2

    private var removableImageAdapter: RemovableImageAdapter? = null
    /**
     * The adapter is built on this same list, so adding to it and then calling
     * notifyDataSetChanged updates the image strip.
     */
    private var galleryImages = ArrayList<GalleryImage>()

    override fun getLayoutRes(): Int {
        return R.layout.activity_suggest_vendor
    }

    override fun setUp(savedInstanceState: Bundle?) {

        if (supportActionBar != null)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        removableImageAdapter = RemovableImageAdapter(this, galleryImages)
        val manager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)

        rv_images.layoutManager = manager
        rv_images.adapter = removableImageAdapter

        et_service_name.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
        et_vendor_name.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
        et_phone.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
        et_email.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)

        tv_add_contacts.setOnClickListener {
            // If the permission is already held the picker opens directly; otherwise this handler
            // only asks for the permission and does not open the picker.
            if (ADDAPermissionHelper.isPermitted(Manifest.permission.READ_CONTACTS, this@SuggestVendorActivity))
                showContacts()
            else
                ADDAPermissionHelper.requestPermission(
                        this,
                        Manifest.permission.READ_CONTACTS,
                        getString(R.string.contacts_permission_request_detail_for_visitor),
                        READ_CONTACTS
                )
        }

        iv_camera.setOnClickListener {
            // Caps attachments at six, and the dialog is told how many remain, e.g. with 4 already
            // chosen it is given 2.
            if (galleryImages.size < 6)
                ImageChooserDialog(this, 6 - galleryImages.size)
            else
                showErrorMessage("You can select only six attachments")
        }

        btn_submit.setOnClickListener {

            if (validateEditText()) {

                val jsonObject = JsonObject()
                jsonObject.addProperty("name", et_vendor_name.text.toString())
                jsonObject.addProperty("service", et_service_name.text.toString())
                jsonObject.addProperty("phone", et_phone.text.toString())
                jsonObject.addProperty("email", et_email.text.toString())

                // When images go through the upload service, the same JSON string is sent as the
                // single value of a form field named info.
                val formParameterValues = arrayOf<String>(jsonObject.toString())

                val formParameters = arrayOf<String>("info")

                // Without images the suggestion is posted directly, and the screen stays open
                // until the call succeeds. On failure the error is logged and shown, and the form
                // is kept so the user can retry.
                if (galleryImages.size == 0)
                    ApartmentAddaApp.getInstance().networkComponent.getBuzzarService().suggestVendor(jsonObject.toString())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ t ->
                                Toast.makeText(this, "Vendor has been Suggested successfully", Toast.LENGTH_LONG).show()
                                finish()
                            }) { throwable ->
                                Timber.e(throwable)
                                showErrorMessage("Could not suggest vendor. Please try again")
                            }
                else {
                    // With images the upload is handed to ImageUploadIntentService, so the
                    // activity sets RESULT_OK and finishes right away without waiting for the
                    // server's reply. The image list itself travels as a Serializable extra.
                    val intent = Intent(this, ImageUploadIntentService::class.java)
                    intent.putExtra("form_parameters", formParameters)
                    intent.putExtra("form_paramerter_values", formParameterValues)
                    intent.putExtra("json_data_position", 0)
                    intent.putExtra("file_uris", galleryImages as Serializable)
                    intent.putExtra("url", UrlHelper.getInstance().suggestVendor)
                    intent.putExtra("file_type", "image")
                    intent.putExtra("file_page", "softwareHelp")
                    setResult(Activity.RESULT_OK)
                    startService(intent)
                    Utilities.showPostToast(this)
                    finish()
                }
            }
        }
    }

    /**
     * Checks the fields in order and stops at the first failure, showing one message: vendor name,
     * service name, phone present and at least 5 characters long (e.g. "1234" fails, "12345"
     * passes), then email present and matching Patterns.EMAIL_ADDRESS.
     */
    private fun validateEditText(): Boolean {
        if (TextUtils.isEmpty(et_vendor_name.text.toString())) {
            showErrorMessage("Please Enter Vendor Name")
            return false
        }
        if (TextUtils.isEmpty(et_service_name.text.toString())) {
            showErrorMessage("Please Enter Service Name")
            return false
        }
        if (TextUtils.isEmpty(et_phone.text.toString())) {
            showErrorMessage("Please provide Phone Number")
            return false
        }
        if (et_phone.text.toString().length < 5) {
            showErrorMessage("Please provide Valid Number")
            return false
        }
        if (TextUtils.isEmpty(et_email.text.toString())) {
            showErrorMessage("Please provide Email Id")
            return false
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(et_email.text.toString()).matches()) {
            showErrorMessage("Invalid Email Address")
            return false
        }
        return true
    }

    private fun showContacts() {
        // Showing system's contacts
        val contactPickerIntent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
        startActivityForResult(contactPickerIntent, PICK_CONTACT)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled results are ignored, both from the contact picker and from the image chooser.
        if (resultCode == Activity.RESULT_OK) {
            // Check which request we're responding to
            if (requestCode == PICK_CONTACT) {
                // Get the URI and query the content provider for result info
                val contactUri = data!!.data

                // Reads the picked contact's row, of which only the _ID and HAS_PHONE_NUMBER
                // columns are used.
                val cursor = managedQuery(contactUri, null, null, null, null)

                // We only need to fetch result info when there is some available
                if (cursor.moveToFirst()) {
                    try {
                        // Retrieve the contact's key
                        val contactId = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone._ID))

                        val hasNumber = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER))

                        // A contact with no phone number leaves the form unchanged. Otherwise the
                        // phone table is queried by contact ID, and only the first row's number
                        // and display name are taken.
                        if (hasNumber.equals("1", ignoreCase = true)) {
                            val numbers = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", arrayOf(contactId), null)

                            numbers?.moveToFirst()

                            val number = numbers?.getString(numbers.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                            val resultName = numbers?.getString(numbers.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))

                            Timber.d("NAME:$resultName number : $number")
                            //Lets Update The Number Now
                            numbers?.close()
                            updateVendor(resultName, number)

                        }
                    } catch (e: Exception) {
                        // Any exception while reading the picked contact, such as a missing
                        // column, is reported with this one message.
                        showErrorMessage("Please Select Contact Only")
                    }

                }
            } else {
                // Any other successful result is treated as the image chooser's reply, and the
                // images it returns are appended to the shared list.
                val images = ImageManager.getImages(data, this)
                galleryImages.addAll(images)
                removableImageAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Only non-empty values overwrite the fields, so a contact with no display name keeps whatever
     * vendor name was already typed.
     */
    private fun updateVendor(name: String?, number: String?) {
        if (name != null && name.isNotEmpty()) {
            et_vendor_name.setText(name)
        }
        if (number != null && number.isNotEmpty()) {
            et_phone.setText(number)
        }
    }

    companion object {

        /**
         * Opens the screen with no extras, since it needs no input.
         */
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, SuggestVendorActivity::class.java))
        }
    }
}
