/*
 * Wraps the views of the activity_create_expected_landing layout, whose root is a ScrollView, in
 * one object of typed final fields. Either inflate overload builds the layout and hands its root
 * to bind. bind looks up each of the twenty-three required child views by id in a fixed order. It
 * then either returns a fully populated binding or throws on the first view it cannot find. Once
 * built, the binding only holds references: callers read the fields and use getRoot as the
 * screen's content view.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

/**
 * Instances come only from bind because the constructor is private, and every field is set once
 * and is non-null after a successful bind.
 */
public final class ActivityCreateExpectedLandingBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to ScrollView, and the value getRoot hands back.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The four ConstraintLayout fields are filled from cl_cab, cl_delivery, cl_other and cl_service,
   * and bind throws if any one of them is absent.
   */
  @NonNull
  public final ConstraintLayout clCab;

  @NonNull
  public final ConstraintLayout clDelivery;

  @NonNull
  public final ConstraintLayout clOther;

  @NonNull
  public final ConstraintLayout clService;

  /**
   * Both guidelines are required just like the visible views, so removing either from the layout
   * makes bind throw.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  /**
   * The eight ImageView fields are looked up in the order imageView10, 11, 12, then 5 through 9.
   * If several are missing, the earliest in that order is the one named in the exception.
   */
  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  /**
   * tvDelivery and tvHeader are found through ids from com.bralenia.adda.embassy.R, while the
   * other TextViews use this module's R.
   */
  @NonNull
  public final TextView tvCab;

  @NonNull
  public final TextView tvCabDesc;

  @NonNull
  public final TextView tvDelivery;

  @NonNull
  public final TextView tvDeliveryDesc;

  @NonNull
  public final TextView tvGuestOthers;

  @NonNull
  public final TextView tvGuestOthersDesc;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvHomeService;

  @NonNull
  public final TextView tvHomeServiceDesc;

  /**
   * Only stores references and does no checks of its own, so the non-null guarantee on the fields
   * rests entirely on bind.
   */
  private ActivityCreateExpectedLandingBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout clCab, @NonNull ConstraintLayout clDelivery,
      @NonNull ConstraintLayout clOther, @NonNull ConstraintLayout clService,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull ImageView imageView10, @NonNull ImageView imageView11, @NonNull ImageView imageView12,
      @NonNull ImageView imageView5, @NonNull ImageView imageView6, @NonNull ImageView imageView7,
      @NonNull ImageView imageView8, @NonNull ImageView imageView9, @NonNull TextView tvCab,
      @NonNull TextView tvCabDesc, @NonNull TextView tvDelivery, @NonNull TextView tvDeliveryDesc,
      @NonNull TextView tvGuestOthers, @NonNull TextView tvGuestOthersDesc,
      @NonNull TextView tvHeader, @NonNull TextView tvHomeService,
      @NonNull TextView tvHomeServiceDesc) {
    this.rootView = rootView;
    this.clCab = clCab;
    this.clDelivery = clDelivery;
    this.clOther = clOther;
    this.clService = clService;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.tvCab = tvCab;
    this.tvCabDesc = tvCabDesc;
    this.tvDelivery = tvDelivery;
    this.tvDeliveryDesc = tvDeliveryDesc;
    this.tvGuestOthers = tvGuestOthers;
    this.tvGuestOthersDesc = tvGuestOthersDesc;
    this.tvHeader = tvHeader;
    this.tvHomeService = tvHomeService;
    this.tvHomeServiceDesc = tvHomeServiceDesc;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateExpectedLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, or parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityCreateExpectedLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so LayoutInflater can build layout params for root. false keeps
    // inflate from attaching, so the explicit addView below adds the root exactly once.
    View root = inflater.inflate(R.layout.activity_create_expected_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCreateExpectedLandingBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id set.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path, carrying the id
    // of the view that was absent.
    missingId: {
      id = R.id.cl_cab;
      ConstraintLayout clCab = rootView.findViewById(id);
      if (clCab == null) {
        break missingId;
      }

      id = R.id.cl_delivery;
      ConstraintLayout clDelivery = rootView.findViewById(id);
      if (clDelivery == null) {
        break missingId;
      }

      id = R.id.cl_other;
      ConstraintLayout clOther = rootView.findViewById(id);
      if (clOther == null) {
        break missingId;
      }

      id = R.id.cl_service;
      ConstraintLayout clService = rootView.findViewById(id);
      if (clService == null) {
        break missingId;
      }

      id = R.id.guidelineLeft;
      Guideline guidelineLeft = rootView.findViewById(id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guidelineRight;
      Guideline guidelineRight = rootView.findViewById(id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = rootView.findViewById(id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = rootView.findViewById(id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = rootView.findViewById(id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = rootView.findViewById(id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = rootView.findViewById(id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = rootView.findViewById(id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = rootView.findViewById(id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.tv_cab;
      TextView tvCab = rootView.findViewById(id);
      if (tvCab == null) {
        break missingId;
      }

      id = R.id.tv_cab_desc;
      TextView tvCabDesc = rootView.findViewById(id);
      if (tvCabDesc == null) {
        break missingId;
      }

      // This id resource is taken from com.bralenia.adda.embassy.R, as is tv_header below. The
      // layout must define the view under that exact id for the lookup to succeed.
      id = com.bralenia.adda.embassy.R.id.tv_delivery;
      TextView tvDelivery = rootView.findViewById(id);
      if (tvDelivery == null) {
        break missingId;
      }

      id = R.id.tv_delivery_desc;
      TextView tvDeliveryDesc = rootView.findViewById(id);
      if (tvDeliveryDesc == null) {
        break missingId;
      }

      id = R.id.tv_guest_others;
      TextView tvGuestOthers = rootView.findViewById(id);
      if (tvGuestOthers == null) {
        break missingId;
      }

      id = R.id.tv_guest_others_desc;
      TextView tvGuestOthersDesc = rootView.findViewById(id);
      if (tvGuestOthersDesc == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_header;
      TextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_home_service;
      TextView tvHomeService = rootView.findViewById(id);
      if (tvHomeService == null) {
        break missingId;
      }

      id = R.id.tv_home_service_desc;
      TextView tvHomeServiceDesc = rootView.findViewById(id);
      if (tvHomeServiceDesc == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView, and a different root type throws
      // ClassCastException even when every child was found.
      return new ActivityCreateExpectedLandingBinding((ScrollView) rootView, clCab, clDelivery,
          clOther, clService, guidelineLeft, guidelineRight, imageView10, imageView11, imageView12,
          imageView5, imageView6, imageView7, imageView8, imageView9, tvCab, tvCabDesc, tvDelivery,
          tvDeliveryDesc, tvGuestOthers, tvGuestOthersDesc, tvHeader, tvHomeService,
          tvHomeServiceDesc);
    }
    // Example: if cl_cab is found but cl_delivery is not, id still holds R.id.cl_delivery here,
    // and the message ends with its full resource name in package:id/cl_delivery form.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as a NullPointerException, and no partially bound object is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
