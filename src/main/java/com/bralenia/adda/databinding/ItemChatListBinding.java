/*
 * Gives typed access to the item_chat_list layout: a count view and three text views under a
 * CardView root. bind finds the four children by id in order and builds the binding only when all
 * exist; otherwise it throws a NullPointerException naming the first missing id. inflate inflates
 * the layout, optionally adds it to a parent, and then delegates to bind.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ItemChatListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View tvCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvUserUnit;

  private ItemChatListBinding(@NonNull CardView rootView, @NonNull View tvCount,
      @NonNull TextView tvTime, @NonNull TextView tvUser, @NonNull TextView tvUserUnit) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvTime = tvTime;
    this.tvUser = tvUser;
    this.tvUserUnit = tvUserUnit;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_list, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id comes from the com.bralenia.adda.embassy R class. It is also the first check, so
      // its absence is reported before any other.
      id = com.bralenia.adda.embassy.R.id.tv_count;
      View tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = rootView.findViewById(id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.tv_user_unit;
      TextView tvUserUnit = rootView.findViewById(id);
      if (tvUserUnit == null) {
        break missingId;
      }

      // The CardView cast throws a ClassCastException if the layout root is another type.
      return new ItemChatListBinding((CardView) rootView, tvCount, tvTime, tvUser, tvUserUnit);
    }
    // Builds the error text from the full resource name of the last id tried, which is the one
    // that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
