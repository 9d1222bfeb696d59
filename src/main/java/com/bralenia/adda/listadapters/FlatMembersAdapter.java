/*
 * Displays a list of unit members in a RecyclerView using two row layouts: a help-desk banner for
 * entries whose banner flag is set, and a member row for all other entries. getItemViewType reads
 * that flag for each position, and onCreateViewHolder inflates the matching holder.
 * onBindViewHolder then sends each holder the data it needs. Every row forwards its taps to the
 * one listener stored by setListener. That listener is called without a null check, so it must be
 * set before any row can be tapped. All display text comes from the LocalizationDB singleton.
 */
package com.bralenia.adda.listadapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.binaryfork.spanny.Spanny;
import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.DateTimeUtil;
import com.bralenia.adda.UtilityFunctions.Utilities;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.pojo.MyUnitMember;

import java.util.ArrayList;

public class FlatMembersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and compared in onCreateViewHolder; BANNER marks
     * an entry flagged as a help-desk banner.
     */
    private final int ITEM = 0;
    private final int BANNER = 1;

    /**
     * Held by reference, not copied, so the caller's later edits to this list show up after the
     * caller notifies the adapter.
     */
    private ArrayList<MyUnitMember> flatMemberList;
    private OnItemClickListener onItemClickListener;
    private Context context;
    private final LocalizationDB localizationInstance;

    public FlatMembersAdapter(Context context, ArrayList<MyUnitMember> memberList) {
        this.context = context;
        this.flatMemberList = memberList;
        this.localizationInstance = LocalizationDB.getInstance();
    }

    public void setListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // The type is decided per entry, so a banner can sit at any position in the list, not only
        // at the top.
        return flatMemberList.get(position).isHelpDeskBanner() ? BANNER : ITEM;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder viewHolder;

        if(viewType == BANNER) {
            View bannerView = layoutInflater.inflate(R.layout.item_my_unit_helpdesk_banner, parent, false);
            viewHolder = new BannerVH(bannerView);
        } else {
            View itemView = layoutInflater.inflate(R.layout.crow_flat_members_staff, parent, false);
            viewHolder = new MemberVH(itemView);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch is by holder class, so any holder that is not a MemberVH is bound as a banner,
        // which needs no list data.
        if (holder instanceof MemberVH) {
            ((MemberVH) holder).bind(flatMemberList.get(position), context);
        } else {
            ((BannerVH)holder).bind();
        }
    }

    @Override
    public int getItemCount() {
        return flatMemberList.size();
    }

    class BannerVH extends RecyclerView.ViewHolder {
        TextView tvHelpDesk ;
        public BannerVH(View itemView) {
            super(itemView);
            tvHelpDesk = itemView.findViewById(R.id.tv_helpdesk_banner);

            // The listener gets the tapped view's context rather than the adapter's stored
            // context.
            itemView.setOnClickListener(view -> onItemClickListener.onHelpDeskBannerClick(view.getContext()));
        }

        void bind() {
            // The heading is bold and ends with a newline, so the subheading starts on its own
            // line at 13dp, because the span's second argument makes the size density-independent.
            Spanny helpdeskBannerSpannable = new Spanny()
                    .append(localizationInstance.getString("common_helpdesk_banner_heading") + "\n", new StyleSpan(Typeface.BOLD))
                    .append(localizationInstance.getString("myunit_member_landing_empty_helpdesk_banner_subheading"), new AbsoluteSizeSpan(13, true));

            tvHelpDesk.setText(helpdeskBannerSpannable);
        }
    }

    class MemberVH extends RecyclerView.ViewHolder {
        TextView tvUserName, tvDesignation, editAddAgreement;
        ImageView ivProfilepic;
        CardView agreement;

        public MemberVH(View itemView) {
            super(itemView);
            tvUserName = itemView.findViewById(R.id.tvMemberName);
            tvDesignation = itemView.findViewById(R.id.tvDesignation);
            ivProfilepic = itemView.findViewById(R.id.ivProfilePic);
            agreement = itemView.findViewById(R.id.cvbuttonAgreement);
            editAddAgreement = itemView.findViewById(R.id.tveditAgreement);

            itemView.setOnClickListener(view -> {
                // The position is read at tap time because holders are recycled. NO_POSITION means
                // the row is being removed or not yet laid out, and the tap is ignored.
                int pos = getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) onItemClickListener.onItemClick(getItem(pos));
            });
            agreement.setOnClickListener(view -> {
                int pos = getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) onItemClickListener.onAgreementClick(getItem(pos), view.getContext());
            });

        }

        @SuppressLint("SetTextI18n")
        void bind(MyUnitMember flatMember, final Context context) {
            tvUserName.setText(flatMember.getName());
            // The edit option is checked before the add option, so a member with both keys gets
            // the edit layout.
            if (flatMember.getOptionMenu().contains("edit_agreement_date")) {
                agreement.setVisibility(View.VISIBLE);
                String startDate = DateTimeUtil.formatDateTimeAtLocal(flatMember.getParsedRentStartDate(), "dd MMM yyyy");
                String endDate = DateTimeUtil.formatDateTimeAtLocal(flatMember.getParsedRentEndDate(), "dd MMM yyyy");
                // The text reads "type, localized from, start, localized to, end", with both dates
                // in "dd MMM yyyy". The width 1 in %1s only pads an empty value to a single space.
                tvDesignation.setText(String.format("%1s " + localizationInstance.getString("common_from") + " %2s " + localizationInstance.getString("common_to") + " %3s", flatMember.getDisplayType(), startDate, endDate));
                editAddAgreement.setText(localizationInstance.getString("myunit_member_add_edit_agreement_date"));
            } else if (flatMember.getOptionMenu().contains("add_agreement_date")) {
                agreement.setVisibility(View.VISIBLE);
                tvDesignation.setText(flatMember.getDisplayType());
                editAddAgreement.setText(localizationInstance.getString("myunit_member_add_add_agreement_date"));
            } else {
                // Hiding the card here is needed because a recycled holder may still show it from
                // a member bound earlier.
                agreement.setVisibility(View.GONE);
                tvDesignation.setText(flatMember.getDisplayType());
            }
            // The default profile picture is the fallback image passed to the loader.
            Utilities.loadImage(context, flatMember.getImage(), R.drawable.default_picture_icon, ivProfilepic, true);
        }

    }

    /**
     * Used by the member row click handlers to turn the adapter position into the tapped member.
     */
    public MyUnitMember getItem(int pos) {
        return flatMemberList.get(pos);
    }


    /**
     * Callbacks for a member row tap, a tap on its agreement button (with that view's context),
     * and a tap on the help-desk banner.
     */
    public interface OnItemClickListener {
        void onItemClick(MyUnitMember myUnitMember);
        void onAgreementClick(MyUnitMember myUnitMember, Context context);
        void onHelpDeskBannerClick(Context context);
    }

}
