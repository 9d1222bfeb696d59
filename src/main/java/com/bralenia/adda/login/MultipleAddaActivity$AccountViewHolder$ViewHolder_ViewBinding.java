/*
 * Binds one adda row holder to its two TextViews: the constructor fills tvAddaName and tvStatus
 * from the row view, and unbind clears them once and throws if called again.
 */
package com.bralenia.adda.login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralenia.adda.embassy.R;

public class MultipleAddaActivity$AccountViewHolder$ViewHolder_ViewBinding implements Unbinder {
    private MultipleAddaActivity.AccountViewHolder.ViewHolder target;

    public MultipleAddaActivity$AccountViewHolder$ViewHolder_ViewBinding(MultipleAddaActivity.AccountViewHolder.ViewHolder target, View source) {
        this.target = target;

        target.tvAddaName = Utils.findRequiredViewAsType(source, R.id.tv_adda_name, "field 'tvAddaName'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, com.bralenia.adda.R.id.tv_status, "field 'tvStatus'", TextView.class);
    }

    @Override
    public void unbind() {
        MultipleAddaActivity.AccountViewHolder.ViewHolder target = this.target;
        // target is nulled right after this check, so a repeat unbind fails fast instead of
        // clearing an already released holder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAddaName = null;
        target.tvStatus = null;
    }
}
