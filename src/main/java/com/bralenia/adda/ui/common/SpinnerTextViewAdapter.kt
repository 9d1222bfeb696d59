/*
 * Adapts a list of strings for a spinner whose first entry acts as a placeholder. Position 0
 * cannot be selected, and it is drawn in light gray in both the closed view and the dropdown.
 * ArrayAdapter inflates both views, and each then gets the item text set on its own TextView id.
 */
package com.bralenia.adda.ui.common

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.bralenia.adda.R
import com.bralenia.adda.utils.ColorUtils

class SpinnerTextViewAdapter(
  context: Context,
  classifiedListingTypes: MutableList<String>
) : ArrayAdapter<String>(
  context,
  R.layout.layout_spinner_dropdown,
  classifiedListingTypes
) {

  init {
    // The dropdown rows use a different layout from the closed spinner, which is why
    // getDropDownView looks up tv_item_text instead of tv_spinner_text.
    this.setDropDownViewResource(R.layout.spinner_item_view_text)
  }

  override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
    val view = super.getView(position, convertView, parent)
    val text = view.findViewById<TextView>(R.id.tv_spinner_text)
    text.text = this.getItem(position)
    if (this.isDisabled(position)) {
      text.setTextColor(ColorUtils.getColor(R.color.light_gray_new))
    }
    return view
  }

  override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
    val view = super.getDropDownView(position, convertView, parent)
    val textDropDown = view.findViewById<TextView>(R.id.tv_item_text)
    textDropDown.text = this.getItem(position)
    if (this.isDisabled(position)) {
      textDropDown.setTextColor(ColorUtils.getColor(R.color.light_gray_new))
    }
    return view
  }

  override fun isEnabled(position: Int): Boolean {
    return !this.isDisabled(position)
  }

  private fun isDisabled(position: Int): Boolean {
    return position == 0
  }
}
