/*
 * SwipeRefreshLayout that decides whether the pull gesture may start by asking a descendant view,
 * chosen by id, whether it can still scroll up.
 */
package com.bralenia.adda.CustomWidgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class ApartmentAddaSwipeToRefresh extends SwipeRefreshLayout {
    private int listViewId;

    public void setListViewId(final int listViewId) {
        this.listViewId = listViewId;
    }

    public ApartmentAddaSwipeToRefresh(final Context context) {
        super(context);
    }

    public ApartmentAddaSwipeToRefresh(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean canChildScrollUp() {
        // setListViewId must be called first. The id starts at 0, and if findViewById finds no
        // view this call throws.
        return findViewById(listViewId).canScrollVertically(-1);
    }
}
