/*
 * Click listener for one attachment row. It holds the row's name, view, adapter, position, id, URL
 * and file name from construction. On a tap it passes them, with the clicked view, to
 * NoticeAttachmentsAdapter.handleAttachmentClick. Every field is final, so a row rebound to other
 * data needs a new listener.
 */
package com.bralenia.adda.listadapters;

import android.view.View;

public final class NoticeAttachmentClickListener implements View.OnClickListener {
    public final String name;
    public final View itemView;
    public final NoticeAttachmentsAdapter adapter;
    public final int position;
    public final long id;
    public final String url;
    public final String fileName;

    public NoticeAttachmentClickListener(String name, View itemView, NoticeAttachmentsAdapter adapter, int position, long id, String url, String fileName) {
        this.name = name;
        this.itemView = itemView;
        this.adapter = adapter;
        this.position = position;
        this.id = id;
        this.url = url;
        this.fileName = fileName;
    }

    @Override
    public final void onClick(View view) {
        NoticeAttachmentsAdapter.handleAttachmentClick(name, itemView, adapter, position, id, url, fileName, view);
    }
}
