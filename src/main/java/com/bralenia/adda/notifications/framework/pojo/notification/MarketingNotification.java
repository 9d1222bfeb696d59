/*
 * Base notification that also parses the "more" member of the push data's extra object into
 * MarketingNotificationData when it is built.
 */
package com.bralenia.adda.notifications.framework.pojo.notification;

import com.google.gson.JsonObject;
import com.bralenia.adda.data.home.dataClasses.MarketingNotificationData;
import com.bralenia.adda.notifications.framework.pojo.AddaPushMessage;
import com.bralenia.adda.utils.JsonUtils;

public class MarketingNotification extends AddaNotification {
    private MarketingNotificationData marketingData;

    public MarketingNotification(AddaPushMessage addaPushMessage) {
        super(addaPushMessage);

        // Parsing is skipped when data is null, which leaves marketingData null. Otherwise extra
        // must be a JSON object, because getAsJsonObject throws for any other element.
        if (addaPushMessage.data != null) {
            JsonObject extraObj = addaPushMessage.data.extra.getAsJsonObject();
            marketingData = JsonUtils.getGsonAdapter().fromJson(extraObj.get("more"), MarketingNotificationData.class);
        }
    }
}
