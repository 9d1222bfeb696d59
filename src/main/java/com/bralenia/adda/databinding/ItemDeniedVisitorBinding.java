/*
 * Holds direct references to the views of the item_denied_visitor layout, so callers can fill in a
 * row without looking views up again. Both inflate overloads build the view tree and pass its root
 * to bind, and callers with an already inflated view can call bind directly. bind finds the nine
 * child views by ID and stores them in final fields. It either returns a fully populated object or
 * throws, so no field is ever left null.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ItemDeniedVisitorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final TextView tvPurpose;

  @NonNull
  public final TextView tvTime;

  private ItemDeniedVisitorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull ImageView ivCall, @NonNull View separator, @NonNull TextView tvHeading,
      @NonNull TextView tvName, @NonNull TextView tvNotes, @NonNull TextView tvPurpose,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.ivCall = ivCall;
    this.separator = separator;
    this.tvHeading = tvHeading;
    this.tvName = tvName;
    this.tvNotes = tvNotes;
    this.tvPurpose = tvPurpose;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeniedVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeniedVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params suited to it. Attaching is
    // left to the next step, so the value handed to bind is always the item's own root and never
    // the parent.
    View root = inflater.inflate(R.layout.item_denied_visitor, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeniedVisitorBinding bind(@NonNull View rootView) {
    // Keeps the ID of the latest lookup, so when the block is left early the error names exactly
    // the view that was missing.
    int id;
    // Lookups run in the order below and stop at the first miss. For example, if both tv_name and
    // tv_time are absent, only tv_name is reported.
    missingId: {
      id = R.id.guidelineLeft;
      Guideline guidelineLeft = rootView.findViewById(id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guidelineRight;
      Guideline guidelineRight = rootView.findViewById(id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.iv_call;
      ImageView ivCall = rootView.findViewById(id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      // The heading, name and notes IDs come from the embassy package's R class, while the other
      // six IDs come from com.bralenia.adda.R.
      id = com.bralenia.adda.embassy.R.id.tv_heading;
      TextView tvHeading = rootView.findViewById(id);
      if (tvHeading == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_notes;
      TextView tvNotes = rootView.findViewById(id);
      if (tvNotes == null) {
        break missingId;
      }

      id = R.id.tv_purpose;
      TextView tvPurpose = rootView.findViewById(id);
      if (tvPurpose == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. If the root is not a ConstraintLayout, the
      // cast throws ClassCastException.
      return new ItemDeniedVisitorBinding((ConstraintLayout) rootView, guidelineLeft,
          guidelineRight, ivCall, separator, tvHeading, tvName, tvNotes, tvPurpose, tvTime);
    }
    // Turns the numeric ID into its resource name, a package:id/name string, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
