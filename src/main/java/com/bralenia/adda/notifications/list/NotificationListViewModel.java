/*
 * Supplies NotificationListActivity with notification data from NotificationDataRepository. Most
 * calls pass straight through to the repository. The message list is re-mapped to include one
 * synthetic diagnosis entry.
 */
package com.bralenia.adda.notifications.list;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.bralenia.adda.data.Event;
import com.bralenia.adda.data.RepositoryFactory;
import com.bralenia.adda.data.notifications.NotificationDataRepository;
import com.bralenia.adda.helpers.UserDataHelper;
import com.bralenia.adda.notifications.framework.pojo.MessageData;

import java.util.ArrayList;
import java.util.List;

public class NotificationListViewModel extends ViewModel {
    private final NotificationDataRepository notificationDataRepository;
    private final LiveData<List<MessageData>> addaPushMessages;


    public NotificationListViewModel() {
        // The notifications LiveData is requested once, for the apartment id current at
        // construction, and is reused for this ViewModel's lifetime.
        notificationDataRepository = RepositoryFactory.getNotificationDataRepository();
        addaPushMessages = notificationDataRepository.getAllNotifications(UserDataHelper.getCurrentAptId());
    }

    LiveData<List<MessageData>> getMessageList() {
        // Each call builds a new mapped LiveData, and the input is copied so the repository's list
        // is never modified. The insertion index works out to min(2, size). Five messages become
        // six, with the diagnosis entry at index 2. Two messages get it appended at index 2. An
        // empty list yields just the diagnosis entry.
        return Transformations.map(addaPushMessages, input -> {
            List<MessageData> newList = new ArrayList<>(input);
            MessageData diagnosisMessage = new MessageData();
            // Only type is set; every other field keeps its MessageData default.
            diagnosisMessage.type = "notification_diagnosis";
            // The diagnosis entry goes third, or last when the list is shorter
            if (newList.size() <= 2) {
                newList.add(diagnosisMessage);
            } else {
                newList.add(2, diagnosisMessage);
            }
            return newList;
        });
    }

    LiveData<Event<Boolean>> getIsLoaded() {
        return notificationDataRepository.isLoaded();
    }

    public void fetchNotifications() {
        notificationDataRepository.fetchNotifications();
    }

    public LiveData<Long> getLatestTimeStamp() {
        return notificationDataRepository.getNotificationLatestTimestamp();
    }

    public void clearNotificationCount() {
        notificationDataRepository.clearNotificationCount();
    }
}
