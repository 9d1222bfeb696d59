/*
 * Binds a footer row holding a progress bar and a text view of the app's ApartmentAddaTextView
 * type under a LinearLayout root. inflate builds the footer, and bind finds both children. bind
 * throws with the missing view's resource name if either child is absent.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.CustomWidgets.ApartmentAddaTextView;
import com.bralenia.adda.R;

public final class LvFooterBuzzarListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbFooterProgress;

  @NonNull
  public final ApartmentAddaTextView tvFooterTextView;

  private LvFooterBuzzarListBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar pbFooterProgress, @NonNull ApartmentAddaTextView tvFooterTextView) {
    this.rootView = rootView;
    this.pbFooterProgress = pbFooterProgress;
    this.tvFooterTextView = tvFooterTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LvFooterBuzzarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LvFooterBuzzarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only, and the footer root is returned for bind. The
    // manual attach needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.lv_footer_buzzar_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LvFooterBuzzarListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The progress bar is checked before the text view, so when both are missing the progress
      // bar id is the one reported.
      id = R.id.pbFooterProgress;
      ProgressBar pbFooterProgress = rootView.findViewById(id);
      if (pbFooterProgress == null) {
        break missingId;
      }

      id = R.id.tvFooterTextView;
      // A view found under this id that is not an ApartmentAddaTextView fails with
      // ClassCastException at this assignment, before the null check runs.
      ApartmentAddaTextView tvFooterTextView = rootView.findViewById(id);
      if (tvFooterTextView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and runs only after both child lookups have
      // succeeded.
      return new LvFooterBuzzarListBinding((LinearLayout) rootView, pbFooterProgress,
          tvFooterTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
