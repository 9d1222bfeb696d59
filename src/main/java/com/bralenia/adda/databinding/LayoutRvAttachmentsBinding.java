/*
 * Wraps the layout_rv_attachments layout, whose LinearLayout root holds a RecyclerView and a label
 * text view. inflate builds the tree and hands its root to bind, which fetches both children by id
 * in order. bind throws on the first one absent, so fields are set only when both exist.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class LayoutRvAttachmentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listDocs;

  @NonNull
  public final TextView tvLabelAttachment;

  private LayoutRvAttachmentsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listDocs, @NonNull TextView tvLabelAttachment) {
    this.rootView = rootView;
    this.listDocs = listDocs;
    this.tvLabelAttachment = tvLabelAttachment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRvAttachmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRvAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens through addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_rv_attachments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRvAttachmentsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = com.bralenia.adda.embassy.R.id.listDocs;
      RecyclerView listDocs = rootView.findViewById(id);
      if (listDocs == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_label_attachment;
      TextView tvLabelAttachment = rootView.findViewById(id);
      if (tvLabelAttachment == null) {
        break missingId;
      }

      // The root's type is checked only after both children are found, so a wrong root type with
      // both children present fails here with ClassCastException rather than the missing-view
      // message.
      return new LayoutRvAttachmentsBinding((LinearLayout) rootView, listDocs, tvLabelAttachment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
