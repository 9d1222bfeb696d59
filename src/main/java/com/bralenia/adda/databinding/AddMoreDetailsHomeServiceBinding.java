/*
 * Wraps the add_more_details_home_service layout and exposes its collapse label, note field and
 * company-name field as typed fields. Both inflate overloads end in bind, which looks up the three
 * ids in order. It either builds the binding or throws a NullPointerException naming the first
 * missing id.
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

public final class AddMoreDetailsHomeServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addMoreTvCollapse;

  @NonNull
  public final EditText etNote;

  @NonNull
  public final TextInputLayout tilCompanyName;

  private AddMoreDetailsHomeServiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addMoreTvCollapse, @NonNull EditText etNote,
      @NonNull TextInputLayout tilCompanyName) {
    this.rootView = rootView;
    this.addMoreTvCollapse = addMoreTvCollapse;
    this.etNote = etNote;
    this.tilCompanyName = tilCompanyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddMoreDetailsHomeServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddMoreDetailsHomeServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_more_details_home_service, parent, false);
    // With a true flag, parent must be non-null because addView is called on it directly; the
    // inflater itself never attaches, since it is passed false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order collapse label, note, company name; if only til_company_name is
   * missing, the first two succeed and the message names til_company_name.
   */
  @NonNull
  public static AddMoreDetailsHomeServiceBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.add_more_tv_collapse;
      TextView addMoreTvCollapse = rootView.findViewById(id);
      if (addMoreTvCollapse == null) {
        break missingId;
      }

      id = R.id.et_note;
      EditText etNote = rootView.findViewById(id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.til_company_name;
      TextInputLayout tilCompanyName = rootView.findViewById(id);
      if (tilCompanyName == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout, matching the type getRoot
      // returns.
      return new AddMoreDetailsHomeServiceBinding((LinearLayout) rootView, addMoreTvCollapse,
          etNote, tilCompanyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
