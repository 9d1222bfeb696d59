/*
 * Binds the bottom_sheet_fragment_create_new_album layout, a ConstraintLayout with album name and
 * description inputs, their two labels, a title and a create label. Callers inflate through either
 * inflate overload or pass an existing tree to bind. Every path ends in bind, which resolves the
 * six ids and only then constructs the binding with final fields. A failed lookup throws a
 * NullPointerException naming the id, so callers receive either a fully populated binding or none.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class BottomSheetFragmentCreateNewAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etAlbumDescription;

  @NonNull
  public final EditText etAlbumName;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvCreateNewAlbum;

  @NonNull
  public final TextView tvLabelAlbumName;

  @NonNull
  public final TextView tvLabelDescription;

  private BottomSheetFragmentCreateNewAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etAlbumDescription, @NonNull EditText etAlbumName,
      @NonNull TextView tvCreate, @NonNull TextView tvCreateNewAlbum,
      @NonNull TextView tvLabelAlbumName, @NonNull TextView tvLabelDescription) {
    this.rootView = rootView;
    this.etAlbumDescription = etAlbumDescription;
    this.etAlbumName = etAlbumName;
    this.tvCreate = tvCreate;
    this.tvCreateNewAlbum = tvCreateNewAlbum;
    this.tvLabelAlbumName = tvLabelAlbumName;
    this.tvLabelDescription = tvLabelDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach, so the root gets no layout
   * parameters derived from a container.
   */
  @NonNull
  public static BottomSheetFragmentCreateNewAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentCreateNewAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout parameters
    // from parent without adding it.
    View root = inflater.inflate(R.layout.bottom_sheet_fragment_create_new_album, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the six views in field order: description, name, create, title, name label,
   * description label. The first failure decides the message; if tv_create is missing, the two
   * inputs were found, id holds the tv_create value, and the three later lookups are skipped.
   */
  @NonNull
  public static BottomSheetFragmentCreateNewAlbumBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // These ids are read from com.bralenia.adda.embassy.R, while the layout comes from
      // com.bralenia.adda.R. A lookup succeeds only when the id value matches one in the
      // inflated tree.
      id = com.bralenia.adda.embassy.R.id.et_album_description;
      EditText etAlbumDescription = rootView.findViewById(id);
      if (etAlbumDescription == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.et_album_name;
      EditText etAlbumName = rootView.findViewById(id);
      if (etAlbumName == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_create;
      TextView tvCreate = rootView.findViewById(id);
      if (tvCreate == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_create_new_album;
      TextView tvCreateNewAlbum = rootView.findViewById(id);
      if (tvCreateNewAlbum == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_label_album_name;
      TextView tvLabelAlbumName = rootView.findViewById(id);
      if (tvLabelAlbumName == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_label_description;
      TextView tvLabelDescription = rootView.findViewById(id);
      if (tvLabelDescription == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a ConstraintLayout, even after
      // all six lookups succeed.
      return new BottomSheetFragmentCreateNewAlbumBinding((ConstraintLayout) rootView,
          etAlbumDescription, etAlbumName, tvCreate, tvCreateNewAlbum, tvLabelAlbumName,
          tvLabelDescription);
    }
    // The name is resolved through rootView's Resources, so the id must be known to those
    // resources for the message to be built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
