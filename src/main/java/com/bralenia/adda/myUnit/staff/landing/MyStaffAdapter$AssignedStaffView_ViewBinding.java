/*
 * Looks up each required child view of an assigned-staff row by id and stores it on the holder's
 * fields when constructed, casting to the field's type with Utils.findRequiredViewAsType. unbind
 * nulls every field it filled and forgets the holder. A second unbind call throws
 * IllegalStateException because target is already null.
 */
package com.bralenia.adda.myUnit.staff.landing;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralenia.adda.CustomWidgets.roundedimageview.RoundedImageView;
import com.bralenia.adda.R;

public class MyStaffAdapter$AssignedStaffView_ViewBinding implements Unbinder {
    private MyStaffAdapter.AssignedStaffView target;

    public MyStaffAdapter$AssignedStaffView_ViewBinding(MyStaffAdapter.AssignedStaffView target, View source) {
        this.target = target;

        target.imageView = Utils.findRequiredViewAsType(source, R.id.staff_image, "field 'imageView'", RoundedImageView.class);
        target.tvGiftPass = Utils.findRequiredViewAsType(source, R.id.tv_gift_pass, "field 'tvGiftPass'", TextView.class);
        // The call label's id comes from the embassy module's R class, not this package's R,
        // matching the id in the holder's annotation.
        target.tvCall = Utils.findRequiredViewAsType(source, com.bralenia.adda.embassy.R.id.tv_call, "field 'tvCall'", TextView.class);
        target.nameView = Utils.findRequiredViewAsType(source, R.id.staff_name, "field 'nameView'", TextView.class);
        target.categoryView = Utils.findRequiredViewAsType(source, R.id.staff_category, "field 'categoryView'", TextView.class);
        target.tvStatusViewIn = Utils.findRequiredViewAsType(source, R.id.status_label_in, "field 'tvStatusViewIn'", TextView.class);
        target.tvStatusViewOut = Utils.findRequiredViewAsType(source, R.id.status_label_out, "field 'tvStatusViewOut'", TextView.class);
        target.tvNotification = Utils.findRequiredViewAsType(source, R.id.tv_notification, "field 'tvNotification'", TextView.class);
        // horLine is a plain View, so it is fetched without a type cast.
        target.horLine = Utils.findRequiredView(source, R.id.hor_line, "field 'horLine'");
    }

    @Override
    public void unbind() {
        // Reading target into a local and nulling the field first makes any later call hit the
        // guard below.
        MyStaffAdapter.AssignedStaffView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView = null;
        target.tvGiftPass = null;
        target.tvCall = null;
        target.nameView = null;
        target.categoryView = null;
        target.tvStatusViewIn = null;
        target.tvStatusViewOut = null;
        target.tvNotification = null;
        target.horLine = null;
    }
}
