/*
 * Binds the dialog_switch_apt layout, a LinearLayout root with four text views: cancel, switch,
 * content and label. inflate creates the tree and calls bind, which looks up the four views in
 * that order. bind either returns a binding holding them or throws a NullPointerException naming
 * the first id not found.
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

public final class DialogSwitchAptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final TextView tvSwitchAddaContent;

  @NonNull
  public final TextView tvSwitchAddaLabel;

  /**
   * Reached only from bind, once all four views are known to be non-null.
   */
  private DialogSwitchAptBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvSwitch, @NonNull TextView tvSwitchAddaContent,
      @NonNull TextView tvSwitchAddaLabel) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvSwitch = tvSwitch;
    this.tvSwitchAddaContent = tvSwitchAddaContent;
    this.tvSwitchAddaLabel = tvSwitchAddaLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSwitchAptBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSwitchAptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so attaching rests with the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_switch_apt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSwitchAptBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Suppose tv_cancel and tv_switch are present but tv_switch_adda_content is absent. The third
    // lookup then breaks out with id set to R.id.tv_switch_adda_content, and tv_switch_adda_label
    // is never checked.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      TextView tvSwitch = rootView.findViewById(id);
      if (tvSwitch == null) {
        break missingId;
      }

      id = R.id.tv_switch_adda_content;
      TextView tvSwitchAddaContent = rootView.findViewById(id);
      if (tvSwitchAddaContent == null) {
        break missingId;
      }

      id = R.id.tv_switch_adda_label;
      TextView tvSwitchAddaLabel = rootView.findViewById(id);
      if (tvSwitchAddaLabel == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout; otherwise a
      // ClassCastException is thrown.
      return new DialogSwitchAptBinding((LinearLayout) rootView, tvCancel, tvSwitch,
          tvSwitchAddaContent, tvSwitchAddaLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
