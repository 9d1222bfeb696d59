/*
 * A square button that rests mostly off screen to the right in a shrunken state. The first tap
 * expands it, and the next tap passes the click to the caller's listener and slides it back.
 * Expanding and collapsing both report to an optional listener. The slide distance is measured
 * once, after the first layout pass.
 */
package com.bralenia.adda.views.com.bralenia.adda.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import kotlin.math.min

class EmbassyCommunityButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener {

    interface OnExpandListener {
        fun onExpanded(isExpanded: Boolean)
    }

    private val imageView = ImageView(context, attrs, defStyleAttr)
    private var translation = 0F

    /**
     * Holds the caller's listener. The view keeps itself registered as the real click listener so
     * that it can choose between expanding and forwarding the click.
     */
    private var onClickListener: View.OnClickListener? = null

    var onExpandedListener: OnExpandListener? = null

    var isExpanded = false
        private set
    init {
        super.setOnClickListener(this)
        addView(imageView)

        // Width and margins are known only after layout, so the distance is computed in a posted
        // task. For example, width 120 and right margin 16 give 136, and collapse then shifts the
        // view by 102.
        post {
            val lp = layoutParams as? MarginLayoutParams
            translation = width.toFloat() + (lp?.rightMargin ?: 0)
            collapse()
        }
    }

    fun hide() {
        post {
            collapse()
        }
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Both sides take the smaller measured size, so 200 by 150 becomes 150 by 150.
        val size = min(measuredWidth, measuredHeight)

        setMeasuredDimension(size, size)

    }

    override fun setOnClickListener(clickListener: View.OnClickListener?) {
        onClickListener = clickListener
    }

    override fun onClick(v: View) {
        if (!isExpanded) {
            expand()
        } else {
            onClickListener?.onClick(v)
            collapse()
        }
    }

    private fun expand() {
        animate().translationX(0F).start()
        imageView.animate().scaleX(1F).scaleY(1F).start()
        // The listener runs before isExpanded changes, so reading isExpanded inside it still gives
        // the old state.
        onExpandedListener?.onExpanded(true)
        isExpanded = true
    }

    private fun collapse() {
        animate().translationX((translation*3)/4).start()
        imageView.animate().scaleX(0.1F).scaleY(0.1F).start()
        onExpandedListener?.onExpanded(false)
        isExpanded = false
    }

}
