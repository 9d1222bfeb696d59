/*
 * Gives typed access to the nine views of the fragment_softwarehelp_ticket_description_header
 * layout, all looked up with ids from the imported resource class. The inflate overloads build the
 * tree and call bind. bind checks each id in turn, throws on the first one missing, and otherwise
 * constructs the binding around the root cast to LinearLayout. No state is shared beyond the final
 * fields set once in the private constructor.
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
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.CustomWidgets.ApartmentAddaTextView;
import com.bralenia.adda.R;

public final class FragmentSoftwarehelpTicketDescriptionHeaderBinding implements ViewBinding {
  /**
   * The layout root handed out by getRoot; bind guarantees it is a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTicketAttachmentImage;

  @NonNull
  public final ApartmentAddaTextView tvCategory;

  @NonNull
  public final ApartmentAddaTextView tvDesc;

  @NonNull
  public final ApartmentAddaTextView tvFlatNo;

  @NonNull
  public final ApartmentAddaTextView tvOpenedDate;

  @NonNull
  public final ApartmentAddaTextView tvSub;

  @NonNull
  public final TextView tvTicketAttachmentName;

  @NonNull
  public final ApartmentAddaTextView tvTicketStatus;

  @NonNull
  public final ApartmentAddaTextView tvimageName;

  private FragmentSoftwarehelpTicketDescriptionHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTicketAttachmentImage, @NonNull ApartmentAddaTextView tvCategory,
      @NonNull ApartmentAddaTextView tvDesc, @NonNull ApartmentAddaTextView tvFlatNo,
      @NonNull ApartmentAddaTextView tvOpenedDate, @NonNull ApartmentAddaTextView tvSub,
      @NonNull TextView tvTicketAttachmentName, @NonNull ApartmentAddaTextView tvTicketStatus,
      @NonNull ApartmentAddaTextView tvimageName) {
    this.rootView = rootView;
    this.ivTicketAttachmentImage = ivTicketAttachmentImage;
    this.tvCategory = tvCategory;
    this.tvDesc = tvDesc;
    this.tvFlatNo = tvFlatNo;
    this.tvOpenedDate = tvOpenedDate;
    this.tvSub = tvSub;
    this.tvTicketAttachmentName = tvTicketAttachmentName;
    this.tvTicketStatus = tvTicketStatus;
    this.tvimageName = tvimageName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached: no parent, so no layout params from one, and the caller adds getRoot()
   * wherever it belongs.
   */
  @NonNull
  public static FragmentSoftwarehelpTicketDescriptionHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSoftwarehelpTicketDescriptionHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the layout root, which bind needs; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_softwarehelp_ticket_description_header, parent, false);
    // A true attachToParent with a null parent fails on addView, so a parent is required in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSoftwarehelpTicketDescriptionHeaderBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Each break leaves the block with id still naming the view that was not found, skipping the
    // constructor call.
    missingId: {
      id = R.id.ivTicketAttachmentImage;
      ImageView ivTicketAttachmentImage = rootView.findViewById(id);
      if (ivTicketAttachmentImage == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      ApartmentAddaTextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      ApartmentAddaTextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvFlatNo;
      ApartmentAddaTextView tvFlatNo = rootView.findViewById(id);
      if (tvFlatNo == null) {
        break missingId;
      }

      id = R.id.tvOpenedDate;
      ApartmentAddaTextView tvOpenedDate = rootView.findViewById(id);
      if (tvOpenedDate == null) {
        break missingId;
      }

      id = R.id.tvSub;
      ApartmentAddaTextView tvSub = rootView.findViewById(id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.tvTicketAttachmentName;
      // Declared as a plain TextView, unlike its neighbours; the lookup result is cast to this
      // declared type, so a view of a class that does not fit throws ClassCastException.
      TextView tvTicketAttachmentName = rootView.findViewById(id);
      if (tvTicketAttachmentName == null) {
        break missingId;
      }

      id = R.id.tvTicketStatus;
      ApartmentAddaTextView tvTicketStatus = rootView.findViewById(id);
      if (tvTicketStatus == null) {
        break missingId;
      }

      id = R.id.tvimageName;
      ApartmentAddaTextView tvimageName = rootView.findViewById(id);
      if (tvimageName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all nine child
      // checks have passed.
      return new FragmentSoftwarehelpTicketDescriptionHeaderBinding((LinearLayout) rootView,
          ivTicketAttachmentImage, tvCategory, tvDesc, tvFlatNo, tvOpenedDate, tvSub,
          tvTicketAttachmentName, tvTicketStatus, tvimageName);
    }
    // getResourceName turns the last recorded id into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
