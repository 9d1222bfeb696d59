/*
 * Holds typed references to a DatePickerTextView and a plain text view in the layout_poll_extend
 * layout, under a LinearLayout root. The inflate methods create the tree and call bind. bind looks
 * up the date field first and the label second, and returns a binding only when both exist.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.CustomWidgets.DatePickerTextView;
import com.bralenia.adda.R;

public final class LayoutPollExtendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's own DatePickerTextView, so the view carrying tv_date must be that class or
   * a subclass of it.
   */
  @NonNull
  public final DatePickerTextView tvDate;

  @NonNull
  public final TextView tvSelectExpiryDate;

  private LayoutPollExtendBinding(@NonNull LinearLayout rootView,
      @NonNull DatePickerTextView tvDate, @NonNull TextView tvSelectExpiryDate) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvSelectExpiryDate = tvSelectExpiryDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPollExtendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPollExtendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_poll_extend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPollExtendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_date;
      // The generic result of findViewById is cast to DatePickerTextView on assignment. A tv_date
      // view of another class therefore throws ClassCastException here instead of being reported
      // as missing.
      DatePickerTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_select_expiry_date;
      TextView tvSelectExpiryDate = rootView.findViewById(id);
      if (tvSelectExpiryDate == null) {
        break missingId;
      }

      return new LayoutPollExtendBinding((LinearLayout) rootView, tvDate, tvSelectExpiryDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
