/*
 * Spinner adapter that shows category names and makes the first entry unselectable. The closed
 * spinner uses one layout and text view, and the dropdown rows use another. Both views set the
 * category name and draw position 0 in light gray. isEnabled reports position 0 as disabled, so it
 * cannot be picked from the dropdown.
 */
package com.bralenia.adda.ui.discover.buzzar.postclassifieds

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.bralenia.adda.R
import com.bralenia.adda.ui.discover.buzzar.dataClasses.BuzzarCategory
import com.bralenia.adda.utils.ColorUtils

class PostClassifiedCategoriesAdapter(
        context: Context,
        categoriesList: List<BuzzarCategory>
) :
        ArrayAdapter<BuzzarCategory>(context, R.layout.layout_spinner_dropdown, categoriesList) {

    init {
        setDropDownViewResource(R.layout.spinner_item_view_text)
    }

    /**
     * The text view id must exist in the layout given to the constructor. The gray colour is only
     * ever set, never reset, on the view returned from super.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return super.getView(position, convertView, parent).apply {
            val tvCategories = findViewById<TextView>(R.id.tv_spinner_text)
            val item = getItem(position)
            tvCategories.text = item?.categoryName
            if (isDisabled(position)) {
                tvCategories.setTextColor(ColorUtils.getColor(R.color.light_gray_new))
            }
        }
    }

    /**
     * Dropdown rows look up a different text view id, the one in the dropdown resource set in
     * init.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return super.getDropDownView(position, convertView, parent).apply {
            val tvCategories = findViewById<TextView>(R.id.tv_item_text)
            val item = getItem(position)
            tvCategories.text = item?.categoryName
            if (isDisabled(position)) {
                tvCategories.setTextColor(ColorUtils.getColor(R.color.light_gray_new))
            }
        }
    }

    override fun isEnabled(position: Int): Boolean {
        return !isDisabled(position)
    }

    /**
     * Only position 0 is disabled; every other position is enabled.
     */
    private fun isDisabled(position: Int) = position == 0
}
