/*
 * Groups per-section permission objects for Gson, each read from a JSON key spelled exactly like
 * its property, such as my_unit.
 */
package com.bralenia.adda.pojo.updatePermission.globaldata

import com.google.gson.annotations.Expose

/**
 * Each section defaults to null, so an absent key leaves that section null.
 */
data class Perms(@field:Expose val myadda: Myadda? = null,
                 @field:Expose val documents: Documents? = null,
                 @field:Expose val directory: Directory? = null,
                 @field:Expose val helpdesk: Helpdesk? = null,
                 @field:Expose val noticeboard: Noticeboard? = null,
                 @field:Expose val facility: Facility? = null,
                 @field:Expose val common: Common? = null,
                 @field:Expose val my_unit: Myunit? = null) {
}
