/*
 * Binds the item_exp_vis_header layout, a CardView root holding a Button and a TextView, to typed
 * fields. The inflate overloads build the tree and delegate to bind, which looks up the two
 * children by id and constructs the immutable binding. cvHeader and getRoot both hold the root.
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
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ItemExpVisHeaderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvHeader;

  /**
   * Typed as Button despite the tv prefix, so bind needs a Button or subclass under
   * tv_adda_exp_vis. Another view type there fails the assignment with ClassCastException.
   */
  @NonNull
  public final Button tvAddaExpVis;

  @NonNull
  public final TextView tvWelcome;

  private ItemExpVisHeaderBinding(@NonNull CardView rootView, @NonNull CardView cvHeader,
      @NonNull Button tvAddaExpVis, @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.cvHeader = cvHeader;
    this.tvAddaExpVis = tvAddaExpVis;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpVisHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so no parent generates layout params for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpVisHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_exp_vis_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpVisHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Taken from the root by cast, so only the two children below can trigger the missing-view
      // error.
      CardView cvHeader = (CardView) rootView;

      id = R.id.tv_adda_exp_vis;
      Button tvAddaExpVis = rootView.findViewById(id);
      if (tvAddaExpVis == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      TextView tvWelcome = rootView.findViewById(id);
      if (tvWelcome == null) {
        break missingId;
      }

      return new ItemExpVisHeaderBinding((CardView) rootView, cvHeader, tvAddaExpVis, tvWelcome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
