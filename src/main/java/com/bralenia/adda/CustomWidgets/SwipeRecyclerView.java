/*
 * RecyclerView whose rows can be swiped left to request removal, with a red strip and a white
 * delete icon painted behind the moving row. Each constructor attaches an ItemTouchHelper whose
 * callback passes the swiped row's adapter position to the SwipeListener. The view changes no data
 * itself, so the listener has to update the adapter. Swiping stays off while no listener is set,
 * because the callback then reports no swipe directions.
 */
package com.bralenia.adda.CustomWidgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bralenia.adda.R;

public class SwipeRecyclerView extends RecyclerView {

    /**
     * Read by the callback at swipe time, so it can be set or replaced after construction.
     */
    private SwipeListener swipeListener;
    /**
     * Kept for the callback, which loads its drawable and margin from it on first draw.
     */
    private final Context mContext;

    public SwipeRecyclerView(Context context) {
        super(context);
        mContext = context;
        enableSwipeGesture();
    }

    public SwipeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        enableSwipeGesture();
    }

    public SwipeRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        enableSwipeGesture();
    }

    public void setSwipeListener(SwipeListener swipeListener) {
        this.swipeListener = swipeListener;
    }

    @Override
    public void addItemDecoration(ItemDecoration decor) {
        super.addItemDecoration(decor);
    }

    private void enableSwipeGesture() {

        // Drag flags of 0 turn off moving; LEFT is the only swipe direction.
        ItemTouchHelper.SimpleCallback simpleItemTouchCallback = new ItemTouchHelper.SimpleCallback(0,
                ItemTouchHelper.LEFT) {

            // Created on the first draw and reused for every later draw.
            Drawable background, deleteIcon;
            int xMarkMargin;
            boolean initiated;

            private void init() {
                background = new ColorDrawable(Color.RED);
                deleteIcon = ContextCompat.getDrawable(mContext, R.drawable.ic_action_delete);
                deleteIcon.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
                xMarkMargin = (int) mContext.getResources().getDimension(R.dimen.fab_margin);
                initiated = true;
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) { //We are not implementing onMove() in this app
                return false;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
                int swipedPosition = viewHolder.getAdapterPosition();
                // Nothing is reported when no adapter or no listener is set.
                if (getAdapter() != null && swipeListener != null) {
                    swipeListener.onItemSwipe(swipedPosition);
                }
            }

            @Override
            public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // Returning 0 when no listener is set makes rows unswipeable, so no row can be
                // swiped away with nobody to handle it.
                return swipeListener == null ? 0 : super.getSwipeDirs(recyclerView, viewHolder);
            }

            @Override
            public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
                View itemView = viewHolder.itemView;

                // skip view holders that have already been removed
                if (viewHolder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }

                // Lazy set-up on the first draw call.
                if(!initiated) {
                    init();
                }

                // draw red background
                background.setBounds(itemView.getRight() + (int) dX, itemView.getTop(), itemView.getRight(), itemView.getBottom());
                // A left swipe gives a negative dX, so the strip runs from right+dX to the right
                // edge; e.g. right 1080 and dX -300 give 780 to 1080, just the area the row has
                // uncovered.
                background.draw(c);

                // draw delete icon
                int itemHeight = itemView.getBottom() - itemView.getTop();
                int intrinsicWidth = deleteIcon.getIntrinsicWidth();
                int intrinsicHeight = deleteIcon.getIntrinsicHeight();

                // Places the icon xMarkMargin in from the row's right edge and centres it
                // vertically; e.g. right 1080, margin 48 and width 64 give left 968 and right
                // 1032, and a row height of 200 with icon height 64 puts the top 68 below the row
                // top.
                int xMarkLeft = itemView.getRight() - xMarkMargin - intrinsicWidth;
                int xMarkRight = itemView.getRight() - xMarkMargin;
                int xMarkTop = itemView.getTop() + (itemHeight - intrinsicHeight) / 2;
                int xMarkBottom = xMarkTop + intrinsicHeight;
                deleteIcon.setBounds(xMarkLeft, xMarkTop, xMarkRight, xMarkBottom);

                deleteIcon.draw(c);

                // super applies the dX translation to the row, which then covers the strip and
                // icon except for the uncovered part.
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }
        };

        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(simpleItemTouchCallback);
        itemTouchHelper.attachToRecyclerView(this);
    }

    /**
     * Receives the adapter position of the row swiped left; the implementer must change the
     * adapter to settle the swiped row.
     */
    public interface SwipeListener {
        void onItemSwipe(int position);
    }
}
