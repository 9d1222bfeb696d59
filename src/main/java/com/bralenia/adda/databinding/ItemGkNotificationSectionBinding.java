/*
 * Binds the item_gk_notification_section layout, whose FrameLayout root holds a single message
 * text view. inflate builds the view tree and passes the root to bind, which finds that one child
 * and returns the holder, or throws if it is absent.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ItemGkNotificationSectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView messageTv;

  private ItemGkNotificationSectionBinding(@NonNull FrameLayout rootView,
      @NonNull TextView messageTv) {
    this.rootView = rootView;
    this.messageTv = messageTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGkNotificationSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGkNotificationSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The root is added to parent separately,
    // which throws if parent is null.
    View root = inflater.inflate(R.layout.item_gk_notification_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGkNotificationSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id constant is taken from com.bralenia.adda.embassy.R, not this package's R;
      // the lookup only succeeds if the layout's view carries this same value.
      id = com.bralenia.adda.embassy.R.id.message_tv;
      TextView messageTv = rootView.findViewById(id);
      if (messageTv == null) {
        break missingId;
      }

      // The cast runs only after the lookup succeeds, so a non-FrameLayout root that holds
      // message_tv fails with ClassCastException rather than the missing-view error.
      return new ItemGkNotificationSectionBinding((FrameLayout) rootView, messageTv);
    }
    // Only reached via break; getResourceName converts the failing int id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
