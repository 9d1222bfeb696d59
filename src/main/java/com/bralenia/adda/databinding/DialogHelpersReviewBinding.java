/*
 * Binds dialog_helpers_review: a LinearLayout root with two buttons, an image, an EditText, a
 * subhead and a title. inflate creates the view tree and hands it to bind, which resolves the six
 * children in field order and passes them to the private constructor. A binding therefore exists
 * only when every child was found.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class DialogHelpersReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  @NonNull
  public final ImageView image;

  @NonNull
  public final EditText staffReview;

  @NonNull
  public final TextView subhead;

  @NonNull
  public final TextView title;

  private DialogHelpersReviewBinding(@NonNull LinearLayout rootView, @NonNull Button button1,
      @NonNull Button button2, @NonNull ImageView image, @NonNull EditText staffReview,
      @NonNull TextView subhead, @NonNull TextView title) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.image = image;
    this.staffReview = staffReview;
    this.subhead = subhead;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHelpersReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created without a parent and the caller
    // has to place it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHelpersReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_helpers_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHelpersReviewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its findViewById call, so the shared failure path after the
    // block knows which name to report; reaching the return means all six lookups succeeded.
    missingId: {
      id = R.id.button1;
      Button button1 = rootView.findViewById(R.id.button1);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      Button button2 = rootView.findViewById(R.id.button2);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.staff_review;
      // The generic findViewById result is cast on assignment, so a view under staff_review that
      // is not an EditText fails here with ClassCastException rather than with the missing-view
      // message.
      EditText staffReview = rootView.findViewById(R.id.staff_review);
      if (staffReview == null) {
        break missingId;
      }

      id = R.id.subhead;
      TextView subhead = rootView.findViewById(R.id.subhead);
      if (subhead == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      return new DialogHelpersReviewBinding((LinearLayout) rootView, button1, button2, image,
          staffReview, subhead, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if subhead is the first view not found, the NullPointerException carries
    // "Missing required view with ID: <package>:id/subhead".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
