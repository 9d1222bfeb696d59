package com.bralenia.adda.ui.helpdesk.create

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.databinding.ActivityNewHelpDeskTicketBinding
import com.bralenia.adda.mvpBaseElements.BaseActivity

/**
 * Hosts CreateHelpdeskTicketFragment, which sets this screen's result and finishes it once the
 * ticket is posted.
 */
class NewHelpDeskTicket : BaseActivity() {

    private lateinit var binding: ActivityNewHelpDeskTicketBinding

    companion object {
        // Fragment callers may pass a null context; nothing is started then.
        @JvmStatic
        fun start(context: Context?) {
            context?.startActivity(Intent(context, NewHelpDeskTicket::class.java))
        }

        @JvmStatic
        fun startForResult(activity: Activity, requestCode: Int) {
            activity.startActivityForResult(Intent(activity, NewHelpDeskTicket::class.java), requestCode)
        }
    }

    override fun inflateAndGetViewBinding(): ViewBinding {
        binding = ActivityNewHelpDeskTicketBinding.inflate(layoutInflater)
        return binding
    }

    override fun setUp(savedInstanceState: Bundle?) {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = LocalizationDB.getInstance().getString("helpdesk_create_lodge_complaint")
        // On recreation the fragment manager restores the form itself.
        if (savedInstanceState == null) {
            loadFragment(CreateHelpdeskTicketFragment(), binding.actHelpDeskTicket.id)
        }
    }
}
