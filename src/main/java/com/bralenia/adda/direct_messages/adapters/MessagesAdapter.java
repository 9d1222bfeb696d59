/*
 * Shows a list of direct messages as clickable rows, each naming the other party of that
 * conversation. The adapter inflates one row layout per holder and binds the message at the given
 * position. The holder compares the sender id with the stored owner id to decide whether to show
 * the receiver's or the sender's name and flat. Tapping a row opens the conversation screen for
 * the other party recorded at the latest bind.
 */
package com.bralenia.adda.direct_messages.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.DateTimeUtil;
import com.bralenia.adda.UtilityFunctions.Utilities;
import com.bralenia.adda.direct_messages.DirectMessagingActivity;
import com.bralenia.adda.direct_messages.pojo.DirectMessage;

import java.util.ArrayList;

import timber.log.Timber;

public class MessagesAdapter extends RecyclerView.Adapter<MessagesAdapter.MessageView> {
    private ArrayList<DirectMessage> messageArrayList;
    private Context context;
    /**
     * Stays null until setOwnerId is called; while null, the equals check in setItem is false for
     * every message, so each row shows the sender's details.
     */
    private String ownerId;

    public MessagesAdapter(ArrayList<DirectMessage> messageArrayList, Context context) {
        this.messageArrayList = messageArrayList;
        this.context = context;
    }

    @Override
    public MessageView onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_message, parent, false);
        return new MessageView(view);
    }

    @Override
    public int getItemCount() {
        return messageArrayList.size();
    }

    @Override
    public void onBindViewHolder(MessageView holder, int position) {
        holder.setItem(messageArrayList.get(position));
    }

    class MessageView extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.ivChatDp)
        ImageView ivChatDp;
        @BindView(R.id.tvChatTime)
        TextView tvChatTime;
        @BindView(R.id.tvChatName)
        TextView tvChatName;
        @BindView(R.id.tvChatFlat)
        TextView tvChatFlat;
        @BindView(R.id.tvChatMessage)
        TextView tvChatMessage;
        private String neighbourID;

        MessageView(View itemView) {
            super(itemView);
            // The listener is set once per holder, but the party it opens comes from neighbourID,
            // which every bind overwrites, so a recycled holder opens its current row's party.
            itemView.setOnClickListener(this);
            ButterKnife.bind(this, itemView);
        }

        void setItem(DirectMessage dm) {
            // Example: with ownerId "A", a message from A to B counts as sent by me, so the row
            // shows B's name and flat and a tap opens B.
            boolean sentByMe = dm.dmSenderOwnerId.equals(ownerId);

            // A failed image load is only logged, so the text fields below are still filled.
            try {
                Utilities.loadImage(context, dm.displayImage, R.drawable.default_picture_icon, ivChatDp, true);
            } catch (Exception e) {
                Timber.e(e);
            }
            tvChatMessage.setText(dm.dmMessage);
            tvChatName.setText(sentByMe ? dm.receiverName : dm.senderName);
            tvChatFlat.setText(sentByMe ? dm.receiverFlat : dm.senderFlat);
            neighbourID = sentByMe ? dm.dmReceiverOwnerId : dm.dmSenderOwnerId;
            // The UTC time string is parsed into an Instant and handed to the relative-time
            // formatter as epoch milliseconds.
            tvChatTime.setText(DateTimeUtil.getRelativeTime(dm.getZonedDmTime()
                    .toEpochMilli(), context));
        }

        @Override
        public void onClick(View v) {
            // The title passed on is the name currently shown in the row, which setItem chose from
            // the receiver or sender.
            context.startActivity(DirectMessagingActivity.intent(neighbourID, tvChatName.getText()
                    .toString(), context));
        }
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }
}
