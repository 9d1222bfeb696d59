/*
 * Shows the confirmation screen after an expected visitor is added. The static start method packs
 * the visitor details into intent extras, and setUp reads them back under the same string keys,
 * normalises the category, sets the title and hosts an AddExpectedVisitorSuccessFragment in
 * fl_container. Renaming a key on only one side silently yields null or a default value.
 */
package com.bralenia.adda.myUnit.visitor.create.categoryScreen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.bralenia.adda.embassy.R
import com.bralenia.adda.mvpBaseElements.BaseActivity

class ExpectedVisitorSuccessActivtiy : BaseActivity() {
    override fun getLayoutRes(): Int {
        // The layout id comes from com.bralenia.adda.R, while fl_container comes from the
        // imported R, so this layout must contain that container.
        return com.bralenia.adda.R.layout.activtiy_expected_success
    }

    override fun setUp(state: Bundle?) {

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // A missing category extra reaches getCategoryFrom as null and becomes "Others".
        val categoryFrom = getCategoryFrom(intent?.getStringExtra("visitor_category"))

        // Without a reason text the title is set to an empty string.
        val title = intent?.getStringExtra("reason_display_text") ?: ""
        setTitle(title)

        // The flat id falls back to 0 when absent, including when start was given a null flatId.
        // The sixth argument is fixed to false on this screen.
        val fragment = AddExpectedVisitorSuccessFragment.newInstance(
                categoryFrom,
                intent?.getLongExtra("flat_id", 0) ?: 0,
                intent?.getStringExtra("sms_text"),
                intent?.getStringExtra("otp"),
                intent?.getStringExtra("expected_date"),
                false,
                intent?.getStringExtra("qr_code")
        )
        loadFragment(fragment, R.id.fl_container)
    }

    // Normalises the incoming category; missing or unknown ones become "Others"
    private fun getCategoryFrom(category: String?): String {
        // Matching is exact and case-sensitive: "Home Services" and "Home Service" both give "Home
        // Service", while "cab" gives "Others".
        return when (category) {
            "Cab" -> "Cab"
            "Guest" -> "Guest"
            "Home Services" -> "Home Service"
            "Home Service" -> "Home Service"
            "Delivery" -> "Delivery"
            else -> "Others"
        }
    }

    companion object {

        @JvmStatic
        fun start(
                activity: Context,
                visitorCategory: String?,
                flatId: Long?,
                smsText: String?,
                otp: String?,
                expectedDate: String?,
                qrCode: String?,
                reasonDisplayText: String?
        ) {
            // Every argument may be null, and each is stored under the key that setUp reads.
            activity.startActivity(
                Intent(activity, ExpectedVisitorSuccessActivtiy::class.java)
                    .putExtra("visitor_category", visitorCategory)
                    .putExtra("flat_id", flatId)
                    .putExtra("sms_text", smsText)
                    .putExtra("otp", otp)
                    .putExtra("expected_date", expectedDate)
                    .putExtra("qr_code", qrCode)
                    .putExtra("reason_display_text", reasonDisplayText))

        }
    }
}
