/*
 * Inflates the album selection layout, rooted in a ConstraintLayout, and binds its create-album
 * row, progress bar, album list and create-new-album text. inflate builds the tree and delegates
 * to bind. bind checks the four ids in sequence and builds the binding only when each view is
 * present. A binding therefore never exposes a null field, and an incomplete layout is reported by
 * throwing.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class FragmentSelectAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llCreateAlbum;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCreateNewAlbum;

  private FragmentSelectAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llCreateAlbum, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCreateNewAlbum) {
    this.rootView = rootView;
    this.llCreateAlbum = llCreateAlbum;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.tvCreateNewAlbum = tvCreateNewAlbum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes are not applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached only by the addView below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_select_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectAlbumBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported.
    int id;
    // Example: if progress_bar and tv_create_new_album are both missing, id remains progress_bar
    // when the block exits, so that id alone is named.
    missingId: {
      id = com.bralenia.adda.embassy.R.id.ll_create_album;
      LinearLayout llCreateAlbum = rootView.findViewById(id);
      if (llCreateAlbum == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_create_new_album;
      TextView tvCreateNewAlbum = rootView.findViewById(id);
      if (tvCreateNewAlbum == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException for any other
      // type.
      return new FragmentSelectAlbumBinding((ConstraintLayout) rootView, llCreateAlbum, progressBar,
          recyclerView, tvCreateNewAlbum);
    }
    // Only a break leads here, so id is the absent view's id, converted to its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
