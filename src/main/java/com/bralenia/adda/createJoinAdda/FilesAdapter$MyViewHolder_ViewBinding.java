/*
 * Connects a FilesAdapter row holder to its item view. It fills the holder's image, cancel-icon
 * and file-name fields and sends a debounced click on the cancel icon to openPermissionDialog,
 * which asks for that file to be removed. unbind clears those fields and the cancel listener, and
 * it throws IllegalStateException if called twice.
 */
package com.bralenia.adda.createJoinAdda;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralenia.adda.R;

public class FilesAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private FilesAdapter.MyViewHolder target;

  private View ivCancelView;

  public FilesAdapter$MyViewHolder_ViewBinding(final FilesAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.ivFileImage = Utils.findRequiredViewAsType(source, R.id.iv_file_image, "field 'ivFileImage'", ImageView.class);
    // The cancel icon is the only view here with a click binding, so only its view is kept for
    // unbind to detach.
    View view = Utils.findRequiredView(source, com.bralenia.adda.embassy.R.id.iv_cancel, "field 'ivCancel' and method 'openPermissionDialog'");
    target.ivCancel = Utils.castView(view, com.bralenia.adda.embassy.R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
    ivCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openPermissionDialog();
      }
    });
    target.tvFileName = Utils.findRequiredViewAsType(source, com.bralenia.adda.embassy.R.id.tv_file_name, "field 'tvFileName'", TextView.class);
  }

  @Override
  public void unbind() {
    FilesAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFileImage = null;
    target.ivCancel = null;
    target.tvFileName = null;

    ivCancelView.setOnClickListener(null);
    ivCancelView = null;
  }
}
