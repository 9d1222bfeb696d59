/*
 * Shows a helpdesk success screen that also promotes services, listing the BuzzarHeader items
 * passed in by startActivity and linking to the discover tab. Data enters only through the
 * "discover_data" extra, which setUp reads into a PostEnquiryAdapter. Both the discover card and
 * its button open the same page in MainActivity. This screen is not finished when it does so.
 */
package com.bralenia.adda.ui.helpdesk.create.success

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.style.StyleSpan
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.binaryfork.spanny.Spanny
import com.bralenia.adda.R
import com.bralenia.adda.buzzar.addaservices.PostEnquiryAdapter
import com.bralenia.adda.buzzar.addaservices.models.BuzzarHeader
import com.bralenia.adda.data.NavData
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.mvpBaseElements.BaseActivity
import com.bralenia.adda.ui.MainActivity
import com.bralenia.adda.views.recyclerItemDecorations.SpaceDecoration
import java.io.Serializable
import kotlin.jvm.JvmStatic

class HelpDeskSuccessWithDiscoverActivity : BaseActivity() {

    /**
     * Set once in setUp and never replaced afterwards.
     */
    private lateinit var mpostEnquiryAdapter: PostEnquiryAdapter
    /**
     * Assigned first in setUp, because every text below reads from it.
     */
    private lateinit var localizationDB: LocalizationDB

    override fun setUp(savedInstanceState: Bundle?) {
        localizationDB = LocalizationDB.getInstance()
        val window = window
        // clear FLAG_TRANSLUCENT_STATUS flag:
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        // Same status-bar setup as the plain success screen, but with a dark grey bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.statusBarColor = resources.getColor(R.color.greyish_dark)
        }
        // A missing extra gives an empty list, so the adapter is still created and the list simply
        // shows no rows.
        val mBuzzarHeaders = intent.getParcelableArrayListExtra<BuzzarHeader>("discover_data")
                ?: ArrayList()
        // Spanny.append returns the builder, so reassigning keeps the chain; for heading "Thanks"
        // and description "We will reply", the header reads "Thanks", a line break, then "We will
        // reply", with only the first line and its newline in bold.
        var spanny = Spanny()
        spanny = spanny.append("${localizationDB.getString("helpdesk_create_success_heading")}\n", StyleSpan(Typeface.BOLD))
        spanny = spanny.append(localizationDB.getString("helpdesk_create_success_des"))
        findViewById<TextView>(R.id.tv_header).text = spanny
        findViewById<TextView>(R.id.tv_discover_text).text = localizationDB.getString("helpdesk_create_success_discover_card_heading")
        findViewById<Button>(R.id.tv_discover_button).text = localizationDB.getString("common_discover")
        mpostEnquiryAdapter = PostEnquiryAdapter(this, mBuzzarHeaders)
        // These three calls use safe calls, so a layout without rv_services skips them all; the
        // layout manager and decoration are set before the adapter.
        findViewById<RecyclerView>(R.id.rv_services)?.layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_services)?.addItemDecoration(SpaceDecoration(this, 0, 8f))
        findViewById<RecyclerView>(R.id.rv_services)?.adapter = mpostEnquiryAdapter
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(View.OnClickListener { onBackPressed() })
        // The card and the button share one handler, so a change to the target page needs only
        // openDiscoverServices.
        findViewById<View>(R.id.cv_discover_card).setOnClickListener { openDiscoverServices(it.context) }
        findViewById<Button>(R.id.tv_discover_button).setOnClickListener { openDiscoverServices(it.context) }
    }

    private fun openDiscoverServices(context: Context) {
        // Hands MainActivity a NavData made of the discover destination id and a bundle whose
        // "page" entry is "services".
        MainActivity.start(context, NavData(R.id.navigation_discover, Bundle().apply { putString("page", "services") }))
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_help_desk_sucess_with_discover
    }

    companion object {
        /**
         * JvmStatic lets Java call HelpDeskSuccessWithDiscoverActivity.startActivity directly.
         */
        @JvmStatic
        fun startActivity(context: Context, mBuzzarHeaders: ArrayList<BuzzarHeader>) {
            val intent = Intent(context, HelpDeskSuccessWithDiscoverActivity::class.java).apply {
                // Put as a parcelable list, the form setUp reads back. The key must match the
                // one read in setUp.
                putParcelableArrayListExtra("discover_data", mBuzzarHeaders)
            }
            context.startActivity(intent)
        }
    }
}
