/*
 * Shows expected visitors as rows that display only the name, backed by the list given at
 * construction. Row taps and remove taps report the visitor and its adapter position to the
 * Consumer, which decides what to do. updateList writes an edited visitor back at its position.
 */
package com.bralenia.adda.myUnit.visitor.create.multiple;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bralenia.adda.R;
import com.bralenia.adda.myUnit.visitor.landing.expected.ExpectedVisitor;

import java.util.List;

public class ExpectedVisitorsAdapter extends RecyclerView.Adapter<ExpectedVisitorsAdapter.MyViewHolder> {

    /**
     * Held by reference rather than copied, so the caller's list and the adapter share the same
     * entries.
     */
    private List<ExpectedVisitor> expectedVisitors;
    private Consumer<ExpectedVisitor> consumer;

    public ExpectedVisitorsAdapter(Context context,
                                   List<ExpectedVisitor> expectedVisitors,
                                   Consumer<ExpectedVisitor> consumer) {
        this.expectedVisitors = expectedVisitors;
        this.consumer = consumer;
    }

    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.guest_update, parent, false);

        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int position) {
        // The remove icon appears only when there are at least two rows; with a single visitor it
        // is hidden, so the list cannot be emptied from a row.
        myViewHolder.ivRemoveVisitor.setVisibility(getItemCount() > 1? View.VISIBLE: View.GONE);
        setDataInItem(myViewHolder, expectedVisitors.get(position));
    }

    @Override
    public int getItemCount() {
        return expectedVisitors.size();
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    private void setDataInItem(@NonNull MyViewHolder myViewHolder, ExpectedVisitor expectedVisitor) {
        myViewHolder.tvTitleName.setText(expectedVisitor.getName());
    }

    /**
     * Replaces the entry in place, and pos must lie within 0 to size-1 or List.set throws; only
     * that row is then redrawn.
     */
    public void updateList(ExpectedVisitor expectedVisitor, int pos) {
        expectedVisitors.set(pos, expectedVisitor);
        notifyItemChanged(pos);
    }

    /**
     * Callbacks to the owner: onConsume for a tap on the row and onRemoveVisitor for the remove
     * icon; neither changes the list itself.
     */
    public interface Consumer<E> {
        void onConsume(E e, int pos);

        void onRemoveVisitor(E e, int pos);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title_name)
        TextView tvTitleName;

        @BindView(R.id.iv_remove_visitor)
        ImageView ivRemoveVisitor;

        MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.cl_visitor)
        void handleEditClick() {
            // The position can be NO_POSITION while the row is being removed or rebound; such taps
            // are ignored rather than indexing the list with -1.
            int pos = getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;
            consumer.onConsume(expectedVisitors.get(pos), pos);
        }

        @OnClick(R.id.iv_remove_visitor)
        void removeVisitor() {
            int pos = getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;
            consumer.onRemoveVisitor(expectedVisitors.get(pos), pos);
        }
    }

}
