/*
 * Wraps the create-vendor layout and exposes its ScrollView root plus the contact-pick button,
 * four text fields and three TextInputLayout wrappers as final fields. Callers either inflate the
 * layout through one of the two inflate methods or pass an existing view to bind. Both paths end
 * in bind, which looks up each child by id and builds the instance only when all eight are found.
 * The references never change afterwards, so a binding stays tied to the one view tree it was
 * built from.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.bralenia.adda.R;

public final class FragmentCreateVendorBinding implements ViewBinding {
  /**
   * Held privately and handed out by getRoot; bind casts the root to ScrollView, so the layout's
   * top view must be one.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnPickContact1;

  @NonNull
  public final EditText etServiceName;

  @NonNull
  public final EditText etVendorEmail;

  @NonNull
  public final EditText etVendorMobile;

  @NonNull
  public final EditText etVendorName;

  @NonNull
  public final TextInputLayout tilVendorname;

  @NonNull
  public final TextInputLayout tilphoneNumber;

  @NonNull
  public final TextInputLayout tilserviceName;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentCreateVendorBinding(@NonNull ScrollView rootView,
      @NonNull Button btnPickContact1, @NonNull EditText etServiceName,
      @NonNull EditText etVendorEmail, @NonNull EditText etVendorMobile,
      @NonNull EditText etVendorName, @NonNull TextInputLayout tilVendorname,
      @NonNull TextInputLayout tilphoneNumber, @NonNull TextInputLayout tilserviceName) {
    this.rootView = rootView;
    this.btnPickContact1 = btnPickContact1;
    this.etServiceName = etServiceName;
    this.etVendorEmail = etVendorEmail;
    this.etVendorMobile = etVendorMobile;
    this.etVendorName = etVendorName;
    this.tilVendorname = tilVendorname;
    this.tilphoneNumber = tilphoneNumber;
    this.tilserviceName = tilserviceName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateVendorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateVendorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned root is the layout's own top view
    // rather than the parent. A non-null parent still supplies matching layout params, and
    // attaching is done by addView below. With attachToParent true, parent must not be null, or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_create_vendor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateVendorBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.btnPickContact1;
      // findViewById searches the root and its descendants, and the assignment casts the result,
      // so a view of another class under this id throws ClassCastException rather than taking the
      // missing-id path.
      Button btnPickContact1 = rootView.findViewById(id);
      if (btnPickContact1 == null) {
        break missingId;
      }

      id = R.id.etServiceName;
      EditText etServiceName = rootView.findViewById(id);
      if (etServiceName == null) {
        break missingId;
      }

      id = R.id.etVendorEmail;
      EditText etVendorEmail = rootView.findViewById(id);
      if (etVendorEmail == null) {
        break missingId;
      }

      id = R.id.etVendorMobile;
      EditText etVendorMobile = rootView.findViewById(id);
      if (etVendorMobile == null) {
        break missingId;
      }

      id = R.id.etVendorName;
      EditText etVendorName = rootView.findViewById(id);
      if (etVendorName == null) {
        break missingId;
      }

      id = R.id.tilVendorname;
      TextInputLayout tilVendorname = rootView.findViewById(id);
      if (tilVendorname == null) {
        break missingId;
      }

      id = R.id.tilphoneNumber;
      TextInputLayout tilphoneNumber = rootView.findViewById(id);
      if (tilphoneNumber == null) {
        break missingId;
      }

      id = R.id.tilserviceName;
      TextInputLayout tilserviceName = rootView.findViewById(id);
      if (tilserviceName == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast still throws ClassCastException if
      // the root is not a ScrollView.
      return new FragmentCreateVendorBinding((ScrollView) rootView, btnPickContact1, etServiceName,
          etVendorEmail, etVendorMobile, etVendorName, tilVendorname, tilphoneNumber,
          tilserviceName);
    }
    // getResourceName returns the full name, e.g. package:id/etVendorEmail when the email field is
    // the first absent view, so the message names the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
