/*
 * Connects a CategoryVH to the four views of one service-category item, throwing from the
 * constructor if any of them is missing from source, and clears those fields again in unbind.
 */
package com.bralenia.adda.buzzar.addaservices;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralenia.adda.R;

public class PostEnquiryAdapter$CategoryAdapter$CategoryVH_ViewBinding implements Unbinder {
  private PostEnquiryAdapter.CategoryAdapter.CategoryVH target;

  @UiThread
  public PostEnquiryAdapter$CategoryAdapter$CategoryVH_ViewBinding(
      PostEnquiryAdapter.CategoryAdapter.CategoryVH target, View source) {
    this.target = target;

    target.ivCategoryImg = Utils.findRequiredViewAsType(source, R.id.ivCategoryImg, "field 'ivCategoryImg'", ImageView.class);
    target.tvCategoryName = Utils.findRequiredViewAsType(source, R.id.tvCategoryName, "field 'tvCategoryName'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tag_tv, "field 'tvTag'", TextView.class);
    // The divider is stored as a plain View, so no type is checked for it.
    target.dividerView = Utils.findRequiredView(source, R.id.divider, "field 'dividerView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PostEnquiryAdapter.CategoryAdapter.CategoryVH target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCategoryImg = null;
    target.tvCategoryName = null;
    target.tvTag = null;
    target.dividerView = null;
  }
}
