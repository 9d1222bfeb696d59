/*
 * Wraps the item_chat_attachment_image layout, exposing its inner frame, a RoundedImageView and a
 * time text view as final fields. inflate inflates the layout and calls bind. bind finds the three
 * views by id and builds the binding only if all exist; otherwise it throws a NullPointerException
 * carrying the missing id's name.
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

import com.bralenia.adda.CustomWidgets.roundedimageview.RoundedImageView;
import com.bralenia.adda.R;

public final class ItemChatAttachmentImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout cvCard;

  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final TextView tvTime;

  /**
   * Called only from bind with views it has already found.
   */
  private ItemChatAttachmentImageBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout cvCard, @NonNull RoundedImageView ivImage, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cvCard = cvCard;
    this.ivImage = ivImage;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatAttachmentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatAttachmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_attachment_image, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatAttachmentImageBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error after the block reports the id that failed.
    int id;
    missingId: {
      id = R.id.cv_card;
      FrameLayout cvCard = rootView.findViewById(id);
      if (cvCard == null) {
        break missingId;
      }

      // This id is read from the com.bralenia.adda.embassy R class rather than the imported one.
      // The view found must be a RoundedImageView for the assignment to hold.
      id = com.bralenia.adda.embassy.R.id.iv_image;
      RoundedImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Casting the root to FrameLayout throws a ClassCastException if the layout's root is
      // another type.
      return new ItemChatAttachmentImageBinding((FrameLayout) rootView, cvCard, ivImage, tvTime);
    }
    // The message carries the full package:id/entry name of the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
