/*
 * Holds panic alert settings: encoder ids, an alert level and a raw JSON array.
 */
package com.bralenia.adda.data.home.dataClasses

import com.google.gson.JsonArray

data class PanicAlertConfiguration(val panic_encoders: List<Int>, val panic_alert_level: Int, val others_mobile: JsonArray)
