/*
 * Holds one message with an epoch-seconds time and optional file fields, deriving a local
 * date-time and an upper-case file type.
 */
package com.bralenia.adda.buzzar.addaservices.models

import com.bralenia.adda.utils.FileUtils

import java.util.Locale

import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

data class ServiceMessage(
        val type: String="",
        val message: String="",
        val time: Long=0,
        val file_name:String="",
        val file_id: String="",
        val file_url: String=""
) {

    /**
     * time counts seconds, not milliseconds; the zone is the device's default at first access,
     * then cached.
     */
    val zonedDateTime: ZonedDateTime by lazy { Instant.ofEpochSecond(time).atZone(ZoneId.systemDefault()) }

    val fileType: String by lazy { FileUtils.getTypeForFile(file_name).toUpperCase(Locale.ROOT) }
}
