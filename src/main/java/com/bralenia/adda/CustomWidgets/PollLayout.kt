/*
 * Shows poll choices as stacked PollOptionView rows and tracks which ones the user has selected.
 * setPollData stores the open, multiple and canVote flags, empties the check list and child views,
 * then passes each non-empty choice to populateChoice, which reuses a prebuilt row or builds a new
 * one. Open polls show a selected row as a full bar and, unless canVote is true, attach click
 * handlers that update checkedViews and send the sorted ids to listener. Closed polls show each
 * choice's percent and vote count instead.
 */
package com.bralenia.adda.CustomWidgets

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import com.bralenia.adda.R
import com.bralenia.adda.UtilityFunctions.ViewUtils
import com.bralenia.adda.myadda.pojos.PollChoice

class PollLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Three dp in pixels, used as the top and bottom margin of each row.
     */
    private val pollMargin = ViewUtils.convertDpToPixel(context, 3f).toInt()

    /**
     * Rows for positions 0 to 3 are built once and reused on every setPollData call; later
     * positions get a new view each time.
     */
    private val pollOptionViews: List<PollOptionView> = buildPollViews(4)

    /**
     * Rows now selected, in the order they were added; getCheckedIds reads their tags.
     */
    private val checkedViews = mutableListOf<PollOptionView>()

    private var isOpen = false

    var isMultiple = false
        private set

    private var votedFromUnit = false

    var listener : ((List<Int>)-> Unit)? = null

    init {
        orientation = VERTICAL
    }

    fun setPollData(pollChoiceList : List<PollChoice>, open: Boolean, multiple: Boolean, canVote: Boolean) {
        isOpen = open
        isMultiple = multiple
        votedFromUnit = canVote
        checkedViews.clear()
        removeAllViews()
        var index = 0
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            setMargins(0, pollMargin, 0, pollMargin)
        }
        // Only choices with text take a position, and once ten are placed the rest are skipped;
        // e.g. choices "A", "", "B" land at positions 0 and 1.
        pollChoiceList.forEach {choice ->
            if(index > 9) return@forEach
            if (!choice.choice.isNullOrEmpty()) {
                populateChoice(index, choice, params)
                index++
            }
        }
    }

    private fun populateChoice(pos: Int, pollChoice: PollChoice, params: LayoutParams) {
        val optionView = pollOptionViews.getOrElse(pos) { buildPollOptionView() }
        // Only the exact string "yes" counts as an earlier vote.
        val checked = pollChoice.getIsVoted() == "yes"
        optionView.apply {
            tag = pollChoice.choiceId
            text = pollChoice.choice
            if (isOpen) {
                clearVoteCount()
                if(checked) addChecked(optionView)
                this.checked = checked
                this.tick = checked
                // A reused row would otherwise keep the handler from an earlier call, because a
                // new one is set only when canVote is false.
                setOnClickListener(null)
                if (!votedFromUnit) {
                    setOnClickListener {
                        // In single mode, tapping the selected row does nothing, so a choice can
                        // be switched but not cleared; in multiple mode the tap unselects it.
                        if(checkedViews.contains(optionView)) {
                            /* remove */
                            if(!isMultiple) return@setOnClickListener
                            this.checked = false
                            removeChecked(optionView)
                        } else {
                            /* add */
                            if(!isMultiple) checkedViews.getOrNull(0)?.checked = false
                            // In single mode the previous row's bar was just emptied, and
                            // addChecked then puts this row in its slot.
                            optionView.checked = true
                            addChecked(optionView)
                        }
                        // Runs after each change with the sorted ids, or [-1] when nothing is
                        // selected.
                        listener?.invoke(getCheckedIds())
                    }
                }
            } else {
                setOnClickListener(null)
                // A value such as "45%" becomes 45; a value without a trailing percent sign gives
                // 0.
                val percent = if (pollChoice.votePercent.isNotEmpty() and pollChoice.votePercent.endsWith('%')) pollChoice.votePercent.dropLast(1).toInt() else 0
                optionView.setVotePercent(percent)
                optionView.setVoteCount(pollChoice.votes)
                tick = false
            }
            this@PollLayout.addView(this, params)
        }
    }

    /*  Multiple choice: every checked view is kept in the check list.
        Single choice: the check list holds at most one view, which is replaced. */

    private fun addChecked(optionView: PollOptionView) {
        if(isMultiple) {
            checkedViews.add(optionView)
        } else {
            if (checkedViews.isEmpty()) {
                checkedViews.add(optionView)
            } else {
                //replace the current single selection
                checkedViews[0] = optionView
            }
        }
    }

    private fun removeChecked(optionView: PollOptionView) {
        checkedViews.remove(optionView)
    }

    private fun buildPollViews(size: Int) : List<PollOptionView> {
        return mutableListOf<PollOptionView>().apply {
            (0 until size).forEach { _ ->
                add(buildPollOptionView())
            }
        }
    }

    private fun buildPollOptionView() : PollOptionView {
        return PollOptionView(context).apply {
            background = ResourcesCompat.getDrawable(resources, R.drawable.poll_option_bg, null)
        }
    }

    /**
     * Collects the choiceId tags of the selected rows, uses -1 when there are none, and sorts them
     * in ascending order; e.g. tags 7 then 3 give [3, 7].
     */
    fun getCheckedIds() : List<Int> = mutableListOf<Int>().apply {
        checkedViews.forEach { add(it.tag as Int) }
        if(isEmpty()) add(-1)
        sort()
    }
}
