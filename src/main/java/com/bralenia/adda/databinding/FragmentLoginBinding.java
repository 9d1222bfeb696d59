/*
 * Holds typed references to the views of the fragment_login layout, whose root is a ScrollView.
 * inflate builds the layout and passes the root to bind, which looks up fifteen views one after
 * another by id and fails on the first that is absent. Only when all are found does it call the
 * private constructor, so the public final fields are never left unset. Ids are drawn from both
 * the app's R class and the embassy package's R class, mixed within the same lookup sequence.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.CustomWidgets.MobileNumberEditText;
import com.bralenia.adda.R;

@SuppressWarnings("java:S1192")
public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnCreateAccount;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final EditText etEmailId;

  /**
   * A MobileNumberEditText from the app's CustomWidgets package, found through an id in the
   * embassy R class.
   */
  @NonNull
  public final MobileNumberEditText etMobile;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivViewPassword;

  @NonNull
  public final TextView tvEmailId;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvHeader;

  /**
   * Despite its tv prefix this field is a Button, found by the tv_login id.
   */
  @NonNull
  public final Button tvLogin;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvSwitchEmailMobile;

  @NonNull
  public final TextView tvTerms;

  /**
   * A CheckBox, not a TextView, found by the tv_terms_and_conditions id.
   */
  @NonNull
  public final CheckBox tvTermsAndConditions;

  /**
   * Private, so the only way to obtain an instance is through bind, which passes every view
   * already checked non-null.
   */
  private FragmentLoginBinding(@NonNull ScrollView rootView, @NonNull Button btnCreateAccount,
      @NonNull ConstraintLayout clContainer, @NonNull EditText etEmailId,
      @NonNull MobileNumberEditText etMobile, @NonNull EditText etPassword,
      @NonNull ImageView ivViewPassword, @NonNull TextView tvEmailId,
      @NonNull TextView tvForgetPassword, @NonNull TextView tvHeader, @NonNull Button tvLogin,
      @NonNull TextView tvMobile, @NonNull TextView tvPassword,
      @NonNull TextView tvSwitchEmailMobile, @NonNull TextView tvTerms,
      @NonNull CheckBox tvTermsAndConditions) {
    this.rootView = rootView;
    this.btnCreateAccount = btnCreateAccount;
    this.clContainer = clContainer;
    this.etEmailId = etEmailId;
    this.etMobile = etMobile;
    this.etPassword = etPassword;
    this.ivViewPassword = ivViewPassword;
    this.tvEmailId = tvEmailId;
    this.tvForgetPassword = tvForgetPassword;
    this.tvHeader = tvHeader;
    this.tvLogin = tvLogin;
    this.tvMobile = tvMobile;
    this.tvPassword = tvPassword;
    this.tvSwitchEmailMobile = tvSwitchEmailMobile;
    this.tvTerms = tvTerms;
    this.tvTermsAndConditions = tvTermsAndConditions;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view tree with no parent, so the root gets no parent layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent, if given, only supplies layout params, and
    // attaching is done by addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after a break it identifies the first view that was
    // not found.
    int id;
    missingId: {
      id = R.id.btn_create_account;
      Button btnCreateAccount = rootView.findViewById(id);
      if (btnCreateAccount == null) {
        break missingId;
      }

      id = R.id.clContainer;
      ConstraintLayout clContainer = rootView.findViewById(id);
      if (clContainer == null) {
        break missingId;
      }

      // Each id must exist in the R class named on its own line; this lookup and et_mobile use the
      // embassy R class, while the surrounding lookups use the app's R class.
      id = com.bralenia.adda.embassy.R.id.et_email_id;
      EditText etEmailId = rootView.findViewById(id);
      if (etEmailId == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.et_mobile;
      MobileNumberEditText etMobile = rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.iv_view_password;
      ImageView ivViewPassword = rootView.findViewById(id);
      if (ivViewPassword == null) {
        break missingId;
      }

      id = R.id.tv_email_id;
      TextView tvEmailId = rootView.findViewById(id);
      if (tvEmailId == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = rootView.findViewById(id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_header;
      TextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_login;
      Button tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_mobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_password;
      TextView tvPassword = rootView.findViewById(id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tv_switch_email_mobile;
      TextView tvSwitchEmailMobile = rootView.findViewById(id);
      if (tvSwitchEmailMobile == null) {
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

      // All fifteen views found. Arguments must follow the constructor's parameter order, since
      // several neighbouring parameters share the TextView type and a swap would still compile.
      // The cast needs rootView to be a ScrollView.
      return new FragmentLoginBinding((ScrollView) rootView, btnCreateAccount, clContainer,
          etEmailId, etMobile, etPassword, ivViewPassword, tvEmailId, tvForgetPassword, tvHeader,
          tvLogin, tvMobile, tvPassword, tvSwitchEmailMobile, tvTerms, tvTermsAndConditions);
    }
    // For example, if only tv_terms is absent, every earlier lookup passes, the break leaves id at
    // tv_terms, and the message names it; tv_terms_and_conditions is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
