/*
 * Supplies the more-menu screen with user data, flat info, a resident ID card flag and the list of
 * menu entries. The entries come from the menu repository's list, keeping only actions that
 * NavigationHelper accepts and always ending with settings and then logout. Creating the view
 * model asks the repository to refresh the menu, and the mapped list updates whenever the
 * repository list emits.
 */
package com.bralenia.adda.ui.more

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.bralenia.adda.data.RepositoryFactory
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.data.more.dataClasses.MenuItem
import com.bralenia.adda.data.user.UserData
import com.bralenia.adda.helpers.NavigationHelper
import com.bralenia.adda.helpers.PreferenceHelper

class MoreMenuViewModel : ViewModel() {
    private val menuDataRepository = RepositoryFactory.menuDataRepository
    val user: LiveData<UserData> = RepositoryFactory.userDataRepository.user
    val flatInfo: LiveData<String> = RepositoryFactory.userDataRepository.flatInfo
    private val localizationDB = LocalizationDB.getInstance()

    /**
     * The mapping runs each time menuList emits while menuItems is observed. For example, three
     * repository items of which one has an unsupported action become two entries, plus settings
     * and logout, for four in total.
     */
    val menuItems: LiveData<List<MenuItem>> =
        Transformations.map(menuDataRepository.menuList) { list ->
            list
                // intent router should know how to handle this menu item;
                // otherwise ignore the item
                .filter { NavigationHelper.isValidMenu(it.action) }
                .map {
                    // The action is turned into its string form, and the category is passed as the
                    // second constructor argument.
                    MenuItem(it.action.toString(), it.category)
                }
                .let { entries ->
                    entries +
                            MenuItem(
                                action = "settings",
                                name = localizationDB.getString("common_settings")
                            )
                }
                .let { entries ->
                    entries +
                            MenuItem(
                                action = "logout",
                                name = localizationDB.getString("common_logout")
                            )
                }
        }

    init {
        // The refresh does not return the list; the result arrives through menuList and the map
        // above.
        menuDataRepository.refreshMenu()
    }

    private val _isToShowResidentIdCard = MutableLiveData<Boolean>()
    val isToShowResidentIdCard: LiveData<Boolean>
        get() = _isToShowResidentIdCard

    /**
     * Init blocks and property initializers run in declaration order, so this block must stay
     * below the declaration of _isToShowResidentIdCard. The flag is true only when the preference
     * has been stored with a value other than the -1 default.
     */
    init {
        _isToShowResidentIdCard.value =
            PreferenceHelper.getInstance().getInt("show_resident_id_card", -1) != -1
    }
}
