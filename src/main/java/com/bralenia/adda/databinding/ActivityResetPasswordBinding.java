/*
 * Binds the activity_reset_password layout, whose root is a ScrollView, giving typed access to its
 * six required children: a button, two EditTexts, two TextViews and a CheckBox. Either inflate
 * overload creates the tree and calls bind. bind looks up each child by id and builds the holder
 * only after all of them are found. The first id that is not found is reported through a
 * NullPointerException carrying its resource name.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ActivityResetPasswordBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button changePasswordBtn;

  @NonNull
  public final EditText confirmPassword;

  @NonNull
  public final EditText newPassword;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTerms;

  /**
   * Despite the tv prefix this is a CheckBox; bind casts the found view to that type, so a view of
   * another type with this id throws ClassCastException.
   */
  @NonNull
  public final CheckBox tvTermsAndConditions;

  private ActivityResetPasswordBinding(@NonNull ScrollView rootView,
      @NonNull Button changePasswordBtn, @NonNull EditText confirmPassword,
      @NonNull EditText newPassword, @NonNull TextView tvSkip, @NonNull TextView tvTerms,
      @NonNull CheckBox tvTermsAndConditions) {
    this.rootView = rootView;
    this.changePasswordBtn = changePasswordBtn;
    this.confirmPassword = confirmPassword;
    this.newPassword = newPassword;
    this.tvSkip = tvSkip;
    this.tvTerms = tvTerms;
    this.tvTermsAndConditions = tvTermsAndConditions;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, leaving the root without container
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Gives parent to the inflater only for LayoutParams and attaches via addView on request; a
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each id here comes from com.bralenia.adda.R; a break leaves id at the first failed lookup in
    // the order change_password_btn, confirm_password, new_password, tv_skip, tv_terms,
    // tv_terms_and_conditions.
    missingId: {
      id = R.id.change_password_btn;
      Button changePasswordBtn = rootView.findViewById(id);
      if (changePasswordBtn == null) {
        break missingId;
      }

      id = R.id.confirm_password;
      EditText confirmPassword = rootView.findViewById(id);
      if (confirmPassword == null) {
        break missingId;
      }

      id = R.id.new_password;
      EditText newPassword = rootView.findViewById(id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_terms;
      TextView tvTerms = rootView.findViewById(id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.tv_terms_and_conditions;
      CheckBox tvTermsAndConditions = rootView.findViewById(id);
      if (tvTermsAndConditions == null) {
        break missingId;
      }

      // The root is cast to ScrollView only after all six lookups succeed, so a missing child is
      // reported before a wrong root type.
      return new ActivityResetPasswordBinding((ScrollView) rootView, changePasswordBtn,
          confirmPassword, newPassword, tvSkip, tvTerms, tvTermsAndConditions);
    }
    // Maps the failing id to its resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
