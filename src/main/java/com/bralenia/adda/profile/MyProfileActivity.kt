/*
 * Shows the user's profile and lets them edit it: name, unit, photo, phone, email, year of birth,
 * gender, job title, language, hobbies and areas of work. setUp localizes the labels, registers
 * observers on MyProfileViewModel, wires the click listeners and asks the view model for the
 * profile. handleBasicInfoData and handleExtraInfoData repaint the two cards whenever data
 * arrives. Each card switches between a read-only mode, with an edit icon and "+Add" placeholders,
 * and an edit mode with save and cancel; the visibility of the save buttons is the state that
 * onBackPressed and the mobile and email taps read. Phone and email changes go through OTP dialogs
 * driven by view-model LiveData, and a new photo flows through onActivityResult, an optional crop
 * and UploadImageToServer to profilePicChangeHandler.
 */
package com.bralenia.adda.profile

import android.app.Activity
import android.app.ActivityOptions
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.provider.MediaStore
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.binaryfork.spanny.Spanny
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.chip.ChipGroup
import com.mukesh.OtpView
import com.bralenia.adda.CustomWidgets.MobileNumberEditText
import com.bralenia.adda.R
import com.bralenia.adda.UtilityFunctions.ImageManager
import com.bralenia.adda.UtilityFunctions.Utilities
import com.bralenia.adda.UtilityFunctions.ViewUtils
import com.bralenia.adda.UtilityFunctions.dialog.DialogUtils
import com.bralenia.adda.analytics.FirebaseAnalyticsHelper
import com.bralenia.adda.apartmentaddaactivity.ImageViewActivityShow
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.helpers.ImageChooserDialog
import com.bralenia.adda.helpers.PreferenceHelper
import com.bralenia.adda.helpers.UIHandler
import com.bralenia.adda.helpers.UrlHelper
import com.bralenia.adda.helpers.UserDataHelper
import com.bralenia.adda.helpers.Utils
import com.bralenia.adda.mvpBaseElements.BaseActivity
import com.bralenia.adda.pojo.GalleryImage
import com.bralenia.adda.pojo.ImageInformation
import com.bralenia.adda.profile.pojo.BasicInfo
import com.bralenia.adda.profile.pojo.ExtraInfo
import com.bralenia.adda.tasks.UploadImageToServer
import com.bralenia.adda.utils.ColorUtils
import kotlinx.android.synthetic.main.activity_my_profile.*
import java.io.File
import java.io.IOException
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

/**
 * Screen logic lives in the activity, and server calls go through myProfileViewModel. Local edits
 * that are not yet saved stay in views, in tempGender and in the view model's selectedHobbies and
 * selectedWorks lists.
 */
class MyProfileActivity : BaseActivity() {

    /**
     * The file that the crop activity writes into. Below API 24 its length decides whether the
     * cropped file or the original picked image is uploaded, and a successful upload deletes it.
     */
    private var croppedFile: File? = null
    /**
     * First image from the latest pick. normalUpload previews it and uploads it when no cropped
     * file is used.
     */
    private var image: GalleryImage? = null
    /**
     * The three privacy flags are loaded from BasicInfo, passed to ProfileSettingActivity and
     * replaced by that activity's result. They are nullable because a safe call on a null result
     * intent yields null.
     */
    private var hideEmail: Boolean? = false
    private var hideName: Boolean? = false
    private var hidePhone: Boolean? = false

    /**
     * Marks the settings result in onActivityResult, so it must differ from 1 and from
     * CROP_FROM_CAMERA.
     */
    private val SETTING_REQ_CODE: Int = 1004

    /**
     * Request code of the crop activity. On API 24 and later onActivityResult also forces every
     * non-settings result to this code.
     */
    private val CROP_FROM_CAMERA = 100
    /**
     * Scoped to this activity by the viewModels() delegate. Every observer below and every save,
     * verify and upload step share this instance.
     */
    private val myProfileViewModel: MyProfileViewModel by viewModels()
    /**
     * Gender that the basic-info save sends, always "Male", "Female" or "". It is loaded from the
     * server and then changed only by the gender buttons.
     */
    private var tempGender = ""
    /**
     * Source of every visible string by key, including the "+Add" placeholder that several click
     * handlers compare against.
     */
    private val localizationDB =    LocalizationDB.getInstance();

    companion object {
        /**
         * Opens the profile screen from any Context with no extras; all data is fetched after
         * launch.
         */
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, MyProfileActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Sets up the screen in order: toolbar, localized labels, observers, click listeners, then the
     * profile fetch and an analytics event.
     */
    override fun setUp(savedInstanceState: Bundle?) {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        tv_title.setText(localizationDB.getString("profile_my_profile"))
        tv_basic_info.setText(localizationDB.getString("profile_basic_profile"))
        tv_basic_info_save.setText(localizationDB.getString("common_save"))
        tv_basic_info_cancel.setText(localizationDB.getString("common_cancel"))

        til_mobile.hint = localizationDB.getString("common_mobile_number");
        til_email.hint = localizationDB.getString("common_email")
        tv_verify_phone.setText(localizationDB.getString("common_verify"))
        tv_verify_email.setText(localizationDB.getString("common_verify"))

        til_year.hint = localizationDB.getString("common_year_of_birth")
        til_gender.hint = localizationDB.getString("common_gender")
        tvGender.setText(localizationDB.getString("common_gender"))
        // The two trailing spaces only pad the button label; the text compared in edit mode comes
        // from et_gender, not from this view.
        tv_male.setText("${localizationDB.getString("common_male")}  ")
        tv_female.setText(localizationDB.getString("common_female"))

        tv_bit_more.setText(localizationDB.getString("profile_bit_more_about_you"))
        tv_extra_info_save.setText(localizationDB.getString("common_save"))
        tv_extra_info_cancel.setText(localizationDB.getString("common_cancel"))

        tv_hobbies.setText(localizationDB.getString("profile_hobbies"))
        // The label joins the localized add and remove words with a slash, the form used whenever
        // a list is not empty.
        tv_add_hobby.setText("${localizationDB.getString("common_add")}/${localizationDB.getString("common_remove")}")

        tv_area_of_work.setText(localizationDB.getString("profile_area_of_work"))
        til_job_title.hint = localizationDB.getString("profile_job_title")

        til_language.hint = localizationDB.getString("common_language")




        // Observers and listeners are attached before the fetch starts, so the first result and
        // the loading state reach the views.
        viewModalObservers()
        initializeOnClickListeners()
        myProfileViewModel.fetchMyProfileInformation()

        FirebaseAnalyticsHelper.getInstance().sendAnalytics("myprofile_page_opened")

        // The year field starts read-only, so any soft keyboard that opens with the window is
        // hidden.
        disableKeyBoard(et_year)
        // Changes the length limit of the year field to match its content. A digits-only text such
        // as "1990" gets 4, and the non-digit "+Add" placeholder gets 15 so it is not cut off.
        // Empty text counts as digits-only and gets 4.
        et_year.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (TextUtils.isDigitsOnly(s.toString().trim())) {
                    setYearOfBirthMaxLength(4)
                } else {
                    setYearOfBirthMaxLength(15)

                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

        })
    }

