/*
 * Binds the fragment_members_no_phone_email_added layout, rooted in a FrameLayout, to ten typed
 * fields: a logo image, a progress bar and eight text views. bind looks them up by id in
 * declaration order and builds the object only once every one is found; otherwise it throws with
 * the name of the first missing id. Three ids, iv_logo, progressBar and tv_heading, come from the
 * embassy package's R class and the rest from the app's R class.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

@SuppressWarnings("java:S1192")
public final class FragmentMembersNoPhoneEmailAddedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvAddEmailPhone;

  @NonNull
  public final TextView tvBtnProceed;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvLabelNote;

  @NonNull
  public final TextView tvMemberNotLoginAccess;

  @NonNull
  public final TextView tvNote1;

  @NonNull
  public final TextView tvNote2;

  @NonNull
  public final TextView tvNote2Desc;

  /**
   * Private; only bind calls it, and only after all ten views were found, so no field is null.
   */
  private FragmentMembersNoPhoneEmailAddedBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivLogo, @NonNull ProgressBar progressBar,
      @NonNull TextView tvAddEmailPhone, @NonNull TextView tvBtnProceed,
      @NonNull TextView tvHeading, @NonNull TextView tvLabelNote,
      @NonNull TextView tvMemberNotLoginAccess, @NonNull TextView tvNote1, @NonNull TextView tvNote2,
      @NonNull TextView tvNote2Desc) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.progressBar = progressBar;
    this.tvAddEmailPhone = tvAddEmailPhone;
    this.tvBtnProceed = tvBtnProceed;
    this.tvHeading = tvHeading;
    this.tvLabelNote = tvLabelNote;
    this.tvMemberNotLoginAccess = tvMemberNotLoginAccess;
    this.tvNote1 = tvNote1;
    this.tvNote2 = tvNote2;
    this.tvNote2Desc = tvNote2Desc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMembersNoPhoneEmailAddedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMembersNoPhoneEmailAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only shapes the layout params, and the addView
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_members_no_phone_email_added, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMembersNoPhoneEmailAddedBinding bind(@NonNull View rootView) {
    // Updated before each lookup; after a break it is the id of the first view not found, and
    // later ids are not checked.
    int id;
    missingId: {
      id = com.bralenia.adda.embassy.R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_add_email_phone;
      TextView tvAddEmailPhone = rootView.findViewById(id);
      if (tvAddEmailPhone == null) {
        break missingId;
      }

      id = R.id.tv_btn_proceed;
      TextView tvBtnProceed = rootView.findViewById(id);
      if (tvBtnProceed == null) {
        break missingId;
      }

      // Like iv_logo and progressBar above, tv_heading is read from the embassy R class; each id
      // must exist in the class named on its line.
      id = com.bralenia.adda.embassy.R.id.tv_heading;
      TextView tvHeading = rootView.findViewById(id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tv_label_note;
      TextView tvLabelNote = rootView.findViewById(id);
      if (tvLabelNote == null) {
        break missingId;
      }

      id = R.id.tv_member_not_login_access;
      TextView tvMemberNotLoginAccess = rootView.findViewById(id);
      if (tvMemberNotLoginAccess == null) {
        break missingId;
      }

      id = R.id.tv_note_1;
      TextView tvNote1 = rootView.findViewById(id);
      if (tvNote1 == null) {
        break missingId;
      }

      id = R.id.tv_note_2;
      TextView tvNote2 = rootView.findViewById(id);
      if (tvNote2 == null) {
        break missingId;
      }

      id = R.id.tv_note_2_desc;
      TextView tvNote2Desc = rootView.findViewById(id);
      if (tvNote2Desc == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; rootView must be a FrameLayout or the cast
      // throws ClassCastException, and eight TextView arguments in a row must keep the
      // constructor's order.
      return new FragmentMembersNoPhoneEmailAddedBinding((FrameLayout) rootView, ivLogo,
          progressBar, tvAddEmailPhone, tvBtnProceed, tvHeading, tvLabelNote,
          tvMemberNotLoginAccess, tvNote1, tvNote2, tvNote2Desc);
    }
    // For example, if tv_note_2 is absent but the seven earlier views exist, id is left at
    // tv_note_2, tv_note_2_desc is never looked up, and the exception message names tv_note_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
