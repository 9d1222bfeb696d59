/*
 * Holds typed references to the views of the fragment_software_help_ticket_description layout, so
 * callers reach them without their own lookups. Both inflate overloads build the view tree and
 * pass its root to bind. bind looks up eleven child views by id in a fixed order and stops at the
 * first one that is absent; otherwise it wraps them, with the root cast to RelativeLayout, in a
 * new instance. Every field is final and set once, so an instance exists only when all eleven
 * lookups succeeded.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.CustomWidgets.ApartmentAddaTextView;
import com.bralenia.adda.R;

public final class FragmentSoftwareHelpTicketDescriptionBinding implements ViewBinding {
  /**
   * Returned by getRoot; its type is fixed by the cast in bind, not checked here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView attachmentImageholder;

  @NonNull
  public final ImageView btSubmitRatingComment;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView ibAttachImage;

  @NonNull
  public final ImageView imageViewclear;

  @NonNull
  public final ImageView ivPopupImageAttachment;

  @NonNull
  public final LinearLayout llEmptyList;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final ListView lsGeneralListView;

  @NonNull
  public final ProgressBar pbEmptyList;

  @NonNull
  public final ApartmentAddaTextView tvEmptyList;

  /**
   * Private, so instances come only from bind after every view was found; the constructor itself
   * checks nothing.
   */
  private FragmentSoftwareHelpTicketDescriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView attachmentImageholder, @NonNull ImageView btSubmitRatingComment,
      @NonNull EditText etComment, @NonNull ImageView ibAttachImage,
      @NonNull ImageView imageViewclear, @NonNull ImageView ivPopupImageAttachment,
      @NonNull LinearLayout llEmptyList, @NonNull LinearLayout llReply,
      @NonNull ListView lsGeneralListView, @NonNull ProgressBar pbEmptyList,
      @NonNull ApartmentAddaTextView tvEmptyList) {
    this.rootView = rootView;
    this.attachmentImageholder = attachmentImageholder;
    this.btSubmitRatingComment = btSubmitRatingComment;
    this.etComment = etComment;
    this.ibAttachImage = ibAttachImage;
    this.imageViewclear = imageViewclear;
    this.ivPopupImageAttachment = ivPopupImageAttachment;
    this.llEmptyList = llEmptyList;
    this.llReply = llReply;
    this.lsGeneralListView = lsGeneralListView;
    this.pbEmptyList = pbEmptyList;
    this.tvEmptyList = tvEmptyList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no layout params from a container and is attached nowhere; the
   * caller must add getRoot() to a view group itself.
   */
  @NonNull
  public static FragmentSoftwareHelpTicketDescriptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSoftwareHelpTicketDescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params; attaching is
    // left to addView below so that bind receives the layout's own root, not the parent that
    // inflating with attach set to true would return.
    View root = inflater.inflate(R.layout.fragment_software_help_ticket_description, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSoftwareHelpTicketDescriptionBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw after it, so the constructor
    // only ever sees a full set of views.
    missingId: {
      id = R.id.attachmentImageholder;
      CardView attachmentImageholder = rootView.findViewById(id);
      if (attachmentImageholder == null) {
        break missingId;
      }

      id = R.id.btSubmitRatingComment;
      ImageView btSubmitRatingComment = rootView.findViewById(id);
      if (btSubmitRatingComment == null) {
        break missingId;
      }

      id = R.id.etComment;
      EditText etComment = rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.ibAttachImage;
      ImageView ibAttachImage = rootView.findViewById(id);
      if (ibAttachImage == null) {
        break missingId;
      }

      id = R.id.imageViewclear;
      ImageView imageViewclear = rootView.findViewById(id);
      if (imageViewclear == null) {
        break missingId;
      }

      id = R.id.ivPopupImageAttachment;
      ImageView ivPopupImageAttachment = rootView.findViewById(id);
      if (ivPopupImageAttachment == null) {
        break missingId;
      }

      // This id and the other three empty-list ids below come from com.bralenia.adda.embassy.R,
      // not the imported class.
      id = com.bralenia.adda.embassy.R.id.llEmptyList;
      LinearLayout llEmptyList = rootView.findViewById(id);
      if (llEmptyList == null) {
        break missingId;
      }

      id = R.id.llReply;
      LinearLayout llReply = rootView.findViewById(id);
      if (llReply == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.lsGeneralListView;
      ListView lsGeneralListView = rootView.findViewById(id);
      if (lsGeneralListView == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.pbEmptyList;
      ProgressBar pbEmptyList = rootView.findViewById(id);
      if (pbEmptyList == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tvEmptyList;
      ApartmentAddaTextView tvEmptyList = rootView.findViewById(id);
      if (tvEmptyList == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout or this cast throws ClassCastException, even when
      // every child was found.
      return new FragmentSoftwareHelpTicketDescriptionBinding((RelativeLayout) rootView,
          attachmentImageholder, btSubmitRatingComment, etComment, ibAttachImage, imageViewclear,
          ivPopupImageAttachment, llEmptyList, llReply, lsGeneralListView, pbEmptyList, tvEmptyList);
    }
    // Reached only by a break. For example, if btSubmitRatingComment is absent, id still holds
    // that constant, and the message ends with its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
