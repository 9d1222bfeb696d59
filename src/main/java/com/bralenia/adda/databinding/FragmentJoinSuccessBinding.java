/*
 * Gives typed access to the views of the fragment_join_success layout. inflate builds the layout
 * and hands its root to bind, which finds four text views by id and keeps them, with the
 * LinearLayout root, in final fields. The constructor is private and bind calls it only after
 * every lookup succeeded, so an instance never holds a missing view.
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

@SuppressWarnings("java:S1192")
public final class FragmentJoinSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final TextView editInfoTv;

  @NonNull
  public final TextView remindAssocTv;

  @NonNull
  public final TextView titleTv;

  private FragmentJoinSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descriptionTv, @NonNull TextView editInfoTv,
      @NonNull TextView remindAssocTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.descriptionTv = descriptionTv;
    this.editInfoTv = editInfoTv;
    this.remindAssocTv = remindAssocTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJoinSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJoinSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so parent only supplies layout params; the
    // addView below does the attaching and needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_join_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJoinSuccessBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup fails and breaks out of the block it still
    // holds the id of the missing view.
    int id;
    missingId: {
      id = R.id.description_tv;
      TextView descriptionTv = rootView.findViewById(id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.edit_info_tv;
      TextView editInfoTv = rootView.findViewById(id);
      if (editInfoTv == null) {
        break missingId;
      }

      id = R.id.remind_assoc_tv;
      TextView remindAssocTv = rootView.findViewById(id);
      if (remindAssocTv == null) {
        break missingId;
      }

      // Unlike the three ids above, title_tv is taken from the embassy package's R class.
      id = com.bralenia.adda.embassy.R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentJoinSuccessBinding((LinearLayout) rootView, descriptionTv, editInfoTv,
          remindAssocTv, titleTv);
    }
    // Reached only through a break. For example, if description_tv exists but edit_info_tv does
    // not, the message names edit_info_tv and remind_assoc_tv is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
