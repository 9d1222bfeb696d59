/*
 * Connects the fields of a VendorReviewAdapter.MyViewHolder to the views in its row layout. The
 * constructor looks up each view by id, and Butter Knife's helper checks that the view exists and
 * has the expected class. unbind later clears the same fields.
 */
package com.bralenia.adda.listadapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralenia.adda.R;

public class VendorReviewAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private VendorReviewAdapter.MyViewHolder target;

  public VendorReviewAdapter$MyViewHolder_ViewBinding(VendorReviewAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted field name if the id is absent or the view has
    // another class.
    target.ownerPicTv = Utils.findRequiredViewAsType(source, R.id.owner_pic_iv, "field 'ownerPicTv'", ImageView.class);
    target.ownerNameTv = Utils.findRequiredViewAsType(source, R.id.owner_name_tv, "field 'ownerNameTv'", TextView.class);
    target.flatIdTv = Utils.findRequiredViewAsType(source, R.id.owner_info_tv, "field 'flatIdTv'", TextView.class);
    target.ratingCountTv = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'ratingCountTv'", TextView.class);
    target.commentTv = Utils.findRequiredViewAsType(source, R.id.tvComment, "field 'commentTv'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar2, "field 'ratingBar'", RatingBar.class);
  }

  @Override
  public void unbind() {
    VendorReviewAdapter.MyViewHolder target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ownerPicTv = null;
    target.ownerNameTv = null;
    target.flatIdTv = null;
    target.ratingCountTv = null;
    target.commentTv = null;
    target.ratingBar = null;
  }
}
