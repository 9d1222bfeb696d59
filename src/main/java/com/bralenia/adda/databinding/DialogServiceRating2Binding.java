/*
 * Gives the service-rating dialog typed handles to its submit button, text input, a constraint
 * Group, an option grid, cancel icon, RatingBar and three text labels, all under a ScrollView
 * root. inflate builds the tree from dialog_service_rating2 and passes it to bind. bind looks up
 * the nine children in field order and constructs the binding only when every lookup succeeds.
 * Otherwise it throws, naming the first absent id.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class DialogServiceRating2Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etWrite;

  /**
   * A ConstraintLayout Group holds no children of its own; it references other views, and changing
   * the Group's visibility applies to all the views it references.
   */
  @NonNull
  public final Group feedbackGroup;

  /**
   * The field is the androidx GridLayout, not android.widget.GridLayout, so the layout must
   * declare the androidx class or the typed lookup fails with ClassCastException.
   */
  @NonNull
  public final GridLayout glFilterOption;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final RatingBar serviceRattingBar2;

  @NonNull
  public final TextView tvProvideFeedback;

  @NonNull
  public final TextView tvServiceVendorName2;

  @NonNull
  public final TextView tvWhatULike;

  /**
   * The private constructor keeps creation inside bind, which has already checked each of the nine
   * references for null.
   */
  private DialogServiceRating2Binding(@NonNull ScrollView rootView, @NonNull Button btnSubmit,
      @NonNull EditText etWrite, @NonNull Group feedbackGroup, @NonNull GridLayout glFilterOption,
      @NonNull ImageView ivCancel, @NonNull RatingBar serviceRattingBar2,
      @NonNull TextView tvProvideFeedback, @NonNull TextView tvServiceVendorName2,
      @NonNull TextView tvWhatULike) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etWrite = etWrite;
    this.feedbackGroup = feedbackGroup;
    this.glFilterOption = glFilterOption;
    this.ivCancel = ivCancel;
    this.serviceRattingBar2 = serviceRattingBar2;
    this.tvProvideFeedback = tvProvideFeedback;
    this.tvServiceVendorName2 = tvServiceVendorName2;
    this.tvWhatULike = tvWhatULike;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogServiceRating2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the ScrollView root without LayoutParams from its XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServiceRating2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the ScrollView; attaching is done afterwards
    // with addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_service_rating2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogServiceRating2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // btn_submit, et_write and iv_cancel resolve through the embassy R class, while the other
      // six ids come from the app's own R.
      id = com.bralenia.adda.embassy.R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.et_write;
      EditText etWrite = rootView.findViewById(id);
      if (etWrite == null) {
        break missingId;
      }

      id = R.id.feedback_group;
      Group feedbackGroup = rootView.findViewById(id);
      if (feedbackGroup == null) {
        break missingId;
      }

      id = R.id.gl_filter_option;
      GridLayout glFilterOption = rootView.findViewById(id);
      if (glFilterOption == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      // The id's spelling must match the layout's view id exactly, as it does for every lookup
      // here.
      id = R.id.service_ratting_bar2;
      RatingBar serviceRattingBar2 = rootView.findViewById(id);
      if (serviceRattingBar2 == null) {
        break missingId;
      }

      id = R.id.tv_provide_feedback;
      TextView tvProvideFeedback = rootView.findViewById(id);
      if (tvProvideFeedback == null) {
        break missingId;
      }

      id = R.id.tv_service_vendor_name2;
      TextView tvServiceVendorName2 = rootView.findViewById(id);
      if (tvServiceVendorName2 == null) {
        break missingId;
      }

      id = R.id.tv_what_u_like;
      TextView tvWhatULike = rootView.findViewById(id);
      if (tvWhatULike == null) {
        break missingId;
      }

      // The root must be a ScrollView or this cast throws ClassCastException; since a ScrollView
      // takes only one direct child, the other views lie beneath that child.
      return new DialogServiceRating2Binding((ScrollView) rootView, btnSubmit, etWrite,
          feedbackGroup, glFilterOption, ivCancel, serviceRattingBar2, tvProvideFeedback,
          tvServiceVendorName2, tvWhatULike);
    }
    // For example, if gl_filter_option and tv_what_u_like are both missing, the break fires at
    // gl_filter_option, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
