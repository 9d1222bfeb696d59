/*
 * Shows a flat's parcels in one list, pending ones first, then collected ones, each with its own
 * row layout. setParcels fills two lists, and every position maps into them through a single
 * boundary at pending.size(). getItemViewType chooses the layout, and onBindViewHolder fills it
 * based on the holder class. Row taps and "already collected" taps go to the ItemListener given by
 * the host.
 */
package com.bralenia.adda.myUnit.visitor.parcel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.DateTimeUtil;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.databinding.ItemCollectedParcelBinding;
import com.bralenia.adda.databinding.ItemPendingParcelBinding;
import com.bralenia.adda.utils.ImageUtils;

import org.threeten.bp.ZonedDateTime;

import java.util.ArrayList;
import java.util.List;

/**
 * A flat's parcels: those waiting at the gate first (with their code and "already collected"),
 * then the collected ones.
 */
public class ParcelsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The view-type codes only need to be distinct; they link getItemViewType to the layout chosen
     * in onCreateViewHolder.
     */
    private static final int TYPE_PENDING = 0;
    private static final int TYPE_COLLECTED = 1;
    private final Context context;
    private final ItemListener listener;
    /**
     * Both lists are owned by the adapter and replaced only in setParcels.
     */
    private final List<Parcel> pending = new ArrayList<>();
    private final List<Parcel> collected = new ArrayList<>();
    private final LocalizationDB localizationDB = LocalizationDB.getInstance();

    public ParcelsAdapter(Context context, ItemListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Both lists are replaced together and followed by a single full refresh, so the position
     * boundary and the row count change at the same time.
     */
    public void setParcels(ParcelList parcelList) {
        pending.clear();
        pending.addAll(parcelList.getPendingParcels());
        collected.clear();
        collected.addAll(parcelList.getCollectedParcels());
        notifyDataSetChanged();
    }

    private Parcel getItem(int position) {
        // Positions below pending.size() are pending parcels; the rest are shifted down into
        // collected. With 3 pending and 2 collected, position 4 maps to collected index 1.
        return position < pending.size() ? pending.get(position) : collected.get(position - pending.size());
    }

    @Override
    public int getItemViewType(int position) {
        // Must use the same boundary as getItem, or a collected parcel could be bound into a
        // pending row.
        return position < pending.size() ? TYPE_PENDING : TYPE_COLLECTED;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_PENDING) {
            // Pending rows use the layout with the code and the "already collected" button; every
            // other view type gets the collected layout.
            return new PendingVH(ItemPendingParcelBinding.inflate(inflater, parent, false));
        }
        return new CollectedVH(ItemCollectedParcelBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Parcel parcel = getItem(position);
        // Every row, pending or collected, reports a tap on the whole row to onItemClick.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(parcel));
        if (holder instanceof PendingVH) {
            ItemPendingParcelBinding b = ((PendingVH) holder).binding;
            b.tvCompanyName.setText(parcel.getDeliveredBy());
            b.tvDate.setText(format(parcel.getDeliveryTime()));
            // The code is prefixed with the localized "code" label and a space.
            b.tvOtp.setText(localizationDB.getString("gatekeeper_code") + " " + parcel.getOtp());
            b.tvAlreadyCollected.setText(localizationDB.getString("gatekeeper_already_collected"));
            // The "already collected" tap goes to its own listener method, separate from the row
            // tap set above.
            b.tvAlreadyCollected.setOnClickListener(v -> listener.onAlreadyCollectedClick(parcel));
            ImageUtils.loadImage(context, parcel.getParcelCompanyImage(), b.ivParcelLogo, R.drawable.default_image_icon);
        } else {
            ItemCollectedParcelBinding b = ((CollectedVH) holder).binding;
            b.tvCompanyName.setText(parcel.getDeliveredBy());
            b.tvDate.setText(format(parcel.getCollectedTime()));
            // Without a collector, the text is empty and the view is hidden; otherwise the
            // localized label is followed by the collector's name.
            b.tvCollectedBy.setText(parcel.getCollectedBy() == null ? "" : localizationDB.getString("gatekeeper_collected_by") + " " + parcel.getCollectedBy());
            b.tvCollectedBy.setVisibility(parcel.getCollectedBy() == null ? View.GONE : View.VISIBLE);
            ImageUtils.loadImage(context, parcel.getParcelCompanyImage(), b.ivParcelLogo, R.drawable.default_image_icon);
        }
    }

    /**
     * A null time gives an empty string; otherwise the time is formatted by formatDateTimeAtLocal
     * with the shared dateTimeFormat pattern.
     */
    private static String format(ZonedDateTime utc) {
        return utc == null ? "" : DateTimeUtil.formatDateTimeAtLocal(utc, DateTimeUtil.dateTimeFormat);
    }

    @Override
    public int getItemCount() {
        // Covers both sections; it matches the position mapping in getItem.
        return pending.size() + collected.size();
    }

    static class PendingVH extends RecyclerView.ViewHolder {
        final ItemPendingParcelBinding binding;

        PendingVH(ItemPendingParcelBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class CollectedVH extends RecyclerView.ViewHolder {
        final ItemCollectedParcelBinding binding;

        CollectedVH(ItemCollectedParcelBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * The host receives both a tap on any row and a tap on a pending row's "already collected"
     * button.
     */
    public interface ItemListener {
        void onItemClick(Parcel parcel);

        void onAlreadyCollectedClick(Parcel parcel);
    }
}
