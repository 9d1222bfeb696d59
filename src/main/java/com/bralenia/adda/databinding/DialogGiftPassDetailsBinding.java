/*
 * Binds dialog_gift_pass_details, a ConstraintLayout root with a close icon, a RoundedImageView
 * and four text views. Callers either inflate the layout, optionally attaching it to a parent, or
 * pass an already inflated root to bind. Both paths end in one run of findViewById calls whose
 * results fill the final fields. Lookups stop at the first missing view, so no partly filled
 * binding is built.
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

import com.bralenia.adda.CustomWidgets.roundedimageview.RoundedImageView;
import com.bralenia.adda.R;

public final class DialogGiftPassDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvGivenBy;

  @NonNull
  public final TextView tvItemName;

  private DialogGiftPassDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull RoundedImageView ivImage, @NonNull TextView tvDate,
      @NonNull TextView tvDetail, @NonNull TextView tvGivenBy, @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.tvDate = tvDate;
    this.tvDetail = tvDetail;
    this.tvGivenBy = tvGivenBy;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind cast to ConstraintLayout, so callers get the concrete layout
    // type without casting again.
    return rootView;
  }

  @NonNull
  public static DialogGiftPassDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftPassDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent and attach false, the inflater still builds layout params from that
    // parent; the root is attached only by the addView below.
    View root = inflater.inflate(R.layout.dialog_gift_pass_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftPassDetailsBinding bind(@NonNull View rootView) {
    // Tracks which id is being looked up; at a break it is the id that failed, for example
    // R.id.tv_given_by when the date and detail views were found but tv_given_by was not.
    int id;
    missingId: {
      // The close and image ids resolve through the com.bralenia.adda.embassy R class, while
      // the text ids come from this app's R. Both kinds must name views inside this layout.
      id = com.bralenia.adda.embassy.R.id.iv_close;
      ImageView ivClose = rootView.findViewById(com.bralenia.adda.embassy.R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.iv_image;
      RoundedImageView ivImage = rootView.findViewById(com.bralenia.adda.embassy.R.id.iv_image);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(R.id.tv_detail);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_given_by;
      TextView tvGivenBy = rootView.findViewById(R.id.tv_given_by);
      if (tvGivenBy == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = rootView.findViewById(R.id.tv_item_name);
      if (tvItemName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a root of another type, even when
      // every child is present.
      return new DialogGiftPassDetailsBinding((ConstraintLayout) rootView, ivClose, ivImage, tvDate,
          tvDetail, tvGivenBy, tvItemName);
    }
    // getResourceName turns the failed id into a package:id/name string, so the message names the
    // missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
