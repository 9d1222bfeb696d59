/*
 * Binds the crow_post_remove_reason layout, a LinearLayout with an EditText for a reason and seven
 * ApartmentAddaTextView views for the message, the discussion, who posted it and when, and their
 * labels. Callers use one of the two inflate overloads, which both end in bind, or bind an
 * existing view. bind checks the eight ids in field order and returns an instance only when all
 * are present. Otherwise it throws with the name of the first missing id.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.CustomWidgets.ApartmentAddaTextView;
import com.bralenia.adda.R;

public final class CrowPostRemoveReasonBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only editable view in the binding. The rest are ApartmentAddaTextView views.
   */
  @NonNull
  public final EditText etReason;

  @NonNull
  public final ApartmentAddaTextView tvDiscussion;

  @NonNull
  public final ApartmentAddaTextView tvDiscussionLabel;

  /**
   * Comes from the id tv_label_posted_by, while the value it labels, tvPostedBy, uses the
   * camel-case id tvPostedBy. Renaming either id changes the field name independently.
   */
  @NonNull
  public final ApartmentAddaTextView tvLabelPostedBy;

  @NonNull
  public final ApartmentAddaTextView tvLabelPostedOn;

  @NonNull
  public final ApartmentAddaTextView tvPostedBy;

  @NonNull
  public final ApartmentAddaTextView tvPostedOn;

  @NonNull
  public final ApartmentAddaTextView tvRemoveMessage;

  /**
   * Private, so every instance comes from bind with all eight views already found.
   */
  private CrowPostRemoveReasonBinding(@NonNull LinearLayout rootView, @NonNull EditText etReason,
      @NonNull ApartmentAddaTextView tvDiscussion,
      @NonNull ApartmentAddaTextView tvDiscussionLabel,
      @NonNull ApartmentAddaTextView tvLabelPostedBy,
      @NonNull ApartmentAddaTextView tvLabelPostedOn, @NonNull ApartmentAddaTextView tvPostedBy,
      @NonNull ApartmentAddaTextView tvPostedOn, @NonNull ApartmentAddaTextView tvRemoveMessage) {
    this.rootView = rootView;
    this.etReason = etReason;
    this.tvDiscussion = tvDiscussion;
    this.tvDiscussionLabel = tvDiscussionLabel;
    this.tvLabelPostedBy = tvLabelPostedBy;
    this.tvLabelPostedOn = tvLabelPostedOn;
    this.tvPostedBy = tvPostedBy;
    this.tvPostedOn = tvPostedOn;
    this.tvRemoveMessage = tvRemoveMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CrowPostRemoveReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root's layout_ attributes are not applied
    // until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrowPostRemoveReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout root, which is what bind needs. With true
    // it would return the parent.
    View root = inflater.inflate(R.layout.crow_post_remove_reason, parent, false);
    // The parent must be non-null whenever attachToParent is true, because addView is called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrowPostRemoveReasonBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.etReason;
      // EditText is assigned directly, so the view under etReason must be an EditText or a
      // subclass of it.
      EditText etReason = rootView.findViewById(id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.tvDiscussion;
      // Each ApartmentAddaTextView assignment carries an implied cast, so a wrong view class under
      // an id throws ClassCastException, not the missing-view error.
      ApartmentAddaTextView tvDiscussion = rootView.findViewById(id);
      if (tvDiscussion == null) {
        break missingId;
      }

      id = R.id.tvDiscussionLabel;
      ApartmentAddaTextView tvDiscussionLabel = rootView.findViewById(id);
      if (tvDiscussionLabel == null) {
        break missingId;
      }

      // The label ids use underscores, for example tv_label_posted_on, while the value ids beside
      // them are camel case. The R constant has to match the layout's spelling exactly.
      id = R.id.tv_label_posted_by;
      ApartmentAddaTextView tvLabelPostedBy = rootView.findViewById(id);
      if (tvLabelPostedBy == null) {
        break missingId;
      }

      id = R.id.tv_label_posted_on;
      ApartmentAddaTextView tvLabelPostedOn = rootView.findViewById(id);
      if (tvLabelPostedOn == null) {
        break missingId;
      }

      id = R.id.tvPostedBy;
      ApartmentAddaTextView tvPostedBy = rootView.findViewById(id);
      if (tvPostedBy == null) {
        break missingId;
      }

      id = R.id.tvPostedOn;
      ApartmentAddaTextView tvPostedOn = rootView.findViewById(id);
      if (tvPostedOn == null) {
        break missingId;
      }

      id = R.id.tvRemoveMessage;
      ApartmentAddaTextView tvRemoveMessage = rootView.findViewById(id);
      if (tvRemoveMessage == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast. The check happens only after all eight
      // lookups have succeeded.
      return new CrowPostRemoveReasonBinding((LinearLayout) rootView, etReason, tvDiscussion,
          tvDiscussionLabel, tvLabelPostedBy, tvLabelPostedOn, tvPostedBy, tvPostedOn,
          tvRemoveMessage);
    }
    // For example, if only tvRemoveMessage is missing, id holds R.id.tvRemoveMessage here, and the
    // message ends in id/tvRemoveMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
