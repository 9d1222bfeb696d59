/*
 * Binds the item_chat_attachment_other layout, whose root LinearLayout serves as the card, plus
 * three text views. bind takes the card straight from the root by cast, then looks up the three
 * text views by id. It throws a NullPointerException naming the first one it cannot find. inflate
 * inflates the layout and routes its root through bind, so both paths check the same views.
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

public final class ItemChatAttachmentOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOtherCard;

  @NonNull
  public final TextView tvDocName;

  @NonNull
  public final TextView tvDocType;

  @NonNull
  public final TextView tvTime;

  private ItemChatAttachmentOtherBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOtherCard, @NonNull TextView tvDocName, @NonNull TextView tvDocType,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llOtherCard = llOtherCard;
    this.tvDocName = tvDocName;
    this.tvDocType = tvDocType;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatAttachmentOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatAttachmentOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent only shapes the layout params here.
    View root = inflater.inflate(R.layout.item_chat_attachment_other, parent, false);
    // With attachToParent true the parent must be non-null for addView to succeed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatAttachmentOtherBinding bind(@NonNull View rootView) {
    // The root view itself is the card
    LinearLayout llOtherCard = (LinearLayout) rootView;

    // Only the text views are looked up. The card needs no check because it is the root itself,
    // and a root that is not a LinearLayout has already thrown a ClassCastException in the cast
    // above.
    int id;
    // Lookups stop at the first null; if tv_doc_type and tv_time are both absent, only tv_doc_type
    // is reported.
    missingId: {
      id = R.id.tv_doc_name;
      TextView tvDocName = rootView.findViewById(id);
      if (tvDocName == null) {
        break missingId;
      }

      id = R.id.tv_doc_type;
      TextView tvDocType = rootView.findViewById(id);
      if (tvDocType == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView and llOtherCard are the same object, so getRoot and the llOtherCard field both
      // refer to one view.
      return new ItemChatAttachmentOtherBinding((LinearLayout) rootView, llOtherCard, tvDocName,
          tvDocType, tvTime);
    }
    // id still holds the value set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
