/*
 * Wraps an inflated dialog_clubhouse_set_occupancy layout: a LinearLayout root with a Button, an
 * EditText, an ImageView and a TextView, each of them required. inflate creates the tree, adds it
 * to a parent only when asked, and calls bind. bind looks the four views up in order and either
 * returns a fully filled instance or throws a NullPointerException naming the first missing ID.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class DialogClubhouseSetOccupancyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etCount;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  private DialogClubhouseSetOccupancyBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull EditText etCount, @NonNull ImageView ivClose,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etCount = etCount;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClubhouseSetOccupancyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClubhouseSetOccupancyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false gives the root that parent's layout
    // params without adding it; attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.dialog_clubhouse_set_occupancy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClubhouseSetOccupancyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // All four IDs in this layout come from com.bralenia.adda.embassy.R. id is assigned before
      // each search so a break reports the right one; for example, a missing et_count leaves id at
      // that ID.
      id = com.bralenia.adda.embassy.R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.et_count;
      EditText etCount = rootView.findViewById(id);
      if (etCount == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DialogClubhouseSetOccupancyBinding((LinearLayout) rootView, btnSubmit, etCount,
          ivClose, tvTitle);
    }
    // getResourceName maps the integer ID to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
