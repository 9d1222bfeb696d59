/*
 * Binds EmailReportActivity's two TextInputLayouts and three EditTexts to their view ids and
 * releases them again. The one-argument constructor searches the activity's window decor view.
 * Each lookup throws if the id is missing or the view has another type. unbind nulls every bound
 * field and the stored target, so a second call throws IllegalStateException.
 */
package com.bralenia.adda.login;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.bralenia.adda.R;

public class EmailReportActivity_ViewBinding implements Unbinder {
  private EmailReportActivity target;

  public EmailReportActivity_ViewBinding(EmailReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EmailReportActivity_ViewBinding(EmailReportActivity target, View source) {
    this.target = target;

    target.emailTil = Utils.findRequiredViewAsType(source, R.id.email_til, "field 'emailTil'", TextInputLayout.class);
    target.nameTil = Utils.findRequiredViewAsType(source, R.id.name_til, "field 'nameTil'", TextInputLayout.class);
    target.emailET = Utils.findRequiredViewAsType(source, R.id.email_et, "field 'emailET'", EditText.class);
    target.apartmentNameET = Utils.findRequiredViewAsType(source, R.id.apt_name_et, "field 'apartmentNameET'", EditText.class);
    target.descriptionET = Utils.findRequiredViewAsType(source, R.id.description_et, "field 'descriptionET'", EditText.class);
  }

  @Override
  public void unbind() {
    EmailReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailTil = null;
    target.nameTil = null;
    target.emailET = null;
    target.apartmentNameET = null;
    target.descriptionET = null;
  }
}
