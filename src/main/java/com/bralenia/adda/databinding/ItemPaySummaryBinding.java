/*
 * Binds the item_pay_summary layout's amount, convenience, message-container and message views to
 * typed fields under a LinearLayout root. Both inflate overloads create the tree and pass it to
 * bind. bind looks each view up in a fixed order and passes them to the private constructor. If
 * any id is absent, bind throws with that id's resource name.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ItemPaySummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final TextView convenienceTv;

  @NonNull
  public final FrameLayout messageFl;

  @NonNull
  public final TextView messageTv;

  private ItemPaySummaryBinding(@NonNull LinearLayout rootView, @NonNull TextView amountTv,
      @NonNull TextView convenienceTv, @NonNull FrameLayout messageFl,
      @NonNull TextView messageTv) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.convenienceTv = convenienceTv;
    this.messageFl = messageFl;
    this.messageTv = messageTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaySummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false: the root is created without parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The parent only supplies layout params here, and
    // addView below attaches when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_pay_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaySummaryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id pointing at the first view not
    // found. Example: with amount_tv and convenience_tv present but message_fl absent, the message
    // names message_fl.
    missingId: {
      id = R.id.amount_tv;
      TextView amountTv = rootView.findViewById(id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.convenience_tv;
      TextView convenienceTv = rootView.findViewById(id);
      if (convenienceTv == null) {
        break missingId;
      }

      id = R.id.message_fl;
      FrameLayout messageFl = rootView.findViewById(id);
      if (messageFl == null) {
        break missingId;
      }

      // This id comes from the com.bralenia.adda.embassy R class, not the imported
      // com.bralenia.adda.R. The layout's message view must carry that id for the lookup to
      // succeed.
      id = com.bralenia.adda.embassy.R.id.message_tv;
      TextView messageTv = rootView.findViewById(id);
      if (messageTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemPaySummaryBinding((LinearLayout) rootView, amountTv, convenienceTv, messageFl,
          messageTv);
    }
    // Converts the failing id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
