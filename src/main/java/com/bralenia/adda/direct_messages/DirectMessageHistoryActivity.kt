/*
 * Hosts a DirectMessageHistoryFragment in the shared fragment container layout, with an up button
 * and a localized title.
 */
package com.bralenia.adda.direct_messages

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.bralenia.adda.R
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.databinding.ActivityFragmentBinding
import com.bralenia.adda.mvpBaseElements.BaseActivity

class DirectMessageHistoryActivity : BaseActivity() {
    override fun inflateAndGetViewBinding(): ViewBinding {
        // Assigns the lateinit field before returning it, so reading binding before this method
        // runs would throw.
        binding = ActivityFragmentBinding.inflate(layoutInflater)
        return binding
    }

    lateinit var binding: ActivityFragmentBinding

    override fun setUp(savedInstanceState: Bundle?) {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = LocalizationDB.getInstance().getString("home_chat")
        loadFragment(DirectMessageHistoryFragment(),R.id.flCreateNew)
    }

}
