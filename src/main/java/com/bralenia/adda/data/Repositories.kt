/*
 * Top-level functions that each build a data repository through its no-argument constructor. None
 * of them caches, so every call returns a new instance.
 */
package com.bralenia.adda.data

import com.bralenia.adda.data.more.MenuDataRepository
import com.bralenia.adda.data.myUnit.MyUnitDataRepository
import com.bralenia.adda.data.notifications.NotificationDataRepository
import com.bralenia.adda.data.services.ServicesDataRepository
import com.bralenia.adda.data.user.UserDataRepository

// Builders RepositoryFactory uses for its lazy singletons.
fun createUserDataRepository() = UserDataRepository()

fun createMyUnitDataRepository() = MyUnitDataRepository()

fun createMenuDataRepository() = MenuDataRepository()

fun createNotificationDataRepository() = NotificationDataRepository()

fun createServicesDataRepository() = ServicesDataRepository()
