/*
 * Binds the confirmation_dialog layout: a LinearLayout root with a header text and image, a body,
 * three text buttons, a divider view and a ViewStub. These are exposed as final fields so a dialog
 * can set texts and click handlers and inflate custom content into the stub. bind checks all eight
 * children in a fixed order and throws for the first one it cannot find.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

/**
 * A view binding class for the confirmation_dialog.xml layout file.
 */
public final class ConfirmationDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ViewStub removes itself from the hierarchy when it is inflated, so this field keeps pointing
   * at the stub object, not at the content that replaces it.
   */
  @NonNull
  public final ViewStub customView;

  @NonNull
  public final TextView dialogBody;

  @NonNull
  public final TextView dialogHeader;

  @NonNull
  public final ImageView dialogHeaderImage;

  @NonNull
  public final TextView dialogNegativeButton;

  @NonNull
  public final TextView dialogNeutralButton;

  @NonNull
  public final TextView dialogPositiveButton;

  @NonNull
  public final View line;

  private ConfirmationDialogBinding(@NonNull LinearLayout rootView, @NonNull ViewStub customView,
      @NonNull TextView dialogBody, @NonNull TextView dialogHeader,
      @NonNull ImageView dialogHeaderImage, @NonNull TextView dialogNegativeButton,
      @NonNull TextView dialogNeutralButton, @NonNull TextView dialogPositiveButton,
      @NonNull View line) {
    this.rootView = rootView;
    this.customView = customView;
    this.dialogBody = dialogBody;
    this.dialogHeader = dialogHeader;
    this.dialogHeaderImage = dialogHeaderImage;
    this.dialogNegativeButton = dialogNegativeButton;
    this.dialogNeutralButton = dialogNeutralButton;
    this.dialogPositiveButton = dialogPositiveButton;
    this.line = line;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand only when attachToParent is true; a null
    // parent with true throws at addView.
    View root = inflater.inflate(R.layout.confirmation_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmationDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unlike the other steps, this lookup runs before id is set. id is still assigned before the
      // null check, so a missing stub is reported under custom_View. Binding a tree whose stub has
      // already been inflated fails here, because the stub is no longer in the hierarchy.
      ViewStub customView = rootView.findViewById(R.id.custom_View);
      id = R.id.custom_View;
      if (customView == null) {
        break missingId;
      }

      id = R.id.dialog_body;
      TextView dialogBody = rootView.findViewById(id);
      if (dialogBody == null) {
        break missingId;
      }

      id = R.id.dialog_header;
      TextView dialogHeader = rootView.findViewById(id);
      if (dialogHeader == null) {
        break missingId;
      }

      id = R.id.dialog_header_image;
      ImageView dialogHeaderImage = rootView.findViewById(id);
      if (dialogHeaderImage == null) {
        break missingId;
      }

      id = R.id.dialog_negative_button;
      TextView dialogNegativeButton = rootView.findViewById(id);
      if (dialogNegativeButton == null) {
        break missingId;
      }

      id = R.id.dialog_neutral_button;
      TextView dialogNeutralButton = rootView.findViewById(id);
      if (dialogNeutralButton == null) {
        break missingId;
      }

      id = R.id.dialog_positive_button;
      TextView dialogPositiveButton = rootView.findViewById(id);
      if (dialogPositiveButton == null) {
        break missingId;
      }

      id = R.id.line;
      // Declared as a plain View, so any view type with this ID passes.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ConfirmationDialogBinding((LinearLayout) rootView, customView, dialogBody,
          dialogHeader, dialogHeaderImage, dialogNegativeButton, dialogNeutralButton,
          dialogPositiveButton, line);
    }
    // The name comes from id, which the failing step set just before breaking. For example, a
    // layout without dialog_neutral_button names that ID even if a later button is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
