package com.bralenia.adda.settings.notification.testing;

/**
 * One troubleshooting tip on the notification test screen: its type id, text and image.
 */
public class NotificationTroubleshootItem {
    private int id;
    private String text;
    private int resId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }
}
