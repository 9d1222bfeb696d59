/*
 * Put one drawable on a TextView's left or right, clearing the other three positions.
 */
package com.bralenia.adda.utils

import android.widget.TextView
import androidx.annotation.DrawableRes

fun TextView.setLeftDrawable(@DrawableRes drawable: Int) {
    setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0)
}

fun TextView.setRightDrawable(@DrawableRes drawable: Int) {
    setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable, 0)
}
