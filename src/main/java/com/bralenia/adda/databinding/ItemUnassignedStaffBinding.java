/*
 * Binds a staff item with a LinearLayout root and five children: two ImageViews and three text
 * views. inflate loads the layout and passes the root to bind. bind finds each child by id in a
 * fixed order and builds the holder only once all five are found. A missing child raises a
 * NullPointerException naming the first absent id.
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

public final class ItemUnassignedStaffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView call;

  @NonNull
  public final TextView category;

  /**
   * Declared as ImageView, so any view with the id image that is an ImageView or a subclass of it
   * binds here.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView review;

  private ItemUnassignedStaffBinding(@NonNull LinearLayout rootView, @NonNull ImageView call,
      @NonNull TextView category, @NonNull ImageView image, @NonNull TextView name,
      @NonNull TextView review) {
    this.rootView = rootView;
    this.call = call;
    this.category = category;
    this.image = image;
    this.name = name;
    this.review = review;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnassignedStaffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnassignedStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so a parent passed with false only provides layout
    // params.
    View root = inflater.inflate(R.layout.item_unassigned_staff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnassignedStaffBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // All five ids come from this package's R class.
      id = R.id.call;
      ImageView call = rootView.findViewById(id);
      if (call == null) {
        break missingId;
      }

      id = R.id.category;
      TextView category = rootView.findViewById(id);
      if (category == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.review;
      TextView review = rootView.findViewById(id);
      if (review == null) {
        break missingId;
      }

      // Reaching here means every lookup found a view; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemUnassignedStaffBinding((LinearLayout) rootView, call, category, image, name,
          review);
    }
    // For example, if image and name are both missing, the break at image skips the name lookup,
    // so the message names only image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
