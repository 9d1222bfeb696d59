/*
 * Holds typed references to a documents section under a LinearLayout root: a label text, a card
 * and a documents text. inflate creates the layout and passes it to bind. bind looks up the three
 * views in order and throws, naming the first one it cannot find.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

/**
 * Binding for layout_my_unit_landing_my_document, the unit documents card.
 */
public final class LayoutMyUnitLandingMyDocumentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLabelMyDocuments;

  @NonNull
  public final CardView cvDocument;

  @NonNull
  public final TextView tvDocuments;

  private LayoutMyUnitLandingMyDocumentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLabelMyDocuments,
      @NonNull CardView cvDocument,
      @NonNull TextView tvDocuments) {
    this.rootView = rootView;
    this.tvLabelMyDocuments = tvLabelMyDocuments;
    this.cvDocument = cvDocument;
    this.tvDocuments = tvDocuments;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyUnitLandingMyDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyUnitLandingMyDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Attaching is left to addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_my_unit_landing_my_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyUnitLandingMyDocumentBinding bind(@NonNull View rootView) {
    // id always holds the last id searched, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.tv_label_my_documents;
      TextView tvLabelMyDocuments = rootView.findViewById(id);
      if (tvLabelMyDocuments == null) {
        break missingId;
      }

      id = R.id.cv_document;
      CardView cvDocument = rootView.findViewById(id);
      if (cvDocument == null) {
        break missingId;
      }

      id = R.id.tv_documents;
      TextView tvDocuments = rootView.findViewById(id);
      if (tvDocuments == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout and throws ClassCastException otherwise.
      return new LayoutMyUnitLandingMyDocumentBinding((LinearLayout) rootView, tvLabelMyDocuments, cvDocument, tvDocuments);
    }
    // For example, if cv_document is missing, the search stops there and tv_documents is never
    // looked up. The message then carries the resource name of cv_document.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
