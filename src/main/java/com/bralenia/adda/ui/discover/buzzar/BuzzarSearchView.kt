/*
 * A card-shaped search bar that inflates its own layout, takes an optional hint from XML
 * attributes, and reports user actions to one registered OnSearchListener. Typing shows or hides
 * the clear button, the keyboard search action sends the trimmed non-empty query, and the back
 * arrow sends a back event. The listener field is nullable, so events before
 * setOnSearchTextChangeListener is called are dropped.
 */
package com.bralenia.adda.ui.discover.buzzar

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.cardview.widget.CardView
import com.bralenia.adda.R
import com.bralenia.adda.UtilityFunctions.KeyboardUtils
import com.bralenia.adda.databinding.ViewBuzzarSearchBinding

class BuzzarSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    /**
     * Passing this as the parent attaches the inflated views directly to the card.
     */
    val binding = ViewBuzzarSearchBinding.inflate(LayoutInflater.from(context), this)

    private var searchListener: OnSearchListener? = null

    init {
        context.obtainStyledAttributes(attrs, R.styleable.BuzzarSearchView).run {
            // Falls back to the app's default search hint when the XML attribute is absent;
            // recycle follows the read because a recycled typed array can no longer be read.
            val searchHint = getString(R.styleable.BuzzarSearchView_searchHint) ?: context.getString(R.string.search_hint)
            recycle()
            setSearchHint(searchHint)
        }
        binding.run {
            ivBackArrow.setOnClickListener {
                searchListener?.onSearchBack()
            }
            etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Null or empty text hides the clear button, while text such as "a" shows it.
                    this@run.ivCancel.visibility = if (s?.isEmpty() != false) View.GONE else View.VISIBLE
                }

            })
            etSearch.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val textToBeSearched = etSearch.text.toString().trim()
                    if (textToBeSearched.isNotEmpty()) {
                        searchListener?.onTextSearch(textToBeSearched)
                    }
                }
                // Returning true consumes every editor action, including non-search actions and
                // blank queries.
                true
            }

            ivCancel.setOnClickListener {
                // Clearing the text triggers afterTextChanged, which hides the clear button.
                etSearch.setText("")
            }
        }
    }

    /**
     * Showing the arrow also focuses the field and opens the soft keyboard, while hiding it
     * changes only the arrow.
     */
    fun isToShowSearchBackArrow(isToShow: Boolean) {
        binding.ivBackArrow.visibility = if (isToShow) View.VISIBLE else View.GONE
        if (isToShow) binding.etSearch.run {
            requestFocus()
            KeyboardUtils.showSoftInput(this, context)
        }
    }

    private fun setSearchHint(hint: String) {
        binding.etSearch.hint = hint
    }

    /**
     * Replaces any earlier listener, since only one is kept.
     */
    fun setOnSearchTextChangeListener(onSearchListener: OnSearchListener) {
        searchListener = onSearchListener
    }


    interface OnSearchListener {
        fun onSearchBack()
        fun onTextSearch(text: String)
    }
}
