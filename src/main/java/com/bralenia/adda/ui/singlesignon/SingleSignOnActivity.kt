/*
 * Shows a screen where the user picks one adda as the default for single sign-on and saves that
 * choice. The activity binds a list adapter and observes the view model: loading state toggles the
 * progress bar, errors and success messages are shown, the loaded list fills the adapter, and
 * canSave rebuilds the options menu. A row tap goes from the adapter through onItemClick to the
 * view model, and Save sends the chosen adda.
 */
package com.bralenia.adda.ui.singlesignon

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.binaryfork.spanny.Spanny
import com.bralenia.adda.R
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.data.observeEvent
import com.bralenia.adda.databinding.ActivitySingleSignOnBinding
import com.bralenia.adda.mvpBaseElements.BaseActivity
import com.bralenia.adda.utils.ColorUtils
import androidx.viewbinding.ViewBinding

class SingleSignOnActivity: BaseActivity(), SingleSignOnAdapter.ItemClickListener {

    private lateinit var binding: ActivitySingleSignOnBinding
    private val viewModel: SingleSignOnViewModel by viewModels()
    private val localizationDB = LocalizationDB.getInstance()
    /**
     * Mirrors the view model's canSave and is read by onCreateOptionsMenu, so it must be set
     * before invalidateOptionsMenu is called. It starts false, so Save is disabled until the view
     * model posts true.
     */
    private var canSave = false

    override fun inflateAndGetViewBinding(): ViewBinding {
        binding = ActivitySingleSignOnBinding.inflate(layoutInflater)
        return binding
    }

    override fun setUp(savedInstanceState: Bundle?) {
        title = localizationDB.getString("settings_label_single_sign_on")
        binding.tvLabel.text = localizationDB.getString("settings_label_single_sign_on")
        binding.tvDescription.text = localizationDB.getString("settings_single_sign_on_description")
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val adapter = SingleSignOnAdapter(this)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        viewModel.apiInProgress.observe(this) {
            binding.progressBar.visibility = if (it) View.VISIBLE else View.GONE
        }
        viewModel.throwableMessage.observe(this) {
            showErrorMessage(it)
        }
        viewModel.addaList.observe(this) {
            // A null or empty list is skipped, so the adapter keeps whatever it showed before
            // instead of being cleared.
            if (it.isNullOrEmpty()) return@observe
            adapter.submitList(it)
        }
        viewModel.canSave.observe(this) {
            canSave = it
            // Makes onCreateOptionsMenu run again, so the Save item's color and enabled state
            // follow the new value.
            invalidateOptionsMenu()
        }
        viewModel.singleSignOnUpdateSuccess.observeEvent(this) {
            showSuccessMessage(it)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.save, menu)
        val menuItem = menu.findItem(R.id.menuSave)
        val enabledForegroundColorSpan = ForegroundColorSpan(ColorUtils.getColor(R.color.white))
        val disabledForegroundColorSpan = ForegroundColorSpan(ColorUtils.getColor(R.color.text_deactivate))
        // Only the span that matches canSave is applied: white when saving is allowed,
        // text_deactivate otherwise.
        val buttonTitle = Spanny.spanText(
            localizationDB.getString("common_save"),
            if (canSave) enabledForegroundColorSpan else disabledForegroundColorSpan
        )
        menuItem.title = buttonTitle
        menuItem.setEnabled(canSave)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId) {
            R.id.menuSave -> {
                // A request is sent only if a row was tapped since the screen opened; otherwise
                // the view model ignores the call.
                viewModel.saveSingleSignOnAdda()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * The adapter has already moved the check mark, so the view model only records the choice and
     * recomputes canSave.
     */
    override fun onItemClick(item: SingleSignOnAddaData) {
        viewModel.setSelectedSignOnAdda(item)
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, SingleSignOnActivity::class.java))
        }
    }
}
