/*
 * Wraps the item_user_chat layout, whose root is a CardView, so callers get its four child views
 * as typed fields without repeated lookups. Either inflate overload builds the view tree and hands
 * it to bind, which finds every child by id and builds the holder. bind can also be called on a
 * tree inflated elsewhere. A missing child stops bind with a NullPointerException naming that id.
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

public final class ItemUserChatBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View tvCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvUserUnit;

  private ItemUserChatBinding(@NonNull CardView rootView, @NonNull View tvCount,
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
  public static ItemUserChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done separately so that root stays the layout's own root, because inflating with attach set
    // would return the parent instead.
    View root = inflater.inflate(R.layout.item_user_chat, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must not be null, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserChatBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // This id comes from com.bralenia.adda.embassy.R, not this package's R, so the
      // layout's view must carry that id. tvCount is held as a plain View, not a TextView.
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

      // The cast assumes the layout's root is a CardView; any other root type throws
      // ClassCastException here, after all four children were found.
      return new ItemUserChatBinding((CardView) rootView, tvCount, tvTime, tvUser, tvUserUnit);
    }
    // Lookups run in order, so when several views are missing the first one in that order,
    // tv_count, is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
