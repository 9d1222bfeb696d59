/*
 * Gives the staff review-editing dialog typed access to its review input, title text, and cancel
 * and submit buttons under a LinearLayout root. inflate builds the tree from
 * dialog_staff_edit_review and passes it to bind. bind resolves the four children in field order
 * and constructs the binding only when all are present. Otherwise it throws, naming the first id
 * that was not found.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class DialogStaffEditReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etStaffReview;

  /**
   * Typed as Button despite the tv prefix; Button extends TextView, so text methods still apply to
   * tvCancel and tvSubmit.
   */
  @NonNull
  public final Button tvCancel;

  @NonNull
  public final TextView tvEditReview;

  @NonNull
  public final Button tvSubmit;

  private DialogStaffEditReviewBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etStaffReview, @NonNull Button tvCancel, @NonNull TextView tvEditReview,
      @NonNull Button tvSubmit) {
    this.rootView = rootView;
    this.etStaffReview = etStaffReview;
    this.tvCancel = tvCancel;
    this.tvEditReview = tvEditReview;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStaffEditReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes produce no LayoutParams until a container
    // adopts it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStaffEditReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; when attachToParent is true, addView runs next and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_staff_edit_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStaffEditReviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Four lookups run in field order and stop at the first null, so later views are not checked
      // once one is missing.
      id = R.id.et_staff_review;
      EditText etStaffReview = rootView.findViewById(id);
      if (etStaffReview == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      Button tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_edit_review;
      TextView tvEditReview = rootView.findViewById(id);
      if (tvEditReview == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      Button tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException rather than the
      // missing-view error.
      return new DialogStaffEditReviewBinding((LinearLayout) rootView, etStaffReview, tvCancel,
          tvEditReview, tvSubmit);
    }
    // For example, if only tv_submit is absent, the three earlier lookups succeed and id still
    // holds tv_submit's value, so the message names tv_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
