/*
 * Shows a screen whose content comes only from its layout. setUp just installs the layout's
 * toolbar as the action bar with an up arrow. start launches the screen from any Context.
 */
package com.bralenia.adda.ui.community.conversations

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.bralenia.adda.R
import com.bralenia.adda.mvpBaseElements.BaseActivity

class ForumModerationStatusActivity : BaseActivity() {
    override fun setUp(savedInstanceState: Bundle?) {
        // A blank title keeps the toolbar free of text beside the up arrow.
        title = ""

        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun getLayoutRes() = R.layout.activity_forum_moderation_status

    companion object {

        @JvmStatic
        fun start(context: Context) {
            context.apply {
                val intent = Intent(this, ForumModerationStatusActivity::class.java)
                // NEW_TASK lets start work when the Context is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
        }
    }
}
