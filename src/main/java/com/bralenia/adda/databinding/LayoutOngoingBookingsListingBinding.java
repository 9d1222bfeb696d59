/*
 * Holds typed references to a close image and a text view of the layout_ongoing_bookings_listing
 * layout, under a LinearLayout root. The inflate methods inflate the layout from this package's
 * resources and hand it to bind. bind looks up both views and builds the binding only if both are
 * found.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class LayoutOngoingBookingsListingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCloseOngoingBookings;

  @NonNull
  public final TextView tvOngoingBookings;

  private LayoutOngoingBookingsListingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCloseOngoingBookings, @NonNull TextView tvOngoingBookings) {
    this.rootView = rootView;
    this.ivCloseOngoingBookings = ivCloseOngoingBookings;
    this.tvOngoingBookings = tvOngoingBookings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOngoingBookingsListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOngoingBookingsListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here. When attachToParent is true, the root is added
    // afterwards with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_ongoing_bookings_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOngoingBookingsListingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The close image is checked first, so when both views are missing the exception names the
    // close image's id rather than the text view's.
    missingId: {
      // These ids come from the com.bralenia.adda.embassy R class while the layout comes
      // from this package's R; the layout's views must carry these exact ids or bind throws.
      id = com.bralenia.adda.embassy.R.id.iv_close_ongoing_bookings;
      ImageView ivCloseOngoingBookings = rootView.findViewById(id);
      if (ivCloseOngoingBookings == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_ongoing_bookings;
      TextView tvOngoingBookings = rootView.findViewById(id);
      if (tvOngoingBookings == null) {
        break missingId;
      }

      return new LayoutOngoingBookingsListingBinding((LinearLayout) rootView, ivCloseOngoingBookings,
          tvOngoingBookings);
    }
    // getResourceName resolves the id through the root's Resources, so the reported name is the
    // one those resources hold for that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
