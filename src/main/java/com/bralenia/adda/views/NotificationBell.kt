/*
 * A compound view that inflates a bell icon and an unread-count balloon into itself, styles both
 * from XML attributes with fallbacks, and shows or hides the balloon according to a count. The
 * init block uses the binding, so the binding property must stay declared above it. The setters
 * only forward values to the inflated views.
 */
package com.bralenia.adda.views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.bralenia.adda.R
import com.bralenia.adda.databinding.ViewNotificationBellBinding

class NotificationBell @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  /**
   * Inflated with attachToParent true, so the layout's views become direct children of this
   * FrameLayout.
   */
  val binding = ViewNotificationBellBinding.inflate(LayoutInflater.from(context), this, true)

  init {
    // Attributes that are missing fall back to the bell drawable, the rounded red background and
    // white text.
    context.obtainStyledAttributes(attrs, R.styleable.NotificationBell).also {

      setBellIcon(
          it.getDrawable(R.styleable.NotificationBell_bellIcon)
              ?: ContextCompat.getDrawable(context, R.drawable.ic_notification_bell))

      setBalloonBackground(
          it.getDrawable(R.styleable.NotificationBell_balloonBackground) ?: ContextCompat.getDrawable(
              context, R.drawable.bg_rounded_red))

      setBalloonTextColor(
          it.getColor(R.styleable.NotificationBell_balloonTextColor, Color.WHITE))

      // Recycled only after all three values are read, because the typed array must not be used
      // after recycle.
      it.recycle()
    }

  }

  fun setBellIcon(icon: Drawable?) {
    binding.ivNotificationBell.setImageDrawable(icon)
  }

  fun setBalloonBackground(bg: Drawable?) {
    binding.tvUnreadNotificationCount.background = bg
  }

  fun setBalloonTextColor(color: Int) {
    binding.tvUnreadNotificationCount.setTextColor(color)
  }

  fun setNotificationCount(count: Int?) {
    // Null and zero both hide the balloon with GONE, so it takes no space. Any other value,
    // negative ones included, is shown as its decimal text; for example, 7 shows "7".
    if (count == null || count == 0) {
      binding.tvUnreadNotificationCount.visibility = View.GONE
    } else {
      binding.tvUnreadNotificationCount.visibility = View.VISIBLE
      binding.tvUnreadNotificationCount.text = count.toString()
    }
  }

}
