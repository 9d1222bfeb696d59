/*
 * Inflates or wraps item_adda_switch, a LinearLayout with three text views. bind resolves
 * tv_active_text, then tv_info, then tv_name, and on the first null throws a NullPointerException
 * whose message carries the resource name of that id. Both inflate overloads route through bind,
 * so freshly inflated and existing views are checked the same way.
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

/**
 * Binding for item_adda_switch. tv_active_text comes from com.bralenia.adda.R, while tv_info
 * and tv_name come from the embassy package's R class.
 */
public final class ItemAddaSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvActiveText;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  private ItemAddaSwitchBinding(@NonNull LinearLayout rootView, @NonNull TextView tvActiveText,
      @NonNull TextView tvInfo, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvActiveText = tvActiveText;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddaSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddaSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; when attachToParent is true the root
    // is added afterwards and parent must be non-null.
    View root = inflater.inflate(R.layout.item_adda_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddaSwitchBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id of the lookup that failed.
    int id;
    missingId: {
      id = R.id.tv_active_text;
      TextView tvActiveText = rootView.findViewById(R.id.tv_active_text);
      if (tvActiveText == null) {
        break missingId;
      }

      // Ids from two R classes can be used against the same tree because findViewById only
      // compares integer ids.
      id = com.bralenia.adda.embassy.R.id.tv_info;
      TextView tvInfo = rootView.findViewById(com.bralenia.adda.embassy.R.id.tv_info);
      if (tvInfo == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_name;
      TextView tvName = rootView.findViewById(com.bralenia.adda.embassy.R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast last, so a layout missing a view reports that id before a wrong root type
      // could show up as ClassCastException.
      return new ItemAddaSwitchBinding((LinearLayout) rootView, tvActiveText, tvInfo, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
