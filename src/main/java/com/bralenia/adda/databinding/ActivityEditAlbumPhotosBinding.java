/*
 * Binds the activity_edit_album_photos layout: a LinearLayout root holding a caption EditText, an
 * ImageView, a RecyclerView and an album-name TextView. inflate builds the layout and hands its
 * root to bind. bind looks the four views up in the order et_caption, iv_first_pic, recyclerView,
 * tv_album_name and throws naming the first one absent. Every id here comes from
 * com.bralenia.adda.embassy.R rather than this module's R.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ActivityEditAlbumPhotosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCaption;

  @NonNull
  public final ImageView ivFirstPic;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAlbumName;

  /**
   * Stores the four children and the root without checks; bind has already guaranteed each is
   * non-null.
   */
  private ActivityEditAlbumPhotosBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCaption, @NonNull ImageView ivFirstPic,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvAlbumName) {
    this.rootView = rootView;
    this.etCaption = etCaption;
    this.ivFirstPic = ivFirstPic;
    this.recyclerView = recyclerView;
    this.tvAlbumName = tvAlbumName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditAlbumPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditAlbumPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root gets matching layout params. Attaching is done once by addView
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_album_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditAlbumPhotosBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id set.
    int id;
    // Each failed lookup breaks out with id still set to the view just searched, so the error path
    // needs no separate record of which view failed.
    missingId: {
      id = com.bralenia.adda.embassy.R.id.et_caption;
      EditText etCaption = rootView.findViewById(id);
      if (etCaption == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.iv_first_pic;
      ImageView ivFirstPic = rootView.findViewById(id);
      if (ivFirstPic == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_album_name;
      TextView tvAlbumName = rootView.findViewById(id);
      if (tvAlbumName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, and a root of another type throws
      // ClassCastException after all four lookups pass.
      return new ActivityEditAlbumPhotosBinding((LinearLayout) rootView, etCaption, ivFirstPic,
          recyclerView, tvAlbumName);
    }
    // Example: if et_caption and iv_first_pic are found but recyclerView is not, id holds the
    // recyclerView id here, and tv_album_name is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
