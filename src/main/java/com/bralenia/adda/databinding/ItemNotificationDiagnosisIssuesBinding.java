/*
 * Binds one entry of the notification diagnosis issues list: a LinearLayout root holding an
 * ImageView with id iv_alternative and a TextView with id tv_alternative. inflate builds
 * item_notification_diagnosis_issues and hands its root to bind, and bind can also wrap a view
 * inflated elsewhere. A binding is returned only when both children are found. Otherwise bind
 * throws a NullPointerException naming the first missing id.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ItemNotificationDiagnosisIssuesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAlternative;

  @NonNull
  public final TextView tvAlternative;

  private ItemNotificationDiagnosisIssuesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAlternative, @NonNull TextView tvAlternative) {
    this.rootView = rootView;
    this.ivAlternative = ivAlternative;
    this.tvAlternative = tvAlternative;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationDiagnosisIssuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationDiagnosisIssuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even when the root is not attached. When attachToParent is
    // true, parent must also be non-null.
    View root = inflater.inflate(R.layout.item_notification_diagnosis_issues, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationDiagnosisIssuesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_alternative;
      ImageView ivAlternative = rootView.findViewById(id);
      if (ivAlternative == null) {
        break missingId;
      }

      id = R.id.tv_alternative;
      TextView tvAlternative = rootView.findViewById(id);
      if (tvAlternative == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root view is not a LinearLayout.
      return new ItemNotificationDiagnosisIssuesBinding((LinearLayout) rootView, ivAlternative,
          tvAlternative);
    }
    // For example, a layout lacking tv_alternative produces a message ending in id/tv_alternative.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
