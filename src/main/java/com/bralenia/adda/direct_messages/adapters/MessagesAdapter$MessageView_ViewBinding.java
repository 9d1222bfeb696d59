/*
 * Connects the five view fields of a message row holder to their widgets in the inflated row, and
 * later clears them again. The constructor looks up each view by id and type, and unbind releases
 * the holder and sets every field back to null.
 */
package com.bralenia.adda.direct_messages.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralenia.adda.R;

public class MessagesAdapter$MessageView_ViewBinding implements Unbinder {
    private MessagesAdapter.MessageView target;

    public MessagesAdapter$MessageView_ViewBinding(MessagesAdapter.MessageView target, View source) {
        this.target = target;

        // Each lookup fails if the id is not found under source or the view is not of the given
        // class; the quoted string names the field in that error.
        target.ivChatDp = Utils.findRequiredViewAsType(source, R.id.ivChatDp, "field 'ivChatDp'", ImageView.class);
        target.tvChatTime = Utils.findRequiredViewAsType(source, R.id.tvChatTime, "field 'tvChatTime'", TextView.class);
        target.tvChatName = Utils.findRequiredViewAsType(source, R.id.tvChatName, "field 'tvChatName'", TextView.class);
        target.tvChatFlat = Utils.findRequiredViewAsType(source, R.id.tvChatFlat, "field 'tvChatFlat'", TextView.class);
        target.tvChatMessage = Utils.findRequiredViewAsType(source, R.id.tvChatMessage, "field 'tvChatMessage'", TextView.class);
    }

    @Override
    public void unbind() {
        MessagesAdapter.MessageView target = this.target;
        // Reading target first lets a second unbind fail loudly instead of quietly nulling fields
        // of nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivChatDp = null;
        target.tvChatTime = null;
        target.tvChatName = null;
        target.tvChatFlat = null;
        target.tvChatMessage = null;
    }
}
