/*
 * Binds the notification setting layout, whose inflate places the layout's views straight into a
 * caller-supplied parent and then binds that parent, so getRoot returns the parent. bind looks up
 * eight children in order and throws a NullPointerException naming the first one missing. Two of
 * the ids, status_tv and title_tv, come from the com.bralenia.adda.embassy R class; the rest come
 * from this app's R.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ItemNotificationSettingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final LinearLayout llNotiStatus;

  @NonNull
  public final ImageView statusIv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvCtaNotiStatus;

  @NonNull
  public final TextView tvNotificationStatus;

  private ItemNotificationSettingBinding(@NonNull View rootView, @NonNull CardView cardView,
      @NonNull ImageView iconIv, @NonNull LinearLayout llNotiStatus, @NonNull ImageView statusIv,
      @NonNull TextView statusTv, @NonNull TextView titleTv, @NonNull TextView tvCtaNotiStatus,
      @NonNull TextView tvNotificationStatus) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.iconIv = iconIv;
    this.llNotiStatus = llNotiStatus;
    this.statusIv = statusIv;
    this.statusTv = statusTv;
    this.titleTv = titleTv;
    this.tvCtaNotiStatus = tvCtaNotiStatus;
    this.tvNotificationStatus = tvNotificationStatus;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no attach flag: the layout is always attached, so a parent is required.
   */
  @NonNull
  public static ItemNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This explicit check makes a null parent fail with a NullPointerException whose message is
    // "parent", before inflation is attempted.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why bind then runs
    // on parent rather than on the return value.
    inflater.inflate(R.layout.item_notification_setting, parent);
    // If parent already held views with these ids, findViewById returns the first match in the
    // parent's tree, which need not be the newly inflated view.
    return bind(parent);
  }

  @NonNull
  public static ItemNotificationSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.icon_iv;
      ImageView iconIv = rootView.findViewById(id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.ll_noti_status;
      LinearLayout llNotiStatus = rootView.findViewById(id);
      if (llNotiStatus == null) {
        break missingId;
      }

      id = R.id.status_iv;
      ImageView statusIv = rootView.findViewById(id);
      if (statusIv == null) {
        break missingId;
      }

      // This id and the one for title_tv are read from the embassy R class, and the view found
      // must carry that exact id value.
      id = com.bralenia.adda.embassy.R.id.status_tv;
      TextView statusTv = rootView.findViewById(id);
      if (statusTv == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_cta_noti_status;
      TextView tvCtaNotiStatus = rootView.findViewById(id);
      if (tvCtaNotiStatus == null) {
        break missingId;
      }

      id = R.id.tv_notification_status;
      TextView tvNotificationStatus = rootView.findViewById(id);
      if (tvNotificationStatus == null) {
        break missingId;
      }

      // There is no cast here: the root is kept as the given View, so any view type is accepted.
      return new ItemNotificationSettingBinding(rootView, cardView, iconIv, llNotiStatus, statusIv,
          statusTv, titleTv, tvCtaNotiStatus, tvNotificationStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
