/*
 * Declares how the notification pieces are made, taking the Context from the included
 * ContextModule. Each provision is app-scoped, so within one component the manager, builder and
 * presenter each exist once.
 */
package com.bralenia.adda.notifications.framework;

import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import com.bralenia.adda.dagger.AppScope;
import com.bralenia.adda.dagger.ContextModule;
import com.bralenia.adda.notifications.framework.builder.NotificationBuilder;
import com.bralenia.adda.notifications.framework.builder.NotificationBuilderNougat;
import com.bralenia.adda.notifications.framework.builder.NotificationBuilderO;
import com.bralenia.adda.notifications.framework.presenter.NotificationPresenter;

import dagger.Provides;

@dagger.Module(includes = {ContextModule.class})
public class PushNotificationModule {
    @Provides
    @AppScope
    NotificationManagerCompat provideNotificationManager(Context context) {
        return NotificationManagerCompat.from(context);
    }

    @Provides
    @AppScope
    NotificationBuilder provideNotificationBuilder(Context context) {
        // Builder choice by platform level: API 26 and above get NotificationBuilderO with the
        // context, API 24 and 25 get NotificationBuilderNougat, and anything older gets the base
        // NotificationBuilder. For example, a device on API 25 gets the Nougat variant.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return new NotificationBuilderO(context);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return new NotificationBuilderNougat();
        }
        return new NotificationBuilder();
    }

    @Provides
    @AppScope
    NotificationPresenter provideNotificationPresenter(NotificationManagerCompat compat, NotificationBuilder builder) {
        return new NotificationPresenter(compat, builder);
    }
}
