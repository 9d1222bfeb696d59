/*
 * Wraps an inflated dialog_confirmation layout whose LinearLayout root holds two required
 * TextViews; inflate builds the tree and calls bind, which throws a NullPointerException naming
 * the first ID it cannot find.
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

public final class DialogConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * TvHeader is filled from the view with ID _tv_header.
   */
  @NonNull
  public final TextView TvHeader;

  @NonNull
  public final TextView tvGotIt;

  private DialogConfirmationBinding(@NonNull LinearLayout rootView, @NonNull TextView TvHeader,
      @NonNull TextView tvGotIt) {
    this.rootView = rootView;
    this.TvHeader = TvHeader;
    this.tvGotIt = tvGotIt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the search, so a break names _tv_header; if that view is found but
      // tv_got_it is not, the message names tv_got_it instead.
      id = R.id._tv_header;
      TextView TvHeader = rootView.findViewById(id);
      if (TvHeader == null) {
        break missingId;
      }

      id = R.id.tv_got_it;
      TextView tvGotIt = rootView.findViewById(id);
      if (tvGotIt == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws ClassCastException for any other type.
      return new DialogConfirmationBinding((LinearLayout) rootView, TvHeader, tvGotIt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
