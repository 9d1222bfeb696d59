/*
 * Wraps the views of the add_more_details_delivery layout as typed fields: a collapse label, a
 * company-match checkbox and company-name field, a note field, two images, three linear layouts,
 * two radio buttons and a preference label. Callers either inflate the layout through one of the
 * inflate overloads, which both end in bind, or pass an already inflated tree to bind directly.
 * bind looks up each of the twelve ids in a fixed order and builds the instance only when all are
 * found; otherwise it throws and no instance exists.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.bralenia.adda.R;

public final class AddMoreDetailsDeliveryBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts it to LinearLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addMoreTvCollapse;

  @NonNull
  public final CheckBox chkBoxCompanyMatch;

  @NonNull
  public final EditText etNote;

  @NonNull
  public final ImageView ivDeliveryPref;

  @NonNull
  public final ImageView ivExactMatchInfo;

  @NonNull
  public final LinearLayout llBtnDeliveryPreference;

  @NonNull
  public final LinearLayout llDeliveryPreference;

  @NonNull
  public final LinearLayout llExactMatch;

  @NonNull
  public final RadioButton rbDoorStep;

  @NonNull
  public final RadioButton rbLeaveAtGate;

  @NonNull
  public final TextInputLayout tilCompanyName;

  @NonNull
  public final TextView tvDeliveryPreference;

  /**
   * Private so that instances come only from bind, which has already checked that no argument is
   * null.
   */
  private AddMoreDetailsDeliveryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addMoreTvCollapse, @NonNull CheckBox chkBoxCompanyMatch,
      @NonNull EditText etNote, @NonNull ImageView ivDeliveryPref,
      @NonNull ImageView ivExactMatchInfo, @NonNull LinearLayout llBtnDeliveryPreference,
      @NonNull LinearLayout llDeliveryPreference, @NonNull LinearLayout llExactMatch,
      @NonNull RadioButton rbDoorStep, @NonNull RadioButton rbLeaveAtGate,
      @NonNull TextInputLayout tilCompanyName, @NonNull TextView tvDeliveryPreference) {
    this.rootView = rootView;
    this.addMoreTvCollapse = addMoreTvCollapse;
    this.chkBoxCompanyMatch = chkBoxCompanyMatch;
    this.etNote = etNote;
    this.ivDeliveryPref = ivDeliveryPref;
    this.ivExactMatchInfo = ivExactMatchInfo;
    this.llBtnDeliveryPreference = llBtnDeliveryPreference;
    this.llDeliveryPreference = llDeliveryPreference;
    this.llExactMatch = llExactMatch;
    this.rbDoorStep = rbDoorStep;
    this.rbLeaveAtGate = rbLeaveAtGate;
    this.tilCompanyName = tilCompanyName;
    this.tvDeliveryPreference = tvDeliveryPreference;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddMoreDetailsDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddMoreDetailsDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; when a parent is given, it is still used to
    // build layout parameters for the root.
    View root = inflater.inflate(R.layout.add_more_details_delivery, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built from root itself, so getRoot returns the inflated layout even after it
    // has been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the twelve ids. findViewById searches rootView and its
   * descendants, and the first id that is not found stops the search: if et_note is absent, the
   * two earlier lookups succeed, id is set to R.id.et_note, break leaves the block, and the
   * exception names et_note while the nine later ids are never looked up.
   */
  @NonNull
  public static AddMoreDetailsDeliveryBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.add_more_tv_collapse;
      TextView addMoreTvCollapse = rootView.findViewById(id);
      if (addMoreTvCollapse == null) {
        break missingId;
      }

      id = R.id.chk_box_company_match;
      CheckBox chkBoxCompanyMatch = rootView.findViewById(id);
      if (chkBoxCompanyMatch == null) {
        break missingId;
      }

      id = R.id.et_note;
      EditText etNote = rootView.findViewById(id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.iv_delivery_pref;
      ImageView ivDeliveryPref = rootView.findViewById(id);
      if (ivDeliveryPref == null) {
        break missingId;
      }

      id = R.id.iv_exact_match_info;
      ImageView ivExactMatchInfo = rootView.findViewById(id);
      if (ivExactMatchInfo == null) {
        break missingId;
      }

      id = R.id.ll_btn_delivery_preference;
      LinearLayout llBtnDeliveryPreference = rootView.findViewById(id);
      if (llBtnDeliveryPreference == null) {
        break missingId;
      }

      id = R.id.ll_delivery_preference;
      LinearLayout llDeliveryPreference = rootView.findViewById(id);
      if (llDeliveryPreference == null) {
        break missingId;
      }

      id = R.id.ll_exact_match;
      LinearLayout llExactMatch = rootView.findViewById(id);
      if (llExactMatch == null) {
        break missingId;
      }

      id = R.id.rb_door_step;
      RadioButton rbDoorStep = rootView.findViewById(id);
      if (rbDoorStep == null) {
        break missingId;
      }

      id = R.id.rb_leave_at_gate;
      RadioButton rbLeaveAtGate = rootView.findViewById(id);
      if (rbLeaveAtGate == null) {
        break missingId;
      }

      id = R.id.til_company_name;
      TextInputLayout tilCompanyName = rootView.findViewById(id);
      if (tilCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_delivery_preference;
      TextView tvDeliveryPreference = rootView.findViewById(id);
      if (tvDeliveryPreference == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new AddMoreDetailsDeliveryBinding((LinearLayout) rootView, addMoreTvCollapse,
          chkBoxCompanyMatch, etNote, ivDeliveryPref, ivExactMatchInfo, llBtnDeliveryPreference,
          llDeliveryPreference, llExactMatch, rbDoorStep, rbLeaveAtGate, tilCompanyName,
          tvDeliveryPreference);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
