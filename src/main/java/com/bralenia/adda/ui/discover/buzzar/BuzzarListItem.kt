/*
 * Lets the adapter choose each row's layout from its classifiedType code.
 */
package com.bralenia.adda.ui.discover.buzzar

interface BuzzarListItem {
    val classifiedType: Int
}
