/*
 * Inflates or wraps item_approved_visitor, a RelativeLayout with three image views, three text
 * views and a plain separator view. bind looks up seven children by id in field order and throws a
 * NullPointerException naming the first missing one. rlUpper is not looked up: it is the root cast
 * to RelativeLayout, so rlUpper and getRoot() return the same object. All ids come from
 * com.bralenia.adda.R.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ItemApprovedVisitorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView actionMenu;

  @NonNull
  public final ImageView call;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView inTime;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout rlUpper;

  /**
   * Kept as plain View, so any view type at seperatorView is accepted.
   */
  @NonNull
  public final View seperatorView;

  @NonNull
  public final TextView topHeading;

  private ItemApprovedVisitorBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView actionMenu, @NonNull ImageView call, @NonNull ImageView image,
      @NonNull TextView inTime, @NonNull TextView name, @NonNull RelativeLayout rlUpper,
      @NonNull View seperatorView, @NonNull TextView topHeading) {
    this.rootView = rootView;
    this.actionMenu = actionMenu;
    this.call = call;
    this.image = image;
    this.inTime = inTime;
    this.name = name;
    this.rlUpper = rlUpper;
    this.seperatorView = seperatorView;
    this.topHeading = topHeading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApprovedVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApprovedVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_approved_visitor, parent, false);
    if (attachToParent) {
      // Adding after inflating keeps the layout root as the value bind receives; parent must be
      // non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApprovedVisitorBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id of the lookup that failed.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several views are missing; with both call
      // and name absent, the message names call because it is checked first.
      id = R.id.action_menu;
      ImageView actionMenu = rootView.findViewById(R.id.action_menu);
      if (actionMenu == null) {
        break missingId;
      }

      id = R.id.call;
      ImageView call = rootView.findViewById(R.id.call);
      if (call == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.in_time;
      TextView inTime = rootView.findViewById(R.id.in_time);
      if (inTime == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      // No null check is needed since the root itself can't be missing; a root that isn't a
      // RelativeLayout throws ClassCastException here, after the first five lookups succeed.
      RelativeLayout rlUpper = (RelativeLayout) rootView;

      id = R.id.seperatorView;
      View seperatorView = rootView.findViewById(R.id.seperatorView);
      if (seperatorView == null) {
        break missingId;
      }

      id = R.id.topHeading;
      TextView topHeading = rootView.findViewById(R.id.topHeading);
      if (topHeading == null) {
        break missingId;
      }

      // The root is cast again for rootView; both casts act on the same object.
      return new ItemApprovedVisitorBinding((RelativeLayout) rootView, actionMenu, call, image,
          inTime, name, rlUpper, seperatorView, topHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
