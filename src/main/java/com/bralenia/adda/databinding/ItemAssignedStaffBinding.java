/*
 * Holds typed references to the views of the item_assigned_staff layout so callers can reach them
 * without doing their own lookups. Callers get an instance through inflate, which inflates the
 * layout and hands its root to bind, or they call bind directly on a view already inflated from
 * that layout. bind looks up each of the twelve child views by id in a fixed order. It returns the
 * binding only when all of them are found, and otherwise throws a NullPointerException naming the
 * first missing id. Every field is final, so a binding keeps referring to the same views for its
 * whole life.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ItemAssignedStaffBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as the layout's
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actionView;

  @NonNull
  public final LinearLayout call;

  @NonNull
  public final LinearLayout giftPass;

  @NonNull
  public final TextView staffCategory;

  @NonNull
  public final ImageView staffImage;

  @NonNull
  public final TextView staffName;

  @NonNull
  public final RadioButton status;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final LinearLayout statusView;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvGiftPass;

  @NonNull
  public final ImageView userNotificationType;

  /**
   * Private, so instances come only from bind, which passes views it has already checked to be
   * non-null.
   */
  private ItemAssignedStaffBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout actionView, @NonNull LinearLayout call, @NonNull LinearLayout giftPass,
      @NonNull TextView staffCategory, @NonNull ImageView staffImage, @NonNull TextView staffName,
      @NonNull RadioButton status, @NonNull TextView statusLabel, @NonNull LinearLayout statusView,
      @NonNull TextView tvCall, @NonNull TextView tvGiftPass,
      @NonNull ImageView userNotificationType) {
    this.rootView = rootView;
    this.actionView = actionView;
    this.call = call;
    this.giftPass = giftPass;
    this.staffCategory = staffCategory;
    this.staffImage = staffImage;
    this.staffName = staffName;
    this.status = status;
    this.statusLabel = statusLabel;
    this.statusView = statusView;
    this.tvCall = tvCall;
    this.tvGiftPass = tvGiftPass;
    this.userNotificationType = userNotificationType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssignedStaffBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssignedStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without adding it; attachment, if asked for, happens in the next step.
    View root = inflater.inflate(R.layout.item_assigned_staff, parent, false);
    // When attachToParent is true, parent must not be null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // This is the same bind used for views inflated elsewhere, so a missing child fails here too.
    return bind(root);
  }

  @NonNull
  public static ItemAssignedStaffBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so when the block is left early it still holds the id of the
    // view that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error code below; reaching the
    // return means all twelve views exist. Checks run top to bottom, so if both call and gift_pass
    // are missing, the error names call.
    missingId: {
      id = R.id.action_view;
      LinearLayout actionView = rootView.findViewById(id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.call;
      LinearLayout call = rootView.findViewById(id);
      if (call == null) {
        break missingId;
      }

      id = R.id.gift_pass;
      LinearLayout giftPass = rootView.findViewById(id);
      if (giftPass == null) {
        break missingId;
      }

      id = R.id.staff_category;
      TextView staffCategory = rootView.findViewById(id);
      if (staffCategory == null) {
        break missingId;
      }

      id = R.id.staff_image;
      ImageView staffImage = rootView.findViewById(id);
      if (staffImage == null) {
        break missingId;
      }

      id = R.id.staff_name;
      TextView staffName = rootView.findViewById(id);
      if (staffName == null) {
        break missingId;
      }

      id = R.id.status;
      RadioButton status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.status_label;
      TextView statusLabel = rootView.findViewById(id);
      if (statusLabel == null) {
        break missingId;
      }

      id = R.id.status_view;
      LinearLayout statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      // This id comes from the com.bralenia.adda.embassy R class, not from the R imported for the
      // other lookups.
      id = com.bralenia.adda.embassy.R.id.tv_call;
      TextView tvCall = rootView.findViewById(id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_gift_pass;
      TextView tvGiftPass = rootView.findViewById(id);
      if (tvGiftPass == null) {
        break missingId;
      }

      id = R.id.user_notification_type;
      ImageView userNotificationType = rootView.findViewById(id);
      if (userNotificationType == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type makes it throw
      // a ClassCastException.
      return new ItemAssignedStaffBinding((RelativeLayout) rootView, actionView, call, giftPass,
          staffCategory, staffImage, staffName, status, statusLabel, statusView, tvCall, tvGiftPass,
          userNotificationType);
    }
    // Turns the stored id into its full resource name, of the form package:id/entry, so the
    // message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
