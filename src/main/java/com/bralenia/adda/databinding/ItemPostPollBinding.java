/*
 * Keeps typed references to the ten views of the item_post_poll layout and to its ConstraintLayout
 * root. inflate creates the layout and passes the root to bind. bind resolves each id in a fixed
 * order and builds the binding only when all ten are found. Otherwise it throws
 * NullPointerException naming the first missing id.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.CustomWidgets.PollLayout;
import com.bralenia.adda.R;

public final class ItemPostPollBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final ImageView optionIv;

  @NonNull
  public final TextView ownerInfoTv;

  @NonNull
  public final TextView ownerNameTv;

  @NonNull
  public final ImageView ownerPicIv;

  @NonNull
  public final PollLayout pollChoicesLayout;

  @NonNull
  public final TextView pollInfoTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Button voteBtn;

  /**
   * Private; its only caller is bind, after each argument has been checked non-null.
   */
  private ItemPostPollBinding(@NonNull ConstraintLayout rootView, @NonNull TextView descriptionTv,
      @NonNull ImageView optionIv, @NonNull TextView ownerInfoTv, @NonNull TextView ownerNameTv,
      @NonNull ImageView ownerPicIv, @NonNull PollLayout pollChoicesLayout,
      @NonNull TextView pollInfoTv, @NonNull TextView statusTv, @NonNull TextView titleTv,
      @NonNull Button voteBtn) {
    this.rootView = rootView;
    this.descriptionTv = descriptionTv;
    this.optionIv = optionIv;
    this.ownerInfoTv = ownerInfoTv;
    this.ownerNameTv = ownerNameTv;
    this.ownerPicIv = ownerPicIv;
    this.pollChoicesLayout = pollChoicesLayout;
    this.pollInfoTv = pollInfoTv;
    this.statusTv = statusTv;
    this.titleTv = titleTv;
    this.voteBtn = voteBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostPollBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the root's layout_
    // attributes yield no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostPollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that inflate returns the inflated root. Attaching is done afterwards
    // by addView, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_post_poll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostPollBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block gives every failed lookup one shared exit. Because id is updated before
    // each search, it still holds the failing id after the break. If owner_pic_iv is missing, the
    // first four lookups succeed and the message names owner_pic_iv.
    missingId: {
      id = R.id.description_tv;
      TextView descriptionTv = rootView.findViewById(id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.option_iv;
      ImageView optionIv = rootView.findViewById(id);
      if (optionIv == null) {
        break missingId;
      }

      id = R.id.owner_info_tv;
      TextView ownerInfoTv = rootView.findViewById(id);
      if (ownerInfoTv == null) {
        break missingId;
      }

      id = R.id.owner_name_tv;
      TextView ownerNameTv = rootView.findViewById(id);
      if (ownerNameTv == null) {
        break missingId;
      }

      id = R.id.owner_pic_iv;
      ImageView ownerPicIv = rootView.findViewById(id);
      if (ownerPicIv == null) {
        break missingId;
      }

      id = R.id.poll_choices_layout;
      // The result is cast to PollLayout on assignment. A view of another class under
      // poll_choices_layout therefore throws ClassCastException instead of the missing-view
      // exception.
      PollLayout pollChoicesLayout = rootView.findViewById(id);
      if (pollChoicesLayout == null) {
        break missingId;
      }

      id = R.id.poll_info_tv;
      TextView pollInfoTv = rootView.findViewById(id);
      if (pollInfoTv == null) {
        break missingId;
      }

      // status_tv and title_tv come from com.bralenia.adda.embassy.R, unlike the other ids.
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

      id = R.id.vote_btn;
      // Likewise, the vote_btn view must be a Button or a subclass of it.
      Button voteBtn = rootView.findViewById(id);
      if (voteBtn == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a ConstraintLayout.
      return new ItemPostPollBinding((ConstraintLayout) rootView, descriptionTv, optionIv,
          ownerInfoTv, ownerNameTv, ownerPicIv, pollChoicesLayout, pollInfoTv, statusTv, titleTv,
          voteBtn);
    }
    // getResourceName converts the saved id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
