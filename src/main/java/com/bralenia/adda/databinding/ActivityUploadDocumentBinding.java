/*
 * Binds the activity_upload_document layout, whose root is a ConstraintLayout, to eleven typed
 * child views: two Buttons, an ImageView, three LinearLayouts, a NestedScrollView, a RecyclerView
 * and three TextViews. inflate always inflates detached, optionally adds the root to a parent and
 * then calls bind. bind either returns a binding with every field set or throws, naming the first
 * absent view. getRoot hands back the ConstraintLayout.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ActivityUploadDocumentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields follow the alphabetical order of their names. bind uses the same order for its lookups
   * and the constructor for its parameters.
   */
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Button btnUploadDocument;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llShowFiles;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView rvFiles;

  @NonNull
  public final TextView toolbarText;

  @NonNull
  public final TextView tvAddMore;

  @NonNull
  public final TextView tvHeader;

  /**
   * The twelve parameters are positional, and there are same-type runs: two Buttons, three
   * LinearLayouts and three TextViews. Swapping two arguments of one type still compiles but binds
   * the wrong views, so the call in bind must keep this order.
   */
  private ActivityUploadDocumentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull Button btnUploadDocument, @NonNull ImageView ivMore,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llHeader,
      @NonNull LinearLayout llShowFiles, @NonNull NestedScrollView nsv,
      @NonNull RecyclerView rvFiles, @NonNull TextView toolbarText, @NonNull TextView tvAddMore,
      @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.btnUploadDocument = btnUploadDocument;
    this.ivMore = ivMore;
    this.llContent = llContent;
    this.llHeader = llHeader;
    this.llShowFiles = llShowFiles;
    this.nsv = nsv;
    this.rvFiles = rvFiles;
    this.toolbarText = toolbarText;
    this.tvAddMore = tvAddMore;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it after
   * the detached inflate; the root then becomes parent's last child.
   */
  @NonNull
  public static ActivityUploadDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_upload_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadDocumentBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // btn_submit, iv_more, ll_header, toolbar_text and tv_header are read from
      // com.bralenia.adda.embassy.R, the rest from com.bralenia.adda.R. Each id must
      // match the one the inflated layout uses, or findViewById returns null and bind throws.
      id = com.bralenia.adda.embassy.R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btn_upload_document;
      Button btnUploadDocument = rootView.findViewById(id);
      if (btnUploadDocument == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.ll_header;
      LinearLayout llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.ll_show_files;
      LinearLayout llShowFiles = rootView.findViewById(id);
      if (llShowFiles == null) {
        break missingId;
      }

      // findViewById searches rootView and all its descendants, so the layout can nest these views
      // at any depth.
      id = R.id.nsv;
      NestedScrollView nsv = rootView.findViewById(id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.rv_files;
      RecyclerView rvFiles = rootView.findViewById(id);
      if (rvFiles == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.toolbar_text;
      TextView toolbarText = rootView.findViewById(id);
      if (toolbarText == null) {
        break missingId;
      }

      id = R.id.tv_add_more;
      TextView tvAddMore = rootView.findViewById(id);
      if (tvAddMore == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_header;
      TextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      // This is reached only after all eleven lookups succeed. The cast needs the inflated root to
      // be a ConstraintLayout.
      return new ActivityUploadDocumentBinding((ConstraintLayout) rootView, btnSubmit,
          btnUploadDocument, ivMore, llContent, llHeader, llShowFiles, nsv, rvFiles, toolbarText,
          tvAddMore, tvHeader);
    }
    // id still holds the id whose lookup returned null. For example, if iv_more is absent, the
    // block exits right after id is set to iv_more, and that id's full resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
