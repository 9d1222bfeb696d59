package com.bralenia.adda.myadda.groups.pojo;

/**
 * One group as the groups lists return it (discover and my groups); Gson fills the fields by name.
 */
public class GroupsData {
    private long id;
    private String name;
    private int members_count;
    private String image_name;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getMembers_count() {
        return members_count;
    }

    public String getImage_name() {
        return image_name;
    }
}
