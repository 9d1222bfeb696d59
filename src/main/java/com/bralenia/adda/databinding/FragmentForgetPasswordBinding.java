/*
 * Binds a ScrollView-rooted layout holding two EditText inputs, one ImageView, one Button and four
 * TextViews. inflate builds the view tree and passes its root to bind, and bind can also be called
 * on a root that is already inflated. bind checks each child in declaration order and throws a
 * NullPointerException naming the first ID it cannot find, so an instance exists only when all
 * eight children are present.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class FragmentForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText etEmailId;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivViewPassword;

  @NonNull
  public final TextView tvBackToLogin;

  @NonNull
  public final TextView tvEmailId;

  @NonNull
  public final TextView tvHeader;

  /**
   * The field is declared as a Button although it is named like the TextViews around it. The typed
   * assignment in bind fails with ClassCastException if the layout uses a widget that is not a
   * Button.
   */
  @NonNull
  public final Button tvLogin;

  @NonNull
  public final TextView tvSubHeader;

  private FragmentForgetPasswordBinding(@NonNull ScrollView rootView, @NonNull EditText etEmailId,
      @NonNull EditText etPassword, @NonNull ImageView ivViewPassword,
      @NonNull TextView tvBackToLogin, @NonNull TextView tvEmailId, @NonNull TextView tvHeader,
      @NonNull Button tvLogin, @NonNull TextView tvSubHeader) {
    this.rootView = rootView;
    this.etEmailId = etEmailId;
    this.etPassword = etPassword;
    this.ivViewPassword = ivViewPassword;
    this.tvBackToLogin = tvBackToLogin;
    this.tvEmailId = tvEmailId;
    this.tvHeader = tvHeader;
    this.tvLogin = tvLogin;
    this.tvSubHeader = tvSubHeader;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // This form passes no parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView below so that root stays the ScrollView itself, not the
    // parent. attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgetPasswordBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with id naming the missing view.
    int id;
    missingId: {
      // Four IDs here resolve through the embassy package's R class: et_email_id,
      // tv_back_to_login, tv_header and tv_sub_header. The remaining IDs use this module's R.
      id = com.bralenia.adda.embassy.R.id.et_email_id;
      EditText etEmailId = rootView.findViewById(id);
      if (etEmailId == null) {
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

      id = com.bralenia.adda.embassy.R.id.tv_back_to_login;
      TextView tvBackToLogin = rootView.findViewById(id);
      if (tvBackToLogin == null) {
        break missingId;
      }

      id = R.id.tv_email_id;
      TextView tvEmailId = rootView.findViewById(id);
      if (tvEmailId == null) {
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

      id = com.bralenia.adda.embassy.R.id.tv_sub_header;
      TextView tvSubHeader = rootView.findViewById(id);
      if (tvSubHeader == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView, or it throws ClassCastException.
      return new FragmentForgetPasswordBinding((ScrollView) rootView, etEmailId, etPassword,
          ivViewPassword, tvBackToLogin, tvEmailId, tvHeader, tvLogin, tvSubHeader);
    }
    // id holds the last ID assigned before the break. For example, if tv_login is missing, the
    // message names tv_login and tv_sub_header is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
