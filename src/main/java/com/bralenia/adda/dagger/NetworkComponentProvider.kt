/*
 * Holds one Dagger network component for the whole process. The object's first access builds it
 * from a ContextModule wrapping the application instance, and rebuildNetworkComponent swaps in a
 * fresh one. Callers that cached the old component keep it.
 */
package com.bralenia.adda.dagger

import android.annotation.SuppressLint
import com.bralenia.adda.ApartmentAddaApp
import com.bralenia.adda.network.AddaNetworkComponent
import com.bralenia.adda.network.DaggerAddaNetworkComponent

@SuppressLint("StaticFieldLeak")
object NetworkComponentProvider {
    @JvmStatic
    var networkComponent: AddaNetworkComponent
        private set

    init {
        networkComponent = buildNetworkComponent()
    }

    @JvmStatic
    fun rebuildNetworkComponent() {
        networkComponent = buildNetworkComponent()
    }

    @JvmStatic
    private fun buildNetworkComponent() = DaggerAddaNetworkComponent.builder()
        .contextModule(contextModule).build()

    /**
     * This getter has no backing field, so the earlier init block can call it. Each call makes a
     * new ContextModule.
     */
    private val contextModule: ContextModule
        get() = ContextModule(ApartmentAddaApp.getInstance())

}
