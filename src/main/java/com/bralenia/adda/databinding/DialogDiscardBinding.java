/*
 * Binds a discard dialog rooted in a FrameLayout with Cancel, Discard and header TextViews. The
 * inflate overloads load the dialog_discard layout and hand the root to bind. bind searches the
 * tree by ID and either returns a binding holding the three views or throws naming the first
 * missing one.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class DialogDiscardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDiscard;

  @NonNull
  public final TextView tvHeader;

  private DialogDiscardBinding(@NonNull FrameLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvDiscard, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvDiscard = tvDiscard;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDiscardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDiscardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view to the parent directly. The attachToParent flag alone
    // decides whether addView is called.
    View root = inflater.inflate(R.layout.dialog_discard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDiscardBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_discard;
      TextView tvDiscard = (TextView) rootView.findViewById(id);
      if (tvDiscard == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_header;
      TextView tvHeader = (TextView) rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so this binding only accepts a view tree whose top
      // element is a FrameLayout.
      return new DialogDiscardBinding((FrameLayout) rootView, tvCancel, tvDiscard, tvHeader);
    }
    // Lookup order decides the reported ID: if tv_cancel and tv_header are both absent, the name
    // of tv_cancel is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
