/*
 * Shows a declaration passed in by the caller and records the user's acceptance. start puts the
 * text into the intent, and setUp shows it under a localized title and wires the accept button.
 * accept calls the user service for the current apartment; only on success does it store false
 * under the show-declaration preference and finish. On failure the screen stays open with the
 * error shown, so the user can try again.
 */
package com.bralenia.adda.tnc

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import com.bralenia.adda.R
import com.bralenia.adda.dagger.NetworkComponentProvider
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.helpers.PreferenceHelper
import com.bralenia.adda.helpers.UserDataHelper
import com.bralenia.adda.mvpBaseElements.BaseActivity
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The community's declaration; accepting it tells the server and stops the prompt.
 */
class TermsActivity : BaseActivity() {
    private val localizationDB = LocalizationDB.getInstance()

    override fun getLayoutRes() = R.layout.activity_terms

    override fun setUp(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tv_title).text = localizationDB.getString("home_declaration")
        // The extra may be null, since start accepts a null message; the text view is then left
        // empty.
        findViewById<TextView>(R.id.tv_declaration).text = intent.getStringExtra(EXTRA_MESSAGE)
        findViewById<Button>(R.id.btn_accept).apply {
            text = localizationDB.getString("common_accept")
            setOnClickListener { accept() }
        }
    }

    private fun accept() {
        showLoading(localizationDB.getString("common_loading_message"))
        addDisposable(NetworkComponentProvider.networkComponent.userService
            .acceptTerms(UserDataHelper.currentAptId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                hideLoading()
                PreferenceHelper.getInstance().saveBoolean("com.bralenia.adda.embassy.show_declaration", false)
                finish()
            }, {
                hideLoading()
                showErrorMessage(it)
            }))
    }

    companion object {
        private const val EXTRA_MESSAGE = "message"

        @JvmStatic
        fun start(context: Context, message: String?) {
            context.startActivity(Intent(context, TermsActivity::class.java).putExtra(EXTRA_MESSAGE, message))
        }
    }
}
