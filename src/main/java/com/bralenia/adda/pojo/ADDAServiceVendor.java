package com.bralenia.adda.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * A vendor in the vendor search. type 0 is a vendor row; the list adds one row of type 1 that
 * shows the footer instead.
 */
public class ADDAServiceVendor {

    public int type;

    @SerializedName("vendor_name")
    public String vendorName;

    @SerializedName("vendor_service")
    public String vendorService;

    @SerializedName("vendor_phone")
    public String vendorPhone;

    @SerializedName("vendor_email")
    public String vendorEmail;

    @SerializedName("vendor_comments")
    public String vendorComments;
}
