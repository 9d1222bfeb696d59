/*
 * Binds the activity_resident_idcard layout, rooted at a LinearLayout, holding typed references to
 * ten required children. These are three ImageViews, a SquareImageView, a ProgressBar, a CardView,
 * a Toolbar and three TextViews. Either inflate overload builds the tree and passes its root to
 * bind. bind looks each child up by id in a fixed order and throws a NullPointerException naming
 * the first id that returns null, so the private constructor only ever receives non-null views.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.CustomWidgets.SquareImageView;
import com.bralenia.adda.R;

public final class ActivityResidentIdcardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddaBackground;

  @NonNull
  public final ImageView ivBackgroundOpacity;

  @NonNull
  public final ImageView ivProfilePicture;

  /**
   * Typed as the app's SquareImageView; bind casts the found view to that type, so a view with
   * this id of another type throws ClassCastException.
   */
  @NonNull
  public final SquareImageView ivQR;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final CardView residentIdCard;

  /**
   * Looked up with an id from com.bralenia.adda.embassy.R, unlike every other child of this
   * binding, and typed as the AndroidX Toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddaName;

  @NonNull
  public final TextView tvFlatNo;

  @NonNull
  public final TextView tvUserName;

  private ActivityResidentIdcardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAddaBackground, @NonNull ImageView ivBackgroundOpacity,
      @NonNull ImageView ivProfilePicture, @NonNull SquareImageView ivQR,
      @NonNull ProgressBar progressBar2, @NonNull CardView residentIdCard,
      @NonNull Toolbar toolbar, @NonNull TextView tvAddaName, @NonNull TextView tvFlatNo,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivAddaBackground = ivAddaBackground;
    this.ivBackgroundOpacity = ivBackgroundOpacity;
    this.ivProfilePicture = ivProfilePicture;
    this.ivQR = ivQR;
    this.progressBar2 = progressBar2;
    this.residentIdCard = residentIdCard;
    this.toolbar = toolbar;
    this.tvAddaName = tvAddaName;
    this.tvFlatNo = tvFlatNo;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResidentIdcardBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant: no LayoutParams come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResidentIdcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent can supply LayoutParams, then calls addView only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_resident_idcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResidentIdcardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break skips the return and leaves id at the failed lookup; if, say, progressBar2 is
    // absent, the four image lookups before it succeed and progressBar2 is named.
    missingId: {
      id = R.id.ivAddaBackground;
      ImageView ivAddaBackground = rootView.findViewById(id);
      if (ivAddaBackground == null) {
        break missingId;
      }

      id = R.id.ivBackgroundOpacity;
      ImageView ivBackgroundOpacity = rootView.findViewById(id);
      if (ivBackgroundOpacity == null) {
        break missingId;
      }

      id = R.id.ivProfilePicture;
      ImageView ivProfilePicture = rootView.findViewById(id);
      if (ivProfilePicture == null) {
        break missingId;
      }

      id = R.id.ivQR;
      SquareImageView ivQR = rootView.findViewById(id);
      if (ivQR == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = rootView.findViewById(id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.resident_id_card;
      CardView residentIdCard = rootView.findViewById(id);
      if (residentIdCard == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAddaName;
      TextView tvAddaName = rootView.findViewById(id);
      if (tvAddaName == null) {
        break missingId;
      }

      id = R.id.tvFlatNo;
      TextView tvFlatNo = rootView.findViewById(id);
      if (tvFlatNo == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the root's cast to LinearLayout is checked
      // last.
      return new ActivityResidentIdcardBinding((LinearLayout) rootView, ivAddaBackground,
          ivBackgroundOpacity, ivProfilePicture, ivQR, progressBar2, residentIdCard, toolbar,
          tvAddaName, tvFlatNo, tvUserName);
    }
    // Resolves the id that failed to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
