/*
 * Gives field access to the views of the fragment_add_expected_home_service layout so fragment
 * code need not call findViewById itself. inflate builds the tree without attaching it, attaches
 * it by hand if asked, and then calls bind on the root. bind resolves each required id in turn,
 * stops at the first one absent and reports it by resource name in a NullPointerException. The
 * add_more_details_lay view is handed to AddMoreDetailsHomeServiceBinding.bind, so the field holds
 * that nested binding rather than the view. Instances exist only after every lookup has succeeded.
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

public final class FragmentAddExpectedHomeServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addMoreDetailTv;

  /**
   * This field holds the nested AddMoreDetailsHomeServiceBinding for the add_more_details_lay
   * subtree; use it to reach the views inside that block.
   */
  @NonNull
  public final AddMoreDetailsHomeServiceBinding addMoreDetailsLay;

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

  private FragmentAddExpectedHomeServiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addMoreDetailTv, @NonNull AddMoreDetailsHomeServiceBinding addMoreDetailsLay,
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
  public static FragmentAddExpectedHomeServiceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with no attaching means the root's layout_ attributes are ignored, because the
    // inflater has no parent to build parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddExpectedHomeServiceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns the layout root and never the parent, which
    // keeps bind working on the right view; a true attachToParent with a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.fragment_add_expected_home_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddExpectedHomeServiceBinding bind(@NonNull View rootView) {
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
      // Any failure inside the nested bind throws from there, so later ids in this method are not
      // checked.
      AddMoreDetailsHomeServiceBinding binding_addMoreDetailsLay = AddMoreDetailsHomeServiceBinding.bind(addMoreDetailsLay);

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

      // The lookup and the recorded id both come from the com.bralenia.adda.embassy R class, so an
      // error message names that resource.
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

      // The root must be a LinearLayout for this cast to succeed, whatever views were found.
      return new FragmentAddExpectedHomeServiceBinding((LinearLayout) rootView, addMoreDetailTv,
          binding_addMoreDetailsLay, addMoreDetailsLl, ivExpectedVisitorsLogo, ivToday, spFlatOptions,
          tvDate, tvExpVisHeading, tvExpVisSubmit);
    }
    // id still holds the last value assigned before the break, so the message names the exact view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
