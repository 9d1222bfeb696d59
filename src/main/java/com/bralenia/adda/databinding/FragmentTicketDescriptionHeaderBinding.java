/*
 * Ties the ticket description header layout to typed view references. Either inflate overload
 * inflates the layout and hands its root to bind. bind looks up thirteen child views by ID and,
 * only when every one is found, builds an instance through the private constructor. The instance
 * keeps those views in public final fields that never change after construction, and getRoot
 * returns the CardView at the top of the layout. When any view is absent, bind throws rather than
 * returning a partial object, so a caller gets either every field non-null or no binding at all.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class FragmentTicketDescriptionHeaderBinding implements ViewBinding {
  /**
   * Kept private and typed as CardView so getRoot can return the narrower type; it is the same
   * object bind received, after a cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView CardRating;

  @NonNull
  public final View greenreplyunderline;

  @NonNull
  public final ImageView ivReplyIcon;

  @NonNull
  public final RatingBar oldratingBar;

  @NonNull
  public final RecyclerView rvTicketImage;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvTicketDescription;

  @NonNull
  public final TextView tvTicketNumber;

  @NonNull
  public final TextView tvTicketOwnerName;

  @NonNull
  public final TextView tvTicketTime;

  @NonNull
  public final TextView tvTicketType;

  @NonNull
  public final TextView tvreplycount;

  @NonNull
  public final TextView tvticketStatus;

  /**
   * Private, so bind is the only way to create an instance; it stores the references as given and
   * checks nothing itself, relying on bind having found each one.
   */
  private FragmentTicketDescriptionHeaderBinding(@NonNull CardView rootView,
      @NonNull CardView CardRating, @NonNull View greenreplyunderline,
      @NonNull ImageView ivReplyIcon, @NonNull RatingBar oldratingBar,
      @NonNull RecyclerView rvTicketImage, @NonNull TextView tvRating,
      @NonNull TextView tvTicketDescription, @NonNull TextView tvTicketNumber,
      @NonNull TextView tvTicketOwnerName, @NonNull TextView tvTicketTime,
      @NonNull TextView tvTicketType, @NonNull TextView tvreplycount,
      @NonNull TextView tvticketStatus) {
    this.rootView = rootView;
    this.CardRating = CardRating;
    this.greenreplyunderline = greenreplyunderline;
    this.ivReplyIcon = ivReplyIcon;
    this.oldratingBar = oldratingBar;
    this.rvTicketImage = rvTicketImage;
    this.tvRating = tvRating;
    this.tvTicketDescription = tvTicketDescription;
    this.tvTicketNumber = tvTicketNumber;
    this.tvTicketOwnerName = tvTicketOwnerName;
    this.tvTicketTime = tvTicketTime;
    this.tvTicketType = tvTicketType;
    this.tvreplycount = tvreplycount;
    this.tvticketStatus = tvticketStatus;
  }

  /**
   * Narrows the ViewBinding return type from View to CardView, so callers can use card methods
   * without casting.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketDescriptionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the layout's root has no parent to resolve its layout_
    // attributes against; callers that need those must use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketDescriptionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflater returns the layout's own root rather
    // than the parent; passing the parent still lets the inflater build layout params for that
    // root. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_ticket_description_header, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    // The lookup runs after any attach, so if a view is missing, bind throws with the root already
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentTicketDescriptionHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each step sets id before its lookup, so when a null result breaks out of this block, id
    // still names the view that failed; the code after the block runs only on that path. For
    // example, if CardRating is found but greenreplyunderline is not, id holds
    // R.id.greenreplyunderline and the exception message names that resource.
    missingId: {
      id = R.id.CardRating;
      // findViewById searches rootView and its descendants, and the result is cast to the declared
      // type at assignment, so a view with this ID but of another class throws ClassCastException
      // instead of breaking out.
      CardView CardRating = rootView.findViewById(id);
      if (CardRating == null) {
        break missingId;
      }

      id = R.id.greenreplyunderline;
      View greenreplyunderline = rootView.findViewById(id);
      if (greenreplyunderline == null) {
        break missingId;
      }

      id = R.id.iv_reply_icon;
      ImageView ivReplyIcon = rootView.findViewById(id);
      if (ivReplyIcon == null) {
        break missingId;
      }

      id = R.id.oldratingBar;
      RatingBar oldratingBar = rootView.findViewById(id);
      if (oldratingBar == null) {
        break missingId;
      }

      id = R.id.rvTicketImage;
      RecyclerView rvTicketImage = rootView.findViewById(id);
      if (rvTicketImage == null) {
        break missingId;
      }

      id = R.id.tv_rating;
      TextView tvRating = rootView.findViewById(id);
      if (tvRating == null) {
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
      TextView tvTicketTime = rootView.findViewById(id);
      if (tvTicketTime == null) {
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

      id = R.id.tvticketStatus;
      TextView tvticketStatus = rootView.findViewById(id);
      if (tvticketStatus == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView and is only reached after all
      // thirteen lookups succeed.
      return new FragmentTicketDescriptionHeaderBinding((CardView) rootView, CardRating,
          greenreplyunderline, ivReplyIcon, oldratingBar, rvTicketImage, tvRating,
          tvTicketDescription, tvTicketNumber, tvTicketOwnerName, tvTicketTime, tvTicketType,
          tvreplycount, tvticketStatus);
    }
    // getResourceName turns the numeric ID into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
