/*
 * Holds one dashboard entry: a category and subcategory, the action it triggers, an id and an
 * offer flag.
 */
package com.bralenia.adda.dashboard.model;

import com.google.gson.annotations.SerializedName;
import com.bralenia.adda.staticmembers.ActionType;

public class DashboardItemModel {
    private String category;

    private ActionType action;

    private int id;

    @SerializedName("is_offer")
    private boolean isOffer;

    private String subCategory;

    /**
     * id and isOffer are not set here, so they stay 0 and false unless Gson fills them, reading
     * isOffer from the is_offer key.
     */
    public DashboardItemModel(final String category, String subCategory, ActionType action) {
        this.category = category;
        this.subCategory = subCategory;
        this.action = action;
    }

    public String getCategory() {
        return category;
    }

    public String getSubCategory() {
        return subCategory;
    }

    public ActionType getAction() {
        return action;
    }

    public int getId() {
        return id;
    }

    public boolean isOffer() {
        return isOffer;
    }
}
