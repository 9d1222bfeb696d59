/*
 * Confirmation screen shown after a classified listing is posted. It logs an analytics event,
 * offers links to the user's listings or to all listings, and may open an app-feedback dialog.
 * Each link finishes the host activity. The binding is created in inflateWithViewBinding and
 * cleared in destroyViewBinding, so onViewReady reads it through a null-checked local.
 */
package com.bralenia.adda.ui.discover.buzzar.postclassifieds

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.bralenia.adda.R
import com.bralenia.adda.UtilityFunctions.Utilities
import com.bralenia.adda.analytics.FirebaseAnalyticsHelper
import com.bralenia.adda.apartmentaddaactivity.ClassifiedMyListingActivity
import com.bralenia.adda.appFeedback.AppFeedbackDialog
import com.bralenia.adda.data.NavData
import com.bralenia.adda.databinding.FragmentPostClassifiedSuccessNewBinding
import com.bralenia.adda.helpers.PreferenceHelper
import com.bralenia.adda.mvpBaseElements.BaseFragment
import com.bralenia.adda.ui.MainActivity

class PostClassifiedSuccessNewFragment : BaseFragment() {

    private var binding : FragmentPostClassifiedSuccessNewBinding? = null
    //region LifeCycle Method

    override fun inflateWithViewBinding(container: ViewGroup?) {
        binding = FragmentPostClassifiedSuccessNewBinding.inflate(layoutInflater,container,false)
    }

    override fun destroyViewBinding() {
        binding = null
    }

    override fun getViewBinding(): ViewBinding? {
        return binding
    }

    override fun onViewReady(view: View) {
        setTitle("")
        FirebaseAnalyticsHelper.getInstance().sendAnalytics("buzzar_listing_created")
        val binding = binding ?: return
        // Missing arguments or a missing key both yield false.
        val isFromMyListing = arguments?.getBoolean(ARG_IS_FROM_MY_LISTING, false) ?: false
        binding.tvMyListings.setOnClickListener {
            // When the flag is set, no new ClassifiedMyListingActivity is started; the host
            // activity is only finished.
            if (!isFromMyListing) startActivity(Intent(it.context, ClassifiedMyListingActivity::class.java))
            requireActivity().finish()
            }

        binding.tvAllListings.setOnClickListener {
            // Opens MainActivity on the discover tab, with a "page" extra set to "buzzar".
            MainActivity.start(it.context, NavData(R.id.navigation_discover, Bundle().apply {
                putString("page", "buzzar")
            }))
            requireActivity().finish()
        }
        openAppFeedBackDialog()
    }

    private fun openAppFeedBackDialog(){
        // The dialog opens only when the "do_not_show_rating" preference is false and
        // Utilities.appFeedBackPopUpOpenInLast30Days returns false.
        if(!PreferenceHelper.getAppPreferences().getBoolean("do_not_show_rating") && !Utilities.appFeedBackPopUpOpenInLast30Days()) {
            val dialog = AppFeedbackDialog.newInstance()
            // Showing it through childFragmentManager ties the dialog to this fragment's
            // lifecycle.
            dialog.show(childFragmentManager)
        }
    }

    companion object {
        const val ARG_IS_FROM_MY_LISTING = "arg_is_from_my_listing"
    }
}
