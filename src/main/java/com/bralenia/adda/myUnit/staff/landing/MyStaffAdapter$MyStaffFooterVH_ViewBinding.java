/*
 * Binds the footer holder's only field, the tv_adda_exp_vis Button, when constructed, and unbind
 * clears it. Calling unbind twice throws IllegalStateException because target is nulled on the
 * first call.
 */
package com.bralenia.adda.myUnit.staff.landing;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralenia.adda.R;

public class MyStaffAdapter$MyStaffFooterVH_ViewBinding implements Unbinder {
    private MyStaffAdapter.MyStaffFooterVH target;

    public MyStaffAdapter$MyStaffFooterVH_ViewBinding(MyStaffAdapter.MyStaffFooterVH target, View source) {
        this.target = target;

        target.btnAddaExpVis = Utils.findRequiredViewAsType(source, R.id.tv_adda_exp_vis, "field 'btnAddaExpVis'", Button.class);
    }

    @Override
    public void unbind() {
        MyStaffAdapter.MyStaffFooterVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnAddaExpVis = null;
    }
}
