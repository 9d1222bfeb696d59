/*
 * A text view that hides itself when given null or empty text and shows itself otherwise.
 */
package com.bralenia.adda.CustomWidgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class HideableTextView extends androidx.appcompat.widget.AppCompatTextView {
  public HideableTextView(Context context) {
    super(context);
  }

  public HideableTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public HideableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public void setText(CharSequence text, BufferType type) {
    // TextView's other setText overloads end up in this one, so every text change updates
    // visibility first.
    setVisibility(text == null || text.length() == 0 ? GONE : VISIBLE);
    super.setText(text, type);
  }
}
