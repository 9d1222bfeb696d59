/*
 * Shows a confirmation screen after documents have been added. The static starter only builds and
 * fires the launch intent. The base activity calls setUp with the layout from getLayoutRes. setUp
 * records an analytics event and installs the toolbar with an up arrow. It then sets the success
 * view's header to a localized message.
 */
package com.bralenia.adda.documents.view

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.bralenia.adda.CustomWidgets.SucessStateView
import com.bralenia.adda.R
import com.bralenia.adda.analytics.FirebaseAnalyticsHelper
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.mvpBaseElements.BaseActivity

class DocUploadSuccessActivity: BaseActivity() {
    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            val startIntent = Intent(context, DocUploadSuccessActivity::class.java)
            context.startActivity(startIntent)
        }
    }

    override fun getLayoutRes(): Int {
        return  R.layout.activity_doc_upload_success
    }

    override fun setUp(savedInstanceState: Bundle?) {
        FirebaseAnalyticsHelper.getInstance().sendAnalytics("new_documents_added")
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        findViewById<SucessStateView>(R.id.sucess_view).setHeaderText(LocalizationDB.getInstance().getString("myunit_documents_add_success"))
    }
}
