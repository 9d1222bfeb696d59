/*
 * Binds the contact-editing dialog: a ConstraintLayout root holding an action Button, six
 * EditTexts for address, city, email, phone, state and zip, a LinearLayout wrapper for each of
 * those fields, an outer LinearLayout, two ImageViews and a header TextView. Both inflate
 * overloads inflate dialog_edit_contact and finish in bind. bind resolves all seventeen children
 * in a fixed order, one lookup at a time, and builds the binding only after every one is found.
 * Otherwise it throws, naming the resource of the first ID that came back null.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class DialogEditContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final EditText etEmailId;

  @NonNull
  public final EditText etPhoneNo;

  @NonNull
  public final EditText etState;

  @NonNull
  public final EditText etZip;

  /**
   * Declared as a LinearLayout, and bind casts the view with ID fl_contact to that type.
   */
  @NonNull
  public final LinearLayout flContact;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final LinearLayout llEmailId;

  @NonNull
  public final LinearLayout llPhoneNo;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final LinearLayout llZip;

  @NonNull
  public final TextView tvHeader;

  /**
   * The parameter order here must match the argument order in bind's constructor call. Several
   * parameters share a type, so swapping two of them would compile but wire the wrong views.
   */
  private DialogEditContactBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAction,
      @NonNull EditText etAddress, @NonNull EditText etCity, @NonNull EditText etEmailId,
      @NonNull EditText etPhoneNo, @NonNull EditText etState, @NonNull EditText etZip,
      @NonNull LinearLayout flContact, @NonNull ImageView ivCancel, @NonNull ImageView ivEdit,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llCity, @NonNull LinearLayout llEmailId,
      @NonNull LinearLayout llPhoneNo, @NonNull LinearLayout llState, @NonNull LinearLayout llZip,
      @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.etAddress = etAddress;
    this.etCity = etCity;
    this.etEmailId = etEmailId;
    this.etPhoneNo = etPhoneNo;
    this.etState = etState;
    this.etZip = etZip;
    this.flContact = flContact;
    this.ivCancel = ivCancel;
    this.ivEdit = ivEdit;
    this.llAddress = llAddress;
    this.llCity = llCity;
    this.llEmailId = llEmailId;
    this.llPhoneNo = llPhoneNo;
    this.llState = llState;
    this.llZip = llZip;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the parent's layout parameters. The root is added
    // to the parent only when attachToParent is true, and a true flag with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_edit_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditContactBinding bind(@NonNull View rootView) {
    // With seventeen lookups, the shared id variable lets every failure branch reach one error
    // path. Whichever assignment ran last before the break is the ID that gets reported.
    int id;
    missingId:
    {
      // This ID and those for et_email_id, iv_cancel and tv_header are read from the
      // com.bralenia.adda.embassy R class, while the others come from this package's R.
      id = com.bralenia.adda.embassy.R.id.btn_action;
      Button btnAction = (Button) rootView.findViewById(id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText etAddress = (EditText) rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_city;
      EditText etCity = (EditText) rootView.findViewById(id);
      if (etCity == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.et_email_id;
      EditText etEmailId = (EditText) rootView.findViewById(id);
      if (etEmailId == null) {
        break missingId;
      }

      id = R.id.et_phone_no;
      EditText etPhoneNo = (EditText) rootView.findViewById(id);
      if (etPhoneNo == null) {
        break missingId;
      }

      id = R.id.et_state;
      EditText etState = (EditText) rootView.findViewById(id);
      if (etState == null) {
        break missingId;
      }

      id = R.id.et_zip;
      EditText etZip = (EditText) rootView.findViewById(id);
      if (etZip == null) {
        break missingId;
      }

      // The view with ID fl_contact is cast to LinearLayout. A different widget type under that ID
      // throws ClassCastException.
      id = R.id.fl_contact;
      LinearLayout flContact = (LinearLayout) rootView.findViewById(id);
      if (flContact == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.iv_cancel;
      ImageView ivCancel = (ImageView) rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = (ImageView) rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = (LinearLayout) rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_city;
      LinearLayout llCity = (LinearLayout) rootView.findViewById(id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.ll_email_id;
      LinearLayout llEmailId = (LinearLayout) rootView.findViewById(id);
      if (llEmailId == null) {
        break missingId;
      }

      id = R.id.ll_phone_no;
      LinearLayout llPhoneNo = (LinearLayout) rootView.findViewById(id);
      if (llPhoneNo == null) {
        break missingId;
      }

      id = R.id.ll_state;
      LinearLayout llState = (LinearLayout) rootView.findViewById(id);
      if (llState == null) {
        break missingId;
      }

      id = R.id.ll_zip;
      LinearLayout llZip = (LinearLayout) rootView.findViewById(id);
      if (llZip == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_header;
      TextView tvHeader = (TextView) rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      // The arguments are in field-declaration order and must stay aligned with the constructor's
      // parameters. Reaching this line means all seventeen lookups returned non-null views.
      return new DialogEditContactBinding((ConstraintLayout) rootView, btnAction, etAddress, etCity,
          etEmailId, etPhoneNo, etState, etZip, flContact, ivCancel, ivEdit, llAddress, llCity,
          llEmailId, llPhoneNo, llState, llZip, tvHeader);
    }
    // For example, if every lookup before ll_zip succeeds and ll_zip fails, id holds R.id.ll_zip,
    // and the exception message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
