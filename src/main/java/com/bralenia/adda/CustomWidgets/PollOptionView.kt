/*
 * One poll row inflated from item_poll_option, whose text background is a ClipDrawable used as a
 * fill bar. Setting checked fills the bar fully or empties it, setVotePercent gives a partial
 * fill, and tick shows or hides the check icon.
 */
package com.bralenia.adda.CustomWidgets

import android.content.Context
import android.graphics.drawable.ClipDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckedTextView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bralenia.adda.R

class PollOptionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    var text: String = ""
        set(value) {
            field = value
            findViewById<CheckedTextView>(R.id.text_ctv).text = value
        }

    var checked: Boolean = false
        set(value) {
            field = value
            setVotePercent(if(value) 100 else 0)
        }

    var tick: Boolean = false
        set(value) {
            field = value
            findViewById<ImageView>(R.id.tick_iv).visibility = if(value) View.VISIBLE else View.GONE
        }


    init {
        LayoutInflater.from(context).inflate(R.layout.item_poll_option, this)
    }

    fun setVoteCount(count: Int) {
        findViewById<TextView>(R.id.vote_count_tv).text = "$count votes"
    }

    fun clearVoteCount() {
        findViewById<TextView>(R.id.vote_count_tv).text = ""
    }

    /**
     * ClipDrawable levels run from 0 to 10000, so a percent of 45 becomes level 4500; the cast
     * fails if the background is not a ClipDrawable.
     */
    fun setVotePercent(percent: Int) {
        ((findViewById<CheckedTextView>(R.id.text_ctv).background) as ClipDrawable).level = percent * 100
    }
}
