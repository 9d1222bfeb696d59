/*
 * A screen that hosts the service-history chat fragment for one service order. The order arrives
 * as an Intent extra from start, and the fragment is placed into the shared activity_fragment
 * layout once setUp runs.
 */
package com.bralenia.adda.buzzar.addaservices.serviceHistory

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.bralenia.adda.R
import com.bralenia.adda.buzzar.addaservices.models.ServiceOrder
import com.bralenia.adda.databinding.ActivityFragmentBinding
import com.bralenia.adda.mvpBaseElements.BaseActivity

class ServiceHistoryChatActivity: BaseActivity() {
    companion object {
        const val ARG_SERVICE_ORDER = "service_order"

        @JvmStatic
        fun start(context: Context, serviceOrder: ServiceOrder) {
            // The order is attached under ARG_SERVICE_ORDER, so ServiceOrder must be a type that
            // Intent.putExtra accepts as a single extra.
            context.startActivity(Intent(context, ServiceHistoryChatActivity::class.java)
                    .putExtra(ARG_SERVICE_ORDER, serviceOrder))
        }
    }
    override fun inflateAndGetViewBinding(): ViewBinding {
        return ActivityFragmentBinding.inflate(layoutInflater)
    }

    override fun setUp(savedInstanceState: Bundle?) {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // A new fragment instance is loaded on every setUp call, into the container with id
        // flCreateNew.
        loadFragment(ServiceHistoryChatFragment(), R.id.flCreateNew)

    }
}
