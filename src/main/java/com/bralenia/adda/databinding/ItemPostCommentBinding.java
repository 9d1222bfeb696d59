/*
 * Binds the item_post_comment layout, a comment row under a LinearLayout root, to sixteen typed
 * view fields. The fields cover the comment text and attachments, a gallery collage, owner name,
 * info and picture, like and reply controls, a reply-to card with its quoted username and comment,
 * a tagged-neighbour line, a time stamp and a divider. Both inflate overloads create the tree and
 * call bind. bind looks up all sixteen children in a fixed order and only then builds the binding,
 * so a single missing id stops construction with an exception that names it.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;
import com.bralenia.adda.views.ImagesCollageLayout;

public final class ItemPostCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout attachmentsLl;

  @NonNull
  public final TextView commentTv;

  @NonNull
  public final CardView cvReplyTo;

  @NonNull
  public final ImagesCollageLayout galleryLayout;

  @NonNull
  public final ImageView ivReply;

  @NonNull
  public final ImageView optionIv;

  @NonNull
  public final TextView ownerInfoTv;

  @NonNull
  public final TextView ownerNameTv;

  @NonNull
  public final ImageView ownerPicIv;

  @NonNull
  public final TextView tvEachTaggedNeighbour;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvReplyToComment;

  @NonNull
  public final TextView tvReplyToUsername;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as a plain View, so the lookup accepts a view_line of any class without a cast failure.
   */
  @NonNull
  public final View viewLine;

  /**
   * bind passes the views positionally in this parameter order. Adding, removing or reordering a
   * parameter needs the same change at the construction call in bind.
   */
  private ItemPostCommentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout attachmentsLl, @NonNull TextView commentTv,
      @NonNull CardView cvReplyTo, @NonNull ImagesCollageLayout galleryLayout,
      @NonNull ImageView ivReply, @NonNull ImageView optionIv, @NonNull TextView ownerInfoTv,
      @NonNull TextView ownerNameTv, @NonNull ImageView ownerPicIv,
      @NonNull TextView tvEachTaggedNeighbour, @NonNull TextView tvLike,
      @NonNull TextView tvReply, @NonNull TextView tvReplyToComment,
      @NonNull TextView tvReplyToUsername, @NonNull TextView tvTime, @NonNull View viewLine) {
    this.rootView = rootView;
    this.attachmentsLl = attachmentsLl;
    this.commentTv = commentTv;
    this.cvReplyTo = cvReplyTo;
    this.galleryLayout = galleryLayout;
    this.ivReply = ivReply;
    this.optionIv = optionIv;
    this.ownerInfoTv = ownerInfoTv;
    this.ownerNameTv = ownerNameTv;
    this.ownerPicIv = ownerPicIv;
    this.tvEachTaggedNeighbour = tvEachTaggedNeighbour;
    this.tvLike = tvLike;
    this.tvReply = tvReply;
    this.tvReplyToComment = tvReplyToComment;
    this.tvReplyToUsername = tvReplyToUsername;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false: the root is detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The parent supplies layout params, and addView below attaches
    // on request, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_post_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostCommentBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so a break leaves it at the first missing view and
    // skips all later lookups. Example: if attachments_ll and comment_tv are found but cv_reply_to
    // is not, the exception names cv_reply_to, and gallery_layout onward are never searched.
    missingId: {
      id = R.id.attachments_ll;
      LinearLayout attachmentsLl = rootView.findViewById(id);
      if (attachmentsLl == null) {
        break missingId;
      }

      id = R.id.comment_tv;
      TextView commentTv = rootView.findViewById(id);
      if (commentTv == null) {
        break missingId;
      }

      id = R.id.cv_reply_to;
      CardView cvReplyTo = rootView.findViewById(id);
      if (cvReplyTo == null) {
        break missingId;
      }

      id = R.id.gallery_layout;
      // findViewById's generic result is cast at assignment, so a gallery_layout view that is not
      // an ImagesCollageLayout throws ClassCastException here rather than reaching the null check.
      ImagesCollageLayout galleryLayout = rootView.findViewById(id);
      if (galleryLayout == null) {
        break missingId;
      }

      id = R.id.iv_reply;
      ImageView ivReply = rootView.findViewById(id);
      if (ivReply == null) {
        break missingId;
      }

      id = R.id.option_iv;
      ImageView optionIv = rootView.findViewById(id);
      if (optionIv == null) {
        break missingId;
      }

      id = R.id.owner_info_tv;
      TextView ownerInfoTv = rootView.findViewById(id);
      if (ownerInfoTv == null) {
        break missingId;
      }

      id = R.id.owner_name_tv;
      TextView ownerNameTv = rootView.findViewById(id);
      if (ownerNameTv == null) {
        break missingId;
      }

      id = R.id.owner_pic_iv;
      ImageView ownerPicIv = rootView.findViewById(id);
      if (ownerPicIv == null) {
        break missingId;
      }

      // This view is required like the rest; a layout without tv_each_tagged_neighbour fails bind.
      id = R.id.tv_each_tagged_neighbour;
      TextView tvEachTaggedNeighbour = rootView.findViewById(id);
      if (tvEachTaggedNeighbour == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = rootView.findViewById(id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_reply_to_comment;
      TextView tvReplyToComment = rootView.findViewById(id);
      if (tvReplyToComment == null) {
        break missingId;
      }

      id = R.id.tv_reply_to_username;
      TextView tvReplyToUsername = rootView.findViewById(id);
      if (tvReplyToUsername == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The root must be a LinearLayout, or the
      // cast throws ClassCastException.
      return new ItemPostCommentBinding((LinearLayout) rootView, attachmentsLl, commentTv,
          cvReplyTo, galleryLayout, ivReply, optionIv, ownerInfoTv, ownerNameTv, ownerPicIv,
          tvEachTaggedNeighbour, tvLike, tvReply, tvReplyToComment, tvReplyToUsername, tvTime,
          viewLine);
    }
    // Maps the first missing id to its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
