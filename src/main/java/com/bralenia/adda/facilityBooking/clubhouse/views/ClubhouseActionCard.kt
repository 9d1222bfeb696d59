/*
 * Shows a message and a single action button on an 8dp rounded card. Each setter writes directly
 * into the inflated views, so the last call to each one wins; the message, the button label and
 * its click listener are independent and can be set in any order.
 */
package com.bralenia.adda.facilityBooking.clubhouse.views

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import com.bralenia.adda.R
import com.bralenia.adda.utils.NumberUtils
import kotlinx.android.synthetic.main.item_view_clubhouse_action.view.*

class ClubhouseActionCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.item_view_clubhouse_action, this)
        radius = NumberUtils.dpToPx(8f, context)
    }

    fun setMessage(message: String) {
        message_tv.text = message
    }

    fun setActionText(text: String) {
        action_btn.text = text
    }

    fun setActionListener(clickListener: OnClickListener) {
        action_btn.setOnClickListener(clickListener)
    }
}
