/*
 * Binds the activity_doc_upload_success layout: a LinearLayout root holding a SucessStateView and
 * a Toolbar. inflate builds the layout and passes its root to bind. bind requires both views,
 * found through ids from com.bralenia.adda.embassy.R in the order sucess_view then toolbar, and
 * throws naming the first one absent.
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

import com.bralenia.adda.CustomWidgets.SucessStateView;
import com.bralenia.adda.R;

public final class ActivityDocUploadSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SucessStateView sucessView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityDocUploadSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull SucessStateView sucessView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.sucessView = sucessView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocUploadSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocUploadSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params. Attaching is done once by the explicit addView, and only
    // if attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.activity_doc_upload_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocUploadSuccessBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id set.
    int id;
    missingId: {
      // Both lookups use com.bralenia.adda.embassy.R ids, so the layout must declare these views
      // under those id resources.
      id = com.bralenia.adda.embassy.R.id.sucess_view;
      SucessStateView sucessView = rootView.findViewById(id);
      if (sucessView == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Another root type throws
      // ClassCastException after both lookups succeed.
      return new ActivityDocUploadSuccessBinding((LinearLayout) rootView, sucessView, toolbar);
    }
    // Example: if sucess_view is missing, id still holds its id because the toolbar was never
    // searched, and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
