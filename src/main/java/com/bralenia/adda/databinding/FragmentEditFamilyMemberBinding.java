/*
 * Binds the family member edit form, a ScrollView-rooted layout with nineteen required views. They
 * include name, email and notes inputs with their TextInputLayout wrappers, a mobile field with a
 * country code picker and a contact-pick button, a radio group with owner and tenant radio
 * buttons, and start and end date fields with a rental date row. inflate creates the tree and
 * passes the root to bind, which resolves each id in a fixed order and throws on the first one
 * absent. Otherwise bind builds the binding in one constructor call. The fields only hold
 * references; reading or checking the input is left to whoever keeps the binding.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.bralenia.adda.R;

public final class FragmentEditFamilyMemberBinding implements ViewBinding {
  /**
   * bind casts the root to ScrollView. A ScrollView holds at most one direct child, so the other
   * views sit deeper and are reached through findViewById's search of descendants.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnPickContact1;

  /**
   * From the hbb20 library. Its id is the one lookup in this file read from
   * com.bralenia.adda.embassy.R; every other id comes from com.bralenia.adda.R.
   */
  @NonNull
  public final CountryCodePicker countryCodePicker;

  /**
   * TextInputEditText fields and their TextInputLayout wrappers are bound as separate fields. The
   * wrapper shows hint and error text, while the inner field holds the typed value.
   */
  @NonNull
  public final TextInputEditText etEmail;

  /**
   * A plain EditText rather than a TextInputEditText, unlike the name, email and notes inputs; no
   * TextInputLayout field wraps it here.
   */
  @NonNull
  public final EditText etEndDate;

  @NonNull
  public final TextInputEditText etFirstName;

  @NonNull
  public final TextInputEditText etLastName;

  @NonNull
  public final TextInputEditText etMemberNotes;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etStartDate;

  @NonNull
  public final LinearLayout llRentalDate;

  /**
   * The two radio buttons and rgUsertype are bound separately. A caller can read the checked
   * choice either through the group or through each button's own checked state.
   */
  @NonNull
  public final RadioButton rdOwner;

  @NonNull
  public final RadioButton rdTenant;

  @NonNull
  public final RadioGroup rgUsertype;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilFirstName;

  @NonNull
  public final TextInputLayout tilLastName;

  @NonNull
  public final TextInputLayout tilNotes;

  @NonNull
  public final TextView tvEditInfo;

  @NonNull
  public final TextView tvLabelRentalDuration;

  private FragmentEditFamilyMemberBinding(@NonNull ScrollView rootView,
      @NonNull Button btnPickContact1, @NonNull CountryCodePicker countryCodePicker,
      @NonNull TextInputEditText etEmail, @NonNull EditText etEndDate,
      @NonNull TextInputEditText etFirstName, @NonNull TextInputEditText etLastName,
      @NonNull TextInputEditText etMemberNotes, @NonNull EditText etMobile,
      @NonNull EditText etStartDate, @NonNull LinearLayout llRentalDate,
      @NonNull RadioButton rdOwner, @NonNull RadioButton rdTenant, @NonNull RadioGroup rgUsertype,
      @NonNull TextInputLayout tilEmail, @NonNull TextInputLayout tilFirstName,
      @NonNull TextInputLayout tilLastName, @NonNull TextInputLayout tilNotes,
      @NonNull TextView tvEditInfo, @NonNull TextView tvLabelRentalDuration) {
    this.rootView = rootView;
    this.btnPickContact1 = btnPickContact1;
    this.countryCodePicker = countryCodePicker;
    this.etEmail = etEmail;
    this.etEndDate = etEndDate;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etMemberNotes = etMemberNotes;
    this.etMobile = etMobile;
    this.etStartDate = etStartDate;
    this.llRentalDate = llRentalDate;
    this.rdOwner = rdOwner;
    this.rdTenant = rdTenant;
    this.rgUsertype = rgUsertype;
    this.tilEmail = tilEmail;
    this.tilFirstName = tilFirstName;
    this.tilLastName = tilLastName;
    this.tilNotes = tilNotes;
    this.tvEditInfo = tvEditInfo;
    this.tvLabelRentalDuration = tvLabelRentalDuration;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditFamilyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, which never reaches parent.addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, so the returned view is the layout root
    // that bind casts to ScrollView. Attaching, when asked for, happens on the next lines and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_edit_family_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditFamilyMemberBinding bind(@NonNull View rootView) {
    // Assigned before each findViewById, so a break leaves it at the id of the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.btnPickContact1;
      Button btnPickContact1 = rootView.findViewById(R.id.btnPickContact1);
      if (btnPickContact1 == null) {
        break missingId;
      }

      // A view under this id that is not a CountryCodePicker throws ClassCastException at this
      // assignment, before the null check runs.
      id = com.bralenia.adda.embassy.R.id.country_code_picker;
      CountryCodePicker countryCodePicker = rootView.findViewById(com.bralenia.adda.embassy.R.id.country_code_picker);
      if (countryCodePicker == null) {
        break missingId;
      }

      id = R.id.etEmail;
      TextInputEditText etEmail = rootView.findViewById(R.id.etEmail);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etEndDate;
      EditText etEndDate = rootView.findViewById(R.id.etEndDate);
      if (etEndDate == null) {
        break missingId;
      }

      id = R.id.etFirstName;
      TextInputEditText etFirstName = rootView.findViewById(R.id.etFirstName);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.etLastName;
      TextInputEditText etLastName = rootView.findViewById(R.id.etLastName);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.etMemberNotes;
      TextInputEditText etMemberNotes = rootView.findViewById(R.id.etMemberNotes);
      if (etMemberNotes == null) {
        break missingId;
      }

      id = R.id.etMobile;
      EditText etMobile = rootView.findViewById(R.id.etMobile);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.etStartDate;
      EditText etStartDate = rootView.findViewById(R.id.etStartDate);
      if (etStartDate == null) {
        break missingId;
      }

      // The resource keeps its mixed-case name ll_RentalDate in R.id, while the field takes the
      // camel-case form llRentalDate.
      id = R.id.ll_RentalDate;
      LinearLayout llRentalDate = rootView.findViewById(R.id.ll_RentalDate);
      if (llRentalDate == null) {
        break missingId;
      }

      id = R.id.rdOwner;
      RadioButton rdOwner = rootView.findViewById(R.id.rdOwner);
      if (rdOwner == null) {
        break missingId;
      }

      id = R.id.rdTenant;
      RadioButton rdTenant = rootView.findViewById(R.id.rdTenant);
      if (rdTenant == null) {
        break missingId;
      }

      id = R.id.rgUsertype;
      RadioGroup rgUsertype = rootView.findViewById(R.id.rgUsertype);
      if (rgUsertype == null) {
        break missingId;
      }

      id = R.id.tilEmail;
      TextInputLayout tilEmail = rootView.findViewById(R.id.tilEmail);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.tilFirstName;
      TextInputLayout tilFirstName = rootView.findViewById(R.id.tilFirstName);
      if (tilFirstName == null) {
        break missingId;
      }

      id = R.id.tilLastName;
      TextInputLayout tilLastName = rootView.findViewById(R.id.tilLastName);
      if (tilLastName == null) {
        break missingId;
      }

      id = R.id.tilNotes;
      TextInputLayout tilNotes = rootView.findViewById(R.id.tilNotes);
      if (tilNotes == null) {
        break missingId;
      }

      id = R.id.tv_edit_info;
      TextView tvEditInfo = rootView.findViewById(R.id.tv_edit_info);
      if (tvEditInfo == null) {
        break missingId;
      }

      id = R.id.tv_label_rental_duration;
      TextView tvLabelRentalDuration = rootView.findViewById(R.id.tv_label_rental_duration);
      if (tvLabelRentalDuration == null) {
        break missingId;
      }

      // Runs only when all nineteen lookups succeeded. The arguments follow the constructor's
      // order, and since many share a type, such as the four TextInputLayouts, a mismatch would
      // still compile.
      return new FragmentEditFamilyMemberBinding((ScrollView) rootView, btnPickContact1,
          countryCodePicker, etEmail, etEndDate, etFirstName, etLastName, etMemberNotes, etMobile,
          etStartDate, llRentalDate, rdOwner, rdTenant, rgUsertype, tilEmail, tilFirstName,
          tilLastName, tilNotes, tvEditInfo, tvLabelRentalDuration);
    }
    // Reached from any of the nineteen breaks. The message carries the full resource name of the
    // first missing view, and the method never returns a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
