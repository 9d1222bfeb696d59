/*
 * Wraps the dialog_gift_pass layout, a LinearLayout root holding a close image, a RecyclerView and
 * a title text view, in typed final fields. Both inflate overloads end in bind, which looks each
 * child up once and passes the views to the private constructor, so a caller gets either a fully
 * filled binding or an exception.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class DialogGiftPassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cross;

  @NonNull
  public final RecyclerView giftsList;

  @NonNull
  public final TextView title;

  private DialogGiftPassBinding(@NonNull LinearLayout rootView, @NonNull ImageView cross,
      @NonNull RecyclerView giftsList, @NonNull TextView title) {
    this.rootView = rootView;
    this.cross = cross;
    this.giftsList = giftsList;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftPassBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so a given parent only supplies layout params and the addView
    // below does any attaching; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_gift_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftPassBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so a break out of the block reports the first child
    // that was not found.
    int id;
    missingId: {
      id = R.id.cross;
      ImageView cross = rootView.findViewById(R.id.cross);
      if (cross == null) {
        break missingId;
      }

      id = R.id.gifts_list;
      RecyclerView giftsList = rootView.findViewById(R.id.gifts_list);
      if (giftsList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      return new DialogGiftPassBinding((LinearLayout) rootView, cross, giftsList, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
