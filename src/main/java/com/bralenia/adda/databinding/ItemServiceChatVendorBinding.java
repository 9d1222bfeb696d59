/*
 * Ties the item_service_chat_vendor layout to typed fields. The inflate methods build the view
 * tree, and bind finds the message text and its time text inside it and wraps them with the
 * LinearLayout root. Both inflate overloads end in bind, so every instance comes from a lookup
 * that found both children.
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

public final class ItemServiceChatVendorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvVendorMessage;

  @NonNull
  public final TextView tvVendorMessageTime;

  private ItemServiceChatVendorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvVendorMessage, @NonNull TextView tvVendorMessageTime) {
    this.rootView = rootView;
    this.tvVendorMessage = tvVendorMessage;
    this.tvVendorMessageTime = tvVendorMessageTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceChatVendorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceChatVendorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without attaching
    // the view. Attaching is done just below, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_service_chat_vendor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceChatVendorBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Each lookup stores its id before searching, so when a child is missing the code after the
    // block reports that id. For example, if tv_vendor_message_time is absent, id holds that value
    // and its resource name goes into the exception.
    missingId: {
      id = R.id.tv_vendor_message;
      TextView tvVendorMessage = rootView.findViewById(id);
      if (tvVendorMessage == null) {
        break missingId;
      }

      id = R.id.tv_vendor_message_time;
      TextView tvVendorMessageTime = rootView.findViewById(id);
      if (tvVendorMessageTime == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a root of another type throws
      // ClassCastException here.
      return new ItemServiceChatVendorBinding((LinearLayout) rootView, tvVendorMessage,
          tvVendorMessageTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
