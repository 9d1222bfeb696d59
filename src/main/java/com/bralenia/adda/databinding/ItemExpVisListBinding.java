/*
 * Binds item_exp_vis_list, a CardView row with three divider-style Views, two ImageViews, two
 * LinearLayouts and five TextViews, to typed final fields. The inflate overloads create the tree
 * from the layout and pass it to bind. bind resolves every child in field order, then either
 * builds the immutable binding or throws NullPointerException naming the first id it could not
 * find. cardView and getRoot both return the root view.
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

public final class ItemExpVisListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView; the cast in bind supplies it without an id lookup.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final View horLine;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llReinvite;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvExpectedDate;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final View verLine;

  @NonNull
  public final View verLine2;

  private ItemExpVisListBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull View horLine, @NonNull ImageView ivCall, @NonNull ImageView ivImage,
      @NonNull LinearLayout llDelete, @NonNull LinearLayout llReinvite, @NonNull TextView tvDelete,
      @NonNull TextView tvExpectedDate, @NonNull TextView tvHeader, @NonNull TextView tvInvite,
      @NonNull TextView tvNotes, @NonNull View verLine, @NonNull View verLine2) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.horLine = horLine;
    this.ivCall = ivCall;
    this.ivImage = ivImage;
    this.llDelete = llDelete;
    this.llReinvite = llReinvite;
    this.tvDelete = tvDelete;
    this.tvExpectedDate = tvExpectedDate;
    this.tvHeader = tvHeader;
    this.tvInvite = tvInvite;
    this.tvNotes = tvNotes;
    this.verLine = verLine;
    this.verLine2 = verLine2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpVisListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets it generate the root's layout params while attachToRoot stays false.
   * Attaching happens afterwards only when asked for, and then needs parent to be non-null.
   */
  @NonNull
  public static ItemExpVisListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_exp_vis_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpVisListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // A root that is not a CardView throws ClassCastException here, before any child lookup.
      CardView cardView = (CardView) rootView;

      id = R.id.hor_line;
      View horLine = rootView.findViewById(id);
      if (horLine == null) {
        break missingId;
      }

      id = R.id.iv_call;
      ImageView ivCall = rootView.findViewById(id);
      if (ivCall == null) {
        break missingId;
      }

      // This id comes from the com.bralenia.adda.embassy R class rather than the app's own R, as
      // do tv_header and tv_notes below. The lookup still searches only this tree, so the layout
      // must contain a view carrying that exact id.
      id = com.bralenia.adda.embassy.R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = rootView.findViewById(id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.ll_reinvite;
      LinearLayout llReinvite = rootView.findViewById(id);
      if (llReinvite == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_expected_date;
      TextView tvExpectedDate = rootView.findViewById(id);
      if (tvExpectedDate == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_header;
      TextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = rootView.findViewById(id);
      if (tvInvite == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_notes;
      TextView tvNotes = rootView.findViewById(id);
      if (tvNotes == null) {
        break missingId;
      }

      // ver_line and ver_line2 are looked up separately and each must exist; a missing ver_line is
      // reported before ver_line2.
      id = R.id.ver_line;
      View verLine = rootView.findViewById(id);
      if (verLine == null) {
        break missingId;
      }

      id = R.id.ver_line2;
      View verLine2 = rootView.findViewById(id);
      if (verLine2 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. rootView is cast again for the root field,
      // giving the same object as cardView.
      return new ItemExpVisListBinding((CardView) rootView, cardView, horLine, ivCall, ivImage,
          llDelete, llReinvite, tvDelete, tvExpectedDate, tvHeader, tvInvite, tvNotes, verLine,
          verLine2);
    }
    // Since id was last set by the failing lookup, the message names that view. For example, a
    // missing tv_invite reports its own full resource name rather than any earlier one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
