package com.bralenia.adda.notifications.list;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.databinding.CrowNotificationBinding;
import com.bralenia.adda.databinding.ItemNotificationDiagnosisBinding;
import com.bralenia.adda.notifications.framework.pojo.MessageData;
import com.bralenia.adda.ui.MainActivity;

import java.util.Objects;

/**
 * Rows of the notification inbox plus the "notification_diagnosis" row. A row newer than the
 * latest timestamp stored before the last fetch is shown in bold; tapping a row opens its target
 * the way tapping the system notification does.
 */
public class NotificationListAdapter extends ListAdapter<MessageData, RecyclerView.ViewHolder> {
    private static final String TYPE_DIAGNOSIS = "notification_diagnosis";
    private static final int VIEW_NOTIFICATION = 0;
    private static final int VIEW_DIAGNOSIS = 1;

    public interface NotificationDiagnosisListener {
        void onNotificationDiagnosis();
    }

    private final Context context;
    private final NotificationDiagnosisListener diagnosisListener;
    private final LocalizationDB localizationDB = LocalizationDB.getInstance();
    private long latestTimeStamp = Long.MAX_VALUE;

    public NotificationListAdapter(Context context, NotificationDiagnosisListener diagnosisListener) {
        super(new DiffUtil.ItemCallback<MessageData>() {
            @Override
            public boolean areItemsTheSame(@NonNull MessageData oldItem, @NonNull MessageData newItem) {
                return Objects.equals(oldItem.id, newItem.id) && Objects.equals(oldItem.type, newItem.type);
            }

            @Override
            public boolean areContentsTheSame(@NonNull MessageData oldItem, @NonNull MessageData newItem) {
                return Objects.equals(oldItem.title, newItem.title) && Objects.equals(oldItem.body, newItem.body)
                        && oldItem.timestamp == newItem.timestamp;
            }
        });
        this.context = context;
        this.diagnosisListener = diagnosisListener;
    }

    /** A null timestamp (nothing stored yet) marks no row as new. */
    public void setLatestTimeStamp(Long latestTimeStamp) {
        this.latestTimeStamp = latestTimeStamp == null ? Long.MAX_VALUE : latestTimeStamp;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_DIAGNOSIS.equals(getItem(position).type) ? VIEW_DIAGNOSIS : VIEW_NOTIFICATION;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_DIAGNOSIS) {
            return new DiagnosisVH(ItemNotificationDiagnosisBinding.inflate(inflater, parent, false));
        }
        return new NotificationVH(CrowNotificationBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NotificationVH) ((NotificationVH) holder).bind(getItem(position));
        else ((DiagnosisVH) holder).bind();
    }

    class NotificationVH extends RecyclerView.ViewHolder {
        private final CrowNotificationBinding binding;

        NotificationVH(CrowNotificationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(MessageData messageData) {
            binding.tvTitle.setText(messageData.title);
            binding.tvTitle.setTypeface(null, messageData.timestamp > latestTimeStamp ? Typeface.BOLD : Typeface.NORMAL);
            binding.tvBody.setText(messageData.body);
            // Server timestamps are epoch seconds.
            binding.tvTime.setText(DateUtils.getRelativeTimeSpanString(messageData.timestamp * 1000L));
            if (TextUtils.isEmpty(messageData.imageUrl)) {
                binding.ivImage.setVisibility(View.GONE);
            } else {
                binding.ivImage.setVisibility(View.VISIBLE);
                Glide.with(context).load(messageData.imageUrl).into(binding.ivImage);
            }
            itemView.setOnClickListener(v -> MainActivity.start(context, messageData));
        }
    }

    class DiagnosisVH extends RecyclerView.ViewHolder {
        private final ItemNotificationDiagnosisBinding binding;

        DiagnosisVH(ItemNotificationDiagnosisBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind() {
            binding.tvMissingOutNotification.setText(localizationDB.getString("common_missing_out_notifications"));
            binding.tvDiagnose.setText(localizationDB.getString("common_diagnose"));
            itemView.setOnClickListener(v -> diagnosisListener.onNotificationDiagnosis());
        }
    }
}
