/*
 * Callback with one method, onRatingClicked, for reporting rating taps.
 */
package com.bralenia.adda.ui.helpdesk.detail

interface InteractionListener  {
    fun onRatingClicked()

}
