/*
 * Gives typed access to the six views of the activity_panic_alert layout: a Button, an
 * ElevationImageView and four TextViews under a LinearLayout root. inflate builds the tree from
 * that layout and delegates to bind. bind looks up each view by id and throws naming the first one
 * that is absent; otherwise it builds the instance through the private constructor.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.CustomWidgets.ElevationImageView;
import com.bralenia.adda.R;

public final class ActivityPanicAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDismiss;

  /**
   * Found under iv_call and cast on assignment, so the view with that id must be an
   * ElevationImageView or bind throws ClassCastException.
   */
  @NonNull
  public final ElevationImageView ivCall;

  @NonNull
  public final TextView tvEmergency;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLatterEmergency;

  @NonNull
  public final TextView tvNeedsImmediateHelp;

  private ActivityPanicAlertBinding(@NonNull LinearLayout rootView, @NonNull Button btnDismiss,
      @NonNull ElevationImageView ivCall, @NonNull TextView tvEmergency, @NonNull TextView tvInfo,
      @NonNull TextView tvLatterEmergency, @NonNull TextView tvNeedsImmediateHelp) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.ivCall = ivCall;
    this.tvEmergency = tvEmergency;
    this.tvInfo = tvInfo;
    this.tvLatterEmergency = tvLatterEmergency;
    this.tvNeedsImmediateHelp = tvNeedsImmediateHelp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPanicAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches. When attachToParent is true, the root is added to parent with
   * addView afterwards, so parent must not be null then. With attachToParent false, a parent only
   * lets the inflater derive layout params.
   */
  @NonNull
  public static ActivityPanicAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_panic_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPanicAlertBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run from btn_dismiss through tv_needs_immediate_help, and id is set before each one,
    // so a break leaves id naming the first missing view. For example, a layout lacking tv_info
    // reports tv_info and never searches the last two views.
    missingId: {
      id = R.id.btn_dismiss;
      Button btnDismiss = rootView.findViewById(R.id.btn_dismiss);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.iv_call;
      ElevationImageView ivCall = rootView.findViewById(R.id.iv_call);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.tv_emergency;
      TextView tvEmergency = rootView.findViewById(R.id.tv_emergency);
      if (tvEmergency == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(R.id.tv_info);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_latter_emergency;
      TextView tvLatterEmergency = rootView.findViewById(R.id.tv_latter_emergency);
      if (tvLatterEmergency == null) {
        break missingId;
      }

      id = R.id.tv_needs_immediate_help;
      TextView tvNeedsImmediateHelp = rootView.findViewById(R.id.tv_needs_immediate_help);
      if (tvNeedsImmediateHelp == null) {
        break missingId;
      }

      // Reached only once all six views were found; the cast requires the root passed to bind to
      // be a LinearLayout.
      return new ActivityPanicAlertBinding((LinearLayout) rootView, btnDismiss, ivCall, tvEmergency,
          tvInfo, tvLatterEmergency, tvNeedsImmediateHelp);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
