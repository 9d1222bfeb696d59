/*
 * Binds the fragment_chat_list layout to three required views under a CoordinatorLayout root: a
 * message image, the chat updates list, and an EmptyView. inflate builds the tree, and bind looks
 * up each id in turn. bind stops at the first missing one with a NullPointerException that names
 * it.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.CustomWidgets.EmptyView;
import com.bralenia.adda.R;

public final class FragmentChatListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final RecyclerView rvChatUpdates;

  /**
   * Typed as EmptyView; the lookup result is assigned straight to this type, so another view class
   * at tv_status throws ClassCastException.
   */
  @NonNull
  public final EmptyView tvStatus;

  private FragmentChatListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView ivMessage, @NonNull RecyclerView rvChatUpdates,
      @NonNull EmptyView tvStatus) {
    this.rootView = rootView;
    this.ivMessage = ivMessage;
    this.rvChatUpdates = rvChatUpdates;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; it is added to parent below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_chat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // iv_message comes from com.bralenia.adda.embassy.R, while rv_chat_updates and tv_status use
      // the app's R.
      id = com.bralenia.adda.embassy.R.id.iv_message;
      ImageView ivMessage = rootView.findViewById(id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.rv_chat_updates;
      RecyclerView rvChatUpdates = rootView.findViewById(id);
      if (rvChatUpdates == null) {
        break missingId;
      }

      id = R.id.tv_status;
      EmptyView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CoordinatorLayout.
      return new FragmentChatListBinding((CoordinatorLayout) rootView, ivMessage, rvChatUpdates,
          tvStatus);
    }
    // For example, if rv_chat_updates is absent, iv_message passed, tv_status is never checked,
    // and rv_chat_updates is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
