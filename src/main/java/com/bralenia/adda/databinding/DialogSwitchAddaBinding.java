/*
 * Binds the dialog_switch_adda layout: a LinearLayout root holding a title frame, a close image, a
 * RecyclerView list, a join frame and two text views. inflate builds the tree and calls bind,
 * which checks each child in a fixed order. bind returns a binding exposing all six children only
 * when every lookup succeeds; otherwise it throws a NullPointerException naming the first missing
 * id. The binding only gathers the views and sets no state on them.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class DialogSwitchAddaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout cvJoinCommunity;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvAddaList;

  @NonNull
  public final TextView tvJoinCommunity;

  @NonNull
  public final TextView tvSwitchCommunity;

  /**
   * Only bind calls this, passing six children that have already been found plus the root.
   */
  private DialogSwitchAddaBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout cvJoinCommunity, @NonNull FrameLayout flTitle,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvAddaList,
      @NonNull TextView tvJoinCommunity, @NonNull TextView tvSwitchCommunity) {
    this.rootView = rootView;
    this.cvJoinCommunity = cvJoinCommunity;
    this.flTitle = flTitle;
    this.ivClose = ivClose;
    this.rvAddaList = rvAddaList;
    this.tvJoinCommunity = tvJoinCommunity;
    this.tvSwitchCommunity = tvSwitchCommunity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSwitchAddaBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root receives no layout params from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSwitchAddaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The view is attached by the addView below when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_switch_adda, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSwitchAddaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // This id is taken from com.bralenia.adda.embassy.R rather than the app's R, as are
      // all the others here except fl_title.
      id = com.bralenia.adda.embassy.R.id.cv_join_community;
      FrameLayout cvJoinCommunity = rootView.findViewById(id);
      if (cvJoinCommunity == null) {
        break missingId;
      }

      id = R.id.fl_title;
      FrameLayout flTitle = rootView.findViewById(id);
      if (flTitle == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.rv_adda_list;
      // rvAddaList is returned as found; this binding sets no adapter or layout manager on it.
      RecyclerView rvAddaList = rootView.findViewById(id);
      if (rvAddaList == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_join_community;
      TextView tvJoinCommunity = rootView.findViewById(id);
      if (tvJoinCommunity == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_switch_community;
      TextView tvSwitchCommunity = rootView.findViewById(id);
      if (tvSwitchCommunity == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all six lookups
      // have passed.
      return new DialogSwitchAddaBinding((LinearLayout) rootView, cvJoinCommunity, flTitle, ivClose,
          rvAddaList, tvJoinCommunity, tvSwitchCommunity);
    }
    // The name comes from whichever id was left by the failed lookup. For example, if the close
    // icon is absent, the message carries the resource name of the embassy iv_close id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
