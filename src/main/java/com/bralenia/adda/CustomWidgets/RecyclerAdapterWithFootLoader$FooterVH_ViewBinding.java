/*
 * Binds a footer view holder to its text view and progress bar, both found inside the given source
 * view, and clears those fields again on unbind, which can succeed only once per binding.
 */
package com.bralenia.adda.CustomWidgets;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralenia.adda.R;

public class RecyclerAdapterWithFootLoader$FooterVH_ViewBinding implements Unbinder {
  private RecyclerAdapterWithFootLoader.FooterVH target;

  @UiThread
  public RecyclerAdapterWithFootLoader$FooterVH_ViewBinding(RecyclerAdapterWithFootLoader.FooterVH target,
          View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent from source or the view has another type,
    // so the footer layout must contain both views.
    target.tvFooterText = Utils.findRequiredViewAsType(source, R.id.loading_tv, "field 'tvFooterText'", TextView.class);
    target.pbFooterProgress = Utils.findRequiredViewAsType(source, com.bralenia.adda.embassy.R.id.progress_bar, "field 'pbFooterProgress'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecyclerAdapterWithFootLoader.FooterVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFooterText = null;
    target.pbFooterProgress = null;
  }
}
