/*
 * Shows an admin's message about an unapproved document and can send the user back to edit it.
 * startForResult packs the reason, note and a flag into intent extras, and setUp reads them back
 * under the same private keys. Tapping the edit row is the only path that returns RESULT_OK to the
 * calling fragment. Leaving any other way gives the platform default, RESULT_CANCELED.
 */
package com.bralenia.adda.createJoinAdda

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.bralenia.adda.R
import com.bralenia.adda.helpers.PreferenceHelper
import com.bralenia.adda.helpers.UserDataHelper
import com.bralenia.adda.mvpBaseElements.BaseActivity
import kotlinx.android.synthetic.main.activity_admin_message.*

class AdminMessageActivity : BaseActivity() {

    lateinit private var preferenceHelper: PreferenceHelper

    companion object {
        private const val DOC_UNAPPROVED_REASON = "doc_unapproved_reason"
        private const val DOC_UNAPPROVED_NOTE = "doc_unapproved_note"
        private const val SHOULD_SHOW_EDIT_JOIN_INFO = "should_show_edit_join_info"
        /**
         * The result comes back to this fragment's onActivityResult with the same reqCode, so the
         * caller can tell this screen apart from others it starts.
         */
        fun startForResult(fragment: Fragment, reqCode: Int, reason: String, note: String, shouldShowEditJoinInfo: Boolean) {
            val intent = Intent(fragment.context, AdminMessageActivity::class.java)
            intent.putExtra(DOC_UNAPPROVED_REASON, reason)
            intent.putExtra(DOC_UNAPPROVED_NOTE, note)
            intent.putExtra(SHOULD_SHOW_EDIT_JOIN_INFO, shouldShowEditJoinInfo)
            fragment.startActivityForResult(intent, reqCode)
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_admin_message
    }

    override fun setUp(savedInstanceState: Bundle?) {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // A single space keeps the action bar title blank.
        title = " "
        preferenceHelper = PreferenceHelper.getInstance()

        tv_header.text = "Message from ${UserDataHelper.addaName}"
        val reason: String? = intent?.getStringExtra(DOC_UNAPPROVED_REASON)
        val note: String? = intent?.getStringExtra(DOC_UNAPPROVED_NOTE)
        // The default false covers a missing extra, and the elvis operator covers a null intent,
        // so the flag is never null.
        val shouldShowEditJoinInfo = intent?.getBooleanExtra(SHOULD_SHOW_EDIT_JOIN_INFO, false) ?: false
        // A null or empty reason leaves the view at its layout visibility. The same rule applies
        // to the note below.
        if (!reason.isNullOrEmpty()) {
            tv_unapproved_reason.visibility = View.VISIBLE
            tv_unapproved_reason.text = reason
        }
        if (!note.isNullOrEmpty()) {
            tv_unapproved_note.visibility = View.VISIBLE
            tv_unapproved_note.text = note
        }
        // The row is hidden unless the caller passed true.
        ll_edit_address_proof.visibility = if (shouldShowEditJoinInfo) View.VISIBLE else View.GONE
        ll_edit_address_proof.setOnClickListener {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
