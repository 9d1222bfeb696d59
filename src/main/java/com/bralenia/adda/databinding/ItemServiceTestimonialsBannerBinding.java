/*
 * Binds the item_service_testimonials_banner layout, whose root is a RoundedImageView that also
 * serves as the photo view. As a result, rootView and photoIv refer to the same object. Its bind
 * skips id lookups entirely and only checks for null before casting.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.CustomWidgets.roundedimageview.RoundedImageView;
import com.bralenia.adda.R;

public final class ItemServiceTestimonialsBannerBinding implements ViewBinding {
  /**
   * The view tree root of this layout.
   */
  @NonNull
  private final RoundedImageView rootView;

  /**
   * A reference to {@link #rootView}.
   */
  @NonNull
  public final RoundedImageView photoIv;

  private ItemServiceTestimonialsBannerBinding(@NonNull RoundedImageView rootView,
      @NonNull RoundedImageView photoIv) {
    this.rootView = rootView;
    this.photoIv = photoIv;
  }

  /**
   * Returns the view tree root of this layout.
   */
  @Override
  @NonNull
  public RoundedImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceTestimonialsBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceTestimonialsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives layout params only; when attachToParent is true, the addView below needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.item_service_testimonials_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceTestimonialsBannerBinding bind(@NonNull View rootView) {
    // Casting null would pass silently and yield a binding with null fields, so null is rejected
    // first with a message naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same cast object is passed twice below, once as root and once as photoIv. A root of any
    // other type throws ClassCastException.
    RoundedImageView view = (RoundedImageView) rootView;
    return new ItemServiceTestimonialsBannerBinding((RoundedImageView) rootView, view);
  }
}
