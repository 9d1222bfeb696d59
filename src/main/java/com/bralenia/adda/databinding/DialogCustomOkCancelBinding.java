/*
 * Binds a ConstraintLayout-rooted dialog with a header, OK and Cancel TextViews, and two plain
 * Views for the horizontal and vertical lines. The one-argument inflate delegates to the
 * three-argument form, which inflates the layout and hands the root to bind. bind resolves the
 * five children in a fixed order and builds the binding only if every lookup succeeds. Otherwise
 * it throws with the resource name of the first ID that was not found.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class DialogCustomOkCancelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View horLine;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final View verLine;

  private DialogCustomOkCancelBinding(@NonNull ConstraintLayout rootView, @NonNull View horLine,
      @NonNull TextView tvCancel, @NonNull TextView tvHeader, @NonNull TextView tvOk,
      @NonNull View verLine) {
    this.rootView = rootView;
    this.horLine = horLine;
    this.tvCancel = tvCancel;
    this.tvHeader = tvHeader;
    this.tvOk = tvOk;
    this.verLine = verLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomOkCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomOkCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView separately keeps the parent's
    // layout parameters while leaving attachment up to the caller.
    View root = inflater.inflate(R.layout.dialog_custom_ok_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomOkCancelBinding bind(@NonNull View rootView) {
    // id is reassigned just before each lookup, so when a lookup fails and the code breaks out of
    // the block, id still holds that lookup's ID for the error message. For example, if hor_line
    // and tvCancel are found but the header is not, id holds the embassy tv_header ID when the
    // message is built.
    int id;
    missingId:
    {
      id = R.id.hor_line;
      View horLine = rootView.findViewById(id);
      if (horLine == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_header;
      TextView tvHeader = (TextView) rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = (TextView) rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.ver_line;
      View verLine = rootView.findViewById(id);
      if (verLine == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is handed a view that is not a
      // ConstraintLayout.
      return new DialogCustomOkCancelBinding((ConstraintLayout) rootView, horLine, tvCancel,
          tvHeader, tvOk, verLine);
    }
    // getResourceName turns the numeric ID into its full package, type and entry name. Resources
    // throws NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
