/*
 * Wraps the inflated move_in_approved layout and keeps typed references to its login button,
 * success image and heading text, so callers avoid repeated lookups. Both inflate overloads build
 * the view tree and pass it to bind. bind looks up each child by id in a fixed order, then either
 * builds the binding through the private constructor or throws an exception naming the first id it
 * could not find. All references are final and set once, so a binding stays tied to the one view
 * tree it was built from.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class MoveInApprovedBinding implements ViewBinding {
  /**
   * The layout's root, returned as is by getRoot; bind casts the given view to ConstraintLayout,
   * so a root of any other type fails with ClassCastException once all three children have been
   * found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ImageView ivApprovedSuccess;

  @NonNull
  public final TextView tvHeadingApproved;

  private MoveInApprovedBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLogin,
      @NonNull ImageView ivApprovedSuccess, @NonNull TextView tvHeadingApproved) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.ivApprovedSuccess = ivApprovedSuccess;
    this.tvHeadingApproved = tvHeadingApproved;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoveInApprovedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoveInApprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params that suit it; attaching is left to the
    // step below, and when attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.move_in_approved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoveInApprovedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // This id comes from com.bralenia.adda.embassy.R rather than this package's R, as does the
      // heading's id below, so the layout must hold those views under those ids.
      id = com.bralenia.adda.embassy.R.id.btn_login;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.iv_approved_success;
      ImageView ivApprovedSuccess = rootView.findViewById(id);
      if (ivApprovedSuccess == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_heading_approved;
      TextView tvHeadingApproved = rootView.findViewById(id);
      if (tvHeadingApproved == null) {
        break missingId;
      }

      return new MoveInApprovedBinding((ConstraintLayout) rootView, btnLogin, ivApprovedSuccess,
          tvHeadingApproved);
    }
    // getResourceName turns the failing id into its full resource name: if the button is found but
    // the image is not, id still holds iv_approved_success and the message names it. An id the
    // resources do not know makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
