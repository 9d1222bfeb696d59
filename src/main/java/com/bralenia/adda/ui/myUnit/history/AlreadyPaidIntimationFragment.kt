/*
 * Lists the user's already-paid intimations and passes taps on to the shared activity-scoped
 * ViewModel. Its observers drive the progress bar, error messages and the adapter's list from the
 * ViewModel's LiveData.
 */
package com.bralenia.adda.ui.myUnit.history

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.databinding.FragmentAlreadyPaidIntimationBinding
import com.bralenia.adda.mvpBaseElements.BaseFragment

class AlreadyPaidIntimationFragment : BaseFragment(), AlreadyPaidIntimationAdapter.ItemClickListener {

    private var binding: FragmentAlreadyPaidIntimationBinding? = null
    private val viewModel: AlreadyPaidIntimationViewModel by activityViewModels()
    private val localizationDB = LocalizationDB.getInstance()

    override fun inflateWithViewBinding(container: ViewGroup?) {
        binding = FragmentAlreadyPaidIntimationBinding.inflate(layoutInflater, container, false)
    }

    override fun destroyViewBinding() {
        binding = null
    }

    override fun getViewBinding(): ViewBinding? {
        return binding
    }

    override fun onViewReady(view: View) {
        // The title is set before the binding check, so it appears even if no view is bound.
        val title = localizationDB.getString("myunit_already_paid_intimations")
        setTitle(title)

        val binding = binding ?: return

        binding.tvAlreadyPaidIntimationDescription.text =
            localizationDB.getString("myunit_already_paid_intimation_description")
        // The fragment passes itself as the click listener, so taps arrive in onItemClick.
        val adapter = AlreadyPaidIntimationAdapter(this)
        binding.recyclerView.adapter = adapter

        // Observing with viewLifecycleOwner removes these observers when the view is destroyed.
        viewModel.apiInProgress.observe(viewLifecycleOwner) {
            binding.progressBar.visibility = if (it) View.VISIBLE else View.GONE
        }

        viewModel.throwableError.observe(viewLifecycleOwner) {
            showErrorMessage(it)
        }

        viewModel.alreadyPaidHistory.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
    }

    /**
     * Only stores the tapped item in the shared ViewModel, where the detail screen reads it.
     */
    override fun onItemClick(item: AlreadyPaidIntimationData) {
        viewModel.loadSelectedPaidIntimation(item)
    }
}
