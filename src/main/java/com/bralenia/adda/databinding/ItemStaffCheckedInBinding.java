/*
 * Binds a checked-in staff item under a ConstraintLayout root: a name text view, a
 * RoundedImageView photo and a timing text view. inflate creates the views from the layout and
 * passes the root to bind. bind resolves the three children in order and wraps them in one
 * immutable holder. Any absent child stops binding with a NullPointerException that names its id.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.CustomWidgets.roundedimageview.RoundedImageView;
import com.bralenia.adda.R;

public final class ItemStaffCheckedInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RoundedImageView photoIv;

  @NonNull
  public final TextView timingTv;

  private ItemStaffCheckedInBinding(@NonNull ConstraintLayout rootView, @NonNull TextView nameTv,
      @NonNull RoundedImageView photoIv, @NonNull TextView timingTv) {
    this.rootView = rootView;
    this.nameTv = nameTv;
    this.photoIv = photoIv;
    this.timingTv = timingTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStaffCheckedInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStaffCheckedInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the flag check below, so with a parent and false the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_staff_checked_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStaffCheckedInBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The name id comes from the R class in package com.bralenia.adda.embassy, while the photo
      // and timing ids come from this package's R.
      id = com.bralenia.adda.embassy.R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.photo_iv;
      // The generic findViewById result is cast on assignment, so a view with this id that is not
      // a RoundedImageView throws ClassCastException rather than yielding null.
      RoundedImageView photoIv = rootView.findViewById(id);
      if (photoIv == null) {
        break missingId;
      }

      id = R.id.timing_tv;
      TextView timingTv = rootView.findViewById(id);
      if (timingTv == null) {
        break missingId;
      }

      return new ItemStaffCheckedInBinding((ConstraintLayout) rootView, nameTv, photoIv, timingTv);
    }
    // Because the lookups stop at the first null, a layout missing both photo_iv and timing_tv
    // reports only photo_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
