/*
 * Binds the activity_session_expire layout: a ConstraintLayout root holding a continue button, a
 * password-change area, and a radio group with two radio buttons. inflate creates the views and
 * calls bind. bind looks up the five views in order and throws a NullPointerException naming the
 * first one absent, so a caller gets either a fully populated binding or an exception.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ActivitySessionExpireBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final LinearLayout llPasswordChange;

  /**
   * The two radio buttons are kept as separate fields next to rgSessionChoice, so callers can
   * check or set each option directly.
   */
  @NonNull
  public final RadioButton rbLoggedIn;

  @NonNull
  public final RadioButton rbLogoutEverywhere;

  @NonNull
  public final RadioGroup rgSessionChoice;

  private ActivitySessionExpireBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnContinue, @NonNull LinearLayout llPasswordChange,
      @NonNull RadioButton rbLoggedIn, @NonNull RadioButton rbLogoutEverywhere,
      @NonNull RadioGroup rgSessionChoice) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.llPasswordChange = llPasswordChange;
    this.rbLoggedIn = rbLoggedIn;
    this.rbLogoutEverywhere = rbLogoutEverywhere;
    this.rgSessionChoice = rgSessionChoice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySessionExpireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySessionExpireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root; when attachToParent is true it is added
    // to parent, which then must not be null.
    View root = inflater.inflate(R.layout.activity_session_expire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySessionExpireBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // btn_continue is the first lookup, so a layout with several missing views reports
      // btn_continue if it is among them.
      id = com.bralenia.adda.embassy.R.id.btn_continue;
      Button btnContinue = rootView.findViewById(com.bralenia.adda.embassy.R.id.btn_continue);
      if (btnContinue == null) {
        break missingId;
      }

      // Ids here come from two R classes, com.bralenia.adda.R and the embassy R. Each id
      // must still name a view inside this layout.
      id = R.id.ll_password_change;
      LinearLayout llPasswordChange = rootView.findViewById(R.id.ll_password_change);
      if (llPasswordChange == null) {
        break missingId;
      }

      id = R.id.rb_logged_in;
      RadioButton rbLoggedIn = rootView.findViewById(R.id.rb_logged_in);
      if (rbLoggedIn == null) {
        break missingId;
      }

      id = R.id.rb_logout_everywhere;
      RadioButton rbLogoutEverywhere = rootView.findViewById(R.id.rb_logout_everywhere);
      if (rbLogoutEverywhere == null) {
        break missingId;
      }

      // The group is looked up after its two buttons, so a missing group is reported only when
      // both buttons were found.
      id = com.bralenia.adda.embassy.R.id.rg_session_choice;
      RadioGroup rgSessionChoice = rootView.findViewById(com.bralenia.adda.embassy.R.id.rg_session_choice);
      if (rgSessionChoice == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five lookups succeed; a different root
      // type throws a ClassCastException instead.
      return new ActivitySessionExpireBinding((ConstraintLayout) rootView, btnContinue,
          llPasswordChange, rbLoggedIn, rbLogoutEverywhere, rgSessionChoice);
    }
    // id names the lookup that returned null, and getResourceName renders it as package:type/name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
