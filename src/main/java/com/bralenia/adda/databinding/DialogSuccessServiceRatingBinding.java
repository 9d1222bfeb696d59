/*
 * Binds the dialog_success_service_rating layout, whose ConstraintLayout root holds an OK button,
 * a logo image, two text views and a separator view. inflate builds the tree and passes its root
 * to bind. bind looks up the children in a fixed order and either returns a binding holding them
 * or throws a NullPointerException naming the first id it could not find. The clContainer field is
 * the root itself, so it and getRoot() return the same object.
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

public final class DialogSuccessServiceRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final TextView tvSuccessContent;

  @NonNull
  public final TextView tvThankYou;

  @NonNull
  public final View viewSeprator;

  private DialogSuccessServiceRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnOk, @NonNull ConstraintLayout clContainer, @NonNull ImageView logoIv,
      @NonNull TextView tvSuccessContent, @NonNull TextView tvThankYou,
      @NonNull View viewSeprator) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.clContainer = clContainer;
    this.logoIv = logoIv;
    this.tvSuccessContent = tvSuccessContent;
    this.tvThankYou = tvThankYou;
    this.viewSeprator = viewSeprator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuccessServiceRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the caller to place getRoot() in a dialog or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuccessServiceRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not given to the inflater. The addView below attaches instead, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_success_service_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuccessServiceRatingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      // clContainer needs no lookup, since it is the root cast to ConstraintLayout. It is the same
      // object passed as rootView to the constructor below.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.logo_iv;
      ImageView logoIv = rootView.findViewById(id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.tv_success_content;
      TextView tvSuccessContent = rootView.findViewById(id);
      if (tvSuccessContent == null) {
        break missingId;
      }

      id = R.id.tv_thank_you;
      TextView tvThankYou = rootView.findViewById(id);
      if (tvThankYou == null) {
        break missingId;
      }

      // view_seprator is fetched as a plain View, so a widget of any type with that id passes the
      // check.
      id = R.id.view_seprator;
      View viewSeprator = rootView.findViewById(id);
      if (viewSeprator == null) {
        break missingId;
      }

      return new DialogSuccessServiceRatingBinding((ConstraintLayout) rootView, btnOk, clContainer,
          logoIv, tvSuccessContent, tvThankYou, viewSeprator);
    }
    // id still holds the lookup that failed, so getResourceName turns it into a readable
    // package:type/entry name for the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
