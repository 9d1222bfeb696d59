/*
 * Shows a fixed success screen after a helpdesk ticket is created, with a white status bar,
 * localized thank-you text and a back icon. setUp looks up views by id, so the layout named by
 * getLayoutRes must already be in place when it runs.
 */
package com.bralenia.adda.ui.helpdesk.create.success

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import com.bralenia.adda.CustomWidgets.SucessStateView
import com.bralenia.adda.R
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.mvpBaseElements.BaseActivity
import kotlin.jvm.JvmStatic

class CreateHelpDeskSuccessActivity : BaseActivity() {
    override fun setUp(savedInstanceState: Bundle?) {
        val window = window
        // clear FLAG_TRANSLUCENT_STATUS flag:
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        // statusBarColor exists only from Lollipop on, and takes effect only because the
        // translucent flag was cleared and the bar-background flag added above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.statusBarColor = resources.getColor(R.color.white)
        }
        // The safe call makes this do nothing when the activity has no action bar.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val localizationDB = LocalizationDB.getInstance()
        (this.findViewById<SucessStateView>(R.id.sv_helpdesk_ticket)).setHeaderText(localizationDB.getString("helpdesk_create_success_thanks_for_writing"))
        (this.findViewById<SucessStateView>(R.id.sv_helpdesk_ticket)).setSubHeaderText(localizationDB.getString("helpdesk_create_success_give_us_time"))
        // The back icon behaves exactly like the system back key.
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(View.OnClickListener { onBackPressed() })
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_create_help_desk_sucess
    }

    companion object {
        /**
         * JvmStatic lets Java callers write CreateHelpDeskSuccessActivity.start(context) without
         * going through Companion.
         */
        @JvmStatic
        fun start(context: Context) {
            // No extras are put, since setUp reads nothing from the intent.
            val intent = Intent(context, CreateHelpDeskSuccessActivity::class.java)
            context.startActivity(intent)
        }
    }
}
