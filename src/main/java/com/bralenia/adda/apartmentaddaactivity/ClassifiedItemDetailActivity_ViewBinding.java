/*
 * Binds the activity's @BindView fields to their views and clears them again. The one-argument
 * constructor searches the window's decor view; the two-argument one searches any root it is
 * given. Every lookup is required, so a missing id or a view of another type fails at bind time,
 * naming the field. unbind drops the target first, so a second call throws IllegalStateException.
 */
package com.bralenia.adda.apartmentaddaactivity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralenia.adda.embassy.R;

public class ClassifiedItemDetailActivity_ViewBinding implements Unbinder {
  private ClassifiedItemDetailActivity target;

  public ClassifiedItemDetailActivity_ViewBinding(ClassifiedItemDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClassifiedItemDetailActivity_ViewBinding(ClassifiedItemDetailActivity target,
      View source) {
    this.target = target;

    // The id for tvTitle comes from the embassy R class imported here, matching the activity's
    // annotation; the other fields use the app's R class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, com.bralenia.adda.R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, com.bralenia.adda.R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPostedName = Utils.findRequiredViewAsType(source, com.bralenia.adda.R.id.tv_posted_name, "field 'tvPostedName'", TextView.class);
    target.tvNegotiable = Utils.findRequiredViewAsType(source, com.bralenia.adda.R.id.tv_negotiable, "field 'tvNegotiable'", TextView.class);
    target.tvPAppartmentName = Utils.findRequiredViewAsType(source, com.bralenia.adda.R.id.tv_apartment_name, "field 'tvPAppartmentName'", TextView.class);
    target.tvPostedBy = Utils.findRequiredViewAsType(source, com.bralenia.adda.R.id.tv_posted_by, "field 'tvPostedBy'", TextView.class);
    target.tvMembershipDate = Utils.findRequiredViewAsType(source, com.bralenia.adda.R.id.tv_adda_member_since, "field 'tvMembershipDate'", TextView.class);
    target.llDescription = Utils.findRequiredViewAsType(source, com.bralenia.adda.R.id.tv_desc_header, "field 'llDescription'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, com.bralenia.adda.R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.llBUtton = Utils.findRequiredViewAsType(source, com.bralenia.adda.R.id.llButton, "field 'llBUtton'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ClassifiedItemDetailActivity target = this.target;
    // Clearing target before the fields means a repeated unbind fails here instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, so the activity no longer holds these views.
    target.tvTitle = null;
    target.tvDesc = null;
    target.tvPrice = null;
    target.tvPostedName = null;
    target.tvNegotiable = null;
    target.tvPAppartmentName = null;
    target.tvPostedBy = null;
    target.tvMembershipDate = null;
    target.llDescription = null;
    target.mViewPager = null;
    target.llBUtton = null;
  }
}
