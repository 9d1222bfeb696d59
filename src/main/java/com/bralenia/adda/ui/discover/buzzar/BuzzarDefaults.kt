/*
 * Keeps the default filter keys for listing type, city and product category as compile-time
 * constants; the type key is lowercase while the category key is capitalized.
 */
package com.bralenia.adda.ui.discover.buzzar

@Retention(AnnotationRetention.SOURCE)
annotation class BuzzarDefaults {
    companion object {
        const val DEFAULT_LISTING_TYPE = "all"
        const val DEFAULT_LISTING_CITY = "default"
        const val DEFAULT_PRODUCT_CATEGORY = "All"
    }
}
