/*
 * Intro screen whose next button opens SneakPeakActivity.
 */
package com.bralenia.adda.createJoinAdda

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.bralenia.adda.R
import com.bralenia.adda.mvpBaseElements.BaseActivity

class SneakPeakLauncherActivity : BaseActivity() {

    override fun getLayoutRes() = R.layout.activity_sneak_peak_launcher

    override fun setUp(savedInstanceState: Bundle?) {

        findViewById<TextView>(R.id.next_icon).setOnClickListener {
            SneakPeakActivity.start(this)
            // Finishing here means pressing back from the preview does not return to this screen.
            finish()
        }
    }

    companion object {
        fun start(context: Context) {
            val starter = Intent(context, SneakPeakLauncherActivity::class.java)
            context.startActivity(starter)
        }
    }
}
