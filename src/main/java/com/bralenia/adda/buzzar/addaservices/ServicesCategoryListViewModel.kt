/*
 * Passes the services repository's LiveData for headers, empty state and open-bookings count
 * through to the fragment. Its init loads the cached services and then starts a fetch, once for
 * each view-model instance. The getters return the repository's LiveData objects without
 * transforming them.
 */
package com.bralenia.adda.buzzar.addaservices

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.bralenia.adda.buzzar.addaservices.models.ServiceHeader
import com.bralenia.adda.data.RepositoryFactory
import com.bralenia.adda.data.services.ServicesDataRepository

class ServicesCategoryListViewModel : ViewModel() {
    private val serviceDataRepository: ServicesDataRepository

    init {
        serviceDataRepository = RepositoryFactory.servicesDataRepository
        serviceDataRepository.loadServicesCache()
        serviceDataRepository.fetchServices()
    }

    fun getServiceHeader(): LiveData<List<ServiceHeader>> {
        return serviceDataRepository.getServiceHeaderList()
    }

    fun showEmptyState(): LiveData<Boolean> {
        return serviceDataRepository.getEmptyState()
    }

    fun getOpenBookingsCount(): LiveData<Int> {
        return serviceDataRepository.getOpenBookingsCount()
    }
}
