/*
 * Holds typed references to the eighteen ID'd child views of the helpdesk-ticket layout under a
 * FrameLayout root. These are category, sub-category, unit and issue text fields with their
 * TextInputLayout wrappers, an urgency checkbox, photo and gender frames with labels, an image
 * list, a scroll view and a post button. Callers reach it through inflate, which inflates the
 * layout and hands the root to bind, or call bind directly on an existing view. bind checks all
 * eighteen lookups in a fixed order and throws at the first absent one, so a holder is only built
 * once every field has a view.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.bralenia.adda.R;

public final class FragmentCreateHelpdeskTicketBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnPost;

  @NonNull
  public final CheckBox cbUrgent;

  @NonNull
  public final EditText etCategory;

  @NonNull
  public final EditText etIssue;

  @NonNull
  public final EditText etSubCategory;

  @NonNull
  public final EditText etUnit;

  @NonNull
  public final FrameLayout flAddPhoto;

  @NonNull
  public final FrameLayout flFemale;

  @NonNull
  public final FrameLayout flMale;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextInputLayout tilCategory;

  @NonNull
  public final TextInputLayout tilSubCategory;

  @NonNull
  public final TextInputLayout tilUnit;

  @NonNull
  public final TextView tvAddPhoto;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvLabelWriteQuery;

  @NonNull
  public final TextView tvMale;

  /**
   * The constructor only stores its arguments. The non-null guarantee on the fields comes from
   * bind, the only caller of this private constructor.
   */
  private FragmentCreateHelpdeskTicketBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnPost, @NonNull CheckBox cbUrgent, @NonNull EditText etCategory,
      @NonNull EditText etIssue, @NonNull EditText etSubCategory, @NonNull EditText etUnit,
      @NonNull FrameLayout flAddPhoto, @NonNull FrameLayout flFemale, @NonNull FrameLayout flMale,
      @NonNull RecyclerView rvImages, @NonNull ScrollView scrollView,
      @NonNull TextInputLayout tilCategory, @NonNull TextInputLayout tilSubCategory,
      @NonNull TextInputLayout tilUnit, @NonNull TextView tvAddPhoto, @NonNull TextView tvFemale,
      @NonNull TextView tvLabelWriteQuery, @NonNull TextView tvMale) {
    this.rootView = rootView;
    this.btnPost = btnPost;
    this.cbUrgent = cbUrgent;
    this.etCategory = etCategory;
    this.etIssue = etIssue;
    this.etSubCategory = etSubCategory;
    this.etUnit = etUnit;
    this.flAddPhoto = flAddPhoto;
    this.flFemale = flFemale;
    this.flMale = flMale;
    this.rvImages = rvImages;
    this.scrollView = scrollView;
    this.tilCategory = tilCategory;
    this.tilSubCategory = tilSubCategory;
    this.tilUnit = tilUnit;
    this.tvAddPhoto = tvAddPhoto;
    this.tvFemale = tvFemale;
    this.tvLabelWriteQuery = tvLabelWriteQuery;
    this.tvMale = tvMale;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateHelpdeskTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and false, so the inflated root gets no parent
    // layout params and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateHelpdeskTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params during inflation; adding to it is done
    // explicitly so bind always sees the same root. A true flag with a null parent would make the
    // addView call fail.
    View root = inflater.inflate(R.layout.fragment_create_helpdesk_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a missing view throws after the root may
    // already be in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCreateHelpdeskTicketBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block and skips the final return. id is
    // reassigned before every lookup, so after a break it holds the ID of the view that was not
    // found.
    missingId: {
      // Most IDs here are read from the com.bralenia.adda.embassy R class. Each one must match a
      // view actually present under rootView, or findViewById returns null and the chain stops.
      id = com.bralenia.adda.embassy.R.id.btn_post;
      Button btnPost = rootView.findViewById(id);
      if (btnPost == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.cb_urgent;
      CheckBox cbUrgent = rootView.findViewById(id);
      if (cbUrgent == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.et_category;
      EditText etCategory = rootView.findViewById(id);
      if (etCategory == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.et_issue;
      EditText etIssue = rootView.findViewById(id);
      if (etIssue == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.et_sub_category;
      EditText etSubCategory = rootView.findViewById(id);
      if (etSubCategory == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.et_unit;
      EditText etUnit = rootView.findViewById(id);
      if (etUnit == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.fl_add_photo;
      FrameLayout flAddPhoto = rootView.findViewById(id);
      if (flAddPhoto == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.fl_female;
      FrameLayout flFemale = rootView.findViewById(id);
      if (flFemale == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.fl_male;
      FrameLayout flMale = rootView.findViewById(id);
      if (flMale == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.rvImages;
      RecyclerView rvImages = rootView.findViewById(id);
      if (rvImages == null) {
        break missingId;
      }

      // This single lookup reads its ID from the com.bralenia.adda R class instead of the embassy
      // one used by the other lookups.
      id = R.id.scroll_view;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.til_category;
      TextInputLayout tilCategory = rootView.findViewById(id);
      if (tilCategory == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.til_sub_category;
      TextInputLayout tilSubCategory = rootView.findViewById(id);
      if (tilSubCategory == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.til_unit;
      TextInputLayout tilUnit = rootView.findViewById(id);
      if (tilUnit == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_add_photo;
      TextView tvAddPhoto = rootView.findViewById(id);
      if (tvAddPhoto == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_female;
      TextView tvFemale = rootView.findViewById(id);
      if (tvFemale == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_label_write_query;
      TextView tvLabelWriteQuery = rootView.findViewById(id);
      if (tvLabelWriteQuery == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_male;
      TextView tvMale = rootView.findViewById(id);
      if (tvMale == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed to bind is not a FrameLayout,
      // even when every child lookup succeeded.
      return new FragmentCreateHelpdeskTicketBinding((FrameLayout) rootView, btnPost, cbUrgent,
          etCategory, etIssue, etSubCategory, etUnit, flAddPhoto, flFemale, flMale, rvImages,
          scrollView, tilCategory, tilSubCategory, tilUnit, tvAddPhoto, tvFemale, tvLabelWriteQuery,
          tvMale);
    }
    // For example, if tv_male is absent, every earlier lookup passed and id still equals the
    // tv_male ID, so the message ends with that resource's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
