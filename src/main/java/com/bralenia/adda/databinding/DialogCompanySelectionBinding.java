/*
 * Wraps an inflated dialog_company_selection layout: a LinearLayout root and nine required
 * children, among them a ConstraintLayout, an EditText, two plain Views, two ImageViews, a
 * RecyclerView and two TextViews. inflate builds the tree, attaches it to a parent only when
 * asked, and calls bind. bind resolves the children one at a time in the same order as the fields.
 * The first child that is absent stops the search and becomes the ID named in the thrown
 * NullPointerException.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class DialogCompanySelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clManualEdit;

  @NonNull
  public final EditText etAdd;

  /**
   * Typed as a plain View, so callers get only View methods on it without a cast; the same holds
   * for line.
   */
  @NonNull
  public final View etBottomLine;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvCompanyList;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvDetail;

  private DialogCompanySelectionBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clManualEdit, @NonNull EditText etAdd,
      @NonNull View etBottomLine, @NonNull ImageView ivAdd, @NonNull ImageView ivClose,
      @NonNull View line, @NonNull RecyclerView rvCompanyList, @NonNull TextView tvAdd,
      @NonNull TextView tvDetail) {
    this.rootView = rootView;
    this.clManualEdit = clManualEdit;
    this.etAdd = etAdd;
    this.etBottomLine = etBottomLine;
    this.ivAdd = ivAdd;
    this.ivClose = ivClose;
    this.line = line;
    this.rvCompanyList = rvCompanyList;
    this.tvAdd = tvAdd;
    this.tvDetail = tvDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCompanySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCompanySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, since attach is false here; addView below handles
    // attaching, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_company_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCompanySelectionBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching; with the first five views present and line
    // absent, the break leaves id at R.id.line and the message names it.
    missingId: {
      id = R.id.cl_manual_edit;
      ConstraintLayout clManualEdit = rootView.findViewById(id);
      if (clManualEdit == null) {
        break missingId;
      }

      id = R.id.et_add;
      EditText etAdd = rootView.findViewById(id);
      if (etAdd == null) {
        break missingId;
      }

      id = R.id.et_bottom_line;
      View etBottomLine = rootView.findViewById(id);
      if (etBottomLine == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      // iv_close is the only ID in this layout read from com.bralenia.adda.embassy.R.
      id = com.bralenia.adda.embassy.R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rv_company_list;
      RecyclerView rvCompanyList = rootView.findViewById(id);
      if (rvCompanyList == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the root cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new DialogCompanySelectionBinding((LinearLayout) rootView, clManualEdit, etAdd,
          etBottomLine, ivAdd, ivClose, line, rvCompanyList, tvAdd, tvDetail);
    }
    // getResourceName turns the integer left in id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
