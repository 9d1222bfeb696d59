/*
 * Shows NotificationTroubleshootItem rows, each with an image and a text, and reports a tapped
 * row's id to an optional listener. submitList replaces the whole list and redraws every row. It
 * must be called before the RecyclerView asks for items, because getItemCount reads that list's
 * size.
 */
package com.bralenia.adda.settings.notification.testing;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bralenia.adda.R;

import java.util.List;

public class NotificationTroubleshootListAdapter extends RecyclerView.Adapter<NotificationTroubleshootListAdapter.ViewHolder> {
    private final Context context;
    private List<NotificationTroubleshootItem> troubleshootList;
    private final NotificationTroubleshootListener troubleshootListener;

    public NotificationTroubleshootListAdapter(Context context, NotificationTroubleshootListener troubleshootListener) {
        this.context = context;
        this.troubleshootListener = troubleshootListener;
    }

    /**
     * Stores the given list itself, so changes made to it later show only after another
     * notifyDataSetChanged.
     */
    public void submitList(List<NotificationTroubleshootItem> troubleshootList) {
        this.troubleshootList = troubleshootList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_notification_diagnosis_issues, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        NotificationTroubleshootItem troubleshootItem = troubleshootList.get(position);
        holder.tvAlternative.setText(troubleshootItem.getText());
        holder.ivAlternative.setImageDrawable(ContextCompat.getDrawable(context, troubleshootItem.getResId()));
        // The listener captures this position's item and is replaced on each rebind, so a recycled
        // row reports the id of the item it currently shows. With a null listener, taps do
        // nothing.
        holder.itemView.setOnClickListener(v -> {
            if (troubleshootListener != null) {
                troubleshootListener.onTroubleshootClicked(troubleshootItem.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return troubleshootList.size();
    }

    interface NotificationTroubleshootListener {
        void onTroubleshootClicked(int id);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView ivAlternative;
        /**
         * The two child views are looked up once per holder and reused on every bind.
         */
        private final TextView tvAlternative;public ViewHolder(View itemView) {
            super(itemView);
            ivAlternative = itemView.findViewById(R.id.iv_alternative);
            tvAlternative = itemView.findViewById(R.id.tv_alternative);
        }
    }
}
