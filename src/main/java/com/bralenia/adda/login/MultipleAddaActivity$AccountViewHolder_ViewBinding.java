/*
 * Binds an account card holder to its enter button, its email text and the container that receives
 * adda rows. ButterKnife.bind in the holder's constructor creates this binder, and unbind nulls
 * the three fields once, throwing on a second call.
 */
package com.bralenia.adda.login;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralenia.adda.R;

public class MultipleAddaActivity$AccountViewHolder_ViewBinding implements Unbinder {
    private MultipleAddaActivity.AccountViewHolder target;

    public MultipleAddaActivity$AccountViewHolder_ViewBinding(MultipleAddaActivity.AccountViewHolder target, View source) {
        this.target = target;

        target.btnEnter = Utils.findRequiredViewAsType(source, R.id.btn_enter, "field 'btnEnter'", Button.class);
        target.tvEmail = Utils.findRequiredViewAsType(source, com.bralenia.adda.embassy.R.id.tv_email, "field 'tvEmail'", TextView.class);
        // llAddaNames is the container that populateAddas clears and refills, so the card layout
        // must declare ll_adda_item as a LinearLayout.
        target.llAddaNames = Utils.findRequiredViewAsType(source, R.id.ll_adda_item, "field 'llAddaNames'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MultipleAddaActivity.AccountViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnEnter = null;
        target.tvEmail = null;
        target.llAddaNames = null;
    }
}
