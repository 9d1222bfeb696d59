/*
 * Binds dialog_locket_state_payment, a ConstraintLayout root with two images and two text views.
 * The layout itself is taken from this app's R in inflate. bind then checks the four children one
 * by one, building the binding only when all are present and otherwise throwing with the name of
 * the first absent id.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

/**
 * Binding for dialog_locket_state_payment. All four child ids resolve through the
 * com.bralenia.adda.embassy R class, not this app's R.
 */
public final class DialogLocketStatePaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvSubHeading;

  private DialogLocketStatePaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivLogo, @NonNull TextView tvHeading,
      @NonNull TextView tvSubHeading) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivLogo = ivLogo;
    this.tvHeading = tvHeading;
    this.tvSubHeading = tvSubHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLocketStatePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not turned into layout params, and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLocketStatePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false; when attachToParent is true, addView attaches the root after
    // inflation, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_locket_state_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLocketStatePaymentBinding bind(@NonNull View rootView) {
    // Set to each lookup's id just before that lookup runs, so after a break it names the view
    // that was missing.
    int id;
    missingId: {
      id = com.bralenia.adda.embassy.R.id.iv_close;
      ImageView ivClose = rootView.findViewById(com.bralenia.adda.embassy.R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(com.bralenia.adda.embassy.R.id.iv_logo);
      if (ivLogo == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_heading;
      TextView tvHeading = rootView.findViewById(com.bralenia.adda.embassy.R.id.tv_heading);
      if (tvHeading == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_sub_heading;
      TextView tvSubHeading = rootView.findViewById(com.bralenia.adda.embassy.R.id.tv_sub_heading);
      if (tvSubHeading == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view; the root cast fails with
      // ClassCastException if the view passed in is not a ConstraintLayout.
      return new DialogLocketStatePaymentBinding((ConstraintLayout) rootView, ivClose, ivLogo,
          tvHeading, tvSubHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
