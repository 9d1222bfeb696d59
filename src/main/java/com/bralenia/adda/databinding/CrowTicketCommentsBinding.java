/*
 * Wraps the crow_ticket_comments layout in one holder object: inflate builds the view tree and
 * passes it to bind, which finds fourteen child views by id and stores them in public final fields
 * beside the LinearLayout root. Callers either inflate through this class or hand an already
 * inflated root to bind. Both paths end in the private constructor, so every field is non-null
 * once an instance exists. A child that cannot be found stops construction with a
 * NullPointerException that names the first missing id.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.CustomWidgets.ApartmentAddaTextView;
import com.bralenia.adda.R;

public final class CrowTicketCommentsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot. It is typed LinearLayout because bind
   * casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View horizontalviewline;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivTicketNoteAttachment;

  @NonNull
  public final LinearLayout llStatusDescriptionViews;

  @NonNull
  public final ProgressBar pbNoteAttachment;

  @NonNull
  public final ProgressBar pbUpladNotes;

  @NonNull
  public final CardView rlImage;

  @NonNull
  public final TextView tvBlockLabel;

  @NonNull
  public final TextView tvComment;

  /**
   * Typed as ApartmentAddaTextView, so the view found under tvCommentTime must be that class or a
   * subclass. Otherwise the typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final ApartmentAddaTextView tvCommentTime;

  @NonNull
  public final ApartmentAddaTextView tvCommentedName;

  @NonNull
  public final TextView tvServicedBy;

  @NonNull
  public final TextView tvStatusDescription;

  @NonNull
  public final TextView tvSupervisedBy;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. It stores the
   * references as given and checks none of them.
   */
  private CrowTicketCommentsBinding(@NonNull LinearLayout rootView,
      @NonNull View horizontalviewline, @NonNull ImageView ivImage,
      @NonNull ImageView ivTicketNoteAttachment, @NonNull LinearLayout llStatusDescriptionViews,
      @NonNull ProgressBar pbNoteAttachment, @NonNull ProgressBar pbUpladNotes,
      @NonNull CardView rlImage, @NonNull TextView tvBlockLabel, @NonNull TextView tvComment,
      @NonNull ApartmentAddaTextView tvCommentTime, @NonNull ApartmentAddaTextView tvCommentedName,
      @NonNull TextView tvServicedBy, @NonNull TextView tvStatusDescription,
      @NonNull TextView tvSupervisedBy) {
    this.rootView = rootView;
    this.horizontalviewline = horizontalviewline;
    this.ivImage = ivImage;
    this.ivTicketNoteAttachment = ivTicketNoteAttachment;
    this.llStatusDescriptionViews = llStatusDescriptionViews;
    this.pbNoteAttachment = pbNoteAttachment;
    this.pbUpladNotes = pbUpladNotes;
    this.rlImage = rlImage;
    this.tvBlockLabel = tvBlockLabel;
    this.tvComment = tvComment;
    this.tvCommentTime = tvCommentTime;
    this.tvCommentedName = tvCommentedName;
    this.tvServicedBy = tvServicedBy;
    this.tvStatusDescription = tvStatusDescription;
    this.tvSupervisedBy = tvSupervisedBy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static CrowTicketCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrowTicketCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent fixed at false, so the parent only supplies layout params and
    // the returned view is the layout root, not the parent. Attaching is done separately by
    // addView. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.crow_ticket_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrowTicketCommentsBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Lookups run in field order, and each findViewById searches rootView and its descendants.
    // Each result is cast to the local's type, so a view with the right id but the wrong class
    // throws ClassCastException rather than taking the missing-view path.
    missingId: {
      id = R.id.horizontalviewline;
      View horizontalviewline = rootView.findViewById(id);
      if (horizontalviewline == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivTicketNoteAttachment;
      ImageView ivTicketNoteAttachment = rootView.findViewById(id);
      if (ivTicketNoteAttachment == null) {
        break missingId;
      }

      id = R.id.ll_status_description_views;
      LinearLayout llStatusDescriptionViews = rootView.findViewById(id);
      if (llStatusDescriptionViews == null) {
        break missingId;
      }

      id = R.id.pbNoteAttachment;
      ProgressBar pbNoteAttachment = rootView.findViewById(id);
      if (pbNoteAttachment == null) {
        break missingId;
      }

      id = R.id.pbUpladNotes;
      ProgressBar pbUpladNotes = rootView.findViewById(id);
      if (pbUpladNotes == null) {
        break missingId;
      }

      id = R.id.rlImage;
      CardView rlImage = rootView.findViewById(id);
      if (rlImage == null) {
        break missingId;
      }

      id = R.id.tv_block_label;
      TextView tvBlockLabel = rootView.findViewById(id);
      if (tvBlockLabel == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvCommentTime;
      ApartmentAddaTextView tvCommentTime = rootView.findViewById(id);
      if (tvCommentTime == null) {
        break missingId;
      }

      id = R.id.tvCommentedName;
      ApartmentAddaTextView tvCommentedName = rootView.findViewById(id);
      if (tvCommentedName == null) {
        break missingId;
      }

      id = R.id.tv_serviced_by;
      TextView tvServicedBy = rootView.findViewById(id);
      if (tvServicedBy == null) {
        break missingId;
      }

      id = R.id.tv_status_description;
      TextView tvStatusDescription = rootView.findViewById(id);
      if (tvStatusDescription == null) {
        break missingId;
      }

      id = R.id.tv_supervised_by;
      TextView tvSupervisedBy = rootView.findViewById(id);
      if (tvSupervisedBy == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null. The root is cast to LinearLayout
      // here, which throws ClassCastException if the root is another class.
      return new CrowTicketCommentsBinding((LinearLayout) rootView, horizontalviewline, ivImage,
          ivTicketNoteAttachment, llStatusDescriptionViews, pbNoteAttachment, pbUpladNotes, rlImage,
          tvBlockLabel, tvComment, tvCommentTime, tvCommentedName, tvServicedBy,
          tvStatusDescription, tvSupervisedBy);
    }
    // id still holds the last id tried, which is the first one not found. For example, if
    // tvComment is absent, the message ends with the full resource name of tvComment in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
