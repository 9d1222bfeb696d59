/*
 * Gives the app one shared instance of each data repository. Each property is a lazy singleton, so
 * a repository is built on its first access and that same object is returned afterwards. Kotlin's
 * default lazy is synchronized, so two threads racing on first access still get one instance.
 * @JvmStatic lets Java code reach them as static getters. Several repositories come from create
 * functions, and the home repository is put together here from a remote data source and a local
 * data store.
 */
package com.bralenia.adda.data

import com.bralenia.adda.data.home.AppHomeLocalDataStore
import com.bralenia.adda.data.home.HomeDataRepository
import com.bralenia.adda.data.home.HomeRemoteDataSource
import com.bralenia.adda.data.more.MenuDataRepository
import com.bralenia.adda.data.myUnit.MyUnitDataRepository
import com.bralenia.adda.data.notifications.NotificationDataRepository
import com.bralenia.adda.data.services.ServicesDataRepository
import com.bralenia.adda.data.user.UserDataRepository
import com.bralenia.adda.direct_messages.DirectMessageRepository
import com.bralenia.adda.ui.discover.buzzar.BuzzarRepository

object RepositoryFactory {

    @JvmStatic
    val userDataRepository: UserDataRepository by lazy {
        createUserDataRepository()
    }

    @JvmStatic
    val homeDataRepository: HomeDataRepository by lazy {
        // Each access after the first reuses this one pair of sources.
        HomeDataRepository(HomeRemoteDataSource(), AppHomeLocalDataStore())
    }

    @JvmStatic
    val myUnitDataRepository: MyUnitDataRepository by lazy {
        createMyUnitDataRepository()
    }

    @JvmStatic
    val menuDataRepository: MenuDataRepository by lazy {
        createMenuDataRepository()
    }

    @JvmStatic
    val notificationDataRepository: NotificationDataRepository by lazy {
        createNotificationDataRepository()
    }

    @JvmStatic
    val servicesDataRepository: ServicesDataRepository by lazy {
        createServicesDataRepository()
    }

    @JvmStatic
    val directMessageRepository: DirectMessageRepository by lazy {
        DirectMessageRepository()
    }
    @JvmStatic
    val buzzarRepository: BuzzarRepository by lazy {
        BuzzarRepository()
    }
}
