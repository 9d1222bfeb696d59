/*
 * Binds the item_collected_parcel layout's logo card, logo image and three text views to final
 * fields under a CardView root. inflate inflates the layout and passes the root to bind, which
 * checks each child by id in declaration order. A binding exists only when all five are found. The
 * first absent one stops bind with a NullPointerException that carries its resource name.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ItemCollectedParcelBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvParcelLogo;

  @NonNull
  public final ImageView ivParcelLogo;

  @NonNull
  public final TextView tvCollectedBy;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvDate;

  /**
   * Private; bind is the only caller and passes views it has already found.
   */
  private ItemCollectedParcelBinding(@NonNull CardView rootView, @NonNull CardView cvParcelLogo,
      @NonNull ImageView ivParcelLogo, @NonNull TextView tvCollectedBy,
      @NonNull TextView tvCompanyName, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.cvParcelLogo = cvParcelLogo;
    this.ivParcelLogo = ivParcelLogo;
    this.tvCollectedBy = tvCollectedBy;
    this.tvCompanyName = tvCompanyName;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectedParcelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectedParcelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params here, since attachToRoot is false.
    View root = inflater.inflate(R.layout.item_collected_parcel, parent, false);
    // When true, parent must be non-null, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectedParcelBinding bind(@NonNull View rootView) {
    // Reassigned before each findViewById so the error path knows which lookup failed.
    int id;
    // Any null result breaks to the error code. For example, with the logo image missing,
    // cv_parcel_logo passes, iv_parcel_logo fails, and the last three ids are never checked.
    missingId: {
      id = R.id.cv_parcel_logo;
      CardView cvParcelLogo = rootView.findViewById(id);
      if (cvParcelLogo == null) {
        break missingId;
      }

      id = R.id.iv_parcel_logo;
      ImageView ivParcelLogo = rootView.findViewById(id);
      if (ivParcelLogo == null) {
        break missingId;
      }

      // Read from the com.bralenia.adda.embassy R class, unlike the other ids in this method.
      id = com.bralenia.adda.embassy.R.id.tv_collected_by;
      TextView tvCollectedBy = rootView.findViewById(id);
      if (tvCollectedBy == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      // Casting to CardView needs the layout root to be a CardView, or a ClassCastException is
      // thrown.
      return new ItemCollectedParcelBinding((CardView) rootView, cvParcelLogo, ivParcelLogo,
          tvCollectedBy, tvCompanyName, tvDate);
    }
    // The message ends with the full package:id/entry name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
