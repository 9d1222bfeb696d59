/*
 * Holds typed references to the fifteen views of the fragment_ticket_description layout: a comment
 * input row, attachment preview views, user images, an empty-list group and a recycler list. The
 * inflate overloads produce the tree and hand its root to bind. bind looks up each id in a fixed
 * order, stops at the first absent view, and otherwise constructs the binding with the root cast
 * to ConstraintLayout. Fields are final and assigned once, so a binding always carries every view.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.CustomWidgets.ApartmentADDARecyclerView;
import com.bralenia.adda.CustomWidgets.ApartmentAddaTextView;
import com.bralenia.adda.R;

public final class FragmentTicketDescriptionBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind guarantees it is a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnSubmit;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final FrameLayout flAttachedImage;

  @NonNull
  public final ImageView ibAttachImage;

  @NonNull
  public final ImageView ivAttachedImage;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivCommentUser;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final LinearLayout llEmptyList;

  @NonNull
  public final LinearLayout llEnterComment;

  @NonNull
  public final LinearLayout llSubmit;

  @NonNull
  public final ProgressBar pbEmptyList;

  @NonNull
  public final ApartmentADDARecyclerView rvHelpdeskDescription;

  @NonNull
  public final ApartmentAddaTextView tvEmptyList;

  @NonNull
  public final TextView tvEnterComment;

  /**
   * Reachable only from bind, and only once all fifteen lookups returned non-null views.
   */
  private FragmentTicketDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnSubmit, @NonNull EditText etComment,
      @NonNull FrameLayout flAttachedImage, @NonNull ImageView ibAttachImage,
      @NonNull ImageView ivAttachedImage, @NonNull ImageView ivCancel,
      @NonNull ImageView ivCommentUser, @NonNull ImageView ivUser,
      @NonNull LinearLayout llEmptyList, @NonNull LinearLayout llEnterComment,
      @NonNull LinearLayout llSubmit, @NonNull ProgressBar pbEmptyList,
      @NonNull ApartmentADDARecyclerView rvHelpdeskDescription,
      @NonNull ApartmentAddaTextView tvEmptyList, @NonNull TextView tvEnterComment) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etComment = etComment;
    this.flAttachedImage = flAttachedImage;
    this.ibAttachImage = ibAttachImage;
    this.ivAttachedImage = ivAttachedImage;
    this.ivCancel = ivCancel;
    this.ivCommentUser = ivCommentUser;
    this.ivUser = ivUser;
    this.llEmptyList = llEmptyList;
    this.llEnterComment = llEnterComment;
    this.llSubmit = llSubmit;
    this.pbEmptyList = pbEmptyList;
    this.rvHelpdeskDescription = rvHelpdeskDescription;
    this.tvEmptyList = tvEmptyList;
    this.tvEnterComment = tvEnterComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is left unattached and gets no parent layout params.
   */
  @NonNull
  public static FragmentTicketDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to true would return the parent instead of the layout root, so
    // attach is always false here and done below instead.
    View root = inflater.inflate(R.layout.fragment_ticket_description, parent, false);
    // When true, parent must be non-null, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketDescriptionBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Each break exits this labeled block to the throw, skipping the constructor; the lookups stop
    // at the first failure.
    missingId: {
      // Five ids in this method (btn_submit, iv_cancel, llEmptyList, pbEmptyList, tvEmptyList)
      // come from com.bralenia.adda.embassy.R; the rest use the imported class.
      id = com.bralenia.adda.embassy.R.id.btn_submit;
      ImageView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_comment;
      EditText etComment = rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.fl_attached_image;
      FrameLayout flAttachedImage = rootView.findViewById(id);
      if (flAttachedImage == null) {
        break missingId;
      }

      id = R.id.ibAttachImage;
      ImageView ibAttachImage = rootView.findViewById(id);
      if (ibAttachImage == null) {
        break missingId;
      }

      id = R.id.iv_attached_image;
      ImageView ivAttachedImage = rootView.findViewById(id);
      if (ivAttachedImage == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_comment_user;
      ImageView ivCommentUser = rootView.findViewById(id);
      if (ivCommentUser == null) {
        break missingId;
      }

      id = R.id.iv_user;
      ImageView ivUser = rootView.findViewById(id);
      if (ivUser == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.llEmptyList;
      LinearLayout llEmptyList = rootView.findViewById(id);
      if (llEmptyList == null) {
        break missingId;
      }

      id = R.id.ll_enter_comment;
      LinearLayout llEnterComment = rootView.findViewById(id);
      if (llEnterComment == null) {
        break missingId;
      }

      id = R.id.ll_submit;
      LinearLayout llSubmit = rootView.findViewById(id);
      if (llSubmit == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.pbEmptyList;
      ProgressBar pbEmptyList = rootView.findViewById(id);
      if (pbEmptyList == null) {
        break missingId;
      }

      id = R.id.rv_helpdesk_description;
      // The lookup result is cast to the declared ApartmentADDARecyclerView, so a view of another
      // class under this id throws ClassCastException rather than reaching the break.
      ApartmentADDARecyclerView rvHelpdeskDescription = rootView.findViewById(id);
      if (rvHelpdeskDescription == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tvEmptyList;
      ApartmentAddaTextView tvEmptyList = rootView.findViewById(id);
      if (tvEmptyList == null) {
        break missingId;
      }

      id = R.id.tv_enter_comment;
      TextView tvEnterComment = rootView.findViewById(id);
      if (tvEnterComment == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all fifteen
      // children were found.
      return new FragmentTicketDescriptionBinding((ConstraintLayout) rootView, btnSubmit, etComment,
          flAttachedImage, ibAttachImage, ivAttachedImage, ivCancel, ivCommentUser, ivUser,
          llEmptyList, llEnterComment, llSubmit, pbEmptyList, rvHelpdeskDescription, tvEmptyList,
          tvEnterComment);
    }
    // Example: if ll_submit is absent, the ten earlier lookups have passed, id holds the ll_submit
    // constant, and the message ends with that resource's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
