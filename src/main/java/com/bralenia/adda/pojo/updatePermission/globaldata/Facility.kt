/*
 * Gson model that wraps the "book_facility" key as a nullable Perm, which is left null when the
 * key is absent.
 */
package com.bralenia.adda.pojo.updatePermission.globaldata

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Facility (

        @SerializedName("book_facility")
        @Expose
        val bookFacility: Perm?

)
