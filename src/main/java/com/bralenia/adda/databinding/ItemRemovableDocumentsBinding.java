/*
 * Binds the item_removable_documents layout, a ConstraintLayout root holding a CardView, a cancel
 * ImageView, a RoundedImageView and a file-name TextView. Either inflate overload builds the view
 * tree and hands it to bind. bind looks up all four children in a fixed order and stops at the
 * first one that is absent.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.CustomWidgets.roundedimageview.RoundedImageView;
import com.bralenia.adda.R;

public final class ItemRemovableDocumentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvPhoto;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final TextView tvFileName;

  private ItemRemovableDocumentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvPhoto, @NonNull ImageView ivCancel, @NonNull RoundedImageView ivImage,
      @NonNull TextView tvFileName) {
    this.rootView = rootView;
    this.cvPhoto = cvPhoto;
    this.ivCancel = ivCancel;
    this.ivImage = ivImage;
    this.tvFileName = tvFileName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRemovableDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemovableDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to inflate keeps the returned view the item root; when a parent is given, it
    // is still used for the layout params.
    View root = inflater.inflate(R.layout.item_removable_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemovableDocumentsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id it is about to look up before the lookup, so a break leaves id at
    // the first missing view; for example, if cv_photo and iv_cancel are found but iv_image is
    // not, the exception names iv_image and tv_file_name is never searched.
    missingId: {
      id = R.id.cv_photo;
      CardView cvPhoto = rootView.findViewById(id);
      if (cvPhoto == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.iv_image;
      RoundedImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_file_name;
      TextView tvFileName = rootView.findViewById(id);
      if (tvFileName == null) {
        break missingId;
      }

      // The root cast expects the layout's top element to be a ConstraintLayout; any other type
      // fails here with a ClassCastException.
      return new ItemRemovableDocumentsBinding((ConstraintLayout) rootView, cvPhoto, ivCancel,
          ivImage, tvFileName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
