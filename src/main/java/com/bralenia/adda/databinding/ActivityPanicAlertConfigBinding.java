/*
 * Binds the panic alert configuration layout to typed view references. inflate builds the view
 * tree from R.layout.activity_panic_alert_config and hands its root to bind. bind looks up each of
 * the twenty-one required child views by id and passes them, with the root cast to ScrollView, to
 * the private constructor. Every field is final and set once, so a binding never changes after it
 * is built. If any id is absent, bind stops at that id and throws a NullPointerException naming
 * it, so a caller gets either every view or an exception.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

/**
 * Holds direct references to the views of one inflated tree so callers avoid repeated findViewById
 * searches. Instances come only from bind, because the constructor is private.
 */
public final class ActivityPanicAlertConfigBinding implements ViewBinding {
  /**
   * Top of the tree and the object getRoot returns. It is typed as ScrollView because bind casts
   * the passed view to that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView btnEditContact;

  @NonNull
  public final TextView btnEditFlats;

  @NonNull
  public final ImageView btnEditPhone;

  @NonNull
  public final Button btnVerifynow;

  @NonNull
  public final ImageView ivEditContact1;

  @NonNull
  public final ImageView ivEditContact2;

  @NonNull
  public final ImageView ivEditNeighbour1;

  @NonNull
  public final ImageView ivEditNeighbour2;

  @NonNull
  public final LinearLayout llNotVerified;

  @NonNull
  public final ConstraintLayout llVerified;

  @NonNull
  public final TextView tvContact1;

  @NonNull
  public final TextView tvContact2;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvMobileNotVerified;

  @NonNull
  public final TextView tvNeighour1;

  @NonNull
  public final TextView tvNeighour2;

  @NonNull
  public final TextView tvPhoneNo;

  @NonNull
  public final TextView tvPhoneNoNotVerified;

  @NonNull
  public final TextView tvSubHeader;

  @NonNull
  public final TextView tvVerified;

  @NonNull
  public final TextView tvYourMobile;

  /**
   * Only stores views that bind has already found and checked for null; it does no lookups itself.
   * Many arguments share a type, so swapping two of them in bind's call would silently bind the
   * wrong views.
   */
  private ActivityPanicAlertConfigBinding(@NonNull ScrollView rootView, @NonNull TextView btnEditContact,
      @NonNull TextView btnEditFlats, @NonNull ImageView btnEditPhone, @NonNull Button btnVerifynow,
      @NonNull ImageView ivEditContact1, @NonNull ImageView ivEditContact2,
      @NonNull ImageView ivEditNeighbour1, @NonNull ImageView ivEditNeighbour2,
      @NonNull LinearLayout llNotVerified, @NonNull ConstraintLayout llVerified,
      @NonNull TextView tvContact1, @NonNull TextView tvContact2, @NonNull TextView tvHeader,
      @NonNull TextView tvMobileNotVerified, @NonNull TextView tvNeighour1,
      @NonNull TextView tvNeighour2, @NonNull TextView tvPhoneNo,
      @NonNull TextView tvPhoneNoNotVerified, @NonNull TextView tvSubHeader,
      @NonNull TextView tvVerified, @NonNull TextView tvYourMobile) {
    this.rootView = rootView;
    this.btnEditContact = btnEditContact;
    this.btnEditFlats = btnEditFlats;
    this.btnEditPhone = btnEditPhone;
    this.btnVerifynow = btnVerifynow;
    this.ivEditContact1 = ivEditContact1;
    this.ivEditContact2 = ivEditContact2;
    this.ivEditNeighbour1 = ivEditNeighbour1;
    this.ivEditNeighbour2 = ivEditNeighbour2;
    this.llNotVerified = llNotVerified;
    this.llVerified = llVerified;
    this.tvContact1 = tvContact1;
    this.tvContact2 = tvContact2;
    this.tvHeader = tvHeader;
    this.tvMobileNotVerified = tvMobileNotVerified;
    this.tvNeighour1 = tvNeighour1;
    this.tvNeighour2 = tvNeighour2;
    this.tvPhoneNo = tvPhoneNo;
    this.tvPhoneNoNotVerified = tvPhoneNoNotVerified;
    this.tvSubHeader = tvSubHeader;
    this.tvVerified = tvVerified;
    this.tvYourMobile = tvYourMobile;
  }

