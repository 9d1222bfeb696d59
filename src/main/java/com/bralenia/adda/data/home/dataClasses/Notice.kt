/*
 * Immutable notice record with id, topic, description, image and showDoc flag, all non-null.
 */
package com.bralenia.adda.data.home.dataClasses

data class Notice(
    val id: Long,
    val topic: String,
    val description: String,
    val image: String,
    val showDoc: Boolean
)
