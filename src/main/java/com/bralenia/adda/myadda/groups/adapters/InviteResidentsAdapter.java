/*
 * Shows GroupInvitee rows, each with a checkbox, and keeps the checked state on the model objects
 * so that getCheckedMembers can collect the owner ids of everyone ticked. Rows reuse
 * holder_invitee views, and each bind re-applies isInvited so a recycled checkbox never keeps
 * another row's state.
 */
package com.bralenia.adda.myadda.groups.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralenia.adda.R;
import com.bralenia.adda.myadda.groups.pojo.GroupInvitee;

import java.util.ArrayList;

public class InviteResidentsAdapter extends RecyclerView.Adapter<InviteResidentsAdapter.InviteeHolder>{

    /**
     * The list passed in is kept as it is, and checkbox clicks write isInvited into its elements.
     */
    private ArrayList<GroupInvitee> groupInvitees;

    public InviteResidentsAdapter(ArrayList<GroupInvitee> residents, Context context) {
        this.groupInvitees = residents;
    }

    @NonNull
    @Override
    public InviteeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_invitee, parent, false);
        return new InviteeHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull InviteeHolder holder, final int pos) {
        GroupInvitee groupInvitee = groupInvitees.get(pos);
        holder.tvFlatNo.setText(groupInvitee.aptNo);
        holder.tvMemberName.setText(groupInvitee.name);
        holder.tvResidentStatus.setText(groupInvitee.isOwner);
        holder.cbInvite.setChecked(groupInvitee.isInvited);
        // The tag carries the invitee, so the click handler updates the model the box was last
        // bound to.
        holder.cbInvite.setTag(groupInvitee);
        holder.cbInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckBox checkBox = (CheckBox) v;
                GroupInvitee invitee = (GroupInvitee) checkBox.getTag();
                invitee.isInvited = checkBox.isChecked();
                groupInvitees.get(pos).isInvited = checkBox.isChecked();
            }
        });
    }

    @Override
    public int getItemCount() {
        return groupInvitees.size();
    }

    /**
     * Walks the list in order; for example, three invitees with the first and third ticked give
     * those two invOwnerId values in that order, and none ticked gives an empty list.
     */
    public ArrayList<String> getCheckedMembers() {
        ArrayList<String> invitedOwnerIds = new ArrayList<>();
        for (GroupInvitee groupInvitee : groupInvitees) {
            if (groupInvitee.isInvited) {
                invitedOwnerIds.add(groupInvitee.invOwnerId);
            }
        }
        return invitedOwnerIds;
    }

    class InviteeHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvMemberName)
        TextView tvMemberName;
        @BindView(R.id.tvFlatNo)
        TextView tvFlatNo;
        @BindView(R.id.tvResidentStatus)
        TextView tvResidentStatus;
        @BindView(R.id.rlInvitee)
        RelativeLayout rlInvitee;
        @BindView(R.id.cbInvite)
        CheckBox cbInvite;

        InviteeHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
