/*
 * Binds the dialog_vendor_report layout, a LinearLayout root holding a RadioGroup, three
 * RadioButtons, a RatingBar, a rating-count text view, user and vendor-type text views, and
 * cancel, submit and heading labels. inflate creates the tree and hands the root to bind, which
 * looks up all eleven children in a fixed order. bind returns a binding exposing each child as a
 * final field only when every lookup succeeds. Otherwise it throws a NullPointerException that
 * names the first id it could not find. The binding only collects views and reads or sets no state
 * on them.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class DialogVendorReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbMoved;

  @NonNull
  public final RadioButton rbNotInService;

  @NonNull
  public final RadioButton rbWrongInformation;

  @NonNull
  public final RatingBar reportRating;

  @NonNull
  public final TextView tvLabelCancel;

  @NonNull
  public final TextView tvLabelReportVendor;

  @NonNull
  public final TextView tvLabelSubmit;

  @NonNull
  public final TextView tvRatingCount;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvVendorType;

  /**
   * Only bind calls this, passing the root and the eleven child views already checked non-null.
   */
  private DialogVendorReportBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton rbMoved,
      @NonNull RadioButton rbNotInService, @NonNull RadioButton rbWrongInformation,
      @NonNull RatingBar reportRating, @NonNull TextView tvLabelCancel,
      @NonNull TextView tvLabelReportVendor, @NonNull TextView tvLabelSubmit,
      @NonNull TextView tvRatingCount, @NonNull TextView tvUser, @NonNull TextView tvVendorType) {
    this.rootView = rootView;
    this.radioGroup = radioGroup;
    this.rbMoved = rbMoved;
    this.rbNotInService = rbNotInService;
    this.rbWrongInformation = rbWrongInformation;
    this.reportRating = reportRating;
    this.tvLabelCancel = tvLabelCancel;
    this.tvLabelReportVendor = tvLabelReportVendor;
    this.tvLabelSubmit = tvLabelSubmit;
    this.tvRatingCount = tvRatingCount;
    this.tvUser = tvUser;
    this.tvVendorType = tvVendorType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVendorReportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached with no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVendorReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params. Attaching is left to the addView below, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_vendor_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVendorReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.radioGroup;
      // The RadioGroup and each RadioButton are looked up separately from the root. The buttons
      // are therefore found by id wherever they sit in the tree, not through the group.
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_moved;
      RadioButton rbMoved = rootView.findViewById(id);
      if (rbMoved == null) {
        break missingId;
      }

      id = R.id.rb_not_in_service;
      RadioButton rbNotInService = rootView.findViewById(id);
      if (rbNotInService == null) {
        break missingId;
      }

      id = R.id.rb_wrong_information;
      RadioButton rbWrongInformation = rootView.findViewById(id);
      if (rbWrongInformation == null) {
        break missingId;
      }

      // reportRating is returned as found; this code sets neither its rating nor its star count.
      id = R.id.reportRating;
      RatingBar reportRating = rootView.findViewById(id);
      if (reportRating == null) {
        break missingId;
      }

      id = R.id.tv_label_cancel;
      TextView tvLabelCancel = rootView.findViewById(id);
      if (tvLabelCancel == null) {
        break missingId;
      }

      id = R.id.tv_label_report_vendor;
      TextView tvLabelReportVendor = rootView.findViewById(id);
      if (tvLabelReportVendor == null) {
        break missingId;
      }

      id = R.id.tv_label_submit;
      TextView tvLabelSubmit = rootView.findViewById(id);
      if (tvLabelSubmit == null) {
        break missingId;
      }

      id = R.id.tv_rating_count;
      TextView tvRatingCount = rootView.findViewById(id);
      if (tvRatingCount == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = rootView.findViewById(id);
      if (tvUser == null) {
        break missingId;
      }

      // tv_vendor_type is the last lookup, so its absence is reported only after all ten earlier
      // views have been found.
      id = R.id.tv_vendor_type;
      TextView tvVendorType = rootView.findViewById(id);
      if (tvVendorType == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all eleven
      // lookups have passed.
      return new DialogVendorReportBinding((LinearLayout) rootView, radioGroup, rbMoved,
          rbNotInService, rbWrongInformation, reportRating, tvLabelCancel, tvLabelReportVendor,
          tvLabelSubmit, tvRatingCount, tvUser, tvVendorType);
    }
    // For example, if rb_not_in_service is missing, id still holds R.id.rb_not_in_service, the
    // eight later lookups never run, and that entry's resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
