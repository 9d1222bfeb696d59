/*
 * Binds the activity_rename_documents layout, rooted at a ConstraintLayout, and exposes a Button,
 * an EditText, a RoundedImageView and a TextInputLayout as final fields. Callers get an instance
 * from either inflate overload, which builds the tree and delegates to bind, or from bind directly
 * on an existing tree. bind resolves the four children by id in field order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.bralenia.adda.CustomWidgets.roundedimageview.RoundedImageView;
import com.bralenia.adda.R;

public final class ActivityRenameDocumentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final EditText etFileName;

  /**
   * Declared as the app's RoundedImageView; the result of findViewById is cast to this type on
   * assignment, so a view with this id of another type throws ClassCastException in bind.
   */
  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final TextInputLayout tilFileName;

  private ActivityRenameDocumentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAction, @NonNull EditText etFileName, @NonNull RoundedImageView ivImage,
      @NonNull TextInputLayout tilFileName) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.etFileName = etFileName;
    this.ivImage = ivImage;
    this.tilFileName = tilFileName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRenameDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant: nothing is attached and the root gets no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRenameDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the manual addView below does it only on request, and a
    // null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_rename_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRenameDocumentsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Every id in this method comes from com.bralenia.adda.embassy.R, not from the imported
      // com.bralenia.adda.R.
      id = com.bralenia.adda.embassy.R.id.btn_action;
      Button btnAction = rootView.findViewById(id);
      if (btnAction == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.et_file_name;
      EditText etFileName = rootView.findViewById(id);
      if (etFileName == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.iv_image;
      RoundedImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.til_file_name;
      TextInputLayout tilFileName = rootView.findViewById(id);
      if (tilFileName == null) {
        break missingId;
      }

      return new ActivityRenameDocumentsBinding((ConstraintLayout) rootView, btnAction, etFileName,
          ivImage, tilFileName);
    }
    // Converts the id left by the failing lookup into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
