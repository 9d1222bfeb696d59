/*
 * Binds the parcel details layout, whose root is a ScrollView, to sixteen typed view fields: a
 * Button, an ImageView, a RoundedImageView, a HideableTextView and twelve TextViews. Callers
 * either inflate through one of the two overloads or pass an existing root to bind, and both paths
 * end in bind. It finds every view by id and returns an instance only when none is missing;
 * otherwise it throws NullPointerException naming the first absent id. The fields are final and
 * set once, so each binding stays tied to the one root it was built from.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.CustomWidgets.HideableTextView;
import com.bralenia.adda.CustomWidgets.roundedimageview.RoundedImageView;
import com.bralenia.adda.R;

public final class FragmentParcelDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout; the cast in bind requires its top-level view to be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btParcelCollected;

  @NonNull
  public final ImageView ivApprovedByInfo;

  /**
   * Typed as RoundedImageView, so the view carrying iv_photo1 must be of that class or bind fails
   * on the assignment with ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivPhoto1;

  @NonNull
  public final TextView tvApprovedBy;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvCollectedBy;

  @NonNull
  public final TextView tvCollectedTime;

  @NonNull
  public final TextView tvDeliveredBy;

  @NonNull
  public final TextView tvDeliveredGate;

  @NonNull
  public final TextView tvDelivery;

  @NonNull
  public final TextView tvDeliveryTime;

  @NonNull
  public final TextView tvImageCount;

  /**
   * Same rule as ivPhoto1: the view with id tv_notes must be a HideableTextView, or the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final HideableTextView tvNotes;

  @NonNull
  public final TextView tvOtp;

  @NonNull
  public final TextView tvReceivedBy;

  @NonNull
  public final TextView verificationLogTv;

  /**
   * Private, so the only way to get an instance is through bind, after all sixteen lookups
   * returned non-null views.
   */
  private FragmentParcelDetailsBinding(@NonNull ScrollView rootView,
      @NonNull Button btParcelCollected, @NonNull ImageView ivApprovedByInfo,
      @NonNull RoundedImageView ivPhoto1, @NonNull TextView tvApprovedBy, @NonNull TextView tvCall,
      @NonNull TextView tvCollectedBy, @NonNull TextView tvCollectedTime,
      @NonNull TextView tvDeliveredBy, @NonNull TextView tvDeliveredGate,
      @NonNull TextView tvDelivery, @NonNull TextView tvDeliveryTime,
      @NonNull TextView tvImageCount, @NonNull HideableTextView tvNotes, @NonNull TextView tvOtp,
      @NonNull TextView tvReceivedBy, @NonNull TextView verificationLogTv) {
    this.rootView = rootView;
    this.btParcelCollected = btParcelCollected;
    this.ivApprovedByInfo = ivApprovedByInfo;
    this.ivPhoto1 = ivPhoto1;
    this.tvApprovedBy = tvApprovedBy;
    this.tvCall = tvCall;
    this.tvCollectedBy = tvCollectedBy;
    this.tvCollectedTime = tvCollectedTime;
    this.tvDeliveredBy = tvDeliveredBy;
    this.tvDeliveredGate = tvDeliveredGate;
    this.tvDelivery = tvDelivery;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvImageCount = tvImageCount;
    this.tvNotes = tvNotes;
    this.tvOtp = tvOtp;
    this.tvReceivedBy = tvReceivedBy;
    this.verificationLogTv = verificationLogTv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParcelDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into layout params and
    // nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParcelDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout params; attaching is done
    // separately below, and bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_parcel_details, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParcelDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The layout is taken from com.bralenia.adda.R, but every id below is read from
      // com.bralenia.adda.embassy.R. A lookup succeeds only if that id value matches an id
      // set on a view in the inflated layout.
      id = com.bralenia.adda.embassy.R.id.bt_parcel_collected;
      // findViewById searches the root and its descendants and returns null when no view there
      // carries the id, which sends control past the block to the throw.
      Button btParcelCollected = rootView.findViewById(id);
      if (btParcelCollected == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.iv_approved_by_info;
      ImageView ivApprovedByInfo = rootView.findViewById(id);
      if (ivApprovedByInfo == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.iv_photo1;
      RoundedImageView ivPhoto1 = rootView.findViewById(id);
      if (ivPhoto1 == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_approved_by;
      TextView tvApprovedBy = rootView.findViewById(id);
      if (tvApprovedBy == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_call;
      TextView tvCall = rootView.findViewById(id);
      if (tvCall == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_collected_by;
      TextView tvCollectedBy = rootView.findViewById(id);
      if (tvCollectedBy == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_collected_time;
      TextView tvCollectedTime = rootView.findViewById(id);
      if (tvCollectedTime == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_delivered_by;
      TextView tvDeliveredBy = rootView.findViewById(id);
      if (tvDeliveredBy == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_delivered_gate;
      TextView tvDeliveredGate = rootView.findViewById(id);
      if (tvDeliveredGate == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_delivery;
      TextView tvDelivery = rootView.findViewById(id);
      if (tvDelivery == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_delivery_time;
      TextView tvDeliveryTime = rootView.findViewById(id);
      if (tvDeliveryTime == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_image_count;
      TextView tvImageCount = rootView.findViewById(id);
      if (tvImageCount == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_notes;
      HideableTextView tvNotes = rootView.findViewById(id);
      if (tvNotes == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_otp;
      TextView tvOtp = rootView.findViewById(id);
      if (tvOtp == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_received_by;
      TextView tvReceivedBy = rootView.findViewById(id);
      if (tvReceivedBy == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.verification_log_tv;
      TextView verificationLogTv = rootView.findViewById(id);
      if (verificationLogTv == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; if the root is not a ScrollView, this
      // cast throws ClassCastException.
      return new FragmentParcelDetailsBinding((ScrollView) rootView, btParcelCollected,
          ivApprovedByInfo, ivPhoto1, tvApprovedBy, tvCall, tvCollectedBy, tvCollectedTime,
          tvDeliveredBy, tvDeliveredGate, tvDelivery, tvDeliveryTime, tvImageCount, tvNotes, tvOtp,
          tvReceivedBy, verificationLogTv);
    }
    // id still holds the value whose lookup failed, so the message names that view by its resource
    // name, for example one ending in id/tv_otp when only tv_otp is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
