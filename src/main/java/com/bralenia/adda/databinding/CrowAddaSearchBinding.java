/*
 * Binds the crow_adda_search layout, a CardView root holding a linear layout and four
 * search-result text views, and exposes them as typed final fields. The inflate overloads pass the
 * detached root to bind, which looks up the five children in order and throws for the first
 * missing one. A caller such as a list adapter would fill the text views through these fields.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

/**
 * A view binding class for the crow_adda_search.xml layout file.
 */
public final class CrowAddaSearchBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvSearchMeta;

  @NonNull
  public final TextView tvSearchResultTitle;

  @NonNull
  public final TextView tvSearchResultType;

  @NonNull
  public final TextView tvSearchTitle;

  private CrowAddaSearchBinding(@NonNull CardView rootView, @NonNull LinearLayout ll,
      @NonNull TextView tvSearchMeta, @NonNull TextView tvSearchResultTitle,
      @NonNull TextView tvSearchResultType, @NonNull TextView tvSearchTitle) {
    this.rootView = rootView;
    this.ll = ll;
    this.tvSearchMeta = tvSearchMeta;
    this.tvSearchResultTitle = tvSearchResultTitle;
    this.tvSearchResultType = tvSearchResultType;
    this.tvSearchTitle = tvSearchTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CrowAddaSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params from a parent are not applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrowAddaSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.crow_adda_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrowAddaSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step records id before looking it up, so the error after the block reports the first
      // absent view in this order: ll, tvSearchMeta, tvSearchResultTitle, tvSearchResultType,
      // tvSearchTitle.
      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tvSearchMeta;
      TextView tvSearchMeta = rootView.findViewById(id);
      if (tvSearchMeta == null) {
        break missingId;
      }

      id = R.id.tvSearchResultTitle;
      TextView tvSearchResultTitle = rootView.findViewById(id);
      if (tvSearchResultTitle == null) {
        break missingId;
      }

      id = R.id.tvSearchResultType;
      TextView tvSearchResultType = rootView.findViewById(id);
      if (tvSearchResultType == null) {
        break missingId;
      }

      id = R.id.tvSearchTitle;
      // tvSearchTitle and tvSearchResultTitle are separate IDs; the layout must hold both views,
      // or the first one missing is reported.
      TextView tvSearchTitle = rootView.findViewById(id);
      if (tvSearchTitle == null) {
        break missingId;
      }

      // The root must be a CardView; a different root type throws ClassCastException here after
      // every child is found.
      return new CrowAddaSearchBinding((CardView) rootView, ll, tvSearchMeta, tvSearchResultTitle,
          tvSearchResultType, tvSearchTitle);
    }
    // Converts the failing int ID into its resource name, so the message reads, for example, with
    // tvSearchMeta when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
