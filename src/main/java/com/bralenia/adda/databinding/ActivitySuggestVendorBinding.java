/*
 * Gives typed access to the activity_suggest_vendor form under a ConstraintLayout root. It holds
 * four EditText fields, four TextInputLayouts, a submit button, a card, a camera image, an image
 * list and two text views. inflate builds the layout and hands its root to bind, which looks up
 * all fourteen views in field order. bind stops at the first null and throws a
 * NullPointerException with that id's resource name; otherwise it returns a binding whose final
 * fields hold every view.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.bralenia.adda.R;

public final class ActivitySuggestVendorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as Button, so the view under btn_submit must be a Button or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CardView cvAction;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etServiceName;

  @NonNull
  public final EditText etVendorName;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final RecyclerView rvImages;

  /**
   * The TextInputLayout fields are views separate from the EditText fields above, and each has its
   * own id and its own lookup in bind.
   */
  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilPhone;

  @NonNull
  public final TextInputLayout tilServiceName;

  @NonNull
  public final TextInputLayout tilVendorName;

  @NonNull
  public final TextView tvAddContacts;

  @NonNull
  public final TextView tvLabelNote;

  /**
   * Private, so a binding exists only after bind has found all fourteen views; the parameters
   * follow the lookup order.
   */
  private ActivitySuggestVendorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull CardView cvAction, @NonNull EditText etEmail,
      @NonNull EditText etPhone, @NonNull EditText etServiceName, @NonNull EditText etVendorName,
      @NonNull ImageView ivCamera, @NonNull RecyclerView rvImages,
      @NonNull TextInputLayout tilEmail, @NonNull TextInputLayout tilPhone,
      @NonNull TextInputLayout tilServiceName, @NonNull TextInputLayout tilVendorName,
      @NonNull TextView tvAddContacts, @NonNull TextView tvLabelNote) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cvAction = cvAction;
    this.etEmail = etEmail;
    this.etPhone = etPhone;
    this.etServiceName = etServiceName;
    this.etVendorName = etVendorName;
    this.ivCamera = ivCamera;
    this.rvImages = rvImages;
    this.tilEmail = tilEmail;
    this.tilPhone = tilPhone;
    this.tilServiceName = tilServiceName;
    this.tilVendorName = tilVendorName;
    this.tvAddContacts = tvAddContacts;
    this.tvLabelNote = tvLabelNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuggestVendorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuggestVendorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false; attaching happens below via addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_suggest_vendor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuggestVendorBinding bind(@NonNull View rootView) {
    // id holds the first missing view's id when the block is left early.
    int id;
    missingId: {
      // Ids mix the embassy R class and this package's R class. All four EditText ids come from
      // embassy, while three of the four TextInputLayout ids come from this package.
      id = com.bralenia.adda.embassy.R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cv_action;
      CardView cvAction = rootView.findViewById(id);
      if (cvAction == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.et_email;
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.et_service_name;
      EditText etServiceName = rootView.findViewById(id);
      if (etServiceName == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.et_vendor_name;
      EditText etVendorName = rootView.findViewById(id);
      if (etVendorName == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.iv_camera;
      ImageView ivCamera = rootView.findViewById(id);
      if (ivCamera == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.rv_images;
      RecyclerView rvImages = rootView.findViewById(id);
      if (rvImages == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.til_email;
      TextInputLayout tilEmail = rootView.findViewById(id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.til_phone;
      TextInputLayout tilPhone = rootView.findViewById(id);
      if (tilPhone == null) {
        break missingId;
      }

      id = R.id.til_service_name;
      TextInputLayout tilServiceName = rootView.findViewById(id);
      if (tilServiceName == null) {
        break missingId;
      }

      id = R.id.til_vendor_name;
      TextInputLayout tilVendorName = rootView.findViewById(id);
      if (tilVendorName == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_add_contacts;
      TextView tvAddContacts = rootView.findViewById(id);
      if (tvAddContacts == null) {
        break missingId;
      }

      // This is the last lookup, so a missing tv_label_note is only reported when every earlier
      // view was found.
      id = R.id.tv_label_note;
      TextView tvLabelNote = rootView.findViewById(id);
      if (tvLabelNote == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups have passed; the cast requires a ConstraintLayout
      // root, or it throws ClassCastException.
      return new ActivitySuggestVendorBinding((ConstraintLayout) rootView, btnSubmit, cvAction,
          etEmail, etPhone, etServiceName, etVendorName, ivCamera, rvImages, tilEmail, tilPhone,
          tilServiceName, tilVendorName, tvAddContacts, tvLabelNote);
    }
    // For example, if et_phone is missing, btn_submit, cv_action and et_email pass and id holds
    // the embassy et_phone id. The remaining ten views are never looked up, and the message ends
    // with that resource's package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
