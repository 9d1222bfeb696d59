/*
 * Binds the helpdesk success screen, a FrameLayout root holding seven named views, one of them a
 * card bound through its own ItemHookToDiscoverBinding. bind looks up each view in turn and, for
 * the card, hands the found view to ItemHookToDiscoverBinding.bind, so callers get a nested
 * binding. The first id that resolves to null becomes a NullPointerException naming it. inflate
 * reuses the same path after inflating layout_helpdesk_sucess.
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

/**
 * Binding for layout_helpdesk_sucess. Its ids come from both this module's R and
 * com.bralenia.adda.embassy.R, and all of them must resolve under the FrameLayout root.
 */
public final class LayoutHelpdeskSucessBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so bind needs no cast for it and any view class under R.id.curvedView is
   * accepted.
   */
  @NonNull
  public final View curvedView;

  /**
   * Holds the binding returned by ItemHookToDiscoverBinding.bind for the card view, not the view
   * itself.
   */
  @NonNull
  public final ItemHookToDiscoverBinding cvDiscoverCard;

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

  private LayoutHelpdeskSucessBinding(@NonNull FrameLayout rootView, @NonNull View curvedView,
      @NonNull ItemHookToDiscoverBinding cvDiscoverCard, @NonNull ImageView ivBack,
      @NonNull ImageView ivSucess, @NonNull NestedScrollView nsv,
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
  public static LayoutHelpdeskSucessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHelpdeskSucessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_helpdesk_sucess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHelpdeskSucessBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.curvedView;
      View curvedView = rootView.findViewById(id);
      if (curvedView == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.cv_discover_card;
      // The card is first fetched as a plain View and null-checked here, so a missing card is
      // reported as cv_discover_card before the nested bind is tried.
      View cvDiscoverCard = rootView.findViewById(id);
      if (cvDiscoverCard == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates out of this method unchanged; the missing-id
      // path below covers only the lookups made in this method.
      ItemHookToDiscoverBinding binding_cvDiscoverCard = ItemHookToDiscoverBinding.bind(cvDiscoverCard);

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

      // Lookups continue only while every earlier one succeeded. For instance, with rv_services
      // absent, id holds that id and tv_header is never searched.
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

      // Passes the nested binding, not the raw card view, into the cvDiscoverCard field.
      return new LayoutHelpdeskSucessBinding((FrameLayout) rootView, curvedView,
          binding_cvDiscoverCard, ivBack, ivSucess, nsv, rvServices, tvHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
