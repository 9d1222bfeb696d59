/*
 * Fills and clears the view fields of an InviteeHolder: the constructor looks up five views in the
 * row by id and assigns them, and unbind sets them back to null.
 */
package com.bralenia.adda.myadda.groups.adapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralenia.adda.R;

public class InviteResidentsAdapter$InviteeHolder_ViewBinding implements Unbinder {
  private InviteResidentsAdapter.InviteeHolder target;

  @UiThread
  public InviteResidentsAdapter$InviteeHolder_ViewBinding(InviteResidentsAdapter.InviteeHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted string names the field in that error.
    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tvMemberName, "field 'tvMemberName'", TextView.class);
    target.tvFlatNo = Utils.findRequiredViewAsType(source, R.id.tvFlatNo, "field 'tvFlatNo'", TextView.class);
    target.tvResidentStatus = Utils.findRequiredViewAsType(source, R.id.tvResidentStatus, "field 'tvResidentStatus'", TextView.class);
    target.rlInvitee = Utils.findRequiredViewAsType(source, R.id.rlInvitee, "field 'rlInvitee'", RelativeLayout.class);
    target.cbInvite = Utils.findRequiredViewAsType(source, R.id.cbInvite, "field 'cbInvite'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteResidentsAdapter.InviteeHolder target = this.target;
    // A second unbind call fails here because the first one cleared target; target is cleared
    // before the fields so this check fires once the first call has run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMemberName = null;
    target.tvFlatNo = null;
    target.tvResidentStatus = null;
    target.rlInvitee = null;
    target.cbInvite = null;
  }
}
