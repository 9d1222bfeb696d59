/*
 * Binds the gift pass form layout, whose root is a ScrollView, to typed fields for its message
 * EditText, submit Button, attachment controls, and note and detail texts. inflate builds the tree
 * and forwards it to bind. bind looks up nine children by id and returns a binding only when all
 * are found. The first missing one ends the search and is named in a NullPointerException.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ActivityGiftPassBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * This field is typed as LinearLayout, so any click listener a caller sets lands on this
   * container.
   */
  @NonNull
  public final LinearLayout attachFile;

  @NonNull
  public final ImageView giftAttachmentImage;

  /**
   * giftAttachmentLayout, giftAttachmentImage and removeAttachment are three separate lookups, and
   * each must be present for bind to succeed.
   */
  @NonNull
  public final RelativeLayout giftAttachmentLayout;

  @NonNull
  public final EditText message;

  @NonNull
  public final ImageView removeAttachment;

  @NonNull
  public final Button submitGift;

  @NonNull
  public final TextView tvAttachPhoto;

  @NonNull
  public final TextView tvGiftPassDetails;

  @NonNull
  public final TextView tvNote;

  private ActivityGiftPassBinding(@NonNull ScrollView rootView, @NonNull LinearLayout attachFile,
      @NonNull ImageView giftAttachmentImage, @NonNull RelativeLayout giftAttachmentLayout,
      @NonNull EditText message, @NonNull ImageView removeAttachment, @NonNull Button submitGift,
      @NonNull TextView tvAttachPhoto, @NonNull TextView tvGiftPassDetails,
      @NonNull TextView tvNote) {
    this.rootView = rootView;
    this.attachFile = attachFile;
    this.giftAttachmentImage = giftAttachmentImage;
    this.giftAttachmentLayout = giftAttachmentLayout;
    this.message = message;
    this.removeAttachment = removeAttachment;
    this.submitGift = submitGift;
    this.tvAttachPhoto = tvAttachPhoto;
    this.tvGiftPassDetails = tvGiftPassDetails;
    this.tvNote = tvNote;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. A true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_gift_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftPassBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookup order matches field order. For example, if gift_attachment_layout and tv_note are
    // both absent, attach_file and gift_attachment_image are found first. The break then fires at
    // gift_attachment_layout, and only that id is reported.
    missingId: {
      id = R.id.attach_file;
      LinearLayout attachFile = rootView.findViewById(id);
      if (attachFile == null) {
        break missingId;
      }

      id = R.id.gift_attachment_image;
      ImageView giftAttachmentImage = rootView.findViewById(id);
      if (giftAttachmentImage == null) {
        break missingId;
      }

      id = R.id.gift_attachment_layout;
      RelativeLayout giftAttachmentLayout = rootView.findViewById(id);
      if (giftAttachmentLayout == null) {
        break missingId;
      }

      id = R.id.message;
      EditText message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.remove_attachment;
      ImageView removeAttachment = rootView.findViewById(id);
      if (removeAttachment == null) {
        break missingId;
      }

      id = R.id.submit_gift;
      Button submitGift = rootView.findViewById(id);
      if (submitGift == null) {
        break missingId;
      }

      id = R.id.tv_attach_photo;
      TextView tvAttachPhoto = rootView.findViewById(id);
      if (tvAttachPhoto == null) {
        break missingId;
      }

      id = R.id.tv_gift_pass_details;
      TextView tvGiftPassDetails = rootView.findViewById(id);
      if (tvGiftPassDetails == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      // The root must be a ScrollView for this cast. It is checked only after all nine children
      // resolve, so a wrong root type surfaces as ClassCastException rather than as a missing-id
      // error.
      return new ActivityGiftPassBinding((ScrollView) rootView, attachFile, giftAttachmentImage,
          giftAttachmentLayout, message, removeAttachment, submitGift, tvAttachPhoto,
          tvGiftPassDetails, tvNote);
    }
    // id still holds the failed lookup's value here. getResourceName expands it to
    // package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
