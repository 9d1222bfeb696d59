package com.bralenia.adda.views.recyclerItemDecorations

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts a gap between neighbouring items of a list, along the given orientation
 * (LinearLayout/RecyclerView HORIZONTAL = 0, VERTICAL = 1). With a drawable the gap is the
 * drawable's size and the drawable is drawn in it; with a size the gap is empty.
 */
open class DividerItemDecorator protected constructor(
    private val divider: Drawable?,
    private val size: Int,
    private val orientation: Int?
) : RecyclerView.ItemDecoration() {

    constructor(divider: Drawable, orientation: Int) : this(divider, 0, orientation)

    constructor(size: Int, orientation: Int) : this(null, size, orientation)

    private fun isHorizontal(parent: RecyclerView) = (orientation ?: parent.listOrientation()) == RecyclerView.HORIZONTAL

    private fun gapSize(horizontal: Boolean): Int = when {
        divider == null -> size
        horizontal -> divider.intrinsicWidth.coerceAtLeast(0)
        else -> divider.intrinsicHeight.coerceAtLeast(0)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The gap sits before every item but the first; NO_POSITION (-1) gets none.
        if (parent.getChildAdapterPosition(view) <= 0) return
        val horizontal = isHorizontal(parent)
        if (horizontal) outRect.left = gapSize(true) else outRect.top = gapSize(false)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider = divider ?: return
        val horizontal = isHorizontal(parent)
        val gap = gapSize(horizontal)
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(child) <= 0) continue
            if (horizontal) {
                divider.setBounds(child.left - gap, child.top, child.left, child.bottom)
            } else {
                divider.setBounds(parent.paddingLeft, child.top - gap, parent.width - parent.paddingRight, child.top)
            }
            divider.draw(canvas)
        }
    }
}

/**
 * Orientation of a list's LinearLayoutManager (grids included); VERTICAL for other managers.
 */
internal fun RecyclerView.listOrientation(): Int =
    (layoutManager as? LinearLayoutManager)?.orientation ?: RecyclerView.VERTICAL
