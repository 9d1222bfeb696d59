/*
 * Lists per-flat dues as collapsed rows, each with a pay button and an already-paid button, backed
 * by MyUnitDuesData items. setDuesList takes a DuesData and stores its list plus two display flags
 * that every row's bindView receives. Tapping the pay button or the row itself opens the payment
 * page for that row's flat id, while the already-paid button opens IhavePaidActivity for the same
 * flat. Each click resolves its item from the holder's current adapter position, not from the
 * position at creation.
 */
package com.bralenia.adda.myUnit.landing.dues;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bralenia.adda.R;
import com.bralenia.adda.payment.PaymentActivity;
import com.bralenia.adda.payment.alreadyPaid.IhavePaidActivity;

import java.util.ArrayList;
import java.util.List;

class MyUnitDuesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<MyUnitDuesData> mUnitDues;
    /**
     * Both flags stay false until setDuesList runs, and they apply to every row alike rather than
     * per item.
     */
    private boolean hideButtons;
    private boolean showPayNow;


    MyUnitDuesAdapter() {
        mUnitDues = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        // One layout serves every row, so viewType is not used.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_unit_dues_collapsed_with_pay, parent, false);
        final MyUnitDuesCollapsed myUnitDuesCollapsed = new MyUnitDuesCollapsed(view);
        // Listeners are attached once per holder here rather than in onBindViewHolder, so
        // rebinding a recycled holder does not stack extra listeners.
        myUnitDuesCollapsed.itemView.findViewById(com.bralenia.adda.embassy.R.id.b_pay_dues).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = myUnitDuesCollapsed.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    MyUnitDuesData dues = getItem(position);
                    PaymentActivity.openPaymentPage(view.getContext(), dues.getFlatId());
                }
            }
        });
        myUnitDuesCollapsed.itemView.findViewById(com.bralenia.adda.embassy.R.id.b_already_paid).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = myUnitDuesCollapsed.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    MyUnitDuesData dues = getItem(position);
                    IhavePaidActivity.openPaymentPage(view.getContext(), dues.getFlatId());
                }
            }
        });
        // A tap anywhere on the row leads to the same payment page as the pay button.
        myUnitDuesCollapsed.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = myUnitDuesCollapsed.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    MyUnitDuesData dues = getItem(position);
                    PaymentActivity.openPaymentPage(view.getContext(), dues.getFlatId());
                }
            }
        });
        return myUnitDuesCollapsed;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyUnitDuesData item = getItem(position);
        // The cast holds because onCreateViewHolder only ever creates MyUnitDuesCollapsed holders.
        MyUnitDuesCollapsed myUnitDuesCollapsed = ((MyUnitDuesCollapsed) holder);
        myUnitDuesCollapsed.bindView(item, hideButtons, showPayNow);
    }
    @Override
    public int getItemCount() {
        return mUnitDues.size();
    }

    /**
     * The flat id serves as the row's item id, so two rows for the same flat would report the same
     * id.
     */
    @Override
    public long getItemId(int position) {
        MyUnitDuesData item = getItem(position);
        return item.getFlatId();
    }

    private MyUnitDuesData getItem(int position) {
        return mUnitDues.get(position);
    }

    /**
     * Replaces the list and both flags together, then redraws every row; duesData must not be
     * null.
     */
    public void setDuesList(DuesData duesData) {
        mUnitDues = duesData.getMyUnitDuesData();
        // hideButtons is filled from getShowCommonPay, not from a field of matching name.
        hideButtons = duesData.getShowCommonPay();
        showPayNow = duesData.getShowPayNow();
        notifyDataSetChanged();
    }
}
