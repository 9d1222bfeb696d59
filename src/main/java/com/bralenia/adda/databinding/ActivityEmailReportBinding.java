package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.bralenia.adda.R;

public final class ActivityEmailReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText aptNameEt;

  @NonNull
  public final EditText descriptionEt;

  @NonNull
  public final EditText emailEt;

  @NonNull
  public final TextInputLayout emailTil;

  @NonNull
  public final TextInputLayout nameTil;

  private ActivityEmailReportBinding(@NonNull LinearLayout rootView,
      @NonNull EditText aptNameEt, @NonNull EditText descriptionEt, @NonNull EditText emailEt,
      @NonNull TextInputLayout emailTil, @NonNull TextInputLayout nameTil) {
    this.rootView = rootView;
    this.aptNameEt = aptNameEt;
    this.descriptionEt = descriptionEt;
    this.emailEt = emailEt;
    this.emailTil = emailTil;
    this.nameTil = nameTil;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_email_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailReportBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Every failed lookup breaks out of this block early. The code after the block runs only in
    // that case, because a full success returns from inside it.
    missingId: {
      id = R.id.apt_name_et;
      EditText aptNameEt = rootView.findViewById(id);
      if (aptNameEt == null) {
        break missingId;
      }

      id = R.id.description_et;
      EditText descriptionEt = rootView.findViewById(id);
      if (descriptionEt == null) {
        break missingId;
      }

      id = R.id.email_et;
      EditText emailEt = rootView.findViewById(id);
      if (emailEt == null) {
        break missingId;
      }

      id = R.id.email_til;
      TextInputLayout emailTil = rootView.findViewById(id);
      if (emailTil == null) {
        break missingId;
      }

      id = R.id.name_til;
      TextInputLayout nameTil = rootView.findViewById(id);
      if (nameTil == null) {
        break missingId;
      }

      // Views are looked up in field order, so when several are missing only the earliest in that
      // order is reported.
      return new ActivityEmailReportBinding((LinearLayout) rootView, aptNameEt, descriptionEt,
          emailEt, emailTil, nameTil);
    }
    // For example, if apt_name_et is found but description_et is not, id still holds
    // R.id.description_et and the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
