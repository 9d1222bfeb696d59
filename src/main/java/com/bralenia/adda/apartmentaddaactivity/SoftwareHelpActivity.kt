/*
 * Support tickets screen: after the base setup it sets the localized title and adds two tabs. Open
 * issues come first and resolved issues second, each a SoftwareHelpDataFragment whose argument is
 * true for open and false for resolved.
 */
package com.bralenia.adda.apartmentaddaactivity

import android.os.Bundle
import com.bralenia.adda.apartmentaddafragments.SoftwareHelpDataFragment
import com.bralenia.adda.data.localization.LocalizationConstants
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.mvpBaseElements.tab.BaseTabActivity

/**
 * App support tickets in two tabs, open and resolved, each a SoftwareHelpDataFragment.
 */
class SoftwareHelpActivity : BaseTabActivity() {

    override fun setUp(savedInstanceState: Bundle?) {
        super.setUp(savedInstanceState)
        val localizationDB = LocalizationDB.getInstance()
        title = localizationDB.getString(LocalizationConstants.Common.ADDA_SUPPORT)
        addTab(localizationDB.getString(LocalizationConstants.Common.OPEN_ISSUES), SoftwareHelpDataFragment.newInstance(true))
        addTab(localizationDB.getString(LocalizationConstants.Common.RESOLVED_ISSUES), SoftwareHelpDataFragment.newInstance(false))
    }
}
