/*
 * Connects ClassifiedMyListingActivity to its RecyclerView. The constructor finds the view with id
 * rvMyList under the given root, which is the window's decor view by default, and stores it in the
 * activity's rvMyList field. unbind clears that field and the held target, so a second unbind
 * throws.
 */
package com.bralenia.adda.apartmentaddaactivity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralenia.adda.R;

public class ClassifiedMyListingActivity_ViewBinding implements Unbinder {
  private ClassifiedMyListingActivity target;

  @UiThread
  public ClassifiedMyListingActivity_ViewBinding(ClassifiedMyListingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassifiedMyListingActivity_ViewBinding(ClassifiedMyListingActivity target, View source) {
    this.target = target;

    target.rvMyList = Utils.findRequiredViewAsType(source, R.id.rvMyList, "field 'rvMyList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ClassifiedMyListingActivity target = this.target;
    // The target is nulled before the fields are cleared, so a second call meets the null check
    // above and throws instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMyList = null;
  }
}
