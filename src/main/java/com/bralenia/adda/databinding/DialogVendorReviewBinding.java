/*
 * Holds typed references to the views of the dialog_vendor_review layout: a comment field, a
 * rating bar and four labels under a LinearLayout root. A caller either inflates the layout
 * through an inflate overload, which passes the new tree to bind, or hands an existing tree
 * straight to bind. bind builds an instance only when it finds all six views, so every public
 * field is non-null on any instance.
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
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class DialogVendorReviewBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot, which returns it already typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final RatingBar serviceRattingBar2;

  @NonNull
  public final TextView tvLabelCancel;

  @NonNull
  public final TextView tvLabelRating;

  @NonNull
  public final TextView tvLabelSubmit;

  @NonNull
  public final TextView tvLabelTellMore;

  private DialogVendorReviewBinding(@NonNull LinearLayout rootView, @NonNull EditText etComment,
      @NonNull RatingBar serviceRattingBar2, @NonNull TextView tvLabelCancel,
      @NonNull TextView tvLabelRating, @NonNull TextView tvLabelSubmit,
      @NonNull TextView tvLabelTellMore) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.serviceRattingBar2 = serviceRattingBar2;
    this.tvLabelCancel = tvLabelCancel;
    this.tvLabelRating = tvLabelRating;
    this.tvLabelSubmit = tvLabelSubmit;
    this.tvLabelTellMore = tvLabelTellMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVendorReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a container and is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVendorReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true LayoutInflater returns the parent, not the
    // layout's own root, and bind needs that root. The parent, when given, still shapes the root's
    // layout params. attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_vendor_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVendorReviewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the first absent view
    // in this order.
    missingId: {
      id = R.id.et_comment;
      EditText etComment = rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.service_ratting_bar2;
      RatingBar serviceRattingBar2 = rootView.findViewById(id);
      if (serviceRattingBar2 == null) {
        break missingId;
      }

      id = R.id.tv_label_cancel;
      TextView tvLabelCancel = rootView.findViewById(id);
      if (tvLabelCancel == null) {
        break missingId;
      }

      id = R.id.tv_label_rating;
      TextView tvLabelRating = rootView.findViewById(id);
      if (tvLabelRating == null) {
        break missingId;
      }

      id = R.id.tv_label_submit;
      TextView tvLabelSubmit = rootView.findViewById(id);
      if (tvLabelSubmit == null) {
        break missingId;
      }

      id = R.id.tv_label_tell_more;
      TextView tvLabelTellMore = rootView.findViewById(id);
      if (tvLabelTellMore == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed, and it throws ClassCastException if the
      // tree's root is not a LinearLayout.
      return new DialogVendorReviewBinding((LinearLayout) rootView, etComment, serviceRattingBar2,
          tvLabelCancel, tvLabelRating, tvLabelSubmit, tvLabelTellMore);
    }
    // getResourceName yields the package:type/entry form, so a failed first lookup reports a name
    // ending in id/et_comment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
