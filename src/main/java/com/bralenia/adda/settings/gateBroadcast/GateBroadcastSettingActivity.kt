/*
 * Loads gate broadcast settings through GateBroadcastSettingViewModel, lists them with
 * GateBroadcastAdapter and saves the edited list from a toolbar Save item. setUp wires the views
 * and observers and starts the request. The list observer passes data to handleData, which
 * switches between the empty view and the list and refreshes the menu. After Save, the loading
 * indicator is cleared only by the success or error observer. Tapping the toolbar title opens an
 * info dialog.
 */
package com.bralenia.adda.settings.gateBroadcast

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.bralenia.adda.R
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.mvpBaseElements.BaseActivity

class GateBroadcastSettingActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, GateBroadcastSettingActivity::class.java))
        }
    }

    private val gateBroadcastSettingViewModel: GateBroadcastSettingViewModel by viewModels()
    /**
     * Last list received from the view model. Here it only decides whether Save is visible.
     */
    private var gateBroadcastSettingDataList = ArrayList<GateBroadcastSettingData>()
    private lateinit var gateBroadcastAdapter: GateBroadcastAdapter
    private val localizationDB = LocalizationDB.getInstance()

    override fun setUp(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tv_header_text).setText(localizationDB.getString(
                "settings_get_instant_update_from_gate"))
        findViewById<TextView>(R.id.tv_sub_header_text).setText(
                localizationDB.getString("settings_check_with_community_admin_setup"))
        setSupportActionBar(findViewById<Toolbar>(R.id.gate_broadcast_toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        findViewById<TextView>(R.id.toolbar_text).setText(localizationDB.getString(
                "settings_gate_broadcast"))
        // The adapter must exist before the observers are registered, because handleData calls
        // setData on it.
        gateBroadcastAdapter = GateBroadcastAdapter()
        val rvList = findViewById<RecyclerView>(R.id.rv_list)
        rvList.adapter = gateBroadcastAdapter
        // Starts the fetch. Results arrive through the LiveData observed below, which is tied to
        // this activity's lifecycle.
        gateBroadcastSettingViewModel.getBroadCastStatus()
        gateBroadcastSettingViewModel.getGateBroadcastSettingListData().observe(this, {
            handleData(it)
        })
        gateBroadcastSettingViewModel.getThrowableData().observe(this, {
            hideLoading()
            showErrorMessage(it)
        })
        gateBroadcastSettingViewModel.isSuccess().observe(this, {
            hideLoading()
            showMessage(localizationDB.getString("common_saved_successfully"))
        })
        // A new dialog is built on each tap, and its window background is made transparent before
        // it is shown.
        findViewById<TextView>(R.id.toolbar_text).setOnClickListener {
            val dialog = Dialog(this)
            dialog.setContentView(R.layout.dialog_gate_broadcast_info)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val tvGotit = dialog.findViewById<TextView>(R.id.tv_got_it)
            tvGotit.setText(localizationDB.getString(("common_got_it")))
            dialog.findViewById<TextView>(com.bralenia.adda.embassy.R.id.tv_message).text=localizationDB.getString(
                "settings_gatebroadcast_message")
            tvGotit.setOnClickListener {
                dialog.dismiss()
            }
            dialog.show()
        }
    }

    private fun handleData(settingList: ArrayList<GateBroadcastSettingData>) {
        gateBroadcastSettingDataList = settingList
        // An empty result only changes visibility and never reaches the adapter, so the adapter
        // keeps any earlier rows, hidden.
        if (settingList.isEmpty()) {
            findViewById<LinearLayout>(R.id.empty_view).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.rv_list).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.empty_view).visibility = View.GONE
            findViewById<RecyclerView>(R.id.rv_list).visibility = View.VISIBLE
            gateBroadcastAdapter.setData(settingList)
        }
        // Makes onPrepareOptionsMenu run again, so Save appears or disappears to match the new
        // list.
        invalidateOptionsMenu()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.save, menu)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        val menuItem = menu?.findItem(R.id.menuSave)
        menuItem?.title = localizationDB.getString("common_save")
        // Save stays hidden until a non-empty list arrives, for example before the first response
        // or when the view model delivers an empty list.
        menuItem?.isVisible = gateBroadcastSettingDataList.isNotEmpty()
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menuSave) {
            // Takes the adapter's list, which holds the switch edits as enable 1 or -1. After a
            // non-empty load this is the same list as gateBroadcastSettingDataList.
            val data = gateBroadcastAdapter.getData()
            showLoading(localizationDB.getString("common_saving"))
            gateBroadcastSettingViewModel.setBroadcastNotificationData(data)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_gate_broadcast_setting
    }
}
