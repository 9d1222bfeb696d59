/*
 * View binding for a ConstraintLayout-rooted image gallery screen: a toolbar row with a done
 * button and an image count, plus a RecyclerView. inflate builds the layout and can add it to a
 * parent. bind looks up the four children in a fixed order, throws on the first one absent and
 * names its resource. The root itself is exposed only through getRoot.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ActivityAddaImageGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnDone;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvNumberOfImages;

  private ActivityAddaImageGalleryBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ImageButton btnDone, @NonNull final LinearLayout llToolbar,
      @NonNull final RecyclerView recyclerView, @NonNull final TextView tvNumberOfImages) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.llToolbar = llToolbar;
    this.recyclerView = recyclerView;
    this.tvNumberOfImages = tvNumberOfImages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddaImageGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddaImageGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that bind runs on the inflated root and not on parent.
    // Attaching happens afterwards.
    View root = inflater.inflate(R.layout.activity_adda_image_gallery, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddaImageGalleryBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = com.bralenia.adda.embassy.R.id.btn_done;
      ImageButton btnDone = rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      // This id is from the app R class, while the others come from
      // com.bralenia.adda.embassy.R.
      id = R.id.ll_toolbar;
      // llToolbar is checked before recyclerView, so a layout missing both reports ll_toolbar.
      LinearLayout llToolbar = rootView.findViewById(id);
      if (llToolbar == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tvNumberOfImages;
      TextView tvNumberOfImages = rootView.findViewById(id);
      if (tvNumberOfImages == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after all four lookups succeed, so a wrong root type
      // surfaces as ClassCastException rather than as a missing-view error.
      return new ActivityAddaImageGalleryBinding((ConstraintLayout) rootView, btnDone, llToolbar,
          recyclerView, tvNumberOfImages);
    }
    // getResourceName turns the int id back into its package:type/name form for the message. It
    // throws Resources.NotFoundException if those resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
