/*
 * Shows a full-screen success state after a member is added, with a localized heading and, unless
 * the caller flagged a child or elderly member, a subheading. start passes that flag as an intent
 * extra. setUp reads it only after the shared header, status bar and toolbar setup.
 */
package com.bralenia.adda.myUnit.members.create

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import com.bralenia.adda.CustomWidgets.SucessStateView
import com.bralenia.adda.R
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.mvpBaseElements.BaseActivity

/**
 * An activity to show success screen when a member is added.
 */
class AddMemberSucessActivity : BaseActivity() {

    override fun setUp(savedInstanceState: Bundle?) {

        val localizationInstance = LocalizationDB.getInstance()

        findViewById<SucessStateView>(R.id.sucess_view).setHeaderText(
            localizationInstance.getString("myunit_member_add_sucess_heading")
        )
        // Clearing translucency and enabling system bar backgrounds lets the statusBarColor set
        // below take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.statusBarColor = resources.getColor(R.color.white)
        }

        title = ""
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true);

        // Returning early leaves the subheading unset for child or elderly members. The extra
        // defaults to false, so a launch without it shows the subheading.
        if (intent.getBooleanExtra(IS_CHILD_OR_ELDERLY, false)) return

        findViewById<SucessStateView>(R.id.sucess_view).setSubHeaderText(
            localizationInstance.getString("myunit_member_add_sucess_subheading")
        )
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_add_member_sucess
    }

    companion object {

        private val IS_CHILD_OR_ELDERLY = "is_child_or_elderly"

        @JvmStatic
        fun start(context: Context, isChildOrElderly: Boolean) {
            val intent = Intent(context, AddMemberSucessActivity::class.java)
            intent.putExtra(IS_CHILD_OR_ELDERLY, isChildOrElderly)
            context.startActivity(intent)
        }
    }
}
