/*
 * Spinner of UserFlat entries that remembers the current flat and notifies a Consumer only when
 * the chosen flat's id changes. The list instance given to FlatSpinnerAdapter is refilled in place
 * by setFlatList. setSelectedFlat picks an entry by id, which then goes through the same selection
 * callback.
 */
package com.bralenia.adda.CustomWidgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView

import androidx.appcompat.widget.AppCompatSpinner

import com.bralenia.adda.R
import com.bralenia.adda.listadapters.FlatSpinnerAdapter
import com.bralenia.adda.pojo.updatePermission.userdata.UserFlat

import io.reactivex.functions.Consumer

class FlatSpinnerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = R.attr.spinnerStyle
): AppCompatSpinner(context,attrs,defStyleAttr) {

    var selectedFlat: UserFlat? = null
        private set

    private val mFlatList: MutableList<UserFlat> = mutableListOf()

    private val flatsAdapter: FlatSpinnerAdapter

    init {
        flatsAdapter = FlatSpinnerAdapter(context, mFlatList)

        adapter = flatsAdapter

        // Selection arrives by position in mFlatList, so positions must match the order the
        // adapter was given.
        onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
                selectedFlat = null
            }
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val flat = mFlatList[position]
                // Re-selecting a flat with the current id, such as after a list refresh, does not
                // notify again; the listener runs before selectedFlat is updated, so inside the
                // callback it still holds the previous flat.
                if (flat.id == selectedFlat?.id) return
                flatSelectedListener?.accept(flat)
                selectedFlat = flat
            }
        }
    }
    var flatSelectedListener: Consumer<UserFlat>? = null

    fun setFlatList(flatList: List<UserFlat>) {
        mFlatList.clear()
        mFlatList.addAll(flatList)
        flatsAdapter.notifyDataSetChanged()
        // With 0 or 1 flats the spinner is disabled, since there is nothing to choose; 2 or more
        // enables it.
        isEnabled = flatList.size >1
    }

    fun setSelectedFlat(flatId: String) {
        // Selects the first flat whose id matches; if none does, the current selection stays as it
        // was.
        for ((index,flat) in mFlatList.withIndex()) {
            if (flat.id == flatId) {
                setSelection(index)
                break
            }
        }
    }
}
