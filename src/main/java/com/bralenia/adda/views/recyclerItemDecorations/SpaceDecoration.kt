package com.bralenia.adda.views.recyclerItemDecorations

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Space of sizeDp between rows (between columns in a horizontal list), filled with color; a color
 * of 0 leaves the space transparent.
 */
class SpaceDecoration(context: Context, color: Int, sizeDp: Float) : RecyclerView.ItemDecoration() {

    private val space: Int = (sizeDp * context.resources.displayMetrics.density + 0.5f).toInt()
    private val paint = Paint().apply { this.color = color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (!hasSpaceBefore(parent, view)) return
        if (parent.listOrientation() == RecyclerView.HORIZONTAL) outRect.left = space else outRect.top = space
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (paint.color == 0) return
        val horizontal = parent.listOrientation() == RecyclerView.HORIZONTAL
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasSpaceBefore(parent, child)) continue
            if (horizontal) {
                canvas.drawRect((child.left - space).toFloat(), child.top.toFloat(), child.left.toFloat(), child.bottom.toFloat(), paint)
            } else {
                canvas.drawRect(child.left.toFloat(), (child.top - space).toFloat(), child.right.toFloat(), child.top.toFloat(), paint)
            }
        }
    }

    // Every row but the first; in a grid, every row after the first row of cells.
    private fun hasSpaceBefore(parent: RecyclerView, view: View): Boolean {
        val position = parent.getChildAdapterPosition(view)
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        return position >= spanCount
    }
}
