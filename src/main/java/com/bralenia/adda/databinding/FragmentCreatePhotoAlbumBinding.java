/*
 * Binds the create-photo-album layout: a LinearLayout root with two text fields for the album's
 * name and description. inflate builds the view tree and defers to bind. bind requires both
 * EditText lookups to succeed and otherwise throws with the name of the missing ID.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class FragmentCreatePhotoAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAlbumDescription;

  @NonNull
  public final EditText etAlbumName;

  @NonNull
  public final LinearLayout llTop;

  private FragmentCreatePhotoAlbumBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAlbumDescription, @NonNull EditText etAlbumName,
      @NonNull LinearLayout llTop) {
    this.rootView = rootView;
    this.etAlbumDescription = etAlbumDescription;
    this.etAlbumName = etAlbumName;
    this.llTop = llTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreatePhotoAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreatePhotoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params but adds the root manually only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_create_photo_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreatePhotoAlbumBinding bind(@NonNull View rootView) {
    int id;
    // Only the two EditText lookups can break out of this block, so the exception below can name
    // only etAlbumDescription or etAlbumName.
    missingId: {
      id = R.id.etAlbumDescription;
      EditText etAlbumDescription = rootView.findViewById(id);
      if (etAlbumDescription == null) {
        break missingId;
      }

      id = R.id.etAlbumName;
      EditText etAlbumName = rootView.findViewById(id);
      if (etAlbumName == null) {
        break missingId;
      }

      // The root layout itself is llTop
      LinearLayout llTop = (LinearLayout) rootView;

      // getRoot() and llTop therefore return one and the same LinearLayout, and the cast throws
      // ClassCastException if the root is some other view type.
      return new FragmentCreatePhotoAlbumBinding((LinearLayout) rootView, etAlbumDescription,
          etAlbumName, llTop);
    }
    // id holds whichever of the two lookups failed, and getResourceName turns it into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
