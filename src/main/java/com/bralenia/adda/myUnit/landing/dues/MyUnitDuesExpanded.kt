/*
 * Binds one bill row inside an expanded dues group, putting localized labels in front of the bill
 * number and the due date.
 */
package com.bralenia.adda.myUnit.landing.dues

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bralenia.adda.R
import com.bralenia.adda.UtilityFunctions.DateTimeUtil
import com.bralenia.adda.UtilityFunctions.Utilities
import com.bralenia.adda.data.localization.LocalizationDB

class MyUnitDuesExpanded(duesView: View) : RecyclerView.ViewHolder(duesView) {


    fun bindView(dues: MyUnitDues) {
        val localizationDB = LocalizationDB.getInstance()
        itemView.findViewById<TextView>(R.id.tv_bill_number).text = "${localizationDB.getString("myunit_landing_bill_no")} ${dues.billNumber}"
        // The due date is reformatted from the "yyyy-MM-dd HH:mm:ss" pattern to "dd-MM-yyyy".
        itemView.findViewById<TextView>(R.id.tv_due_date).text = "${localizationDB.getString("myunit_landing_due_date")} ${DateTimeUtil.convertLocalDateTimeFormat(dues.dueDate, "yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy")}"
        // Shows the remaining amount, not billTotal, currency-formatted from the Float's string.
        itemView.findViewById<TextView>(R.id.tv_due_amount).text = Utilities.currencyFormat(dues.remainingAmount.toString())
        itemView.findViewById<TextView>(R.id.tv_overdue).text = localizationDB.getString("myunit_landing_dues_past_due_date")
        // Only an isOverdue of exactly 1 shows the past-due label. The values 0, -1 and null hide
        // it.
        itemView.findViewById<TextView>(R.id.tv_overdue).visibility = when (dues.isOverdue) {
            1 -> View.VISIBLE
            else -> View.GONE
        }
    }

}
