/*
 * Binds the service_edit_details layout to an object with typed references to its LinearLayout
 * root, one TextView, three EditText fields and three TextInputLayout views. Both inflate methods
 * end in bind. bind either returns a binding with every field non-null or throws, naming the first
 * id it could not find.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.bralenia.adda.R;

public final class ServiceEditDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnUpdate;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextInputLayout til1;

  @NonNull
  public final TextInputLayout til2;

  @NonNull
  public final TextInputLayout til3;

  /**
   * Private, so only bind creates instances, and only after it has checked each view.
   */
  private ServiceEditDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView btnUpdate,
      @NonNull EditText etEmail, @NonNull EditText etMobile, @NonNull EditText etName,
      @NonNull TextInputLayout til1, @NonNull TextInputLayout til2, @NonNull TextInputLayout til3) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.etEmail = etEmail;
    this.etMobile = etMobile;
    this.etName = etName;
    this.til1 = til1;
    this.til2 = til2;
    this.til3 = til3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceEditDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceEditDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build LayoutParams for the root; attachToRoot
    // stays false so root is the inflated view. attachToParent true needs a non-null parent for
    // the addView call below.
    View root = inflater.inflate(R.layout.service_edit_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceEditDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so if btn_update and til3 are both absent, the exception names
      // btn_update.
      id = R.id.btn_update;
      TextView btnUpdate = rootView.findViewById(id);
      if (btnUpdate == null) {
        break missingId;
      }

      // The three EditText ids come from the com.bralenia.adda.embassy R class rather than
      // the app's R, so the layout must use those ids; under any other id the lookup returns null
      // and stops the binding.
      id = com.bralenia.adda.embassy.R.id.et_email;
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.et_mobile;
      EditText etMobile = rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      // Each TextInputLayout is matched only by its own id; bind does not check which EditText it
      // contains.
      id = R.id.til1;
      TextInputLayout til1 = rootView.findViewById(id);
      if (til1 == null) {
        break missingId;
      }

      id = R.id.til2;
      TextInputLayout til2 = rootView.findViewById(id);
      if (til2 == null) {
        break missingId;
      }

      id = R.id.til3;
      TextInputLayout til3 = rootView.findViewById(id);
      if (til3 == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all seven lookups, so a root of another type fails with
      // ClassCastException, not the missing-view message.
      return new ServiceEditDetailsBinding((LinearLayout) rootView, btnUpdate, etEmail, etMobile,
          etName, til1, til2, til3);
    }
    // id still holds the value set just before the failing break, and getResourceName expands it
    // into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
