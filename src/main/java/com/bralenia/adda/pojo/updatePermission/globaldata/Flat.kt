/*
 * Gson model for id and name, read from JSON keys with exactly those names.
 */
package com.bralenia.adda.pojo.updatePermission.globaldata

import com.google.gson.annotations.Expose

data class Flat (

        @Expose
        val id: String? = null,

        @Expose
        val name: String? = null

)
