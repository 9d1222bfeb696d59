/*
 * Binds the crow_softwarehelp_list row layout to typed fields for its four text views. inflate
 * builds the view tree and passes it to bind, which looks up each view by id and throws with the
 * missing view's resource name if any is absent, so a binding exists only when all four views are
 * present.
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

/**
 * Binding for crow_softwarehelp_list, one app support ticket row.
 */
public final class CrowSoftwarehelpListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFlatNumber;

  @NonNull
  public final TextView tvTicketInfo;

  @NonNull
  public final TextView tvTicketDesc;

  @NonNull
  public final TextView tvTicketOwnerName;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private CrowSoftwarehelpListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFlatNumber,
      @NonNull TextView tvTicketInfo,
      @NonNull TextView tvTicketDesc,
      @NonNull TextView tvTicketOwnerName) {
    this.rootView = rootView;
    this.tvFlatNumber = tvFlatNumber;
    this.tvTicketInfo = tvTicketInfo;
    this.tvTicketDesc = tvTicketDesc;
    this.tvTicketOwnerName = tvTicketOwnerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CrowSoftwarehelpListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrowSoftwarehelpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only lends layout params. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.crow_softwarehelp_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrowSoftwarehelpListBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so a null lookup that breaks out of the block leaves it naming
    // the absent view. Example: if tv_ticket_desc is missing, the first two lookups pass and the
    // error names tv_ticket_desc.
    missingId: {
      id = R.id.tv_flat_number;
      TextView tvFlatNumber = rootView.findViewById(id);
      if (tvFlatNumber == null) {
        break missingId;
      }

      id = R.id.tv_ticket_info;
      TextView tvTicketInfo = rootView.findViewById(id);
      if (tvTicketInfo == null) {
        break missingId;
      }

      id = R.id.tv_ticket_desc;
      TextView tvTicketDesc = rootView.findViewById(id);
      if (tvTicketDesc == null) {
        break missingId;
      }

      id = R.id.tv_ticket_owner_name;
      TextView tvTicketOwnerName = rootView.findViewById(id);
      if (tvTicketOwnerName == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new CrowSoftwarehelpListBinding((LinearLayout) rootView, tvFlatNumber, tvTicketInfo, tvTicketDesc, tvTicketOwnerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
