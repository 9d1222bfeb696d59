/*
 * A RecyclerView adapter that shows each GroupsData as a card with name, member count and image.
 * It keeps the caller's list by reference, so the owner's changes show after a notify call. A flag
 * fixed at construction picks discover mode (join label and one background) or member mode (join
 * hidden and another background). Taps on a card and on its join button go to an optional
 * GroupListListener.
 */
package com.bralenia.adda.myadda.groups;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bralenia.adda.R;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.helpers.UrlHelper;
import com.bralenia.adda.myadda.groups.pojo.GroupsData;

import java.util.ArrayList;

public class MyGroupsAdapter extends RecyclerView.Adapter<MyGroupsAdapter.ViewHolder>{
    private final LocalizationDB localizationDB = LocalizationDB.getInstance();
    private ArrayList<GroupsData> groupsList;
    private Context context;
    private LayoutInflater inflater;
    private Fragment mFragment;
    private GroupListListener mListener;
    private boolean isGroupDiscoverPage;

    /**
     * context comes from fragment.getContext(), so the fragment must be attached when this runs,
     * or getting the inflater fails.
     */
    public MyGroupsAdapter(Fragment fragment, ArrayList<GroupsData> groupsArrayList, boolean isGroupToBeJoined){
        mFragment = fragment;
        context = fragment.getContext();
        groupsList = groupsArrayList ;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        isGroupDiscoverPage = isGroupToBeJoined;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.crow_groups_information, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(groupsList.get(position));
    }

    @Override
    public int getItemCount() {
        return groupsList.size();
    }

    public void setGroupListListener(GroupListListener listener){
        mListener = listener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvGroupJoin;
        TextView tvGroupName;
        TextView tvGroupMemberCount;
        LinearLayout llGropInfo;
        ImageView ivGroupPicImage;

        ViewHolder(View view) {
            super(view);
            tvGroupName = itemView.findViewById(R.id.tvGroupName);
            tvGroupMemberCount = itemView.findViewById(R.id.tvGroupMembers);
            ivGroupPicImage = itemView.findViewById(R.id.ivGroupImage);
            tvGroupJoin = itemView.findViewById(R.id.tvJoinGroup);
            // Discover mode sets the same label again in bind.
            tvGroupJoin.setText(localizationDB.getString("common_join"));
            llGropInfo = itemView.findViewById(R.id.llGroupInformation);

            itemView.setOnClickListener(v -> {
                // getAdapterPosition is NO_POSITION while a row is being removed or laid out;
                // without this check the call would be groupsList.get(-1).
                if(mListener != null && getAdapterPosition() != RecyclerView.NO_POSITION)
                    mListener.onGroupClicked(groupsList.get(getAdapterPosition()));
            });
        }

        void bind(GroupsData groupsData) {
            // The flag never changes for an adapter, so a recycled holder never needs its join
            // button made visible again.
            if (isGroupDiscoverPage) {
                tvGroupJoin.setText(localizationDB.getString("common_join"));
                llGropInfo.setBackgroundColor(context.getResources().getColor(R.color.my_group_text));
            } else {
                tvGroupJoin.setVisibility(View.GONE);
                llGropInfo.setBackgroundColor(context.getResources().getColor(R.color.group_button_bg));
            }
            // The listener is set again on every bind so that it captures this row's groupsData,
            // not the data of the row the holder showed before.
            tvGroupJoin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v){
                    if (!isGroupDiscoverPage) {
                        groupsData.getName();
                        String leaveGroupUrl = UrlHelper.getInstance().leaveGroup;
                    }
                    if(mListener != null)
                        mListener.onGroupJoinClicked(groupsData);
                }
            });
            tvGroupName.setText(groupsData.getName());
            // For example 12 members gives "12 " followed by the localized "common_member_many"
            // word.
            tvGroupMemberCount.setText(groupsData.getMembers_count() + " "
                    + localizationDB.getString("common_member_many"));
            // Glide is tied to the fragment's lifecycle and shows empty_photo until the image
            // loads.
            Glide.with(mFragment)
                    .load(groupsData.getImage_name())
                    .placeholder(R.drawable.empty_photo)
                    .centerCrop()
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(ivGroupPicImage);
        }
    }

    /**
     * Both callbacks get the row's own GroupsData instance from the adapter's list.
     */
    public interface GroupListListener{
        void onGroupJoinClicked(GroupsData groupsData);
        void onGroupClicked(GroupsData groupsData);
    }
}
