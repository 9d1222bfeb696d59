/*
 * Connects a fragment's layout to its fields and handlers. The constructor looks up each required
 * view in the source view and stores it in the target fragment. Where a handler is needed, it
 * attaches a listener that calls the fragment's method. Each view that got a listener is also kept
 * here, so that unbind can later remove the listeners and null every field. The constructor must
 * run before unbind, and unbind may run only once.
 */
package com.bralenia.adda.myUnit.visitor.create.categoryScreen;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralenia.adda.R;

public class AddExpectedCabFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private AddExpectedCabFragment target;

  /**
   * The view7f0a… fields hold the views that carry listeners, so unbind can detach each one; views
   * bound without a listener are not kept here.
   */
  private View view7f0a0902;

  private View view7f0a00a6;

  private View view7f0a00a9;

  private View view7f0a093d;

  private View view7f0a02c1;

  private View view7f0a06e8;

  private View view7f0a0461;

  public AddExpectedCabFragment_ViewBinding(final AddExpectedCabFragment target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the handler, for the error Utils raises when
    // the id is not found in source.
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'showDatePicker'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    view7f0a0902 = view;
    // The debouncing listener forwards a click to doClick while ignoring rapid repeats, so one tap
    // calls showDatePicker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDatePicker();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_more_detail_tv, "field 'tvAddMoreDetails' and method 'expandAddMoreDetailView'");
    target.tvAddMoreDetails = Utils.castView(view, R.id.add_more_detail_tv, "field 'tvAddMoreDetails'", TextView.class);
    view7f0a00a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.expandAddMoreDetailView();
      }
    });
    // Only assigned to a field, with no listener, so no view field keeps it and unbind only clears
    // the fragment field.
    target.llAddMoreDetails = Utils.findRequiredViewAsType(source, R.id.add_more_details_lay, "field 'llAddMoreDetails'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.add_more_tv_collapse, "field 'tvAddMoreDetailsCollapse' and method 'collapseAddMoreDetailView'");
    target.tvAddMoreDetailsCollapse = Utils.castView(view, R.id.add_more_tv_collapse, "field 'tvAddMoreDetailsCollapse'", TextView.class);
    view7f0a00a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.collapseAddMoreDetailView();
      }
    });
    target.etVehicleNo = Utils.findRequiredViewAsType(source, R.id.et_vehicle_no, "field 'etVehicleNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_exp_vis_submit, "field 'expVisSubmit' and method 'submitDetails'");
    target.expVisSubmit = Utils.castView(view, R.id.tv_exp_vis_submit, "field 'expVisSubmit'", Button.class);
    view7f0a093d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitDetails();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_note, "field 'etNotes' and method 'openCabDialog'");
    target.etNotes = Utils.castView(view, R.id.et_note, "field 'etNotes'", EditText.class);
    view7f0a02c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openCabDialog();
      }
    });
    // The spinner id comes from a different package's R class than the other views.
    view = Utils.findRequiredView(source, com.bralenia.adda.embassy.R.id.sp_flat_options, "field 'spFlatOptions' and method 'onFlatSelected'");
    target.spFlatOptions = Utils.castView(view, com.bralenia.adda.embassy.R.id.sp_flat_options, "field 'spFlatOptions'", Spinner.class);
    view7f0a06e8 = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onFlatSelected(p2);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    // Bound only for its click and never stored on the fragment, so tapping either this icon or
    // tv_date opens the same date picker.
    view = Utils.findRequiredView(source, R.id.iv_today, "method 'showDatePicker'");
    view7f0a0461 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDatePicker();
      }
    });
  }

  @Override
  public void unbind() {
    AddExpectedCabFragment target = this.target;
    // A second unbind throws here; the local copy lets the fields be cleared after this.target is
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvAddMoreDetails = null;
    target.llAddMoreDetails = null;
    target.tvAddMoreDetailsCollapse = null;
    target.etVehicleNo = null;
    target.expVisSubmit = null;
    target.etNotes = null;
    target.spFlatOptions = null;

    // Removing the listeners stops these views from holding closures that reference the old
    // fragment after unbinding.
    view7f0a0902.setOnClickListener(null);
    view7f0a0902 = null;
    view7f0a00a6.setOnClickListener(null);
    view7f0a00a6 = null;
    view7f0a00a9.setOnClickListener(null);
    view7f0a00a9 = null;
    view7f0a093d.setOnClickListener(null);
    view7f0a093d = null;
    view7f0a02c1.setOnClickListener(null);
    view7f0a02c1 = null;
    ((AdapterView<?>) view7f0a06e8).setOnItemSelectedListener(null);
    view7f0a06e8 = null;
    view7f0a0461.setOnClickListener(null);
    view7f0a0461 = null;
  }
}
