/*
 * Pairs a flag that decides whether the dashboard message is shown with the DashboardMessage
 * itself; both default to null.
 */
package com.bralenia.adda.pojo.updatePermission.globaldata

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DashboardTicker (

	@Expose @SerializedName("show_dashboard_message") val showDashboardMessage : Boolean? = null,
	@Expose @SerializedName("dashboard_message") val dashboardMessage : DashboardMessage? = null
)
