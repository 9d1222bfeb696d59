/*
 * Inflates or wraps the image_gallery_dialog layout and keeps typed references to its button, grid
 * view, cancel image and two text views. Both inflate overloads end in bind, which looks up each
 * child by id in a fixed order and throws on the first one not found, naming its resource. The
 * root must be a LinearLayout because bind casts it. Every field is final and set once in the
 * private constructor, so a binding always points at the view tree it was built from.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ImageGalleryDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final GridView gridview;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView tvFile;

  @NonNull
  public final TextView tvGallery;

  private ImageGalleryDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnDone,
      @NonNull GridView gridview, @NonNull ImageView ivCancel, @NonNull TextView tvFile,
      @NonNull TextView tvGallery) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.gridview = gridview;
    this.ivCancel = ivCancel;
    this.tvFile = tvFile;
    this.tvGallery = tvGallery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageGalleryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching means the root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageGalleryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root, which bind needs; inflating
    // attached would return the parent instead, so the add is done by hand below.
    View root = inflater.inflate(R.layout.image_gallery_dialog, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageGalleryDialogBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id of the lookup that failed.
    int id;
    missingId: {
      // btn_done and iv_cancel come from the embassy package's R class, while gridview, tv_file
      // and tv_gallery come from com.bralenia.adda.R.
      id = com.bralenia.adda.embassy.R.id.btn_done;
      Button btnDone = rootView.findViewById(com.bralenia.adda.embassy.R.id.btn_done);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.gridview;
      GridView gridview = rootView.findViewById(R.id.gridview);
      if (gridview == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(com.bralenia.adda.embassy.R.id.iv_cancel);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.tv_file;
      TextView tvFile = rootView.findViewById(R.id.tv_file);
      if (tvFile == null) {
        break missingId;
      }

      id = R.id.tv_gallery;
      TextView tvGallery = rootView.findViewById(R.id.tv_gallery);
      if (tvGallery == null) {
        break missingId;
      }

      return new ImageGalleryDialogBinding((LinearLayout) rootView, btnDone, gridview, ivCancel,
          tvFile, tvGallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
