/*
 * Collects a name, a gender, a birth year and one photo for a child or elderly unit member, and
 * hands them to AddChildOrElderlyViewModal as a MemberData. If a MyUnitMember arrives in the
 * arguments, the form is pre-filled and the post is sent as an update; otherwise it is sent as an
 * add. The images list, the gender string and the shouldUpdate flag are set by the click handlers
 * and by onActivityResult, and read when the post button is tapped. Results come back through the
 * view model's LiveData streams, which clear the loading state and either show an error or finish
 * the host activity.
 */
package com.bralenia.adda.myUnit.members.create.addChildOrElderly

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.textfield.TextInputLayout
import com.bralenia.adda.CustomWidgets.roundedimageview.RoundedImageView
import com.bralenia.adda.R
import com.bralenia.adda.UtilityFunctions.ImageManager
import com.bralenia.adda.UtilityFunctions.Utilities
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.helpers.ImageChooserDialog
import com.bralenia.adda.helpers.UserDataHelper
import com.bralenia.adda.mvpBaseElements.BaseFragment
import com.bralenia.adda.myUnit.members.create.AddMemberSucessActivity
import com.bralenia.adda.pojo.GalleryImage
import com.bralenia.adda.pojo.MyUnitMember

class AddChildOrElderlyFragment : BaseFragment() {
    /**
     * Read from the arguments in onViewReady; when it is non-null the form runs in edit mode.
     */
    private var member : MyUnitMember?=null
    lateinit var addChildOrElderlyViewModal: AddChildOrElderlyViewModal
    private lateinit var memberData: MemberData
    /**
     * Set to true only when member is non-null, so the member!! in the post handler does not throw
     * in update mode.
     */
    private var shouldUpdate = false
    /**
     * Holds the chosen photo. In edit mode it is seeded with the member's existing image, so that
     * image is posted again unless the user removes it.
     */
    private var images: ArrayList<GalleryImage> = ArrayList()
    /**
     * Set to "M" or "F" only by the two activate methods. If neither is ever called, the empty
     * string goes into MemberData.
     */
    private var gender: String = ""

