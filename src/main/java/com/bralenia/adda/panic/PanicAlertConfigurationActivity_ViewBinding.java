package com.bralenia.adda.panic;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralenia.adda.R;

/**
 * Binds the phone, neighbour and contact views of PanicAlertConfigurationActivity and wires the
 * edit icons and buttons to its click handlers.
 */
public class PanicAlertConfigurationActivity_ViewBinding implements Unbinder {
  private PanicAlertConfigurationActivity target;

  private View[] clickViews;

  public PanicAlertConfigurationActivity_ViewBinding(PanicAlertConfigurationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PanicAlertConfigurationActivity_ViewBinding(final PanicAlertConfigurationActivity target, View source) {
    this.target = target;

    target.btnEditPhone = Utils.findRequiredViewAsType(source, R.id.btnEditPhone, "field 'btnEditPhone'", ImageView.class);
    target.tvPhoneNumberNotVerified = Utils.findRequiredViewAsType(source, R.id.tv_phone_no_not_verified, "field 'tvPhoneNumberNotVerified'", TextView.class);
    target.viewVerified = Utils.findRequiredViewAsType(source, R.id.ll_verified, "field 'viewVerified'", ConstraintLayout.class);
    target.viewVerifyNOW = Utils.findRequiredViewAsType(source, R.id.ll_not_verified, "field 'viewVerifyNOW'", LinearLayout.class);
    target.tvNeighbour1 = Utils.findRequiredViewAsType(source, R.id.tv_neighour1, "field 'tvNeighbour1'", TextView.class);
    target.tvNeighbour2 = Utils.findRequiredViewAsType(source, R.id.tv_neighour2, "field 'tvNeighbour2'", TextView.class);
    target.ivEditContact1 = Utils.findRequiredViewAsType(source, R.id.iv_edit_contact1, "field 'ivEditContact1'", ImageView.class);
    target.ivEditContact2 = Utils.findRequiredViewAsType(source, R.id.iv_edit_contact2, "field 'ivEditContact2'", ImageView.class);
    target.tvContact1 = Utils.findRequiredViewAsType(source, R.id.tv_contact1, "field 'tvContact1'", TextView.class);
    target.tvContact2 = Utils.findRequiredViewAsType(source, R.id.tv_contact2, "field 'tvContact2'", TextView.class);
    target.ivEditNeighbour1 = Utils.findRequiredViewAsType(source, R.id.iv_edit_neighbour1, "field 'ivEditNeighbour1'", ImageView.class);
    target.ivEditNeighbour2 = Utils.findRequiredViewAsType(source, R.id.iv_edit_neighbour2, "field 'ivEditNeighbour2'", ImageView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_no, "field 'tvPhoneNumber'", TextView.class);

    clickViews = new View[] {
        Utils.findRequiredView(source, R.id.btnEditPhone, "method 'editButtonClick'"),
        Utils.findRequiredView(source, R.id.iv_edit_neighbour1, "method 'onEditNeighbour1Click'"),
        Utils.findRequiredView(source, R.id.iv_edit_neighbour2, "method 'onEditNeighbour2Click'"),
        Utils.findRequiredView(source, R.id.iv_edit_contact1, "method 'onEditContact1Click'"),
        Utils.findRequiredView(source, R.id.iv_edit_contact2, "method 'onEditContact2Click'"),
        Utils.findRequiredView(source, R.id.btnVerifynow, "method 'verifyMobile'"),
        Utils.findRequiredView(source, R.id.btnEditFlats, "method 'onEditFlatsClick'"),
        Utils.findRequiredView(source, R.id.btnEditContact, "method 'onEditContactsClick'")
    };
    for (View view : clickViews) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          int id = p0.getId();
          if (id == R.id.btnEditPhone) target.editButtonClick(p0);
          else if (id == R.id.iv_edit_neighbour1) target.onEditNeighbour1Click();
          else if (id == R.id.iv_edit_neighbour2) target.onEditNeighbour2Click();
          else if (id == R.id.iv_edit_contact1) target.onEditContact1Click();
          else if (id == R.id.iv_edit_contact2) target.onEditContact2Click();
          else if (id == R.id.btnVerifynow) target.verifyMobile(p0);
          else if (id == R.id.btnEditFlats) target.onEditFlatsClick();
          else target.onEditContactsClick();
        }
      });
    }
  }

  @Override
  public void unbind() {
    PanicAlertConfigurationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnEditPhone = null;
    target.tvPhoneNumberNotVerified = null;
    target.viewVerified = null;
    target.viewVerifyNOW = null;
    target.tvNeighbour1 = null;
    target.tvNeighbour2 = null;
    target.ivEditContact1 = null;
    target.ivEditContact2 = null;
    target.tvContact1 = null;
    target.tvContact2 = null;
    target.ivEditNeighbour1 = null;
    target.ivEditNeighbour2 = null;
    target.tvPhoneNumber = null;

    for (View view : clickViews) view.setOnClickListener(null);
    clickViews = null;
  }
}
