/*
 * Binds the item_setting_toggle layout into an existing parent. Its single inflate attaches the
 * layout to parent and then binds parent itself, so rootView is that parent and no cast is made.
 * Its bind finds info_tv, setting_switch and setting_tv in turn and throws naming the first id
 * that is missing.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ItemSettingToggleBinding implements ViewBinding {
  /**
   * Typed as a plain View because it holds whatever view bind received; after inflate, that is the
   * caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final SwitchCompat settingSwitch;

  @NonNull
  public final TextView settingTv;

  private ItemSettingToggleBinding(@NonNull View rootView, @NonNull TextView infoTv,
      @NonNull SwitchCompat settingSwitch, @NonNull TextView settingTv) {
    this.rootView = rootView;
    this.infoTv = infoTv;
    this.settingSwitch = settingSwitch;
    this.settingTv = settingTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingToggleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Required because the layout is inflated straight into parent; without it there would be
    // nothing to attach to or to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // The two-argument inflate attaches the inflated views to parent, so the lookups in bind
    // search parent and find them there.
    inflater.inflate(R.layout.item_setting_toggle, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemSettingToggleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.info_tv;
      TextView infoTv = rootView.findViewById(id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.setting_switch;
      SwitchCompat settingSwitch = rootView.findViewById(id);
      if (settingSwitch == null) {
        break missingId;
      }

      id = R.id.setting_tv;
      TextView settingTv = rootView.findViewById(id);
      if (settingTv == null) {
        break missingId;
      }

      // rootView is kept as given, with no cast, so any View type works as the root.
      return new ItemSettingToggleBinding(rootView, infoTv, settingSwitch, settingTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
