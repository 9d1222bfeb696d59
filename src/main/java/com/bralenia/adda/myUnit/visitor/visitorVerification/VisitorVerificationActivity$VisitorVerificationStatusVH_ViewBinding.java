/*
 * Finds the status view holder's icon, title, message and progress bar under a given root view and
 * assigns them to the holder's fields. `unbind` nulls the same four fields. Each lookup fails if
 * the id is missing or the view has the wrong type, and unbind may run only once per binding.
 */
package com.bralenia.adda.myUnit.visitor.visitorVerification;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralenia.adda.R;

public class VisitorVerificationActivity$VisitorVerificationStatusVH_ViewBinding implements Unbinder {
  private VisitorVerificationActivity.VisitorVerificationStatusVH target;

  @UiThread
  public VisitorVerificationActivity$VisitorVerificationStatusVH_ViewBinding(
      VisitorVerificationActivity.VisitorVerificationStatusVH target, View source) {
    this.target = target;

    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitorVerificationActivity.VisitorVerificationStatusVH target = this.target;
    // Clearing `this.target` before nulling the fields means a second `unbind` fails this check
    // and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStatus = null;
    target.tvTitle = null;
    target.tvMessage = null;
    target.progressBar = null;
  }
}
