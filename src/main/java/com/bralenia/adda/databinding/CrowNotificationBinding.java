/*
 * Binds the crow_notification layout, a ConstraintLayout with an image, a title, a time and a body
 * shown in the project's HideableTextView. Both inflate overloads hand the inflated root to bind,
 * which resolves the four children by id in order, mixing ids from two R classes, and throws on
 * the first one not found.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.CustomWidgets.HideableTextView;
import com.bralenia.adda.R;

public final class CrowNotificationBinding implements ViewBinding {
  /**
   * Private, and returned as ConstraintLayout by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * The body uses the project's HideableTextView. The assignment in bind casts to it, so a plain
   * TextView under tv_body would throw ClassCastException.
   */
  @NonNull
  public final HideableTextView tvBody;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind, once all four views have been found.
   */
  private CrowNotificationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImage,
      @NonNull HideableTextView tvBody, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvBody = tvBody;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CrowNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching leave the root detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrowNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes the inflater return the layout root that bind expects. Attaching, if
    // asked for, happens below.
    View root = inflater.inflate(R.layout.crow_notification, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrowNotificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // iv_image and tv_title are taken from com.bralenia.adda.embassy.R, while tv_body and
      // tv_time come from this package's R. An id renamed in the layout has to stay resolvable
      // through the class used on its line.
      id = com.bralenia.adda.embassy.R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_body;
      HideableTextView tvBody = rootView.findViewById(id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new CrowNotificationBinding((ConstraintLayout) rootView, ivImage, tvBody, tvTime,
          tvTitle);
    }
    // The name is resolved through rootView's Resources whichever R class supplied the id. An id
    // those resources do not know makes getResourceName throw Resources.NotFoundException in place
    // of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
