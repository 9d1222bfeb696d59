/*
 * Binds the views of the activity_classified_item_detail layout to typed public fields, so callers
 * hold direct references instead of repeating lookups. Either inflate overload builds the layout
 * and hands its root to bind. bind can also be given a view that is already inflated. It looks up
 * twenty-eight required child views in a fixed order and passes them to the private constructor.
 * That constructor is reached only after every lookup succeeds, so each field is non-null once an
 * instance exists. The first view not found stops binding with a NullPointerException naming that
 * view's resource.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.bralenia.adda.R;

public final class ActivityClassifiedItemDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detailHeader;

  @NonNull
  public final FrameLayout flCallOption;

  @NonNull
  public final FrameLayout flViewPager;

  @NonNull
  public final FrameLayout flWhatsappOption;

  @NonNull
  public final ImageView ivLeftArrow;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final View space;

  @NonNull
  public final View space2;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAddaMemberSince;

  @NonNull
  public final TextView tvApartmentName;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDescHeader;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvNegotiable;

  @NonNull
  public final TextView tvPhotosCount;

  @NonNull
  public final TextView tvPostedBy;

  /**
   * Bound to the id tvPostedLeft, which is a different resource from tv_posted_left used for
   * tvPostedLeft1.
   */
  @NonNull
  public final TextView tvPostedLeft;

  /**
   * Bound to tv_posted_left, not tvPostedLeft. Swapping the two fields would address the other
   * view.
   */
  @NonNull
  public final TextView tvPostedLeft1;

  @NonNull
  public final TextView tvPostedName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Being private, this is reached only from bind, after every lookup has succeeded; it stores the
   * references exactly as given.
   */
  private ActivityClassifiedItemDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView detailHeader, @NonNull FrameLayout flCallOption,
      @NonNull FrameLayout flViewPager, @NonNull FrameLayout flWhatsappOption,
      @NonNull ImageView ivLeftArrow, @NonNull ImageView ivRightArrow, @NonNull View line1,
      @NonNull View line2, @NonNull View line3, @NonNull View line4,
      @NonNull LinearLayout llButton, @NonNull View space, @NonNull View space2, @NonNull TextView tv2,
      @NonNull TextView tvAddaMemberSince, @NonNull TextView tvApartmentName,
      @NonNull TextView tvDesc, @NonNull TextView tvDescHeader, @NonNull TextView tvMember,
      @NonNull TextView tvNegotiable, @NonNull TextView tvPhotosCount,
      @NonNull TextView tvPostedBy, @NonNull TextView tvPostedLeft,
      @NonNull TextView tvPostedLeft1, @NonNull TextView tvPostedName, @NonNull TextView tvPrice,
      @NonNull TextView tvTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.detailHeader = detailHeader;
    this.flCallOption = flCallOption;
    this.flViewPager = flViewPager;
    this.flWhatsappOption = flWhatsappOption;
    this.ivLeftArrow = ivLeftArrow;
    this.ivRightArrow = ivRightArrow;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.llButton = llButton;
    this.space = space;
    this.space2 = space2;
    this.tv2 = tv2;
    this.tvAddaMemberSince = tvAddaMemberSince;
    this.tvApartmentName = tvApartmentName;
    this.tvDesc = tvDesc;
    this.tvDescHeader = tvDescHeader;
    this.tvMember = tvMember;
    this.tvNegotiable = tvNegotiable;
    this.tvPhotosCount = tvPhotosCount;
    this.tvPostedBy = tvPostedBy;
    this.tvPostedLeft = tvPostedLeft;
    this.tvPostedLeft1 = tvPostedLeft1;
    this.tvPostedName = tvPostedName;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, so it is the inflated layout root and not
    // any parent it was attached to.
    return rootView;
  }

  @NonNull
  public static ActivityClassifiedItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout params for the
    // root, and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassifiedItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching. With true, the inflater would return the parent rather
    // than the layout root, and bind would then search and cast the wrong view. A non-null parent
    // still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_classified_item_detail, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassifiedItemDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves this labeled block with id set to the first missing view's id. Reaching the
    // return means all twenty-eight lookups succeeded.
    missingId: {
      id = R.id.detailHeader;
      // findViewById searches rootView and all of its descendants, so it also matches the root
      // itself.
      TextView detailHeader = rootView.findViewById(id);
      if (detailHeader == null) {
        break missingId;
      }

      id = R.id.fl_call_option;
      FrameLayout flCallOption = rootView.findViewById(id);
      if (flCallOption == null) {
        break missingId;
      }

      id = R.id.fl_view_pager;
      FrameLayout flViewPager = rootView.findViewById(id);
      if (flViewPager == null) {
        break missingId;
      }

      id = R.id.fl_whatsapp_option;
      FrameLayout flWhatsappOption = rootView.findViewById(id);
      if (flWhatsappOption == null) {
        break missingId;
      }

      id = R.id.iv_left_arrow;
      ImageView ivLeftArrow = rootView.findViewById(id);
      if (ivLeftArrow == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = rootView.findViewById(id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = rootView.findViewById(id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.llButton;
      LinearLayout llButton = rootView.findViewById(id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.space;
      View space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.space2;
      View space2 = rootView.findViewById(id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_adda_member_since;
      TextView tvAddaMemberSince = rootView.findViewById(id);
      if (tvAddaMemberSince == null) {
        break missingId;
      }

      id = R.id.tv_apartment_name;
      TextView tvApartmentName = rootView.findViewById(id);
      if (tvApartmentName == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc_header;
      TextView tvDescHeader = rootView.findViewById(id);
      if (tvDescHeader == null) {
        break missingId;
      }

      id = R.id.tv_member;
      TextView tvMember = rootView.findViewById(id);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.tv_negotiable;
      TextView tvNegotiable = rootView.findViewById(id);
      if (tvNegotiable == null) {
        break missingId;
      }

      id = R.id.tv_photos_count;
      TextView tvPhotosCount = rootView.findViewById(id);
      if (tvPhotosCount == null) {
        break missingId;
      }

      id = R.id.tv_posted_by;
      TextView tvPostedBy = rootView.findViewById(id);
      if (tvPostedBy == null) {
        break missingId;
      }

      id = R.id.tvPostedLeft;
      TextView tvPostedLeft = rootView.findViewById(id);
      if (tvPostedLeft == null) {
        break missingId;
      }

      id = R.id.tv_posted_left;
      TextView tvPostedLeft1 = rootView.findViewById(id);
      if (tvPostedLeft1 == null) {
        break missingId;
      }

      id = R.id.tv_posted_name;
      TextView tvPostedName = rootView.findViewById(id);
      if (tvPostedName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // This id comes from the com.bralenia.adda.embassy R class rather than this module's
      // R. The layout still has to contain a view with it.
      id = com.bralenia.adda.embassy.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a LinearLayout. Any other root type throws
      // ClassCastException here, even though every child was found.
      return new ActivityClassifiedItemDetailBinding((LinearLayout) rootView, detailHeader,
          flCallOption, flViewPager, flWhatsappOption, ivLeftArrow, ivRightArrow, line1, line2,
          line3, line4, llButton, space, space2, tv2, tvAddaMemberSince, tvApartmentName, tvDesc,
          tvDescHeader, tvMember, tvNegotiable, tvPhotosCount, tvPostedBy, tvPostedLeft,
          tvPostedLeft1, tvPostedName, tvPrice, tvTitle, viewPager);
    }
    // getResourceName turns the numeric id into a full name of the form package:id/name. For
    // example, if tv_desc were absent, the message would end with id/tv_desc. Only the first
    // missing id is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
