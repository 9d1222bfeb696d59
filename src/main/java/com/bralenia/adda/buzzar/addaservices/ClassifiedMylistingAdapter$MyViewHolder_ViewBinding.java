/*
 * Connects a ClassifiedMylistingAdapter.MyViewHolder to the views of one listing row. The
 * constructor looks up each required view in source, stores it on the holder, and wires the
 * more-options icon to the holder's moreOption method through a debouncing click listener. The
 * icon view is also kept here so that unbind can detach its listener; unbind clears the holder's
 * fields and may run only once.
 */
package com.bralenia.adda.buzzar.addaservices;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralenia.adda.embassy.R;

public class ClassifiedMylistingAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; unbind sets it to null, and that is how a second
   * unbind call is detected.
   */
  private ClassifiedMylistingAdapter.MyViewHolder target;

  private View ivMoreView;

  @UiThread
  public ClassifiedMylistingAdapter$MyViewHolder_ViewBinding(
      final ClassifiedMylistingAdapter.MyViewHolder target, View source) {
    this.target = target;

    View view;
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    // The same view serves as both the ivMore field and the click source, so it is looked up once
    // and then cast.
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'moreOption'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    ivMoreView = view;
    // The debouncing listener ignores further clicks until a reset posted after the first click
    // has run on the main thread, so a fast double tap calls moreOption once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreOption();
      }
    });
    target.tvBrief = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvBrief'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, com.bralenia.adda.R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvPostDate = Utils.findRequiredViewAsType(source, com.bralenia.adda.R.id.tv_date, "field 'tvPostDate'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, com.bralenia.adda.R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvStatusSold = Utils.findRequiredViewAsType(source, com.bralenia.adda.R.id.tv_status_sold, "field 'tvStatusSold'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifiedMylistingAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.ivMore = null;
    target.tvBrief = null;
    target.tvPrice = null;
    target.tvPostDate = null;
    target.tvStatus = null;
    target.tvStatusSold = null;

    // Removing the listener drops the icon's reference to this listener and, through it, to the
    // holder.
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
  }
}
