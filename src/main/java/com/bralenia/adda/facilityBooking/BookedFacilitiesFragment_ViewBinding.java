/*
 * Connects a BookedFacilitiesFragment to five views in its inflated layout and later disconnects
 * it. The constructor finds each required view under the source view, checks its type and stores
 * it in the matching fragment field. unbind nulls the same five fields, so the fragment no longer
 * refers to views that have been torn down.
 */
package com.bralenia.adda.facilityBooking;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralenia.adda.CustomWidgets.ApartmentADDARecyclerView;
import com.bralenia.adda.CustomWidgets.EmptyStateView;
import com.bralenia.adda.R;

public class BookedFacilitiesFragment_ViewBinding implements Unbinder {
  private BookedFacilitiesFragment target;

  @UiThread
  public BookedFacilitiesFragment_ViewBinding(BookedFacilitiesFragment target, View source) {
    this.target = target;

    // Two ids come from the app R class and three from the embassy R class, matching the
    // fragment's own annotations.
    target.bookingsRv = Utils.findRequiredViewAsType(source, R.id.bookings_rv, "field 'bookingsRv'", ApartmentADDARecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, com.bralenia.adda.embassy.R.id.ll_empty_state, "field 'emptyView'", EmptyStateView.class);
    target.cvFilter = Utils.findRequiredViewAsType(source, R.id.cv_filter, "field 'cvFilter'", CardView.class);
    target.tvFilter = Utils.findRequiredViewAsType(source, com.bralenia.adda.embassy.R.id.tv_filter, "field 'tvFilter'", TextView.class);
    target.ivCancel = Utils.findRequiredViewAsType(source, com.bralenia.adda.embassy.R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookedFacilitiesFragment target = this.target;
    // The target is cleared before the fields, so a repeated call throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bookingsRv = null;
    target.emptyView = null;
    target.cvFilter = null;
    target.tvFilter = null;
    target.ivCancel = null;
  }
}
