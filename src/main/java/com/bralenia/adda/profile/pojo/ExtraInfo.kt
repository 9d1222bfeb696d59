/*
 * Gson fills this by the @SerializedName keys, pairing chosen hobbies and work areas with their
 * full option lists.
 */
package com.bralenia.adda.profile.pojo

import com.google.gson.annotations.SerializedName

/**
 * Selections are var ArrayLists, editable in place; the all_ option lists are read-only vals.
 */
data class ExtraInfo(
    @SerializedName("hobbies")
    var hobbies: ArrayList<String>,
    @SerializedName("all_hobbies")
    val all_hobbies: List<String>,
    @SerializedName("area_of_work")
    var area_of_work: ArrayList<String>,
    @SerializedName("all_area_of_work")
    val all_area_of_work: List<String>,
    @SerializedName("job_tittle")
    var job_tittle: String,
    @SerializedName("language")
    var language: String
)
