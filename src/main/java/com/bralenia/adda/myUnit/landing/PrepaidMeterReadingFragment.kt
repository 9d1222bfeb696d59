/*
 * Sets the prepaid meter screen's recharge button and balance label to localized text looked up by
 * key once the view is ready; nothing else on the layout is set here.
 */
package com.bralenia.adda.myUnit.landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.bralenia.adda.R
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.mvpBaseElements.BaseFragment
import com.bralenia.adda.ui.myUnit.MyUnitViewModel

class PrepaidMeterReadingFragment : BaseFragment() {

    /**
     * activityViewModels scopes this instance to the host activity, so other fragments of that
     * activity share it.
     */
    private val viewModel: MyUnitViewModel by activityViewModels()
    private lateinit var localizationInstance: LocalizationDB

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_prepaid_meter_reading, container, false)

    override fun onViewReady(view: View) {
        localizationInstance = LocalizationDB.getInstance()
        // The non-null assertion needs the fragment's view to exist when onViewReady runs, or it
        // throws.
        this.view!!.findViewById<Button>(R.id.btn_recharge).apply {
            text = localizationInstance.getString("myunit_landing_recharge_meter")
        }
        this.view!!.findViewById<TextView>(R.id.tv_label_balance).apply {
            text = localizationInstance.getString("myunit_landing_pre_paid_balance")
        }
    }
}
