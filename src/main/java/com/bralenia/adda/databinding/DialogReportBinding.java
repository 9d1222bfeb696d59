/*
 * Binds the report dialog, exposing its header, sub-header, report and cancel texts plus two
 * divider lines under a ConstraintLayout root. inflate builds the tree from dialog_report and
 * calls bind. bind resolves the six children in field order and builds the binding only when all
 * of them exist. Otherwise it throws with the first missing id's resource name.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class DialogReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * horLine and verLine are typed as plain View, so only View methods such as visibility or
   * background are available without a cast.
   */
  @NonNull
  public final View horLine;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvSubHeader;

  @NonNull
  public final View verLine;

  private DialogReportBinding(@NonNull ConstraintLayout rootView, @NonNull View horLine,
      @NonNull TextView tvCancel, @NonNull TextView tvHeader, @NonNull TextView tvReport,
      @NonNull TextView tvSubHeader, @NonNull View verLine) {
    this.rootView = rootView;
    this.horLine = horLine;
    this.tvCancel = tvCancel;
    this.tvHeader = tvHeader;
    this.tvReport = tvReport;
    this.tvSubHeader = tvSubHeader;
    this.verLine = verLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes do not become LayoutParams at inflation
    // time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; when attachToParent is true the root is added
    // afterwards, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.dialog_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.hor_line;
      View horLine = rootView.findViewById(id);
      if (horLine == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // tv_header and tv_sub_header resolve through the embassy R class; the other four ids come
      // from the app's own R.
      id = com.bralenia.adda.embassy.R.id.tv_header;
      TextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = rootView.findViewById(id);
      if (tvReport == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_sub_header;
      TextView tvSubHeader = rootView.findViewById(id);
      if (tvSubHeader == null) {
        break missingId;
      }

      id = R.id.ver_line;
      View verLine = rootView.findViewById(id);
      if (verLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new DialogReportBinding((ConstraintLayout) rootView, horLine, tvCancel, tvHeader,
          tvReport, tvSubHeader, verLine);
    }
    // If hor_line is missing, the very first check breaks out, so the message names hor_line even
    // when other views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
