/*
 * Wraps the neighbour search item layout: a ConstraintLayout root with a check box, a profile
 * image and info and name text views. inflate builds the tree and passes it to bind. bind resolves
 * the four children in a fixed order. Each lookup uses the id constant written in the code, so a
 * mismatch between the layout and the R class that supplies an id shows up here as a missing view.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ItemViewSearchNeighbourBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView ivProfileImage;

  @NonNull
  public final TextView tvNeighbourInfo;

  @NonNull
  public final TextView tvNeighbourName;

  private ItemViewSearchNeighbourBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBox, @NonNull ImageView ivProfileImage,
      @NonNull TextView tvNeighbourInfo, @NonNull TextView tvNeighbourName) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.ivProfileImage = ivProfileImage;
    this.tvNeighbourInfo = tvNeighbourInfo;
    this.tvNeighbourName = tvNeighbourName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewSearchNeighbourBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the caller to place the returned root in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewSearchNeighbourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The attachToParent branch below does that with addView, so parent
    // must be non-null whenever it is true.
    View root = inflater.inflate(R.layout.item_view_search_neighbour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewSearchNeighbourBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the id that was looked up last.
    int id;
    missingId: {
      // The first lookup uses an id named checkBox. If this view and later ones are all missing,
      // the message names checkBox.
      id = R.id.checkBox;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      // This id comes from com.bralenia.adda.embassy.R, while the other three come from the
      // app's R.
      id = com.bralenia.adda.embassy.R.id.iv_profile_image;
      ImageView ivProfileImage = rootView.findViewById(id);
      if (ivProfileImage == null) {
        break missingId;
      }

      id = R.id.tv_neighbour_info;
      TextView tvNeighbourInfo = rootView.findViewById(id);
      if (tvNeighbourInfo == null) {
        break missingId;
      }

      id = R.id.tv_neighbour_name;
      TextView tvNeighbourName = rootView.findViewById(id);
      if (tvNeighbourName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another root type makes this cast throw
      // ClassCastException.
      return new ItemViewSearchNeighbourBinding((ConstraintLayout) rootView, checkBox, ivProfileImage,
          tvNeighbourInfo, tvNeighbourName);
    }
    // Converts the last id tried into its package:id/entry name, which includes the package of
    // whichever R class defined it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
