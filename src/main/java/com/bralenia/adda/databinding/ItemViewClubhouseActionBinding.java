/*
 * Binds the clubhouse action item layout's button and message text to typed fields. inflate
 * attaches the layout's views to the given parent and binds that parent, so the parent is the
 * root. bind needs both views and throws a NullPointerException that names the first one missing.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

import java.util.Objects;

public final class ItemViewClubhouseActionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button actionBtn;

  @NonNull
  public final TextView messageTv;

  private ItemViewClubhouseActionBinding(@NonNull View rootView, @NonNull Button actionBtn,
      @NonNull TextView messageTv) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.messageTv = messageTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is null-checked before inflating. After the layout is inflated into it, bind searches
   * all of parent, so both ids must be found somewhere under it.
   */
  @NonNull
  public static ItemViewClubhouseActionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.item_view_clubhouse_action, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemViewClubhouseActionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds the missing view's id.
    int id;
    missingId: {
      // Both ids are read from com.bralenia.adda.embassy.R, while the layout itself comes from R.
      id = com.bralenia.adda.embassy.R.id.action_btn;
      Button actionBtn = rootView.findViewById(id);
      if (actionBtn == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.message_tv;
      TextView messageTv = rootView.findViewById(id);
      if (messageTv == null) {
        break missingId;
      }

      return new ItemViewClubhouseActionBinding(rootView, actionBtn, messageTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
