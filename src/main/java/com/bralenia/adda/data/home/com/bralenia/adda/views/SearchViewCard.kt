/*
 * A card with a search field that passes every completed edit to an optional listener and, after
 * each edit, shows the cancel icon only when text remains. Setup applies the hint first, then
 * attaches the text watcher and the cancel click that empties the field.
 */
package com.bralenia.adda.data.home.com.bralenia.adda.views

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import com.bralenia.adda.R
import com.bralenia.adda.databinding.SearchViewCardBinding

class SearchViewCard @JvmOverloads constructor(context : Context, attrs : AttributeSet? = null, defStyleAttr : Int = 0) : CardView(context, attrs, defStyleAttr) {

    /**
     * Null until set, so edits made before registration are not reported.
     */
    private var searchListener : OnSearchListener? = null

    val binding = SearchViewCardBinding.inflate(LayoutInflater.from(context), this)


    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.SearchViewCard)
        // Index 0 is the first attribute of the SearchViewCard styleable; when it is missing, the
        // default search hint string is used.
        val searchHint = attributes.getString(0) ?: context.getString(R.string.search_hint)
        setSearchHint(searchHint)
        attributes.recycle()

        binding.etSearch.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

                binding.ivCancel.visibility = if(s.isNullOrEmpty()) View.GONE else View.VISIBLE
                s?.let { searchListener?.onTextSearch(it) }

            }

        })

        binding.ivCancel.setOnClickListener {

            // Clearing the field runs afterTextChanged, which hides this icon and reports an empty
            // text.
            binding.etSearch.setText("")

        }

    }

    fun setSearchHint(hint : CharSequence) {

        binding.etSearch.hint = hint

    }


    fun setOnSearchTextChangeListener(onSearchListener : OnSearchListener) {

        this.searchListener = onSearchListener

    }


    interface OnSearchListener {
        fun onTextSearch(text : CharSequence)
    }

}
