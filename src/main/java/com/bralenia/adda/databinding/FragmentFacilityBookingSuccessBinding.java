/*
 * Gives typed access to the eighteen views of the fragment_facility_booking_success layout, whose
 * root is a ScrollView. The inflate overloads create the tree, optionally attach it, and pass it
 * to bind. bind looks up each required id in a fixed order and either builds the binding or throws
 * a NullPointerException naming the first id it could not find. A returned object always holds a
 * non-null reference for every field, and these references never change after construction.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

/**
 * The fields are in the same order as the constructor parameters and the lookups in bind, which
 * keeps a new view easy to thread through all three places.
 */
public final class FragmentFacilityBookingSuccessBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button addExpectedBtn;

  @NonNull
  public final LinearLayout addVisitorLl;

  /**
   * The cost rows sit in a TableLayout. Views with ids inside it are still found directly by bind,
   * because findViewById searches the whole subtree under the root.
   */
  @NonNull
  public final TableLayout costTable;

  @NonNull
  public final TextView costTv;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final Button payBtn;

  @NonNull
  public final TextView payableTv;

  @NonNull
  public final TextView refundTv;

  @NonNull
  public final TextView taxLabelTv;

  @NonNull
  public final TextView taxTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvAddExpectedVisitor;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvRefundableDeposit;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private, so only bind creates instances, after checking every argument for null.
   */
  private FragmentFacilityBookingSuccessBinding(@NonNull ScrollView rootView,
      @NonNull Button addExpectedBtn, @NonNull LinearLayout addVisitorLl,
      @NonNull TableLayout costTable, @NonNull TextView costTv, @NonNull ImageView iconIv,
      @NonNull LinearLayout layout1, @NonNull LinearLayout layout2, @NonNull TextView messageTv,
      @NonNull Button payBtn, @NonNull TextView payableTv, @NonNull TextView refundTv,
      @NonNull TextView taxLabelTv, @NonNull TextView taxTv, @NonNull TextView titleTv,
      @NonNull TextView tvAddExpectedVisitor, @NonNull TextView tvCost,
      @NonNull TextView tvRefundableDeposit, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.addExpectedBtn = addExpectedBtn;
    this.addVisitorLl = addVisitorLl;
    this.costTable = costTable;
    this.costTv = costTv;
    this.iconIv = iconIv;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.messageTv = messageTv;
    this.payBtn = payBtn;
    this.payableTv = payableTv;
    this.refundTv = refundTv;
    this.taxLabelTv = taxLabelTv;
    this.taxTv = taxTv;
    this.titleTv = titleTv;
    this.tvAddExpectedVisitor = tvAddExpectedVisitor;
    this.tvCost = tvCost;
    this.tvRefundableDeposit = tvRefundableDeposit;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFacilityBookingSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFacilityBookingSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build fitting layout params. Attaching is done by hand below, so
    // attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_facility_booking_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, on the same tree in both cases.
    return bind(root);
  }

  @NonNull
  public static FragmentFacilityBookingSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A labeled block that every failed lookup breaks out of, so the constructor is reached only
    // on full success.
    missingId: {
      // Before each lookup, id is set to the constant about to be searched. On failure it
      // therefore names the missing view.
      id = R.id.add_expected_btn;
      Button addExpectedBtn = rootView.findViewById(R.id.add_expected_btn);
      if (addExpectedBtn == null) {
        break missingId;
      }

      id = R.id.add_visitor_ll;
      LinearLayout addVisitorLl = rootView.findViewById(R.id.add_visitor_ll);
      if (addVisitorLl == null) {
        break missingId;
      }

      id = R.id.cost_table;
      TableLayout costTable = rootView.findViewById(R.id.cost_table);
      if (costTable == null) {
        break missingId;
      }

      id = R.id.cost_tv;
      TextView costTv = rootView.findViewById(R.id.cost_tv);
      if (costTv == null) {
        break missingId;
      }

      id = R.id.icon_iv;
      ImageView iconIv = rootView.findViewById(R.id.icon_iv);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = rootView.findViewById(R.id.layout1);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = rootView.findViewById(R.id.layout2);
      if (layout2 == null) {
        break missingId;
      }

      // This id and title_tv come from com.bralenia.adda.embassy.R, while the others use
      // this package's R. Each constant must match an id present in the inflated layout, or its
      // lookup returns null.
      id = com.bralenia.adda.embassy.R.id.message_tv;
      TextView messageTv = rootView.findViewById(com.bralenia.adda.embassy.R.id.message_tv);
      if (messageTv == null) {
        break missingId;
      }

      // pay_btn and the ids after it use this package's R again, apart from title_tv.
      id = R.id.pay_btn;
      Button payBtn = rootView.findViewById(R.id.pay_btn);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.payable_tv;
      TextView payableTv = rootView.findViewById(R.id.payable_tv);
      if (payableTv == null) {
        break missingId;
      }

      id = R.id.refund_tv;
      TextView refundTv = rootView.findViewById(R.id.refund_tv);
      if (refundTv == null) {
        break missingId;
      }

      id = R.id.tax_label_tv;
      TextView taxLabelTv = rootView.findViewById(R.id.tax_label_tv);
      if (taxLabelTv == null) {
        break missingId;
      }

      id = R.id.tax_tv;
      TextView taxTv = rootView.findViewById(R.id.tax_tv);
      if (taxTv == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.title_tv;
      TextView titleTv = rootView.findViewById(com.bralenia.adda.embassy.R.id.title_tv);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_add_expected_visitor;
      TextView tvAddExpectedVisitor = rootView.findViewById(R.id.tv_add_expected_visitor);
      if (tvAddExpectedVisitor == null) {
        break missingId;
      }

      id = R.id.tv_cost;
      TextView tvCost = rootView.findViewById(R.id.tv_cost);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tv_refundable_deposit;
      TextView tvRefundableDeposit = rootView.findViewById(R.id.tv_refundable_deposit);
      if (tvRefundableDeposit == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(R.id.tv_total);
      if (tvTotal == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a ScrollView.
      return new FragmentFacilityBookingSuccessBinding((ScrollView) rootView, addExpectedBtn,
          addVisitorLl, costTable, costTv, iconIv, layout1, layout2, messageTv, payBtn, payableTv,
          refundTv, taxLabelTv, taxTv, titleTv, tvAddExpectedVisitor, tvCost, tvRefundableDeposit,
          tvTotal);
    }
    // For example, if pay_btn is absent, the block was left with id set to that constant, and
    // getResourceName turns it into the readable name appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
