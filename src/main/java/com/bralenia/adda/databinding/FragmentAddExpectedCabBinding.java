/*
 * Binds the expected-cab form, a LinearLayout root with a spinner, date views, a submit button and
 * an included more-details section that has its own binding. The inflate overloads inflate the
 * layout and pass its root to bind. bind finds each view in order, wraps the include with
 * AddMoreDetailsCabBinding, and builds the instance only if nothing is missing. Otherwise it
 * throws, naming the first missing id.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class FragmentAddExpectedCabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addMoreDetailTv;

  /**
   * The included details layout as its own binding object; its views are reached through this
   * object's fields.
   */
  @NonNull
  public final AddMoreDetailsCabBinding addMoreDetailsLay;

  @NonNull
  public final LinearLayout addMoreDetailsLl;

  @NonNull
  public final ImageView ivExpectedVisitorsLogo;

  @NonNull
  public final ImageView ivToday;

  @NonNull
  public final AppCompatSpinner spFlatOptions;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvExpVisHeading;

  @NonNull
  public final Button tvExpVisSubmit;

  /**
   * Private; only bind calls it, with every argument already checked to be non-null.
   */
  private FragmentAddExpectedCabBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addMoreDetailTv, @NonNull AddMoreDetailsCabBinding addMoreDetailsLay,
      @NonNull LinearLayout addMoreDetailsLl, @NonNull ImageView ivExpectedVisitorsLogo,
      @NonNull ImageView ivToday, @NonNull AppCompatSpinner spFlatOptions, @NonNull TextView tvDate,
      @NonNull TextView tvExpVisHeading, @NonNull Button tvExpVisSubmit) {
    this.rootView = rootView;
    this.addMoreDetailTv = addMoreDetailTv;
    this.addMoreDetailsLay = addMoreDetailsLay;
    this.addMoreDetailsLl = addMoreDetailsLl;
    this.ivExpectedVisitorsLogo = ivExpectedVisitorsLogo;
    this.ivToday = ivToday;
    this.spFlatOptions = spFlatOptions;
    this.tvDate = tvDate;
    this.tvExpVisHeading = tvExpVisHeading;
    this.tvExpVisSubmit = tvExpVisSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddExpectedCabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddExpectedCabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the LinearLayout itself; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_add_expected_cab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddExpectedCabBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.add_more_detail_tv;
      TextView addMoreDetailTv = rootView.findViewById(id);
      if (addMoreDetailTv == null) {
        break missingId;
      }

      // The include's root is first checked as a plain View, so a missing include is reported by
      // this method with this id.
      id = R.id.add_more_details_lay;
      View addMoreDetailsLay = rootView.findViewById(id);
      if (addMoreDetailsLay == null) {
        break missingId;
      }
      // AddMoreDetailsCabBinding.bind searches only inside the included tree and can throw for its
      // own missing views before the remaining lookups here run.
      AddMoreDetailsCabBinding binding_addMoreDetailsLay = AddMoreDetailsCabBinding.bind(addMoreDetailsLay);

      id = R.id.add_more_details_ll;
      LinearLayout addMoreDetailsLl = rootView.findViewById(id);
      if (addMoreDetailsLl == null) {
        break missingId;
      }

      id = R.id.iv_expected_visitors_logo;
      ImageView ivExpectedVisitorsLogo = rootView.findViewById(id);
      if (ivExpectedVisitorsLogo == null) {
        break missingId;
      }

      id = R.id.iv_today;
      ImageView ivToday = rootView.findViewById(id);
      if (ivToday == null) {
        break missingId;
      }

      // This id is the only one in this method taken from the embassy R class; the rest come from
      // the imported R.
      id = com.bralenia.adda.embassy.R.id.sp_flat_options;
      AppCompatSpinner spFlatOptions = rootView.findViewById(id);
      if (spFlatOptions == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_exp_vis_heading;
      TextView tvExpVisHeading = rootView.findViewById(id);
      if (tvExpVisHeading == null) {
        break missingId;
      }

      id = R.id.tv_exp_vis_submit;
      Button tvExpVisSubmit = rootView.findViewById(id);
      if (tvExpVisSubmit == null) {
        break missingId;
      }

      // Requires a LinearLayout root; a root of any other type fails this cast with
      // ClassCastException.
      return new FragmentAddExpectedCabBinding((LinearLayout) rootView, addMoreDetailTv,
          binding_addMoreDetailsLay, addMoreDetailsLl, ivExpectedVisitorsLogo, ivToday, spFlatOptions,
          tvDate, tvExpVisHeading, tvExpVisSubmit);
    }
    // Resolves the failed numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
