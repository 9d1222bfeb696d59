package com.bralenia.adda.login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralenia.adda.embassy.R;

/**
 * Binds the title and message TextViews of AccountDeactivatedActivity from a view tree and clears
 * them again on unbind. One instance serves one bind and one unbind.
 */
public class AccountDeactivatedActivity_ViewBinding implements Unbinder {
  private AccountDeactivatedActivity target;

  public AccountDeactivatedActivity_ViewBinding(AccountDeactivatedActivity target) {
    // Searches the whole window, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AccountDeactivatedActivity_ViewBinding(AccountDeactivatedActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has another type; the quoted text
    // names the field in that error.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.messageTv = Utils.findRequiredViewAsType(source, R.id.message_tv, "field 'messageTv'", TextView.class);
  }

  @Override
  public void unbind() {
    AccountDeactivatedActivity target = this.target;
    // A second unbind fails loudly instead of passing in silence.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.messageTv = null;
  }
}
