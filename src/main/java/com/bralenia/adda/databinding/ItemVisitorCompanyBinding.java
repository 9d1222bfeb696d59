/*
 * Holds direct references to the three child views of the item_visitor_company layout, a plain
 * View, a RoundedImageView and a CheckedTextView, under a ConstraintLayout root. Both inflate
 * overloads end in bind, which looks each view up once so callers can use the fields without
 * repeated findViewById calls. A layout lacking any of the three fails at bind time, not on first
 * use.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.CustomWidgets.roundedimageview.RoundedImageView;
import com.bralenia.adda.R;

public final class ItemVisitorCompanyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View horLine;

  @NonNull
  public final RoundedImageView ivCompanyImage;

  @NonNull
  public final CheckedTextView tvCompanyName;

  private ItemVisitorCompanyBinding(@NonNull ConstraintLayout rootView, @NonNull View horLine,
      @NonNull RoundedImageView ivCompanyImage, @NonNull CheckedTextView tvCompanyName) {
    this.rootView = rootView;
    this.horLine = horLine;
    this.ivCompanyImage = ivCompanyImage;
    this.tvCompanyName = tvCompanyName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisitorCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisitorCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it; attaching is a
    // separate step below, so attachToParent true with a null parent throws a NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.item_visitor_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitorCompanyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and the first null breaks out with its ID, so if hor_line and
    // tv_company_name are both absent only hor_line is reported.
    missingId: {
      View horLine = rootView.findViewById(R.id.hor_line);
      if (horLine == null) {
        id = R.id.hor_line;
        break missingId;
      }

      RoundedImageView ivCompanyImage = rootView.findViewById(R.id.iv_company_image);
      if (ivCompanyImage == null) {
        id = R.id.iv_company_image;
        break missingId;
      }

      CheckedTextView tvCompanyName = rootView.findViewById(R.id.tv_company_name);
      if (tvCompanyName == null) {
        id = R.id.tv_company_name;
        break missingId;
      }

      return new ItemVisitorCompanyBinding((ConstraintLayout) rootView, horLine, ivCompanyImage,
          tvCompanyName);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name so the exception
    // names the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
