/*
 * Binds the item_services_testimonial layout: a LinearLayout root holding indicatorContainer,
 * another LinearLayout, and the testimonial_rv RecyclerView. The inflate overloads build and
 * optionally attach the tree, then bind finds both children. If either child is absent, bind
 * throws with the name of the first missing id.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ItemServicesTestimonialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout found by the indicatorContainer id inside the root, held separately from the
   * root LinearLayout.
   */
  @NonNull
  public final LinearLayout indicatorContainer;

  @NonNull
  public final RecyclerView testimonialRv;

  private ItemServicesTestimonialBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout indicatorContainer, @NonNull RecyclerView testimonialRv) {
    this.rootView = rootView;
    this.indicatorContainer = indicatorContainer;
    this.testimonialRv = testimonialRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServicesTestimonialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServicesTestimonialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; when attachToParent is true, parent must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.item_services_testimonial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServicesTestimonialBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The indicator is checked first, so if both children are missing the error names
      // indicatorContainer.
      id = R.id.indicatorContainer;
      LinearLayout indicatorContainer = rootView.findViewById(id);
      if (indicatorContainer == null) {
        break missingId;
      }

      id = R.id.testimonial_rv;
      RecyclerView testimonialRv = rootView.findViewById(id);
      if (testimonialRv == null) {
        break missingId;
      }

      // The root must be a LinearLayout; other root types throw ClassCastException.
      return new ItemServicesTestimonialBinding((LinearLayout) rootView, indicatorContainer,
          testimonialRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
