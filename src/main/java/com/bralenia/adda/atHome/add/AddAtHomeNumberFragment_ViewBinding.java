/*
 * Binds the fragment's number field and contact button to their views and forwards clicks on the
 * button to pickContact through a debouncing listener; unbind clears the fields and the listener
 * again.
 */
package com.bralenia.adda.atHome.add;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralenia.adda.R;

public class AddAtHomeNumberFragment_ViewBinding implements Unbinder {
    private AddAtHomeNumberFragment target;

    public AddAtHomeNumberFragment_ViewBinding(final AddAtHomeNumberFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout lacks the view, and names the field and method in
        // its message.
        view = Utils.findRequiredView(source, R.id.pickContact, "field 'pickContactView' and method 'pickContact'");
        target.pickContactView = Utils.castView(view, R.id.pickContact, "field 'pickContactView'", Button.class);
        // The button is kept in its own field so that unbind can remove its click listener after
        // the fragment's fields are cleared.
        pickContactClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.pickContact();
            }
        });
        target.numberView = Utils.findRequiredViewAsType(source, R.id.numberField, "field 'numberView'", EditText.class);
    }

    @Override
    public void unbind() {
        AddAtHomeNumberFragment target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pickContactView = null;
        target.numberView = null;

        pickContactClickView.setOnClickListener(null);
        pickContactClickView = null;
    }

    private View pickContactClickView;
}
