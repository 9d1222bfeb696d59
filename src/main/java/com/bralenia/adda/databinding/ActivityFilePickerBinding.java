package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ActivityFilePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final GridView gridview;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView tvFile;

  @NonNull
  public final TextView tvGallery;

  private ActivityFilePickerBinding(@NonNull LinearLayout rootView, @NonNull Button btnDone,
      @NonNull GridView gridview, @NonNull ImageView ivCancel, @NonNull TextView tvFile,
      @NonNull TextView tvGallery) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.gridview = gridview;
    this.ivCancel = ivCancel;
    this.tvFile = tvFile;
    this.tvGallery = tvGallery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, even though attaching waits for addView.
    View root = inflater.inflate(R.layout.activity_file_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilePickerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Every null result breaks here with id naming the view just looked up; reaching the return
    // means all five were found.
    missingId: {
      // This id comes from com.bralenia.adda.embassy.R, while gridview and the TextViews use
      // com.bralenia.adda.R. findViewById compares only the integer, so the lookup succeeds when
      // that value matches the id in the inflated layout.
      id = com.bralenia.adda.embassy.R.id.btn_done;
      Button btnDone = rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.gridview;
      GridView gridview = rootView.findViewById(id);
      if (gridview == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.tv_file;
      TextView tvFile = rootView.findViewById(id);
      if (tvFile == null) {
        break missingId;
      }

      id = R.id.tv_gallery;
      TextView tvGallery = rootView.findViewById(id);
      if (tvGallery == null) {
        break missingId;
      }

      return new ActivityFilePickerBinding((LinearLayout) rootView, btnDone, gridview, ivCancel,
          tvFile, tvGallery);
    }
    // For example, if btn_done and gridview exist but iv_cancel does not, the message gives
    // iv_cancel's full resource name, resolved through the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
