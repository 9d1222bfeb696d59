/*
 * Explains the panic alert and lets the user raise one from this screen. It shows localized
 * instructions, an image chosen by the alert level given to start, and a panic button wired to a
 * PanicTimerHelper. When that helper's listener gets onPanicSuccess, PanicAlertHelper raises a
 * panic for the current flat, and the outcome appears in an OK dialog. Two links close this screen
 * and open the panic configuration or the emergency contacts directory.
 */
package com.bralenia.adda.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.bralenia.adda.R
import com.bralenia.adda.UtilityFunctions.StringUtils
import com.bralenia.adda.UtilityFunctions.dialog.DialogUtils
import com.bralenia.adda.analytics.FirebaseAnalyticsHelper
import com.bralenia.adda.apartmentaddaactivity.DirectoryActivity
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.helpers.PanicAlertHelper
import com.bralenia.adda.helpers.UserDataHelper
import com.bralenia.adda.mvpBaseElements.BaseActivity
import com.bralenia.adda.panic.PanicAlertConfigurationActivity
import com.bralenia.adda.viewHelpers.PanicTimerHelper
import kotlinx.android.synthetic.main.activity_panic_alert_help.*

class PanicAlertHelpActivity : BaseActivity() {

    companion object {

        private const val ARG_PANIC_ALERT_LEVEL = "panic_alert_level"

        /**
         * The level travels as an Int extra, and setUp reads it back with a default of 0.
         */
        fun start(context: Context, panicAlertLevel: Int) {
            val intent = Intent(context, PanicAlertHelpActivity::class.java)
            intent.putExtra(ARG_PANIC_ALERT_LEVEL, panicAlertLevel)
            context.startActivity(intent)
        }
    }

    val localizationDB = LocalizationDB.getInstance()

    override fun getLayoutRes(): Int {
        return R.layout.activity_panic_alert_help
    }

    override fun setUp(savedInstanceState: Bundle?) {
        FirebaseAnalyticsHelper.getInstance().sendAnalytics("panic_how_it_works_opened")
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        tv_title.text = localizationDB.getString("home_raise_panic_alert")
        tv_security_guard.text = localizationDB.getString("gatekeeper_security_guard")
        tv_neighbour_family.text = localizationDB.getString("home_neighbour_family")
        tv_configure.text = localizationDB.getString("common_configure")
        tv_press_for_three_second.text = localizationDB.getString("home_panic_press_for_3_seconds")
        btn_action.text = localizationDB.getString("home_reach_out_emergency_contacts")
        tv_note_title.text = localizationDB.getString("common_note")
        tv_note_desc.text = localizationDB.getString("home_panic_alert_description")

        // A missing extra gives 0 and the gatekeeper image. For example, level 2 shows the
        // security guard image, while levels 0 and 1 show the gatekeeper image.
        val panicAlertLevel = intent?.getIntExtra(ARG_PANIC_ALERT_LEVEL, 0) ?: 0
        // Alert levels above 1 show the security guard image
        val image = if (panicAlertLevel > 1) {
            R.drawable.ic_panic_security_guard
        } else {
            R.drawable.ic_panic_alert_gk
        }
        iv_image.setImageResource(image)

        val panicTimerHelper = PanicTimerHelper(layoutInflater, window)
        panicTimerHelper.panicListener = object : PanicTimerHelper.PanicListener {
            override fun onPanicSuccess() {
                // The callback first checks isDestroyed so no dialog is shown on a destroyed
                // activity, then posts the dialog through runOnUiThread.
                PanicAlertHelper().raisePanic(UserDataHelper.currentFlatId) { result ->
                    if (isDestroyed) {
                        return@raisePanic
                    }
                    // The message falls back to the "not sent" text, is replaced by the success
                    // value on success, and is replaced by the error string when there is an
                    // exception. The success value must be a String, or the cast throws.
                    var message = localizationDB.getString("home_panic_emergency_alert_not_sent")
                    if (result.isSuccess) {
                        message = result.getOrNull() as String
                    }
                    val exception = result.exceptionOrNull()
                    if (exception != null) {
                        message = StringUtils.getErrorString(exception)
                    }
                    runOnUiThread {
                        DialogUtils.showCustomOkDialog(this@PanicAlertHelpActivity, message, null)
                    }
                }
            }

            // Cancelling the timer needs no action here.
            override fun onPanicCancel() {

            }
        }
        panic_button.panicButtonListener = panicTimerHelper
        tv_configure.setOnClickListener {
            // This screen is finished before the configuration screen starts, so it is not left in
            // the back stack.
            finish()
            PanicAlertConfigurationActivity.start(it.context)
        }
        btn_action.setOnClickListener {
            finish()
            DirectoryActivity.start(this, DirectoryActivity.DirectoryTab.EMERGENCY_CONTACTS)
        }
    }
}
