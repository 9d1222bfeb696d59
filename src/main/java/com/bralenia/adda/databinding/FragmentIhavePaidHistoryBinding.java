/*
 * Binds the paid-history layout, whose RelativeLayout root holds a header and text views for
 * amount, instrument type and posting date. inflate creates the tree and calls bind. bind finds
 * the four children by id, throws on the first one that is absent, and otherwise returns an
 * instance whose fields never change.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class FragmentIhavePaidHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llHeaderIhavePaid;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvInstrumentType;

  @NonNull
  public final TextView tvPostedOn;

  private FragmentIhavePaidHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llHeaderIhavePaid, @NonNull TextView tvAmount,
      @NonNull TextView tvInstrumentType, @NonNull TextView tvPostedOn) {
    this.rootView = rootView;
    this.llHeaderIhavePaid = llHeaderIhavePaid;
    this.tvAmount = tvAmount;
    this.tvInstrumentType = tvInstrumentType;
    this.tvPostedOn = tvPostedOn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIhavePaidHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIhavePaidHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so the parent only contributes layout parameters during
    // inflation. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ihave_paid_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIhavePaidHistoryBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id set to the missing view's id. The tv_amount id comes from
    // the embassy R class and the other ids come from the app's own R class.
    missingId: {
      id = R.id.llHeaderIhavePaid;
      LinearLayout llHeaderIhavePaid = rootView.findViewById(id);
      if (llHeaderIhavePaid == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_instrument_type;
      TextView tvInstrumentType = rootView.findViewById(id);
      if (tvInstrumentType == null) {
        break missingId;
      }

      id = R.id.tv_posted_on;
      TextView tvPostedOn = rootView.findViewById(id);
      if (tvPostedOn == null) {
        break missingId;
      }

      // The cast expects the layout's top element to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new FragmentIhavePaidHistoryBinding((RelativeLayout) rootView, llHeaderIhavePaid,
          tvAmount, tvInstrumentType, tvPostedOn);
    }
    // For example, a layout that lacks tv_posted_on leads here with that id, and the message names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
