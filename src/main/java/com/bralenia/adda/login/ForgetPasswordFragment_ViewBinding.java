/*
 * Binds ForgetPasswordFragment's views from a given root view. It also wires clicks on
 * back-to-login, the action button and the password eye icon to backToLoginClick,
 * sendPasswordToEmail and showPassword. Each lookup throws if the id is missing or the view has
 * the wrong type. The three clickable views are kept in fields so that unbind can remove their
 * listeners. unbind nulls the bound fields, the listeners and the target, and a second call throws
 * IllegalStateException.
 */
package com.bralenia.adda.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralenia.adda.embassy.R;

public class ForgetPasswordFragment_ViewBinding implements Unbinder {
  private ForgetPasswordFragment target;

  /**
   * These are held only so unbind can detach the listeners. The fragment's own fields are nulled
   * first, so these remain the only handles on the views.
   */
  private View backToLoginViewRef;
  private View loginViewRef;
  private View showPasswordViewRef;

  public ForgetPasswordFragment_ViewBinding(final ForgetPasswordFragment target, View source) {
    this.target = target;

    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", TextView.class);
    target.tvSubHeader = Utils.findRequiredViewAsType(source, R.id.tv_sub_header, "field 'tvSubHeader'", TextView.class);
    target.tvEmailId = Utils.findRequiredViewAsType(source, com.bralenia.adda.R.id.tv_email_id, "field 'tvEmailId'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.tv_back_to_login, "field 'tvBackToLogin' and method 'backToLoginClick'");
    target.tvBackToLogin = Utils.castView(view, R.id.tv_back_to_login, "field 'tvBackToLogin'", TextView.class);
    backToLoginViewRef = view;
    // DebouncingOnClickListener ignores a second click that arrives before the main thread has
    // handled the first. This keeps a quick double tap from starting the same action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backToLoginClick();
      }
    });
    // The same local view variable is reused for each clickable view, and its value is copied into
    // the matching Ref field before it is reassigned.
    view = Utils.findRequiredView(source, com.bralenia.adda.R.id.tv_login, "field 'tvLogin' and method 'sendPasswordToEmail'");
    target.tvLogin = Utils.castView(view, com.bralenia.adda.R.id.tv_login, "field 'tvLogin'", TextView.class);
    loginViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendPasswordToEmail();
      }
    });
    target.etEmailId = Utils.findRequiredViewAsType(source, R.id.et_email_id, "field 'etEmailId'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, com.bralenia.adda.R.id.et_password, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, com.bralenia.adda.R.id.iv_view_password, "field 'ivViewPassword' and method 'showPassword'");
    target.ivViewPassword = Utils.castView(view, com.bralenia.adda.R.id.iv_view_password, "field 'ivViewPassword'", ImageView.class);
    showPasswordViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPassword();
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPasswordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeader = null;
    target.tvSubHeader = null;
    target.tvEmailId = null;
    target.tvBackToLogin = null;
    target.tvLogin = null;
    target.etEmailId = null;
    target.etPassword = null;
    target.ivViewPassword = null;

    // Removing the listeners drops their references to the fragment, so the views no longer call
    // into it after unbinding.
    backToLoginViewRef.setOnClickListener(null);
    backToLoginViewRef = null;
    loginViewRef.setOnClickListener(null);
    loginViewRef = null;
    showPasswordViewRef.setOnClickListener(null);
    showPasswordViewRef = null;
  }
}
