/*
 * Wraps the expected_visitors_update layout in an object with typed fields. The layout is a
 * ConstraintLayout root holding an update control, three guest text inputs inside three
 * TextInputLayouts, a cancel image, a profile image and two titles. Both inflate overloads end in
 * bind. bind resolves eleven children in a fixed order and throws with the id of the first one it
 * cannot find.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.bralenia.adda.R;

public final class ExpectedVisitorsUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Although the field is named btnUpdate, it is typed as a TextView, and bind assigns it whatever
   * view has the btn_update id.
   */
  @NonNull
  public final TextView btnUpdate;

  @NonNull
  public final EditText etGuestMobile;

  @NonNull
  public final EditText etGuestName;

  @NonNull
  public final EditText etGuestVehicl;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final TextInputLayout til1;

  @NonNull
  public final TextInputLayout til2;

  @NonNull
  public final TextInputLayout til3;

  @NonNull
  public final TextView tvEditMobile;

  @NonNull
  public final TextView tvEditTitle;

  /**
   * This is the root ConstraintLayout itself, not a separate child.
   */
  @NonNull
  public final ConstraintLayout viewEditItem1;

  private ExpectedVisitorsUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnUpdate, @NonNull EditText etGuestMobile, @NonNull EditText etGuestName,
      @NonNull EditText etGuestVehicl, @NonNull ImageView ivCancel, @NonNull ImageView ivProfile,
      @NonNull TextInputLayout til1, @NonNull TextInputLayout til2, @NonNull TextInputLayout til3,
      @NonNull TextView tvEditMobile, @NonNull TextView tvEditTitle,
      @NonNull ConstraintLayout viewEditItem1) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.etGuestMobile = etGuestMobile;
    this.etGuestName = etGuestName;
    this.etGuestVehicl = etGuestVehicl;
    this.ivCancel = ivCancel;
    this.ivProfile = ivProfile;
    this.til1 = til1;
    this.til2 = til2;
    this.til3 = til3;
    this.tvEditMobile = tvEditMobile;
    this.tvEditTitle = tvEditTitle;
    this.viewEditItem1 = viewEditItem1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpectedVisitorsUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpectedVisitorsUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed over for layout params only, so the inflater returns the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.expected_visitors_update, parent, false);
    // parent must be non-null here, since addView is called on it whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpectedVisitorsUpdateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // The lookups run in declaration order, and a break at any of them leaves the block with id
    // set to that view's id.
    missingId: {
      id = R.id.btn_update;
      TextView btnUpdate = rootView.findViewById(id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.et_guest_mobile;
      EditText etGuestMobile = rootView.findViewById(id);
      if (etGuestMobile == null) {
        break missingId;
      }

      id = R.id.et_guest_name;
      EditText etGuestName = rootView.findViewById(id);
      if (etGuestName == null) {
        break missingId;
      }

      id = R.id.et_guest_vehicl;
      EditText etGuestVehicl = rootView.findViewById(id);
      if (etGuestVehicl == null) {
        break missingId;
      }

      // Only this id comes from the com.bralenia.adda.embassy R class; every other id here comes
      // from com.bralenia.adda.R. It must still match the id the inflated layout assigns to the
      // cancel image.
      id = com.bralenia.adda.embassy.R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      ImageView ivProfile = rootView.findViewById(id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.til1;
      // The found view must be a TextInputLayout from the Material library. A view of another type
      // throws ClassCastException.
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

      id = R.id.tv_edit_mobile;
      TextView tvEditMobile = rootView.findViewById(id);
      if (tvEditMobile == null) {
        break missingId;
      }

      id = R.id.tv_edit_title;
      TextView tvEditTitle = rootView.findViewById(id);
      if (tvEditTitle == null) {
        break missingId;
      }

      // No lookup is needed here, because the root is reused. The only requirement is that the
      // root is a ConstraintLayout.
      ConstraintLayout viewEditItem1 = (ConstraintLayout) rootView;

      return new ExpectedVisitorsUpdateBinding((ConstraintLayout) rootView, btnUpdate, etGuestMobile,
          etGuestName, etGuestVehicl, ivCancel, ivProfile, til1, til2, til3, tvEditMobile,
          tvEditTitle, viewEditItem1);
    }
    // For example, if til2 is missing, the lookups for btn_update through til1 succeed, id holds
    // R.id.til2, and that name appears in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
