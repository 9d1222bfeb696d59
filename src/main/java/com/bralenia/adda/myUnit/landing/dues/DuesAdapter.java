/*
 * Feeds a RecyclerView with MyUnitDues rows, each drawn by a MyUnitDuesExpanded holder in a single
 * expanded layout. Callers hand over a whole list through submitList, which redraws every row.
 * Tapping a row looks up its dues by the holder's current position and opens
 * ShowInvoiceReceiptActivity as a bill for that dues' fees id.
 */
package com.bralenia.adda.myUnit.landing.dues;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bralenia.adda.R;
import com.bralenia.adda.payment.ShowInvoiceReceiptActivity;

import java.util.ArrayList;
import java.util.List;

class DuesAdapter extends RecyclerView.Adapter<MyUnitDuesExpanded> {

    private List<MyUnitDues>mDues;

    /**
     * Starts empty so getItemCount returns 0 before any list is submitted.
     */
    DuesAdapter() {
        mDues = new ArrayList<>();
    }

    @NonNull
    @Override
    public MyUnitDuesExpanded onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        // viewType is the layout resource id returned by getItemViewType, so it can be inflated
        // directly.
        final View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent,
                false);

        final MyUnitDuesExpanded myUnitDuesExpanded = new MyUnitDuesExpanded(view);
        myUnitDuesExpanded.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time rather than captured at creation because
                // holders are reused for different rows; NO_POSITION means the row is not
                // currently laid out, so the click is ignored.
                int position = myUnitDuesExpanded.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    MyUnitDues dues = getDues(position);
                    ShowInvoiceReceiptActivity.start(view.getContext(),
                            ShowInvoiceReceiptActivity.TYPE_BILL,
                            String.valueOf(dues.getFeesId()));
                }
            }
        });
        return myUnitDuesExpanded;
    }

    @Override
    public void onBindViewHolder(@NonNull MyUnitDuesExpanded holder, int position) {
        MyUnitDues dues = getDues(position);
        holder.bindView(dues);
    }

    private MyUnitDues getDues(int position){
        return mDues.get(position);
    }

    @Override
    public int getItemCount() {
        return mDues.size();
    }

    /**
     * Keeps the given list itself and refreshes all rows; the list must not be null or
     * getItemCount would throw.
     */
    public void submitList(List<MyUnitDues> unitDues){
        mDues = unitDues;
        notifyDataSetChanged();
    }

    /**
     * Every row uses the same layout, so there is exactly one view type.
     */
    @Override
    public int getItemViewType(int position) {
        return R.layout.item_my_unit_dues_expanded;
    }
}
