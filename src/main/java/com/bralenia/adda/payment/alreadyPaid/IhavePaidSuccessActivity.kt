/*
 * Shows one screen with a localized message about verifying a provided receipt, and closes on
 * back. start opens it from a Context with an intent that carries no extras.
 */
package com.bralenia.adda.payment.alreadyPaid

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import com.bralenia.adda.R
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.mvpBaseElements.BaseActivity

class IhavePaidSuccessActivity : BaseActivity() {

    override fun setUp(savedInstanceState: Bundle?) {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The layout's iv_back image acts like the system back key.
        findViewById<ImageView>(R.id.iv_back).setOnClickListener{
            onBackPressed()
        }
        findViewById<TextView>(R.id.tv_info_success).text = LocalizationDB.getInstance().getString("myunit_landing_already_paid_provide_receipt_verifying_statements")

    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_ihave_paid_sucess
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, IhavePaidSuccessActivity::class.java)
            context.startActivity(intent)
        }
    }

}
