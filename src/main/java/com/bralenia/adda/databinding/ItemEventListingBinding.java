/*
 * Wraps one inflated item_event_listing view tree and exposes its child views as final fields, so
 * callers reach them without repeated lookups. Either inflate overload builds the tree from the
 * layout and hands it to bind, which finds each child by id and passes them all to the private
 * constructor. bind can also be called on a tree built elsewhere. An instance never changes after
 * construction, and getRoot returns the same CardView that bind received.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.CustomWidgets.roundedimageview.RoundedImageView;
import com.bralenia.adda.R;

public final class ItemEventListingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clItem;

  /**
   * Holds the root view itself, not a child: bind fills it from the same cast that sets rootView.
   */
  @NonNull
  public final CardView cvEvent;

  @NonNull
  public final FrameLayout flJoin;

  @NonNull
  public final View horLine;

  @NonNull
  public final TextView ivBook;

  @NonNull
  public final RoundedImageView ivEventImage;

  @NonNull
  public final TextView tvEventDate;

  @NonNull
  public final TextView tvEventName;

  @NonNull
  public final TextView tvEventSlot;

  private ItemEventListingBinding(@NonNull CardView rootView, @NonNull ConstraintLayout clItem,
      @NonNull CardView cvEvent, @NonNull FrameLayout flJoin, @NonNull View horLine,
      @NonNull TextView ivBook, @NonNull RoundedImageView ivEventImage,
      @NonNull TextView tvEventDate, @NonNull TextView tvEventName, @NonNull TextView tvEventSlot) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.cvEvent = cvEvent;
    this.flJoin = flJoin;
    this.horLine = horLine;
    this.ivBook = ivBook;
    this.ivEventImage = ivEventImage;
    this.tvEventDate = tvEventDate;
    this.tvEventName = tvEventName;
    this.tvEventSlot = tvEventSlot;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with parent so the root gets layout params generated by that parent, but never
   * attaches during inflation. Attaching, when asked for, is a separate addView call, which needs
   * a non-null parent.
   */
  @NonNull
  public static ItemEventListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_event_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventListingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cl_item;
      // Lookups run in field order, so when several views are missing the message names the first,
      // cl_item before flJoin and so on.
      ConstraintLayout clItem = rootView.findViewById(id);
      if (clItem == null) {
        break missingId;
      }

      // The cast needs no lookup and cannot miss. A root that is not a CardView fails here with
      // ClassCastException instead of the missing-view error.
      CardView cvEvent = (CardView) rootView;

      id = R.id.flJoin;
      FrameLayout flJoin = rootView.findViewById(id);
      if (flJoin == null) {
        break missingId;
      }

      id = R.id.hor_line;
      View horLine = rootView.findViewById(id);
      if (horLine == null) {
        break missingId;
      }

      id = R.id.ivBook;
      TextView ivBook = rootView.findViewById(id);
      if (ivBook == null) {
        break missingId;
      }

      id = R.id.ivEventImage;
      RoundedImageView ivEventImage = rootView.findViewById(id);
      if (ivEventImage == null) {
        break missingId;
      }

      id = R.id.tvEventDate;
      TextView tvEventDate = rootView.findViewById(id);
      if (tvEventDate == null) {
        break missingId;
      }

      id = R.id.tvEventName;
      TextView tvEventName = rootView.findViewById(id);
      if (tvEventName == null) {
        break missingId;
      }

      id = R.id.tvEventSlot;
      TextView tvEventSlot = rootView.findViewById(id);
      if (tvEventSlot == null) {
        break missingId;
      }

      return new ItemEventListingBinding((CardView) rootView, clItem, cvEvent, flJoin, horLine,
          ivBook, ivEventImage, tvEventDate, tvEventName, tvEventSlot);
    }
    // getResourceName turns the int id into its full package:type/name form, which gives a
    // readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
