/*
 * Gives typed handles to the views of the activity_admin_message layout, whose root is a
 * ScrollView. Both inflate overloads build the view tree and pass its root to bind, as a caller
 * with an already inflated root can do directly. bind looks up four child views by ID and hands
 * them, with the root, to the private constructor. If a required view is absent it throws rather
 * than returning a partial binding, so every public field is non-null once a binding exists.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ActivityAdminMessageBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout llEditAddressProof;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvUnapprovedNote;

  @NonNull
  public final TextView tvUnapprovedReason;

  private ActivityAdminMessageBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout llEditAddressProof, @NonNull TextView tvHeader,
      @NonNull TextView tvUnapprovedNote, @NonNull TextView tvUnapprovedReason) {
    this.rootView = rootView;
    this.llEditAddressProof = llEditAddressProof;
    this.tvHeader = tvHeader;
    this.tvUnapprovedNote = tvUnapprovedNote;
    this.tvUnapprovedReason = tvUnapprovedReason;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdminMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdminMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the inflater return the layout's own root rather than
    // parent. Attaching is then done by hand, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_admin_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdminMessageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. A break out of this labelled block
    // therefore leaves id naming the first view, in this order, that findViewById could not find
    // under rootView.
    missingId: {
      id = com.bralenia.adda.embassy.R.id.ll_edit_address_proof;
      LinearLayout llEditAddressProof = rootView.findViewById(id);
      if (llEditAddressProof == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_header;
      TextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_unapproved_note;
      TextView tvUnapprovedNote = rootView.findViewById(id);
      if (tvUnapprovedNote == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_unapproved_reason;
      TextView tvUnapprovedReason = rootView.findViewById(id);
      if (tvUnapprovedReason == null) {
        break missingId;
      }

      // The cast requires rootView to be a ScrollView; any other root type fails here with a
      // ClassCastException.
      return new ActivityAdminMessageBinding((ScrollView) rootView, llEditAddressProof, tvHeader,
          tvUnapprovedNote, tvUnapprovedReason);
    }
    // getResourceName turns the numeric ID into its full package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
