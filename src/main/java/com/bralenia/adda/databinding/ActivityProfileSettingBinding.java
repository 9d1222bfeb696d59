/*
 * Holds typed references to the ten required children of the activity_profile_setting layout,
 * whose root is a FrameLayout: three LinearLayout rows, three SwitchCompat toggles and four
 * TextViews. The inflate overloads build the view tree and pass its root to bind. bind finds each
 * child by id in a fixed order and constructs the holder only after every lookup succeeds. A
 * lookup that returns null ends bind with a NullPointerException naming the missing id, so a
 * constructed holder has no null field.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ActivityProfileSettingBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; bind casts the given view to FrameLayout, so a
   * layout with another root type fails with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutMaskDirectory;

  @NonNull
  public final LinearLayout layoutMaskEmail;

  @NonNull
  public final LinearLayout layoutMaskPhone;

  /**
   * All three SwitchCompat fields are looked up with ids from com.bralenia.adda.embassy.R, while
   * layoutMaskEmail and layoutMaskPhone use ids from com.bralenia.adda.R.
   */
  @NonNull
  public final SwitchCompat switchMaskDirectory;

  @NonNull
  public final SwitchCompat switchMaskEmail;

  @NonNull
  public final SwitchCompat switchMaskPhone;

  @NonNull
  public final TextView tvDeactivate;

  @NonNull
  public final TextView tvMaskDirectory;

  @NonNull
  public final TextView tvMaskEmail;

  @NonNull
  public final TextView tvMaskPhone;

  private ActivityProfileSettingBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout layoutMaskDirectory, @NonNull LinearLayout layoutMaskEmail,
      @NonNull LinearLayout layoutMaskPhone, @NonNull SwitchCompat switchMaskDirectory,
      @NonNull SwitchCompat switchMaskEmail, @NonNull SwitchCompat switchMaskPhone,
      @NonNull TextView tvDeactivate, @NonNull TextView tvMaskDirectory,
      @NonNull TextView tvMaskEmail, @NonNull TextView tvMaskPhone) {
    this.rootView = rootView;
    this.layoutMaskDirectory = layoutMaskDirectory;
    this.layoutMaskEmail = layoutMaskEmail;
    this.layoutMaskPhone = layoutMaskPhone;
    this.switchMaskDirectory = switchMaskDirectory;
    this.switchMaskEmail = switchMaskEmail;
    this.switchMaskPhone = switchMaskPhone;
    this.tvDeactivate = tvDeactivate;
    this.tvMaskDirectory = tvMaskDirectory;
    this.tvMaskEmail = tvMaskEmail;
    this.tvMaskPhone = tvMaskPhone;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant: the root gets no LayoutParams from a container and is not attached, so
    // placing getRoot() is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the root's LayoutParams can be derived, then attaches by addView if
    // requested; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_profile_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from any check skips the constructor call, and id then holds the id that failed; for
    // example, if only tv_mask_email is absent, the nine lookups before it succeed and that name
    // is reported.
    missingId: {
      id = com.bralenia.adda.embassy.R.id.layout_mask_directory;
      LinearLayout layoutMaskDirectory = rootView.findViewById(id);
      if (layoutMaskDirectory == null) {
        break missingId;
      }

      id = R.id.layout_mask_email;
      LinearLayout layoutMaskEmail = rootView.findViewById(id);
      if (layoutMaskEmail == null) {
        break missingId;
      }

      id = R.id.layout_mask_phone;
      LinearLayout layoutMaskPhone = rootView.findViewById(id);
      if (layoutMaskPhone == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.switch_mask_directory;
      SwitchCompat switchMaskDirectory = rootView.findViewById(id);
      if (switchMaskDirectory == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.switch_mask_email;
      SwitchCompat switchMaskEmail = rootView.findViewById(id);
      if (switchMaskEmail == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.switch_mask_phone;
      SwitchCompat switchMaskPhone = rootView.findViewById(id);
      if (switchMaskPhone == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_deactivate;
      TextView tvDeactivate = rootView.findViewById(id);
      if (tvDeactivate == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_mask_directory;
      TextView tvMaskDirectory = rootView.findViewById(id);
      if (tvMaskDirectory == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_mask_email;
      TextView tvMaskEmail = rootView.findViewById(id);
      if (tvMaskEmail == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_mask_phone;
      TextView tvMaskPhone = rootView.findViewById(id);
      if (tvMaskPhone == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; the FrameLayout cast of the root
      // happens here, after every child lookup.
      return new ActivityProfileSettingBinding((FrameLayout) rootView, layoutMaskDirectory,
          layoutMaskEmail, layoutMaskPhone, switchMaskDirectory, switchMaskEmail, switchMaskPhone,
          tvDeactivate, tvMaskDirectory, tvMaskEmail, tvMaskPhone);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
