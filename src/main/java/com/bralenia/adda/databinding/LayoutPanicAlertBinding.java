/*
 * Holds a typed reference to the text view with id timer_value in the layout_panic_alert layout,
 * whose root must be a FrameLayout. Inflating through either inflate method ends in bind, which
 * throws if that view is missing.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class LayoutPanicAlertBinding implements ViewBinding {
  /**
   * Returned by getRoot. The FrameLayout type comes from the cast in bind, so binding a root of
   * another class fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView timerValue;

  private LayoutPanicAlertBinding(@NonNull FrameLayout rootView, @NonNull TextView timerValue) {
    this.rootView = rootView;
    this.timerValue = timerValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPanicAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPanicAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_panic_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPanicAlertBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only one id is checked. When it is absent, id still holds R.id.timer_value, and the
    // exception names that resource.
    missingId: {
      id = R.id.timer_value;
      TextView timerValue = rootView.findViewById(id);
      if (timerValue == null) {
        break missingId;
      }

      return new LayoutPanicAlertBinding((FrameLayout) rootView, timerValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
