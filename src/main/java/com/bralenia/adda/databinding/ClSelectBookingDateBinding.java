/*
 * Wraps the inflated cl_select_booking_date layout so callers read its root and four child views
 * as typed final fields instead of calling findViewById themselves. Both inflate overloads end in
 * bind, which looks the views up once, in a fixed order, and either builds the instance or throws
 * for the first view it cannot find.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

/**
 * A view binding class for the cl_select_booking_date.xml layout file.
 */
public final class ClSelectBookingDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bookingTitleTextTv;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tatkalTextTv;

  @NonNull
  public final TextView tvSelectBookingDate;

  private ClSelectBookingDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bookingTitleTextTv, @NonNull ImageView ivArrow,
      @NonNull TextView tatkalTextTv, @NonNull TextView tvSelectBookingDate) {
    this.rootView = rootView;
    this.bookingTitleTextTv = bookingTitleTextTv;
    this.ivArrow = ivArrow;
    this.tatkalTextTv = tatkalTextTv;
    this.tvSelectBookingDate = tvSelectBookingDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClSelectBookingDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClSelectBookingDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the call returns the layout's own root rather than the
    // parent, and bind always receives that root. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.cl_select_booking_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClSelectBookingDateBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out of this block leaves id naming the
    // first view not found. For example, if only iv_arrow is absent, id holds R.id.iv_arrow when
    // the code below runs.
    missingId: {
      id = com.bralenia.adda.embassy.R.id.booking_title_text_tv;
      TextView bookingTitleTextTv = rootView.findViewById(id);
      if (bookingTitleTextTv == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tatkal_text_tv;
      TextView tatkalTextTv = rootView.findViewById(id);
      if (tatkalTextTv == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_select_booking_date;
      TextView tvSelectBookingDate = rootView.findViewById(id);
      if (tvSelectBookingDate == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ClSelectBookingDateBinding((ConstraintLayout) rootView, bookingTitleTextTv,
          ivArrow, tatkalTextTv, tvSelectBookingDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
