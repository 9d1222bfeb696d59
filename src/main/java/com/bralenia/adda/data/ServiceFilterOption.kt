/*
 * Groups the service filter option strings as constants. SOURCE retention means the annotation is
 * dropped after compilation and only checks usage in source.
 */
package com.bralenia.adda.data

@Retention(AnnotationRetention.SOURCE)
annotation class ServiceFilterOption {
    companion object {
        const val IN_PROGRESS = "In Progress"
        const val COMPLETED = "Completed"
        const val NEW = "New"
        const val AWAITING_YOUR_RESPONSE = "Awaiting your Response"
        const val QUOTATION_SENT = "Quotation Sent"
        const val CANCELLED = "Cancelled"
    }
}
