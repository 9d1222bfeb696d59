/*
 * Binds item_facility_timing, a LinearLayout root with a single TextView, to a typed field. Both
 * inflate overloads delegate to bind, which looks up that TextView and builds the immutable
 * binding.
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

public final class ItemFacilityTimingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView timingTv;

  private ItemFacilityTimingBinding(@NonNull LinearLayout rootView, @NonNull TextView timingTv) {
    this.rootView = rootView;
    this.timingTv = timingTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFacilityTimingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFacilityTimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching is a separate addView
    // call when requested, so parent must not be null then.
    View root = inflater.inflate(R.layout.item_facility_timing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFacilityTimingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.timing_tv;
      TextView timingTv = rootView.findViewById(id);
      if (timingTv == null) {
        break missingId;
      }

      // The root cast runs after the single lookup, so a root of another type passes the lookup
      // and then throws ClassCastException.
      return new ItemFacilityTimingBinding((LinearLayout) rootView, timingTv);
    }
    // Only timing_tv can be missing, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
