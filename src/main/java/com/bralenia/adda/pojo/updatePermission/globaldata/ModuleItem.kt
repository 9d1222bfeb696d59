/*
 * Gson reads each field under its own name, such as subCategory, and every field may be null.
 */
package com.bralenia.adda.pojo.updatePermission.globaldata

import com.google.gson.annotations.Expose

data class ModuleItem (
    @Expose
    val id: Int? = null,
    @Expose
    val category: String? = null,
    @Expose
    val action: String? = null,
    @Expose
    val subCategory: String? = null
)
