/*
 * Describes one deal banner as parsed by Gson. Each field maps to a JSON key, and the key "length"
 * fills height.
 */
package com.bralenia.adda.dealsOffers

import com.google.gson.annotations.SerializedName

data class Coupon(
    @SerializedName("banner_id")
    val id: Long,
    @SerializedName("image")
    val image: String,
    @SerializedName("length")
    val height: Int,
    @SerializedName("width")
    val width: Int,
    @SerializedName("url")
    val url: String,
    @SerializedName("open_in_webview")
    val inApp: Boolean,
    @SerializedName("shareable_url")
    val shareableUrl: String,
    @SerializedName("share_content")
    val shareContent: String
)
