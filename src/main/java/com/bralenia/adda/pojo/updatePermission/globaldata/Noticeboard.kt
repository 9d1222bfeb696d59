/*
 * Wraps the single, nullable notice_create permission entry for the notice board.
 */
package com.bralenia.adda.pojo.updatePermission.globaldata

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Noticeboard(@SerializedName("notice_create") @Expose val noticeCreate: Perm?)
