/*
 * Binds the helpdesk_alertdialog layout, whose CardView root holds a feedback EditText, a
 * RatingBar, a heading LinearLayout and two text views. bind checks the five ids in the order
 * etfeedback, ratingBar, topHeading, tv_rating, tvticket_explaination, and builds the binding only
 * when all are present. Both inflate overloads end in bind, so a binding made through them never
 * has a null field.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class HelpdeskAlertdialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final EditText etfeedback;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final LinearLayout topHeading;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvticketExplaination;

  private HelpdeskAlertdialogBinding(@NonNull CardView rootView, @NonNull EditText etfeedback,
      @NonNull RatingBar ratingBar, @NonNull LinearLayout topHeading, @NonNull TextView tvRating,
      @NonNull TextView tvticketExplaination) {
    this.rootView = rootView;
    this.etfeedback = etfeedback;
    this.ratingBar = ratingBar;
    this.topHeading = topHeading;
    this.tvRating = tvRating;
    this.tvticketExplaination = tvticketExplaination;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpdeskAlertdialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpdeskAlertdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. When attachToParent is true, parent must be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.helpdesk_alertdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpdeskAlertdialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.etfeedback;
      EditText etfeedback = rootView.findViewById(id);
      if (etfeedback == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.topHeading;
      LinearLayout topHeading = rootView.findViewById(id);
      if (topHeading == null) {
        break missingId;
      }

      id = R.id.tv_rating;
      TextView tvRating = rootView.findViewById(id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tvticket_explaination;
      TextView tvticketExplaination = rootView.findViewById(id);
      if (tvticketExplaination == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded. The cast throws ClassCastException if the
      // root is not a CardView.
      return new HelpdeskAlertdialogBinding((CardView) rootView, etfeedback, ratingBar, topHeading,
          tvRating, tvticketExplaination);
    }
    // For example, with only tv_rating missing, the first three lookups pass and id holds
    // R.id.tv_rating when the block is left, so that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