    companion object{
        /**
         * The same key is used to write the bundle in getArguments and to read it in onViewReady.
         */
        private val MEMBER_DETAILS = "member"
        @JvmStatic
        fun newInstance(): AddChildOrElderlyFragment {
            return AddChildOrElderlyFragment()
        }


        @JvmStatic
        fun getArguments(member: MyUnitMember?): Bundle {
            return Bundle().apply {
                putParcelable(MEMBER_DETAILS, member)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_add_child_or_elderly, container, false)
    }

    override fun onViewReady(view: View) {
        val localizationDB = LocalizationDB.getInstance()
        // This runs before any view setup, because every later branch depends on whether member is
        // set.
        arguments?.let {
            member = it.getParcelable(MEMBER_DETAILS)
        }

        // The localized template gets two localized pieces filled in, and the result is rendered
        // as HTML so any markup in the template shows as styling.
        requireView().findViewById<TextView>(R.id.tv_sub_header).text = Html.fromHtml(String.format(
            getString(R.string.child_elderly_no_login_access_msg),
            localizationDB.getString("myunit_member_these_members"),
            localizationDB.getString("myunit_member_not_access_to_community")))

        addChildOrElderlyViewModal = ViewModelProvider(this).get(AddChildOrElderlyViewModal::class.java)

        if (member != null) {
            requireView().findViewById<Button>(R.id.btn_post).text = localizationDB.getString("common_update")
            requireView().findViewById<EditText>(R.id.et_name).setText(member?.name)
            // Any other gender code leaves both options unhighlighted and keeps gender empty.
            when(member?.gender) {
                "M" -> activateMaleField()
                "F" -> activateFemaleField()
            }

            requireView().findViewById<EditText>(R.id.et_dob).setText(member?.dob)
            requireView().findViewById<TextView>(R.id.tv_add_photo).visibility = View.GONE
            requireView().findViewById<FrameLayout>(R.id.fl_image).visibility = View.VISIBLE
            // Adding the image here lets showImages draw it, and it also blocks the add-photo
            // click until the image is removed.
            images.add(GalleryImage(member?.image))
            shouldUpdate = true
            showImages()
            // Puts the cursor after the pre-filled name.
            requireView().findViewById<EditText>(R.id.et_name).setSelection(requireView().findViewById<EditText>(R.id.et_name).text.length)
        }

        requireView().findViewById<FrameLayout>(R.id.fl_add_photo).setOnClickListener {
            // The chooser opens only when the list is empty, so the limit passed to it, 1 -
            // images.size, is 1 whenever it is used.
            if (images.size < 1) {
                ImageChooserDialog(this, 1 - images.size)
            }
        }

        requireView().findViewById<ImageView>(R.id.iv_cancel).setOnClickListener { removeImage() }

        requireView().findViewById<LinearLayout>(R.id.ll_male).setOnClickListener { activateMaleField() }

        requireView().findViewById<LinearLayout>(R.id.ll_female).setOnClickListener { activateFemaleField() }

        requireView().findViewById<Button>(R.id.btn_post).setOnClickListener {
            // Loading is shown before posting, and each of the four observers below hides it.
            showLoading(localizationDB.getString("common_loading_message"))

            // With shouldUpdate true the action is "update" and familyId is the member's owner_id.
            // Otherwise the action is "add" and familyId is "". For example, editing a member with
            // owner_id "12" posts familyId "12".
            if (shouldUpdate) {
                memberData = MemberData("update",
                    requireView().findViewById<EditText>(R.id.et_name).text.toString(),
                    gender,
                    requireView().findViewById<EditText>(R.id.et_dob).text.toString(),
                    images,
                    UserDataHelper.currentFlatId,
                    member!!.owner_id)
            } else {
                memberData = MemberData("add",
                    requireView().findViewById<EditText>(R.id.et_name).text.toString(),
                    gender,
                    requireView().findViewById<EditText>(R.id.et_dob).text.toString(),
                    images,
                    UserDataHelper.currentFlatId,
                    "")
            }

            // No result is returned here; the outcome arrives through one of the LiveData streams
            // observed below.
            addChildOrElderlyViewModal.postMemberData(memberData)
        }

        // Validation errors, thrown errors and error responses are all handled the same way: hide
        // loading and show the message.
        addChildOrElderlyViewModal.validationField.observe(viewLifecycleOwner) {
            hideLoading()
            showErrorMessage(it)
        }

        addChildOrElderlyViewModal.throwableData.observe(viewLifecycleOwner) {
            hideLoading()
            showErrorMessage(it)
        }

        addChildOrElderlyViewModal.errorData.observe(viewLifecycleOwner) {
            hideLoading()
            showErrorMessage(it)
        }

        // After an update a toast is shown; after an add the success screen opens. In both cases
        // the host activity is then finished.
        addChildOrElderlyViewModal.sucessData.observe(viewLifecycleOwner) {
            hideLoading()

            if (shouldUpdate) {
                Toast.makeText(context, localizationDB.getString("myunit_member_child_elderly_updated_successfully"), Toast.LENGTH_SHORT).show()
            } else {
                context?.let { context -> AddMemberSucessActivity.start(context, true) }
            }

            lifecycleActivity?.finish()
        }

        requireView().findViewById<TextView>(R.id.tv_header).text = localizationDB.getString("myunit_member_add_child_top_note")
        requireView().findViewById<TextInputLayout>(R.id.til_name).hint = localizationDB.getString("common_name") + " *"
        requireView().findViewById<TextView>(R.id.tv_dob).text = localizationDB.getString("common_year_of_birth")
        requireView().findViewById<EditText>(R.id.et_dob).hint = localizationDB.getString("common_select")
        requireView().findViewById<TextView>(R.id.tv_gender).text = localizationDB.getString("common_gender")
        requireView().findViewById<TextView>(R.id.tv_male).text = localizationDB.getString("common_male")
        requireView().findViewById<TextView>(R.id.tv_female).text = localizationDB.getString("common_female")
        requireView().findViewById<TextView>(R.id.tv_add_photo).text = localizationDB.getString("common_add_photo")
        // In edit mode the button was already labelled "update" earlier, so only add mode gets its
        // label set here.
        if (member == null) {
            requireView().findViewById<Button>(R.id.btn_post).text = localizationDB.getString("common_add")
        }
    }

    /**
     * Stores "F", highlights the female option and resets the male option to its plain look.
     * activateMaleField does the mirror image, so exactly one option looks selected.
     */
    private fun activateFemaleField() {
        gender = "F"
        requireView().findViewById<LinearLayout>(R.id.ll_female).background = context?.let { ContextCompat.getDrawable(it, R.drawable.gender_selected_bg) }
        requireView().findViewById<TextView>(R.id.tv_female).setTextColor(ContextCompat.getColor(requireContext(), R.color.white))

        requireView().findViewById<LinearLayout>(R.id.ll_male).background = context?.let { ContextCompat.getDrawable(it, R.drawable.bg_rounded_8dp_border) }
        requireView().findViewById<TextView>(R.id.tv_male).setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color_dark))
    }

    private fun activateMaleField() {
        gender = "M"
        requireView().findViewById<LinearLayout>(R.id.ll_male).background = context?.let { ContextCompat.getDrawable(it, R.drawable.gender_selected_bg) }
        requireView().findViewById<TextView>(R.id.tv_male).setTextColor(ContextCompat.getColor(requireContext(), R.color.white))

        requireView().findViewById<LinearLayout>(R.id.ll_female).background = context?.let { ContextCompat.getDrawable(it, R.drawable.bg_rounded_8dp_border) }
        requireView().findViewById<TextView>(R.id.tv_female).setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color_dark))
    }

    /**
     * The request code is not checked, so any OK result has its images appended to the list and
     * then shown.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (Activity.RESULT_OK == resultCode) {
            images.addAll(ImageManager.getImages(data, lifecycleActivity))
            showImages()
        }
    }

    /**
     * Only the first image is drawn. An empty list leaves the views as they are, so removeImage
     * has to switch the views back itself.
     */
    private fun showImages() {
        if (images.isNotEmpty()) {
            requireView().findViewById<TextView>(R.id.tv_add_photo).visibility = View.GONE
            requireView().findViewById<FrameLayout>(R.id.fl_image).visibility = View.VISIBLE
            Utilities.loadImage(context, images[0].imageUrl, R.drawable.default_image_icon, requireView().findViewById<RoundedImageView>(R.id.iv_image), false)
        }
    }

    /**
     * Emptying the list lets the add-photo click open the chooser again, since that click checks
     * for size < 1.
     */
    private fun removeImage() {
        images.clear()
        requireView().findViewById<FrameLayout>(R.id.fl_image).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tv_add_photo).visibility = View.VISIBLE
    }

    /**
     * The payload given to postMemberData. action is "add" or "update", birthYear is the raw text
     * of the birth-year field, and familyId is empty in add mode.
     */
    data class MemberData(val action: String,
                          val name: String,
                          val gender: String,
                          val birthYear: String,
                          val image: ArrayList<GalleryImage>,
                          val flatId: String,
                          val familyId: String)
}
