/*
 * Asks whether to keep other logged-in sessions or log them all out, then sends the user to the
 * next screen. The radio choice sets type, and the continue button acts on it. For "expire_all" it
 * first calls logoutOtherSessions and refreshes permissions only if that call succeeds; otherwise
 * it refreshes permissions right away. After the refresh, stored flags decide between
 * verification, the wrong-app screen and the main screen.
 */
package com.bralenia.adda.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.RadioGroup
import com.google.gson.JsonObject
import com.bralenia.adda.ApartmentAddaApp
import com.bralenia.adda.R
import com.bralenia.adda.createJoinAdda.VerificationActivityNew
import com.bralenia.adda.dashboard.DashboardPresenter
import com.bralenia.adda.helpers.PreferenceHelper
import com.bralenia.adda.mvpBaseElements.BaseActivity
import com.bralenia.adda.ui.MainActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber

class SessionExpireActivity : BaseActivity() {
    /**
     * An empty value means keep other sessions; "expire_all" asks the server to end them.
     */
    private var type = ""

    override fun setUp(savedInstanceState: Bundle?) {
        title = "Log out of other devices?"

        findViewById<RadioGroup>(R.id.rg_session_choice).setOnCheckedChangeListener { _, checkedId ->
            findViewById<Button>(R.id.btn_continue).isEnabled = true
            type = when (checkedId) {
                R.id.rb_logged_in -> {
                    ""
                }
                R.id.rb_logout_everywhere -> {
                    "expire_all"
                }
                else -> type
            }
        }

        findViewById<Button>(R.id.btn_continue).setOnClickListener {
            val params = JsonObject()
            if (type == "expire_all") {
                params.addProperty("type", type)
                ApartmentAddaApp.getInstance()
                        .networkComponent
                        .userService.logoutOtherSessions(params)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            getPermissions()
                        }, {
                            // A failure is only logged. The user stays here with continue still
                            // enabled and can retry.
                            Timber.e(it)
                        })
            } else {
                getPermissions()
            }
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_session_expire
    }

    private fun getPermissions() {
        DashboardPresenter.getInstance().fetchUpdateAllPermission(
                {
                    // Order matters: an unverified user goes to verification even if the wrong-app
                    // flag is also set.
                    when {
                        !PreferenceHelper.getInstance().getBoolean("isAuthentic") ->
                            VerificationActivityNew.start(this)
                        PreferenceHelper.getInstance().getBoolean("is_user_on_wrong_app") ->
                            IncorrectAppActivity.start()
                        else ->
                            MainActivity.start(this, true)
                    }
                },
                {
                    // If fetching permissions fails, the error is only logged and no navigation
                    // happens.
                    Timber.e(it)
                })
    }

    companion object {
        @JvmStatic
        fun start(activity: Activity) {
            val intent = Intent(activity, SessionExpireActivity::class.java)
            // Clears the task so Back cannot return to the screens that came before this one.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(intent)
        }
    }
}
