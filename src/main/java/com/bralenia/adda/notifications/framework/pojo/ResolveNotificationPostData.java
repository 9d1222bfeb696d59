package com.bralenia.adda.notifications.framework.pojo;

import java.io.Serializable;

/**
 * What getNotificationData_ver2 needs to find a notification's content (action, ids), plus the
 * body shown when the content can't be fetched.
 */
public class ResolveNotificationPostData implements Serializable {
    private static final long serialVersionUID = 1L;

    public String action;
    public String notification_id;
    public long target_id;
    public long subtarget_id;
    public String body;
}
