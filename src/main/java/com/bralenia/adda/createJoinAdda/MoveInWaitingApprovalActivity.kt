/*
 * Screen shown while a move-in request awaits approval. setUp asks the view model to fetch the
 * status, then observes its LiveData for the loader, title, message and approval code. A code of
 * -1 shows the pending section. Any other code shows the approved section, for example 1. Both
 * login buttons clear the move-in auth key before opening login. Back closes every activity in the
 * task rather than returning.
 */
package com.bralenia.adda.createJoinAdda

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.activity.viewModels
import com.bralenia.adda.R
import com.bralenia.adda.helpers.UserDataHelper
import com.bralenia.adda.login.LoginActivity
import com.bralenia.adda.mvpBaseElements.BaseActivity

class MoveInWaitingApprovalActivity : BaseActivity() {
    private val viewModel: MoveInWaitingApprovalModel by viewModels()
    override fun getLayoutRes(): Int {
        return R.layout.activity_move_in_waiting_aproval
    }

    override fun setUp(savedInstanceState: Bundle?) {
        // LiveData hands its latest value to a new observer, so values the model posts before
        // these observers attach still reach them.
        viewModel.checkMoveInStatus()
        viewModel.showLoader.observe(this, {
            if (it) showLoading(getString(R.string.loading)) else hideLoading()
        })
        viewModel.title.observe(this, {
            findViewById<TextView>(R.id.tv_heading_move_in_pending).text = it
            // Both headings get the same text, so whichever section is visible shows the title.
            findViewById<TextView>(R.id.tv_heading_approved).text = it
        })
        viewModel.message.observe(this, {
            findViewById<TextView>(R.id.tv_sub_heading_move_in_pending).text = it
        })
        viewModel.approveStatus.observe(this, {
            // Only NOT_APPROVED selects the pending section. A status of 4 or a null value shows
            // the approved one.
            if (it != null && it == NOT_APPROVED) {
                findViewById<View>(R.id.move_in_pending_approval).visibility = View.VISIBLE
                findViewById<View>(R.id.move_in_approved).visibility = View.GONE
            } else {
                findViewById<View>(R.id.move_in_pending_approval).visibility = View.GONE
                findViewById<View>(R.id.move_in_approved).visibility = View.VISIBLE
            }
        })

        findViewById<TextView>(R.id.tv_back_to_login).setOnClickListener {
            intentToLogin(it)
        }
        findViewById<TextView>(R.id.tv_adda_sneak_peak).setOnClickListener {
            SneakPeakLauncherActivity.start(it.context)
        }
        findViewById<Button>(R.id.btn_login).setOnClickListener {
            intentToLogin(it)
        }
    }

    private fun intentToLogin(it: View) {
        // This key is what the view model sends as user_auth, so it is blanked before leaving for
        // login.
        UserDataHelper.moveInUserAuthKey = ""
        LoginActivity.start(it.context, true)
        finish()
    }

    override fun onBackPressed() {
        // finishAffinity closes this activity and those below it in the task, so back exits
        // instead of revealing earlier screens.
        finishAffinity()
    }
    companion object {
        /**
         * Value of user_status in the response that marks the move-in as still pending.
         */
        private const val NOT_APPROVED: Int = -1

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, MoveInWaitingApprovalActivity::class.java))
        }
    }
}