    /**
     * Replaces the whole filter array, so any filter set in the layout is dropped. Because
     * TextView applies filters in setText, this must run before text is written.
     */
    private fun setYearOfBirthMaxLength(length: Int) {
        et_year.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(length))
    }

    /**
     * Unsaved edits are detected from the save buttons alone: either card in edit mode triggers
     * the discard prompt, and otherwise back works as usual.
     */
    override fun onBackPressed() {
        if ((tv_basic_info_save.visibility == View.VISIBLE) || (tv_extra_info_save.visibility == View.VISIBLE)) {
            val dialog = Dialog(this)
            dialog.setContentView(R.layout.dialog_discard)
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val tv_discard = dialog.findViewById<TextView>(R.id.tv_discard)
            val tv_cancel = dialog.findViewById<TextView>(R.id.tv_cancel)

            dialog.findViewById<TextView>(R.id.tv_header).text = localizationDB.getString("profile_unsaved_changes_discard_them")
            tv_discard.text = localizationDB.getString("common_discard")
            tv_cancel.text = localizationDB.getString("common_cancel")

            tv_cancel.setOnClickListener {
                dialog.dismiss()
            }
            // Calls the superclass directly so the unsaved-changes check above is not run again.
            tv_discard.setOnClickListener {
                super.onBackPressed()
            }
            dialog.show()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Connects every view-model stream to the screen. Profile data repaints the cards, errors and
     * validation messages are shown, and the loading flag shows or hides the progress view.
     */
    private fun viewModalObservers() {
        myProfileViewModel.basicInfoData.observe(this, Observer {
            handleBasicInfoData(it)
        })
        myProfileViewModel.extraInfoData.observe(this, Observer {
            handleExtraInfoData(it)
        })
        myProfileViewModel.errorLiveData.observe(this, Observer {
            showErrorMessage(it)
        })
        myProfileViewModel.startLoadingData.observe(this, Observer {
            if (it) {
                showLoading(localizationDB.getString("common_loading_message")) // Loading Message
            } else {
                hideLoading()
            }
        })
        // Validation failures can arrive while loading is still shown, so loading is hidden before
        // the message appears.
        myProfileViewModel.validationField.observe(this, Observer {
            hideLoading()
            showErrorMessage(it)
        })
    }

    /**
     * Sets every click handler of the main screen. The OTP and chip dialogs set their own handlers
     * when they open.
     */
    private fun initializeOnClickListeners() {
        // Opens the image chooser. A result with request code 1 is treated by onActivityResult as
        // a picked image.
        iv_edit_image.setOnClickListener {
            ImageChooserDialog(this@MyProfileActivity, 1)
        }
        iv_edit_name.setOnClickListener {
            openRenameDialog()
        }
        // Puts the basic card into edit mode. The "+Add" placeholders are emptied so the user
        // types into a blank field, the gender text becomes two buttons, and the verify controls
        // are hidden while editing.
        iv_basic_info_edit.setOnClickListener {
            iv_basic_info_edit.visibility = View.GONE
            tv_basic_info_save.visibility = View.VISIBLE
            tv_basic_info_cancel.visibility = View.VISIBLE
            // setAddText writes exactly "+" plus the localized add word, so this comparison finds
            // the placeholder.
            if (et_year.text.toString() == "+${localizationDB.getString("common_add")}") {
                setTextData(et_year, "")
            }
            if (et_gender.text.toString() == "+${localizationDB.getString("common_add")}") {
                setTextData(et_gender, "")
            }
            et_mobile.background = ContextCompat.getDrawable(this, R.drawable.edit_text_bg)
            et_email_id.background = ContextCompat.getDrawable(this, R.drawable.edit_text_bg)
            et_gender.background = ContextCompat.getDrawable(this, R.drawable.edit_text_bg)
            enableEditText(et_year)
            // Puts the cursor after the existing year so typing appends.
            et_year.setSelection(et_year.text.toString().length)
            til_gender.visibility = View.GONE
            ll_male.visibility = View.VISIBLE
            ll_female.visibility = View.VISIBLE
            tvGender.visibility = View.VISIBLE
            tv_verify_phone.visibility = View.GONE
            iv_phone_verified.visibility = View.GONE
            tv_verify_email.visibility = View.GONE
            iv_email_verified.visibility = View.GONE

            // Only the localized male and female labels preselect a button. Any other text leaves
            // both unselected and clears tempGender.
            when {
                et_gender.text.toString() == localizationDB.getString("common_male") -> {
                    activateMaleField()
                }
                et_gender.text.toString() == localizationDB.getString("common_female") -> {
                    activateFemaleField()
                }
                else -> {
                    deactivateGenderField()
                }
            }
        }

        // A tap on the "+Add" placeholder goes straight into edit mode and opens the keyboard. A
        // tap on a real value does nothing here.
        et_year.setOnClickListener {
            if (et_year.text.toString() == "+${localizationDB.getString("common_add")}") {
                iv_basic_info_edit.callOnClick()
                et_year.requestFocus()
                ViewUtils.showKeyboard(it)
            }

        }
        // Only the placeholder starts editing; the gender buttons that appear then take the actual
        // choice.
        et_gender.setOnClickListener {
            if (et_gender.text.toString() == "+${localizationDB.getString("common_add")}") {

                iv_basic_info_edit.callOnClick()
            }

        }
        // The chip group holds only the "+Add" placeholder when the list is empty, so a tap then
        // opens edit mode and the hobby picker together.
        chip_group_hobby.setOnClickListener {

            if (myProfileViewModel.selectedHobbies.isNullOrEmpty()) {
                iv_extra_info_edit.callOnClick()
                openBottomSheetDialog(true)
            }
        }
        // Same shortcut as for hobbies, but it opens the area-of-work picker.
        chip_group_work.setOnClickListener {

            if (myProfileViewModel.selectedWorks.isNullOrEmpty()) {
                iv_extra_info_edit.callOnClick()
                openBottomSheetDialog(false)
            }
        }

        et_job_title.setOnClickListener {
            if (et_job_title.text.toString() == "+${localizationDB.getString("common_add")}") {
                iv_extra_info_edit.callOnClick()
                et_job_title.requestFocus()
                ViewUtils.showKeyboard(it)
            }
        }
        et_language.setOnClickListener {
            if (et_language.text.toString() == "+${localizationDB.getString("common_add")}") {
                iv_extra_info_edit.callOnClick()
                et_language.requestFocus()
                ViewUtils.showKeyboard(it)
            }
        }

        // Puts the extra-info card into edit mode. Job title and language become editable,
        // placeholders are emptied, and the add/remove links appear.
        iv_extra_info_edit.setOnClickListener {
            enableEditText(et_job_title)
            enableEditText(et_language)

            var hobbyList = myProfileViewModel.selectedHobbies
            var workList = myProfileViewModel.selectedWorks



            if (et_job_title.text.toString() == "+${localizationDB.getString("common_add")}") {
                setTextData(et_job_title, "")
            }
            if (et_language.text.toString() == "+${localizationDB.getString("common_add")}") {
                setTextData(et_language, "")
            }

            // An empty list means the group holds only the "+Add" placeholder view; it is removed,
            // and real chips are left in place.
            if (hobbyList.isNullOrEmpty()) {
                chip_group_hobby.removeAllViews()
            }
            if (workList.isNullOrEmpty()) {
                chip_group_work.removeAllViews()
            }

            hor_line_hobby.visibility = View.VISIBLE
            hor_line_work.visibility = View.VISIBLE

            iv_extra_info_edit.visibility = View.GONE
            tv_extra_info_save.visibility = View.VISIBLE
            tv_extra_info_cancel.visibility = View.VISIBLE

            tv_add_hobby.visibility = View.VISIBLE
            tv_add_work.visibility = View.VISIBLE

        }
        // Opens the picker for hobbies; the false in the next handler selects areas of work.
        tv_add_hobby.setOnClickListener {
            openBottomSheetDialog(true)

        }
        tv_add_work.setOnClickListener {
            openBottomSheetDialog(false)

        }
        // Asks for an OTP to the stored country code and number, then opens the dialog in verify
        // mode. Nothing happens before the profile has loaded.
        tv_verify_phone.setOnClickListener {
            val basicInfo = myProfileViewModel.basicInfoData.value ?: return@setOnClickListener
            myProfileViewModel.triggerPhoneVerifyOtp(basicInfo.isd, basicInfo.phone)

            openVerifyOtpDialog(true)
        }
        // Sends an email OTP and opens the dialog only when a stored email exists.
        tv_verify_email.setOnClickListener {
            val basicInfo = myProfileViewModel.basicInfoData.value
            basicInfo?.email?.let { email ->
                myProfileViewModel.triggerEmailVerifyOtp(email)
                openVerifyEmailDialog(true)
            }
        }
        // Only in edit mode does a tap on the read-only mobile field open the dialog, and then in
        // update mode for entering a new number.
        et_mobile.setOnClickListener {
            val state = tv_basic_info_save.visibility == View.VISIBLE
            if (state) {
                openVerifyOtpDialog(false)
            }
        }
        // Same rule as the mobile field, but it opens the email dialog in update mode.
        et_email_id.setOnClickListener {
            val state = tv_basic_info_save.visibility == View.VISIBLE
            if (state) {
                openVerifyEmailDialog(false)
            }
        }
        ll_male.setOnClickListener {
            activateMaleField()
        }
        ll_female.setOnClickListener {
            activateFemaleField()
        }
        // In edit mode an untouched placeholder year has already been emptied, so it is sent as
        // "". The gender sent is whatever tempGender holds.
        tv_basic_info_save.setOnClickListener {
            myProfileViewModel.updateBasicInfo(et_year.text.toString(), tempGender)
        }
        // Leaves edit mode and repaints the basic card from the last loaded BasicInfo, dropping
        // the typed year. It does nothing before the profile has loaded.
        tv_basic_info_cancel.setOnClickListener {
            val basicInfo = myProfileViewModel.basicInfoData.value
                    ?: return@setOnClickListener

            disableKeyBoard(et_year)

            iv_basic_info_edit.visibility = View.VISIBLE
            tv_basic_info_save.visibility = View.GONE
            tv_basic_info_cancel.visibility = View.GONE

            disableEditText(et_mobile)
            disableEditText(et_email_id)
            disableEditText(et_year)
            disableEditText(et_gender)

            til_gender.visibility = View.VISIBLE
            tvGender.visibility = View.GONE
            ll_male.visibility = View.GONE
            ll_female.visibility = View.GONE

            // Sets the length filter before writing the text. A 4-character limit would cut a
            // localized "+Add" longer than four characters, and the larger limit set for the
            // placeholder must drop back to 4 before a real year is written.
            if (basicInfo.yob.isBlank()) {
                setYearOfBirthMaxLength(15)
                setAddText(et_year)
           } else {
                setYearOfBirthMaxLength(4)
                setTextData(et_year, basicInfo.yob)
            }
            if (basicInfo.gender.isBlank()) {
                setAddText(et_gender)
            } else {
                setTextData(et_gender, getGenderData(basicInfo.gender))
            }
            if (basicInfo.phone_verified) {
                tv_verify_phone.visibility = View.GONE
                iv_phone_verified.visibility = View.VISIBLE
            } else {
                tv_verify_phone.visibility = View.VISIBLE
                iv_phone_verified.visibility = View.GONE
            }
            if (basicInfo.email_verified) {
                tv_verify_email.visibility = View.GONE
                iv_email_verified.visibility = View.VISIBLE
            } else {
                tv_verify_email.visibility = View.VISIBLE
                iv_email_verified.visibility = View.GONE
            }
        }
        // Sends the typed job title and language. Hobbies and work are not passed here; the view
        // model's selected lists hold them.
        tv_extra_info_save.setOnClickListener {
            disableKeyBoard(et_job_title)
            myProfileViewModel.updateExtraInfo(et_job_title.text.toString(), et_language.text.toString())
        }
        // Leaves edit mode and restores the extra-info card from the last loaded ExtraInfo,
        // including resetting the selected lists changed through the pickers.
        tv_extra_info_cancel.setOnClickListener {
            val extraInfo = myProfileViewModel.extraInfoData.value
                    ?: return@setOnClickListener

            var hobbyData = myProfileViewModel.selectedHobbies
            var workData = myProfileViewModel.selectedWorks

            disableKeyBoard(et_job_title)
            iv_extra_info_edit.visibility = View.VISIBLE
            tv_extra_info_save.visibility = View.GONE
            tv_extra_info_cancel.visibility = View.GONE

            val job_tittle = extraInfo.job_tittle
            val language = extraInfo.language


            if (job_tittle.isNullOrBlank()) {
                setAddText(et_job_title)
            } else {
                setTextData(et_job_title, job_tittle)
            }
            if (language.isNullOrBlank()) {
                setAddText(et_language)
            } else {
                setTextData(et_language, language)
            }

            // Choices from the pickers are discarded by reloading the view model's lists from the
            // server copy.
            workData.clear()
            hobbyData.clear()

            hobbyData.addAll(extraInfo.hobbies)
            workData.addAll(extraInfo.area_of_work)




            // The chip groups are rebuilt from scratch; an empty list shows a single styled "+Add"
            // TextView as placeholder.
            chip_group_hobby.removeAllViews()

            if (extraInfo.hobbies.isNullOrEmpty()) {
                chip_group_hobby.removeAllViews()
                var tv_hobby: TextView = TextView(this)
                tv_hobby.setBackgroundResource(R.color.white)
                tv_hobby.setTextColor(ColorUtils.getColor(R.color.profile_verify_text))
                tv_hobby.textSize = 14f
                tv_hobby.typeface = Typeface.DEFAULT
                tv_hobby.text = "+${localizationDB.getString("common_add")}"
                chip_group_hobby.addView(tv_hobby);
            } else {
                setHobbies(extraInfo.hobbies)
            }
            chip_group_work.removeAllViews()
            if (extraInfo.area_of_work.isNullOrEmpty()) {
                var tv_work: TextView = TextView(this)
                tv_work.setBackgroundResource(R.color.white)
                tv_work.setTextColor(ColorUtils.getColor(R.color.profile_verify_text))
                tv_work.textSize = 14f
                tv_work.typeface = Typeface.DEFAULT
                tv_work.text = "+${localizationDB.getString("common_add")}"
                chip_group_work.addView(tv_work);

            } else {
                setAreaOfWork(extraInfo.area_of_work)
            }

            disableEditText(et_job_title)
            disableEditText(et_language)
            hor_line_hobby.visibility = View.GONE
            hor_line_work.visibility = View.GONE
            tv_add_hobby.visibility = View.GONE
            tv_add_work.visibility = View.GONE

        }
        // Opens the full-screen viewer with a one-item list at position 0, scaling up from the
        // tapped image when Utils.hasJellyBean() is true. Nothing happens without a photo URL.
        iv_profile_image.setOnClickListener { view ->
            val basicInfo = myProfileViewModel.basicInfoData.value
            basicInfo?.profile_image_url?.let {
                val intent = Intent(this, ImageViewActivityShow::class.java)
                val imageList = ArrayList<ImageInformation>()
                val imageInformation = ImageInformation().apply {
                    imageUrl = it
                }
                imageList.add(imageInformation)

                intent.putExtra("image_list", imageList);
                intent.putExtra("position", 0);

                if (Utils.hasJellyBean()) {
                    startActivity(intent, ActivityOptions.makeScaleUpAnimation(view, 0, 0, view.width, view.height).toBundle())
                } else {
                    startActivity(intent)
                }
            }
        }
        // Passes the current privacy flags so the settings screen can show them; the edited flags
        // come back in onActivityResult.
        iv_setting.setOnClickListener {
            ProfileSettingActivity.start(this, hideName, hideEmail, hidePhone, SETTING_REQ_CODE)
        }
    }

    /**
     * Maps the server values to localized labels: "Male" and "Female" match exactly, and anything
     * else, such as "male", "Other" or null, becomes "".
     */
    private fun getGenderData(genderData: String?): String {
        return when (genderData) {
            "Male" ->
                localizationDB.getString("common_male")
            "Female" ->
                localizationDB.getString("common_female")
            else -> ""
        }
    }

    /**
     * Appends one bold rounded chip per entry without clearing first, so callers must empty
     * chip_group_hobby beforehand. A repeated entry gives a repeated chip.
     */
    private fun setHobbies(arrayList: ArrayList<String>) {
        for (i in arrayList) {
            var tv_hobby: TextView = TextView(this)
            tv_hobby.setBackgroundResource(R.drawable.round_corner_light_sky_blue)
            tv_hobby.setTextColor(getColor(R.color.text_color_dark))
            tv_hobby.textSize = 16f
            tv_hobby.typeface = Typeface.DEFAULT_BOLD
            tv_hobby.setPadding(16, 4, 16, 4)
            tv_hobby.text = i;
            chip_group_hobby.addView(tv_hobby);
        }
    }

    /**
     * Same as setHobbies, but it fills chip_group_work; callers clear the group first.
     */
    private fun setAreaOfWork(arrayList: ArrayList<String>) {
        for (i in arrayList) {
            var tv_work = TextView(this)

            tv_work.setBackgroundResource(R.drawable.round_corner_light_sky_blue)
            tv_work.setTextColor(getColor(R.color.text_color_dark))
            tv_work.textSize = 16f
            tv_work.typeface = Typeface.DEFAULT_BOLD
            tv_work.setPadding(16, 4, 16, 4)
            tv_work.text = i;
            chip_group_work.addView(tv_work);
        }
    }

    /**
     * Opens the rename dialog prefilled with the current names, with the cursor after the first
     * name. It does nothing before the profile has loaded.
     */
    private fun openRenameDialog() {
        val basicInfo = myProfileViewModel.basicInfoData.value ?: return;
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_rename)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val btnUpdateName = dialog.findViewById<Button>(R.id.btn_name_update)
        btnUpdateName.text =localizationDB.getString("common_update")
        val etFirstName = dialog.findViewById<EditText>(R.id.et_first_name)
        etFirstName.hint = localizationDB.getString("common_first_name")
        val etLastName = dialog.findViewById<EditText>(R.id.et_last_name)

        etLastName.hint = localizationDB.getString("common_last_name")
        val ivCancel = dialog.findViewById<ImageView>(R.id.iv_cancel_dialog)
        val tvHelpDeskLink = dialog.findViewById<TextView>(R.id.tv_helpdesk_hook)

        dialog.findViewById<TextView>(R.id.tv_rename_header).text= localizationDB.getString("profile_change_name")
        etFirstName.setText(basicInfo.first_name)
        etFirstName.requestFocus()
        etFirstName.setSelection(basicInfo.first_name.length)
        etLastName.setText(basicInfo.last_name)

        // The helpdesk hint is shown only when the allow_helpdesk_create_ticket preference is
        // false.
        if (PreferenceHelper.getInstance().getBoolean("allow_helpdesk_create_ticket")) {
            tvHelpDeskLink.visibility = View.GONE
        } else {
            tvHelpDeskLink.visibility = View.VISIBLE
        }

        // Clickable part of the helpdesk hint
        val clickableHelpdeskText = object : ClickableSpan() {
            override fun onClick(widget: View) {
            }
        }

        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        tvHelpDeskLink.movementMethod = LinkMovementMethod.getInstance()
        tvHelpDeskLink.text = Spanny()
                .append(localizationDB.getString("profile_wrong_unit_raise_ticket_message"))
                .append(localizationDB.getString("common_helpdesk_ticket"), clickableHelpdeskText, ForegroundColorSpan(ColorUtils.getColor(R.color.clear_blue)))

        // The dialog closes before the request. Names are sent exactly as typed; any checks happen
        // in the view model.
        btnUpdateName.setOnClickListener {
            dialog.dismiss()
            val firstName = etFirstName.text.toString()
            val lastName = etLastName.text.toString()
            myProfileViewModel.updateName(firstName, lastName)
        }
        ivCancel.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Opens a picker of all offered hobbies, or areas of work when isHobby is false. Toggles
     * change only local copies, so cancel discards them, and Update writes the copy into the view
     * model's list and rebuilds the chips. The sheet cannot be dismissed by back or an outside
     * tap.
     */
    private fun openBottomSheetDialog(isHobby: Boolean) {
        val extraInfo = myProfileViewModel.extraInfoData.value ?: return
        val dialog = BottomSheetDialog(this)
        // The parent supplies layout params only; false leaves attaching to setContentView.
        val view = LayoutInflater.from(this).inflate(R.layout.layout_chip_groups, findViewById(android.R.id.content), false)
        dialog.setContentView(view)
        val window = dialog.window
        window?.attributes?.windowAnimations = R.style.BottomSheetDialogAnimation
        (view.parent as View).setBackgroundColor(Color.TRANSPARENT)
        dialog.setCancelable(false)
        val iv_cancel = dialog.findViewById<ImageView>(R.id.iv_cancel)
        val btn_update = dialog.findViewById<TextView>(R.id.btn_update)
        btn_update?.text= localizationDB.getString("common_update")
        val chip_group = dialog.findViewById<ChipGroup>(R.id.chip_group)

        // Working copies of the selection. They become the real selection only when Update is
        // pressed.
        val finalHobbies = arrayListOf<String>()
        val finalWork = arrayListOf<String>()

        val hobbies = myProfileViewModel.selectedHobbies
        val workList = myProfileViewModel.selectedWorks

        if (isHobby) {
            finalHobbies.addAll(hobbies)

            // Builds one toggle per offered hobby. isChecked holds the toggle state, and a chip
            // starts checked when its text is already selected.
            for (chip in extraInfo.all_hobbies) {
                val tv_selectChip: CheckedTextView = CheckedTextView(this)
                        .apply { setPadding(16, 4, 16, 4) }
                        .apply { textSize = 16f }
                        .apply { typeface = Typeface.DEFAULT_BOLD }
                        .apply { text = chip }

                if (finalHobbies.contains(chip)) {
                    tv_selectChip.isChecked = true
                    tv_selectChip.setBackgroundResource(R.drawable.round_corner_light_sky_blue)
                    tv_selectChip.setTextColor(getColor(R.color.text_color_dark))
                } else {
                    tv_selectChip.setBackgroundResource(R.drawable.rounded_blue_border_white_bg)
                    tv_selectChip.setTextColor(getColor(R.color.text_color_light))
                    tv_selectChip.isChecked = false
                }

                chip_group?.addView(tv_selectChip)

                // The chip text serves as the key: checked removes the first matching entry from
                // the copy and unchecked adds it, with the style changed to match.
                tv_selectChip.setOnClickListener {
                    if (tv_selectChip.isChecked) {
                        finalHobbies.remove(tv_selectChip.text.toString())
                        tv_selectChip.isChecked = false
                        tv_selectChip.setBackgroundResource(R.drawable.rounded_blue_border_white_bg)
                        tv_selectChip.setTextColor(getColor(R.color.text_color_light))


                    } else {

                        finalHobbies.add(tv_selectChip.text.toString())
                        tv_selectChip.isChecked = true
                        tv_selectChip.setBackgroundResource(R.drawable.round_corner_light_sky_blue)
                        tv_selectChip.setTextColor(getColor(R.color.text_color_dark))

                    }
                }
            }

        } else {
            finalWork.addAll(workList)

            // Same toggle building as for hobbies, over the offered areas of work.
            for (chip in extraInfo.all_area_of_work) {
                val tv_selectChip: CheckedTextView = CheckedTextView(this)
                        .apply { setPadding(16, 4, 16, 4) }
                        .apply { textSize = 16f }
                        .apply { typeface = Typeface.DEFAULT_BOLD }
                        .apply { text = chip }

                if (finalWork.contains(chip)) {
                    tv_selectChip.isChecked = true
                    tv_selectChip.setBackgroundResource(R.drawable.round_corner_light_sky_blue)
                    tv_selectChip.setTextColor(getColor(R.color.text_color_dark))
                } else {
                    tv_selectChip.setBackgroundResource(R.drawable.rounded_blue_border_white_bg)
                    tv_selectChip.setTextColor(getColor(R.color.text_color_light))
                    tv_selectChip.isChecked = false
                }

                chip_group?.addView(tv_selectChip)

                tv_selectChip.setOnClickListener {
                    if (tv_selectChip.isChecked) {
                        finalWork.remove(tv_selectChip.text.toString())
                        tv_selectChip.isChecked = false
                        tv_selectChip.setBackgroundResource(R.drawable.rounded_blue_border_white_bg)
                        tv_selectChip.setTextColor(getColor(R.color.text_color_light))


                    } else {

                        finalWork.add(tv_selectChip.text.toString())
                        tv_selectChip.isChecked = true
                        tv_selectChip.setBackgroundResource(R.drawable.round_corner_light_sky_blue)
                        tv_selectChip.setTextColor(getColor(R.color.text_color_dark))

                    }
                }
            }
        }


        // Copies the working list into the view model's list in place, then redraws. An empty
        // result leaves the group empty with the link text "Add", and a non-empty one gets the
        // "Add/Remove" label.
        btn_update?.setOnClickListener {
            if (isHobby) {

                hobbies.clear()
                hobbies.addAll(finalHobbies)

                chip_group_hobby.removeAllViews()

                if (finalHobbies.isEmpty()) {
                    tv_add_hobby.text = localizationDB.getString("common_add")
                } else {
                    tv_add_hobby.text = "${localizationDB.getString("common_add")}/${localizationDB.getString("common_remove")}"
                }
                setHobbies(hobbies)
            } else {
                workList.clear()
                workList.addAll(finalWork)

                chip_group_work.removeAllViews()
                if (finalWork.isEmpty()) {
                    tv_add_work.text = localizationDB.getString("common_add")
                } else {
                    tv_add_work.text = "${localizationDB.getString("common_add")}/${localizationDB.getString("common_remove")}"
                }

                setAreaOfWork(workList)

            }
            dialog.dismiss()
        }
        chip_group?.setOnCheckedChangeListener { group, checkedId ->

        }
        iv_cancel?.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Phone dialog with two modes. Verify mode enters an OTP for the current number; update mode
     * first takes a new number and sends an OTP to it. tempPhoneVerify decides what the main
     * button does (true verifies the OTP, false sends an OTP to the typed number), and tempPhone
     * and tempIsd track the number being verified.
     */
    private fun openVerifyOtpDialog(isVerify: Boolean) {

        val basicInfo = myProfileViewModel.basicInfoData.value
                ?: return
        var tempPhoneVerify = true
        // Stays false until the first verify press, so the success observer does not react to
        // results that arrived before any OTP was submitted.
        var dif_number = false
        var tempIsd = basicInfo.isd
        var tempPhoneVerified = basicInfo.phone_verified
        var tempPhone = basicInfo.phone

        // Snapshot of the number on the main screen. An unchanged number that is already verified
        // keeps Next disabled.
        var et_mobile_data = et_mobile.text.toString()

        val dialog = Dialog(this, R.style.CustomDialogTheme)
        dialog.setContentView(R.layout.dialog_verify_phone_number)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val btn_next = dialog.findViewById<Button>(R.id.btn_next)
        btn_next.text = localizationDB.getString("common_verify")

        val tv_resend_otp = dialog.findViewById<TextView>(R.id.tv_resend_otp)
        tv_resend_otp.text = " ${localizationDB.getString("common_resend_otp")}"
        val tv_edit_info = dialog.findViewById<TextView>(R.id.tv_edit_info)
        tv_edit_info.text = localizationDB.getString("profile_verification_code_sent_to_mobile_number")
        val otpView = dialog.findViewById<OtpView>(R.id.otp_view)
        val tv_verification_info = dialog.findViewById<TextView>(R.id.tv_verification_code_info)
        tv_verification_info.text = localizationDB.getString("profile_enter_verification_code")


        val tv_invalid_otp = dialog.findViewById<TextView>(R.id.tv_invalid_otp)
        tv_invalid_otp.text = localizationDB.getString("common_invalid_otp")
        val et_mobile_dialog = dialog.findViewById<MobileNumberEditText>(R.id.et_mobile_dialog)

        val tv_sub_header = dialog.findViewById<TextView>(R.id.tv_sub_header)

        val tvVerifyPhoneHeader = dialog.findViewById<TextView>(R.id.tv_verify_phone)
        tvVerifyPhoneHeader.text = localizationDB.getString("profile_verify_phone_number")
        val cl_verify = dialog.findViewById<ConstraintLayout>(R.id.cl_verify)
        val ll_success = dialog.findViewById<LinearLayout>(R.id.ll_success)
        val iv_cancel = dialog.findViewById<ImageView>(R.id.iv_cancel_dialog)

        dialog.findViewById<TextView>(R.id.tv_phone_number_verified).text= localizationDB.getString("profile_phone_number_successfully_verified")

        // The button starts disabled, and the OTP watcher below enables it once any OTP text
        // exists.
        btn_next.isEnabled = false;
        btn_next.alpha = 0.5F;
        tv_sub_header.text = Spanny("${localizationDB.getString("common_your_mobile")} ")
                .append(tempPhone, ForegroundColorSpan(ColorUtils.getColor(R.color.dark_sky_blue)))


        // Enables the verify button once an OTP is typed
        otpView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrBlank()) {
                    btn_next.isEnabled = false
                    btn_next.alpha = 0.5F
                } else {
                    btn_next.isEnabled = true
                    btn_next.alpha = 1F
                }
            }
        })

        //To change the data of phone number in textfield
        et_mobile_dialog.onTextChange(object : OnTextChangeListener {
            override fun afterTextChanged(text: String) {
                // Example: the stored verified number typed back unchanged disables Next, and any
                // other number, or an unverified one, enables it.
                if (text == et_mobile_data  && tempPhoneVerified) {
                    btn_next.alpha = 0.5F
                    btn_next.isEnabled = false
                } else {
                    btn_next.alpha = 1F
                    btn_next.isEnabled = true
                }
            }
        })
        //Click Listener of Your mobile number sent to textview
        tv_sub_header.setOnClickListener {
            // Switches the dialog to number entry: OTP controls hidden, the number field shown and
            // prefilled with tempPhone, and the button relabelled Next.
            otpView.setText("")
            tempPhoneVerify = false
            tv_verification_info.visibility = View.GONE
            tv_sub_header.visibility = View.GONE
            otpView.visibility = View.GONE
            tv_invalid_otp.visibility = View.GONE
            tv_resend_otp.visibility = View.GONE
            et_mobile_dialog.visibility = View.VISIBLE
            tv_edit_info.visibility = View.VISIBLE
            et_mobile_dialog.requestFocus()
            et_mobile_dialog.number = tempPhone
            btn_next.text = localizationDB.getString("common_next")
            if (et_mobile_dialog.number == et_mobile_data && tempPhoneVerified) {
                btn_next.isEnabled = false
                btn_next.alpha = 0.5F
            } else {
                btn_next.isEnabled = true
                btn_next.alpha = 1F
            }
        }
        // Click listener of Next or Verify Button
        btn_next.setOnClickListener {
            // In OTP mode the button submits the code for tempPhone and tempIsd. In number mode it
            // reads the new country code and number and asks for an OTP, and the dialog stays in
            // number mode until otpSentSuccessData reports success.
            if (tempPhoneVerify) {

                // An empty OtpView text is sent as "".
                val otp = otpView.text?.toString() ?: ""
                dif_number = true
                myProfileViewModel.verifyPhoneOtp(otp, tempPhone, tempIsd)
            } else {
                tempIsd = et_mobile_dialog.selectedCountryCode
                tempPhone = et_mobile_dialog.number
                myProfileViewModel.triggerPhoneVerifyOtp(tempIsd, tempPhone)
            }

        }
        // Click Listener of Resend OTP option
        tv_resend_otp.setOnClickListener {
            // Clears the previous error and the typed code before asking the view model to resend
            // to the number being verified.
            tv_invalid_otp.visibility = View.GONE
            otpView.setText("")
            showMessage("${localizationDB.getString("common_otp_resent_to")} $tempPhone")
            myProfileViewModel.triggerPhoneResendOtp(tempPhone, tempIsd)
        }
        // Reacts only after a verify press. Success copies the number to the main screen's mobile
        // field, shows the success layout and marks the number verified for this dialog; failure
        // shows the invalid-OTP text.
        myProfileViewModel.showSuccessDialogData.observe(this, Observer {
            if (it && dif_number) {

                disableKeyBoard(otpView)
                findViewById<EditText>(R.id.et_mobile).setText(tempPhone)
                cl_verify.visibility = View.GONE
                ll_success.visibility = View.VISIBLE
                tempPhoneVerified = true

                tv_verify_phone.visibility = View.GONE
                iv_phone_verified.visibility = View.VISIBLE
            } else if (dif_number)
                tv_invalid_otp.visibility = View.VISIBLE
        })
        myProfileViewModel.otpSentSuccessData.observe(this, Observer {
            // Every OTP-sent result first restores the verify layout. Only a success while in
            // number-entry mode switches to OTP entry for the newly sent number.
            cl_verify.visibility = View.VISIBLE
            ll_success.visibility = View.GONE
            if (it && !tempPhoneVerify) {
                hideLoading()
                tempPhone = et_mobile_dialog.number
                tempPhoneVerify = true
                tv_verification_info.visibility = View.VISIBLE
                tv_sub_header.visibility = View.VISIBLE
                otpView.visibility = View.VISIBLE
                tv_resend_otp.visibility = View.VISIBLE
                et_mobile_dialog.visibility = View.INVISIBLE
                tv_edit_info.visibility = View.GONE
                btn_next.text = localizationDB.getString("common_verify")
                btn_next.isEnabled = false;
                btn_next.alpha = 0.5F;
                //To change the data of phone number in Text View.
                tv_sub_header.text = Spanny("${localizationDB.getString("common_your_mobile")} ").append(tempPhone, ForegroundColorSpan(ColorUtils.getColor(R.color.dark_sky_blue)))
            }
        })
        // To check whether it's a update mobile number or verify of phone number.
        if (!isVerify) {
            otpView.setText("")

            // Update mode opens in number entry prefilled with the current number. Next starts
            // disabled when that number is already verified, since the unchanged number gives
            // nothing to do.
            tvVerifyPhoneHeader.text = localizationDB.getString("profile_update_phone_number")
            tempPhoneVerify = false
            tv_verification_info.visibility = View.GONE
            tv_sub_header.visibility = View.GONE
            otpView.visibility = View.GONE
            tv_invalid_otp.visibility = View.GONE
            tv_resend_otp.visibility = View.GONE
            et_mobile_dialog.visibility = View.VISIBLE
            tv_edit_info.visibility = View.VISIBLE
            et_mobile_dialog.requestFocus()
            et_mobile_dialog.number = tempPhone
            btn_next.text = localizationDB.getString("common_next")
            if (tempPhoneVerified) {
                btn_next.isEnabled = false
                btn_next.alpha = 0.5F
            } else {
                btn_next.isEnabled = true
            }
        }
        //Click listenr of Cancel Button
        iv_cancel?.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()

    }

    /**
     * Email dialog that mirrors the phone dialog. tempVerifyEmail true means the button verifies
     * an OTP and false means it sends one to the typed address; dif_email keeps the result
     * observer quiet until the first verify press, and tempEmailVerified marks an address that
     * needs no new verification.
     */
    private fun openVerifyEmailDialog(isVerify: Boolean) {

        val basicInfo = myProfileViewModel.basicInfoData.value
                ?: return
        var tempEmail = basicInfo.email
        var tempEmailVerified = basicInfo.email_verified;
        var tempVerifyEmail = true
        var dif_email = false


        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_verify_email)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val btnEmailAction = dialog.findViewById<Button>(R.id.btn_action_email)
        btnEmailAction.text = localizationDB.getString("common_verify")
        val btn_resend_otp = dialog.findViewById<TextView>(R.id.tv_resend_mail_otp)
        btn_resend_otp.text = " ${localizationDB.getString("common_resend_otp")}"
        val tv_footer_info = dialog.findViewById<TextView>(R.id.tv_footer_info)
        tv_footer_info.text = localizationDB.getString("profile_email_verification_code_to_email")
        val otpView = dialog.findViewById<OtpView>(R.id.email_otp_view)

        val tv_verify_sub_header = dialog.findViewById<TextView>(R.id.tv_sub_header)
        tv_verify_sub_header.text = localizationDB.getString("profile_enter_verification_code")
        val tvVerifyEmailHeader = dialog.findViewById<TextView>(R.id.tv_verify_email)
        tvVerifyEmailHeader.text = localizationDB.getString("profile_verify_email_address")
        val invalid_email_otp = dialog.findViewById<TextView>(R.id.tv_invalid_email_otp)
        invalid_email_otp.text = localizationDB.getString("common_invalid_otp");
        val et_email = dialog.findViewById<EditText>(R.id.et_email)
        et_email.setText(localizationDB.getString("common_mobile_number"));
        val tv_sub_email = dialog.findViewById<TextView>(R.id.tv_sub_header_part)

        dialog.findViewById<TextView>(R.id.tv_email_address_verified).text= localizationDB.getString("profile_email_address_successfully_verified")
        val cl_verify_email = dialog.findViewById<ConstraintLayout>(R.id.cl_verify_email)
        val ll_sucess_email = dialog.findViewById<LinearLayout>(R.id.ll_sucess_email)
        val iv_cancel_email = dialog.findViewById<ImageView>(R.id.iv_cancel_dialog)

        btnEmailAction.isEnabled = false
        btnEmailAction.alpha = 0.5F
        // The field is prefilled with the current address, so an untouched field matches
        // tempEmail.
        et_email.setText(tempEmail)
        // Header showing the address the code was sent to, highlighted after the localized prefix.
        tv_sub_email.text = Spanny("${localizationDB.getString("common_small_email")} ")
                .append(tempEmail, ForegroundColorSpan(ColorUtils.getColor(R.color.dark_sky_blue)))

        // Enables the verify button once an OTP is typed
        otpView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrBlank()) {
                    btnEmailAction.isEnabled = false
                    btnEmailAction.alpha = 0.5F
                } else {
                    btnEmailAction.isEnabled = true
                    btnEmailAction.alpha = 1F
                }
            }
        })
        // Keeps the button disabled while the already verified email is unchanged
        et_email.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s.toString() == tempEmail && tempEmailVerified) {
                    btnEmailAction.isEnabled = false
                    btnEmailAction.alpha = 0.5F
                } else {
                    btnEmailAction.isEnabled = true
                    btnEmailAction.alpha = 1F
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // Tapping the address header switches to editing the address and hides the OTP controls.
        // Next is disabled while the field still holds the verified address.
        tv_sub_email.setOnClickListener {
            otpView.setText("")
            tempVerifyEmail = false
            tv_verify_sub_header.visibility = View.GONE
            tv_sub_email.visibility = View.GONE
            otpView.visibility = View.GONE
            invalid_email_otp.visibility = View.GONE
            btn_resend_otp.visibility = View.GONE
            et_email.visibility = View.VISIBLE
            tv_footer_info.visibility = View.VISIBLE
            et_email.requestFocus()
            et_email.setText(tempEmail)
            btnEmailAction.text = localizationDB.getString("common_next")
            if (et_email.text.toString() == tempEmail && tempEmailVerified) {
                btnEmailAction.isEnabled = false
                btnEmailAction.alpha = 0.5F
            } else {
                btnEmailAction.isEnabled = true
                btnEmailAction.alpha = 1F

            }
        }

        // In OTP mode the button submits the code for tempEmail and hides any earlier error. In
        // address mode it takes the typed address as tempEmail and asks for an OTP.
        btnEmailAction.setOnClickListener {
            if (tempVerifyEmail) {
                invalid_email_otp.visibility = View.GONE
                dif_email = true
                myProfileViewModel.verifyEmailOtp(otpView.text.toString(), tempEmail)
            } else {
                tempEmail = et_email.text.toString()
                myProfileViewModel.triggerEmailVerifyOtp(tempEmail)
            }
        }
        // Resends to whatever the address field holds. During OTP entry the field is invisible but
        // keeps the address the last code went to.
        btn_resend_otp.setOnClickListener {
            tempEmail = et_email.text.toString()
            otpView.setText("")
            showMessage("${localizationDB.getString("common_otp_resent_to")} $tempEmail")
            myProfileViewModel.triggerEmailVerifyOtp(tempEmail)
        }
        // A successful send while in address mode switches to OTP entry and updates the header to
        // the new address.
        myProfileViewModel.emailSentSuccessData.observe(this, Observer {
            if (it && !tempVerifyEmail) {
                hideLoading()
                tempEmail = et_email.text.toString()
                tempVerifyEmail = true;
                tv_verify_sub_header.visibility = View.VISIBLE
                tv_sub_email.visibility = View.VISIBLE
                otpView.visibility = View.VISIBLE
                btn_resend_otp.visibility = View.VISIBLE
                et_email.visibility = View.INVISIBLE
                tv_footer_info.visibility = View.GONE
                btnEmailAction.text = localizationDB.getString("common_verify")
                btnEmailAction.isEnabled = false
                btnEmailAction.alpha = 0.5F
                //To change the email address in Text View.
                tv_sub_email.text = Spanny("${localizationDB.getString("common_small_email")} ").append(tempEmail, ForegroundColorSpan(ColorUtils.getColor(R.color.dark_sky_blue)))
            }
        })

        // Reacts only after a verify press. Success copies the address to the main screen's email
        // field and shows the success layout; failure shows the invalid-OTP text.
        myProfileViewModel.showEmailSuccessDialogData.observe(this, Observer {
            if (it && dif_email) {
                disableKeyBoard(otpView)
                findViewById<EditText>(R.id.et_email_id).setText(tempEmail)
                cl_verify_email.visibility = View.GONE
                ll_sucess_email.visibility = View.VISIBLE
                tempEmailVerified = true

                tv_verify_email.visibility = View.GONE
                iv_email_verified.visibility = View.VISIBLE
            }else if (dif_email)
                invalid_email_otp.visibility = View.VISIBLE
        })
        // Update mode opens in address entry with the cursor at the end of the current address.
        // The button stays disabled when that address is already verified.
        if (!isVerify) {
            otpView.setText("")
            tempVerifyEmail = false
            tvVerifyEmailHeader.text = localizationDB.getString("profile_update_email_address")

            tv_verify_sub_header.visibility = View.GONE
            tv_sub_email.visibility = View.GONE
            otpView.visibility = View.GONE
            invalid_email_otp.visibility = View.GONE
            btn_resend_otp.visibility = View.GONE
            et_email.visibility = View.VISIBLE
            tv_footer_info.visibility = View.VISIBLE
            et_email.requestFocus()
            et_email.setSelection(et_email.text.toString().length)
            btnEmailAction.text = localizationDB.getString("common_next")
            if (tempEmailVerified) {
                btnEmailAction.isEnabled = false
                btnEmailAction.alpha = 0.5F

            } else {
                btnEmailAction.isEnabled = true
            }
        }
        iv_cancel_email.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()

    }

    /**
     * Only RESULT_OK results are handled. The settings result updates the privacy flags. On API 24
     * and later every other result is treated as CROP_FROM_CAMERA, so the pick-and-crop branch for
     * code 1 runs only below API 24, and there the picked image URL is read from the "images" list
     * in the extras.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SETTING_REQ_CODE) {
                hideName = data?.getBooleanExtra("hide_name", false)
                hideEmail = data?.getBooleanExtra("hide_email", false)
                hidePhone = data?.getBooleanExtra("hide_phone", false)
            } else {

                var tempRequestCode = requestCode
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    tempRequestCode = CROP_FROM_CAMERA
                }
                try {
                    Timber.d("On activity result")
                    if (tempRequestCode == 1) {

                        // Below API 24 a pick with at least one image keeps the first one, creates
                        // an empty target file and starts the crop.
                        val images = ImageManager.getImages(data, this)
                        Timber.d("choose image")
                        if (images.size > 0) {
                            image = images[0]
                            croppedFile = ImageChooserDialog.createImageFile(this)
                            if (!doCrop(Uri.parse(images[0].getImageUrl()), Uri.fromFile(croppedFile))) {
                                // When no app can crop, the method calls itself as a crop result
                                // with null data. Below API 24 that reaches the croppedFile check,
                                // finds the new file empty (length 0) and uploads the original
                                // picked image.
                                onActivityResult(CROP_FROM_CAMERA, Activity.RESULT_OK, null)
                            }
                        }
                    } else if (tempRequestCode == CROP_FROM_CAMERA) {
                        // On API 24 and later the chosen image arrives as a serializable "images"
                        // list in the extras, and its first GalleryImage is uploaded uncropped.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            val extras = data?.extras
                            val images: Any? = extras?.getSerializable("images")
                            if (images != null) {
                                if (images is ArrayList<*> && images.size > 0) {
                                    image = images[0] as GalleryImage
                                    normalUpload()
                                }
                            }
                        } else
                            if (croppedFile?.length() == 0L) {
                                normalUpload()
                            } else {
                                // show loading view
                                showLoading(localizationDB.getString("common_loading_message")) // Loading Message
                                // Previews the cropped file at once, then uploads it; the reply
                                // reaches profilePicChangeHandler.
                                Utilities.loadImage(this, croppedFile?.absolutePath, R.drawable.ic_view_profile, iv_profile_image, true)
                                UploadImageToServer(UrlHelper.getInstance().uploadFile,
                                        profilePicChangeHandler, croppedFile, this, "", "profile").execute()
                            }
                    }

                } catch (ex: Exception) {
                    Timber.e(ex)
                    Toast.makeText(this, localizationDB.getString("profile_could_not_upload_profile_picture"), Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    /**
     * Previews the picked image, resolves it to a file and uploads it. Loading is shown only after
     * the file resolves, so an IOException leaves no spinner open and is only printed.
     */
    private fun normalUpload() {
        Utilities.loadImage(this, image?.getImageUrl(), R.drawable.default_image_icon, iv_profile_image, true)
        var fileToUpload: File?
        try {
            fileToUpload = ImageManager.getImageFileFromUri(this, Uri.parse(image!!.getImageUrl()))
            showLoading(localizationDB.getString("common_loading_message")) // Loading Message
            UploadImageToServer(UrlHelper.getInstance().uploadFile,
                    profilePicChangeHandler, fileToUpload, this, "", "profile").execute()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Returns false when no activity handles the crop action, so the caller can fall back.
     * Otherwise it asks for a 400 by 400 square crop written to tempUri rather than returned in
     * the intent, starts it with CROP_FROM_CAMERA and returns true.
     */
    private fun doCrop(mImageCaptureUri: Uri, tempUri: Uri): Boolean {
        val intent = Intent("com.android.camera.action.CROP")
        intent.type = "image/*"
        val list = packageManager.queryIntentActivities(intent, 0)
        var doCrop = false
        // Crop only when some app can handle the crop action
        if (list.size > 0) {
            intent.setDataAndType(mImageCaptureUri, "image/*")
            intent.putExtra("outputX", 400)
            intent.putExtra("outputY", 400)
            intent.putExtra("aspectX", 1)
            intent.putExtra("aspectY", 1)
            intent.putExtra("scale", true)
            intent.putExtra("crop", true)
            intent.putExtra("return-data", false)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, tempUri)
            startActivityForResult(Intent(intent), CROP_FROM_CAMERA)
            doCrop = true
        }
        return doCrop
    }

    /**
     * Resets the extra-info card to read mode and refills it from the server data. The view
     * model's selected lists are reset too, so later pickers start from the saved state.
     */
    private fun handleExtraInfoData(extraInfo: ExtraInfo) {
        iv_extra_info_edit.visibility = View.VISIBLE
        tv_extra_info_save.visibility = View.GONE
        tv_extra_info_cancel.visibility = View.GONE
        hor_line_hobby.visibility = View.GONE
        hor_line_work.visibility = View.GONE
        tv_add_hobby.visibility = View.GONE
        tv_add_work.visibility = View.GONE
        disableEditText(et_job_title)

        var job_tittle = extraInfo?.job_tittle

        if (job_tittle.isNullOrBlank()) {
            setAddText(et_job_title)
        } else {
            setTextData(et_job_title, job_tittle)
        }
        var language = extraInfo.language
        disableEditText(et_language)
        if (language.isNullOrBlank()) {
            setAddText(et_language)
        } else {
            setTextData(et_language, language)
        }

        // The lists are changed in place, the same way the pickers and cancel update them.
        val hobby_data = myProfileViewModel.selectedHobbies
        hobby_data.clear()
        hobby_data.addAll(extraInfo.hobbies)
        val work_data = myProfileViewModel.selectedWorks
        work_data.clear()
        work_data.addAll(extraInfo.area_of_work)

        chip_group_work.removeAllViews()
        chip_group_hobby.removeAllViews()
        // An empty list shows the plain "Add" link plus a "+Add" placeholder chip, and a non-empty
        // list shows its chips with the "Add/Remove" link.
        if (extraInfo.area_of_work.isNullOrEmpty()) {
            tv_add_work.text = localizationDB.getString("common_add")
            var tv_work = TextView(this)
            tv_work.setBackgroundResource(R.color.white)
            tv_work.setTextColor(ColorUtils.getColor(R.color.profile_verify_text))
            tv_work.textSize = 14f
            tv_work.typeface = Typeface.DEFAULT
            tv_work.text = "+${localizationDB.getString("common_add")}"
            chip_group_work.addView(tv_work)
        } else {
            tv_add_work.text = "${localizationDB.getString("common_add")}/${localizationDB.getString("common_remove")}"
            setAreaOfWork(extraInfo.area_of_work)
        }
        if (extraInfo.hobbies.isNullOrEmpty()) {
            tv_add_hobby.text = localizationDB.getString("common_add")
            var tv_hobby = TextView(this)
            tv_hobby.setBackgroundResource(R.color.white)
            tv_hobby.setTextColor(ColorUtils.getColor(R.color.profile_verify_text))
            tv_hobby.textSize = 14f
            tv_hobby.typeface = Typeface.DEFAULT
            tv_hobby.text = "+${localizationDB.getString("common_add")}"
            chip_group_hobby.addView(tv_hobby)
        } else {
            tv_add_hobby.text = "${localizationDB.getString("common_add")}/${localizationDB.getString("common_remove")}"
            setHobbies(extraInfo.hobbies)
        }
    }

    /**
     * Repaints the header and the basic card in read mode from BasicInfo. It also resets
     * tempGender and the privacy flags, so unsaved gender choices are dropped.
     */
    private fun handleBasicInfoData(basicInfo: BasicInfo) {
        val firstName = basicInfo.first_name
        val lastName = basicInfo.last_name
        // An empty last name leaves a trailing space after the first name.
        tv_name.text = "$firstName $lastName"
        tv_block.text = basicInfo.unit_details
        Utilities.loadImage(this, basicInfo.profile_image_url, R.drawable.empty_photo, iv_profile_image, true)

        disableEditText(et_mobile)

        et_mobile.setText(basicInfo.phone)
        iv_basic_info_edit.visibility = View.VISIBLE
        tv_basic_info_save.visibility = View.GONE
        tv_basic_info_cancel.visibility = View.GONE

        til_gender.visibility = View.VISIBLE
        tvGender.visibility = View.GONE
        ll_male.visibility = View.GONE
        ll_female.visibility = View.GONE
        disableEditText(et_email_id)
        et_email_id.setText(basicInfo.email)
        disableEditText(et_year)


        var yob = basicInfo.yob
        // A blank year shows the "+Add" placeholder with the wider limit, and a real year gets the
        // 4-digit limit set before it is written.
        if (yob.isBlank()) {
            setYearOfBirthMaxLength(15)

            setAddText(et_year)
        } else {
            setYearOfBirthMaxLength(4)

            setTextData(et_year, yob)
        }
        disableEditText(et_gender)


        // A save with no button pressed resends the stored gender unchanged.
        tempGender = basicInfo.gender

        var gender = basicInfo.gender
        if (gender.isBlank()) {
            setAddText(et_gender)
        } else {
            setTextData(et_gender, getGenderData(gender))
        }
        val isPhoneVerified = basicInfo.phone_verified
        val isEmailVerified = basicInfo.email_verified

        // Each channel shows either its verify link or its verified icon, never both.
        if (isEmailVerified) {
            tv_verify_email.visibility = View.GONE
            iv_email_verified.visibility = View.VISIBLE
        } else {
            tv_verify_email.visibility = View.VISIBLE
            iv_email_verified.visibility = View.GONE

        }
        if (isPhoneVerified) {
            tv_verify_phone.visibility = View.GONE
            iv_phone_verified.visibility = View.VISIBLE
        } else {
            tv_verify_phone.visibility = View.VISIBLE
            iv_phone_verified.visibility = View.GONE
        }
        hideEmail = basicInfo.hide_email
        hideName = basicInfo.hide_name
        hidePhone = basicInfo.hide_phone
        disableKeyBoard(et_year)
    }

    /**
     * Hides the soft keyboard for the window that holds the given view.
     */
    private fun disableKeyBoard(editText: EditText?) {
        val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(editText?.windowToken, 0)
    }

    /**
     * Writes the "+Add" placeholder in a muted color at 14dp and normal weight. Click handlers
     * detect the placeholder by comparing this same text.
     */
    private fun setAddText(view: EditText) {
        val spanny = Spanny.spanText("+${localizationDB.getString("common_add")}", ForegroundColorSpan(ColorUtils.getColor(R.color.profile_verify_text)), AbsoluteSizeSpan(14, true))
        view.typeface = Typeface.DEFAULT
        view.setText(spanny)
    }

    /**
     * Real values are shown bold, which sets them apart from the normal-weight placeholder.
     */
    private fun setTextData(view: EditText, data: String?) {
        view.typeface = Typeface.DEFAULT_BOLD
        view.setText(data)
    }

    /**
     * A non-focusable field passes a tap to its click listener instead of starting text entry; the
     * placeholder taps rely on this.
     */
    private fun disableEditText(editText: EditText) {
        editText.isCursorVisible = false
        editText.isFocusableInTouchMode = false
        editText.isFocusable = false
        editText.setBackgroundResource(android.R.color.transparent)
    }

    /**
     * Undoes disableEditText and restores the edit background so the field can be typed in.
     */
    private fun enableEditText(editText: EditText) {
        editText.isCursorVisible = true
        editText.isFocusable = true
        editText.isFocusableInTouchMode = true
        editText.setBackgroundResource(R.drawable.edit_text_bg)
    }

    /**
     * Selects Female: it records the value that save sends and highlights the female button while
     * resetting the male one.
     */
    private fun activateFemaleField() {
        tempGender = "Female"
        ll_female.background = ContextCompat.getDrawable(this, R.drawable.gender_selected_bg)
        tv_female.setTextColor(ContextCompat.getColor(this, R.color.white))
        ll_male.background = ContextCompat.getDrawable(this, R.drawable.bg_rounded_8dp_border)
        tv_male.setTextColor(ContextCompat.getColor(this, R.color.text_color_dark))
    }

    /**
     * Selects Male, the mirror image of activateFemaleField.
     */
    private fun activateMaleField() {
        tempGender = "Male"
        ll_male.background = ContextCompat.getDrawable(this, R.drawable.gender_selected_bg)
        tv_male.setTextColor(ContextCompat.getColor(this, R.color.white))
        ll_female.background = ContextCompat.getDrawable(this, R.drawable.bg_rounded_8dp_border)
        tv_female.setTextColor(ContextCompat.getColor(this, R.color.text_color_dark))
    }

    /**
     * Clears the choice, so save sends an empty gender, and both buttons show unselected.
     */
    private fun deactivateGenderField() {
        tempGender = ""
        ll_male.background = ContextCompat.getDrawable(this, R.drawable.bg_rounded_8dp_border)
        tv_male.setTextColor(ContextCompat.getColor(this, R.color.text_color_dark))
        ll_female.background = ContextCompat.getDrawable(this, R.drawable.bg_rounded_8dp_border)
        tv_female.setTextColor(ContextCompat.getColor(this, R.color.text_color_dark))

    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_my_profile
    }

    /**
     * Receives the upload result and always hides loading first. Code -1 carries a JSON reply: the
     * new URL at data.file.s3url becomes the user image, the shown photo and the cached profile
     * URL, then the status dialog appears and the crop file is deleted. A missing key shows the
     * error dialog, and code -2 shows it directly.
     */
    private val profilePicChangeHandler: UIHandler = object : UIHandler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            this@MyProfileActivity.hideLoading()

            try {
                when (msg.what) {
                    -1 -> {
                        try {
                            val response = JSONObject(msg.obj.toString())
                            val status = response.getString("status")
                            val message = response.getString("message")
                            Timber.d("Image %s", response.toString())
                            val data = response.getJSONObject("data")
                            val file = data.getJSONObject("file")
                            val url = file.getString("s3url")
                            UserDataHelper.userImage = url

                            Utilities.loadImage(this@MyProfileActivity, url, R.drawable.default_image_icon, findViewById(R.id.iv_profile_image), true)

                            // Before the profile has loaded, this returns before the dialog and
                            // the file deletion.
                            val basicInfo = myProfileViewModel.basicInfoData.value
                                    ?: return
                            basicInfo.profile_image_url = url

                            DialogUtils.showOkDialog(this@MyProfileActivity, status, message)

                            croppedFile?.run {
                                if (this.exists()) this.delete()
                            }
                        } catch (e: JSONException) {
                            DialogUtils.showOkDialog(this@MyProfileActivity, localizationDB.getString("common_error"), localizationDB.getString("profile_could_not_upload_profile_picture"))
                            Timber.e(e)
                        }
                    }
                    -2 -> {
                        DialogUtils.showOkDialog(this@MyProfileActivity, localizationDB.getString("common_error"), localizationDB.getString("profile_could_not_upload_profile_picture"))
                    }
                }
            } catch (e: Exception) {
                Timber.e(e)
            }

        }
    }


    /**
     * Callback for MobileNumberEditText.onTextChange; it receives the full text once it has
     * changed.
     */
    interface OnTextChangeListener {
        fun afterTextChanged(text: String)
    }

}
