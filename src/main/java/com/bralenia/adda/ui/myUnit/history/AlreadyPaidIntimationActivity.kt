/*
 * Hosts the already-paid intimation screen in the flCreateNew container. The list fragment is
 * placed there on first creation, and the detail fragment is loaded whenever the view model's
 * selectedPaidIntimation emits a new non-null value. Callers open the screen through start, which
 * passes a flat id as an extra.
 */
package com.bralenia.adda.ui.myUnit.history

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import com.bralenia.adda.R
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.databinding.ActivityFragmentBinding
import com.bralenia.adda.mvpBaseElements.BaseActivity

class AlreadyPaidIntimationActivity : BaseActivity() {

    companion object {
        const val EXTRA_FLAT_ID = "extra_flat_id"
        /**
         * Builds the launch intent with flatId stored under the EXTRA_FLAT_ID key.
         */
        fun start(context: Context, flatId:String) {
            context.startActivity(Intent(context, AlreadyPaidIntimationActivity::class.java).apply {
                putExtra(EXTRA_FLAT_ID, flatId)
            })
        }
    }

    private lateinit var binding: ActivityFragmentBinding

    private val viewModel: AlreadyPaidIntimationViewModel by viewModels()
    private val localizationDB = LocalizationDB.getInstance()

    /**
     * The binding field is assigned here, so reading it before this runs throws
     * UninitializedPropertyAccessException.
     */
    override fun inflateAndGetViewBinding(): ViewBinding {
        binding = ActivityFragmentBinding.inflate(layoutInflater)
        return binding
    }

    override fun setUp(savedInstanceState: Bundle?) {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // On recreation the FragmentManager restores the list fragment itself, so adding it again
        // would stack a second copy in flCreateNew.
        if (savedInstanceState == null) loadFragment(AlreadyPaidIntimationFragment(), R.id.flCreateNew)
        // Null selections are skipped, so the detail fragment opens only once an intimation has
        // actually been selected. A selection the view model kept across recreation is not loaded
        // again over the restored fragments.
        var restoredSelection = savedInstanceState != null && viewModel.selectedPaidIntimation.value != null
        // With the activity as lifecycle owner, values are delivered only while it is at least
        // started, and the observer is removed when it is destroyed.
        viewModel.selectedPaidIntimation.observe(this) {
            it ?: return@observe
            if (restoredSelection) {
                restoredSelection = false
                return@observe
            }
            loadFragment(AlreadyPaidIntimationDetailFragment(), R.id.flCreateNew, true, true, "paid_intimation_detail_fragment")
        }
    }
}
