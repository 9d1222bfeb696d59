package com.bralenia.adda.myUnit.staff.gift;

import java.io.Serializable;

/**
 * A gift pass given to a helper; gift_date is yyyy-MM-dd.
 */
public class StaffGift implements Serializable {
    public String gift_id;
    public String gift_comment = "";
    public String gift_date;
    public String gift_owner_name;
    public String gift_image_url;
}
