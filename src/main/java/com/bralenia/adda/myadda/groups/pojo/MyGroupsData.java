/*
 * Holds one group as seen by the current member, adding to the shared group fields this member's
 * approval state and moderator role, plus the count of members awaiting approval.
 */
package com.bralenia.adda.myadda.groups.pojo;

public class MyGroupsData extends GroupsData {

    private boolean gm_isApproved; //if false, then it means that group admin hasn't approved residents request to join this group
    /**
     * This is a separate id from any group id inherited from GroupsData.
     */
    private long gm_id;
    /**
     * This is the number of members still waiting for approval in this group.
     */
    private int group_unapproved_members_cnt;
    private boolean isGroup_moderator;

    public boolean isGm_isApproved() {
        return gm_isApproved;
    }

    public void setGm_isApproved(boolean gm_isApproved) {
        this.gm_isApproved = gm_isApproved;
    }

    public long getGm_id() {
        return gm_id;
    }

    public void setGm_id(long gm_id) {
        this.gm_id = gm_id;
    }

    public int getGroup_unapproved_members_cnt() {
        return group_unapproved_members_cnt;
    }

    public void setGroup_unapproved_members_cnt(int group_unapproved_members_cnt) {
        this.group_unapproved_members_cnt = group_unapproved_members_cnt;
    }

    public boolean isGroup_moderator() {
        return isGroup_moderator;
    }

    public void setGroup_moderator(boolean group_moderator) {
        isGroup_moderator = group_moderator;
    }
}
