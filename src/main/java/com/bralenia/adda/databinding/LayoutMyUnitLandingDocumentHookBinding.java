/*
 * Binds layout_my_unit_landing_document_hook to its label, content and upload text views. inflate
 * creates the tree and calls bind, which finds the three views by id in order and throws naming
 * the first one that is absent; the resulting binding holds the root and the three views for the
 * caller.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

/**
 * Binding for layout_my_unit_landing_document_hook, the upload documents prompt on the My Unit landing.
 */
public final class LayoutMyUnitLandingDocumentHookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLabelMyDocument;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvUploadDocuments;

  private LayoutMyUnitLandingDocumentHookBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLabelMyDocument,
      @NonNull TextView tvContent,
      @NonNull TextView tvUploadDocuments) {
    this.rootView = rootView;
    this.tvLabelMyDocument = tvLabelMyDocument;
    this.tvContent = tvContent;
    this.tvUploadDocuments = tvUploadDocuments;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyUnitLandingDocumentHookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyUnitLandingDocumentHookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches by itself here, so a true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.layout_my_unit_landing_document_hook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyUnitLandingDocumentHookBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id still set to it. Example: a layout without
    // tv_content passes the tv_label_my_document lookup and fails with tv_content's resource name.
    missingId: {
      id = R.id.tv_label_my_document;
      TextView tvLabelMyDocument = rootView.findViewById(id);
      if (tvLabelMyDocument == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_upload_documents;
      TextView tvUploadDocuments = rootView.findViewById(id);
      if (tvUploadDocuments == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException.
      return new LayoutMyUnitLandingDocumentHookBinding((LinearLayout) rootView, tvLabelMyDocument, tvContent, tvUploadDocuments);
    }
    // getResourceName gives the id's full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
