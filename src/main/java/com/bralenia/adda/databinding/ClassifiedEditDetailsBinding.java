/*
 * Binds the classified_edit_details layout: inflates it or accepts an existing root, then collects
 * ten views into final fields that callers use to fill and read the edit form. bind checks nine
 * child IDs in a fixed order and stops at the first one that is absent. The last field is not
 * looked up at all but is the root itself. IDs are drawn from two different R classes, so the
 * layout must carry the exact int values of both.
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
import com.bralenia.adda.CustomWidgets.MobileNumberEditText;
import com.bralenia.adda.R;

/**
 * A view binding class for the classified_edit_details.xml layout file.
 */
public final class ClassifiedEditDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnUpdate;

  @NonNull
  public final MobileNumberEditText etMobile;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final TextInputLayout til1;

  @NonNull
  public final TextView tvEditMobile;

  @NonNull
  public final TextView tvEditTitle;

  @NonNull
  public final TextView tvIsdCodeNote;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final ConstraintLayout viewEditItem1;

  private ClassifiedEditDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnUpdate, @NonNull MobileNumberEditText etMobile, @NonNull EditText etName,
      @NonNull ImageView ivProfile, @NonNull TextInputLayout til1,
      @NonNull TextView tvEditMobile, @NonNull TextView tvEditTitle, @NonNull TextView tvIsdCodeNote,
      @NonNull TextView tvMobile, @NonNull ConstraintLayout viewEditItem1) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.etMobile = etMobile;
    this.etName = etName;
    this.ivProfile = ivProfile;
    this.til1 = til1;
    this.tvEditMobile = tvEditMobile;
    this.tvEditTitle = tvEditTitle;
    this.tvIsdCodeNote = tvIsdCodeNote;
    this.tvMobile = tvMobile;
    this.viewEditItem1 = viewEditItem1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassifiedEditDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassifiedEditDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation; it is added afterward only when asked, so
    // bind always gets the layout root. A true attachToParent with a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.classified_edit_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassifiedEditDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order fixes which ID the error reports. If both btn_update and tv_mobile are
      // missing, only btn_update is named, because the block exits on the first null.
      id = R.id.btn_update;
      TextView btnUpdate = rootView.findViewById(id);
      if (btnUpdate == null) {
        break missingId;
      }

      // This ID comes from com.bralenia.adda.embassy.R, not R. findViewById matches only the
      // int value, so the inflated layout must carry that same value.
      id = com.bralenia.adda.embassy.R.id.et_mobile;
      // findViewById casts to whatever type the variable declares, so a view with this ID that is
      // not a MobileNumberEditText throws ClassCastException at this assignment, not a
      // missing-view error.
      MobileNumberEditText etMobile = rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      // et_name and, further down, tv_mobile also take their IDs from com.bralenia.adda.embassy.R
      // rather than R.
      id = com.bralenia.adda.embassy.R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      ImageView ivProfile = rootView.findViewById(id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.til1;
      TextInputLayout til1 = rootView.findViewById(id);
      if (til1 == null) {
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

      id = R.id.tv_isd_code_note;
      TextView tvIsdCodeNote = rootView.findViewById(id);
      if (tvIsdCodeNote == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_mobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      // No lookup and no id update happen here, because the root always exists; the cast throws
      // ClassCastException if the root is not a ConstraintLayout. viewEditItem1 and rootView
      // therefore refer to the same object.
      ConstraintLayout viewEditItem1 = (ConstraintLayout) rootView;

      return new ClassifiedEditDetailsBinding((ConstraintLayout) rootView, btnUpdate, etMobile,
          etName, ivProfile, til1, tvEditMobile, tvEditTitle, tvIsdCodeNote, tvMobile,
          viewEditItem1);
    }
    // Reached only through a break, when id holds the first missing view. The resource name, such
    // as the entry for tv_edit_title, gives a readable message in place of a bare int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
