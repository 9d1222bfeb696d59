/*
 * Shows a search box that sends its trimmed text to an activity-scoped
 * SearchSelectNeighboursViewModel on every edit, and lists the neighbours that model emits.
 * Because the view model belongs to the host activity rather than this fragment, add and remove
 * picks from the adapter are forwarded to state that outlives this screen. Each emission either
 * fills the list or hides it in favour of a no-results message. The view model is notified when
 * the view is destroyed.
 */
package com.bralenia.adda.myadda.conversations.tagNeighbours

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.bralenia.adda.R
import com.bralenia.adda.UtilityFunctions.ViewUtils
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.data.observeEvent
import com.bralenia.adda.mvpBaseElements.BaseFragment
import com.bralenia.adda.utils.ColorUtils
import com.bralenia.adda.utils.dp
import com.bralenia.adda.views.recyclerItemDecorations.DividerItemDecoration
import top.defaults.drawabletoolbox.DrawableBuilder

class SearchNeighbourFragment : BaseFragment(), SelectedNeighbourAdapter.ItemClickListener {

    private val viewModel: SearchSelectNeighboursViewModel by activityViewModels()
    private val adapter: SelectedNeighbourAdapter = SelectedNeighbourAdapter(this)

    private val localizationDB = LocalizationDB.getInstance()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_search_neighbours, container, false)
    }

    override fun onViewReady(view: View) {
        requireView().findViewById<EditText>(R.id.et_search).hint =
            localizationDB.getString("common_search")
        requireView().findViewById<TextView>(R.id.tv_no_neighbour_found).text =
            localizationDB.getString("community_no_neighbour_found_message")

        // Hides the host's action bar; the layout supplies its own back arrow.
        baseActivity?.supportActionBar?.hide()
        val dividerItemDecoration = DividerItemDecoration(
            DrawableBuilder()
                .solidColor(ColorUtils.getColor(R.color.gallery_gray))
                .height(1f.dp())
                .build()
        )

        requireView().findViewById<RecyclerView>(R.id.recyclerView)
            .addItemDecoration(dividerItemDecoration)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter

        // Posted to the field's queue so focus and the keyboard are requested after the view is
        // attached, not during this setup pass.
        requireView().findViewById<EditText>(R.id.et_search).post {
            requireView().findViewById<EditText>(R.id.et_search).requestFocus()
            ViewUtils.showKeyboard(
                requireView().findViewById<EditText>(R.id.et_search)
            )
        }

        requireView().findViewById<EditText>(R.id.et_search)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                // Fires on every edit, including the clear button's setText(""). So clearing also
                // searches with an empty string and hides the clear icon.
                override fun afterTextChanged(editable: Editable?) {
                    editable?.let {
                        val searchString = it.toString().trim()
                        requireView().findViewById<ImageView>(R.id.iv_clear)
                            .visibility = if (searchString.isNotEmpty()) View.VISIBLE else View.GONE

                        viewModel.searchNeighbours(searchString)
                    }
                }

            })

        // A non-empty list replaces the adapter's contents. An empty one only hides the list, so
        // the adapter keeps its previous items.
        viewModel.neighboursList.observeEvent(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                showRV()
                adapter.submitList(it)
            } else {
                hideRV()
            }
        }

        requireView().findViewById<ImageView>(R.id.iv_back_arrow).setOnClickListener {
            parentFragmentManager.popBackStack()
        }

        requireView().findViewById<ImageView>(R.id.iv_clear).setOnClickListener {
            requireView().findViewById<EditText>(R.id.et_search).setText("")
        }
    }

    override fun onDestroyView() {
        // The view model is activity-scoped and survives this fragment, so it is told explicitly
        // when the search view goes away.
        viewModel.onViewDestroyed()
        super.onDestroyView()
    }

    /**
     * The no-results message shows only when the trimmed query has at least two characters. For
     * example, "a" with no matches shows nothing, while "ab" with no matches shows the message.
     */
    private fun hideRV() {
        requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tv_no_neighbour_found).visibility =
            if (requireView().findViewById<EditText>(R.id.et_search).text.toString().trim().length > 1
            ) View.VISIBLE else View.GONE

    }

    private fun showRV() {
        requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tv_no_neighbour_found).visibility = View.GONE
    }

    /**
     * Adapter callbacks forward picks to the shared view model instead of changing the adapter's
     * list here.
     */
    override fun addNeighbour(neighbour: NeighbourInfo) {
        viewModel.addNeighbour(neighbour)
    }

    override fun removeNeighbour(neighbour: NeighbourInfo) {
        viewModel.removeNeighbour(neighbour)
    }

}
