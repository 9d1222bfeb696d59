package com.bralenia.adda.myadda.groups.pojo;

/**
 * A resident who can be added to or removed from a group; isInvited holds the screen's tick.
 */
public class GroupInvitee {
    public String invOwnerId;
    public String name;
    public String aptNo;
    /** The resident's status text, e.g. Owner or Tenant. */
    public String isOwner;
    public boolean isInvited;
}
