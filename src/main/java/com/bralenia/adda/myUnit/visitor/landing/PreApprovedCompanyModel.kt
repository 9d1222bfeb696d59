package com.bralenia.adda.myUnit.visitor.landing

/**
 * A delivery company the flat may pre-approve for every delivery; status 1 is on, 0 off.
 */
data class PreApprovedCompanyModel(
    val company_id: Long = 0,
    val company_name: String = "",
    val company_icon: String = "",
    var status: Int = 0
)
