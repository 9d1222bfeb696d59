/*
 * Binds the three TextViews of the dialog_expected_visitors_info layout, two option texts and a
 * got-it action inside a LinearLayout root, to typed final fields. The inflate overloads inflate
 * the layout and pass its root to bind. bind resolves each view by id and returns the binding, or
 * throws naming the first id it did not find.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class DialogExpectedVisitorsInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFirstOption;

  @NonNull
  public final TextView tvGotIt;

  @NonNull
  public final TextView tvSecondOption;

  /**
   * Private; bind constructs it only after all three lookups succeed.
   */
  private DialogExpectedVisitorsInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFirstOption, @NonNull TextView tvGotIt,
      @NonNull TextView tvSecondOption) {
    this.rootView = rootView;
    this.tvFirstOption = tvFirstOption;
    this.tvGotIt = tvGotIt;
    this.tvSecondOption = tvSecondOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExpectedVisitorsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExpectedVisitorsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the LinearLayout root, not parent, which bind needs.
    // Attaching then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_expected_visitors_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExpectedVisitorsInfoBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first view that was not found.
    int id;
    missingId: {
      // Every id here comes from this package's R, and lookups run in declaration order, so with
      // two views missing the first one found absent is reported.
      id = R.id.tv_first_option;
      TextView tvFirstOption = rootView.findViewById(id);
      if (tvFirstOption == null) {
        break missingId;
      }

      id = R.id.tv_got_it;
      TextView tvGotIt = rootView.findViewById(id);
      if (tvGotIt == null) {
        break missingId;
      }

      id = R.id.tv_second_option;
      TextView tvSecondOption = rootView.findViewById(id);
      if (tvSecondOption == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the root is of another type.
      return new DialogExpectedVisitorsInfoBinding((LinearLayout) rootView, tvFirstOption, tvGotIt,
          tvSecondOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message gives the resource name of the id that failed, not its integer value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
