/*
 * Binds the gate broadcast settings layout: a LinearLayout root holding a toolbar and its title
 * text, a header image with header and sub-header texts, a RecyclerView list and an empty-state
 * container. Callers inflate through either overload, and both defer to bind. bind looks up all
 * seven children by id in a fixed order and builds the binding only when every one is found.
 * Otherwise it throws a NullPointerException naming the first absent id.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ActivityGateBroadcastSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyView;

  /**
   * The Toolbar is resolved from gate_broadcast_toolbar. toolbarText is a separate TextView found
   * by its own id, not read from this Toolbar.
   */
  @NonNull
  public final Toolbar gateBroadcastToolbar;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView toolbarText;

  @NonNull
  public final TextView tvHeaderText;

  @NonNull
  public final TextView tvSubHeaderText;

  private ActivityGateBroadcastSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyView, @NonNull Toolbar gateBroadcastToolbar,
      @NonNull ImageView headerImage, @NonNull RecyclerView rvList,
      @NonNull TextView toolbarText, @NonNull TextView tvHeaderText,
      @NonNull TextView tvSubHeaderText) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.gateBroadcastToolbar = gateBroadcastToolbar;
    this.headerImage = headerImage;
    this.rvList = rvList;
    this.toolbarText = toolbarText;
    this.tvHeaderText = tvHeaderText;
    this.tvSubHeaderText = tvSubHeaderText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGateBroadcastSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGateBroadcastSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. A true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_gate_broadcast_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGateBroadcastSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The seven lookups run in field order, and a break skips all the rest. So a layout lacking
    // both rv_list and tv_header_text reports only rv_list.
    missingId: {
      id = com.bralenia.adda.embassy.R.id.empty_view;
      LinearLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.gate_broadcast_toolbar;
      Toolbar gateBroadcastToolbar = rootView.findViewById(id);
      if (gateBroadcastToolbar == null) {
        break missingId;
      }

      // This one id is taken from com.bralenia.adda.R, while the other lookups in this method use
      // com.bralenia.adda.embassy.R.
      id = R.id.header_image;
      ImageView headerImage = rootView.findViewById(id);
      if (headerImage == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.toolbar_text;
      TextView toolbarText = rootView.findViewById(id);
      if (toolbarText == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_header_text;
      TextView tvHeaderText = rootView.findViewById(id);
      if (tvHeaderText == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_sub_header_text;
      TextView tvSubHeaderText = rootView.findViewById(id);
      if (tvSubHeaderText == null) {
        break missingId;
      }

      return new ActivityGateBroadcastSettingBinding((LinearLayout) rootView, emptyView,
          gateBroadcastToolbar, headerImage, rvList, toolbarText, tvHeaderText, tvSubHeaderText);
    }
    // getResourceName turns the int id back into its package:type/name form for the message. If
    // the id is unknown to these resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
