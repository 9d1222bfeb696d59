/*
 * Binds the item_email_addas layout: an enter button, an inner LinearLayout and an email text
 * under an outer LinearLayout root. Inflation ends in bind, which resolves the three children in
 * order and throws for the first missing ID. llAddaItem is a descendant found by ID, distinct from
 * the root returned by getRoot.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ItemEmailAddasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEnter;

  @NonNull
  public final LinearLayout llAddaItem;

  @NonNull
  public final TextView tvEmail;

  private ItemEmailAddasBinding(@NonNull LinearLayout rootView, @NonNull Button btnEnter,
      @NonNull LinearLayout llAddaItem, @NonNull TextView tvEmail) {
    this.rootView = rootView;
    this.btnEnter = btnEnter;
    this.llAddaItem = llAddaItem;
    this.tvEmail = tvEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmailAddasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmailAddasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only, so the item root is returned and bound either
    // way.
    View root = inflater.inflate(R.layout.item_email_addas, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmailAddasBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves the block with id set to the view that was not found.
    missingId: {
      id = R.id.btn_enter;
      Button btnEnter = rootView.findViewById(id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.ll_adda_item;
      LinearLayout llAddaItem = rootView.findViewById(id);
      if (llAddaItem == null) {
        break missingId;
      }

      // The email ID comes from the embassy package's R class, while the button and inner layout
      // IDs come from com.bralenia.adda.R.
      id = com.bralenia.adda.embassy.R.id.tv_email;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or it throws ClassCastException.
      return new ItemEmailAddasBinding((LinearLayout) rootView, btnEnter, llAddaItem, tvEmail);
    }
    // Uses the failing ID's resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
