/*
 * Wraps the activity_help_desk_sucess_with_discover layout, holding typed references to seven
 * child views under a FrameLayout root. Both inflate overloads load the layout and pass its root
 * to bind. bind looks up each child by id in a fixed order and builds the instance only if every
 * lookup succeeds; otherwise it throws with the name of the first absent id. The discover card
 * view is wrapped again by ItemDiscoverHookBinding, so its inner views are reached through
 * cvDiscoverCard.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ActivityHelpDeskSucessWithDiscoverBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View curvedView;

  /**
   * Holds the nested binding built from the card view, not the card view itself.
   */
  @NonNull
  public final ItemDiscoverHookBinding cvDiscoverCard;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSucess;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView rvServices;

  @NonNull
  public final TextView tvHeader;

  private ActivityHelpDeskSucessWithDiscoverBinding(@NonNull FrameLayout rootView,
      @NonNull View curvedView, @NonNull ItemDiscoverHookBinding cvDiscoverCard,
      @NonNull ImageView ivBack, @NonNull ImageView ivSucess, @NonNull NestedScrollView nsv,
      @NonNull RecyclerView rvServices, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.curvedView = curvedView;
    this.cvDiscoverCard = cvDiscoverCard;
    this.ivBack = ivBack;
    this.ivSucess = ivSucess;
    this.nsv = nsv;
    this.rvServices = rvServices;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpDeskSucessWithDiscoverBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpDeskSucessWithDiscoverBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the return value, while a non-null parent still
    // supplies its layout params; parent must be non-null whenever attachToParent is true, or
    // addView below throws.
    View root = inflater.inflate(R.layout.activity_help_desk_sucess_with_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpDeskSucessWithDiscoverBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.curvedView;
      View curvedView = rootView.findViewById(id);
      if (curvedView == null) {
        break missingId;
      }

      // This id and several below are read from the embassy R class rather than this package's R,
      // so each lookup searches for exactly the constant that class holds.
      id = com.bralenia.adda.embassy.R.id.cv_discover_card;
      View cvDiscoverCard = rootView.findViewById(id);
      if (cvDiscoverCard == null) {
        break missingId;
      }
      ItemDiscoverHookBinding binding_cvDiscoverCard = ItemDiscoverHookBinding.bind(cvDiscoverCard);

      id = com.bralenia.adda.embassy.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_sucess;
      ImageView ivSucess = rootView.findViewById(id);
      if (ivSucess == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = rootView.findViewById(id);
      if (nsv == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.rv_services;
      RecyclerView rvServices = rootView.findViewById(id);
      if (rvServices == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_header;
      TextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here even after every lookup has passed.
      return new ActivityHelpDeskSucessWithDiscoverBinding((FrameLayout) rootView, curvedView,
          binding_cvDiscoverCard, ivBack, ivSucess, nsv, rvServices, tvHeader);
    }
    // Reached only through a break, so id is the first lookup that returned null; if curvedView is
    // found but the card is not, the message carries the card id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
