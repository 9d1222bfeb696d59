/*
 * Wraps the crow_groups_information layout, whose root is a CardView, with typed references to one
 * image view, one linear layout and three text views. Both inflate overloads end in bind, and
 * callers with an already inflated view can call bind directly. bind looks up each view by id in a
 * fixed order and stops at the first one it cannot find, so an instance is only built once all
 * five lookups succeed.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class CrowGroupsInformationBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, whose return type is narrowed from View to
   * CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivGroupImage;

  @NonNull
  public final LinearLayout llGroupInformation;

  @NonNull
  public final TextView tvGroupMembers;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvJoinGroup;

  /**
   * Private, so bind is the only place an instance is created, and only after every lookup has
   * succeeded.
   */
  private CrowGroupsInformationBinding(@NonNull CardView rootView, @NonNull ImageView ivGroupImage,
      @NonNull LinearLayout llGroupInformation, @NonNull TextView tvGroupMembers,
      @NonNull TextView tvGroupName, @NonNull TextView tvJoinGroup) {
    this.rootView = rootView;
    this.ivGroupImage = ivGroupImage;
    this.llGroupInformation = llGroupInformation;
    this.tvGroupMembers = tvGroupMembers;
    this.tvGroupName = tvGroupName;
    this.tvJoinGroup = tvJoinGroup;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CrowGroupsInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes take effect only once the caller adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrowGroupsInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the parent only supplies layout params. Attaching is done by
    // the addView below, which means the layout's own root is returned and not the parent.
    View root = inflater.inflate(R.layout.crow_groups_information, parent, false);
    // attachToParent set to true needs a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrowGroupsInformationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.ivGroupImage;
      // findViewById searches rootView and its descendants. Lookups run in this order, so if
      // several ids are absent, only the first one is reported.
      ImageView ivGroupImage = rootView.findViewById(id);
      if (ivGroupImage == null) {
        break missingId;
      }

      id = R.id.llGroupInformation;
      LinearLayout llGroupInformation = rootView.findViewById(id);
      if (llGroupInformation == null) {
        break missingId;
      }

      id = R.id.tvGroupMembers;
      TextView tvGroupMembers = rootView.findViewById(id);
      if (tvGroupMembers == null) {
        break missingId;
      }

      id = R.id.tvGroupName;
      TextView tvGroupName = rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tvJoinGroup;
      TextView tvJoinGroup = rootView.findViewById(id);
      if (tvJoinGroup == null) {
        break missingId;
      }

      // The cast needs the layout root to be a CardView. Any other root throws ClassCastException
      // here, after all the lookups have passed.
      return new CrowGroupsInformationBinding((CardView) rootView, ivGroupImage, llGroupInformation,
          tvGroupMembers, tvGroupName, tvJoinGroup);
    }
    // getResourceName returns the package:id/name form, so a missing tvGroupName gives a message
    // ending in id/tvGroupName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
