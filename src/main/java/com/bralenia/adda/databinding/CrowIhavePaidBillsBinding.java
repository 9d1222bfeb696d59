/*
 * Binds the crow_ihave_paid_bills layout, a LinearLayout holding amount, date and type text views
 * of the project's ApartmentAddaTextView class. Both inflate overloads end in bind, and bind
 * checks the three ids in order and throws on the first absent one.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.CustomWidgets.ApartmentAddaTextView;
import com.bralenia.adda.R;

public final class CrowIhavePaidBillsBinding implements ViewBinding {
  /**
   * Returned by getRoot, whose return type is narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ApartmentAddaTextView tvAmount;

  @NonNull
  public final ApartmentAddaTextView tvDate;

  @NonNull
  public final ApartmentAddaTextView tvType;

  /**
   * Private, so every instance comes from bind with all three views present.
   */
  private CrowIhavePaidBillsBinding(@NonNull LinearLayout rootView,
      @NonNull ApartmentAddaTextView tvAmount, @NonNull ApartmentAddaTextView tvDate,
      @NonNull ApartmentAddaTextView tvType) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CrowIhavePaidBillsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller gets a detached root and adds it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrowIhavePaidBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so that the layout root, not the parent, comes back to bind. Attaching
    // is done by the addView below.
    View root = inflater.inflate(R.layout.crow_ihave_paid_bills, parent, false);
    // With attachToParent true, parent has to be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrowIhavePaidBillsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.tvAmount;
      // Assigning to ApartmentAddaTextView implies a cast, so a view of another class under
      // tvAmount throws ClassCastException and not the missing-view error.
      ApartmentAddaTextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvDate;
      ApartmentAddaTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvType;
      ApartmentAddaTextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The root has to be a LinearLayout for this cast to succeed.
      return new CrowIhavePaidBillsBinding((LinearLayout) rootView, tvAmount, tvDate, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
