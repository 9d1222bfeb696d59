/*
 * Holds typed references to the views of the fragment_expected_visitor_add_manually layout, so
 * callers can reach them without repeated lookups. Either inflate overload builds the view tree
 * and hands it to bind. bind finds each required child by id in a fixed order and stops at the
 * first one that is absent, throwing a NullPointerException that names that id. A returned object
 * has every reference fixed at construction, and getRoot gives the top-level LinearLayout that the
 * caller attaches or sets as content.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.bralenia.adda.R;

/**
 * Each public field matches one id in the layout. findViewById returns a generic type, so each
 * lookup is cast to the declared widget type when it is assigned; an id that belongs to a
 * different widget class fails there with a ClassCastException.
 */
public final class FragmentExpectedVisitorAddManuallyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind sets both from the root view itself rather
   * than from a lookup.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EditText etAdditionalNo;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etmVehicle1;

  @NonNull
  public final EditText etmVehicle2;

  @NonNull
  public final EditText etmVehicle3;

  @NonNull
  public final EditText etmVehicle4;

  @NonNull
  public final TextInputLayout tilAdditionalMember;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final Button tvAddManually;

  @NonNull
  public final TextView tvMobileInfo;

  @NonNull
  public final TextView tvVehicleHeader;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentExpectedVisitorAddManuallyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull EditText etAdditionalNo, @NonNull EditText etMobile,
      @NonNull EditText etName, @NonNull EditText etmVehicle1, @NonNull EditText etmVehicle2,
      @NonNull EditText etmVehicle3, @NonNull EditText etmVehicle4,
      @NonNull TextInputLayout tilAdditionalMember, @NonNull TextInputLayout tilName,
      @NonNull Button tvAddManually, @NonNull TextView tvMobileInfo,
      @NonNull TextView tvVehicleHeader) {
    this.rootView = rootView;
    this.container = container;
    this.etAdditionalNo = etAdditionalNo;
    this.etMobile = etMobile;
    this.etName = etName;
    this.etmVehicle1 = etmVehicle1;
    this.etmVehicle2 = etmVehicle2;
    this.etmVehicle3 = etmVehicle3;
    this.etmVehicle4 = etmVehicle4;
    this.tilAdditionalMember = tilAdditionalMember;
    this.tilName = tilName;
    this.tvAddManually = tvAddManually;
    this.tvMobileInfo = tvMobileInfo;
    this.tvVehicleHeader = tvVehicleHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExpectedVisitorAddManuallyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root's layout_ attributes get no parent to resolve
    // against, and the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpectedVisitorAddManuallyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params suited to it. Attaching is
    // always false here and is done by hand below, so when attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_expected_visitor_add_manually, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpectedVisitorAddManuallyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A labeled block. Each failed lookup breaks out of it and skips the constructor call. At that
    // point id still holds the constant searched last, which is the one that failed.
    missingId: {
      // No lookup is needed, because the container is the root. The cast throws ClassCastException
      // if the layout's root is not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.et_additional_no;
      EditText etAdditionalNo = rootView.findViewById(R.id.et_additional_no);
      if (etAdditionalNo == null) {
        break missingId;
      }

      // et_mobile, et_name and til_name use ids from com.bralenia.adda.embassy.R, while the rest
      // use this package's R. Each constant must match an id in the inflated layout, or its lookup
      // returns null.
      id = com.bralenia.adda.embassy.R.id.et_mobile;
      EditText etMobile = rootView.findViewById(com.bralenia.adda.embassy.R.id.et_mobile);
      if (etMobile == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.et_name;
      EditText etName = rootView.findViewById(com.bralenia.adda.embassy.R.id.et_name);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etm_vehicle1;
      EditText etmVehicle1 = rootView.findViewById(R.id.etm_vehicle1);
      if (etmVehicle1 == null) {
        break missingId;
      }

      id = R.id.etm_vehicle2;
      EditText etmVehicle2 = rootView.findViewById(R.id.etm_vehicle2);
      if (etmVehicle2 == null) {
        break missingId;
      }

      id = R.id.etm_vehicle3;
      EditText etmVehicle3 = rootView.findViewById(R.id.etm_vehicle3);
      if (etmVehicle3 == null) {
        break missingId;
      }

      id = R.id.etm_vehicle4;
      EditText etmVehicle4 = rootView.findViewById(R.id.etm_vehicle4);
      if (etmVehicle4 == null) {
        break missingId;
      }

      id = R.id.til_additional_member;
      TextInputLayout tilAdditionalMember = rootView.findViewById(R.id.til_additional_member);
      if (tilAdditionalMember == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.til_name;
      TextInputLayout tilName = rootView.findViewById(com.bralenia.adda.embassy.R.id.til_name);
      if (tilName == null) {
        break missingId;
      }

      id = R.id.tv_add_manually;
      Button tvAddManually = rootView.findViewById(R.id.tv_add_manually);
      if (tvAddManually == null) {
        break missingId;
      }

      id = R.id.tvMobileInfo;
      TextView tvMobileInfo = rootView.findViewById(R.id.tvMobileInfo);
      if (tvMobileInfo == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_header;
      TextView tvVehicleHeader = rootView.findViewById(R.id.tv_vehicle_header);
      if (tvVehicleHeader == null) {
        break missingId;
      }

      // Reached only when all twelve lookups have succeeded.
      return new FragmentExpectedVisitorAddManuallyBinding((LinearLayout) rootView, container,
          etAdditionalNo, etMobile, etName, etmVehicle1, etmVehicle2, etmVehicle3, etmVehicle4,
          tilAdditionalMember, tilName, tvAddManually, tvMobileInfo, tvVehicleHeader);
    }
    // For example, if et_mobile is absent, the block was left with id set to that constant, and
    // getResourceName turns it into the readable name that ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
