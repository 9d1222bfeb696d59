/*
 * A text view styled like an edit box that reports touches through its own one-method listener.
 */
package com.bralenia.adda.CustomWidgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

public class PickerTextView extends AppCompatTextView {

  public PickerTextView(Context context) {
    this(context, null);
  }

  public PickerTextView(Context context, AttributeSet attrs) {
    // The default style is the platform edit text style, so the view looks like an input field.
    super(context, attrs, android.R.attr.editTextStyle);
  }

  public PickerTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  private PickerTextView.OnClickListener mListener;

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        // Fires on touch down, before any up event; setListener must have been called first.
        mListener.onClick();
        return true;

      case MotionEvent.ACTION_UP:
        // Routing the up event through performClick keeps standard click handling; any other
        // action is not consumed.
        performClick();
        return true;
    }
    return false;
  }

  @Override
  public boolean performClick() {
    return super.performClick();
  }

  public void setListener(PickerTextView.OnClickListener listener) {
    mListener = listener;
  }

  public interface OnClickListener {
    void onClick();
  }
}
