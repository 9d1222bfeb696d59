/*
 * Binds a delete dialog whose ConstraintLayout root contains a FrameLayout plus Cancel, Delete and
 * header TextViews. inflate builds the view tree from the dialog_delete layout and passes it to
 * bind. bind finds each child by ID, casts it to its declared type and returns a binding holding
 * those references, or throws naming the first missing ID.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class DialogDeleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flDelete;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvHeader;

  private DialogDeleteBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flDelete,
      @NonNull TextView tvCancel, @NonNull TextView tvDelete, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.flDelete = flDelete;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout parameters at this step. It adopts the view
    // only if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteBinding bind(@NonNull View rootView) {
    // The labeled block acts as a single exit for every failed lookup. Each null result breaks to
    // the code after the block, skipping the constructor, and the last value written to id
    // identifies the view that was missing.
    int id;
    missingId:
    {
      id = R.id.fl_delete;
      FrameLayout flDelete = (FrameLayout) rootView.findViewById(id);
      if (flDelete == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = (TextView) rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      // Unlike the other three IDs, this one is read from the com.bralenia.adda.embassy R class.
      id = com.bralenia.adda.embassy.R.id.tv_header;
      TextView tvHeader = (TextView) rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      return new DialogDeleteBinding((ConstraintLayout) rootView, flDelete, tvCancel, tvDelete,
          tvHeader);
    }
    // Reached only through a break, so a complete layout never reaches this line. The exception
    // type is NullPointerException even though the cause is a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
