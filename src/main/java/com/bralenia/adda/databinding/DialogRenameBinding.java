/*
 * Gives the rename dialog typed handles to its first- and last-name inputs, its update button,
 * cancel icon, helpdesk text and header under a ConstraintLayout root. inflate builds the tree
 * from dialog_rename and passes it to bind. bind checks all six children in field order and
 * returns a binding only if each is found. The binding only exposes the widgets and reads no
 * values from them.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class DialogRenameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNameUpdate;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final ImageView ivCancelDialog;

  @NonNull
  public final TextView tvHelpdeskHook;

  @NonNull
  public final TextView tvRenameHeader;

  /**
   * The private constructor means instances exist only through bind, so every public field is
   * already known to be non-null.
   */
  private DialogRenameBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNameUpdate,
      @NonNull EditText etFirstName, @NonNull EditText etLastName,
      @NonNull ImageView ivCancelDialog, @NonNull TextView tvHelpdeskHook,
      @NonNull TextView tvRenameHeader) {
    this.rootView = rootView;
    this.btnNameUpdate = btnNameUpdate;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.ivCancelDialog = ivCancelDialog;
    this.tvHelpdeskHook = tvHelpdeskHook;
    this.tvRenameHeader = tvRenameHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root without LayoutParams from its XML attributes until a
    // container adopts it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflation returns the layout root itself rather than the parent;
    // the later addView needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_rename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRenameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Six lookups run one after another, and each must succeed before the next runs, so the
      // earliest absent id in this order is the one reported.
      id = R.id.btn_name_update;
      Button btnNameUpdate = rootView.findViewById(id);
      if (btnNameUpdate == null) {
        break missingId;
      }

      id = R.id.et_first_name;
      // Both name inputs are plain EditText references; callers read or set the entered text
      // through them directly.
      EditText etFirstName = rootView.findViewById(id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.et_last_name;
      EditText etLastName = rootView.findViewById(id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.iv_cancel_dialog;
      ImageView ivCancelDialog = rootView.findViewById(id);
      if (ivCancelDialog == null) {
        break missingId;
      }

      id = R.id.tv_helpdesk_hook;
      TextView tvHelpdeskHook = rootView.findViewById(id);
      if (tvHelpdeskHook == null) {
        break missingId;
      }

      id = R.id.tv_rename_header;
      TextView tvRenameHeader = rootView.findViewById(id);
      if (tvRenameHeader == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another root type makes this cast throw
      // ClassCastException rather than the missing-view exception.
      return new DialogRenameBinding((ConstraintLayout) rootView, btnNameUpdate, etFirstName,
          etLastName, ivCancelDialog, tvHelpdeskHook, tvRenameHeader);
    }
    // For example, if et_last_name and tv_rename_header are both absent, the break happens at
    // et_last_name, so the message names et_last_name only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
