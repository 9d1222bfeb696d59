/*
 * Inflates or wraps item_assigned_helpers, a CardView holding a plain divider view, a
 * RoundedImageView and seven text views. bind looks up nine children in field order and throws a
 * NullPointerException naming the first missing id. Only tv_call is resolved from the embassy
 * package's R class; all other ids come from com.bralenia.adda.R. Both inflate overloads produce a
 * root, attached or not, and hand it to bind.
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

import com.bralenia.adda.CustomWidgets.roundedimageview.RoundedImageView;
import com.bralenia.adda.R;

public final class ItemAssignedHelpersBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View horLine;

  @NonNull
  public final TextView staffCategory;

  /**
   * Typed as the app's RoundedImageView, so the view at staff_image must be that class.
   */
  @NonNull
  public final RoundedImageView staffImage;

  @NonNull
  public final TextView staffName;

  @NonNull
  public final TextView statusLabelIn;

  @NonNull
  public final TextView statusLabelOut;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvGiftPass;

  @NonNull
  public final TextView tvNotification;

  private ItemAssignedHelpersBinding(@NonNull CardView rootView, @NonNull View horLine,
      @NonNull TextView staffCategory, @NonNull RoundedImageView staffImage,
      @NonNull TextView staffName, @NonNull TextView statusLabelIn,
      @NonNull TextView statusLabelOut, @NonNull TextView tvCall, @NonNull TextView tvGiftPass,
      @NonNull TextView tvNotification) {
    this.rootView = rootView;
    this.horLine = horLine;
    this.staffCategory = staffCategory;
    this.staffImage = staffImage;
    this.staffName = staffName;
    this.statusLabelIn = statusLabelIn;
    this.statusLabelOut = statusLabelOut;
    this.tvCall = tvCall;
    this.tvGiftPass = tvGiftPass;
    this.tvNotification = tvNotification;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssignedHelpersBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a root with no parent; its layout params are not resolved against a container until
    // it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssignedHelpersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the CardView root; if attachToParent is true the root is
    // added to parent afterwards, which must be non-null.
    View root = inflater.inflate(R.layout.item_assigned_helpers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssignedHelpersBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id of the lookup that failed.
    int id;
    missingId: {
      id = R.id.hor_line;
      View horLine = rootView.findViewById(R.id.hor_line);
      if (horLine == null) {
        break missingId;
      }

      id = R.id.staff_category;
      TextView staffCategory = rootView.findViewById(R.id.staff_category);
      if (staffCategory == null) {
        break missingId;
      }

      id = R.id.staff_image;
      // findViewById's result is cast to the assigned type, so a different view class at
      // staff_image throws ClassCastException instead of the missing-view exception.
      RoundedImageView staffImage = rootView.findViewById(R.id.staff_image);
      if (staffImage == null) {
        break missingId;
      }

      id = R.id.staff_name;
      TextView staffName = rootView.findViewById(R.id.staff_name);
      if (staffName == null) {
        break missingId;
      }

      // statusLabelIn and statusLabelOut are separate views, each required; a layout with only one
      // of them fails here or at the next lookup.
      id = R.id.status_label_in;
      TextView statusLabelIn = rootView.findViewById(R.id.status_label_in);
      if (statusLabelIn == null) {
        break missingId;
      }

      id = R.id.status_label_out;
      TextView statusLabelOut = rootView.findViewById(R.id.status_label_out);
      if (statusLabelOut == null) {
        break missingId;
      }

      // Resolved through the embassy package's R class, unlike the neighbouring ids.
      id = com.bralenia.adda.embassy.R.id.tv_call;
      TextView tvCall = rootView.findViewById(com.bralenia.adda.embassy.R.id.tv_call);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_gift_pass;
      TextView tvGiftPass = rootView.findViewById(R.id.tv_gift_pass);
      if (tvGiftPass == null) {
        break missingId;
      }

      id = R.id.tv_notification;
      TextView tvNotification = rootView.findViewById(R.id.tv_notification);
      if (tvNotification == null) {
        break missingId;
      }

      // The root is cast to CardView only after all nine lookups pass, so a missing id is reported
      // before a wrong root type.
      return new ItemAssignedHelpersBinding((CardView) rootView, horLine, staffCategory, staffImage,
          staffName, statusLabelIn, statusLabelOut, tvCall, tvGiftPass, tvNotification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
