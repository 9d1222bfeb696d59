/*
 * Binds the thirteen required views of the fragment_new_poll_post layout to typed, final fields.
 * The inflate overloads build the tree and hand its root to bind. bind is the single point where
 * views are found, and it checks each id in the order the fields are declared. Any absent view
 * aborts the whole binding with a NullPointerException that names the missing resource. Because
 * the constructor is private and only bind calls it, code holding an instance can use every field
 * without a null check.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.bralenia.adda.CustomWidgets.ApartmentAddaTextView;
import com.bralenia.adda.R;

public final class FragmentNewPollPostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btPostPoll;

  @NonNull
  public final CheckBox cbAnonymous;

  @NonNull
  public final CheckBox cbMultiple;

  @NonNull
  public final CheckBox cbPerFlat;

  @NonNull
  public final EditText etPollQuestion;

  @NonNull
  public final EditText etPollTopic;

  @NonNull
  public final EditText etSelectedPollExpDate;

  @NonNull
  public final LinearLayout llAddPollOptions;

  /**
   * The two TextInputLayout fields are separate lookups from the EditText fields. A caller who
   * needs an input wrapper uses these, not the EditText's parent.
   */
  @NonNull
  public final TextInputLayout tilAboutTopic;

  @NonNull
  public final TextInputLayout tilWriteTopic;

  /**
   * Typed as the app's ApartmentAddaTextView, so the view with id tvAddMore in the layout must be
   * that class or a subclass for bind to succeed.
   */
  @NonNull
  public final ApartmentAddaTextView tvAddMore;

  @NonNull
  public final TextView tvExpiryDate;

  @NonNull
  public final TextView tvSelectVisibility;

  /**
   * Private: instances come only from bind, which passes a non-null view for every parameter.
   */
  private FragmentNewPollPostBinding(@NonNull LinearLayout rootView, @NonNull Button btPostPoll,
      @NonNull CheckBox cbAnonymous, @NonNull CheckBox cbMultiple, @NonNull CheckBox cbPerFlat,
      @NonNull EditText etPollQuestion, @NonNull EditText etPollTopic,
      @NonNull EditText etSelectedPollExpDate, @NonNull LinearLayout llAddPollOptions,
      @NonNull TextInputLayout tilAboutTopic, @NonNull TextInputLayout tilWriteTopic,
      @NonNull ApartmentAddaTextView tvAddMore, @NonNull TextView tvExpiryDate,
      @NonNull TextView tvSelectVisibility) {
    this.rootView = rootView;
    this.btPostPoll = btPostPoll;
    this.cbAnonymous = cbAnonymous;
    this.cbMultiple = cbMultiple;
    this.cbPerFlat = cbPerFlat;
    this.etPollQuestion = etPollQuestion;
    this.etPollTopic = etPollTopic;
    this.etSelectedPollExpDate = etSelectedPollExpDate;
    this.llAddPollOptions = llAddPollOptions;
    this.tilAboutTopic = tilAboutTopic;
    this.tilWriteTopic = tilWriteTopic;
    this.tvAddMore = tvAddMore;
    this.tvExpiryDate = tvExpiryDate;
    this.tvSelectVisibility = tvSelectVisibility;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewPollPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false; the returned
    // root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewPollPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, so that inflate always returns the
    // layout's own root rather than the parent, and bind receives the right view.
    View root = inflater.inflate(R.layout.fragment_new_poll_post, parent, false);
    // A null parent with attachToParent true makes addView throw before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewPollPostBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Every id in this method comes from the app's own R class. The lookups stop at the first
      // miss, so later views are not searched.
      id = R.id.btPostPoll;
      Button btPostPoll = rootView.findViewById(id);
      if (btPostPoll == null) {
        break missingId;
      }

      id = R.id.cbAnonymous;
      // findViewById is generic, so assigning its result to CheckBox casts it. A view with this id
      // but of another class fails with ClassCastException instead of reaching the null check.
      CheckBox cbAnonymous = rootView.findViewById(id);
      if (cbAnonymous == null) {
        break missingId;
      }

      id = R.id.cbMultiple;
      CheckBox cbMultiple = rootView.findViewById(id);
      if (cbMultiple == null) {
        break missingId;
      }

      id = R.id.cbPerFlat;
      CheckBox cbPerFlat = rootView.findViewById(id);
      if (cbPerFlat == null) {
        break missingId;
      }

      id = R.id.etPollQuestion;
      EditText etPollQuestion = rootView.findViewById(id);
      if (etPollQuestion == null) {
        break missingId;
      }

      id = R.id.etPollTopic;
      EditText etPollTopic = rootView.findViewById(id);
      if (etPollTopic == null) {
        break missingId;
      }

      id = R.id.etSelectedPollExpDate;
      EditText etSelectedPollExpDate = rootView.findViewById(id);
      if (etSelectedPollExpDate == null) {
        break missingId;
      }

      id = R.id.llAddPollOptions;
      LinearLayout llAddPollOptions = rootView.findViewById(id);
      if (llAddPollOptions == null) {
        break missingId;
      }

      id = R.id.til_about_topic;
      TextInputLayout tilAboutTopic = rootView.findViewById(id);
      if (tilAboutTopic == null) {
        break missingId;
      }

      id = R.id.til_write_topic;
      TextInputLayout tilWriteTopic = rootView.findViewById(id);
      if (tilWriteTopic == null) {
        break missingId;
      }

      id = R.id.tvAddMore;
      ApartmentAddaTextView tvAddMore = rootView.findViewById(id);
      if (tvAddMore == null) {
        break missingId;
      }

      id = R.id.tv_expiry_date;
      TextView tvExpiryDate = rootView.findViewById(id);
      if (tvExpiryDate == null) {
        break missingId;
      }

      id = R.id.tv_select_visibility;
      TextView tvSelectVisibility = rootView.findViewById(id);
      if (tvSelectVisibility == null) {
        break missingId;
      }

      // The cast fixes the root type: the layout must have a LinearLayout at its top, matching
      // getRoot's return type.
      return new FragmentNewPollPostBinding((LinearLayout) rootView, btPostPoll, cbAnonymous,
          cbMultiple, cbPerFlat, etPollQuestion, etPollTopic, etSelectedPollExpDate,
          llAddPollOptions, tilAboutTopic, tilWriteTopic, tvAddMore, tvExpiryDate,
          tvSelectVisibility);
    }
    // For example, if cbPerFlat is missing, id equals R.id.cbPerFlat at the break. The message
    // carries that resource's full name, in the package:type/entry form that getResourceName
    // returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