  /**
   * Returns the same ScrollView that bind received, for example to pass to setContentView.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The returned root is therefore not yet in any
   * hierarchy.
   */
  @NonNull
  public static ActivityPanicAlertConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPanicAlertConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and attaches by hand below. With false, LayoutInflater returns the
    // layout root itself rather than the parent, and that root is what bind must search.
    View root = inflater.inflate(R.layout.activity_panic_alert_config, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the descendants of rootView for each required id in a fixed order. The views may sit
   * at any depth under the root.
   */
  @NonNull
  public static ActivityPanicAlertConfigBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup returned null.
    int id;
    // A failed lookup breaks out of this block and skips the return, and control falls to the
    // throw below. For example, if btnEditFlats is absent, the message names btnEditFlats and the
    // ids after it are never checked.
    missingId: {
      id = R.id.btnEditContact;
      TextView btnEditContact = rootView.findViewById(id);
      if (btnEditContact == null) {
        break missingId;
      }

      id = R.id.btnEditFlats;
      TextView btnEditFlats = rootView.findViewById(id);
      if (btnEditFlats == null) {
        break missingId;
      }

      id = R.id.btnEditPhone;
      ImageView btnEditPhone = rootView.findViewById(id);
      if (btnEditPhone == null) {
        break missingId;
      }

      id = R.id.btnVerifynow;
      Button btnVerifynow = rootView.findViewById(id);
      if (btnVerifynow == null) {
        break missingId;
      }

      id = R.id.iv_edit_contact1;
      ImageView ivEditContact1 = rootView.findViewById(id);
      if (ivEditContact1 == null) {
        break missingId;
      }

      id = R.id.iv_edit_contact2;
      ImageView ivEditContact2 = rootView.findViewById(id);
      if (ivEditContact2 == null) {
        break missingId;
      }

      id = R.id.iv_edit_neighbour1;
      ImageView ivEditNeighbour1 = rootView.findViewById(id);
      if (ivEditNeighbour1 == null) {
        break missingId;
      }

      id = R.id.iv_edit_neighbour2;
      ImageView ivEditNeighbour2 = rootView.findViewById(id);
      if (ivEditNeighbour2 == null) {
        break missingId;
      }

      id = R.id.ll_not_verified;
      LinearLayout llNotVerified = rootView.findViewById(id);
      if (llNotVerified == null) {
        break missingId;
      }

      id = R.id.ll_verified;
      ConstraintLayout llVerified = rootView.findViewById(id);
      if (llVerified == null) {
        break missingId;
      }

      id = R.id.tv_contact1;
      TextView tvContact1 = rootView.findViewById(id);
      if (tvContact1 == null) {
        break missingId;
      }

      id = R.id.tv_contact2;
      TextView tvContact2 = rootView.findViewById(id);
      if (tvContact2 == null) {
        break missingId;
      }

      // This id and tv_sub_header come from com.bralenia.adda.embassy.R rather than this package's
      // R. Both are still searched in the same inflated tree.
      id = com.bralenia.adda.embassy.R.id.tv_header;
      TextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_mobile_not_verified;
      TextView tvMobileNotVerified = rootView.findViewById(id);
      if (tvMobileNotVerified == null) {
        break missingId;
      }

      id = R.id.tv_neighour1;
      TextView tvNeighour1 = rootView.findViewById(id);
      if (tvNeighour1 == null) {
        break missingId;
      }

      id = R.id.tv_neighour2;
      TextView tvNeighour2 = rootView.findViewById(id);
      if (tvNeighour2 == null) {
        break missingId;
      }

      id = R.id.tv_phone_no;
      TextView tvPhoneNo = rootView.findViewById(id);
      if (tvPhoneNo == null) {
        break missingId;
      }

      id = R.id.tv_phone_no_not_verified;
      TextView tvPhoneNoNotVerified = rootView.findViewById(id);
      if (tvPhoneNoNotVerified == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_sub_header;
      TextView tvSubHeader = rootView.findViewById(id);
      if (tvSubHeader == null) {
        break missingId;
      }

      id = R.id.tv_verified;
      TextView tvVerified = rootView.findViewById(id);
      if (tvVerified == null) {
        break missingId;
      }

      id = R.id.tv_your_mobile;
      TextView tvYourMobile = rootView.findViewById(id);
      if (tvYourMobile == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeed. The cast throws ClassCastException if
      // the layout root is not a ScrollView.
      return new ActivityPanicAlertConfigBinding((ScrollView) rootView, btnEditContact,
          btnEditFlats, btnEditPhone, btnVerifynow, ivEditContact1, ivEditContact2,
          ivEditNeighbour1, ivEditNeighbour2, llNotVerified, llVerified, tvContact1, tvContact2,
          tvHeader, tvMobileNotVerified, tvNeighour1, tvNeighour2, tvPhoneNo,
          tvPhoneNoNotVerified, tvSubHeader, tvVerified, tvYourMobile);
    }
    // getResourceName returns the full package:type/entry name, so the message ends in something
    // like id/btnEditFlats.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
