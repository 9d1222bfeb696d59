/*
 * Connects the home-service layout to AddExpectedHomeServiceFragment with Butterknife: the
 * constructor finds and casts each required view, fills the fragment's fields and attaches
 * listeners that call its @OnClick and @OnItemSelected methods. Views with listeners are also kept
 * here so unbind can detach them after clearing the fragment's fields. This class sits in the same
 * package as the fragment, which is what lets it reach the fragment's package-private fields and
 * methods such as submitDetails and openCabDialog.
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

public class AddExpectedHomeServiceFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a second unbind finds it null and throws.
   */
  private AddExpectedHomeServiceFragment target;

  private View tvDateView;

  private View addMoreDetailTvView;

  private View addMoreTvCollapseView;

  private View expVisSubmitView;

  private View etNoteView;

  private View spFlatOptionsView;

  /**
   * iv_today has no field on the fragment, so this is the only reference unbind can use to remove
   * its listener.
   */
  private View ivTodayView;

  public AddExpectedHomeServiceFragment_ViewBinding(
      final AddExpectedHomeServiceFragment target, View source) {
    this.target = target;

    View view;
    // Throws if source lacks tv_date or it is not a TextView; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'showDatePicker'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    tvDateView = view;
    // The debounced listener filters out rapid repeat taps, so a quick double tap opens one
    // calendar dialog, not two.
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
    // A tap on the note field reaches openCabDialog even when it is editable; that method itself
    // decides whether to open the company picker.
    view = Utils.findRequiredView(source, R.id.et_note, "field 'etNotes' and method 'openCabDialog'");
    target.etNotes = Utils.castView(view, R.id.et_note, "field 'etNotes'", EditText.class);
    etNoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openCabDialog();
      }
    });
    // The spinner's id comes from a separate R class but must still be found in this same source
    // view.
    view = Utils.findRequiredView(source, com.bralenia.adda.embassy.R.id.sp_flat_options, "field 'spFlatOptions' and method 'onFlatSelected'");
    target.spFlatOptions = Utils.castView(view, com.bralenia.adda.embassy.R.id.sp_flat_options, "field 'spFlatOptions'", Spinner.class);
    spFlatOptionsView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        // The row position goes to onFlatSelected, which uses it as an index into the fragment's
        // allFlats list.
        target.onFlatSelected(p2);
      }

      // Left empty: clearing the selection keeps the fragment's last flatId.
      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    // Both the date text and the today icon call showDatePicker, so either one opens the calendar.
    view = Utils.findRequiredView(source, R.id.iv_today, "method 'showDatePicker'");
    ivTodayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDatePicker();
      }
    });
  }

  @Override
  public void unbind() {
    AddExpectedHomeServiceFragment target = this.target;
    // this.target is nulled right after this check, so only the first unbind passes and any later
    // call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvAddMoreDetails = null;
    target.llAddMoreDetails = null;
    target.tvAddMoreDetailsCollapse = null;
    target.expVisSubmit = null;
    target.etNotes = null;
    target.spFlatOptions = null;

    // Listeners are detached through the binder's own view references because the fragment's
    // fields were nulled just above.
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
    ivTodayView.setOnClickListener(null);
    ivTodayView = null;
  }
}
