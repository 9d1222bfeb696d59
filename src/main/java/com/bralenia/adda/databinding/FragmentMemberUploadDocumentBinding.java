/*
 * Gives typed access to the views of the fragment_member_upload_document layout, rooted in a
 * FrameLayout: a card, a documents list container, a recycler view, a progress bar and several
 * text views. inflate creates the layout and passes its root to bind, which finds nine views by id
 * in a fixed order and stops at the first one missing. Only progressBar's id comes from the
 * embassy package's R class; the rest, and the layout itself, come from the app's R class.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

@SuppressWarnings("java:S1192")
public final class FragmentMemberUploadDocumentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cvUploadDocuments;

  @NonNull
  public final LinearLayout llDocumentsList;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvDocuments;

  @NonNull
  public final TextView tvAddMoreFiles;

  /**
   * Typed as TextView although named as a button, so only TextView methods are available through
   * this field; the same holds for tvBtnUpload.
   */
  @NonNull
  public final TextView tvBtnSubmit;

  @NonNull
  public final TextView tvBtnUpload;

  @NonNull
  public final TextView tvUploadIdAddressProof;

  @NonNull
  public final TextView tvVerifyMemberDesc;

  /**
   * Private; bind is the only caller and passes nine views it has already checked for null.
   */
  private FragmentMemberUploadDocumentBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cvUploadDocuments, @NonNull LinearLayout llDocumentsList,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvDocuments,
      @NonNull TextView tvAddMoreFiles, @NonNull TextView tvBtnSubmit,
      @NonNull TextView tvBtnUpload, @NonNull TextView tvUploadIdAddressProof,
      @NonNull TextView tvVerifyMemberDesc) {
    this.rootView = rootView;
    this.cvUploadDocuments = cvUploadDocuments;
    this.llDocumentsList = llDocumentsList;
    this.progressBar = progressBar;
    this.rvDocuments = rvDocuments;
    this.tvAddMoreFiles = tvAddMoreFiles;
    this.tvBtnSubmit = tvBtnSubmit;
    this.tvBtnUpload = tvBtnUpload;
    this.tvUploadIdAddressProof = tvUploadIdAddressProof;
    this.tvVerifyMemberDesc = tvVerifyMemberDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemberUploadDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberUploadDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching; when attachToParent is true the addView below attaches
    // the root, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_member_upload_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemberUploadDocumentBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break, it names the view that was not found.
    int id;
    missingId: {
      id = R.id.cv_upload_documents;
      CardView cvUploadDocuments = rootView.findViewById(id);
      if (cvUploadDocuments == null) {
        break missingId;
      }

      id = R.id.ll_documents_list;
      LinearLayout llDocumentsList = rootView.findViewById(id);
      if (llDocumentsList == null) {
        break missingId;
      }

      // The one id in this method taken from the embassy R class rather than the app's R class.
      id = com.bralenia.adda.embassy.R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_documents;
      RecyclerView rvDocuments = rootView.findViewById(id);
      if (rvDocuments == null) {
        break missingId;
      }

      id = R.id.tv_add_more_files;
      TextView tvAddMoreFiles = rootView.findViewById(id);
      if (tvAddMoreFiles == null) {
        break missingId;
      }

      id = R.id.tv_btn_submit;
      TextView tvBtnSubmit = rootView.findViewById(id);
      if (tvBtnSubmit == null) {
        break missingId;
      }

      id = R.id.tv_btn_upload;
      TextView tvBtnUpload = rootView.findViewById(id);
      if (tvBtnUpload == null) {
        break missingId;
      }

      id = R.id.tv_upload_id_address_proof;
      TextView tvUploadIdAddressProof = rootView.findViewById(id);
      if (tvUploadIdAddressProof == null) {
        break missingId;
      }

      id = R.id.tv_verify_member_desc;
      TextView tvVerifyMemberDesc = rootView.findViewById(id);
      if (tvVerifyMemberDesc == null) {
        break missingId;
      }

      // All nine lookups passed; the cast requires the root to be a FrameLayout, and the argument
      // order must follow the constructor because six of the parameters share the TextView type.
      return new FragmentMemberUploadDocumentBinding((FrameLayout) rootView, cvUploadDocuments,
          llDocumentsList, progressBar, rvDocuments, tvAddMoreFiles, tvBtnSubmit, tvBtnUpload,
          tvUploadIdAddressProof, tvVerifyMemberDesc);
    }
    // For example, if tv_btn_upload is missing, the six earlier lookups pass, the break leaves id
    // at tv_btn_upload, and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
