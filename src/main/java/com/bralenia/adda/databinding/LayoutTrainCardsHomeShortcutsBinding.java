/*
 * Wraps a layout whose root is itself a RecyclerView and gives typed access to it. inflate creates
 * the view from its layout resource and passes it to bind. bind performs no child lookups, so it
 * cannot fail on a missing ID.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

import java.util.Objects;

public final class LayoutTrainCardsHomeShortcutsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvShortcuts;

  private LayoutTrainCardsHomeShortcutsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvShortcuts) {
    this.rootView = rootView;
    this.rvShortcuts = rvShortcuts;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrainCardsHomeShortcutsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrainCardsHomeShortcutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_train_cards_home_shortcuts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrainCardsHomeShortcutsBinding bind(@NonNull View rootView) {
    // With no lookups that could fail, this is the only check, and a null root throws
    // NullPointerException with the message rootView.
    Objects.requireNonNull(rootView, "rootView");

    // rvShortcuts and rootView are the same object; a root that is not a RecyclerView throws
    // ClassCastException.
    RecyclerView rvShortcuts = (RecyclerView) rootView;

    return new LayoutTrainCardsHomeShortcutsBinding((RecyclerView) rootView, rvShortcuts);
  }
}
