/*
 * Groups an update action with title, image, hex colour and lockedMsg text, all non-null.
 */
package com.bralenia.adda.data.home.dataClasses

import com.bralenia.adda.data.home.MyUpdateAction

data class MyUpdate(
    val action: MyUpdateAction,
    val title: String,
    val image: String,
    val hexColor: String,
    val lockedMsg: String
)
