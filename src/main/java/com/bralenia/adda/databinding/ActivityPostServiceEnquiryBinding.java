/*
 * Binds the views of the activity_post_service_enquiry layout, whose top view is a
 * NestedScrollView, to typed final fields so callers need no repeated lookups. Either inflate
 * overload builds the view tree and hands its root to bind. bind finds each required child by id
 * and constructs the holder only when all of them are found. A missing child stops construction
 * with a NullPointerException that names that id, and the instance holds no other state.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ActivityPostServiceEnquiryBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts the given view to NestedScrollView, so
   * a layout with another root type fails there with a ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSucess;

  @NonNull
  public final LinearLayout llSuccess;

  /**
   * Same object as rootView: bind passes the cast root for both, so nsv and getRoot() return one
   * instance.
   */
  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView rvServices;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvSubHeader;

  private ActivityPostServiceEnquiryBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivSucess, @NonNull LinearLayout llSuccess,
      @NonNull NestedScrollView nsv, @NonNull RecyclerView rvServices, @NonNull TextView tvHeader,
      @NonNull TextView tvShare, @NonNull TextView tvSubHeader) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivSucess = ivSucess;
    this.llSuccess = llSuccess;
    this.nsv = nsv;
    this.rvServices = rvServices;
    this.tvHeader = tvHeader;
    this.tvShare = tvShare;
    this.tvSubHeader = tvSubHeader;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostServiceEnquiryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostServiceEnquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so its LayoutParams can be built, but without attaching; it attaches
    // by addView only when asked, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_post_service_enquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostServiceEnquiryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every break jumps past the return to the error path while id still holds the last id tried,
    // so the first missing view in this order is the one reported.
    missingId: {
      // Ids here come from both com.bralenia.adda.embassy.R and com.bralenia.adda.R, and all are
      // searched in the same view tree.
      id = com.bralenia.adda.embassy.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_sucess;
      ImageView ivSucess = rootView.findViewById(id);
      if (ivSucess == null) {
        break missingId;
      }

      id = R.id.ll_success;
      LinearLayout llSuccess = rootView.findViewById(id);
      if (llSuccess == null) {
        break missingId;
      }

      // This is not a lookup: the root itself is cast, and a root of another type throws
      // ClassCastException instead of the missing-view error.
      NestedScrollView nsv = (NestedScrollView) rootView;

      id = com.bralenia.adda.embassy.R.id.rv_services;
      RecyclerView rvServices = rootView.findViewById(id);
      if (rvServices == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_header;
      TextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_sub_header;
      TextView tvSubHeader = rootView.findViewById(id);
      if (tvSubHeader == null) {
        break missingId;
      }

      return new ActivityPostServiceEnquiryBinding((NestedScrollView) rootView, ivBack, ivSucess,
          llSuccess, nsv, rvServices, tvHeader, tvShare, tvSubHeader);
    }
    // Turns the numeric id into its resource name, in package:type/entry form, so the message
    // names the view instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
