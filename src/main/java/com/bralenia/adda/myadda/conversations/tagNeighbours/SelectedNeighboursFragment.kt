/*
 * Shows the neighbours picked for tagging and lets the user clear them, open the search, or
 * confirm with Done. It shares SearchSelectNeighboursViewModel with the host activity and observes
 * selectedNeighbours. That list goes to SelectedNeighbourAdapter, whose toggles come back here and
 * are passed on to the view model. The host must implement SelectedNeighbourListener, which
 * receives the search request and, on Done, the final list. The Done item's enabled state and
 * colour follow canTag, and the menu is rebuilt whenever that flag is set.
 */
package com.bralenia.adda.myadda.conversations.tagNeighbours

import android.content.Context
import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels

import com.binaryfork.spanny.Spanny
import com.bralenia.adda.R
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.mvpBaseElements.BaseFragment
import com.bralenia.adda.utils.ColorUtils
import com.bralenia.adda.utils.dp
import com.bralenia.adda.views.recyclerItemDecorations.DividerItemDecoration

import kotlinx.android.synthetic.main.fragment_selected_neighbours.*

import top.defaults.drawabletoolbox.DrawableBuilder

class SelectedNeighboursFragment : BaseFragment(), SelectedNeighbourAdapter.ItemClickListener {
    private var interactionListener: SelectedNeighbourListener? = null
    /**
     * activityViewModels scopes the view model to the activity, so other fragments of that
     * activity see the same selection and search results.
     */
    private val viewModel: SearchSelectNeighboursViewModel by activityViewModels()
    private val adapter = SelectedNeighbourAdapter(this)
    private val localizationDB = LocalizationDB.getInstance()
    /**
     * Read by onCreateOptionsMenu and set only by enableTagButton.
     */
    private var canTag = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This is an as cast, so attaching to a host that does not implement
        // SelectedNeighbourListener throws ClassCastException.
        interactionListener = context as SelectedNeighbourListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not invoked for
        // this fragment.
        setHasOptionsMenu(true)
        return inflater.inflate(R.layout.fragment_selected_neighbours, container, false)
    }

    override fun onViewReady(view: View) {
        tv_search_neighbour.text = localizationDB.getString("community_search_neighbour")
        tv_label_tagged_neighbour.text = localizationDB.getString("community_tagged_neighbours")
        tv_clear_all.text = localizationDB.getString("community_clear_all")

        baseActivity?.supportActionBar?.show()
        setTitle(localizationDB.getString("community_tag_neighbour"))

        val dividerItemDecoration = DividerItemDecoration(
                DrawableBuilder()
                        .solidColor(ColorUtils.getColor(R.color.gallery_gray))
                        .height(1f.dp())
                        .build())
        recyclerView.addItemDecoration(dividerItemDecoration)
        recyclerView.adapter = adapter

        tv_search_neighbour.setOnClickListener {
            interactionListener?.searchNeighbour()
        }

        tv_clear_all.setOnClickListener {
            viewModel.clearSelectedNeighboursList()
        }

        // Observing with viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.selectedNeighbours.observe(viewLifecycleOwner) { neighbours ->
            if (neighbours == null) {
                return@observe
            }
            // With an empty list, the panel is hidden and the adapter keeps its last list.
            if (neighbours.isEmpty()) {
                cl_selected_neighbours.visibility = View.GONE
            } else {
                enableTagButton()
                cl_selected_neighbours.visibility = View.VISIBLE
                // The adapter receives the view model's own list instance, so toggles that remove
                // items change this same list.
                adapter.submitList(neighbours)
            }
        }
    }

    private fun enableTagButton() {
        canTag = true
        // Makes onCreateOptionsMenu run again so that Done picks up the new canTag value.
        lifecycleActivity?.invalidateOptionsMenu()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.done, menu)
        menu.findItem(R.id.menuDone).isEnabled = canTag
        val disabledTextColor = ForegroundColorSpan(ColorUtils.getColor(R.color.gray))
        // When canTag is false, the Done title is grey; when it is true, the title takes the
        // action colour.
        val textColor = if (canTag) ForegroundColorSpan(ColorUtils.getColor(R.color.create_post_action_text)) else disabledTextColor
        menu.findItem(R.id.menuDone).title = Spanny.spanText(localizationDB.getString("common_done"),textColor)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menuDone -> {
                // Nothing is sent if the selection was never set.
                val value = viewModel.selectedNeighbours.value
                if (value != null) {
                    interactionListener?.setSelectedNeighbours(value)
                }
                // Returns true even when nothing was sent, so the Done click is always consumed.
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Toggles from the adapter go to the view model, which updates selectedNeighbours and so
     * triggers the observer set up in onViewReady.
     */
    override fun addNeighbour(neighbour: NeighbourInfo) {
        viewModel.addNeighbour(neighbour)
    }

    override fun removeNeighbour(neighbour: NeighbourInfo) {
        viewModel.removeNeighbour(neighbour)
    }

    override fun onDetach() {
        // Drops the host reference so later clicks cannot reach a detached activity.
        interactionListener = null
        super.onDetach()
    }

    /**
     * Implemented by the host activity, as the cast in onAttach requires.
     */
    interface SelectedNeighbourListener {
        fun searchNeighbour()
        fun setSelectedNeighbours(selectedNeighbours: ArrayList<NeighbourInfo>)
    }
}
