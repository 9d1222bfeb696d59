/*
 * Binds the second user profile layout. inflate inflates it and passes the root to bind, which
 * looks up fourteen views in turn; the private constructor stores them only once all have been
 * found. Eight of the fields are typed as ApartmentAddaTextView rather than TextView, so the
 * layout must place that class, or a subclass, under those IDs. Any missing view makes bind throw
 * with the ID of the first one that failed, so a returned binding never has an absent field.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.CustomWidgets.ApartmentAddaTextView;
import com.bralenia.adda.R;

public final class FragmentUserProfile2Binding implements ViewBinding {
  /**
   * Private and typed as LinearLayout so getRoot can return that type; it is the same object bind
   * received, after a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProfilePicProfilePage;

  @NonNull
  public final RelativeLayout rlProfile;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The lookup that fills this field throws ClassCastException if the layout puts a plain TextView
   * under this ID, because the assignment casts to ApartmentAddaTextView.
   */
  @NonNull
  public final ApartmentAddaTextView tvEmail;

  @NonNull
  public final TextView tvFlatMeta;

  @NonNull
  public final ApartmentAddaTextView tvHobbies;

  @NonNull
  public final ApartmentAddaTextView tvLanguages;

  @NonNull
  public final ApartmentAddaTextView tvLogout;

  @NonNull
  public final ApartmentAddaTextView tvMobileNumber;

  @NonNull
  public final ApartmentAddaTextView tvOccupation;

  @NonNull
  public final ApartmentAddaTextView tvPersonalWebsite;

  @NonNull
  public final ApartmentAddaTextView tvSocialNetwork;

  @NonNull
  public final TextView tvUserMeta;

  @NonNull
  public final TextView tvView;

  /**
   * Private, so only bind creates instances; it stores each reference unchecked, trusting bind's
   * lookups.
   */
  private FragmentUserProfile2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivProfilePicProfilePage, @NonNull RelativeLayout rlProfile,
      @NonNull Toolbar toolbar, @NonNull ApartmentAddaTextView tvEmail,
      @NonNull TextView tvFlatMeta, @NonNull ApartmentAddaTextView tvHobbies,
      @NonNull ApartmentAddaTextView tvLanguages, @NonNull ApartmentAddaTextView tvLogout,
      @NonNull ApartmentAddaTextView tvMobileNumber, @NonNull ApartmentAddaTextView tvOccupation,
      @NonNull ApartmentAddaTextView tvPersonalWebsite,
      @NonNull ApartmentAddaTextView tvSocialNetwork, @NonNull TextView tvUserMeta,
      @NonNull TextView tvView) {
    this.rootView = rootView;
    this.ivProfilePicProfilePage = ivProfilePicProfilePage;
    this.rlProfile = rlProfile;
    this.toolbar = toolbar;
    this.tvEmail = tvEmail;
    this.tvFlatMeta = tvFlatMeta;
    this.tvHobbies = tvHobbies;
    this.tvLanguages = tvLanguages;
    this.tvLogout = tvLogout;
    this.tvMobileNumber = tvMobileNumber;
    this.tvOccupation = tvOccupation;
    this.tvPersonalWebsite = tvPersonalWebsite;
    this.tvSocialNetwork = tvSocialNetwork;
    this.tvUserMeta = tvUserMeta;
    this.tvView = tvView;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserProfile2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserProfile2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root; attaching, when asked,
    // is done by hand, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_user_profile2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserProfile2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is set before each lookup, so a break leaves it naming the failed view. For example, if
    // ivProfilePicProfilePage and rlProfile are found but toolbar is not, id holds the toolbar ID
    // from the other package when control reaches the code after this block.
    missingId: {
      id = R.id.ivProfilePicProfilePage;
      ImageView ivProfilePicProfilePage = rootView.findViewById(id);
      if (ivProfilePicProfilePage == null) {
        break missingId;
      }

      id = R.id.rlProfile;
      RelativeLayout rlProfile = rootView.findViewById(id);
      if (rlProfile == null) {
        break missingId;
      }

      // This ID comes from com.bralenia.adda.embassy.R rather than this package's R, so the
      // lookup succeeds only if the layout's toolbar carries that same ID value.
      id = com.bralenia.adda.embassy.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      // The result is cast to the declared type at assignment, so a view of the wrong class under
      // this ID fails with ClassCastException rather than breaking out with the missing-view
      // message.
      ApartmentAddaTextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvFlatMeta;
      TextView tvFlatMeta = rootView.findViewById(id);
      if (tvFlatMeta == null) {
        break missingId;
      }

      id = R.id.tvHobbies;
      ApartmentAddaTextView tvHobbies = rootView.findViewById(id);
      if (tvHobbies == null) {
        break missingId;
      }

      id = R.id.tvLanguages;
      ApartmentAddaTextView tvLanguages = rootView.findViewById(id);
      if (tvLanguages == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      ApartmentAddaTextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tvMobileNumber;
      ApartmentAddaTextView tvMobileNumber = rootView.findViewById(id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvOccupation;
      ApartmentAddaTextView tvOccupation = rootView.findViewById(id);
      if (tvOccupation == null) {
        break missingId;
      }

      id = R.id.tvPersonalWebsite;
      ApartmentAddaTextView tvPersonalWebsite = rootView.findViewById(id);
      if (tvPersonalWebsite == null) {
        break missingId;
      }

      id = R.id.tvSocialNetwork;
      ApartmentAddaTextView tvSocialNetwork = rootView.findViewById(id);
      if (tvSocialNetwork == null) {
        break missingId;
      }

      id = R.id.tvUserMeta;
      TextView tvUserMeta = rootView.findViewById(id);
      if (tvUserMeta == null) {
        break missingId;
      }

      id = R.id.tvView;
      TextView tvView = rootView.findViewById(id);
      if (tvView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Argument order must match the constructor: swapping
      // two arguments of the same type, such as tvUserMeta and tvView, would still compile but
      // bind each field to the other's view.
      return new FragmentUserProfile2Binding((LinearLayout) rootView, ivProfilePicProfilePage,
          rlProfile, toolbar, tvEmail, tvFlatMeta, tvHobbies, tvLanguages, tvLogout,
          tvMobileNumber, tvOccupation, tvPersonalWebsite, tvSocialNetwork, tvUserMeta, tvView);
    }
    // Reached only through a break; getResourceName gives the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
