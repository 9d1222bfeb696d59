/*
 * Binds a notice card to eight text views: two attachment labels, a more-attachments label,
 * content, date, an active flag, title and visibility. inflate builds the card and passes it to
 * bind, which fetches each text view in a fixed order. The binding is constructed only once all
 * eight are found. The views are kept as final public fields, so callers reuse one lookup for
 * every later update of the card.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ListItemNoticeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvAttachmentOne;

  @NonNull
  public final TextView tvAttachmentTwo;

  @NonNull
  public final TextView tvAttachmentsMore;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvIsactive;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVisibility;

  private ListItemNoticeBinding(@NonNull CardView rootView, @NonNull TextView tvAttachmentOne,
      @NonNull TextView tvAttachmentTwo, @NonNull TextView tvAttachmentsMore,
      @NonNull TextView tvContent, @NonNull TextView tvDate, @NonNull TextView tvIsactive,
      @NonNull TextView tvTitle, @NonNull TextView tvVisibility) {
    this.rootView = rootView;
    this.tvAttachmentOne = tvAttachmentOne;
    this.tvAttachmentTwo = tvAttachmentTwo;
    this.tvAttachmentsMore = tvAttachmentsMore;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvIsactive = tvIsactive;
    this.tvTitle = tvTitle;
    this.tvVisibility = tvVisibility;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the card root while the parent still provides layout
    // parameters. The addView below requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNoticeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookups run in field order, and id holds the id of the lookup in progress. For example, if
    // the first five views are found and the active-flag view is null, the block exits with id set
    // to that sixth id and the message names it.
    missingId: {
      id = R.id.tv_attachment_one;
      TextView tvAttachmentOne = rootView.findViewById(id);
      if (tvAttachmentOne == null) {
        break missingId;
      }

      id = R.id.tv_attachment_two;
      TextView tvAttachmentTwo = rootView.findViewById(id);
      if (tvAttachmentTwo == null) {
        break missingId;
      }

      id = R.id.tv_attachments_more;
      TextView tvAttachmentsMore = rootView.findViewById(id);
      if (tvAttachmentsMore == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_isactive;
      TextView tvIsactive = rootView.findViewById(id);
      if (tvIsactive == null) {
        break missingId;
      }

      // The title id comes from the embassy package's R class, while the other seven ids come from
      // the app's own R class.
      id = com.bralenia.adda.embassy.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_visibility;
      TextView tvVisibility = rootView.findViewById(id);
      if (tvVisibility == null) {
        break missingId;
      }

      // All eight children are non-null by this point; the cast still requires the root to be a
      // CardView and throws ClassCastException otherwise.
      return new ListItemNoticeBinding((CardView) rootView, tvAttachmentOne, tvAttachmentTwo,
          tvAttachmentsMore, tvContent, tvDate, tvIsactive, tvTitle, tvVisibility);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
