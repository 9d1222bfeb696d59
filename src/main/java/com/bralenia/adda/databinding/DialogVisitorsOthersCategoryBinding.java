/*
 * Wraps the dialog_visitors_others_category layout, a ConstraintLayout root with a ListView and a
 * TextView, in an object with typed fields. Both inflate overloads end in bind, which looks up
 * each child once and throws at the first one it cannot find.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class DialogVisitorsOthersCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView calendarView;

  @NonNull
  public final TextView tvOthers;

  private DialogVisitorsOthersCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView calendarView, @NonNull TextView tvOthers) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.tvOthers = tvOthers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVisitorsOthersCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVisitorsOthersCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only so it can build layout params. Attaching is done by hand
    // below, so the returned view is always the layout root.
    View root = inflater.inflate(R.layout.dialog_visitors_others_category, parent, false);
    // addView is called on parent here, so parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVisitorsOthersCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      // Both ids come from the com.bralenia.adda.embassy R class, while the layout comes from
      // com.bralenia.adda.R. The lookups succeed only if these ids match the ids the inflated
      // layout assigns.
      id = com.bralenia.adda.embassy.R.id.calendar_view;
      ListView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_others;
      TextView tvOthers = rootView.findViewById(id);
      if (tvOthers == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. A root of any other type throws ClassCastException,
      // not the missing-view error.
      return new DialogVisitorsOthersCategoryBinding((ConstraintLayout) rootView, calendarView,
          tvOthers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
