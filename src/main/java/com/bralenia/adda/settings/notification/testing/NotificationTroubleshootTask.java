/*
 * Builds the notification troubleshooting items by pairing each NotificationTroubleshootType with
 * a localized text and an image resource, both picked by position. The nested enum registers each
 * constant in a SparseArray keyed by its id as the constant is built. That array's ascending key
 * order sets the order of the items.
 */
package com.bralenia.adda.settings.notification.testing;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.SparseArray;

import com.bralenia.adda.R;
import com.bralenia.adda.data.localization.LocalizationDB;

import java.util.ArrayList;
import java.util.List;

public class NotificationTroubleshootTask {
    private final TypedArray imagesArray;
    private final String[] textArray;

    public NotificationTroubleshootTask(Context context) {
        LocalizationDB localizationDB = LocalizationDB.getInstance();
        // Texts must stay in ascending id order (UpdateApp 1, EnableCallBasedNotification 2,
        // CheckFAQ 3, TryLogOut 4, ReachOut 5), because they are matched by loop index, not by id.
        textArray = new String[]{
                localizationDB.getString("settings_update_app_to_latest_version"),
                localizationDB.getString("settings_enable_call_visitor_notification"),
                localizationDB.getString("settings_check_faq_specific_settings"),
                localizationDB.getString("settings_try_logout_relogin"),
                localizationDB.getString("settings_few_taps_readch_out")
        };
        imagesArray = context.getResources().obtainTypedArray(R.array.notification_troubleshoot_images);
    }

    public List<NotificationTroubleshootItem> getNotificationTroubleshootList() {
        List<NotificationTroubleshootItem> troubleshootList = new ArrayList<>();

        SparseArray<NotificationTroubleshootType> troubleshootSparseArray = NotificationTroubleshootType.getTroubleshootList();
        if (troubleshootSparseArray != null && troubleshootSparseArray.size() > 0) {
            // SparseArray keeps its keys sorted, so index i walks ids 1 to 5: i = 0 gives
            // UpdateApp with textArray[0] and image index 0, and i = 4 gives ReachOut.
            for (int i = 0; i < troubleshootSparseArray.size(); i++) {
                NotificationTroubleshootItem item = new NotificationTroubleshootItem();
                item.setId(troubleshootSparseArray.get(troubleshootSparseArray.keyAt(i)).getId());
                // getResourceId returns the default 0 when the array has no resource at index i.
                item.setResId(imagesArray.getResourceId(i, 0));
                item.setText(textArray[i]);
                troubleshootList.add(item);
            }
        }

        return troubleshootList;
    }

    public enum NotificationTroubleshootType {
        EnableCallBasedNotification(2), UpdateApp(1), TryLogOut(4), CheckFAQ(3), ReachOut(5);

        private static SparseArray<NotificationTroubleshootType> troubleshootList;
        private final int id;
        public int getId() {
            return id;
        }

        NotificationTroubleshootType(int id) {
            this.id = id;
            // Calling getTroubleshootList from the constructor works because troubleshootList has
            // no initializer. An initializer would run after all constants are built and replace
            // the filled array.
            getTroubleshootList().put(id, this);
        }

        private static SparseArray<NotificationTroubleshootType> getTroubleshootList() {
            if (troubleshootList == null) {
                synchronized (NotificationTroubleshootType.class) {
                    if (troubleshootList == null) {
                        troubleshootList = new SparseArray<>();
                    }
                }
            }
            return troubleshootList;
        }

        /**
         * Returns null for an id that no constant uses.
         */
        public static NotificationTroubleshootType forId(int id) {
            return getTroubleshootList().get(id);
        }
    }
}
