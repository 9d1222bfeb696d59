/*
 * Binds the summary row of one dues group: its title, total, icon, overdue line and two action
 * buttons, with every label taken from the localization store. Two flags decide which buttons are
 * visible. The overdue line appears only when the parsed overdue total is non-zero.
 */
package com.bralenia.adda.myUnit.landing.dues

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bralenia.adda.R
import com.bralenia.adda.UtilityFunctions.Utilities
import com.bralenia.adda.data.localization.LocalizationDB

class MyUnitDuesCollapsed(duesView: View) : RecyclerView.ViewHolder(duesView) {


    fun bindView(dues: MyUnitDuesData, hideButtons: Boolean, shouldShowPayNow: Boolean) {
        val localizationDB = LocalizationDB.getInstance()
        itemView.findViewById<TextView>(R.id.tv_dues_title).text = dues.name

        itemView.findViewById<Button>(R.id.b_already_paid).text = localizationDB.getString("myunit_landing_already_paid")
        itemView.findViewById<Button>(R.id.b_pay_dues).text = localizationDB.getString("common_pay_now")

        // hideButtons overrides shouldShowPayNow. When the buttons are shown, Already paid is
        // always visible and only Pay now depends on the second flag.
        if (hideButtons) {
            itemView.findViewById<Button>(R.id.b_already_paid).visibility = View.GONE
            itemView.findViewById<Button>(R.id.b_pay_dues).visibility = View.GONE
        } else {
            itemView.findViewById<Button>(R.id.b_already_paid).visibility = View.VISIBLE
            if (shouldShowPayNow) {
                itemView.findViewById<Button>(R.id.b_pay_dues).visibility = View.VISIBLE
            } else {
                itemView.findViewById<Button>(R.id.b_pay_dues).visibility = View.GONE
            }
        }
        // An empty bill list shows the no-dues text even if duesTotal is non-zero. Otherwise the
        // Float total goes through toString before currency formatting, so 100 becomes "100.0".
        val amount = when (dues.duesList.isEmpty()) {
            true -> localizationDB.getString("myunit_landing_dues_no_dues")
            else -> Utilities.currencyFormat(dues.duesTotal.toString())
        }
        itemView.findViewById<TextView>(R.id.tv_amount).text = amount
        itemView.findViewById<ImageView>(R.id.iv_dues_icon).setImageResource(if (dues.isUtility == 1) R.drawable.ic_utility_due else R.drawable.ic_dues)
        // A null or non-numeric overdue string becomes 0f and hides the line. "1250.5" shows
        // unformatted as "1250.5" followed by the past-due text.
        val overdueText = dues.overduesTotal ?: ""
        val overdueAmount = overdueText.toFloatOrNull() ?: 0f
        itemView.findViewById<TextView>(R.id.tv_overdue_amount)
                .text = overdueAmount.toString() + " " + localizationDB.getString("myunit_landing_dues_is_past_due_date")
        itemView.findViewById<TextView>(R.id.tv_overdue_amount).visibility = if (overdueAmount == 0f) View.GONE else View.VISIBLE
    }
}
