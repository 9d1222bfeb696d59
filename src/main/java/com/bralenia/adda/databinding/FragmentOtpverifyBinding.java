/*
 * Binds the six required views of the fragment_otpverify layout, including an OtpView from the
 * com.mukesh library, to typed fields. inflate builds the tree and passes the root to bind. bind
 * searches each id in turn and throws on the first absent one, naming it. A binding is constructed
 * only after every view is found.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mukesh.OtpView;
import com.bralenia.adda.R;

public final class FragmentOtpverifyBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnVerifyOTP;

  @NonNull
  public final TextView otpSentDesc;

  /**
   * Typed as com.mukesh.OtpView, so the view under otp_view must be that class or a subclass.
   */
  @NonNull
  public final OtpView otpView;

  @NonNull
  public final TextView tvGreat;

  @NonNull
  public final TextView tvOTPResponseMessage;

  @NonNull
  public final TextView tvResendOTP;

  /**
   * Private, and reached only from bind, so no field is ever null on an instance.
   */
  private FragmentOtpverifyBinding(@NonNull ScrollView rootView, @NonNull Button btnVerifyOTP,
      @NonNull TextView otpSentDesc, @NonNull OtpView otpView, @NonNull TextView tvGreat,
      @NonNull TextView tvOTPResponseMessage, @NonNull TextView tvResendOTP) {
    this.rootView = rootView;
    this.btnVerifyOTP = btnVerifyOTP;
    this.otpSentDesc = otpSentDesc;
    this.otpView = otpView;
    this.tvGreat = tvGreat;
    this.tvOTPResponseMessage = tvOTPResponseMessage;
    this.tvResendOTP = tvResendOTP;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtpverifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtpverifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is always this layout's root. Attaching to a
    // non-null parent is done just below when requested.
    View root = inflater.inflate(R.layout.fragment_otpverify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtpverifyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnVerifyOTP;
      Button btnVerifyOTP = rootView.findViewById(id);
      if (btnVerifyOTP == null) {
        break missingId;
      }

      id = R.id.otp_sent_desc;
      TextView otpSentDesc = rootView.findViewById(id);
      if (otpSentDesc == null) {
        break missingId;
      }

      id = R.id.otp_view;
      // The generic findViewById casts to OtpView on assignment; a view of another class under
      // this id throws ClassCastException.
      OtpView otpView = rootView.findViewById(id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.tv_great;
      TextView tvGreat = rootView.findViewById(id);
      if (tvGreat == null) {
        break missingId;
      }

      id = R.id.tvOTPResponseMessage;
      TextView tvOTPResponseMessage = rootView.findViewById(id);
      if (tvOTPResponseMessage == null) {
        break missingId;
      }

      id = R.id.tvResendOTP;
      TextView tvResendOTP = rootView.findViewById(id);
      if (tvResendOTP == null) {
        break missingId;
      }

      // The root must be a ScrollView, matching getRoot's return type.
      return new FragmentOtpverifyBinding((ScrollView) rootView, btnVerifyOTP, otpSentDesc,
          otpView, tvGreat, tvOTPResponseMessage, tvResendOTP);
    }
    // If tvOTPResponseMessage is missing, id holds R.id.tvOTPResponseMessage here, and tvResendOTP
    // is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
