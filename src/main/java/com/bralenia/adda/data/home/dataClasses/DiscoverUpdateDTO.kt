/*
 * Turns a raw discover banner into a DiscoverUpdate, picking the enum type from the type string.
 * The raw banner has server-style field names and a nullable text, url and webview flag.
 */
package com.bralenia.adda.data.home.dataClasses

import com.bralenia.adda.data.home.DiscoverUpdateType
import com.bralenia.adda.helpers.Mapper

data class DiscoverUpdateDTO(
        val banner_id: Long = 0,
        val id: Long = 0,
        val type: String,
        val image: String,
        val text: String?,
        val url: String?,
        val open_in_webview: Boolean?
) : Mapper<DiscoverUpdateDTO, DiscoverUpdate> {

    /**
     * Builds the result from this DTO's own fields. Seven known type strings each give their own
     * enum with only the ids and image, so "open_coupons" yields OPEN_COUPONS with an empty url
     * and inApp false.
     */
    override fun map(input: DiscoverUpdateDTO): DiscoverUpdate {
        // A null url becomes an empty string and a null open_in_webview becomes false; only the
        // else branch reads these two values.
        val url = this.url ?: ""
        val inApp = open_in_webview ?: false

        // Only open_classifieds copies text, with null as empty. Any string not listed here falls
        // into SERVICE and carries the url and inApp.
        return when (this.type) {
            "service_category" -> DiscoverUpdate(bannerId = this.banner_id, id = this.id, type = DiscoverUpdateType.SERVICE_CATEGORY, image = this.image)
            "service" -> DiscoverUpdate(bannerId = this.banner_id, id = this.id, type = DiscoverUpdateType.SERVICE, image = this.image)
            "post_classified" -> DiscoverUpdate(bannerId = this.banner_id, id = this.id, type = DiscoverUpdateType.POST_CLASSIFIED, image = this.image)
            "open_classifieds" -> DiscoverUpdate(bannerId = this.banner_id, id = this.id, type = DiscoverUpdateType.OPEN_CLASSIFIED, image = this.image, text = this.text ?: "")
            "open_coupons" -> DiscoverUpdate(bannerId = this.banner_id, id = this.id, type = DiscoverUpdateType.OPEN_COUPONS, image = this.image)
            "xo_view_all" -> DiscoverUpdate(bannerId = this.banner_id, id = this.id, type = DiscoverUpdateType.XO_VIEW_ALL, image = this.image)
            "services_view_all" -> DiscoverUpdate(bannerId = this.banner_id, id = this.id, type = DiscoverUpdateType.SERVICES_VIEW_ALL, image = this.image)
            else -> {
                // Any other type carries the banner's url and whether it opens in-app
                DiscoverUpdate(bannerId = this.banner_id, id = this.id, type = DiscoverUpdateType.SERVICE, image = this.image, url = url, inApp = inApp)
            }
        }
    }
}
