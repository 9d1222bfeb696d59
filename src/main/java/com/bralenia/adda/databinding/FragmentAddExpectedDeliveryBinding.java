/*
 * Holds typed references to the views of the fragment_add_expected_delivery layout, so callers
 * reach them as fields instead of searching the tree again. Both inflate overloads build the view
 * tree and pass its root to bind. bind looks up each required id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. The subtree under add_more_details_lay
 * is wrapped in its own AddMoreDetailsDeliveryBinding, so its children are reached through that
 * nested object. Every field is final and is set once by the private constructor, which only bind
 * calls.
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

public final class FragmentAddExpectedDeliveryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addMoreDetailTv;

  /**
   * This is a nested binding for the add_more_details_lay subtree, not the raw view, and that
   * subtree's children are read through it.
   */
  @NonNull
  public final AddMoreDetailsDeliveryBinding addMoreDetailsLay;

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

  private FragmentAddExpectedDeliveryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addMoreDetailTv, @NonNull AddMoreDetailsDeliveryBinding addMoreDetailsLay,
      @NonNull LinearLayout addMoreDetailsLl, @NonNull ImageView ivExpectedVisitorsLogo,
      @NonNull ImageView ivToday, @NonNull AppCompatSpinner spFlatOptions,
      @NonNull TextView tvDate, @NonNull TextView tvExpVisHeading, @NonNull Button tvExpVisSubmit) {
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
  public static FragmentAddExpectedDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout parameters, and
    // the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddExpectedDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so bind gets the layout root itself rather than
    // the parent. Here parent only supplies layout parameters, and attachToParent set to true
    // needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.fragment_add_expected_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddExpectedDeliveryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.add_more_detail_tv;
      TextView addMoreDetailTv = rootView.findViewById(R.id.add_more_detail_tv);
      if (addMoreDetailTv == null) {
        break missingId;
      }

      id = R.id.add_more_details_lay;
      View addMoreDetailsLay = rootView.findViewById(R.id.add_more_details_lay);
      if (addMoreDetailsLay == null) {
        break missingId;
      }
      // The nested bind runs its own checks and can throw for a view missing inside that subtree
      // before the ids below are looked up.
      AddMoreDetailsDeliveryBinding binding_addMoreDetailsLay = AddMoreDetailsDeliveryBinding.bind(addMoreDetailsLay);

      id = R.id.add_more_details_ll;
      LinearLayout addMoreDetailsLl = rootView.findViewById(R.id.add_more_details_ll);
      if (addMoreDetailsLl == null) {
        break missingId;
      }

      id = R.id.iv_expected_visitors_logo;
      ImageView ivExpectedVisitorsLogo = rootView.findViewById(R.id.iv_expected_visitors_logo);
      if (ivExpectedVisitorsLogo == null) {
        break missingId;
      }

      id = R.id.iv_today;
      ImageView ivToday = rootView.findViewById(R.id.iv_today);
      if (ivToday == null) {
        break missingId;
      }

      // This id is read from the com.bralenia.adda.embassy R class, not from the R imported above,
      // and the view is found only if the layout uses that same id.
      id = com.bralenia.adda.embassy.R.id.sp_flat_options;
      AppCompatSpinner spFlatOptions = rootView.findViewById(com.bralenia.adda.embassy.R.id.sp_flat_options);
      if (spFlatOptions == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_exp_vis_heading;
      TextView tvExpVisHeading = rootView.findViewById(R.id.tv_exp_vis_heading);
      if (tvExpVisHeading == null) {
        break missingId;
      }

      id = R.id.tv_exp_vis_submit;
      Button tvExpVisSubmit = rootView.findViewById(R.id.tv_exp_vis_submit);
      if (tvExpVisSubmit == null) {
        break missingId;
      }

      // The cast needs the bound root to be a LinearLayout; any other root type fails here with a
      // ClassCastException even after every id was found.
      return new FragmentAddExpectedDeliveryBinding((LinearLayout) rootView, addMoreDetailTv,
          binding_addMoreDetailsLay, addMoreDetailsLl, ivExpectedVisitorsLogo, ivToday, spFlatOptions,
          tvDate, tvExpVisHeading, tvExpVisSubmit);
    }
    // This is reached only through a break, with id holding the lookup that failed.
    // getResourceName gives package:type/entry form, so a missing tv_date gives a message ending
    // in id/tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
