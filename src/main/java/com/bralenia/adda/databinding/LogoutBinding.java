/*
 * Binds a logout layout whose LinearLayout root also serves as layoutLogout, plus one logout text
 * view. inflate builds the tree and bind fills both fields.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class LogoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutLogout;

  @NonNull
  public final TextView tvLogout;

  private LogoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutLogout,
      @NonNull TextView tvLogout) {
    this.rootView = rootView;
    this.layoutLogout = layoutLogout;
    this.tvLogout = tvLogout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is false so the LinearLayout root comes back for bind. Adding it by hand needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The root itself is taken as layoutLogout with no lookup, so this field can never be
      // reported missing and is the same object that getRoot returns. A root of any other type
      // fails this cast before the text view is searched.
      LinearLayout layoutLogout = (LinearLayout) rootView;

      id = R.id.tv_logout;
      TextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      return new LogoutBinding((LinearLayout) rootView, layoutLogout, tvLogout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
