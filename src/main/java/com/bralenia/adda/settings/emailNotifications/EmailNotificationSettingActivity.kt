/*
 * Shows the user's email notification settings as a column of toggles and sends them back on save.
 * setUp wires four LiveData streams from EmailNotificationSettingsViewModel to the view: the
 * settings list rebuilds the toggles, the loading text drives the spinner, and two message streams
 * show feedback. Each toggle writes straight into the NotificationSetting object it was built
 * from, and hasChanged records whether any toggle moved since the last rebuild or save. The save
 * menu item and the back-press dialog both call the view model's onSaveSelected, which reads those
 * same objects.
 */
package com.bralenia.adda.settings.emailNotifications

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.LinearLayout
import androidx.activity.viewModels
import com.bralenia.adda.CustomWidgets.SettingToggle
import com.bralenia.adda.R
import com.bralenia.adda.UtilityFunctions.dialog.ADDADialog
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.mvpBaseElements.BaseActivity
import com.bralenia.adda.settings.notification.NotificationSetting

class EmailNotificationSettingActivity : BaseActivity() {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, EmailNotificationSettingActivity::class.java)
            context.startActivity(starter)
        }
    }

    /**
     * Starts true but is cleared by every showSettingItems call, so it only stays true if the list
     * never arrives.
     */
    private var hasChanged: Boolean = true
    private val viewModel: EmailNotificationSettingsViewModel by viewModels()
    private val localizationDB = LocalizationDB.getInstance()

    override fun getLayoutRes(): Int
        = R.layout.activity_email_notification_setting

    override fun setUp(savedInstanceState: Bundle?) {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = localizationDB.getString("settings_email_notifications")

        viewModel.initData()

        viewModel.emailNotificationSettings.observe(this) {
            if (it == null) return@observe
            val settingLL = findViewById<LinearLayout>(R.id.ll_email_settings)
            showSettingItems(settingLL, it)
        }
        viewModel.loadingText.observe(this) {
            if (it == null) return@observe
            // An empty string means hide the spinner; any other text is shown as the loading
            // message.
            if (it.isEmpty())
                hideLoading()
            else
                showLoading(it)
        }
        viewModel.message.observe(this) {
            if(it == null) return@observe
            showMessage(it)
        }
        viewModel.errorMessage.observe(this) {
            if(it == null) return@observe
            showErrorMessage(it)
        }

    }

    /**
     * Can run more than once per visit (cached data, then server data); each run discards the old
     * toggles and any unsaved edits on them.
     */
    private fun showSettingItems(layout: LinearLayout, list: List<NotificationSetting>) {
        layout.removeAllViews()
        for (setting in list) {
            val settingToggle = SettingToggle(this)
            settingToggle.headerText = setting.title
            settingToggle.subHeaderText = setting.description
            settingToggle.setChecked(setting.enabled)
            // Attached after setChecked, so seeding the initial state comes before any change
            // tracking.
            settingToggle.setCheckedChangeListener { _, isCheck ->
                setting.enabled = isCheck
                hasChanged = true
            }
            layout.addView(settingToggle)
        }
        // A fresh list counts as unchanged.
        hasChanged = false
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.edit_profile, menu)
        menu.findItem(R.id.edit_save).title = localizationDB.getString("common_update")
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.edit_save) {
            viewModel.onSaveSelected()
            // Cleared as soon as the save is requested, whether or not the request later succeeds.
            hasChanged = false
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        if (hasChanged) {
            // Yes saves and then leaves; No leaves without saving.
            ADDADialog(this)
                .setBodyText(localizationDB.getString("settings_want_save_changes"))
                .setPositive(localizationDB.getString("common_yes"))
                .setNeutral(localizationDB.getString("common_no"))
                .setListener { dialog, which ->
                    // The positive button saves the changes before leaving.
                    if (which == ADDADialog.BUTTON_POSITIVE) {
                        viewModel.onSaveSelected()
                    }
                    super.onBackPressed()
                }
                .build()
                .show()
        } else {
            super.onBackPressed()
        }
    }
}
