/*
 * Binds the notification diagnosis item: a ConstraintLayout root with two TextViews, tv_diagnose
 * and tv_missing_out_notification. Callers get a binding from inflate, which builds
 * item_notification_diagnosis and forwards the root to bind, or by calling bind on an existing
 * view. bind checks both ids in order and throws a NullPointerException naming the first one not
 * found.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ItemNotificationDiagnosisBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDiagnose;

  @NonNull
  public final TextView tvMissingOutNotification;

  private ItemNotificationDiagnosisBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDiagnose, @NonNull TextView tvMissingOutNotification) {
    this.rootView = rootView;
    this.tvDiagnose = tvDiagnose;
    this.tvMissingOutNotification = tvMissingOutNotification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationDiagnosisBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, a null parent makes the addView call below throw.
    View root = inflater.inflate(R.layout.item_notification_diagnosis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationDiagnosisBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_diagnose;
      // If this lookup fails, tv_missing_out_notification is never searched, and the message names
      // only tv_diagnose.
      TextView tvDiagnose = rootView.findViewById(id);
      if (tvDiagnose == null) {
        break missingId;
      }

      id = R.id.tv_missing_out_notification;
      TextView tvMissingOutNotification = rootView.findViewById(id);
      if (tvMissingOutNotification == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemNotificationDiagnosisBinding((ConstraintLayout) rootView, tvDiagnose,
          tvMissingOutNotification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
