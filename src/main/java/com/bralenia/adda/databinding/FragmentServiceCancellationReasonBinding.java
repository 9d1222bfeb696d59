/*
 * Gives typed access to the service cancellation reason form: a submit button, a text field, a
 * close icon, a radio group with three radio buttons and a title text, under a ConstraintLayout
 * root. Inflating goes through bind, which resolves all eight views by id in a set order. It
 * either returns a binding holding them or throws, naming the first id not found. The binding only
 * holds references; reading the checked button or the typed text is left to the caller.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class FragmentServiceCancellationReasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etWrite;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbDontNeedService;

  @NonNull
  public final RadioButton rbOthers;

  @NonNull
  public final RadioButton rbServiceDoneElsewhere;

  @NonNull
  public final TextView tvCancellationReason;

  /**
   * Takes the root plus eight children in the same order bind finds them; being private, it is
   * reached only through bind.
   */
  private FragmentServiceCancellationReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull EditText etWrite, @NonNull ImageView ivClose,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton rbDontNeedService,
      @NonNull RadioButton rbOthers, @NonNull RadioButton rbServiceDoneElsewhere,
      @NonNull TextView tvCancellationReason) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etWrite = etWrite;
    this.ivClose = ivClose;
    this.radioGroup = radioGroup;
    this.rbDontNeedService = rbDontNeedService;
    this.rbOthers = rbOthers;
    this.rbServiceDoneElsewhere = rbServiceDoneElsewhere;
    this.tvCancellationReason = tvCancellationReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceCancellationReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, the only combination where a null
    // parent is allowed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceCancellationReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the returned view is the new root. When attachToParent is true, the
    // root is added to parent by hand, so parent must not be null.
    View root = inflater.inflate(R.layout.fragment_service_cancellation_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceCancellationReasonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first three ids come from the embassy package's R class and the rest from
    // com.bralenia.adda.R, the same class that supplies the layout id.
    missingId: {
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

      id = com.bralenia.adda.embassy.R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      // Each radio button is looked up from the root rather than through radioGroup, so it is
      // found at any depth under rootView.
      id = R.id.rb_dont_need_service;
      RadioButton rbDontNeedService = rootView.findViewById(id);
      if (rbDontNeedService == null) {
        break missingId;
      }

      id = R.id.rb_others;
      RadioButton rbOthers = rootView.findViewById(id);
      if (rbOthers == null) {
        break missingId;
      }

      id = R.id.rb_service_done_elsewhere;
      RadioButton rbServiceDoneElsewhere = rootView.findViewById(id);
      if (rbServiceDoneElsewhere == null) {
        break missingId;
      }

      id = R.id.tv_cancellation_reason;
      TextView tvCancellationReason = rootView.findViewById(id);
      if (tvCancellationReason == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentServiceCancellationReasonBinding((ConstraintLayout) rootView, btnSubmit,
          etWrite, ivClose, radioGroup, rbDontNeedService, rbOthers, rbServiceDoneElsewhere,
          tvCancellationReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
