/*
 * Binds the gatekeeper settings layout, exposing its LinearLayout root and eleven children: two
 * ConstraintLayout rows, three SwitchCompat toggles and six TextViews. Both inflate overloads end
 * in bind. bind resolves every child by id from com.bralenia.adda.R in declaration order and
 * passes them to the private constructor. The first id not found stops the lookups and is named in
 * a NullPointerException. Because the constructor is reachable only through bind, each public
 * field of a returned binding refers to a view that was present in the tree.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ActivityGatekeeperSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clChangeRingtone;

  @NonNull
  public final ConstraintLayout clVehicleNotiStatus;

  /**
   * ivrSwitch, switchVehicleNotificationStatus and vonaSwitch are the three SwitchCompat toggles.
   * Their checked state is neither read nor set in this class.
   */
  @NonNull
  public final SwitchCompat ivrSwitch;

  /**
   * This field is typed as TextView. The view found under setting_switch must be a TextView or a
   * subclass, otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView settingSwitch;

  @NonNull
  public final TextView settingTv;

  @NonNull
  public final SwitchCompat switchVehicleNotificationStatus;

  @NonNull
  public final TextView tvApproveDenyVisitors;

  @NonNull
  public final TextView tvToneName;

  @NonNull
  public final TextView tvVehicleEntryExitDesc;

  @NonNull
  public final TextView tvVisitorVerificationCall;

  @NonNull
  public final SwitchCompat vonaSwitch;

  private ActivityGatekeeperSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clChangeRingtone,
      @NonNull ConstraintLayout clVehicleNotiStatus, @NonNull SwitchCompat ivrSwitch,
      @NonNull TextView settingSwitch, @NonNull TextView settingTv,
      @NonNull SwitchCompat switchVehicleNotificationStatus,
      @NonNull TextView tvApproveDenyVisitors, @NonNull TextView tvToneName,
      @NonNull TextView tvVehicleEntryExitDesc, @NonNull TextView tvVisitorVerificationCall,
      @NonNull SwitchCompat vonaSwitch) {
    this.rootView = rootView;
    this.clChangeRingtone = clChangeRingtone;
    this.clVehicleNotiStatus = clVehicleNotiStatus;
    this.ivrSwitch = ivrSwitch;
    this.settingSwitch = settingSwitch;
    this.settingTv = settingTv;
    this.switchVehicleNotificationStatus = switchVehicleNotificationStatus;
    this.tvApproveDenyVisitors = tvApproveDenyVisitors;
    this.tvToneName = tvToneName;
    this.tvVehicleEntryExitDesc = tvVehicleEntryExitDesc;
    this.tvVisitorVerificationCall = tvVisitorVerificationCall;
    this.vonaSwitch = vonaSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGatekeeperSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGatekeeperSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching and then added to the parent on request. The parent
    // still determines the root's layout params, and a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_gatekeeper_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGatekeeperSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups follow field order. A layout missing both ivr_switch and vona_switch reports
    // ivr_switch and never reaches the later ids.
    missingId: {
      id = R.id.cl_change_ringtone;
      ConstraintLayout clChangeRingtone = rootView.findViewById(id);
      if (clChangeRingtone == null) {
        break missingId;
      }

      id = R.id.cl_vehicle_noti_status;
      ConstraintLayout clVehicleNotiStatus = rootView.findViewById(id);
      if (clVehicleNotiStatus == null) {
        break missingId;
      }

      id = R.id.ivr_switch;
      SwitchCompat ivrSwitch = rootView.findViewById(id);
      if (ivrSwitch == null) {
        break missingId;
      }

      id = R.id.setting_switch;
      TextView settingSwitch = rootView.findViewById(id);
      if (settingSwitch == null) {
        break missingId;
      }

      id = R.id.setting_tv;
      TextView settingTv = rootView.findViewById(id);
      if (settingTv == null) {
        break missingId;
      }

      id = R.id.switch_vehicle_notification_status;
      SwitchCompat switchVehicleNotificationStatus = rootView.findViewById(id);
      if (switchVehicleNotificationStatus == null) {
        break missingId;
      }

      id = R.id.tv_approve_deny_visitors;
      TextView tvApproveDenyVisitors = rootView.findViewById(id);
      if (tvApproveDenyVisitors == null) {
        break missingId;
      }

      id = R.id.tv_tone_name;
      TextView tvToneName = rootView.findViewById(id);
      if (tvToneName == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_entry_exit_desc;
      TextView tvVehicleEntryExitDesc = rootView.findViewById(id);
      if (tvVehicleEntryExitDesc == null) {
        break missingId;
      }

      id = R.id.tv_visitor_verification_call;
      TextView tvVisitorVerificationCall = rootView.findViewById(id);
      if (tvVisitorVerificationCall == null) {
        break missingId;
      }

      // This is the last lookup, so reaching it means the ten earlier views were all found. If it
      // fails, the message names vona_switch.
      id = R.id.vona_switch;
      SwitchCompat vonaSwitch = rootView.findViewById(id);
      if (vonaSwitch == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout. Any other root type throws
      // ClassCastException, even after every child was found.
      return new ActivityGatekeeperSettingsBinding((LinearLayout) rootView, clChangeRingtone,
          clVehicleNotiStatus, ivrSwitch, settingSwitch, settingTv, switchVehicleNotificationStatus,
          tvApproveDenyVisitors, tvToneName, tvVehicleEntryExitDesc, tvVisitorVerificationCall,
          vonaSwitch);
    }
    // This converts the int id held at the break into a readable package:type/name string. An id
    // absent from these resources would throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
