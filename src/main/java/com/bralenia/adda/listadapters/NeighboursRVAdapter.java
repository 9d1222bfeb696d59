/*
 * Shows neighbour entries in an HFRecyclerView with a footer and no header. Each entry is a row
 * with the flat, the name, and optional call and message icons. A tap on the row goes to the
 * ItemListener if one is set; the call icon opens a confirmation dialog before dialling, and the
 * message icon starts the direct-messaging screen. showFooterText stores a text and a progress
 * flag and redraws only the footer, whose position equals the number of real items. In picker mode
 * both icons are hidden.
 */
package com.bralenia.adda.listadapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralenia.adda.CustomWidgets.HFRecyclerView;
import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.PhoneUtils;
import com.bralenia.adda.UtilityFunctions.dialog.ADDADialog;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.direct_messages.DirectMessagingActivity;
import com.bralenia.adda.helpers.PreferenceHelper;
import com.bralenia.adda.helpers.UserDataHelper;
import com.bralenia.adda.pojo.NeighbourDetail;

import java.util.ArrayList;

public class NeighboursRVAdapter extends HFRecyclerView<NeighbourDetail> {

    private final Context context;
    private final boolean isPicker;
    private final LocalizationDB localizationDB;
    private final boolean isChatRestricted;
    private ItemListener itemListener;
    private String footerText;
    private boolean footerProgressVisible;

    public NeighboursRVAdapter(Context context, ArrayList<NeighbourDetail> neighbourDetails, boolean isPicker) {
        super(neighbourDetails, false, true);
        // The chat-restriction preference is read once here, so a later change to it applies only
        // to adapters created afterwards.
        this.isChatRestricted = PreferenceHelper.getInstance().getBoolean("is_chat_restricted");
        this.localizationDB = LocalizationDB.getInstance();
        this.context = context;
        this.isPicker = isPicker;
    }

    @Override
    protected RecyclerView.ViewHolder getItemView(LayoutInflater inflater, ViewGroup parent) {
        return new ItemVH(inflater.inflate(R.layout.crow_neighbour, parent, false));
    }

    @Override
    protected RecyclerView.ViewHolder getHeaderView(LayoutInflater inflater, ViewGroup parent) {
        return null;
    }

