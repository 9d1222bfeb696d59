/*
 * Binds the share_visitor_code layout to an object with typed references to its LinearLayout root
 * and seven descendant views. Both inflate methods end in bind. bind checks each id in a fixed
 * order and either returns a binding with every field non-null or throws, naming the first id it
 * could not find. The fields are final, captured once at bind time.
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

import com.bralenia.adda.CustomWidgets.SquareImageView;
import com.bralenia.adda.R;

public final class ShareVisitorCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnShareViaSms;

  @NonNull
  public final TextView btnShareVisitorCode;

  @NonNull
  public final SquareImageView ivQR;

  @NonNull
  public final LinearLayout llInvite;

  @NonNull
  public final LinearLayout llShareViaSms;

  @NonNull
  public final TextView tvShareCodeMsg;

  @NonNull
  public final TextView tvVisitorCode;

  private ShareVisitorCodeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnShareViaSms, @NonNull TextView btnShareVisitorCode,
      @NonNull SquareImageView ivQR, @NonNull LinearLayout llInvite,
      @NonNull LinearLayout llShareViaSms, @NonNull TextView tvShareCodeMsg,
      @NonNull TextView tvVisitorCode) {
    this.rootView = rootView;
    this.btnShareViaSms = btnShareViaSms;
    this.btnShareVisitorCode = btnShareVisitorCode;
    this.ivQR = ivQR;
    this.llInvite = llInvite;
    this.llShareViaSms = llShareViaSms;
    this.tvShareCodeMsg = tvShareCodeMsg;
    this.tvVisitorCode = tvVisitorCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareVisitorCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareVisitorCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build LayoutParams for the root; attachToRoot
    // stays false so root is the inflated view. attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.share_visitor_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareVisitorCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      // If btn_share_via_sms and tv_visitor_code are both absent, the exception names
      // btn_share_via_sms, because lookups stop at the first miss.
      id = R.id.btn_share_via_sms;
      TextView btnShareViaSms = rootView.findViewById(id);
      if (btnShareViaSms == null) {
        break missingId;
      }

      id = R.id.btn_share_visitor_code;
      TextView btnShareVisitorCode = rootView.findViewById(id);
      if (btnShareVisitorCode == null) {
        break missingId;
      }

      id = R.id.ivQR;
      // SquareImageView is an app class; a plain ImageView at this id throws ClassCastException
      // here instead of reaching the missing-view message.
      SquareImageView ivQR = rootView.findViewById(id);
      if (ivQR == null) {
        break missingId;
      }

      id = R.id.ll_invite;
      LinearLayout llInvite = rootView.findViewById(id);
      if (llInvite == null) {
        break missingId;
      }

      id = R.id.ll_share_via_sms;
      LinearLayout llShareViaSms = rootView.findViewById(id);
      if (llShareViaSms == null) {
        break missingId;
      }

      id = R.id.tv_share_code_msg;
      TextView tvShareCodeMsg = rootView.findViewById(id);
      if (tvShareCodeMsg == null) {
        break missingId;
      }

      id = R.id.tv_visitor_code;
      TextView tvVisitorCode = rootView.findViewById(id);
      if (tvVisitorCode == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all seven lookups succeed, so a root of another type
      // fails with ClassCastException.
      return new ShareVisitorCodeBinding((LinearLayout) rootView, btnShareViaSms, btnShareVisitorCode,
          ivQR, llInvite, llShareViaSms, tvShareCodeMsg, tvVisitorCode);
    }
    // id holds the first absent id, and getResourceName turns it into the package:type/entry name
    // shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
