/*
 * Builds a unit's history screen, filling its labels, list and links from LiveData on
 * MyUnitHistoryNewViewModel. onViewReady registers every observer against the view lifecycle, and
 * the binding is cleared in destroyViewBinding. Previous-transaction data decides which of two
 * statement links is visible. Both links open that data's URL in a web view. newInstance puts the
 * unit id into the fragment arguments under EXTRA_UNIT_ID.
 */
package com.bralenia.adda.ui.myUnit.history

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.bralenia.adda.UtilityFunctions.KeyboardUtils
import com.bralenia.adda.apartmentaddaactivity.WebViewActivity
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.databinding.FragmentMyUnitHistoryBinding
import com.bralenia.adda.mvpBaseElements.BaseFragment
import com.bralenia.adda.myUnit.landing.dues.MyDuesType
import java.util.Locale

class MyUnitHistoryNewFragment : BaseFragment() {

    /**
     * Non-null only between inflateWithViewBinding and destroyViewBinding, so the fragment does
     * not keep a destroyed view.
     */
    private var binding: FragmentMyUnitHistoryBinding? = null

    private val viewModel: MyUnitHistoryNewViewModel by viewModels()

    private val localizationDB = LocalizationDB.getInstance()


    override fun inflateWithViewBinding(container: ViewGroup?) {
        binding = FragmentMyUnitHistoryBinding.inflate(layoutInflater, container, false)
    }

    override fun destroyViewBinding() {
        this.binding = null
    }

    override fun getViewBinding(): ViewBinding? = binding

    override fun onViewReady(view: View) {
        // The local copy gives the observer lambdas a non-null binding, and nothing is wired if
        // the view is absent.
        val binding = this.binding ?: return
        binding.tvAlreadyPaidIntimation.text = localizationDB.getString("myunit_already_paid_intimations")
        binding.clMyUnitNoHistory.tvNoHistoryMessage.text = localizationDB.getString("common_nothing_here_relax")
        val adapter = MyUnitHistoryNewAdapter()
        binding.rvHistory.apply {
            this.adapter = adapter
            isNestedScrollingEnabled = false
        }
        viewModel.apiInProgress.observe(viewLifecycleOwner, {
            binding.progressBar.visibility = if (it) View.VISIBLE else View.GONE
        })

        viewModel.throwableError.observe(viewLifecycleOwner, { showErrorMessage(it) })

        viewModel.entityName.observe(viewLifecycleOwner, {
            binding.tvEntityLabel.text = it
        })

        viewModel.showAlreadyPaidIntimation.observe(viewLifecycleOwner, {
            binding.tvAlreadyPaidIntimation.visibility = if (it) View.VISIBLE else View.GONE
        })

        viewModel.previousTransactionsData.observe(viewLifecycleOwner, { prevData ->
            val type = prevData.type ?: ""
            // Only the enum name is lowercased, so "prepaid_meter" matches PREPAID_METER but
            // "PREPAID_METER" does not. A null type becomes "", which matches nothing, and
            // returning early leaves both links as they were.
            val serviceType = MyDuesType.values().firstOrNull { it.name.lowercase(Locale.ROOT) == type } ?: return@observe
            val urlPresent = !prevData.url.isNullOrEmpty()
            binding.tvBillHistory.apply {
                // At most one of the two links is visible: bill history for prepaid meters, full
                // statement for other types, and neither when the URL is empty.
                visibility = if (urlPresent && serviceType == MyDuesType.PREPAID_METER) View.VISIBLE else View.GONE
                text = prevData.display_heading
            }
            binding.tvViewFullStatement.apply {
                visibility = if (urlPresent && serviceType != MyDuesType.PREPAID_METER) View.VISIBLE else View.GONE
                text = prevData.display_heading
            }
        })

        viewModel.history.observe(viewLifecycleOwner, { list ->
            binding.clMyUnitNoHistory.root.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
            // An empty list shows the placeholder but skips submitList, so the adapter keeps
            // whatever rows it had before.
            if (list.isNotEmpty()) {
                adapter.submitList(list)
            }
        })

        binding.tvViewFullStatement.setOnClickListener { loadPreviousHistory(it.context) }

        binding.tvAlreadyPaidIntimation.setOnClickListener {
            // Without a flat id the tap does nothing.
            AlreadyPaidIntimationActivity.start(it.context, viewModel.flatId ?: return@setOnClickListener)
        }

        binding.tvBillHistory.setOnClickListener {
            loadPreviousHistory(it.context)
        }
    }

    private fun loadPreviousHistory(context: Context) {
        // Reads the latest value at click time, and does nothing if there is no data or URL.
        viewModel.previousTransactionsData.value?.url?.let {
            WebViewActivity.start(context, Uri.parse(it), false, true)
        }
    }

    override fun onResume() {
        super.onResume()
        // Hides the soft keyboard each time the screen resumes.
        KeyboardUtils.hideSoftInput(requireActivity())
    }

    companion object {
        const val EXTRA_UNIT_ID = "extra_unit_id"

        /**
         * The return type is BaseFragment, so callers see only the base type.
         */
        fun newInstance(unitId: String) : BaseFragment = MyUnitHistoryNewFragment().apply {
            this.arguments = Bundle().apply {
                this.putString(EXTRA_UNIT_ID, unitId)
            }
        }
    }
}
