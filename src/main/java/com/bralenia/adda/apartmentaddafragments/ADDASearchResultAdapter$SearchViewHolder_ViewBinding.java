/*
 * Binds the four TextViews of one search-result row to the fields of a SearchViewHolder and clears
 * them again. The constructor looks each view up by id in the row, and unbind nulls the fields and
 * may run only once, because a second call throws.
 */
package com.bralenia.adda.apartmentaddafragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralenia.adda.R;

public class ADDASearchResultAdapter$SearchViewHolder_ViewBinding implements Unbinder {
  private ADDASearchResultAdapter.SearchViewHolder target;

  public ADDASearchResultAdapter$SearchViewHolder_ViewBinding(
      ADDASearchResultAdapter.SearchViewHolder target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a TextView; the quoted field name appears in
    // that error.
    target.tvSearchResultTitle = Utils.findRequiredViewAsType(source, R.id.tvSearchTitle, "field 'tvSearchResultTitle'", TextView.class);
    // The view with id tvSearchResultTitle fills tvSearchDetail, and tvSearchTitle fills
    // tvSearchResultTitle, matching the @BindView annotations on the holder.
    target.tvSearchDetail = Utils.findRequiredViewAsType(source, R.id.tvSearchResultTitle, "field 'tvSearchDetail'", TextView.class);
    target.tvSearchMeta = Utils.findRequiredViewAsType(source, R.id.tvSearchMeta, "field 'tvSearchMeta'", TextView.class);
    target.tvSearchResultType = Utils.findRequiredViewAsType(source, R.id.tvSearchResultType, "field 'tvSearchResultType'", TextView.class);
  }

  @Override
  public void unbind() {
    ADDASearchResultAdapter.SearchViewHolder target = this.target;
    // Clearing the target first makes any later unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearchResultTitle = null;
    target.tvSearchDetail = null;
    target.tvSearchMeta = null;
    target.tvSearchResultType = null;
  }
}
