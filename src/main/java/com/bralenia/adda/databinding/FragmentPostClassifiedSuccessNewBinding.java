/*
 * Keeps direct references to three child views of the fragment_post_classified_success_new layout.
 * The inflate overloads build the tree and pass its root to bind, which looks up ll_image_view,
 * tv_all_listings and tv_my_listings in that order and throws on the first missing one. As a
 * result, a constructed instance has all three fields set.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class FragmentPostClassifiedSuccessNewBinding implements ViewBinding {
  /**
   * Layout root, returned by getRoot; bind casts it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llImageView;

  @NonNull
  public final TextView tvAllListings;

  @NonNull
  public final TextView tvMyListings;

  private FragmentPostClassifiedSuccessNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llImageView, @NonNull TextView tvAllListings,
      @NonNull TextView tvMyListings) {
    this.rootView = rootView;
    this.llImageView = llImageView;
    this.tvAllListings = tvAllListings;
    this.tvMyListings = tvMyListings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostClassifiedSuccessNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostClassifiedSuccessNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the layout root, not the parent; attaching is done by
    // hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_post_classified_success_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostClassifiedSuccessNewBinding bind(@NonNull View rootView) {
    int id;
    // The id is set before each lookup, so a break leaves it at the missing view. For example, a
    // missing tv_all_listings is reported without tv_my_listings being searched.
    missingId: {
      id = R.id.ll_image_view;
      LinearLayout llImageView = rootView.findViewById(id);
      if (llImageView == null) {
        break missingId;
      }

      id = R.id.tv_all_listings;
      TextView tvAllListings = rootView.findViewById(id);
      if (tvAllListings == null) {
        break missingId;
      }

      id = R.id.tv_my_listings;
      TextView tvMyListings = rootView.findViewById(id);
      if (tvMyListings == null) {
        break missingId;
      }

      return new FragmentPostClassifiedSuccessNewBinding((ConstraintLayout) rootView, llImageView,
          tvAllListings, tvMyListings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
