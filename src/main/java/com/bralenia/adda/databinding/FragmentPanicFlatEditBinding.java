/*
 * Inflates the layout fragment_panic_flat_edit, or wraps a copy that is already inflated, and
 * exposes its views as final fields so callers need no further lookups. Both inflate overloads end
 * in bind, which finds eight views by id and builds the instance only when it finds all of them.
 * The views form two parallel sets, numbered 1 and 2, each made of a Button, a TextInputEditText,
 * its TextInputLayout and an ImageView.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bralenia.adda.R;

public final class FragmentPanicFlatEditBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind casts it to FrameLayout, so the layout's root element must
   * be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnPickNeighbour1;

  @NonNull
  public final Button btnPickNeighbour2;

  @NonNull
  public final TextInputEditText etNeighbour1;

  @NonNull
  public final TextInputLayout etNeighbour1Hint;

  @NonNull
  public final TextInputEditText etNeighbour2;

  @NonNull
  public final TextInputLayout etNeighbour2Hint;

  @NonNull
  public final ImageView removeNeighbour1;

  @NonNull
  public final ImageView removeNeighbour2;

  /**
   * Private, so instances come only from bind, and only after every view has been found non-null.
   */
  private FragmentPanicFlatEditBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnPickNeighbour1, @NonNull Button btnPickNeighbour2,
      @NonNull TextInputEditText etNeighbour1, @NonNull TextInputLayout etNeighbour1Hint,
      @NonNull TextInputEditText etNeighbour2, @NonNull TextInputLayout etNeighbour2Hint,
      @NonNull ImageView removeNeighbour1, @NonNull ImageView removeNeighbour2) {
    this.rootView = rootView;
    this.btnPickNeighbour1 = btnPickNeighbour1;
    this.btnPickNeighbour2 = btnPickNeighbour2;
    this.etNeighbour1 = etNeighbour1;
    this.etNeighbour1Hint = etNeighbour1Hint;
    this.etNeighbour2 = etNeighbour2;
    this.etNeighbour2Hint = etNeighbour2Hint;
    this.removeNeighbour1 = removeNeighbour1;
    this.removeNeighbour2 = removeNeighbour2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPanicFlatEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPanicFlatEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent only supplies layout params;
    // attaching happens below, and bind gets the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_panic_flat_edit, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPanicFlatEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the search, so on a miss the break leaves id naming that
    // view; lookups run in field order and stop at the first one missing.
    missingId: {
      id = R.id.btnPickNeighbour1;
      Button btnPickNeighbour1 = rootView.findViewById(id);
      if (btnPickNeighbour1 == null) {
        break missingId;
      }

      id = R.id.btnPickNeighbour2;
      Button btnPickNeighbour2 = rootView.findViewById(id);
      if (btnPickNeighbour2 == null) {
        break missingId;
      }

      id = R.id.etNeighbour1;
      TextInputEditText etNeighbour1 = rootView.findViewById(id);
      if (etNeighbour1 == null) {
        break missingId;
      }

      id = R.id.etNeighbour1Hint;
      TextInputLayout etNeighbour1Hint = rootView.findViewById(id);
      if (etNeighbour1Hint == null) {
        break missingId;
      }

      id = R.id.etNeighbour2;
      TextInputEditText etNeighbour2 = rootView.findViewById(id);
      if (etNeighbour2 == null) {
        break missingId;
      }

      id = R.id.etNeighbour2Hint;
      TextInputLayout etNeighbour2Hint = rootView.findViewById(id);
      if (etNeighbour2Hint == null) {
        break missingId;
      }

      id = R.id.removeNeighbour1;
      ImageView removeNeighbour1 = rootView.findViewById(id);
      if (removeNeighbour1 == null) {
        break missingId;
      }

      id = R.id.removeNeighbour2;
      ImageView removeNeighbour2 = rootView.findViewById(id);
      if (removeNeighbour2 == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; a root that is not a FrameLayout fails here
      // with ClassCastException.
      return new FragmentPanicFlatEditBinding((FrameLayout) rootView, btnPickNeighbour1,
          btnPickNeighbour2, etNeighbour1, etNeighbour1Hint, etNeighbour2, etNeighbour2Hint,
          removeNeighbour1, removeNeighbour2);
    }
    // Turns the failing number into its resource name, so a missing etNeighbour2Hint yields a
    // message ending in id/etNeighbour2Hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
