/*
 * Gson maps the helpdesk keys ticket_create and community to Perm values, either of which may be
 * null.
 */
package com.bralenia.adda.pojo.updatePermission.globaldata

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Helpdesk(
        @SerializedName("ticket_create")
        @Expose
        val ticketCreate: Perm?,
        @SerializedName("community")
        @Expose
        val community: Perm?)
