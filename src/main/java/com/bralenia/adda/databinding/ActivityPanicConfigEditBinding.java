/*
 * Binds the panic configuration edit layout, a LinearLayout root holding a container and a
 * toolbar. inflate builds R.layout.activity_panic_config_edit and passes its root to bind, which
 * finds both children by id. A missing child causes a NullPointerException that names its id.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ActivityPanicConfigEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerPanicedit;

  @NonNull
  public final Toolbar toolbarpanicEdit;

  /**
   * Stores views that bind has already verified. The private constructor forces every instance
   * through bind.
   */
  private ActivityPanicConfigEditBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerPanicedit, @NonNull Toolbar toolbarpanicEdit) {
    this.rootView = rootView;
    this.containerPanicedit = containerPanicedit;
    this.toolbarpanicEdit = toolbarpanicEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPanicConfigEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPanicConfigEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_panic_config_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPanicConfigEditBinding bind(@NonNull View rootView) {
    int id;
    // Checks container_panicedit first and then toolbarpanicEdit. If both are missing, only
    // container_panicedit is reported, because the first break skips the second lookup.
    missingId: {
      id = R.id.container_panicedit;
      LinearLayout containerPanicedit = rootView.findViewById(id);
      if (containerPanicedit == null) {
        break missingId;
      }

      id = R.id.toolbarpanicEdit;
      Toolbar toolbarpanicEdit = rootView.findViewById(id);
      if (toolbarpanicEdit == null) {
        break missingId;
      }

      return new ActivityPanicConfigEditBinding((LinearLayout) rootView, containerPanicedit,
          toolbarpanicEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
