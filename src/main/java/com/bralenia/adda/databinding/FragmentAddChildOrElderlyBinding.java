/*
 * Gives typed, non-null access to every view that the add-child-or-elderly form layout must
 * contain, with a ScrollView as the root. Either inflate overload creates the layout and hands its
 * root to bind. bind looks up each required view by id in a fixed order and stops at the first one
 * that is missing. If every view is found, bind passes all of them to the private constructor,
 * which stores them in final fields. After that the binding only exposes references and holds no
 * other state.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.bralenia.adda.CustomWidgets.roundedimageview.RoundedImageView;
import com.bralenia.adda.R;

/**
 * Each public field holds the view found under the matching id in the bound hierarchy. The fields
 * are final, so a binding stays tied to the one view tree it was built from.
 */
public final class FragmentAddChildOrElderlyBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the ViewBinding return type to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnPost;

  @NonNull
  public final EditText etDob;

  @NonNull
  public final EditText etName;

  @NonNull
  public final FrameLayout flAddPhoto;

  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final LinearLayout llFemale;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llMale;

  /**
   * Typed as plain View, so callers get only the base View API for this element.
   */
  @NonNull
  public final View space;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextView tvAddPhoto;

  @NonNull
  public final TextView tvDob;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final TextView tvSubHeader;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup has returned non-null.
   */
  private FragmentAddChildOrElderlyBinding(@NonNull ScrollView rootView, @NonNull Button btnPost,
      @NonNull EditText etDob, @NonNull EditText etName, @NonNull FrameLayout flAddPhoto,
      @NonNull FrameLayout flImage, @NonNull ImageView ivCancel, @NonNull RoundedImageView ivImage,
      @NonNull LinearLayout llFemale, @NonNull LinearLayout llHeader, @NonNull LinearLayout llMale,
      @NonNull View space, @NonNull TextInputLayout tilName, @NonNull TextView tvAddPhoto,
      @NonNull TextView tvDob, @NonNull TextView tvFemale, @NonNull TextView tvGender,
      @NonNull TextView tvHeader, @NonNull TextView tvMale, @NonNull TextView tvSubHeader) {
    this.rootView = rootView;
    this.btnPost = btnPost;
    this.etDob = etDob;
    this.etName = etName;
    this.flAddPhoto = flAddPhoto;
    this.flImage = flImage;
    this.ivCancel = ivCancel;
    this.ivImage = ivImage;
    this.llFemale = llFemale;
    this.llHeader = llHeader;
    this.llMale = llMale;
    this.space = space;
    this.tilName = tilName;
    this.tvAddPhoto = tvAddPhoto;
    this.tvDob = tvDob;
    this.tvFemale = tvFemale;
    this.tvGender = tvGender;
    this.tvHeader = tvHeader;
    this.tvMale = tvMale;
    this.tvSubHeader = tvSubHeader;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddChildOrElderlyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the returned root has no parent yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddChildOrElderlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attaching, so the inflater returns the layout's own root
    // rather than the parent; bind then needs that root.
    View root = inflater.inflate(R.layout.fragment_add_child_or_elderly, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddChildOrElderlyBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code below it, while id
    // still holds the id that failed. For example, if btn_post is found but et_dob is not, the
    // break at et_dob leaves id set to et_dob's id, and the message names that resource.
    missingId: {
      // Most ids here come from the embassy package's R class; space is read from the imported R
      // instead.
      id = com.bralenia.adda.embassy.R.id.btn_post;
      Button btnPost = rootView.findViewById(id);
      if (btnPost == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.et_dob;
      EditText etDob = rootView.findViewById(id);
      if (etDob == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.fl_add_photo;
      FrameLayout flAddPhoto = rootView.findViewById(id);
      if (flAddPhoto == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.fl_image;
      FrameLayout flImage = rootView.findViewById(id);
      if (flImage == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.iv_image;
      RoundedImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.ll_female;
      LinearLayout llFemale = rootView.findViewById(id);
      if (llFemale == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.ll_header;
      LinearLayout llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.ll_male;
      LinearLayout llMale = rootView.findViewById(id);
      if (llMale == null) {
        break missingId;
      }

      // This id comes from the imported com.bralenia.adda.R, not the embassy R class used for the
      // other views.
      id = R.id.space;
      View space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.til_name;
      TextInputLayout tilName = rootView.findViewById(id);
      if (tilName == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_add_photo;
      TextView tvAddPhoto = rootView.findViewById(id);
      if (tvAddPhoto == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_dob;
      TextView tvDob = rootView.findViewById(id);
      if (tvDob == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_female;
      TextView tvFemale = rootView.findViewById(id);
      if (tvFemale == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_gender;
      TextView tvGender = rootView.findViewById(id);
      if (tvGender == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_header;
      TextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_male;
      TextView tvMale = rootView.findViewById(id);
      if (tvMale == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_sub_header;
      TextView tvSubHeader = rootView.findViewById(id);
      if (tvSubHeader == null) {
        break missingId;
      }

      // Casts the root to ScrollView, so binding a view of any other type throws
      // ClassCastException here.
      return new FragmentAddChildOrElderlyBinding((ScrollView) rootView, btnPost, etDob, etName,
          flAddPhoto, flImage, ivCancel, ivImage, llFemale, llHeader, llMale, space, tilName,
          tvAddPhoto, tvDob, tvFemale, tvGender, tvHeader, tvMale, tvSubHeader);
    }
    // Converts the numeric id into its full resource name so the exception names the missing view;
    // getResources is reached through the root view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown for the first missing view in lookup order; later views are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
