/*
 * Binds and releases the two views of VehicleAdapter.BannerVH. The constructor finds the help-desk
 * text and its frame layout inside the item view and stores them on the holder, and unbind clears
 * those same fields.
 */
package com.bralenia.adda.myUnit.vehicle.landing;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralenia.adda.R;

public class VehicleAdapter$BannerVH_ViewBinding implements Unbinder {
  private VehicleAdapter.BannerVH target;

  @UiThread
  public VehicleAdapter$BannerVH_ViewBinding(VehicleAdapter.BannerVH target, View source) {
    this.target = target;

    target.tvHelpDesk = Utils.findRequiredViewAsType(source, R.id.tv_helpdesk_banner, "field 'tvHelpDesk'", TextView.class);
    target.llHelpDeskBanner = Utils.findRequiredViewAsType(source, R.id.fl_helpdesk_banner, "field 'llHelpDeskBanner'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    VehicleAdapter.BannerVH target = this.target;
    // A second unbind finds target already null and throws, so unbind may run at most once for
    // each binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHelpDesk = null;
    target.llHelpDeskBanner = null;
  }
}
