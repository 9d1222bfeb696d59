package com.bralenia.adda.utils

import android.text.TextPaint
import android.text.style.ClickableSpan

/**
 * Clickable text drawn in the link colour but without the underline.
 */
abstract class NoUnderlineClickableSpan : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
