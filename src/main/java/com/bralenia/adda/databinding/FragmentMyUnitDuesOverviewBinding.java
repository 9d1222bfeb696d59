/*
 * Holds typed references to the views of the fragment_my_unit_dues_overview layout: two buttons, a
 * card, a RecyclerView and two text views. inflate leads to bind, which finds six views by id in
 * order and throws a NullPointerException naming the first one that is missing. Otherwise it casts
 * the root to ConstraintLayout and builds the binding through the private constructor.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class FragmentMyUnitDuesOverviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bAlreadyPaid;

  @NonNull
  public final Button bPayDues;

  @NonNull
  public final TextView bottomHelpText;

  @NonNull
  public final CardView cardViewDues;

  @NonNull
  public final RecyclerView duesOptions;

  @NonNull
  public final TextView tvMessage;

  private FragmentMyUnitDuesOverviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bAlreadyPaid, @NonNull Button bPayDues, @NonNull TextView bottomHelpText,
      @NonNull CardView cardViewDues, @NonNull RecyclerView duesOptions,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.bAlreadyPaid = bAlreadyPaid;
    this.bPayDues = bPayDues;
    this.bottomHelpText = bottomHelpText;
    this.cardViewDues = cardViewDues;
    this.duesOptions = duesOptions;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, the same as passing null and false to the other overload.
   */
  @NonNull
  public static FragmentMyUnitDuesOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching, when requested, happens through addView after inflation, so parent must be non-null
   * whenever attachToParent is true.
   */
  @NonNull
  public static FragmentMyUnitDuesOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_unit_dues_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout; any other root type makes the final cast throw
   * ClassCastException.
   */
  @NonNull
  public static FragmentMyUnitDuesOverviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks out here to the error path, leaving id on the view that failed. For
    // example, a missing dues_options leaves its id in place after the four earlier lookups
    // succeed.
    missingId: {
      // The two button ids and tv_message come from com.bralenia.adda.embassy.R; the other three
      // ids come from this package's R.
      id = com.bralenia.adda.embassy.R.id.b_already_paid;
      Button bAlreadyPaid = rootView.findViewById(id);
      if (bAlreadyPaid == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.b_pay_dues;
      Button bPayDues = rootView.findViewById(id);
      if (bPayDues == null) {
        break missingId;
      }

      id = R.id.bottom_help_text;
      TextView bottomHelpText = rootView.findViewById(id);
      if (bottomHelpText == null) {
        break missingId;
      }

      id = R.id.card_view_dues;
      CardView cardViewDues = rootView.findViewById(id);
      if (cardViewDues == null) {
        break missingId;
      }

      id = R.id.dues_options;
      RecyclerView duesOptions = rootView.findViewById(id);
      if (duesOptions == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      return new FragmentMyUnitDuesOverviewBinding((ConstraintLayout) rootView, bAlreadyPaid,
          bPayDues, bottomHelpText, cardViewDues, duesOptions, tvMessage);
    }
    // Builds the message from the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
