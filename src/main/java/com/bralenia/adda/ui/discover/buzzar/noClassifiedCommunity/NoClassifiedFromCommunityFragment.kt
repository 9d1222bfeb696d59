/*
 * Fragment that hosts NoClassifiedCommunityAdapter and connects it to
 * NoClassifiedFromCommunityViewModel. The view binding is created in inflateWithViewBinding and
 * cleared in destroyViewBinding. onViewReady then sets up the adapter and observes the loading,
 * error and list LiveData against the view lifecycle, so the observers stop with the view. As the
 * adapter's click listener, the fragment opens the post-classified screen, the discover tab, or a
 * classified's detail screen.
 */
package com.bralenia.adda.ui.discover.buzzar.noClassifiedCommunity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding

import com.bralenia.adda.R
import com.bralenia.adda.apartmentaddaactivity.ClassifiedItemDetailActivity
import com.bralenia.adda.apartmentaddaactivity.PostClassifiedMainActivity
import com.bralenia.adda.data.NavData
import com.bralenia.adda.databinding.FragmentNoClassifiedFromCommunityBinding
import com.bralenia.adda.mvpBaseElements.BaseFragment
import com.bralenia.adda.pojo.BuzzarProductDetails
import com.bralenia.adda.ui.MainActivity

class NoClassifiedFromCommunityFragment: BaseFragment(), NoClassifiedCommunityAdapter.ItemClickListener {

    private var binding: FragmentNoClassifiedFromCommunityBinding? = null

    /**
     * Scoped to this fragment, so the data survives view recreation while the fragment lives.
     */
    private val viewModel by viewModels<NoClassifiedFromCommunityViewModel>()

    override fun inflateWithViewBinding(container: ViewGroup?) {
        binding =
        FragmentNoClassifiedFromCommunityBinding.inflate(layoutInflater, container, false)
    }

    override fun destroyViewBinding() {
        binding = null
    }

    override fun getViewBinding(): ViewBinding? {
        return binding
    }

    override fun onViewReady(view: View) {
        val binding = this.binding ?: return
        val adapter = NoClassifiedCommunityAdapter(this)
        binding.recyclerView.adapter = adapter
        viewModel.apiInProgress.observe(viewLifecycleOwner) {
            binding.progressBar.visibility = if (it) View.VISIBLE else View.GONE
        }
        // An error hides the progress bar whatever apiInProgress last reported, then shows the
        // message.
        viewModel.throwableMessage.observe(viewLifecycleOwner) {
            binding.progressBar.visibility = View.GONE
            showErrorMessage(it)
        }
        viewModel.noCommunityClassifieds.observe(viewLifecycleOwner) {
            // Null emissions leave the current rows in place.
            it ?: return@observe
            adapter.submitList(it)
        }
    }

    override fun onCreateList() {
        // Clicks that arrive after the view is gone are dropped, since there is no context to
        // start an activity from.
        val context = view?.context ?: return
        PostClassifiedMainActivity.start(context, null)
    }

    override fun onViewAllClick() {
        val context = view?.context ?: return
        val navData = Bundle().also {
            // The bundle carries page=buzzar alongside the discover navigation id passed to
            // MainActivity.
            it.putString("page","buzzar")
        }
        MainActivity.start(context, NavData(R.id.navigation_discover, navData))
    }

    override fun onClassifiedClick(item: BuzzarProductDetails) {
        val context = view?.context ?: return
        ClassifiedItemDetailActivity.start(context, item)
    }
}
