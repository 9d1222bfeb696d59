/*
 * Hosts MyUnitAlreadyPaidFragment, where the user records a payment already made, and reacts when
 * that submission succeeds. The activity's viewModels() and the fragment's activityViewModels()
 * resolve to the same MyUnitAlreadyPaidViewModel, so the fragment submits through it and the
 * activity observes its alreadyPaidSuccess to leave the screen.
 */
package com.bralenia.adda.ui.myUnit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.viewbinding.ViewBinding
import com.bralenia.adda.R
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.data.observeEvent
import com.bralenia.adda.databinding.ActivityFragmentBinding
import com.bralenia.adda.databinding.DialogCommonInfoBinding
import com.bralenia.adda.helpers.PreferenceHelper
import com.bralenia.adda.mvpBaseElements.BaseActivity
import com.bralenia.adda.payment.alreadyPaid.IhavePaidSuccessActivity

class MyUnitAlreadyPaidActivity : BaseActivity() {

    private lateinit var binding: ActivityFragmentBinding

    private val viewModel: MyUnitAlreadyPaidViewModel by viewModels()

    private val localizationDB = LocalizationDB.getInstance()

    override fun inflateAndGetViewBinding(): ViewBinding {
        binding = ActivityFragmentBinding.inflate(layoutInflater)
        return binding
    }

    /**
     * Loads the form fragment into flCreateNew and subscribes to the success event. Both the
     * fragment and this observer are set up against the shared view model.
     */
    override fun setUp(savedInstanceState: Bundle?) {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = localizationDB.getString("myunit_landing_already_paid")

        loadFragment(MyUnitAlreadyPaidFragment(), R.id.flCreateNew)

        // On success, the "is_india" preference picks the exit path. When it is true, the screen
        // is replaced by IhavePaidSuccessActivity and closed at once. Otherwise a popup is shown
        // and the activity stays open until the user confirms.
        viewModel.alreadyPaidSuccess.observeEvent(this) {
            if (PreferenceHelper.getInstance().getBoolean("is_india")) {
                IhavePaidSuccessActivity.start(this@MyUnitAlreadyPaidActivity)
                finish()
            } else {
                showSuccessPopUp()
            }
        }
    }

    /**
     * The dialog is shown before its texts are filled. Its only button both dismisses the dialog
     * and finishes the activity, so confirming always leaves this screen.
     */
    private fun showSuccessPopUp() {
        val binding = DialogCommonInfoBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(this@MyUnitAlreadyPaidActivity, R.style.TransparentDialog_CommonDialogInfo)
            .setView(binding.root)
            .show()

        binding.tvHeading.visibility = View.VISIBLE
        binding.tvHeading.text = localizationDB.getString("myunit_landing_i_have_paid")
        binding.tvInfoMessage.text = localizationDB.getString("myunit_landing_already_paid_provide_receipt_verifying_statements")

        binding.tvBtnAction.text = localizationDB.getString("common_ok_got_it")
        binding.tvBtnAction.setOnClickListener {
            dialog.dismiss()
            finish()
        }
    }

    companion object {

        const val EXTRA_UNIT_ID = "extra_unit_id"

        /**
         * Puts the unit id into the launch intent under EXTRA_UNIT_ID.
         */
        fun start(context: Context, unitId: String) {
            val intent = Intent(context, MyUnitAlreadyPaidActivity::class.java)
            intent.putExtra(EXTRA_UNIT_ID, unitId)
            context.startActivity(intent)
        }
    }
}
