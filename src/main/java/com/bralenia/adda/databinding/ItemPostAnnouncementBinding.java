/*
 * Binds the item_post_announcement layout's message, title and date text views under a CardView
 * root. The inflate overloads build the tree and call bind. bind finds the three children in order
 * and passes them to the private constructor. A missing id stops bind with an exception naming it.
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

public final class ItemPostAnnouncementBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvDate;

  private ItemPostAnnouncementBinding(@NonNull CardView rootView, @NonNull TextView messageTv,
      @NonNull TextView titleTv, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.messageTv = messageTv;
    this.titleTv = titleTv;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the parent supplies layout params only. addView
    // below attaches on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_post_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostAnnouncementBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves id set to the view it was seeking, so the exception after the
    // block names the first absent id. Example: if message_tv exists and title_tv does not,
    // title_tv is reported.
    missingId: {
      // message_tv and title_tv come from the com.bralenia.adda.embassy R class, while tv_date
      // below comes from the imported com.bralenia.adda.R. The layout must carry each id from the
      // matching class.
      id = com.bralenia.adda.embassy.R.id.message_tv;
      TextView messageTv = rootView.findViewById(id);
      if (messageTv == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new ItemPostAnnouncementBinding((CardView) rootView, messageTv, titleTv, tvDate);
    }
    // Converts the failing id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
