package com.bralenia.adda.views.recyclerItemDecorations

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Space of the given px after the last item (below it, or right of it in a horizontal list).
 */
class EndOffsetItemDecoration(private val offset: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION || position != state.itemCount - 1) return
        if (parent.listOrientation() == RecyclerView.HORIZONTAL) outRect.right = offset else outRect.bottom = offset
    }
}
