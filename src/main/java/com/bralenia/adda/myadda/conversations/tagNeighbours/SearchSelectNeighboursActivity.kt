/*
 * Hosts the neighbour-picking flow. It opens with SelectedNeighboursFragment, swaps in
 * SearchNeighbourFragment on request, and returns the chosen neighbours to the calling fragment as
 * a parcelable list. Callers start it through startForResult, which passes the active filter and
 * any earlier picks.
 */
package com.bralenia.adda.myadda.conversations.tagNeighbours

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.bralenia.adda.R
import com.bralenia.adda.mvpBaseElements.BaseActivity
import com.bralenia.adda.myadda.pojos.ForumPostFilters
import java.io.Serializable

class SearchSelectNeighboursActivity : BaseActivity(),
    SelectedNeighboursFragment.SelectedNeighbourListener {


    override fun setUp(savedInstanceState: Bundle?) {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        loadFragment(SelectedNeighboursFragment(), R.id.flCreateNew)
    }

    override fun getLayoutRes() = R.layout.activity_fragment

    /**
     * Put on the back stack so the search fragment's back arrow, which pops the stack, returns to
     * the selected list.
     */
    override fun searchNeighbour() {
        loadFragment(
            SearchNeighbourFragment(),
            R.id.flCreateNew,
            toBeAnimated = false,
            addToBackStack = true,
            tag = "Search Neighbours"
        )
    }

    /**
     * Ends with RESULT_OK. The caller reads the list under EXTRA_SELECTED_NEIGHBOURS_LIST, the
     * same key used for the incoming picks.
     */
    override fun setSelectedNeighbours(selectedNeighbours: ArrayList<NeighbourInfo>) {
        val resultIntent = Intent()
        resultIntent.putParcelableArrayListExtra(EXTRA_SELECTED_NEIGHBOURS_LIST, selectedNeighbours)
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    companion object {

        const val EXTRA_SELECTED_FILTER = "selected_filter"
        const val EXTRA_SELECTED_NEIGHBOURS_LIST = "selected_neighbours_list"

        @JvmStatic
        fun startForResult(
            fragment: Fragment,
            selectedFilter: ForumPostFilters,
            alreadySelectedNeighbors: ArrayList<NeighbourInfo>?,
            requestCode: Int
        ) {
            val intent = Intent(
                fragment.context,
                SearchSelectNeighboursActivity::class.java
            )
            // The filter is cast to Serializable, so this throws unless ForumPostFilters
            // implements it.
            intent.putExtra(EXTRA_SELECTED_FILTER, selectedFilter as Serializable)
            intent.putParcelableArrayListExtra(EXTRA_SELECTED_NEIGHBOURS_LIST, alreadySelectedNeighbors)
            fragment.startActivityForResult(intent, requestCode)
        }
    }
}
