/*
 * Connects a ContactDialog to its inflated view: the constructor looks up each view the dialog
 * needs, stores it in the dialog's fields and wires clicks on the action, cancel and edit views to
 * sendData, closeDialog and editContact. Those three clickable views are also held in their own
 * fields so unbind can detach their listeners later. The binding keeps a reference to the dialog
 * until unbind runs, and unbind can run only once.
 */
package com.bralenia.adda.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralenia.adda.R;

public class ContactDialog_ViewBinding implements Unbinder {
    private ContactDialog target;

    private View view2131362067;
    private View view2131362802;
    private View view2131362824;

    public ContactDialog_ViewBinding(final ContactDialog target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the layout lacks the view, so every bound field is
        // non-null once the constructor returns; the quoted text names the field for that error
        // message.
        target.etPhoneNo = Utils.findRequiredViewAsType(source, R.id.et_phone_no, "field 'etPhoneNo'", EditText.class);
        target.etEmail = Utils.findRequiredViewAsType(source, com.bralenia.adda.embassy.R.id.et_email_id, "field 'etEmail'", EditText.class);
        // One lookup serves both the field and the click method, so the description names both.
        view = Utils.findRequiredView(source, com.bralenia.adda.embassy.R.id.btn_action, "field 'actionButton' and method 'sendData'");
        target.actionButton = Utils.castView(view, com.bralenia.adda.embassy.R.id.btn_action, "field 'actionButton'", Button.class);
        view2131362067 = view;
        // The debouncing listener ignores taps that follow too closely on one already being
        // handled, so a double tap does not run sendData twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sendData();
            }
        });
        view = Utils.findRequiredView(source, com.bralenia.adda.embassy.R.id.iv_cancel, "field 'ivCancel' and method 'closeDialog'");
        target.ivCancel = Utils.castView(view, com.bralenia.adda.embassy.R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
        view2131362802 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.closeDialog();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_edit, "field 'ivEdit' and method 'editContact'");
        target.ivEdit = Utils.castView(view, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
        view2131362824 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editContact();
            }
        });
        // tvHeader has no click handler, so it needs no extra view field.
        target.tvHeader = Utils.findRequiredViewAsType(source, com.bralenia.adda.embassy.R.id.tv_header, "field 'tvHeader'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field cleared first, so a second unbind hits the
        // null check and throws instead of clearing twice.
        ContactDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etPhoneNo = null;
        target.etEmail = null;
        target.actionButton = null;
        target.ivCancel = null;
        target.ivEdit = null;
        target.tvHeader = null;

        // Detaching the listeners drops the anonymous listeners that hold the dialog, so the views
        // no longer keep it reachable.
        view2131362067.setOnClickListener(null);
        view2131362067 = null;
        view2131362802.setOnClickListener(null);
        view2131362802 = null;
        view2131362824.setOnClickListener(null);
        view2131362824 = null;
    }
}
