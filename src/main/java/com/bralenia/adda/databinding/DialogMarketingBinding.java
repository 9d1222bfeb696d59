/*
 * Binds the marketing dialog's two buttons, close icon, RoundedImageView and text view under one
 * root. The layout comes from this app's R through inflate. bind resolves the five children in a
 * fixed order and either returns a binding whose fields all point into that tree or throws for the
 * first view it cannot find.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.CustomWidgets.roundedimageview.RoundedImageView;
import com.bralenia.adda.R;

/**
 * Binding for dialog_marketing. All five child ids resolve through the
 * com.bralenia.adda.embassy R class, and the root must be a ConstraintLayout.
 */
public final class DialogMarketingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnReadMore;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final TextView tvText;

  private DialogMarketingBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnReadMore,
      @NonNull Button btnShare, @NonNull ImageView ivClose, @NonNull RoundedImageView ivImage,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.btnReadMore = btnReadMore;
    this.btnShare = btnShare;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMarketingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the caller to place getRoot() in a
    // container or window.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMarketingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view equal to the layout root that bind
    // needs; attaching through the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_marketing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMarketingBinding bind(@NonNull View rootView) {
    // The id variable and the labeled block replace five separate throws: each lookup sets id
    // first, and any null result jumps to the single failure path after the block.
    int id;
    missingId: {
      id = com.bralenia.adda.embassy.R.id.btn_read_more;
      Button btnReadMore = rootView.findViewById(com.bralenia.adda.embassy.R.id.btn_read_more);
      if (btnReadMore == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.btn_share;
      Button btnShare = rootView.findViewById(com.bralenia.adda.embassy.R.id.btn_share);
      if (btnShare == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.iv_close;
      ImageView ivClose = rootView.findViewById(com.bralenia.adda.embassy.R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.iv_image;
      // The result must be a RoundedImageView; a plain ImageView under this id would fail the
      // assignment with ClassCastException before the null check.
      RoundedImageView ivImage = rootView.findViewById(com.bralenia.adda.embassy.R.id.iv_image);
      if (ivImage == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_text;
      TextView tvText = rootView.findViewById(com.bralenia.adda.embassy.R.id.tv_text);
      if (tvText == null) {
        break missingId;
      }

      return new DialogMarketingBinding((ConstraintLayout) rootView, btnReadMore, btnShare, ivClose,
          ivImage, tvText);
    }
    // For example, if btn_share is missing, the already found btnReadMore is dropped and the
    // message names id/btn_share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
