/*
 * Binds the crow_heldesk_list layout, a CardView whose children show a ticket's title, number,
 * type, description, owner, time, reply count and rating. The two inflate overloads create the
 * view and pass it to bind, which finds each child by id, casts the root and stops on the first
 * missing id. cvHelpDeskTicket is not a looked-up child: it is the root cast to CardView, so it
 * and getRoot() return the same object. Every field is final and set once in the private
 * constructor.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.CustomWidgets.ApartmentAddaTextView;
import com.bralenia.adda.R;

public final class CrowHeldeskListBinding implements ViewBinding {
  /**
   * The same object as cvHelpDeskTicket, because bind passes the cast root into both constructor
   * arguments.
   */
  @NonNull
  private final CardView rootView;

  /**
   * A CardView found inside the root by the id CardRating, separate from the root card.
   */
  @NonNull
  public final CardView CardRating;

  @NonNull
  public final CardView cvHelpDeskTicket;

  @NonNull
  public final LinearLayout llRatingBar;

  /**
   * The field names follow their ids: oldratingBar and tvreplycount keep the id's spelling, and
   * tv_rating and tv_ratings become the two distinct fields tvRating and tvRatings.
   */
  @NonNull
  public final RatingBar oldratingBar;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvRatings;

  @NonNull
  public final TextView tvTicketDescription;

  @NonNull
  public final TextView tvTicketNumber;

  @NonNull
  public final TextView tvTicketOwnerName;

  /**
   * The project's own text view class. bind assigns the lookup to this type, so a view under
   * tvTicketTime that is a plain TextView would throw ClassCastException.
   */
  @NonNull
  public final ApartmentAddaTextView tvTicketTime;

  @NonNull
  public final TextView tvTicketTitle;

  @NonNull
  public final TextView tvTicketType;

  @NonNull
  public final TextView tvreplycount;

  /**
   * Only bind calls this, so rootView and cvHelpDeskTicket always arrive as the same reference.
   */
  private CrowHeldeskListBinding(@NonNull CardView rootView, @NonNull CardView CardRating,
      @NonNull CardView cvHelpDeskTicket, @NonNull LinearLayout llRatingBar,
      @NonNull RatingBar oldratingBar, @NonNull TextView tvRating, @NonNull TextView tvRatings,
      @NonNull TextView tvTicketDescription, @NonNull TextView tvTicketNumber,
      @NonNull TextView tvTicketOwnerName, @NonNull ApartmentAddaTextView tvTicketTime,
      @NonNull TextView tvTicketTitle, @NonNull TextView tvTicketType,
      @NonNull TextView tvreplycount) {
    this.rootView = rootView;
    this.CardRating = CardRating;
    this.cvHelpDeskTicket = cvHelpDeskTicket;
    this.llRatingBar = llRatingBar;
    this.oldratingBar = oldratingBar;
    this.tvRating = tvRating;
    this.tvRatings = tvRatings;
    this.tvTicketDescription = tvTicketDescription;
    this.tvTicketNumber = tvTicketNumber;
    this.tvTicketOwnerName = tvTicketOwnerName;
    this.tvTicketTime = tvTicketTime;
    this.tvTicketTitle = tvTicketTitle;
    this.tvTicketType = tvTicketType;
    this.tvreplycount = tvreplycount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CrowHeldeskListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrowHeldeskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself. With true, the inflater would
    // return the parent and bind would search the wrong view.
    View root = inflater.inflate(R.layout.crow_heldesk_list, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrowHeldeskListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.CardRating;
      // Each lookup runs in field order. For example, if CardRating exists but ll_rating_bar does
      // not, id still holds R.id.ll_rating_bar when the block is left, and that name goes into the
      // exception.
      CardView CardRating = rootView.findViewById(id);
      if (CardRating == null) {
        break missingId;
      }

      // Not a lookup, so no id is set. If the root is not a CardView, ClassCastException is thrown
      // here, before the remaining ids are checked.
      CardView cvHelpDeskTicket = (CardView) rootView;

      id = R.id.ll_rating_bar;
      LinearLayout llRatingBar = rootView.findViewById(id);
      if (llRatingBar == null) {
        break missingId;
      }

      id = R.id.oldratingBar;
      RatingBar oldratingBar = rootView.findViewById(id);
      if (oldratingBar == null) {
        break missingId;
      }

      id = R.id.tv_rating;
      TextView tvRating = rootView.findViewById(id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tv_ratings;
      TextView tvRatings = rootView.findViewById(id);
      if (tvRatings == null) {
        break missingId;
      }

      id = R.id.tvTicketDescription;
      TextView tvTicketDescription = rootView.findViewById(id);
      if (tvTicketDescription == null) {
        break missingId;
      }

      id = R.id.tvTicketNumber;
      TextView tvTicketNumber = rootView.findViewById(id);
      if (tvTicketNumber == null) {
        break missingId;
      }

      id = R.id.tvTicketOwnerName;
      TextView tvTicketOwnerName = rootView.findViewById(id);
      if (tvTicketOwnerName == null) {
        break missingId;
      }

      id = R.id.tvTicketTime;
      // findViewById is generic, so the cast to ApartmentAddaTextView is implied by this
      // assignment.
      ApartmentAddaTextView tvTicketTime = rootView.findViewById(id);
      if (tvTicketTime == null) {
        break missingId;
      }

      id = R.id.tvTicketTitle;
      TextView tvTicketTitle = rootView.findViewById(id);
      if (tvTicketTitle == null) {
        break missingId;
      }

      id = R.id.tvTicketType;
      TextView tvTicketType = rootView.findViewById(id);
      if (tvTicketType == null) {
        break missingId;
      }

      id = R.id.tvreplycount;
      TextView tvreplycount = rootView.findViewById(id);
      if (tvreplycount == null) {
        break missingId;
      }

      // The root is cast a second time here. The value matches cvHelpDeskTicket, so the two fields
      // cannot diverge.
      return new CrowHeldeskListBinding((CardView) rootView, CardRating, cvHelpDeskTicket,
          llRatingBar, oldratingBar, tvRating, tvRatings, tvTicketDescription, tvTicketNumber,
          tvTicketOwnerName, tvTicketTime, tvTicketTitle, tvTicketType, tvreplycount);
    }
    // The id left in the variable by the last assignment before the break is turned into its
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
