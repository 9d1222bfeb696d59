/*
 * Binds FilePickerActivity's views by hand. The constructor finds the Done button and grid under
 * the decor view or a given root and stores them in the activity's fields. It attaches debouncing
 * click listeners to the gallery, file and cancel views, which call selectImageFromGallery,
 * selectFilesFromGallery and cancelDialog. unbind can run once. It clears the two fields, removes
 * the three listeners and drops the held views.
 */
package com.bralenia.adda.apartmentaddaactivity;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralenia.adda.embassy.R;

public class FilePickerActivity_ViewBinding implements Unbinder {
  private FilePickerActivity target;

  private View galleryView;

  private View fileView;

  private View cancelView;

  public FilePickerActivity_ViewBinding(FilePickerActivity target) {
    // Searching from the decor view requires the activity's content view to be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public FilePickerActivity_ViewBinding(final FilePickerActivity target, View source) {
    this.target = target;

    View view;
    // btn_done and iv_cancel come from the embassy R, while the other ids come from
    // com.bralenia.adda.R. Each one must exist in the inflated layout, or findRequiredView
    // throws IllegalStateException.
    target.doneButton = Utils.findRequiredViewAsType(source, R.id.btn_done, "field 'doneButton'", Button.class);
    target.gridView = Utils.findRequiredViewAsType(source, com.bralenia.adda.R.id.gridview, "field 'gridView'", GridView.class);
    view = Utils.findRequiredView(source, com.bralenia.adda.R.id.tv_gallery, "method 'selectImageFromGallery'");
    // The three clickable views are kept only so unbind can detach their listeners later.
    galleryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectImageFromGallery();
      }
    });
    view = Utils.findRequiredView(source, com.bralenia.adda.R.id.tv_file, "method 'selectFilesFromGallery'");
    fileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectFilesFromGallery();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cancel, "method 'cancelDialog'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelDialog();
      }
    });
  }

  @Override
  public void unbind() {
    FilePickerActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.doneButton = null;
    target.gridView = null;

    galleryView.setOnClickListener(null);
    galleryView = null;
    fileView.setOnClickListener(null);
    fileView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
