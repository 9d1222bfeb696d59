/*
 * Shows the notification settings as a column of toggles and saves them through
 * NotificationSettingsViewModel. setUp asks the view model to load, then observes its settings
 * list, loading text, message and error message. Each toggle writes straight into its
 * NotificationSetting object, so the list held by the view model already carries the edits when
 * saving reads it. A hasChanged flag decides whether leaving the screen first asks the user to
 * save.
 */
package com.bralenia.adda.settings.notification

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.viewModels

import butterknife.OnClick

import com.bralenia.adda.CustomWidgets.SettingToggle
import com.bralenia.adda.R
import com.bralenia.adda.UtilityFunctions.AddaNotificationManager
import com.bralenia.adda.UtilityFunctions.dialog.ADDADialog
import com.bralenia.adda.analytics.FirebaseAnalyticsHelper
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.mvpBaseElements.BaseActivity
import com.bralenia.adda.settings.notification.testing.NotificationTestActivity

class NotificationSettingsActivity : BaseActivity() {

    private val viewModel: NotificationSettingsViewModel by viewModels()
    /**
     * Any toggle sets this to true, and it goes back to false after each list render and after
     * Update is tapped; while it is true, back asks before leaving.
     */
    private var hasChanged = true
    private val localizationDB = LocalizationDB.getInstance()

    override fun getLayoutRes(): Int {
        return R.layout.activity_notification_settings
    }

    override fun setUp(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tv_settings).text = localizationDB.getString("common_settings")
        findViewById<TextView>(R.id.test_notification).text = localizationDB.getString("settings_send_test_notification")

        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
        }
        title = localizationDB.getString("settings_notification_settings")

        AddaNotificationManager.checkSystemNotifications(this)

        // Observers attached after this call still get the latest posted value, because LiveData
        // replays it when observing starts.
        viewModel.initData()

        viewModel.notificationSettings.observe(this){ list ->
            list?.let {
                val layout = findViewById<LinearLayout>(R.id.ll_settings)
                showSettingItems(layout, list)
            }
        }

        // The view model posts an empty string when a save finishes, which hides the loading view;
        // any other text shows it.
        viewModel.loadingText.observe(this){ loadingText ->
            loadingText?.let {
                if(loadingText.isEmpty()){
                    hideLoading()
                } else {
                    showLoading(loadingText)
                }
            }
        }


        viewModel.message.observe(this){ message ->
            message?.let {
                showMessage(it)
            }
        }

        viewModel.errorMessage.observe(this){ message ->
            message?.let {
                showErrorMessage(it)
            }
        }
    }

    private fun showSettingItems(layout: LinearLayout, list: List<NotificationSetting>) {
        // The layout is rebuilt from scratch, so a server list arriving after the cached one
        // replaces its toggles instead of appending to them.
        layout.removeAllViews()
        list.forEach { setting ->
            val toggle = SettingToggle(this)
            toggle.setHeaderText(setting.title)
            toggle.setSubHeaderText(setting.description)
            toggle.setChecked(setting.enabled)

            // The listener only mutates the shared setting object; nothing reaches the view model
            // until a save is requested.
            toggle.setCheckedChangeListener { buttonView, isChecked ->
                setting.enabled = isChecked
                hasChanged = true
            }

            layout.addView(toggle)
        }
        // A freshly rendered list counts as unchanged, so the flag resets each time the observer
        // fires, including when the server refresh replaces the cached list.
        hasChanged = false
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The edit_profile menu is reused, and its save item is relabelled with the localized
        // update text.
        menuInflater.inflate(R.menu.edit_profile, menu)

        val item = menu.findItem(R.id.edit_save)
        item.title = localizationDB.getString("common_update")
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.edit_save) {
            viewModel.onSaveSelected()
            // The flag is cleared as soon as the save is requested, without waiting for the
            // server's result.
            hasChanged = false
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        if (hasChanged) {
            // Both buttons end by leaving the screen, and only the positive button triggers a save
            // first.
            ADDADialog(this)
                    .setBodyText(localizationDB.getString("settings_want_save_changes"))
                    .setPositive(localizationDB.getString("common_yes"))
                    .setNeutral(localizationDB.getString("common_no"))
                    .setListener { dialog, which ->
                        if (which == ADDADialog.BUTTON_POSITIVE) {
                            viewModel.onSaveSelected()
                        }
                        super.onBackPressed()
                    }
                    .build().show()
        } else {
            super.onBackPressed()
        }
    }

    @OnClick(R.id.ll_test_notification)
    fun showNotificationTestScreen() {
        FirebaseAnalyticsHelper.getInstance().sendAnalytics("test_notification_clicked")
        NotificationTestActivity.start(this)
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, NotificationSettingsActivity::class.java))
        }
    }

}
