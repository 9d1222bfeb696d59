/*
 * Keeps direct references to eight child views of the fragment_photos_upload layout. The inflate
 * overloads build the tree and hand its root to bind, which looks up each view by id in
 * declaration order and throws on the first that is absent; bind also works on a tree inflated
 * elsewhere. Six of the ids come from the embassy package's R class and two from the imported R,
 * so the layout's views must carry those ids. Instances exist only after every lookup succeeds, so
 * all public fields are non-null and final.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class FragmentPhotosUploadBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvAddMore;

  @NonNull
  public final View dividerAlbum;

  @NonNull
  public final EditText etAddCaption;

  @NonNull
  public final ImageView ivArrowAlbum;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAddPics;

  @NonNull
  public final TextView tvLabelAddCaption;

  @NonNull
  public final TextView tvSelectAlbum;

  private FragmentPhotosUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvAddMore, @NonNull View dividerAlbum, @NonNull EditText etAddCaption,
      @NonNull ImageView ivArrowAlbum, @NonNull RecyclerView recyclerView, @NonNull TextView tvAddPics,
      @NonNull TextView tvLabelAddCaption, @NonNull TextView tvSelectAlbum) {
    this.rootView = rootView;
    this.cvAddMore = cvAddMore;
    this.dividerAlbum = dividerAlbum;
    this.etAddCaption = etAddCaption;
    this.ivArrowAlbum = ivArrowAlbum;
    this.recyclerView = recyclerView;
    this.tvAddPics = tvAddPics;
    this.tvLabelAddCaption = tvLabelAddCaption;
    this.tvSelectAlbum = tvSelectAlbum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotosUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotosUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the result is the layout root, not the parent that LayoutInflater
    // would return with attach set. Attaching is then done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_photos_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotosUploadBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the view that was not found, because id is assigned before each lookup.
    missingId: {
      id = com.bralenia.adda.embassy.R.id.cv_add_more;
      CardView cvAddMore = rootView.findViewById(id);
      if (cvAddMore == null) {
        break missingId;
      }

      id = R.id.divider_album;
      View dividerAlbum = rootView.findViewById(id);
      if (dividerAlbum == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.et_add_caption;
      EditText etAddCaption = rootView.findViewById(id);
      if (etAddCaption == null) {
        break missingId;
      }

      id = R.id.iv_arrow_album;
      ImageView ivArrowAlbum = rootView.findViewById(id);
      if (ivArrowAlbum == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_add_pics;
      TextView tvAddPics = rootView.findViewById(id);
      if (tvAddPics == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_label_add_caption;
      TextView tvLabelAddCaption = rootView.findViewById(id);
      if (tvLabelAddCaption == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_select_album;
      TextView tvSelectAlbum = rootView.findViewById(id);
      if (tvSelectAlbum == null) {
        break missingId;
      }

      // Reached only when all eight views exist; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new FragmentPhotosUploadBinding((ConstraintLayout) rootView, cvAddMore, dividerAlbum,
          etAddCaption, ivArrowAlbum, recyclerView, tvAddPics, tvLabelAddCaption, tvSelectAlbum);
    }
    // Builds the message from the resource name of the first missing id. For example, a tree
    // lacking tv_add_pics yields the name of that embassy id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
