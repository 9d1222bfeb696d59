/*
 * Binds the popup_attachimage_note layout: a LinearLayout root holding an image and a text view.
 * inflate builds the tree and calls bind, which finds both children by their ids from this
 * package's R and returns a binding with final references, or throws naming the first id that is
 * absent.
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

public final class PopupAttachimageNoteBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; every child reference points into this root's subtree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPopupImageAttachment;

  @NonNull
  public final TextView tvPopupText;

  private PopupAttachimageNoteBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPopupImageAttachment, @NonNull TextView tvPopupText) {
    this.rootView = rootView;
    this.ivPopupImageAttachment = ivPopupImageAttachment;
    this.tvPopupText = tvPopupText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAttachimageNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAttachimageNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always leaves the root detached; the parent, if any, shapes only its layout params
    // until the optional addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_attachimage_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The image is looked up before the text, so when both are absent, the error names
   * ivPopupImageAttachment.
   */
  @NonNull
  public static PopupAttachimageNoteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivPopupImageAttachment;
      ImageView ivPopupImageAttachment = rootView.findViewById(id);
      if (ivPopupImageAttachment == null) {
        break missingId;
      }

      id = R.id.tvPopupText;
      TextView tvPopupText = rootView.findViewById(id);
      if (tvPopupText == null) {
        break missingId;
      }

      // The cast to LinearLayout runs last and throws ClassCastException for a root of any other
      // type.
      return new PopupAttachimageNoteBinding((LinearLayout) rootView, ivPopupImageAttachment,
          tvPopupText);
    }
    // Converts the id left over from the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
