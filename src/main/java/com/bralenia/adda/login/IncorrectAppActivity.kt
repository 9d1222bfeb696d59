/*
 * Tells the user that the current community must be opened in a different app and launches that
 * app when the button is pressed. The stored "correct_app_to_show" value drives both the bold app
 * name in the message and the package the button opens. The options menu lets the user switch to
 * another registered community or log out after confirming. Switching goes through
 * SwitchAddaDialog, which calls back onAddaSelected. MainActivity opens only when the switch
 * succeeds and the wrong-app flag is then false.
 */
package com.bralenia.adda.login

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.style.StyleSpan
import android.view.Menu
import android.view.MenuItem
import android.widget.Button
import android.widget.TextView
import com.binaryfork.spanny.Spanny
import com.bralenia.adda.ApartmentAddaApp
import com.bralenia.adda.R
import com.bralenia.adda.UtilityFunctions.dialog.ADDADialog
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.helpers.LogoutHelper
import com.bralenia.adda.helpers.PreferenceHelper
import com.bralenia.adda.helpers.SwitchAddaHelper
import com.bralenia.adda.helpers.UserDataHelper
import com.bralenia.adda.mvpBaseElements.BaseActivity
import com.bralenia.adda.pojo.AddaData
import com.bralenia.adda.ui.MainActivity
import com.bralenia.adda.ui.home.SwitchAddaDialog
import com.bralenia.adda.utils.AddaUtils
import com.bralenia.adda.utils.AppUtils
import java.util.Locale

class IncorrectAppActivity : BaseActivity(), SwitchAddaDialog.InteractionListener {

    /**
     * The registered community whose id equals UserDataHelper.currentAptId, or null if none
     * matches; it is handed to the switch dialog as is.
     */
    private var currentApt: AddaData? = null
    /**
     * Set in setUp and read by the menu code, so setUp must run before the menu is prepared or
     * access throws.
     */
    private lateinit var addaList: List<AddaData>

    override fun setUp(savedInstanceState: Bundle?) {
        title = ""

        addaList = AddaUtils.getRegisteredAddas()
        currentApt = addaList.firstOrNull { it.id == UserDataHelper.currentAptId }

        // Read once here. The click listener below captures this value, so a later change to the
        // preference is not seen until the screen is set up again.
        val appToShow = PreferenceHelper.getInstance().getString("correct_app_to_show")
        // For "adda" the message reads "Access this Community using The " followed by the bold
        // name and a bold " App". An unknown key such as "foo" is shown as "Foo" by getAppName.
        findViewById<TextView>(R.id.tv_message).text = Spanny("Access this Community using The ")
                .append(getAppName(appToShow), StyleSpan(Typeface.BOLD))
                .append(" App", StyleSpan(Typeface.BOLD))

        findViewById<Button>(R.id.btn_action).setOnClickListener {
            // Each known key maps to a fixed package to open. Any other key shows an error instead
            // of launching anything.
            when(appToShow) {
                "embassy" -> {
                    AppUtils.openAppPackage("com.bralenia.adda.embassy")
                }
                "adda" -> {
                    AppUtils.openAppPackage("com.bralenia.adda")
                }
                "adure" -> {
                    AppUtils.openAppPackage("com.bralenia.adda.adure")
                }
                else -> {
                    showErrorMessage("Unknown App")
                }
            }
        }
    }

    override fun getLayoutRes(): Int = R.layout.activity_incorrect_app

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_verification, menu)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val switchAdda = menu.findItem(R.id.action_switch)
        // Hidden when zero or one community is registered, since there is nothing to switch to.
        switchAdda.isVisible = addaList.size > 1
        switchAdda.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_switch -> {
                showSwitchAddaPopup()
                true
            }
            R.id.action_logout -> {
                confirmLogout()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun showSwitchAddaPopup() {
        // Repeats the menu's visibility rule, so a stray call with one community or none does
        // nothing.
        if (addaList.size <= 1) {
            return
        }
        SwitchAddaDialog.newInstance(addaList, currentApt)
                .setInteractionListener(this)
                .show(supportFragmentManager, "switchApt")
    }

    /**
     * Loading stays up until the switch callback runs and is hidden on both success and failure.
     * On failure, or if the user still needs the other app, the user stays on this screen.
     */
    override fun onAddaSelected(adda: AddaData) {
        val message: String = LocalizationDB.getInstance().getString("home_dialog_switch_adda_switching")
        showLoading(message)
        SwitchAddaHelper.switchAdda(adda.id) {
            hideLoading()
            // The flag is read after the switch finishes, so its value at that moment decides
            // whether MainActivity opens.
            if (it.isSuccess && !PreferenceHelper.getInstance().getBoolean("is_user_on_wrong_app")) {
                MainActivity.start(this)
            }
        }
    }

    private fun confirmLogout() {
        ADDADialog(this@IncorrectAppActivity)
                .setHeader("Confirm logout")
                .setBodyText("Are you sure you want to logout?")
                .setPositive(R.string.logout)
                .setNeutral(R.string.cancel)
                .setListener { _, which ->
                    if (which == ADDADialog.BUTTON_POSITIVE) {
                        // Reached only for the positive button; the neutral button just closes the
                        // dialog.
                        showLoading("Logging out...")
                        LogoutHelper.invokeLogout(
                                this@IncorrectAppActivity,
                                object : LogoutHelper.LogoutListener {
                                    // Both outcomes only hide the loading view; this screen does
                                    // not navigate anywhere itself after logout.
                                    override fun onSuccess() {
                                        hideLoading()
                                    }

                                    override fun onError() {
                                        hideLoading()
                                    }
                                })
                    }
                }
                .build()
                .show()
    }

    /**
     * Maps a key to a display name; unknown keys get their first character title-cased in the
     * default locale.
     */
    private fun getAppName(appNameEntity: String): String {
        return when(appNameEntity) {
            "adure" -> "Hidd Al Saadiyat"
            "adda" -> "ADDA"
            "embassy" -> "Embassy"
            else -> appNameEntity.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
        }
    }

    companion object {
        @JvmStatic
        fun start() {
            // Started from the application context rather than an activity, so
            // FLAG_ACTIVITY_NEW_TASK is required. CLEAR_TASK drops the existing back stack, so
            // Back cannot return to earlier screens.
            val context = ApartmentAddaApp.getInstance()
            val intent = Intent(context, IncorrectAppActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(intent)
        }
    }
}
