/*
 * Shows a banner pop-up near the bottom of the screen, built from marketing data saved in
 * preferences under release_marketing_data. onCreate parses that JSON once, and onViewReady fills
 * the view from it, doing nothing if no data was parsed. The close icon only dismisses. A tap on
 * the root view also dismisses and, when a web link is present, opens it in
 * ReleaseMarketingWebViewActivity and logs an analytics event.
 */
package com.bralenia.adda.ui.releaseMarketing

import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.gson.reflect.TypeToken
import com.bralenia.adda.R
import com.bralenia.adda.analytics.FirebaseAnalyticsHelper
import com.bralenia.adda.databinding.DialogReleaseMarketingBinding
import com.bralenia.adda.helpers.PreferenceHelper
import com.bralenia.adda.mvpBaseElements.BaseDialogFragment
import com.bralenia.adda.utils.ImageUtils
import com.bralenia.adda.utils.JsonUtils
import com.bralenia.adda.utils.dp

class ReleaseMarketingDialog : BaseDialogFragment() {
    /**
     * Null before initViewBinding and after destroyViewBinding, hence the safe call in
     * onViewReady.
     */
    private var binding: DialogReleaseMarketingBinding? = null

    private var releaseMarketingData: ReleaseMarketingData? = null

    override fun initViewBinding(container: ViewGroup?) {
        binding = DialogReleaseMarketingBinding.inflate(layoutInflater, container, false)
    }

    override fun destroyViewBinding() {
        binding = null
    }

    override fun getViewBinding(): ViewBinding? {
        return binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.TransparentDialog_Animation)
        // Gson returns null for null input, which leaves releaseMarketingData null so that
        // onViewReady returns early.
        releaseMarketingData = JsonUtils.gsonAdapter.fromJson(
            PreferenceHelper.getInstance().getString("release_marketing_data"),
            object : TypeToken<ReleaseMarketingData>() {}.type
        )
    }

    override fun onViewReady(view: View) {
        val data = releaseMarketingData ?: return
        // Moves the window to bottom gravity with a y offset of 60f.dp().
        dialog?.window?.attributes?.apply {
            gravity = Gravity.BOTTOM
            y = 60f.dp()
        }
        binding?.run {
            ImageUtils.loadImage(this@ReleaseMarketingDialog, data.img, ivBanner, R.drawable.default_image_icon)
            ivClose.setOnClickListener { dismiss() }
            view.setOnClickListener {
                dismiss()
                // With an empty link the tap only dismisses: no screen opens and no event is sent.
                if (data.web_link.isNotEmpty()) {
                    ReleaseMarketingWebViewActivity.start(it.context, Uri.parse(data.web_link))
                    FirebaseAnalyticsHelper.getInstance().sendAnalytics("rmf_pop_up_clicked", Bundle().apply {
                        putString("action", data.action)
                    })
                }
            }
        }
    }
}
