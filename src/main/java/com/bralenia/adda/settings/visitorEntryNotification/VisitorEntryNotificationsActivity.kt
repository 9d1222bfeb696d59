/*
 * Lets the user pick one of their flats from a spinner and toggle visitor entry notifications for
 * it. setUp fills the localized labels, creates and attaches the presenter, and backs the spinner
 * with the list from getAllFlats. onFlatSelected records the current flat, enables the switch only
 * if that flat's data may be shown, and asks the presenter to load its settings. The presenter
 * answers through updateSettings, which sets the switch and notes. Toggling the switch stores the
 * choice in preferences and sends it for the current flat.
 */
package com.bralenia.adda.settings.visitorEntryNotification

import android.os.Bundle
import android.text.Html
import android.widget.ArrayAdapter
import androidx.annotation.LayoutRes
import butterknife.OnCheckedChanged
import butterknife.OnClick
import com.bralenia.adda.ApartmentAddaApp
import com.bralenia.adda.R
import com.bralenia.adda.atHome.AtHomeFlatDetails
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.helpers.PreferenceHelper
import com.bralenia.adda.mvpBaseElements.BaseActivity
import kotlinx.android.synthetic.main.activity_visitor_entry_notifications.*

class VisitorEntryNotificationsActivity : BaseActivity(), VisitorEntryNotificationView {

    private var mPresenter: VisitorEntryNotificationPresenter<VisitorEntryNotificationView>? = null

    private var switchFlatAdapter: ArrayAdapter<String>? = null
    // Cached flat list that stays null until getAllFlats fills it, which setUp triggers.
    var allFlatDetails: MutableList<AtHomeFlatDetails>? = null
    private var currentFlatDetails: AtHomeFlatDetails? = null
    private val localizationDB = LocalizationDB.getInstance()

    @LayoutRes
    override fun getLayoutRes() = R.layout.activity_visitor_entry_notifications

    override fun setUp(savedInstanceState: Bundle?) {
        tv_setting_header.text = localizationDB.getString("settings_intercom_mobile_call")
        tv_setting_desc.text = localizationDB.getString("settings_send_visitor_notification_on_no_answer")
        tv_notes.text = localizationDB.getString("settings_send_visitor_notification_description")
        tv_please_notes.text = localizationDB.getString("common_please_note")

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        title = localizationDB.getString("settings_visitor_verification_settings")

        mPresenter = VisitorEntryNotificationPresenterImpl()
        mPresenter?.onAttach(this@VisitorEntryNotificationsActivity)
        allFlatDetails = allFlats


        // The switch's starting state comes from one stored preference shared by all flats, until
        // a flat's own settings arrive.
        switchAppToApp.isChecked = PreferenceHelper.getInstance().getBoolean("is_app_to_app_enable", false)
        // The adapter reads name, count and id directly from allFlatDetails rather than its own
        // storage. A null list gives a count of 0.
        switchFlatAdapter = object : ArrayAdapter<String>(this, R.layout.crow_switch_flat_list, android.R.id.text1) {

            override fun getItem(position: Int): String = allFlatDetails?.get(position)?.name ?: ""

            override fun getCount(): Int = allFlatDetails?.size ?: 0

            override fun getItemId(position: Int): Long = allFlatDetails?.get(position)?.id ?: 0

        }

        sp_flat_options.adapter = this.switchFlatAdapter
    }


    // Loads flats from the app's user details on first call only, falling back to an empty list so
    // the result is never null.
    override fun getAllFlats(): MutableList<AtHomeFlatDetails> {
        if (allFlatDetails == null) {
            allFlatDetails = ApartmentAddaApp.getInstance().userDetails.atHomeFlatDetails ?: arrayListOf()
        }
        return allFlatDetails!!
    }

    fun onFlatSelected(flatId: Long) {
        val allFlatDetails = allFlatDetails ?: arrayListOf()
        for (details in allFlatDetails) {
            if (flatId == details.id) {
                currentFlatDetails = details
                break
            }
        }
        switchAppToApp.isEnabled = ApartmentAddaApp.getInstance().userDetails.canShowMyFlatData(flatId)

        // With no flat matched so far, no settings load is requested.
        currentFlatDetails?.run { mPresenter?.loadFlatSettings(this.id) }
    }

    @OnCheckedChanged(R.id.switchAppToApp)
    fun didTapOnAppToAppSwitch(isChecked: Boolean) {
        PreferenceHelper.getInstance().saveBoolean("is_app_to_app_enable", isChecked)
        // Without a current flat the preference is still saved, but no request is sent.
        currentFlatDetails?.run { mPresenter?.updateSettings(this.id, isChecked) }
    }

    @OnClick(R.id.tv_setting_desc, R.id.tv_setting_header)
    fun onOptionSelected() {
        // Tapping either label flips the switch only while it is enabled. The flip then triggers
        // didTapOnAppToAppSwitch through the checked-change binding.
        if (switchAppToApp.isEnabled) {
            switchAppToApp.isChecked = !switchAppToApp.isChecked
        }
    }

    override fun updateSettings(flatId: Long, isNotificatioEnabled: Boolean, notes: String) {
        // Ignores results for a flat that is no longer selected, for example when the user changes
        // flats while a load is still running.
        if (flatId != currentFlatDetails?.id) return
        switchAppToApp.isChecked = isNotificatioEnabled
        // Notes from the server are rendered as HTML.
        tv_notes.text = Html.fromHtml(notes)
    }

    override fun onDestroy() {
        // Detaches the presenter before the activity is torn down, so its attachment checks stop
        // later callbacks from touching this view.
        mPresenter?.onDetach()
        super.onDestroy()
    }
}
