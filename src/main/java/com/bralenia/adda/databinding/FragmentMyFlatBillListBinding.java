package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

/**
 * Holds the fragment_my_flat_bill_list root and its single advancePayButton. bind throws if the
 * button is absent.
 */
public final class FragmentMyFlatBillListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button advancePayButton;

  private FragmentMyFlatBillListBinding(@NonNull LinearLayout rootView,
      @NonNull Button advancePayButton) {
    this.rootView = rootView;
    this.advancePayButton = advancePayButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyFlatBillListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyFlatBillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. The view is added by hand below, so attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_flat_bill_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyFlatBillListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The button id comes from the com.bralenia.adda.embassy R class, not this package's
      // R.
      id = com.bralenia.adda.embassy.R.id.advancePayButton;
      Button advancePayButton = rootView.findViewById(id);
      if (advancePayButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentMyFlatBillListBinding((LinearLayout) rootView, advancePayButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
