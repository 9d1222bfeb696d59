/*
 * The gap is computed once from the display density and truncated to whole pixels, e.g. 16dp
 * becomes 32px at density 2.0.
 */
package com.bralenia.adda.ui.home

import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Space below each home section (train) except the last.
 */
class CustomItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val space = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f,
        context.resources.displayMetrics).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Views with no adapter position, such as those being removed, and the item at itemCount -
        // 1 keep a zero offset.
        if (position != RecyclerView.NO_POSITION && position < state.itemCount - 1) outRect.bottom = space
    }
}
