/*
 * Feeds a city spinner whose first entry is a placeholder that cannot be picked. Both the closed
 * view and the dropdown rows show cityDisplayText and grey out position 0, and isEnabled marks
 * that entry unselectable. Dropdown rows also show otherDisplayText on a second line when it is
 * present.
 */
package com.bralenia.adda.ui.discover.buzzar

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.bralenia.adda.R
import com.bralenia.adda.ui.discover.buzzar.dataClasses.BuzzarCities
import com.bralenia.adda.utils.ColorUtils

class BuzzarFilterLocationAdapter(
    context: Context,
    locations: List<BuzzarCities>
) : ArrayAdapter<BuzzarCities>(context, R.layout.layout_spinner_dropdown, locations) {


    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Reuses ArrayAdapter's inflation of layout_spinner_dropdown, then writes cityDisplayText
        // straight into tv_spinner_text.
        val view = super.getView(position, convertView, parent)

        val textView = view.findViewById<TextView>(R.id.tv_spinner_text)

        textView.text = getItem(position)?.cityDisplayText

        if (isDisabled(position))
            textView.setTextColor(ColorUtils.getColor(R.color.light_gray_new))

        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {

        // convertView may be a recycled row from another city, so its text and the extra line's
        // visibility are set again on every call.
        val view = convertView ?: LayoutInflater.from(parent.context).inflate(R.layout.buzzar_filter_location_spinner_drop_down_view, parent, false)

        val text = view.findViewById<TextView>(R.id.tv_city_display_text)
        text.text = getItem(position)?.cityDisplayText

        if (isDisabled(position))
            text.setTextColor(ColorUtils.getColor(R.color.light_gray_new))

        // Looked up as nullable, so a layout without tv_other_display_text is tolerated and the
        // safe calls below do nothing.
        val extraText = view.findViewById<TextView?>(R.id.tv_other_display_text)
        val otherDisplayText = getItem(position)?.otherDisplayText

        // A null or empty value hides the line with GONE, so it takes no space in the row.
        extraText?.visibility = if (otherDisplayText.isNullOrEmpty()) View.GONE else View.VISIBLE

        extraText?.text = otherDisplayText

        return view
    }

    override fun isEnabled(position: Int): Boolean {
        return !isDisabled(position)
    }

    /**
     * Position 0 is the placeholder; returning true both greys it out and, through isEnabled,
     * stops the dropdown from selecting it.
     */
    private fun isDisabled(position: Int): Boolean {
        return position == 0 // only the first item is disabled
    }
}
