// Stand-in for the Spanny library (com.binaryfork.spanny), which no registry here serves:
// a SpannableStringBuilder whose appended runs carry the spans given with them.
package com.binaryfork.spanny;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;

public class Spanny extends SpannableStringBuilder {

    private static final int FLAG = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE;

    public Spanny() {
        super("");
    }

    public Spanny(CharSequence text) {
        super(text);
    }

    /** The whole text carries every span. */
    public Spanny(CharSequence text, Object... spans) {
        super(text);
        for (Object span : spans) {
            setSpan(span, 0, length(), FLAG);
        }
    }

    @Override
    public Spanny append(CharSequence text) {
        super.append(text);
        return this;
    }

    /** Appends text that carries every span. */
    public Spanny append(CharSequence text, Object... spans) {
        int start = length();
        super.append(text);
        for (Object span : spans) {
            setSpan(span, start, length(), FLAG);
        }
        return this;
    }

    /** The image takes the place of a "." put before the text. */
    public Spanny append(CharSequence text, ImageSpan imageSpan) {
        int start = length();
        super.append(".").append(text);
        setSpan(imageSpan, start, start + 1, FLAG);
        return this;
    }

    /** A text carrying every span. */
    public static SpannableString spanText(CharSequence text, Object... spans) {
        SpannableString spannable = new SpannableString(text);
        for (Object span : spans) {
            spannable.setSpan(span, 0, spannable.length(), FLAG);
        }
        return spannable;
    }
}
