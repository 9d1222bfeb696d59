/*
 * Wires a delivery form's layout to its AddExpectedDeliveryFragment with Butterknife: the
 * constructor looks up each required view in source, casts it to its widget type, stores it in the
 * target's field and attaches a listener that calls back into the target. Views that carry a
 * listener are also kept in fields of this binder, so unbind can detach those listeners after the
 * target's fields have been cleared. The constructor must run before unbind, and unbind may run
 * only once, because a second call finds target null and throws.
 */
package com.bralenia.adda.myUnit.visitor.create.categoryScreen;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralenia.adda.R;

public class AddExpectedDeliveryFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here is what marks the bindings as already
   * cleared.
   */
  private AddExpectedDeliveryFragment target;

  /**
   * Every listener-bearing view is held here as well as in the target, because unbind nulls the
   * target's fields first and then needs these references to remove the listeners.
   */
  private View tvDateView;

  private View addMoreDetailTvView;

  private View addMoreTvCollapseView;

  private View expVisSubmitView;

  private View etNoteView;

  private View spFlatOptionsView;

  private View ivDeliveryPrefView;

  /**
   * iv_today and iv_exact_match_info have no field on the target, so these two binder fields are
   * the only references to them.
   */
  private View ivTodayView;

  private View ivExactMatchInfoView;

  public AddExpectedDeliveryFragment_ViewBinding(final AddExpectedDeliveryFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id, and the description string is
    // what appears in that error, naming both the field and the click method it serves.
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'showDatePicker'");
    // castView throws if the found view is not a TextView, so the layout's widget type must match
    // the field's declared type.
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    tvDateView = view;
    // DebouncingOnClickListener filters out rapid repeat taps, so one tap gives one showDatePicker
    // call instead of opening several pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDatePicker();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_more_detail_tv, "field 'tvAddMoreDetails' and method 'expandAddMoreDetailView'");
    target.tvAddMoreDetails = Utils.castView(view, R.id.add_more_detail_tv, "field 'tvAddMoreDetails'", TextView.class);
    addMoreDetailTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.expandAddMoreDetailView();
      }
    });
    // Views that only fill a field and take no listener use findRequiredViewAsType, which finds
    // and casts in one step; no binder field is kept since unbind has no listener to remove.
    target.llAddMoreDetails = Utils.findRequiredViewAsType(source, R.id.add_more_details_lay, "field 'llAddMoreDetails'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.add_more_tv_collapse, "field 'tvAddMoreDetailsCollapse' and method 'collapseAddMoreDetailView'");
    target.tvAddMoreDetailsCollapse = Utils.castView(view, R.id.add_more_tv_collapse, "field 'tvAddMoreDetailsCollapse'", TextView.class);
    addMoreTvCollapseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.collapseAddMoreDetailView();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exp_vis_submit, "field 'expVisSubmit' and method 'submitDetails'");
    target.expVisSubmit = Utils.castView(view, R.id.tv_exp_vis_submit, "field 'expVisSubmit'", Button.class);
    expVisSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitDetails();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_note, "field 'etNotes' and method 'openCabDialog'");
    target.etNotes = Utils.castView(view, R.id.et_note, "field 'etNotes'", EditText.class);
    etNoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openCabDialog();
      }
    });
    // The spinner's id comes from a different R class than the other views, yet it must still be
    // present in the same source layout or the lookup throws.
    view = Utils.findRequiredView(source, com.bralenia.adda.embassy.R.id.sp_flat_options, "field 'spFlatOptions' and method 'onFlatSelected'");
    target.spFlatOptions = Utils.castView(view, com.bralenia.adda.embassy.R.id.sp_flat_options, "field 'spFlatOptions'", Spinner.class);
    spFlatOptionsView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onFlatSelected(p2);
      }

      // Left empty, so when the spinner reports no selection the target keeps whatever its last
      // onFlatSelected call set.
      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    target.chkBoxCompanyMatch = Utils.findRequiredViewAsType(source, R.id.chk_box_company_match, "field 'chkBoxCompanyMatch'", CheckBox.class);
    target.rbDoorStep = Utils.findRequiredViewAsType(source, R.id.rb_door_step, "field 'rbDoorStep'", RadioButton.class);
    target.rbLeaveAtGate = Utils.findRequiredViewAsType(source, R.id.rb_leave_at_gate, "field 'rbLeaveAtGate'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.iv_delivery_pref, "field 'ivDeliveryPref' and method 'showDeliveryPreferenceDialog'");
    target.ivDeliveryPref = Utils.castView(view, R.id.iv_delivery_pref, "field 'ivDeliveryPref'", ImageView.class);
    ivDeliveryPrefView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDeliveryPreferenceDialog();
      }
    });
    target.llExactMatch = Utils.findRequiredViewAsType(source, R.id.ll_exact_match, "field 'llExactMatch'", LinearLayout.class);
    target.llDeliveryPreference = Utils.findRequiredViewAsType(source, R.id.ll_delivery_preference, "field 'llDeliveryPreference'", LinearLayout.class);
    target.llBtnDeliveryPreference = Utils.findRequiredViewAsType(source, R.id.ll_btn_delivery_preference, "field 'llBtnDeliveryPreference'", LinearLayout.class);
    // iv_today is bound to a method only, and it calls the same showDatePicker as tv_date, so
    // tapping either the date text or the icon opens the picker.
    view = Utils.findRequiredView(source, R.id.iv_today, "method 'showDatePicker'");
    ivTodayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDatePicker();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_exact_match_info, "method 'showExactCompanyNameMatchDialog'");
    ivExactMatchInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showExactCompanyNameMatchDialog();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local first so this.target can be nulled at once while the fields
    // below are still cleared through the local reference.
    AddExpectedDeliveryFragment target = this.target;
    // Guards against a second unbind: after the first call this.target is null, so a repeat call
    // fails here rather than on a null view below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvAddMoreDetails = null;
    target.llAddMoreDetails = null;
    target.tvAddMoreDetailsCollapse = null;
    target.expVisSubmit = null;
    target.etNotes = null;
    target.spFlatOptions = null;
    target.chkBoxCompanyMatch = null;
    target.rbDoorStep = null;
    target.rbLeaveAtGate = null;
    target.ivDeliveryPref = null;
    target.llExactMatch = null;
    target.llDeliveryPreference = null;
    target.llBtnDeliveryPreference = null;

    // Listeners are removed through the binder's own view references, since the target fields
    // above have just been set to null.
    tvDateView.setOnClickListener(null);
    tvDateView = null;
    addMoreDetailTvView.setOnClickListener(null);
    addMoreDetailTvView = null;
    addMoreTvCollapseView.setOnClickListener(null);
    addMoreTvCollapseView = null;
    expVisSubmitView.setOnClickListener(null);
    expVisSubmitView = null;
    etNoteView.setOnClickListener(null);
    etNoteView = null;
    ((AdapterView<?>) spFlatOptionsView).setOnItemSelectedListener(null);
    spFlatOptionsView = null;
    ivDeliveryPrefView.setOnClickListener(null);
    ivDeliveryPrefView = null;
    ivTodayView.setOnClickListener(null);
    ivTodayView = null;
    ivExactMatchInfoView.setOnClickListener(null);
    ivExactMatchInfoView = null;
  }
}
