/*
 * Binds a layout whose root is a ScrollView and exposes six views under it: four text views, one
 * image and one plain view. inflate produces the root and bind checks all six ids in turn,
 * building the object only when each is found and otherwise throwing with the name of the first
 * missing id.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class FragmentPendingApprovalBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView editInfoTv;

  @NonNull
  public final ImageView ivHeader;

  /**
   * Held as a plain View, so any view type with the id lineView satisfies the binding.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView remindAssocTv;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvSubHeader;

  private FragmentPendingApprovalBinding(@NonNull ScrollView rootView,
      @NonNull TextView editInfoTv, @NonNull ImageView ivHeader, @NonNull View lineView,
      @NonNull TextView remindAssocTv, @NonNull TextView tvHeader, @NonNull TextView tvSubHeader) {
    this.rootView = rootView;
    this.editInfoTv = editInfoTv;
    this.ivHeader = ivHeader;
    this.lineView = lineView;
    this.remindAssocTv = remindAssocTv;
    this.tvHeader = tvHeader;
    this.tvSubHeader = tvSubHeader;
  }

  /**
   * Returns the ScrollView passed to bind.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPendingApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the returned view is the layout root; parent, when given, only
   * shapes its LayoutParams unless attachToParent asks for an explicit addView.
   */
  @NonNull
  public static FragmentPendingApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pending_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPendingApprovalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edit_info_tv;
      TextView editInfoTv = rootView.findViewById(id);
      if (editInfoTv == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.remind_assoc_tv;
      TextView remindAssocTv = rootView.findViewById(id);
      if (remindAssocTv == null) {
        break missingId;
      }

      // From here on the ids come from com.bralenia.adda.embassy.R rather than the app's R; a
      // missing tv_header is reported only after the first four views were found.
      id = com.bralenia.adda.embassy.R.id.tv_header;
      TextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_sub_header;
      TextView tvSubHeader = rootView.findViewById(id);
      if (tvSubHeader == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ScrollView and throws ClassCastException
      // otherwise.
      return new FragmentPendingApprovalBinding((ScrollView) rootView, editInfoTv, ivHeader,
          lineView, remindAssocTv, tvHeader, tvSubHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
