/*
 * Spaces out and paints dividers for a grid of numColumns items. Item offsets open a gap to the
 * left of every item outside the first column and above every item below the first row. onDraw
 * then paints the matching drawables into those gaps, beneath the items. The horizontalDivider
 * sets the left gaps by its width, and the verticalDivider sets the top gaps by its height.
 */
package com.bralenia.adda.views.recyclerItemDecorations

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/*
 * GridDividerItemDecoration is a RecyclerView.ItemDecoration that can be used as a divider
 * between items of a GridLayoutManager. It supports both horizontal and vertical dividers.
 */
class GridDividerItemDecoration(
  private val numColumns: Int,
  private var horizontalDivider: Drawable?,
  private var verticalDivider: Drawable?
) : RecyclerView.ItemDecoration() {

  override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
    if (parent.childCount == 0) {
      return
    }
    horizontalDivider?.let { drawHorizontalDividers(it, canvas, parent) }
    verticalDivider?.let { drawVerticalDividers(it, canvas, parent) }
  }

  override fun getItemOffsets(
    outRect: Rect,
    view: View,
    parent: RecyclerView,
    state: RecyclerView.State
  ) {
    super.getItemOffsets(outRect, view, parent, state)
    // numColumns must be non-zero, or the remainder throws. With 3 columns, position 4 gets both a
    // left and a top gap, position 3 gets only a top gap, and position 1 gets only a left gap.
    if (parent.getChildAdapterPosition(view) % numColumns != 0) {
      outRect.left = horizontalDivider?.intrinsicWidth ?: 0
    }
    if (parent.getChildAdapterPosition(view) >= numColumns) {
      outRect.top = verticalDivider?.intrinsicHeight ?: 0
    }
  }

  private fun drawHorizontalDividers(divider: Drawable, canvas: Canvas, parent: RecyclerView) {
    // Columns here are worked out from the child's index among the attached views, not from its
    // adapter position.
    for (i in 0 until parent.childCount) {
      if (i % numColumns != 0) {
        val child = parent.getChildAt(i)
        val top = child.top
        val right = child.left
        // The strip ends at the child's left edge, which fills the left gap opened in
        // getItemOffsets.
        divider.setBounds(
          right - divider.intrinsicWidth, top, right, child.bottom
        )
        divider.draw(canvas)
      }
    }
  }

  private fun drawVerticalDividers(divider: Drawable, canvas: Canvas, parent: RecyclerView) {
    // With one row or fewer there are no gaps above items to fill.
    if (parent.childCount <= numColumns) {
      return
    }
    for (i in numColumns until parent.childCount) {
      val child = parent.getChildAt(i)
      val left = child.left
      val top = child.top
      // The strip sits directly above the child, from its top minus the divider height down to its
      // top.
      divider.setBounds(
        left, top - divider.intrinsicHeight, child.right, top
      )
      divider.draw(canvas)
    }
  }
}
