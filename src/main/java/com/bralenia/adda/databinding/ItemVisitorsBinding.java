/*
 * Holds fourteen child views of the item_visitors layout under a ConstraintLayout root: a
 * CardView, three plain Views, three ImageViews and seven TextViews. inflate creates the layout
 * and defers to bind, which resolves all fourteen in a fixed order and either returns a fully
 * populated binding or throws naming the first absent view. The lookups mix IDs from
 * com.bralenia.adda.R and com.bralenia.adda.embassy.R.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ItemVisitorsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final View horLine;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivCallCab;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvMarkedWrong;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View verLine;

  /**
   * All fourteen views are taken positionally and several share a type, so adding or reordering a
   * field must keep this parameter list and the call at the end of bind in the same order or views
   * get swapped without any error.
   */
  private ItemVisitorsBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull View horLine, @NonNull ImageView ivCall, @NonNull ImageView ivCallCab,
      @NonNull ImageView ivImage, @NonNull View line, @NonNull TextView tvDate,
      @NonNull TextView tvHeader, @NonNull TextView tvMarkedWrong, @NonNull TextView tvName,
      @NonNull TextView tvNotes, @NonNull TextView tvReport, @NonNull TextView tvTime,
      @NonNull View verLine) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.horLine = horLine;
    this.ivCall = ivCall;
    this.ivCallCab = ivCallCab;
    this.ivImage = ivImage;
    this.line = line;
    this.tvDate = tvDate;
    this.tvHeader = tvHeader;
    this.tvMarkedWrong = tvMarkedWrong;
    this.tvName = tvName;
    this.tvNotes = tvNotes;
    this.tvReport = tvReport;
    this.tvTime = tvTime;
    this.verLine = verLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisitorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisitorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is a separate step so the binding is
    // built the same way whether or not the row is added.
    View root = inflater.inflate(R.layout.item_visitors, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that flag must not be combined with a null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitorsBinding bind(@NonNull View rootView) {
    int id;
    // Each result is checked before the next lookup; the first null stores its ID and jumps past
    // the constructor to the error path, so a layout lacking both iv_call and tv_time reports only
    // iv_call.
    missingId: {
      CardView cardView = rootView.findViewById(R.id.card_view);
      if (cardView == null) {
        id = R.id.card_view;
        break missingId;
      }

      View horLine = rootView.findViewById(R.id.hor_line);
      if (horLine == null) {
        id = R.id.hor_line;
        break missingId;
      }

      ImageView ivCall = rootView.findViewById(R.id.iv_call);
      if (ivCall == null) {
        id = R.id.iv_call;
        break missingId;
      }

      ImageView ivCallCab = rootView.findViewById(R.id.iv_call_cab);
      if (ivCallCab == null) {
        id = R.id.iv_call_cab;
        break missingId;
      }

      // The same embassy constant feeds both the lookup and the recorded ID, so the reported name
      // matches the view that was searched for.
      ImageView ivImage = rootView.findViewById(com.bralenia.adda.embassy.R.id.iv_image);
      if (ivImage == null) {
        id = com.bralenia.adda.embassy.R.id.iv_image;
        break missingId;
      }

      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        id = R.id.line;
        break missingId;
      }

      TextView tvDate = rootView.findViewById(R.id.tvDate);
      if (tvDate == null) {
        id = R.id.tvDate;
        break missingId;
      }

      TextView tvHeader = rootView.findViewById(com.bralenia.adda.embassy.R.id.tv_header);
      if (tvHeader == null) {
        id = com.bralenia.adda.embassy.R.id.tv_header;
        break missingId;
      }

      TextView tvMarkedWrong = rootView.findViewById(R.id.tv_marked_wrong);
      if (tvMarkedWrong == null) {
        id = R.id.tv_marked_wrong;
        break missingId;
      }

      TextView tvName = rootView.findViewById(com.bralenia.adda.embassy.R.id.tv_name);
      if (tvName == null) {
        id = com.bralenia.adda.embassy.R.id.tv_name;
        break missingId;
      }

      TextView tvNotes = rootView.findViewById(com.bralenia.adda.embassy.R.id.tv_notes);
      if (tvNotes == null) {
        id = com.bralenia.adda.embassy.R.id.tv_notes;
        break missingId;
      }

      TextView tvReport = rootView.findViewById(R.id.tv_report);
      if (tvReport == null) {
        id = R.id.tv_report;
        break missingId;
      }

      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        id = R.id.tv_time;
        break missingId;
      }

      View verLine = rootView.findViewById(R.id.ver_line);
      if (verLine == null) {
        id = R.id.ver_line;
        break missingId;
      }

      // Every lookup succeeded, so no field is null; the cast still requires the root to be a
      // ConstraintLayout.
      return new ItemVisitorsBinding((ConstraintLayout) rootView, cardView, horLine, ivCall,
          ivCallCab, ivImage, line, tvDate, tvHeader, tvMarkedWrong, tvName, tvNotes, tvReport,
          tvTime, verLine);
    }
    // Only reached after a break; the package:type/entry name makes the failure point at the exact
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
