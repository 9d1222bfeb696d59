/*
 * Screen that lists languages from the view model, lets the user pick one and sends the choice to
 * the server. The adapter reports clicks through onItemClicked, which enables the Update menu item
 * only when the picked code differs from the saved selected_lang_code. Pressing Update passes the
 * adapter's selected language to the view model. When the view model reports success, the code is
 * saved to preferences and a dialog that cannot be cancelled leads to a full app restart.
 */
package com.bralenia.adda.data.localization

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.bralenia.adda.R
import com.bralenia.adda.helpers.PermissionsHelper
import com.bralenia.adda.helpers.PreferenceHelper
import com.bralenia.adda.mvpBaseElements.BaseActivity
import com.bralenia.adda.utils.dp
import com.bralenia.adda.views.recyclerItemDecorations.DividerItemDecoration
import top.defaults.drawabletoolbox.DrawableBuilder

class LanguageSettingsActivity : BaseActivity(), LanguageSettingsAdapter.ItemClickListener {

  private val viewModel by viewModels<LanguageSettingsViewModel>()
  private val localizationDB = LocalizationDB.getInstance()
  private lateinit var adapter: LanguageSettingsAdapter
  /**
   * Read by onCreateOptionsMenu. It stays false until a click picks a language other than the
   * saved one, so Update starts disabled.
   */
  private var canUpdate = false

  override fun setUp(savedInstanceState: Bundle?) {
    setTitle(localizationDB.getString("settings_language_setting"))
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    findViewById<TextView>(R.id.tv_language_preference).text =
      localizationDB.getString("settings_choose_language_preference")
    findViewById<TextView>(R.id.tv_select_preference).text =
      localizationDB.getString("settings_select_preference_language")
    adapter = LanguageSettingsAdapter(this)
    val itemDecoration = DividerItemDecoration(
      DrawableBuilder().solidColor(Color.parseColor("#e4e4e4")).height(1f.dp()).build()
    )
    findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(itemDecoration)
    findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
    // The request starts before the observers are attached, but LiveData hands each observer the
    // latest value once it becomes active, so an early result is still delivered.
    viewModel.loadLanguageSettings()
    viewModel.isApiInProgress().observe(this) {
      if (it) {
        findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
      } else {
        findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
      }
    }
    viewModel.getLanguageList().observe(this) {
      if (it != null) {
        // Marks only the entry whose code equals the saved preference, or "en" when none is saved,
        // so that the adapter's bind step records that entry as selectedLanguage.
        for (item in it) item.isSelected = item.lang_code ==
            PreferenceHelper.getInstance().getString("selected_lang_code", "en")
        adapter.submitList(it)
      }
    }

    viewModel.isLanguageChangedSuccessfully().observe(this) {
      if (it == null) return@observe
      // The new code is stored as soon as the server confirms, before the user dismisses the
      // dialog.
      PreferenceHelper.getInstance().saveString("selected_lang_code", it.lang_code)
      showUpdateLanguageDialog(it)
    }
    viewModel.getLanguageChangeError().observe(this) { showErrorMessage(it) }
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    menuInflater.inflate(R.menu.update, menu)
    menu.findItem(R.id.update).title = localizationDB.getString("common_update")
    // invalidateOptionsMenu rebuilds the menu after each click, so this always reflects the latest
    // canUpdate.
    menu.findItem(R.id.update).isEnabled = canUpdate
    return true
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      R.id.update -> {
        updateSelectedLanguage()
        true
      }
      else -> super.onOptionsItemSelected(item)
    }
  }

  private fun updateSelectedLanguage() {
    // Does nothing if no selected row has been bound yet.
    val selectedLanguage = adapter.selectedLanguage ?: return
    viewModel.setLocalization(selectedLanguage)
  }

  private fun showUpdateLanguageDialog(selectedLanguage: Language) {
    AlertDialog.Builder(this)
        .setMessage(
            localizationDB.getString("settings_app_language_is_changed_now")
                    + " "
                    + selectedLanguage.lang_english_name
                    + ". \n\n"
                    + localizationDB.getString("settings_restart_app_start_reflecting")
        )
        .setPositiveButton(localizationDB.getString("common_ok_got_it")) { dialog, _ ->
          dialog.dismiss()
          // The restart only follows the OK button, because the dialog cannot be cancelled.
          restartApp()
        }
        .setCancelable(false)
        .show()
  }

  private fun restartApp() {
    PermissionsHelper.clearMd5()
    // Closes every activity of this task first. NEW_TASK with CLEAR_TASK then makes the launch
    // intent start a fresh task.
    finishAffinity()
    packageManager.getLaunchIntentForPackage(packageName)?.let { intent ->
      intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
      startActivity(intent)
    }
  }

  override fun onItemClicked(item: Language) {
    // Example: with "en" saved, clicking "en" leaves canUpdate false, while clicking any other
    // code sets it true.
    canUpdate = item.lang_code != PreferenceHelper.getInstance()
        .getString("selected_lang_code", "en")
    invalidateOptionsMenu()
  }

  override fun getLayoutRes() = R.layout.activity_language_settings

  companion object {
    @JvmStatic
    fun start(context: Context) {
      context.startActivity(Intent(context, LanguageSettingsActivity::class.java))
    }
  }
}
