/*
 * An image button that reports a press-and-hold to a listener. Touching down starts the panic, and
 * lifting, a system cancel or dragging too far outside the view cancels it. Every touch event is
 * consumed, and lifting also fires a normal click.
 */
package com.bralenia.adda.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import timber.log.Timber

/**
 * A widget for the Panic button.
 *
 */
class PanicActionButton @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : androidx.appcompat.widget.AppCompatImageButton(context, attrs, defStyleAttr) {

  companion object {
    /**
     * This margin is added on each side of the view's bounds before a drag counts as leaving the
     * view.
     */
    private const val TOUCH_CANCEL_SLOP = 300f // in Pixels
  }

  interface PanicButtonListener {
    fun onPanicStart()
    fun onPanicCancel()
  }

  var panicButtonListener: PanicButtonListener? = null

  override fun onTouchEvent(event: MotionEvent?): Boolean {
    when (event?.action) {
      MotionEvent.ACTION_DOWN -> {
        Timber.d("Action Down ${event.x},${event.y}")
        panicButtonListener?.onPanicStart()
      }

      MotionEvent.ACTION_MOVE -> {
        // Each move event outside the margin calls onPanicCancel again, so the listener can
        // receive several cancels within one gesture.
        if (!isPointInView(event.x, event.y, TOUCH_CANCEL_SLOP)) {
          // Crossed the touch limits, cancel event
          panicButtonListener?.onPanicCancel()
        }
      }

      MotionEvent.ACTION_UP -> {
        Timber.d("Action Up ${event.x},${event.y}")
        panicButtonListener?.onPanicCancel() // Cancel and click
        performClick()
      }

      MotionEvent.ACTION_CANCEL -> {
        panicButtonListener?.onPanicCancel()
      }
    }
    // Returning true for every action keeps the later events of the same gesture coming to this
    // view.
    return true;
  }

  override fun performClick(): Boolean {
    super.performClick()
    return true
  }

  /**
   * Event coordinates are relative to the view, so its width is right - left. For a view 100px
   * wide, x from -300 up to just under 400 counts as inside.
   */
  private fun isPointInView(localX: Float, localY: Float, slop: Float): Boolean {
    return localX >= -slop && localY >= -slop && localX < right - left + slop && localY < bottom - top + slop
  }

}
