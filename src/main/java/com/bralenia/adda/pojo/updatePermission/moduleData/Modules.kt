/*
 * Gson model holding the my_flat module object; myFlat stays null when that key is absent from the
 * response.
 */
package com.bralenia.adda.pojo.updatePermission.moduleData

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Modules(
    @SerializedName("my_flat")
    @Expose
    val myFlat: MyFlat? = null
)
