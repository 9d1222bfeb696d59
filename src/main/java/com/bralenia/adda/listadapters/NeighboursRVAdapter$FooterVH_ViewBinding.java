/*
 * Binds the footer holder of NeighboursRVAdapter: the loading text view is found by this module's
 * id and the progress bar by an id from the embassy module's R class. unbind sets both fields to
 * null and clears its target first, so a second call throws.
 */
package com.bralenia.adda.listadapters;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralenia.adda.R;

public class NeighboursRVAdapter$FooterVH_ViewBinding implements Unbinder {
  private NeighboursRVAdapter.FooterVH target;

  public NeighboursRVAdapter$FooterVH_ViewBinding(NeighboursRVAdapter.FooterVH target, View source) {
    this.target = target;

    target.tvFooterText = Utils.findRequiredViewAsType(source, R.id.loading_tv, "field 'tvFooterText'", TextView.class);
    target.pbFooterProgress = Utils.findRequiredViewAsType(source, com.bralenia.adda.embassy.R.id.progress_bar, "field 'pbFooterProgress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    NeighboursRVAdapter.FooterVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFooterText = null;
    target.pbFooterProgress = null;
  }
}