    @Override
    protected RecyclerView.ViewHolder getFooterView(LayoutInflater inflater, ViewGroup parent) {
        return new FooterVH(inflater.inflate(R.layout.item_rv_footer, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any other holder kind is left unbound.
        if (holder instanceof ItemVH) {
            ((ItemVH) holder).bind(getItem(position));
        } else if (holder instanceof FooterVH) {
            ((FooterVH) holder).bind();
        }
    }

    public void showFooterText(String text, boolean isProgressVisible) {
        footerText = text;
        footerProgressVisible = isProgressVisible;
        // The footer comes right after the last real item, so its position equals
        // getRealItemCount. Only that row is rebound, and FooterVH.bind then reads the new values.
        notifyItemChanged(getRealItemCount());
    }

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public interface ItemListener {
        void onItemClick(NeighbourDetail neighbourDetail);
    }

    class FooterVH extends RecyclerView.ViewHolder {

        @BindView(R.id.loading_tv)
        TextView tvFooterText;

        @BindView(com.bralenia.adda.embassy.R.id.progress_bar)
        ProgressBar pbFooterProgress;

        FooterVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bind() {
            // The text and progress flag are read from adapter fields when the footer is bound,
            // which is why showFooterText has to trigger a rebind.
            tvFooterText.setText(footerText);
            pbFooterProgress.setVisibility(footerProgressVisible
                    ? View.VISIBLE
                    : View.GONE
            );
        }

    }

    class ItemVH extends RecyclerView.ViewHolder {

        TextView tvNeighbourFlat;
        TextView tvNeighbourName;

        ImageView ivMessageIcon;
        ImageView ivCallIcon;

        ItemVH(View itemView) {
            super(itemView);

            this.tvNeighbourFlat = itemView.findViewById(R.id.tvNeighbourFlat);
            this.tvNeighbourName = itemView.findViewById(R.id.tvNeighbourName);
            this.ivMessageIcon = itemView.findViewById(R.id.ivMessageIcon);
            this.ivCallIcon = itemView.findViewById(R.id.ivCallIcon);

            itemView.setOnClickListener(v -> {
                int adapterPos = getAdapterPosition();

                if (adapterPos == RecyclerView.NO_POSITION) {
                    return;
                }

                // Row taps are dropped when no listener is set; the icon clicks below do not
                // depend on the listener.
                if (itemListener != null) {
                    NeighbourDetail neighbourDetail = getItem(adapterPos);
                    itemListener.onItemClick(neighbourDetail);
                }
            });

            ivCallIcon.setOnClickListener(v -> {
                int adapterPos = getAdapterPosition();

                if (adapterPos == RecyclerView.NO_POSITION) {
                    return;
                }

                NeighbourDetail neighbourDetail = getItem(adapterPos);
                // The dialog asks to confirm the call with the neighbour's full name, for example
                // the prompt text followed by "Asha Rao?", and it dials the owner phone only when
                // the positive button is pressed.
                new ADDADialog(context)
                        .setHeader(neighbourDetail.getFullName())
                        .setBodyText(
                                localizationDB.getString("directory_neighbour_want_call") +
                                neighbourDetail.getFullName() +
                                        "?")
                        .setPositive(localizationDB.getString("common_call"))
                        .setNeutral(localizationDB.getString("common_cancel"))
                        .setListener((dialog, which) -> {
                            // Dials only for the positive button; any other button does nothing.
                            if (which == ADDADialog.BUTTON_POSITIVE) {
                                PhoneUtils.dial(neighbourDetail.getOwnerPhone(), context);
                            }
                        })
                        .build()
                        .show();
            });

            ivMessageIcon.setOnClickListener(v -> {
                int adapterPos = getAdapterPosition();

                if (adapterPos == RecyclerView.NO_POSITION) {
                    return;
                }

                NeighbourDetail neighbourDetail = getItem(adapterPos);
                // Opens direct messaging for this neighbour's owner id and full name, using the
                // adapter's context.
                context.startActivity(DirectMessagingActivity.intent(
                        neighbourDetail.getAoOwnerId(),
                        neighbourDetail.getFullName(),
                        context
                ));
            });
        }

        void bind(NeighbourDetail neighbourDetail) {

            // The flat line joins the block/flat and the owner with ", ".
            tvNeighbourFlat.setText(neighbourDetail.getBlockflat() + ", " + neighbourDetail.getOwner());
            tvNeighbourName.setText(neighbourDetail.getFullName());

            // The call icon shows only when all of these hold: the neighbour is not the current
            // user, the phone is non-null, non-empty and not "NA", and the hide flag is not "1".
            // getAoOwnerId must not be null, because equals is called on it.
            if (!neighbourDetail.getAoOwnerId().equals(UserDataHelper.getOwnerId())
                    && neighbourDetail.getOwnerPhone() != null
                    && !neighbourDetail.getOwnerPhone().isEmpty()
                    && !"1".equals(neighbourDetail.getOwnerHidePhone())
                    && !"NA".equals(neighbourDetail.getOwnerPhone())) {
                ivCallIcon.setVisibility(View.VISIBLE);
            } else {
                ivCallIcon.setVisibility(View.GONE);
            }

            // The message icon shows only when the neighbour is not the current user and chat is
            // not restricted.
            if (!neighbourDetail.getAoOwnerId().equals(UserDataHelper.getOwnerId()) && !isChatRestricted) {
                ivMessageIcon.setVisibility(View.VISIBLE);
            } else {
                ivMessageIcon.setVisibility(View.GONE);
            }

            // Picker mode overrides both checks above and hides the two icons whatever they
            // decided.
            if (isPicker) {
                ivMessageIcon.setVisibility(View.GONE);
                ivCallIcon.setVisibility(View.GONE);
            }
        }
    }
}
