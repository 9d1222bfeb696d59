/*
 * Binds MultipleAddaActivity's cardsLL from a root view. The one-argument constructor uses the
 * window's decor view as that root, and unbind clears the field once, throwing on a repeat call.
 */
package com.bralenia.adda.login;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralenia.adda.R;

public class MultipleAddaActivity_ViewBinding implements Unbinder {
    private MultipleAddaActivity target;

    public MultipleAddaActivity_ViewBinding(MultipleAddaActivity target) {
        // The decor view is the window's top view, so this lookup finds cards_ll only after the
        // content view has been set.
        this(target, target.getWindow().getDecorView());
    }

    public MultipleAddaActivity_ViewBinding(MultipleAddaActivity target, View source) {
        this.target = target;

        target.cardsLL = Utils.findRequiredViewAsType(source, R.id.cards_ll, "field 'cardsLL'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MultipleAddaActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cardsLL = null;
    }
}
