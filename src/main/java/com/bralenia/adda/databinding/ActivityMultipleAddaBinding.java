/*
 * Binds the multiple adda layout, a ScrollView whose content is a LinearLayout named cards_ll.
 * inflate creates the tree and bind finds that container or throws with its resource name.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ActivityMultipleAddaBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout cardsLl;

  private ActivityMultipleAddaBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout cardsLl) {
    this.rootView = rootView;
    this.cardsLl = cardsLl;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultipleAddaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultipleAddaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters here, and addView below needs it non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_multiple_adda, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultipleAddaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id comes from this package's R class.
      id = R.id.cards_ll;
      LinearLayout cardsLl = rootView.findViewById(id);
      if (cardsLl == null) {
        break missingId;
      }

      // A root of any type other than ScrollView throws ClassCastException at this cast.
      return new ActivityMultipleAddaBinding((ScrollView) rootView, cardsLl);
    }
    // cards_ll is the only lookup, so any message produced here names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
