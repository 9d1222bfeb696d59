/*
 * Connects a TopicPostVH to the views of its inflated post row. The constructor finds each view by
 * ID in the source view and assigns it to the holder's matching field. unbind later sets those
 * fields back to null so the holder stops referencing the views. Calling unbind a second time
 * fails, because the first call already dropped the target.
 */
package com.bralenia.adda.myadda.conversations.comments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralenia.adda.R;
import com.bralenia.adda.views.ImagesCollageLayout;

public class CommentsAdapter$TopicPostVH_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. unbind sets it to null, which marks the binding as
   * used.
   */
  private CommentsAdapter.TopicPostVH target;

  public CommentsAdapter$TopicPostVH_ViewBinding(CommentsAdapter.TopicPostVH target, View source) {
    this.target = target;

    target.ownerPicIv = Utils.findRequiredViewAsType(source, R.id.owner_pic_iv, "field 'ownerPicIv'", ImageView.class);
    target.ownerNameTv = Utils.findRequiredViewAsType(source, R.id.owner_name_tv, "field 'ownerNameTv'", TextView.class);
    target.ownerInfoTv = Utils.findRequiredViewAsType(source, R.id.owner_info_tv, "field 'ownerInfoTv'", TextView.class);
    // Unlike the other lookups, the title view's ID comes from the embassy module's R class, so
    // the post layout must contain that ID. Like every required lookup here, a missing view or one
    // of the wrong type fails during construction.
    target.titleTv = Utils.findRequiredViewAsType(source, com.bralenia.adda.embassy.R.id.title_tv, "field 'titleTv'", TextView.class);
    target.descriptionTv = Utils.findRequiredViewAsType(source, R.id.description_tv, "field 'descriptionTv'", TextView.class);
    target.imageGL = Utils.findRequiredViewAsType(source, R.id.gallery_layout, "field 'imageGL'", ImagesCollageLayout.class);
    target.attachmentsLL = Utils.findRequiredViewAsType(source, R.id.attachments_ll, "field 'attachmentsLL'", LinearLayout.class);
    target.likeTv = Utils.findRequiredViewAsType(source, R.id.like_tv, "field 'likeTv'", TextView.class);
    target.likesCountTv = Utils.findRequiredViewAsType(source, R.id.likes_count_tv, "field 'likesCountTv'", TextView.class);
    target.commentsCountTv = Utils.findRequiredViewAsType(source, R.id.comments_count_tv, "field 'commentsCountTv'", TextView.class);
    target.optionIv = Utils.findRequiredViewAsType(source, R.id.option_iv, "field 'optionIv'", ImageView.class);
    target.footerGroup = Utils.findRequiredViewAsType(source, R.id.footer_group, "field 'footerGroup'", Group.class);
    target.tvLoadMore = Utils.findRequiredViewAsType(source, R.id.tv_load_more, "field 'tvLoadMore'", TextView.class);
  }

  @Override
  public void unbind() {
    CommentsAdapter.TopicPostVH target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ownerPicIv = null;
    target.ownerNameTv = null;
    target.ownerInfoTv = null;
    target.titleTv = null;
    target.descriptionTv = null;
    target.imageGL = null;
    target.attachmentsLL = null;
    target.likeTv = null;
    target.likesCountTv = null;
    target.commentsCountTv = null;
    target.optionIv = null;
    target.footerGroup = null;
    target.tvLoadMore = null;
  }
}
