/*
 * Binds a layout whose root is a ScrollView to ten child views: two Buttons, a CountryCodePicker,
 * an EditText, two LinearLayouts and four TextViews. inflate creates the view tree and hands its
 * root to bind. bind resolves every child by id in declaration order and builds the immutable
 * binding only when all ten are found. A missing child stops the search at that point and raises a
 * NullPointerException naming its id, so the children after it are never looked up.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hbb20.CountryCodePicker;
import com.bralenia.adda.R;

public final class FragmentMobileVerifyBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnVerifiedNoAction;

  @NonNull
  public final Button btnVerifyPhone;

  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final EditText etEditMobileNumber;

  @NonNull
  public final LinearLayout newNumberLayout;

  @NonNull
  public final TextView tvEdit;

  /**
   * Typed as a LinearLayout, so this is a container and has no setText. bind casts whatever view
   * carries this id to that type.
   */
  @NonNull
  public final LinearLayout tvEditOTPMobile;

  @NonNull
  public final TextView tvOTPMobileNumber;

  @NonNull
  public final TextView tvOTPResponseMessage;

  @NonNull
  public final TextView tvmobileDesc;

  /**
   * The constructor is private, so instances come only from bind, and every field is set once to a
   * view that bind found.
   */
  private FragmentMobileVerifyBinding(@NonNull ScrollView rootView,
      @NonNull Button btnVerifiedNoAction, @NonNull Button btnVerifyPhone,
      @NonNull CountryCodePicker countryCodePicker, @NonNull EditText etEditMobileNumber,
      @NonNull LinearLayout newNumberLayout, @NonNull TextView tvEdit,
      @NonNull LinearLayout tvEditOTPMobile, @NonNull TextView tvOTPMobileNumber,
      @NonNull TextView tvOTPResponseMessage, @NonNull TextView tvmobileDesc) {
    this.rootView = rootView;
    this.btnVerifiedNoAction = btnVerifiedNoAction;
    this.btnVerifyPhone = btnVerifyPhone;
    this.countryCodePicker = countryCodePicker;
    this.etEditMobileNumber = etEditMobileNumber;
    this.newNumberLayout = newNumberLayout;
    this.tvEdit = tvEdit;
    this.tvEditOTPMobile = tvEditOTPMobile;
    this.tvOTPMobileNumber = tvOTPMobileNumber;
    this.tvOTPResponseMessage = tvOTPResponseMessage;
    this.tvmobileDesc = tvmobileDesc;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMobileVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMobileVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies the root's layout params here. When attachToParent is
    // true, parent must be non-null, or the addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_mobile_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMobileVerifyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each lookup, so after any break it still holds the id that failed. For
    // example, if etEditMobileNumber is absent, the two buttons and the picker resolve first and
    // the error names R.id.etEditMobileNumber.
    missingId: {
      id = R.id.btnVerifiedNoAction;
      Button btnVerifiedNoAction = rootView.findViewById(id);
      if (btnVerifiedNoAction == null) {
        break missingId;
      }

      id = R.id.btnVerifyPhone;
      Button btnVerifyPhone = rootView.findViewById(id);
      if (btnVerifyPhone == null) {
        break missingId;
      }

      // This id is read from the com.bralenia.adda.embassy R class rather than this
      // package's R, and the picker in the layout must carry it.
      id = com.bralenia.adda.embassy.R.id.country_code_picker;
      // findViewById searches the root and all of its descendants, so the picker may sit at any
      // depth below the ScrollView.
      CountryCodePicker countryCodePicker = rootView.findViewById(id);
      if (countryCodePicker == null) {
        break missingId;
      }

      id = R.id.etEditMobileNumber;
      EditText etEditMobileNumber = rootView.findViewById(id);
      if (etEditMobileNumber == null) {
        break missingId;
      }

      id = R.id.new_number_layout;
      LinearLayout newNumberLayout = rootView.findViewById(id);
      if (newNumberLayout == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvEditOTPMobile;
      // The generic findViewById result is cast to LinearLayout on assignment. A different widget
      // type under this id throws ClassCastException here, not a missing-id error.
      LinearLayout tvEditOTPMobile = rootView.findViewById(id);
      if (tvEditOTPMobile == null) {
        break missingId;
      }

      id = R.id.tvOTPMobileNumber;
      TextView tvOTPMobileNumber = rootView.findViewById(id);
      if (tvOTPMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvOTPResponseMessage;
      TextView tvOTPResponseMessage = rootView.findViewById(id);
      if (tvOTPResponseMessage == null) {
        break missingId;
      }

      id = R.id.tvmobileDesc;
      TextView tvmobileDesc = rootView.findViewById(id);
      if (tvmobileDesc == null) {
        break missingId;
      }

      // The root must itself be a ScrollView, or this cast throws ClassCastException after all ten
      // lookups have already succeeded.
      return new FragmentMobileVerifyBinding((ScrollView) rootView, btnVerifiedNoAction,
          btnVerifyPhone, countryCodePicker, etEditMobileNumber, newNumberLayout, tvEdit,
          tvEditOTPMobile, tvOTPMobileNumber, tvOTPResponseMessage, tvmobileDesc);
    }
    // The message carries the resource name of whichever id was left in id, whether that id came
    // from this package's R or the embassy R class.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
