/*
 * Binds the entry form for a missing visitor: a date field, a purpose spinner, a comments field
 * and their labels. inflate builds the tree and defers to bind. bind checks nine child ids one by
 * one, stops at the first missing one and reports it by resource name. It also treats the root
 * FrameLayout as the content view, so the returned object holds ten views but only nine are looked
 * up.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bralenia.adda.R;

public final class ActivityMissingVisitorEntryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as the root, not a separate child.
   */
  @NonNull
  public final FrameLayout contentView;

  @NonNull
  public final EditText date;

  /**
   * This is the input box inside the comments layout tilFurtherComments, and it is bound on its
   * own so callers can read the text directly.
   */
  @NonNull
  public final TextInputEditText otherDetails;

  @NonNull
  public final Spinner purposeOptions;

  @NonNull
  public final TextInputLayout tilFurtherComments;

  @NonNull
  public final TextView tvDetailsVisitor;

  @NonNull
  public final TextView tvPurposeOfVisit;

  @NonNull
  public final TextView tvVisitorMissingDesc;

  @NonNull
  public final TextView tvVisitorMissingHeader;

  @NonNull
  public final LinearLayout visitorDateLayout;

  private ActivityMissingVisitorEntryBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentView, @NonNull EditText date,
      @NonNull TextInputEditText otherDetails, @NonNull Spinner purposeOptions,
      @NonNull TextInputLayout tilFurtherComments, @NonNull TextView tvDetailsVisitor,
      @NonNull TextView tvPurposeOfVisit, @NonNull TextView tvVisitorMissingDesc,
      @NonNull TextView tvVisitorMissingHeader, @NonNull LinearLayout visitorDateLayout) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.date = date;
    this.otherDetails = otherDetails;
    this.purposeOptions = purposeOptions;
    this.tilFurtherComments = tilFurtherComments;
    this.tvDetailsVisitor = tvDetailsVisitor;
    this.tvPurposeOfVisit = tvPurposeOfVisit;
    this.tvVisitorMissingDesc = tvVisitorMissingDesc;
    this.tvVisitorMissingHeader = tvVisitorMissingHeader;
    this.visitorDateLayout = visitorDateLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMissingVisitorEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMissingVisitorEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the inflater never attaches. addView runs only for attachToParent,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_missing_visitor_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMissingVisitorEntryBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here, so the error path knows which view was missing. For
    // example, if only purpose_options is absent, date and other_details pass and the break
    // happens with id set to purpose_options.
    int id;
    missingId: {
      // Taken from the root without a search, so it can never trigger the missing-id path.
      FrameLayout contentView = (FrameLayout) rootView;

      // All ids in this binding come from this package's R class.
      id = R.id.date;
      EditText date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.other_details;
      // findViewById searches the whole subtree. This field is found even though it sits inside
      // the text input layout looked up next.
      TextInputEditText otherDetails = rootView.findViewById(id);
      if (otherDetails == null) {
        break missingId;
      }

      id = R.id.purpose_options;
      // The spinner is bound here and nothing more; its entries are not set in this class.
      Spinner purposeOptions = rootView.findViewById(id);
      if (purposeOptions == null) {
        break missingId;
      }

      id = R.id.til_further_comments;
      TextInputLayout tilFurtherComments = rootView.findViewById(id);
      if (tilFurtherComments == null) {
        break missingId;
      }

      id = R.id.tv_details_visitor;
      TextView tvDetailsVisitor = rootView.findViewById(id);
      if (tvDetailsVisitor == null) {
        break missingId;
      }

      id = R.id.tv_purpose_of_visit;
      TextView tvPurposeOfVisit = rootView.findViewById(id);
      if (tvPurposeOfVisit == null) {
        break missingId;
      }

      id = R.id.tv_visitor_missing_desc;
      TextView tvVisitorMissingDesc = rootView.findViewById(id);
      if (tvVisitorMissingDesc == null) {
        break missingId;
      }

      id = R.id.tv_visitor_missing_header;
      TextView tvVisitorMissingHeader = rootView.findViewById(id);
      if (tvVisitorMissingHeader == null) {
        break missingId;
      }

      id = R.id.visitor_date_layout;
      LinearLayout visitorDateLayout = rootView.findViewById(id);
      if (visitorDateLayout == null) {
        break missingId;
      }

      // The root is cast again for the private field. If the root is not a FrameLayout, the
      // earlier cast for contentView has already thrown.
      return new ActivityMissingVisitorEntryBinding((FrameLayout) rootView, contentView, date,
          otherDetails, purposeOptions, tilFurtherComments, tvDetailsVisitor, tvPurposeOfVisit,
          tvVisitorMissingDesc, tvVisitorMissingHeader, visitorDateLayout);
    }
    // A missing view always surfaces as NullPointerException rather than a null field, so every
    // public field is non-null once bind returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
