/*
 * Binds the clubhouse_access_fragment layout, giving callers its FrameLayout root plus two linear
 * layouts, an empty-state view and a frame layout as final fields. bind looks the four children up
 * in a fixed order and stops at the first absent one. The resulting instance holds only view
 * references, so it is valid only as long as the view tree it was bound to.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.CustomWidgets.EmptyView;
import com.bralenia.adda.R;

/**
 * A view binding class for the clubhouse_access_fragment.xml layout file.
 */
public final class ClubhouseAccessFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout clubhouseCardsLl;

  @NonNull
  public final LinearLayout emptyLl;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final FrameLayout messageCardsFl;

  private ClubhouseAccessFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout clubhouseCardsLl, @NonNull LinearLayout emptyLl,
      @NonNull EmptyView emptyView, @NonNull FrameLayout messageCardsFl) {
    this.rootView = rootView;
    this.clubhouseCardsLl = clubhouseCardsLl;
    this.emptyLl = emptyLl;
    this.emptyView = emptyView;
    this.messageCardsFl = messageCardsFl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubhouseAccessFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClubhouseAccessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is added with addView after inflation, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.clubhouse_access_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClubhouseAccessFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // All four IDs in this method come from com.bralenia.adda.embassy.R, so the inflated
      // layout must use those same int values.
      id = com.bralenia.adda.embassy.R.id.clubhouse_cards_ll;
      LinearLayout clubhouseCardsLl = rootView.findViewById(id);
      if (clubhouseCardsLl == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.empty_ll;
      LinearLayout emptyLl = rootView.findViewById(id);
      if (emptyLl == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.empty_view;
      // Because findViewById casts to the declared type, the view with this ID must be an
      // EmptyView; a view of another type throws ClassCastException at this line instead of being
      // reported as missing.
      EmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      // messageCardsFl is found by ID, so it is a child FrameLayout, separate from the FrameLayout
      // root returned by getRoot.
      id = com.bralenia.adda.embassy.R.id.message_cards_fl;
      FrameLayout messageCardsFl = rootView.findViewById(id);
      if (messageCardsFl == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a wrong root type surfaces as
      // ClassCastException only in a layout that has every child.
      return new ClubhouseAccessFragmentBinding((FrameLayout) rootView, clubhouseCardsLl, emptyLl,
          emptyView, messageCardsFl);
    }
    // id still holds the first ID that was not found, so the exception names, for example,
    // empty_view when that view alone is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
