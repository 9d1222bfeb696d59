/*
 * Connects a DocumentsUploadFragment to its inflated layout. The constructor finds each required
 * view in the source view, stores typed references in the fragment's fields, and attaches
 * debounced click listeners that call the fragment's handlers. It keeps its own references to the
 * four clickable views so that unbind can detach their listeners later. unbind clears the
 * fragment's fields and those listeners, and a second call throws IllegalStateException.
 */
package com.bralenia.adda.createJoinAdda;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralenia.adda.embassy.R;

public class DocumentsUploadFragment_ViewBinding implements Unbinder {
  private DocumentsUploadFragment target;

  private View tvAddMoreView;

  private View btnSubmitView;

  private View ivMoreView;

  private View btnUploadDocumentView;

  public DocumentsUploadFragment_ViewBinding(final DocumentsUploadFragment target, View source) {
    this.target = target;

    target.llHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'llHeader'", LinearLayout.class);
    // Some IDs come from com.bralenia.adda.R, written out in full, instead of the imported
    // com.bralenia.adda.embassy.R. Each lookup must use the R class whose ID the layout actually
    // carries.
    target.rvFiles = Utils.findRequiredViewAsType(source, com.bralenia.adda.R.id.rv_files, "field 'rvFiles'", RecyclerView.class);
    target.llShowFiles = Utils.findRequiredViewAsType(source, com.bralenia.adda.R.id.ll_show_files, "field 'llShowFiles'", LinearLayout.class);
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", TextView.class);
    // Both tv_add_more and btn_upload_document call uploadDocuments, so either view starts the
    // same upload flow.
    View view = Utils.findRequiredView(source, com.bralenia.adda.R.id.tv_add_more, "field 'tvAddMore' and method 'uploadDocuments'");
    target.tvAddMore = Utils.castView(view, com.bralenia.adda.R.id.tv_add_more, "field 'tvAddMore'", TextView.class);
    tvAddMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadDocuments();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'submitDocuments'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitDocuments();
      }
    });
    // iv_more has no field on the fragment, so only its click is bound and only its view is kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'showLogOutAndSwitchAddaDialog'");
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showLogOutAndSwitchAddaDialog();
      }
    });
    view = Utils.findRequiredView(source, com.bralenia.adda.R.id.btn_upload_document, "method 'uploadDocuments'");
    btnUploadDocumentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadDocuments();
      }
    });
  }

  @Override
  public void unbind() {
    DocumentsUploadFragment target = this.target;
    // Because target is set to null first, a repeated unbind fails at this check instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llHeader = null;
    target.rvFiles = null;
    target.llShowFiles = null;
    target.tvHeader = null;
    target.tvAddMore = null;
    target.btnSubmit = null;

    // Each listener captures the fragment, so removing it stops the views from holding on to the
    // unbound fragment.
    tvAddMoreView.setOnClickListener(null);
    tvAddMoreView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    btnUploadDocumentView.setOnClickListener(null);
    btnUploadDocumentView = null;
  }
}
