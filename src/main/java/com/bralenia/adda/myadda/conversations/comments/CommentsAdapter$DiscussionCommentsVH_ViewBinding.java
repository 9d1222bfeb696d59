/*
 * Connects a DiscussionCommentsVH to the views of its inflated comment row. The constructor looks
 * up each view by ID in the source view and stores it in the holder's matching field. unbind later
 * clears those same fields so the holder stops referencing the views. A binding is meant to be
 * used once: after unbind has run, its target is null, and a second unbind call fails.
 */
package com.bralenia.adda.myadda.conversations.comments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralenia.adda.R;
import com.bralenia.adda.views.ImagesCollageLayout;

public class CommentsAdapter$DiscussionCommentsVH_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private CommentsAdapter.DiscussionCommentsVH target;

  public CommentsAdapter$DiscussionCommentsVH_ViewBinding(
      CommentsAdapter.DiscussionCommentsVH target, View source) {
    this.target = target;

    // Each lookup requires the view to exist and to have the given type, and the quoted field name
    // is what ButterKnife reports if it does not. A layout missing one of these IDs therefore
    // fails here, during construction, rather than later with a null field.
    target.ownerPicIv = Utils.findRequiredViewAsType(source, R.id.owner_pic_iv, "field 'ownerPicIv'", ImageView.class);
    target.ownerNameTv = Utils.findRequiredViewAsType(source, R.id.owner_name_tv, "field 'ownerNameTv'", TextView.class);
    target.ownerInfoTv = Utils.findRequiredViewAsType(source, R.id.owner_info_tv, "field 'ownerInfoTv'", TextView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
    target.cvReplyTo = Utils.findRequiredViewAsType(source, R.id.cv_reply_to, "field 'cvReplyTo'", CardView.class);
    target.tvReplyToComment = Utils.findRequiredViewAsType(source, R.id.tv_reply_to_comment, "field 'tvReplyToComment'", TextView.class);
    target.tvReplyToUsername = Utils.findRequiredViewAsType(source, R.id.tv_reply_to_username, "field 'tvReplyToUsername'", TextView.class);
    target.tvReply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'tvReply'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.commentTv = Utils.findRequiredViewAsType(source, R.id.comment_tv, "field 'commentTv'", TextView.class);
    target.imageGL = Utils.findRequiredViewAsType(source, R.id.gallery_layout, "field 'imageGL'", ImagesCollageLayout.class);
    target.attachmentsLL = Utils.findRequiredViewAsType(source, R.id.attachments_ll, "field 'attachmentsLL'", LinearLayout.class);
    target.optionIv = Utils.findRequiredViewAsType(source, R.id.option_iv, "field 'optionIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is copied into a local before the field is cleared, so the nulling below still
    // reaches the holder.
    CommentsAdapter.DiscussionCommentsVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ownerPicIv = null;
    target.ownerNameTv = null;
    target.ownerInfoTv = null;
    target.tvLike = null;
    target.cvReplyTo = null;
    target.tvReplyToComment = null;
    target.tvReplyToUsername = null;
    target.tvReply = null;
    target.tvTime = null;
    target.commentTv = null;
    target.imageGL = null;
    target.attachmentsLL = null;
    target.optionIv = null;
  }
}
