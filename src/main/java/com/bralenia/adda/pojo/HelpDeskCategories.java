package com.bralenia.adda.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * A helpdesk category, or a sub category of one, offered when raising a ticket.
 */
public class HelpDeskCategories {

    @SerializedName("category_id")
    private String categoryId;

    @SerializedName("category_name")
    private String categoryName;

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }
}
