/*
 * Wraps the activity_import_contact layout: a CoordinatorLayout root holding an AppBarLayout, a
 * Toolbar, a search EditText, a contacts RecyclerView, and a ProgressBar with its text. inflate
 * loads the layout and passes its root to bind. bind resolves the six children in a fixed order
 * and builds the instance only when all are present; otherwise it throws with the first absent
 * id's resource name.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.bralenia.adda.R;

public final class ActivityImportContactBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RecyclerView contactsList;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final TextView loaderText;

  @NonNull
  public final EditText searchView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityImportContactBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull RecyclerView contactsList,
      @NonNull ProgressBar loader, @NonNull TextView loaderText, @NonNull EditText searchView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.contactsList = contactsList;
    this.loader = loader;
    this.loaderText = loaderText;
    this.searchView = searchView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImportContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImportContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the layout root the return value, while a non-null parent still
    // provides layout params; attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_import_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImportContactBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Five ids come from this package's R class and only toolbar from the embassy R class. The
      // lookup order appbar, contacts_list, loader, loader_text, search_view, toolbar decides
      // which id a failure reports.
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.contacts_list;
      RecyclerView contactsList = rootView.findViewById(id);
      if (contactsList == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.loader_text;
      TextView loaderText = rootView.findViewById(id);
      if (loaderText == null) {
        break missingId;
      }

      id = R.id.search_view;
      // The view under search_view must be an EditText or a subclass, or this assignment throws
      // ClassCastException.
      EditText searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout.
      return new ActivityImportContactBinding((CoordinatorLayout) rootView, appbar, contactsList,
          loader, loaderText, searchView, toolbar);
    }
    // id still holds the constant of the lookup that broke out, for example loader_text when only
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
