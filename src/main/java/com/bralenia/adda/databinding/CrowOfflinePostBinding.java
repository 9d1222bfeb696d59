/*
 * Binds the crow_offline_post layout, a CardView holding a conversation title and description as
 * ApartmentAddaTextView views. The inflate overloads create the view and call bind, which checks
 * the description id and then the title id, throwing with the name of the first one missing.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.CustomWidgets.ApartmentAddaTextView;
import com.bralenia.adda.R;

public final class CrowOfflinePostBinding implements ViewBinding {
  /**
   * Private, and exposed by getRoot typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ApartmentAddaTextView tvConversationDescription;

  @NonNull
  public final ApartmentAddaTextView tvConversationTitle;

  /**
   * Private, so bind is the only path to an instance, and only once both text views have been
   * found.
   */
  private CrowOfflinePostBinding(@NonNull CardView rootView,
      @NonNull ApartmentAddaTextView tvConversationDescription,
      @NonNull ApartmentAddaTextView tvConversationTitle) {
    this.rootView = rootView;
    this.tvConversationDescription = tvConversationDescription;
    this.tvConversationTitle = tvConversationTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CrowOfflinePostBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attaching off, so the caller is left to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrowOfflinePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so that the layout root, not the parent, is returned to bind.
    View root = inflater.inflate(R.layout.crow_offline_post, parent, false);
    // attachToParent true with a null parent throws NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrowOfflinePostBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.tvConversationDescription;
      // The assignment casts to ApartmentAddaTextView, so a view of another class under this id
      // fails with ClassCastException.
      ApartmentAddaTextView tvConversationDescription = rootView.findViewById(id);
      if (tvConversationDescription == null) {
        break missingId;
      }

      id = R.id.tvConversationTitle;
      ApartmentAddaTextView tvConversationTitle = rootView.findViewById(id);
      if (tvConversationTitle == null) {
        break missingId;
      }

      return new CrowOfflinePostBinding((CardView) rootView, tvConversationDescription,
          tvConversationTitle);
    }
    // The id that was checked last becomes the package:id/name text in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
