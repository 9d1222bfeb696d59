package com.bralenia.adda.views.recyclerItemDecorations

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Space of the given px before the first item (above it, or left of it in a horizontal list).
 */
class StartOffsetItemDecoration(private val offset: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) != 0) return
        if (parent.listOrientation() == RecyclerView.HORIZONTAL) outRect.left = offset else outRect.top = offset
    }
}
