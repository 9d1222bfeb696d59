/*
 * Binds dialog_logout_and_switch_adda, a LinearLayout root holding a cancel icon and the text
 * views tv_logout and tv_switch_adda. inflate and bind share one path: the layout is inflated,
 * optionally attached, and then bind fetches the three children in order, stopping at the first
 * one that is missing.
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

public final class DialogLogoutAndSwitchAddaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvSwitchAdda;

  private DialogLogoutAndSwitchAddaBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCancel, @NonNull TextView tvLogout, @NonNull TextView tvSwitchAdda) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.tvLogout = tvLogout;
    this.tvSwitchAdda = tvSwitchAdda;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLogoutAndSwitchAddaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogoutAndSwitchAddaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's layout params here; attaching through addView means
    // bind always receives the inflated root itself, since an inflater told to attach returns the
    // parent instead.
    View root = inflater.inflate(R.layout.dialog_logout_and_switch_adda, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogoutAndSwitchAddaBinding bind(@NonNull View rootView) {
    // Records the id being searched so the code after the block can name it; if tv_logout is
    // absent, the message ends with id/tv_logout.
    int id;
    missingId: {
      // Only this id comes from the com.bralenia.adda.embassy R class. The two text ids come
      // from this app's R.
      id = com.bralenia.adda.embassy.R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(com.bralenia.adda.embassy.R.id.iv_cancel);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = rootView.findViewById(R.id.tv_logout);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_switch_adda;
      TextView tvSwitchAdda = rootView.findViewById(R.id.tv_switch_adda);
      if (tvSwitchAdda == null) {
        break missingId;
      }

      return new DialogLogoutAndSwitchAddaBinding((LinearLayout) rootView, ivCancel, tvLogout,
          tvSwitchAdda);
    }
    // Converts the failed id to its full resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
