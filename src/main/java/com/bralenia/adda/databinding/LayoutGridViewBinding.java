/*
 * Binds the general grid layout, a LinearLayout root with a GridView, a loader container, a
 * progress bar and an ApartmentAddaTextView for empty text. bind finds the four children in a
 * fixed order (grid, loader, progress bar, empty text), and the first one not found ends the
 * search and is named in a NullPointerException. inflate inflates layout_grid_view and then
 * delegates to bind, so both entry points run the same checks.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.CustomWidgets.ApartmentAddaTextView;
import com.bralenia.adda.R;

public final class LayoutGridViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gvGeneralGridView;

  @NonNull
  public final LinearLayout llGridViewLoader;

  @NonNull
  public final ProgressBar pbGridviewProgress;

  /**
   * Typed as the custom ApartmentAddaTextView, so the view under R.id.tvEmptyGridViewText must be
   * of that class, or the assignment from findViewById fails with ClassCastException.
   */
  @NonNull
  public final ApartmentAddaTextView tvEmptyGridViewText;

  private LayoutGridViewBinding(@NonNull LinearLayout rootView, @NonNull GridView gvGeneralGridView,
      @NonNull LinearLayout llGridViewLoader, @NonNull ProgressBar pbGridviewProgress,
      @NonNull ApartmentAddaTextView tvEmptyGridViewText) {
    this.rootView = rootView;
    this.gvGeneralGridView = gvGeneralGridView;
    this.llGridViewLoader = llGridViewLoader;
    this.pbGridviewProgress = pbGridviewProgress;
    this.tvEmptyGridViewText = tvEmptyGridViewText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGridViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGridViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_grid_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGridViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.gvGeneralGridView;
      GridView gvGeneralGridView = rootView.findViewById(id);
      if (gvGeneralGridView == null) {
        break missingId;
      }

      // Checks run in declaration order, so if both the loader and the progress bar are missing,
      // only R.id.llGridViewLoader is reported.
      id = R.id.llGridViewLoader;
      LinearLayout llGridViewLoader = rootView.findViewById(id);
      if (llGridViewLoader == null) {
        break missingId;
      }

      id = R.id.pbGridviewProgress;
      ProgressBar pbGridviewProgress = rootView.findViewById(id);
      if (pbGridviewProgress == null) {
        break missingId;
      }

      id = R.id.tvEmptyGridViewText;
      ApartmentAddaTextView tvEmptyGridViewText = rootView.findViewById(id);
      if (tvEmptyGridViewText == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, and the root is cast to LinearLayout to match
      // getRoot's return type.
      return new LayoutGridViewBinding((LinearLayout) rootView, gvGeneralGridView, llGridViewLoader,
          pbGridviewProgress, tvEmptyGridViewText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
