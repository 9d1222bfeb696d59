/*
 * Gives typed access to the staff notification-type dialog layout under a LinearLayout root. The
 * layout holds a cancel button, three CheckedTextView options and a header TextView. The inflate
 * overloads inflate detached, attach on request, and delegate to bind. bind looks up all five
 * children by id in a fixed order and builds the binding only if each one exists; otherwise it
 * throws naming the first missing id.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class LayoutDialogfragmentStaffNotificationtypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCancel;

  /**
   * This and the next two fields are CheckedTextViews; the checked state is kept by each view, and
   * this binding does nothing to coordinate the three.
   */
  @NonNull
  public final CheckedTextView textViewFirstTimeEntryNotifications;

  @NonNull
  public final CheckedTextView textViewNoNotifications;

  @NonNull
  public final CheckedTextView textViewNotificationsEveryEntry;

  @NonNull
  public final TextView tvHeaderStaffNotification;

  private LayoutDialogfragmentStaffNotificationtypeBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonCancel, @NonNull CheckedTextView textViewFirstTimeEntryNotifications,
      @NonNull CheckedTextView textViewNoNotifications,
      @NonNull CheckedTextView textViewNotificationsEveryEntry,
      @NonNull TextView tvHeaderStaffNotification) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.textViewFirstTimeEntryNotifications = textViewFirstTimeEntryNotifications;
    this.textViewNoNotifications = textViewNoNotifications;
    this.textViewNotificationsEveryEntry = textViewNotificationsEveryEntry;
    this.tvHeaderStaffNotification = tvHeaderStaffNotification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogfragmentStaffNotificationtypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogfragmentStaffNotificationtypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root; passing true for
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_dialogfragment_staff_notificationtype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogfragmentStaffNotificationtypeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookup order is button_cancel, textView_firstTimeEntry_notifications,
    // textView_no_notifications, textView_notifications_everyEntry, tv_header_staff_notification.
    // With both the cancel button and the header missing, the error names button_cancel.
    missingId: {
      id = R.id.button_cancel;
      Button buttonCancel = rootView.findViewById(id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.textView_firstTimeEntry_notifications;
      // The generic findViewById result is cast on assignment, so a view with this id that is not
      // a CheckedTextView throws ClassCastException rather than taking the missing-id path.
      CheckedTextView textViewFirstTimeEntryNotifications = rootView.findViewById(id);
      if (textViewFirstTimeEntryNotifications == null) {
        break missingId;
      }

      id = R.id.textView_no_notifications;
      CheckedTextView textViewNoNotifications = rootView.findViewById(id);
      if (textViewNoNotifications == null) {
        break missingId;
      }

      id = R.id.textView_notifications_everyEntry;
      CheckedTextView textViewNotificationsEveryEntry = rootView.findViewById(id);
      if (textViewNotificationsEveryEntry == null) {
        break missingId;
      }

      id = R.id.tv_header_staff_notification;
      TextView tvHeaderStaffNotification = rootView.findViewById(id);
      if (tvHeaderStaffNotification == null) {
        break missingId;
      }

      // Reached only after all five lookups return non-null; the cast requires the dialog root to
      // be a LinearLayout.
      return new LayoutDialogfragmentStaffNotificationtypeBinding((LinearLayout) rootView,
          buttonCancel, textViewFirstTimeEntryNotifications, textViewNoNotifications,
          textViewNotificationsEveryEntry, tvHeaderStaffNotification);
    }
    // getResourceName turns the failing int id into a package:type/entry string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
