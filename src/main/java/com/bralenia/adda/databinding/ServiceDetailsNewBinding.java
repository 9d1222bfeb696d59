/*
 * Binds the service_details_new layout to one object holding typed references to thirty-three of
 * its views plus the root ConstraintLayout. Callers either inflate the layout through one of the
 * inflate methods, which always end by calling bind, or pass an already inflated view straight to
 * bind. bind looks up each id once, in a fixed order. It either returns a fully populated instance
 * or throws, so no field of a returned binding is ever null. The fields are final and captured
 * once, so views added or replaced in the hierarchy later are not reflected in them.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.CustomWidgets.PickerTextView;
import com.bralenia.adda.CustomWidgets.ReadMoreTextView;
import com.bralenia.adda.CustomWidgets.TimePickerTextView;
import com.bralenia.adda.R;

public final class ServiceDetailsNewBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it with its concrete ConstraintLayout
   * type rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final LinearLayout chargesLl;

  @NonNull
  public final EditText etNote;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llConfirmBookService;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final RatingBar ratingBar;

  /**
   * Bound only as a view. Nothing here sets an adapter or layout manager, so the caller must
   * supply both before any items can appear.
   */
  @NonNull
  public final RecyclerView rvRateCards;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar2;

  @NonNull
  public final TextView tvAddNote;

  @NonNull
  public final TextView tvAfterDiscount;

  @NonNull
  public final TextView tvConfirmBookService;

  @NonNull
  public final PickerTextView tvDatePick;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvLabelAddDateTime;

  @NonNull
  public final TextView tvLabelBy;

  @NonNull
  public final TextView tvLabelCharges;

  @NonNull
  public final TextView tvLabelDetails;

  @NonNull
  public final TextView tvLabelEdit;

  @NonNull
  public final TextView tvLabelPersonalDetail;

  @NonNull
  public final TextView tvLabelShare;

  @NonNull
  public final TextView tvLabelTaxMessage;

  @NonNull
  public final TextView tvOwnerDetails;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceValue;

  @NonNull
  public final TextView tvRatingCount;

  @NonNull
  public final ReadMoreTextView tvServiceDescription;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvServiceProvider;

  @NonNull
  public final TimePickerTextView tvTimePick;

  /**
   * Private, so bind is the only way to create an instance. It receives views that bind has
   * already null-checked and only stores them, with no further checks.
   */
  private ServiceDetailsNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView1, @NonNull CardView cardView2, @NonNull CardView cardView3,
      @NonNull LinearLayout chargesLl, @NonNull EditText etNote, @NonNull ImageView ivBack,
      @NonNull LinearLayout llConfirmBookService, @NonNull LinearLayout llToolbar,
      @NonNull RatingBar ratingBar, @NonNull RecyclerView rvRateCards,
      @NonNull NestedScrollView scrollView, @NonNull Toolbar toolbar2, @NonNull TextView tvAddNote,
      @NonNull TextView tvAfterDiscount, @NonNull TextView tvConfirmBookService,
      @NonNull PickerTextView tvDatePick, @NonNull TextView tvDiscount,
      @NonNull TextView tvLabelAddDateTime, @NonNull TextView tvLabelBy,
      @NonNull TextView tvLabelCharges, @NonNull TextView tvLabelDetails,
      @NonNull TextView tvLabelEdit, @NonNull TextView tvLabelPersonalDetail,
      @NonNull TextView tvLabelShare, @NonNull TextView tvLabelTaxMessage,
      @NonNull TextView tvOwnerDetails, @NonNull TextView tvPrice, @NonNull TextView tvPriceValue,
      @NonNull TextView tvRatingCount, @NonNull ReadMoreTextView tvServiceDescription,
      @NonNull TextView tvServiceName, @NonNull TextView tvServiceProvider,
      @NonNull TimePickerTextView tvTimePick) {
    this.rootView = rootView;
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.chargesLl = chargesLl;
    this.etNote = etNote;
    this.ivBack = ivBack;
    this.llConfirmBookService = llConfirmBookService;
    this.llToolbar = llToolbar;
    this.ratingBar = ratingBar;
    this.rvRateCards = rvRateCards;
    this.scrollView = scrollView;
    this.toolbar2 = toolbar2;
    this.tvAddNote = tvAddNote;
    this.tvAfterDiscount = tvAfterDiscount;
    this.tvConfirmBookService = tvConfirmBookService;
    this.tvDatePick = tvDatePick;
    this.tvDiscount = tvDiscount;
    this.tvLabelAddDateTime = tvLabelAddDateTime;
    this.tvLabelBy = tvLabelBy;
    this.tvLabelCharges = tvLabelCharges;
    this.tvLabelDetails = tvLabelDetails;
    this.tvLabelEdit = tvLabelEdit;
    this.tvLabelPersonalDetail = tvLabelPersonalDetail;
    this.tvLabelShare = tvLabelShare;
    this.tvLabelTaxMessage = tvLabelTaxMessage;
    this.tvOwnerDetails = tvOwnerDetails;
    this.tvPrice = tvPrice;
    this.tvPriceValue = tvPriceValue;
    this.tvRatingCount = tvRatingCount;
    this.tvServiceDescription = tvServiceDescription;
    this.tvServiceName = tvServiceName;
    this.tvServiceProvider = tvServiceProvider;
    this.tvTimePick = tvTimePick;
  }

  /**
   * Returns the exact view that bind received, typed as ConstraintLayout instead of View. This is
   * the view to place in a window or parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With no parent to generate LayoutParams from,
   * the root element's layout_ attributes are dropped, so use the three-argument form when a
   * parent is known.
   */
  @NonNull
  public static ServiceDetailsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it directly.
   */
  @NonNull
  public static ServiceDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams for the root. Keeping attachToRoot false
    // means the returned value is the inflated root itself; with true the inflater would return
    // parent instead, and bind would receive parent as its root.
    View root = inflater.inflate(R.layout.service_details_new, parent, false);
    // Attaching happens before bind runs, so if bind then throws for a missing view, the root
    // stays added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated view, not only one from inflate. Ids are searched in rootView and
   * all its descendants, and when an id occurs more than once, the first match findViewById finds
   * is the one bound.
   */
  @NonNull
  public static ServiceDetailsNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    // Lookup order decides which id gets reported. If tv_price and tv_time_pick are both absent,
    // the block exits at tv_price, never reaches tv_time_pick, and the message names tv_price
    // only.
    missingId: {
      id = R.id.card_view1;
      // findViewById is generic, so each assignment like this one casts to the declared local
      // type. A view with the right id but a different class throws ClassCastException here
      // instead of reaching the missing-view message.
      CardView cardView1 = rootView.findViewById(id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.card_view2;
      CardView cardView2 = rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.card_view3;
      CardView cardView3 = rootView.findViewById(id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.charges_ll;
      LinearLayout chargesLl = rootView.findViewById(id);
      if (chargesLl == null) {
        break missingId;
      }

      id = R.id.etNote;
      EditText etNote = rootView.findViewById(id);
      if (etNote == null) {
        break missingId;
      }

      // This id is taken from the com.bralenia.adda.embassy R class, not the app's own R;
      // the ImageView in the layout must carry that exact id or the lookup returns null.
      id = com.bralenia.adda.embassy.R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llConfirmBookService;
      LinearLayout llConfirmBookService = rootView.findViewById(id);
      if (llConfirmBookService == null) {
        break missingId;
      }

      id = R.id.ll_toolbar;
      LinearLayout llToolbar = rootView.findViewById(id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rv_rate_cards;
      RecyclerView rvRateCards = rootView.findViewById(id);
      if (rvRateCards == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar2;
      Toolbar toolbar2 = rootView.findViewById(id);
      if (toolbar2 == null) {
        break missingId;
      }

      id = R.id.tv_add_note;
      TextView tvAddNote = rootView.findViewById(id);
      if (tvAddNote == null) {
        break missingId;
      }

      id = R.id.tvAfterDiscount;
      TextView tvAfterDiscount = rootView.findViewById(id);
      if (tvAfterDiscount == null) {
        break missingId;
      }

      id = R.id.tvConfirmBookService;
      TextView tvConfirmBookService = rootView.findViewById(id);
      if (tvConfirmBookService == null) {
        break missingId;
      }

      id = R.id.tv_date_pick;
      // PickerTextView, ReadMoreTextView and TimePickerTextView are app classes, so the layout
      // must declare these classes, or subclasses of them, at these ids to pass the type check on
      // assignment.
      PickerTextView tvDatePick = rootView.findViewById(id);
      if (tvDatePick == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_label_add_Date_Time;
      TextView tvLabelAddDateTime = rootView.findViewById(id);
      if (tvLabelAddDateTime == null) {
        break missingId;
      }

      id = R.id.tv_label_by;
      TextView tvLabelBy = rootView.findViewById(id);
      if (tvLabelBy == null) {
        break missingId;
      }

      id = R.id.tv_label_charges;
      TextView tvLabelCharges = rootView.findViewById(id);
      if (tvLabelCharges == null) {
        break missingId;
      }

      id = R.id.tv_label_details;
      TextView tvLabelDetails = rootView.findViewById(id);
      if (tvLabelDetails == null) {
        break missingId;
      }

      id = R.id.tv_label_edit;
      TextView tvLabelEdit = rootView.findViewById(id);
      if (tvLabelEdit == null) {
        break missingId;
      }

      id = R.id.tv_label_personal_detail;
      TextView tvLabelPersonalDetail = rootView.findViewById(id);
      if (tvLabelPersonalDetail == null) {
        break missingId;
      }

      id = R.id.tv_label_share;
      TextView tvLabelShare = rootView.findViewById(id);
      if (tvLabelShare == null) {
        break missingId;
      }

      id = R.id.tv_label_tax_message;
      TextView tvLabelTaxMessage = rootView.findViewById(id);
      if (tvLabelTaxMessage == null) {
        break missingId;
      }

      id = R.id.tv_owner_details;
      TextView tvOwnerDetails = rootView.findViewById(id);
      if (tvOwnerDetails == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_value;
      TextView tvPriceValue = rootView.findViewById(id);
      if (tvPriceValue == null) {
        break missingId;
      }

      id = R.id.tv_rating_count;
      TextView tvRatingCount = rootView.findViewById(id);
      if (tvRatingCount == null) {
        break missingId;
      }

      id = R.id.tvServiceDescription;
      ReadMoreTextView tvServiceDescription = rootView.findViewById(id);
      if (tvServiceDescription == null) {
        break missingId;
      }

      id = R.id.tvServiceName;
      TextView tvServiceName = rootView.findViewById(id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tvServiceProvider;
      TextView tvServiceProvider = rootView.findViewById(id);
      if (tvServiceProvider == null) {
        break missingId;
      }

      id = R.id.tv_time_pick;
      // This is the last lookup; reaching the return below means all thirty-three views were
      // found.
      TimePickerTextView tvTimePick = rootView.findViewById(id);
      if (tvTimePick == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds. A root that is not a ConstraintLayout
      // therefore throws ClassCastException rather than the missing-view exception.
      return new ServiceDetailsNewBinding((ConstraintLayout) rootView, cardView1, cardView2,
          cardView3, chargesLl, etNote, ivBack, llConfirmBookService, llToolbar, ratingBar,
          rvRateCards, scrollView, toolbar2, tvAddNote, tvAfterDiscount, tvConfirmBookService,
          tvDatePick, tvDiscount, tvLabelAddDateTime, tvLabelBy, tvLabelCharges, tvLabelDetails,
          tvLabelEdit, tvLabelPersonalDetail, tvLabelShare, tvLabelTaxMessage, tvOwnerDetails,
          tvPrice, tvPriceValue, tvRatingCount, tvServiceDescription, tvServiceName,
          tvServiceProvider, tvTimePick);
    }
    // Reached only through a break, with id holding the first absent id. getResourceName expands
    // it into the full package:type/entry name; if rootView's Resources does not know the id, this
    // call throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
