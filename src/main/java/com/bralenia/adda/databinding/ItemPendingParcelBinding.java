/*
 * Binds the item_pending_parcel layout to typed fields under a CardView root. The fields are a
 * logo card, the logo image, and the collected, company-name, date and OTP text views. Both
 * inflate overloads create the tree and route it through bind. bind looks up the six children in a
 * fixed order and passes them to the private constructor. A layout lacking any of them makes bind
 * throw with the missing id's resource name, so the fields are set only when every lookup
 * succeeds.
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

public final class ItemPendingParcelBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvParcelLogo;

  @NonNull
  public final ImageView ivParcelLogo;

  @NonNull
  public final TextView tvAlreadyCollected;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvOtp;

  private ItemPendingParcelBinding(@NonNull CardView rootView, @NonNull CardView cvParcelLogo,
      @NonNull ImageView ivParcelLogo, @NonNull TextView tvAlreadyCollected,
      @NonNull TextView tvCompanyName, @NonNull TextView tvDate, @NonNull TextView tvOtp) {
    this.rootView = rootView;
    this.cvParcelLogo = cvParcelLogo;
    this.ivParcelLogo = ivParcelLogo;
    this.tvAlreadyCollected = tvAlreadyCollected;
    this.tvCompanyName = tvCompanyName;
    this.tvDate = tvDate;
    this.tvOtp = tvOtp;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPendingParcelBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPendingParcelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The parent, if given, only shapes the layout params, and
    // addView below attaches on request, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pending_parcel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPendingParcelBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. Breaking out of this block leaves id at the first view not
    // found, which the code after the block reports. Example: if cv_parcel_logo and iv_parcel_logo
    // are found but tv_already_collected is not, the exception names tv_already_collected and the
    // later lookups are skipped.
    missingId: {
      id = R.id.cv_parcel_logo;
      // The root is itself a CardView, but this lookup is for a separate child card,
      // cv_parcel_logo, found by id under the root.
      CardView cvParcelLogo = rootView.findViewById(id);
      if (cvParcelLogo == null) {
        break missingId;
      }

      id = R.id.iv_parcel_logo;
      ImageView ivParcelLogo = rootView.findViewById(id);
      if (ivParcelLogo == null) {
        break missingId;
      }

      id = R.id.tv_already_collected;
      TextView tvAlreadyCollected = rootView.findViewById(id);
      if (tvAlreadyCollected == null) {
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

      // Unlike the ids above, this one comes from the com.bralenia.adda.embassy R class. The
      // layout's OTP view must carry that package's id to be found.
      id = com.bralenia.adda.embassy.R.id.tv_otp;
      TextView tvOtp = rootView.findViewById(id);
      if (tvOtp == null) {
        break missingId;
      }

      // The root must be a CardView; another root type throws ClassCastException.
      return new ItemPendingParcelBinding((CardView) rootView, cvParcelLogo, ivParcelLogo,
          tvAlreadyCollected, tvCompanyName, tvDate, tvOtp);
    }
    // Maps the failing integer id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
