/*
 * Wraps the views of the fragment_visitor_verification_log layout in one object with a typed,
 * non-null field for each child view. Either inflate overload creates the layout and hands its
 * root to bind. bind looks up six children by id in a fixed order and only then builds the object
 * through the private constructor, so a caller never receives a partly filled binding. The close
 * icon and header ids come from the embassy R class, and the rest come from the app R class.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class FragmentVisitorVerificationLogBinding implements ViewBinding {
  /**
   * The root that getRoot returns. It is typed ConstraintLayout because bind casts the view passed
   * to it to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView labelResponse;

  @NonNull
  public final TextView labelUser;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llLogs;

  @NonNull
  public final TextView tvResponseNote;

  private FragmentVisitorVerificationLogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView labelResponse, @NonNull TextView labelUser,
      @NonNull LinearLayout llHeader, @NonNull LinearLayout llLogs,
      @NonNull TextView tvResponseNote) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.labelResponse = labelResponse;
    this.labelUser = labelUser;
    this.llHeader = llHeader;
    this.llLogs = llLogs;
    this.tvResponseNote = tvResponseNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVisitorVerificationLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root gets no layout params from a
    // container and the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVisitorVerificationLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it, and attachment is
    // always refused here and done below on request. When attachToParent is true, parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_visitor_verification_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVisitorVerificationLogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // iv_close and ll_header come from com.bralenia.adda.embassy.R, not this package's R.
      id = com.bralenia.adda.embassy.R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.label_response;
      TextView labelResponse = rootView.findViewById(id);
      if (labelResponse == null) {
        break missingId;
      }

      id = R.id.label_user;
      TextView labelUser = rootView.findViewById(id);
      if (labelUser == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.ll_header;
      LinearLayout llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.ll_logs;
      LinearLayout llLogs = rootView.findViewById(id);
      if (llLogs == null) {
        break missingId;
      }

      id = R.id.tv_response_note;
      TextView tvResponseNote = rootView.findViewById(id);
      if (tvResponseNote == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null views. The cast throws
      // ClassCastException if the view given to bind is not a ConstraintLayout.
      return new FragmentVisitorVerificationLogBinding((ConstraintLayout) rootView, ivClose,
          labelResponse, labelUser, llHeader, llLogs, tvResponseNote);
    }
    // id still holds the value from the lookup that failed. For example, if iv_close and
    // label_response exist but label_user does not, the message ends with label_user's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
