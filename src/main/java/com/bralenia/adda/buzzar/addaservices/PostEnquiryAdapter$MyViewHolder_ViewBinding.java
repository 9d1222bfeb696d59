/*
 * Connects a PostEnquiryAdapter.MyViewHolder to its header text and its nested categories list,
 * and clears both fields in unbind, which may run only once.
 */
package com.bralenia.adda.buzzar.addaservices;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralenia.adda.R;

public class PostEnquiryAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private PostEnquiryAdapter.MyViewHolder target;

  @UiThread
  public PostEnquiryAdapter$MyViewHolder_ViewBinding(PostEnquiryAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.headerTv = Utils.findRequiredViewAsType(source, R.id.header_tv, "field 'headerTv'", TextView.class);
    // fl_more_indicator is not bound here; the holder looks it up itself with findViewById.
    target.categoriesRv = Utils.findRequiredViewAsType(source, R.id.categories_rv, "field 'categoriesRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostEnquiryAdapter.MyViewHolder target = this.target;
    // target is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTv = null;
    target.categoriesRv = null;
  }
}
