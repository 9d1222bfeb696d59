/*
 * Connects ResidentIDCardActivity's annotated view fields to views under a root view, and later
 * clears them. The one-argument constructor uses the activity window's decor view as that root.
 * The two-argument constructor resolves each id, casts the view to the field's type, and fails if
 * a view is absent. unbind nulls every field and may run only once per instance.
 */
package com.bralenia.adda.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralenia.adda.CustomWidgets.SquareImageView;
import com.bralenia.adda.embassy.R;

public class ResidentIDCardActivity_ViewBinding implements Unbinder {
  private ResidentIDCardActivity target;

  public ResidentIDCardActivity_ViewBinding(ResidentIDCardActivity target) {
    // Searches the whole window decor view, so the activity's content view must already be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ResidentIDCardActivity_ViewBinding(ResidentIDCardActivity target, View source) {
    this.target = target;

    // The toolbar id comes from the embassy R class imported here, while every other id is
    // qualified with the main app R class.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivQR = Utils.findRequiredViewAsType(source, com.bralenia.adda.R.id.ivQR, "field 'ivQR'", SquareImageView.class);
    target.ivProfilePicture = Utils.findRequiredViewAsType(source, com.bralenia.adda.R.id.ivProfilePicture, "field 'ivProfilePicture'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, com.bralenia.adda.R.id.progressBar2, "field 'progressBar'", ProgressBar.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, com.bralenia.adda.R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvFlatNo = Utils.findRequiredViewAsType(source, com.bralenia.adda.R.id.tvFlatNo, "field 'tvFlatNo'", TextView.class);
    target.tvAddaName = Utils.findRequiredViewAsType(source, com.bralenia.adda.R.id.tvAddaName, "field 'tvAddaName'", TextView.class);
    target.addaNameBackground = Utils.findRequiredViewAsType(source, com.bralenia.adda.R.id.ivAddaBackground, "field 'addaNameBackground'", ImageView.class);
  }

  @Override
  public void unbind() {
    ResidentIDCardActivity target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding no longer holds the activity.
    this.target = null;

    target.toolbar = null;
    target.ivQR = null;
    target.ivProfilePicture = null;
    target.progressBar = null;
    target.tvUserName = null;
    target.tvFlatNo = null;
    target.tvAddaName = null;
    target.addaNameBackground = null;
  }
}
