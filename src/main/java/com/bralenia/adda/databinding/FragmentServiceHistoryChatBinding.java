/*
 * Gives typed access to the service history chat screen under a ConstraintLayout root: an
 * empty-state widget, a message list, a message field, image attach controls with an
 * attached-image preview, and a submit icon. Both inflate overloads produce the tree and call
 * bind. bind finds all nine children by id before wrapping them in an instance, and throws with
 * the first missing id's resource name if any is absent.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.CustomWidgets.EmptyView;
import com.bralenia.adda.R;

public final class FragmentServiceHistoryChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyView emptyState;

  @NonNull
  public final EditText etEnterMessage;

  @NonNull
  public final FrameLayout flAttachedImage;

  @NonNull
  public final ImageView ivAttachImage;

  @NonNull
  public final ImageView ivAttachedImage;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivSubmit;

  @NonNull
  public final LinearLayout llEnterComment;

  @NonNull
  public final RecyclerView rvServiceChat;

  /**
   * Private, so the nine view references can only be set by bind after each has been found.
   */
  private FragmentServiceHistoryChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyView emptyState, @NonNull EditText etEnterMessage,
      @NonNull FrameLayout flAttachedImage, @NonNull ImageView ivAttachImage,
      @NonNull ImageView ivAttachedImage, @NonNull ImageView ivCancel, @NonNull ImageView ivSubmit,
      @NonNull LinearLayout llEnterComment, @NonNull RecyclerView rvServiceChat) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.etEnterMessage = etEnterMessage;
    this.flAttachedImage = flAttachedImage;
    this.ivAttachImage = ivAttachImage;
    this.ivAttachedImage = ivAttachedImage;
    this.ivCancel = ivCancel;
    this.ivSubmit = ivSubmit;
    this.llEnterComment = llEnterComment;
    this.rvServiceChat = rvServiceChat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceHistoryChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller becomes responsible for
    // placing getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceHistoryChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the new root, which bind needs; a non-null parent
    // still shapes its layout parameters.
    View root = inflater.inflate(R.layout.fragment_service_history_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceHistoryChatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookup order decides the message. If both et_enter_message and rv_service_chat were missing,
    // only et_enter_message would be reported, because the block exits at the first null.
    missingId: {
      id = R.id.empty_state;
      // findViewById's generic return lets the result be assigned to EmptyView without a written
      // cast; a view of another type under this id would throw ClassCastException here.
      EmptyView emptyState = rootView.findViewById(id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.et_enter_message;
      EditText etEnterMessage = rootView.findViewById(id);
      if (etEnterMessage == null) {
        break missingId;
      }

      id = R.id.fl_attached_image;
      FrameLayout flAttachedImage = rootView.findViewById(id);
      if (flAttachedImage == null) {
        break missingId;
      }

      id = R.id.iv_attach_image;
      ImageView ivAttachImage = rootView.findViewById(id);
      if (ivAttachImage == null) {
        break missingId;
      }

      id = R.id.iv_attached_image;
      ImageView ivAttachedImage = rootView.findViewById(id);
      if (ivAttachedImage == null) {
        break missingId;
      }

      // This id alone comes from the embassy package's R class; the other eight come from
      // com.bralenia.adda.R.
      id = com.bralenia.adda.embassy.R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_submit;
      ImageView ivSubmit = rootView.findViewById(id);
      if (ivSubmit == null) {
        break missingId;
      }

      id = R.id.ll_enter_comment;
      LinearLayout llEnterComment = rootView.findViewById(id);
      if (llEnterComment == null) {
        break missingId;
      }

      id = R.id.rv_service_chat;
      RecyclerView rvServiceChat = rootView.findViewById(id);
      if (rvServiceChat == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentServiceHistoryChatBinding((ConstraintLayout) rootView, emptyState,
          etEnterMessage, flAttachedImage, ivAttachImage, ivAttachedImage, ivCancel, ivSubmit,
          llEnterComment, rvServiceChat);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
