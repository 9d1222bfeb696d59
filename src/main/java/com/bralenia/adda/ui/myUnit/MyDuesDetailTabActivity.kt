/*
 * Hosts a tabbed dues screen for one unit. Callers open it through the companion helpers, which
 * store the due type, the tab to preselect, the unit id and an optional prepaid meter amount as
 * intent extras. MyDuesDetailTabViewModel reads those extras from its SavedStateHandle and builds
 * the title and the ordered tab list. setUp turns each tab entry into a fragment and then selects
 * the tab whose position the view model posts. newIntent returns null and shows a locked-payment
 * dialog instead when the payment gateway is disabled.
 */
package com.bralenia.adda.ui.myUnit

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import com.google.android.material.tabs.TabLayout
import com.bralenia.adda.UtilityFunctions.Utilities
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.databinding.DialogLocketStatePaymentBinding
import com.bralenia.adda.mvpBaseElements.tab.BaseTabActivity
import com.bralenia.adda.myUnit.landing.dues.MyDuesType
import com.bralenia.adda.myUnit.landing.dues.MyUnitNewFragmentType
import com.bralenia.adda.ui.myUnit.advancedeposit.MyUnitAdvanceDepositsNewFragment
import com.bralenia.adda.ui.myUnit.history.MyUnitHistoryNewFragment
import com.bralenia.adda.ui.myUnit.openinvoice.MyUnitOpenInvoiceNewFragment
import com.bralenia.adda.ui.myUnit.prepaidmeter.PrepaidMeterRechargeFragment

class MyDuesDetailTabActivity : BaseTabActivity() {
    /**
     * The default viewModels factory seeds the SavedStateHandle from this activity's intent
     * extras, so the EXTRA_ keys below are the only way callers configure the screen.
     */
    private val viewModel: MyDuesDetailTabViewModel by viewModels()

    /**
     * The view model imports these keys and reads them directly, so each key must match on both
     * sides.
     */
    companion object {
        const val EXTRA_DUE_TYPE = "extra_due_type"
        const val EXTRA_CURRENT_FRAGMENT = "extra_current_fragment"
        const val EXTRA_PREPAID_METER_AVAILABLE_AMOUNT =
            "extra_prepaid_meter_available_amount"
        const val EXTRA_UNIT_ID = "extra_unit_id"

        // No amount extra is set here, so prepaidAvailableAmount is null in the view model.
        @JvmStatic
        fun start(
            context: Context, dueType: MyDuesType,
            currentFragment: MyUnitNewFragmentType, unitId: String
        ) {
            val intent = Intent(context, MyDuesDetailTabActivity::class.java).apply {
                putExtra(EXTRA_DUE_TYPE, dueType)
                putExtra(EXTRA_CURRENT_FRAGMENT, currentFragment)
                putExtra(EXTRA_UNIT_ID, unitId)
            }
            context.startActivity(intent)
        }

        // This is the only helper that sets the available amount, which the view model hands to
        // PrepaidMeterRechargeFragment.
        @JvmStatic
        fun loadPrepaidMeterFragment(
            context: Context, dueType: MyDuesType,
            currentFragment: MyUnitNewFragmentType, amount: String, unitId: String
        ) {
            val intent = Intent(context, MyDuesDetailTabActivity::class.java).apply {
                putExtra(EXTRA_DUE_TYPE, dueType)
                putExtra(EXTRA_CURRENT_FRAGMENT, currentFragment)
                putExtra(EXTRA_PREPAID_METER_AVAILABLE_AMOUNT, amount)
                putExtra(EXTRA_UNIT_ID, unitId)
            }
            context.startActivity(intent)
        }

        // There is no unit id or current fragment extra, so the view model falls back to
        // UserDataHelper.currentFlatId and posts no tab position. OTHER_DUES yields a single
        // open-invoice tab.
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, MyDuesDetailTabActivity::class.java).apply {
                putExtra(EXTRA_DUE_TYPE, MyDuesType.OTHER_DUES)
            }
            context.startActivity(intent)
        }

        // Same as the single-argument start, but with an explicit unit instead of the current
        // flat.
        @JvmStatic
        fun start(context: Context, unitId: String) {
            val intent = Intent(context, MyDuesDetailTabActivity::class.java).apply {
                putExtra(EXTRA_DUE_TYPE, MyDuesType.OTHER_DUES)
                putExtra(EXTRA_UNIT_ID, unitId)
            }
            context.startActivity(intent)
        }

        @JvmStatic
        fun newIntent(context: Context, unitId: String, layoutInflater: LayoutInflater): Intent? =
            if (Utilities.isPaymentGatewayEnabled()) {
                Intent(context, MyDuesDetailTabActivity::class.java).apply {
                    putExtra(EXTRA_DUE_TYPE, MyDuesType.OTHER_DUES)
                    putExtra(EXTRA_UNIT_ID, unitId)
                }
            } else {
                showLockedStatePaymentPopUp(context, layoutInflater)
                null
            }

        private fun showLockedStatePaymentPopUp(context: Context, inflater: LayoutInflater) {
            val binding = DialogLocketStatePaymentBinding.inflate(inflater)
            val dialog =
                AlertDialog.Builder(context).setView(binding.root).show()
            // A transparent window background leaves only the inflated layout visible, without the
            // default dialog frame behind it.
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            binding.tvHeading.text =
                LocalizationDB.getInstance().getString("myunit_payment_locked_state_heading")
            binding.tvSubHeading.text =
                LocalizationDB.getInstance()
                    .getString("myunit_payment_locked_state_sub_heading")
            // The close icon is the only dismiss action set up here.
            binding.ivClose.setOnClickListener {
                dialog.dismiss()
            }
        }
    }

    override fun setUp(savedInstanceState: Bundle?) {
        super.setUp(savedInstanceState)
        // Scrollable mode lets the tab strip grow wider than the screen rather than squeezing the
        // titles.
        tabs?.tabMode = TabLayout.MODE_SCROLLABLE
        viewModel.title.observe(this) { title ->
            setTitle(title)
        }
        // Tabs are added in fragmentList order, so each tab index equals the list index the view
        // model posts. The view model only adds the four handled types, so the else branch never
        // skips an entry that would shift those indexes.
        viewModel.fragmentList.forEach { fragments ->
            when (fragments.fragmentType) {
                MyUnitNewFragmentType.OpenInvoiceFragment ->
                    addTab(
                        fragments.title,
                        MyUnitOpenInvoiceNewFragment.newInstance(viewModel.unitId)
                    )
                MyUnitNewFragmentType.AdvanceDepositsFragment ->
                    addTab(
                        fragments.title,
                        MyUnitAdvanceDepositsNewFragment.newInstance(viewModel.unitId)
                    )
                MyUnitNewFragmentType.HistoryFragment ->
                    addTab(fragments.title, MyUnitHistoryNewFragment.newInstance(viewModel.unitId))
                MyUnitNewFragmentType.PrepaidMeterFragment ->
                    addTab(
                        fragments.title, PrepaidMeterRechargeFragment.newInstance(
                            viewModel.prepaidAvailableAmount, viewModel.unitId
                        )
                    )
                else -> Unit
            }
        }
        // This observer is registered after the tabs exist, and LiveData delivers the value set in
        // the view model's init, so the target tab is already present. If no position was posted,
        // the default tab stays selected.
        viewModel.selectedFragmentPosition.observe(this) { position ->
            setCurrentTab(position)
        }
    }
}
