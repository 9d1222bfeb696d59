/*
 * Wraps the holder_invitee layout, a RelativeLayout root holding a check box and three text views.
 * inflate creates the tree without attaching and passes its root to bind. bind gathers each child
 * by id in a fixed order and builds the final fields, or throws a NullPointerException naming the
 * first id not found. rlInvitee and rootView end up as the same view.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class HolderInviteeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbInvite;

  @NonNull
  public final RelativeLayout rlInvitee;

  @NonNull
  public final TextView tvFlatNo;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvResidentStatus;

  private HolderInviteeBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbInvite,
      @NonNull RelativeLayout rlInvitee, @NonNull TextView tvFlatNo,
      @NonNull TextView tvMemberName, @NonNull TextView tvResidentStatus) {
    this.rootView = rootView;
    this.cbInvite = cbInvite;
    this.rlInvitee = rlInvitee;
    this.tvFlatNo = tvFlatNo;
    this.tvMemberName = tvMemberName;
    this.tvResidentStatus = tvResidentStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderInviteeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderInviteeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflate so the return value is this layout's root. Passing true to
    // the inflater would return parent instead, and bind would then cast and search the parent.
    View root = inflater.inflate(R.layout.holder_invitee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderInviteeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.cbInvite;
      CheckBox cbInvite = rootView.findViewById(id);
      if (cbInvite == null) {
        break missingId;
      }

      // Cast rather than looked up, so this step never breaks out, and a root that is not a
      // RelativeLayout fails here with ClassCastException.
      RelativeLayout rlInvitee = (RelativeLayout) rootView;

      id = R.id.tvFlatNo;
      TextView tvFlatNo = rootView.findViewById(id);
      if (tvFlatNo == null) {
        break missingId;
      }

      id = R.id.tvMemberName;
      TextView tvMemberName = rootView.findViewById(id);
      if (tvMemberName == null) {
        break missingId;
      }

      id = R.id.tvResidentStatus;
      TextView tvResidentStatus = rootView.findViewById(id);
      if (tvResidentStatus == null) {
        break missingId;
      }

      return new HolderInviteeBinding((RelativeLayout) rootView, cbInvite, rlInvitee, tvFlatNo,
          tvMemberName, tvResidentStatus);
    }
    // For example, if only tvResidentStatus is absent, the three earlier lookups succeed and the
    // message ends with that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
