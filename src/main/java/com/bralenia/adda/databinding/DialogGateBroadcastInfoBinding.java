/*
 * Binds the two TextViews of the dialog_gate_broadcast_info layout, a message and a got-it action
 * in a LinearLayout root, to typed final fields. Both inflate overloads end in bind, which
 * resolves each view by id and returns the binding, or throws naming the first missing id.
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

public final class DialogGateBroadcastInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGotIt;

  @NonNull
  public final TextView tvMessage;

  /**
   * Private; bind calls it only after both lookups returned a view.
   */
  private DialogGateBroadcastInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGotIt,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.tvGotIt = tvGotIt;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGateBroadcastInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is left detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGateBroadcastInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so inflate returns the layout root for bind; attaching afterwards needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_gate_broadcast_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGateBroadcastInfoBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first view that was not found.
    int id;
    missingId: {
      // tv_got_it is checked first, so if both views are missing, tv_got_it is the one reported.
      id = R.id.tv_got_it;
      TextView tvGotIt = rootView.findViewById(id);
      if (tvGotIt == null) {
        break missingId;
      }

      // tv_message comes from com.bralenia.adda.embassy.R while tv_got_it uses this package's R;
      // findViewById matches only the integer value.
      id = com.bralenia.adda.embassy.R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the layout root has another type.
      return new DialogGateBroadcastInfoBinding((LinearLayout) rootView, tvGotIt, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message includes the resource name of the failed id rather than its integer value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
