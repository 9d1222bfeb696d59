/*
 * Binds the gatekeeper screen: a LinearLayout root with an inner container, an empty-state view
 * and a flat selector. EmptyView and FlatSpinnerView are this app's own widget classes. The
 * inflate overloads create the layout and call bind, which resolves the three children in order
 * and throws for the first one missing.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.CustomWidgets.EmptyView;
import com.bralenia.adda.CustomWidgets.FlatSpinnerView;
import com.bralenia.adda.R;

public final class ActivityMyGatekeeperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerLl;

  /**
   * The field has the concrete EmptyView type, so the view the layout places at empty_view must be
   * that class or a subclass.
   */
  @NonNull
  public final EmptyView emptyView;

  /**
   * The same rule holds here: the element at flat_spinner must be a FlatSpinnerView.
   */
  @NonNull
  public final FlatSpinnerView flatSpinner;

  private ActivityMyGatekeeperBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerLl, @NonNull EmptyView emptyView,
      @NonNull FlatSpinnerView flatSpinner) {
    this.rootView = rootView;
    this.containerLl = containerLl;
    this.emptyView = emptyView;
    this.flatSpinner = flatSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyGatekeeperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyGatekeeperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater; only attachToParent leads to addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_gatekeeper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyGatekeeperBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id comes from this package's R class, while the next two come from the embassy
      // package's R class.
      id = R.id.container_ll;
      LinearLayout containerLl = rootView.findViewById(id);
      if (containerLl == null) {
        break missingId;
      }

      // The lookup returns the view as EmptyView through findViewById's generic return, so a
      // different view type at this id throws ClassCastException rather than returning null.
      id = com.bralenia.adda.embassy.R.id.empty_view;
      EmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.flat_spinner;
      FlatSpinnerView flatSpinner = rootView.findViewById(id);
      if (flatSpinner == null) {
        break missingId;
      }

      // This is reached only after all three lookups succeed, so no field of the result is null.
      return new ActivityMyGatekeeperBinding((LinearLayout) rootView, containerLl, emptyView,
          flatSpinner);
    }
    // The thrown message names whichever of the three ids was checked last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
