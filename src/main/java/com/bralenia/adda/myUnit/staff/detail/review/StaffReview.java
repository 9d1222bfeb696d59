package com.bralenia.adda.myUnit.staff.detail.review;

import java.io.Serializable;

/**
 * A resident's review of a helper; is_my_review marks the signed-in user's own one.
 */
public class StaffReview implements Serializable {
    public String sfeedback_id;
    public String staff_id;
    public String sfeedback_comment;
    public String sfeedback_date;
    public String reviewer_name;
    public String reviewer_image;
    public boolean is_my_review;
}
