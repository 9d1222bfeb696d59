/*
 * Binds the popup_send_mail layout: a LinearLayout root holding three text inputs, a profile image
 * and five ApartmentAddaTextView labels. The inflate overloads create the tree and pass it to
 * bind. bind resolves all nine children by this package's R ids in a fixed order, then either
 * builds the binding through the private constructor or throws a NullPointerException naming the
 * first id it could not find. Once built, the binding only holds references, and the state of each
 * widget stays in the widget itself.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.CustomWidgets.ApartmentAddaTextView;
import com.bralenia.adda.R;

public final class PopupSendMailBinding implements ViewBinding {
  /**
   * Root of the popup's tree, given back by getRoot; bind casts the incoming view to LinearLayout
   * to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three EditText fields are the only editable views this binding holds; the rest are an
   * image and display labels.
   */
  @NonNull
  public final EditText etMessage;

  @NonNull
  public final EditText etReplyTo;

  @NonNull
  public final EditText etSubject;

  @NonNull
  public final ImageView ivProfilePicProfilePage;

  /**
   * Four of the five custom-typed fields are labels or metadata views; each must be an
   * ApartmentAddaTextView in the layout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ApartmentAddaTextView tvFlatMeta;

  @NonNull
  public final ApartmentAddaTextView tvMessageLabel;

  @NonNull
  public final ApartmentAddaTextView tvReplyToLabel;

  @NonNull
  public final ApartmentAddaTextView tvSubjectLabel;

  @NonNull
  public final ApartmentAddaTextView tvUserMeta;

  private PopupSendMailBinding(@NonNull LinearLayout rootView, @NonNull EditText etMessage,
      @NonNull EditText etReplyTo, @NonNull EditText etSubject,
      @NonNull ImageView ivProfilePicProfilePage, @NonNull ApartmentAddaTextView tvFlatMeta,
      @NonNull ApartmentAddaTextView tvMessageLabel, @NonNull ApartmentAddaTextView tvReplyToLabel,
      @NonNull ApartmentAddaTextView tvSubjectLabel, @NonNull ApartmentAddaTextView tvUserMeta) {
    this.rootView = rootView;
    this.etMessage = etMessage;
    this.etReplyTo = etReplyTo;
    this.etSubject = etSubject;
    this.ivProfilePicProfilePage = ivProfilePicProfilePage;
    this.tvFlatMeta = tvFlatMeta;
    this.tvMessageLabel = tvMessageLabel;
    this.tvReplyToLabel = tvReplyToLabel;
    this.tvSubjectLabel = tvSubjectLabel;
    this.tvUserMeta = tvUserMeta;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSendMailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSendMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when a parent is given, so the parent only provides
    // layout params; with attachToParent true, the parent must be non-null because it receives
    // addView.
    View root = inflater.inflate(R.layout.popup_send_mail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in field order, etMessage first and tvUserMeta last; the search stops at the first
   * null, so with several views absent, only the earliest one is named.
   */
  @NonNull
  public static PopupSendMailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids here mix camelCase and snake_case, such as etMessage and tv_message_label, because
      // each lookup uses the id name exactly as the layout declares it.
      id = R.id.etMessage;
      EditText etMessage = rootView.findViewById(id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.etReplyTo;
      EditText etReplyTo = rootView.findViewById(id);
      if (etReplyTo == null) {
        break missingId;
      }

      id = R.id.etSubject;
      EditText etSubject = rootView.findViewById(id);
      if (etSubject == null) {
        break missingId;
      }

      id = R.id.ivProfilePicProfilePage;
      ImageView ivProfilePicProfilePage = rootView.findViewById(id);
      if (ivProfilePicProfilePage == null) {
        break missingId;
      }

      // From here on, each found view is assigned to an ApartmentAddaTextView local, so a view of
      // another class under the right id fails with ClassCastException instead of the null path.
      id = R.id.tvFlatMeta;
      ApartmentAddaTextView tvFlatMeta = rootView.findViewById(id);
      if (tvFlatMeta == null) {
        break missingId;
      }

      id = R.id.tv_message_label;
      ApartmentAddaTextView tvMessageLabel = rootView.findViewById(id);
      if (tvMessageLabel == null) {
        break missingId;
      }

      id = R.id.tv_reply_to_label;
      ApartmentAddaTextView tvReplyToLabel = rootView.findViewById(id);
      if (tvReplyToLabel == null) {
        break missingId;
      }

      id = R.id.tv_subject_label;
      ApartmentAddaTextView tvSubjectLabel = rootView.findViewById(id);
      if (tvSubjectLabel == null) {
        break missingId;
      }

      // Ninth and last lookup; passing it means every required view exists.
      id = R.id.tvUserMeta;
      ApartmentAddaTextView tvUserMeta = rootView.findViewById(id);
      if (tvUserMeta == null) {
        break missingId;
      }

      // The constructor receives the views in field-declaration order; the root cast to
      // LinearLayout is the only step left that can fail.
      return new PopupSendMailBinding((LinearLayout) rootView, etMessage, etReplyTo, etSubject,
          ivProfilePicProfilePage, tvFlatMeta, tvMessageLabel, tvReplyToLabel, tvSubjectLabel,
          tvUserMeta);
    }
    // Example: if etMessage and etReplyTo exist but etSubject does not, id still equals the
    // etSubject value and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
