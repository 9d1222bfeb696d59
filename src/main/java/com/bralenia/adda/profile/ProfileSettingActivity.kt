/*
 * Lets the user mask their phone, email and directory name from neighbours, and deactivate their
 * account. The three flags arrive as intent extras and are mirrored in fields and switches. Every
 * toggle sends all three current values to ProfileSettingsViewModel.changePrivacy, whose loading
 * and error LiveData this screen observes. Deactivation asks for a mandatory reason and logs out
 * on success. On back press the flags are returned as the activity result.
 */
package com.bralenia.adda.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.widget.EditText

import androidx.activity.viewModels
import androidx.appcompat.widget.SwitchCompat

import com.bralenia.adda.R
import com.bralenia.adda.UtilityFunctions.Utilities
import com.bralenia.adda.UtilityFunctions.dialog.ADDADialog
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.helpers.LogoutHelper
import com.bralenia.adda.helpers.PreferenceHelper
import com.bralenia.adda.mvpBaseElements.BaseActivity

import kotlinx.android.synthetic.main.activity_profile_setting.*

class ProfileSettingActivity : BaseActivity() {
    // Keys shared by the launch extras and the returned result, so the caller reads back under the
    // same names it sent.
    companion object {
        const val HIDE_NAME = "hide_name"
        const val HIDE_EMAIL = "hide_email"
        const val HIDE_PHONE = "hide_phone"

        @JvmStatic
        fun start(context: Activity, hideName: Boolean?, hideEmail: Boolean?, hidePhone: Boolean?, reqCode: Int) {
            val intent = Intent(context, ProfileSettingActivity::class.java)
            intent.putExtra(HIDE_NAME, hideName)
            intent.putExtra(HIDE_EMAIL, hideEmail)
            intent.putExtra(HIDE_PHONE, hidePhone)
            context.startActivityForResult(intent, reqCode)
        }
    }

    private val profileSettingsViewModel: ProfileSettingsViewModel by viewModels()
    // Each switch listener updates its own field before the request, so every call carries the
    // latest value of all three.
    private var hideName: Boolean = false
    private var hideEmail: Boolean = false
    private var hidePhone: Boolean = false

    private val localizationDb = LocalizationDB.getInstance()

    override fun getLayoutRes() = R.layout.activity_profile_setting

    override fun setUp(savedInstanceState: Bundle?) {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = localizationDb.getString("profile_settings")

        switch_mask_phone.text = localizationDb.getString("profile_mask_my_phone")
        tv_mask_phone.text = localizationDb.getString("profile_neighbours_not_able_to_view_number")

        switch_mask_email.text = localizationDb.getString("profile_mask_my_email")
        tv_mask_email.text = localizationDb.getString("profile_neighbours_not_able_to_view_email_id")

        switch_mask_directory.text = localizationDb.getString("profile_hide_my_name_from_directory")
        tv_mask_directory.text = localizationDb.getString("profile_neighbours_not_able_to_view_name")

        tv_deactivate.text = localizationDb.getString("profile_deactivate_account")

        hideName = intent.getBooleanExtra(HIDE_NAME, false)
        hideEmail = intent.getBooleanExtra(HIDE_EMAIL, false)
        hidePhone = intent.getBooleanExtra(HIDE_PHONE, false)

        // The switches are set before any listener is attached, so filling them from the intent
        // sends no privacy request.
        switch_mask_directory.isChecked = hideName
        switch_mask_email.isChecked = hideEmail
        switch_mask_phone.isChecked = hidePhone

        // Example: with name and email unhidden, turning this on sends hideName false, hideEmail
        // false, hidePhone true.
        switch_mask_phone.setOnCheckedChangeListener { _, isChecked ->
            hidePhone = isChecked
            profileSettingsViewModel.changePrivacy(hideName, hideEmail, hidePhone)
        }
        switch_mask_email.setOnCheckedChangeListener { _, isChecked ->
            hideEmail = isChecked
            profileSettingsViewModel.changePrivacy(hideName, hideEmail, hidePhone)
        }

        // hide directory privacy functionality available only in india
        if (PreferenceHelper.getInstance().getBoolean("is_india")){
            // In the other case the directory switch gets no listener and its row is removed, so
            // hideName keeps the intent value and is still sent unchanged with the other toggles.
            switch_mask_directory.setOnCheckedChangeListener { _, isChecked ->
                hideName = isChecked
                profileSettingsViewModel.changePrivacy(hideName, hideEmail, hidePhone)
            }
        }else {
            layout_mask_directory.visibility = View.GONE
        }

        // True shows the loading message and false hides it. The view model posts false after both
        // success and failure.
        profileSettingsViewModel.startLoadingData.observe(this) {
            if (it) {
                showLoading(localizationDb.getString("common_loading_message"))
            } else {
                hideLoading()
            }
        }

        // Network failures from privacy or deactivation requests are shown here. A deactivation
        // refused by the server arrives through errorData instead.
        profileSettingsViewModel.throwableLiveData.observe(this) {
            showErrorMessage(it)
        }

        tv_deactivate.setOnClickListener {
            val dialog = ADDADialog(this)
                .setHeader(localizationDb.getString("profile_reason_to_deactivate"))
                .setPositive(localizationDb.getString("profile_deactivate"))
                .setNegative(localizationDb.getString("common_cancel"))
                .setDismissibleOnButtonClick()
                .setCustomLayout(R.layout.layout_edit_mobile_number)
                .setListener { dialog, which ->
                    if (which == ADDADialog.BUTTON_POSITIVE) {
                        // Input is only handled when the custom view is an EditText. Clearing the
                        // old error first keeps a stale message from showing after a retry.
                        if (dialog.customView is EditText) {
                            (dialog.customView as EditText).apply {
                                setError(null)
                                if (!TextUtils.isEmpty(text)) {
                                    // The observers are bound to this activity's lifecycle.
                                    // Success dismisses the dialog and logs out, while a server
                                    // message becomes the field's error.
                                    profileSettingsViewModel.deactivateUser(text.toString())
                                    profileSettingsViewModel.deactivateSuccessData.observe(this@ProfileSettingActivity) {
                                        if (it) {
                                            dialog.dismiss()
                                            LogoutHelper.logout(this@ProfileSettingActivity)
                                        }
                                    }
                                    profileSettingsViewModel.errorData.observe(this@ProfileSettingActivity) {
                                        setError(it)
                                    }
                                } else {
                                    // An empty reason sends no request and only marks the field.
                                    setError(localizationDb.getString("profile_reason_mandatory"))
                                }
                            }
                        }
                    } else {
                        dialog.dismiss()
                    }
                }
                .build()
            // The dialog is shown only when its custom view is an EditText. It is styled as a
            // three-line, sentence-capitalised box, padded by Utilities.convertIntToDp(20), with
            // input capped at 10000 characters.
            if (dialog.customView is EditText) {
                val editText = (dialog.customView as EditText)
                val padding = Utilities.convertIntToDp(20, this)
                editText.setPadding(padding, padding, padding, padding)
                editText.hint = localizationDb.getString("common_your_message")
                editText.setLines(3)
                editText.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                editText.filters = arrayOf<InputFilter>(
                    InputFilter.LengthFilter(10000)
                )
                dialog.show()
            }

        }
    }

    override fun onBackPressed() {
        // The result is set only here, carrying the flags as last toggled. The literal keys match
        // the companion constants.
        setResult(
            Activity.RESULT_OK, Intent()
                .putExtra("hide_name", hideName)
                .putExtra("hide_email", hideEmail)
                .putExtra("hide_phone", hidePhone)
        )
        super.onBackPressed()
    }
}
