/*
 * Binds the forum discussion layout, a ConstraintLayout root with twenty-one required children:
 * two Buttons, seven ImageViews, two nested ConstraintLayouts, a CardView, two LinearLayouts, an
 * EditText, a RecyclerView, four TextViews and one plain View. inflate produces the root and hands
 * it to bind, which resolves each child by id in the order of the fields. bind builds the object
 * only when all twenty-one are present; otherwise it throws, naming the first id that was not
 * found.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class FragmentShowForumDiscussionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  /**
   * Typed as ImageView, so the view under btn_submit must be an ImageView or a subclass of it; any
   * other type throws ClassCastException during bind.
   */
  @NonNull
  public final ImageView btnSubmit;

  @NonNull
  public final ConstraintLayout clReplyTo;

  @NonNull
  public final CardView cvReplyTo;

  /**
   * An EditText, so the view found under et_comment must support text input of that type for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView ibAttachImage;

  @NonNull
  public final ImageView ivCancelButton;

  @NonNull
  public final ImageView ivCommentUser;

  @NonNull
  public final ImageView ivReply;

  @NonNull
  public final ImageView ivTagNeighbour;

  @NonNull
  public final ImageView ivUser;

  /**
   * Must be a ConstraintLayout or a subclass of it in the layout, because bind assigns the lookup
   * result to that type.
   */
  @NonNull
  public final ConstraintLayout llEnterComment;

  @NonNull
  public final LinearLayout llSubmit;

  @NonNull
  public final LinearLayout llTaggedNeighbour;

  @NonNull
  public final RecyclerView rvDocuments;

  @NonNull
  public final TextView tvEnterComment;

  @NonNull
  public final TextView tvReplyToComment;

  @NonNull
  public final TextView tvReplyToUsername;

  @NonNull
  public final TextView tvTaggedNeighbour;

  /**
   * Declared as a plain View, so any view type under view_line passes; bind checks only that it
   * exists.
   */
  @NonNull
  public final View viewLine;

  /**
   * Called only from bind after all twenty-one lookups returned non-null, so none of these fields
   * can be null.
   */
  private FragmentShowForumDiscussionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnSave, @NonNull ImageView btnSubmit,
      @NonNull ConstraintLayout clReplyTo, @NonNull CardView cvReplyTo, @NonNull EditText etComment,
      @NonNull ImageView ibAttachImage, @NonNull ImageView ivCancelButton,
      @NonNull ImageView ivCommentUser, @NonNull ImageView ivReply,
      @NonNull ImageView ivTagNeighbour, @NonNull ImageView ivUser,
      @NonNull ConstraintLayout llEnterComment, @NonNull LinearLayout llSubmit,
      @NonNull LinearLayout llTaggedNeighbour, @NonNull RecyclerView rvDocuments,
      @NonNull TextView tvEnterComment, @NonNull TextView tvReplyToComment,
      @NonNull TextView tvReplyToUsername, @NonNull TextView tvTaggedNeighbour,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.btnSubmit = btnSubmit;
    this.clReplyTo = clReplyTo;
    this.cvReplyTo = cvReplyTo;
    this.etComment = etComment;
    this.ibAttachImage = ibAttachImage;
    this.ivCancelButton = ivCancelButton;
    this.ivCommentUser = ivCommentUser;
    this.ivReply = ivReply;
    this.ivTagNeighbour = ivTagNeighbour;
    this.ivUser = ivUser;
    this.llEnterComment = llEnterComment;
    this.llSubmit = llSubmit;
    this.llTaggedNeighbour = llTaggedNeighbour;
    this.rvDocuments = rvDocuments;
    this.tvEnterComment = tvEnterComment;
    this.tvReplyToComment = tvReplyToComment;
    this.tvReplyToUsername = tvReplyToUsername;
    this.tvTaggedNeighbour = tvTaggedNeighbour;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShowForumDiscussionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, or parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static FragmentShowForumDiscussionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout's own root, which bind
    // casts; a non-null parent only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_show_forum_discussion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShowForumDiscussionBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing is reported.
    int id;
    // id is reassigned before every lookup, so at the break it names the view that failed and the
    // code after the block can report it.
    missingId: {
      id = R.id.btn_cancel;
      // The first lookup. If btn_cancel is missing, binding stops right here even though the other
      // twenty views may exist.
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      // Only this id comes from com.bralenia.adda.embassy.R. The rest use the app's R, and
      // the layout must define each view under the matching id.
      id = com.bralenia.adda.embassy.R.id.btn_submit;
      ImageView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cl_reply_to;
      ConstraintLayout clReplyTo = rootView.findViewById(id);
      if (clReplyTo == null) {
        break missingId;
      }

      id = R.id.cv_reply_to;
      CardView cvReplyTo = rootView.findViewById(id);
      if (cvReplyTo == null) {
        break missingId;
      }

      id = R.id.et_comment;
      EditText etComment = rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      // findViewById searches rootView and all its descendants, so a view with this id nested
      // anywhere inside the layout is found, not only a direct child.
      id = R.id.ibAttachImage;
      ImageView ibAttachImage = rootView.findViewById(id);
      if (ibAttachImage == null) {
        break missingId;
      }

      id = R.id.iv_cancel_button;
      ImageView ivCancelButton = rootView.findViewById(id);
      if (ivCancelButton == null) {
        break missingId;
      }

      id = R.id.iv_comment_user;
      ImageView ivCommentUser = rootView.findViewById(id);
      if (ivCommentUser == null) {
        break missingId;
      }

      id = R.id.iv_reply;
      ImageView ivReply = rootView.findViewById(id);
      if (ivReply == null) {
        break missingId;
      }

      id = R.id.iv_tag_neighbour;
      ImageView ivTagNeighbour = rootView.findViewById(id);
      if (ivTagNeighbour == null) {
        break missingId;
      }

      id = R.id.iv_user;
      ImageView ivUser = rootView.findViewById(id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.ll_enter_comment;
      ConstraintLayout llEnterComment = rootView.findViewById(id);
      if (llEnterComment == null) {
        break missingId;
      }

      id = R.id.ll_submit;
      LinearLayout llSubmit = rootView.findViewById(id);
      if (llSubmit == null) {
        break missingId;
      }

      id = R.id.ll_tagged_neighbour;
      LinearLayout llTaggedNeighbour = rootView.findViewById(id);
      if (llTaggedNeighbour == null) {
        break missingId;
      }

      id = R.id.rv_documents;
      RecyclerView rvDocuments = rootView.findViewById(id);
      if (rvDocuments == null) {
        break missingId;
      }

      id = R.id.tv_enter_comment;
      TextView tvEnterComment = rootView.findViewById(id);
      if (tvEnterComment == null) {
        break missingId;
      }

      id = R.id.tv_reply_to_comment;
      TextView tvReplyToComment = rootView.findViewById(id);
      if (tvReplyToComment == null) {
        break missingId;
      }

      id = R.id.tv_reply_to_username;
      TextView tvReplyToUsername = rootView.findViewById(id);
      if (tvReplyToUsername == null) {
        break missingId;
      }

      id = R.id.tv_tagged_neighbour;
      TextView tvTaggedNeighbour = rootView.findViewById(id);
      if (tvTaggedNeighbour == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the root passed to bind to be
      // a ConstraintLayout.
      return new FragmentShowForumDiscussionBinding((ConstraintLayout) rootView, btnCancel, btnSave,
          btnSubmit, clReplyTo, cvReplyTo, etComment, ibAttachImage, ivCancelButton, ivCommentUser,
          ivReply, ivTagNeighbour, ivUser, llEnterComment, llSubmit, llTaggedNeighbour, rvDocuments,
          tvEnterComment, tvReplyToComment, tvReplyToUsername, tvTaggedNeighbour, viewLine);
    }
    // Worked case: with btn_cancel present but btn_save absent, the second lookup breaks, id holds
    // the btn_save id, and the nineteen later lookups never run. The message then names btn_save
    // even if later views such as view_line are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that fails any lookup produces no binding at all; callers receive this exception
    // instead of a partly filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
