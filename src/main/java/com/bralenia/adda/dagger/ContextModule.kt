package com.bralenia.adda.dagger

import android.content.Context
import dagger.Module
import dagger.Provides

/**
 * Supplies the application context to the network, notification and database components.
 */
@Module
class ContextModule(private val context: Context) {
    @AppScope
    @Provides
    fun provideContext(): Context = context
}
