/*
 * Binds the header_conversation_topic layout, whose ConstraintLayout root holds two images and
 * four text views. bind finds six children by id in order but takes rlProfileUser by casting the
 * root itself, so that field and getRoot return the same object. The inflate overloads build the
 * tree and hand it to bind. A missing child ends in a NullPointerException that gives its resource
 * name.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class HeaderConversationTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivForumOwnerImage;

  @NonNull
  public final ImageView ivModeration;

  /**
   * The same object as rootView. bind assigns it by casting the root, so it needs no id lookup and
   * cannot be missing.
   */
  @NonNull
  public final ConstraintLayout rlProfileUser;

  @NonNull
  public final TextView tvConversationGroupName;

  @NonNull
  public final TextView tvForumFlatNumber;

  @NonNull
  public final TextView tvForumOwnerName;

  @NonNull
  public final TextView tvForumTime;

  private HeaderConversationTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivForumOwnerImage, @NonNull ImageView ivModeration,
      @NonNull ConstraintLayout rlProfileUser, @NonNull TextView tvConversationGroupName,
      @NonNull TextView tvForumFlatNumber, @NonNull TextView tvForumOwnerName,
      @NonNull TextView tvForumTime) {
    this.rootView = rootView;
    this.ivForumOwnerImage = ivForumOwnerImage;
    this.ivModeration = ivModeration;
    this.rlProfileUser = rlProfileUser;
    this.tvConversationGroupName = tvConversationGroupName;
    this.tvForumFlatNumber = tvForumFlatNumber;
    this.tvForumOwnerName = tvForumOwnerName;
    this.tvForumTime = tvForumTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderConversationTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderConversationTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. With attachToParent true, it must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.header_conversation_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderConversationTopicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivForumOwnerImage;
      ImageView ivForumOwnerImage = rootView.findViewById(id);
      if (ivForumOwnerImage == null) {
        break missingId;
      }

      id = R.id.ivModeration;
      ImageView ivModeration = rootView.findViewById(id);
      if (ivModeration == null) {
        break missingId;
      }

      // This step has no findViewById and no null check, and id is not changed, so a later failure
      // still reports that later lookup's own id. If the root is not a ConstraintLayout, this cast
      // throws ClassCastException before the remaining lookups run.
      ConstraintLayout rlProfileUser = (ConstraintLayout) rootView;

      id = R.id.tvConversationGroupName;
      TextView tvConversationGroupName = rootView.findViewById(id);
      if (tvConversationGroupName == null) {
        break missingId;
      }

      id = R.id.tvForumFlatNumber;
      TextView tvForumFlatNumber = rootView.findViewById(id);
      if (tvForumFlatNumber == null) {
        break missingId;
      }

      id = R.id.tvForumOwnerName;
      TextView tvForumOwnerName = rootView.findViewById(id);
      if (tvForumOwnerName == null) {
        break missingId;
      }

      id = R.id.tvForumTime;
      TextView tvForumTime = rootView.findViewById(id);
      if (tvForumTime == null) {
        break missingId;
      }

      // The root is cast again here, and by this point the earlier cast of the same view has
      // already succeeded.
      return new HeaderConversationTopicBinding((ConstraintLayout) rootView, ivForumOwnerImage,
          ivModeration, rlProfileUser, tvConversationGroupName, tvForumFlatNumber, tvForumOwnerName,
          tvForumTime);
    }
    // For example, if only tvForumTime is absent, five lookups succeed, id ends as
    // R.id.tvForumTime, and the message carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
