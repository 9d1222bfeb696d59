/*
 * Binds the activity_verification_new layout, whose LinearLayout root must contain a FrameLayout
 * with the id verification_fragment. inflate creates the tree, optionally attaches it to a parent
 * and calls bind. bind returns the binding, or throws when that view is absent.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ActivityVerificationNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout verificationFragment;

  private ActivityVerificationNewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout verificationFragment) {
    this.rootView = rootView;
    this.verificationFragment = verificationFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerificationNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it after a
   * detached inflate.
   */
  @NonNull
  public static ActivityVerificationNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_verification_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only one lookup, the missing-view path can name only verification_fragment. The root is
   * cast to LinearLayout, so any other root type throws ClassCastException instead.
   */
  @NonNull
  public static ActivityVerificationNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.verification_fragment;
      FrameLayout verificationFragment = rootView.findViewById(id);
      if (verificationFragment == null) {
        break missingId;
      }

      return new ActivityVerificationNewBinding((LinearLayout) rootView, verificationFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
