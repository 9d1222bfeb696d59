/*
 * Turns menu action names or destination ids into NavController navigation calls, and checks
 * whether an action names a menu entry. The id overload applies shared single-top, animation and
 * pop-to-start options and ignores unknown-destination errors. The string overload resolves a
 * MenuAction to a destination id and navigates with default options.
 */
package com.bralenia.adda.helpers

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.bralenia.adda.R
import com.bralenia.adda.staticmembers.ActionType

object NavigationHelper {

    enum class MenuAction {
        my_gatekeeper, helpdesk, directory, facilities, activities, documents, adda_support
    }

    const val TITLE = "title"
    const val PAGE = "page"

    /**
     * Get a list of menu actions
     * */
    private val menuActions: List<String> = MenuAction.values().map { action->action.name }

    /**
     * Popping up to the graph's start destination, non-inclusively, leaves the back stack as the
     * start destination plus the new screen. Single-top keeps a second copy of the current
     * destination from being stacked.
     */
    fun goto(navController: NavController, @IdRes resId: Int, args: Bundle? = null) {
        val navOptions = NavOptions.Builder()
                .setLaunchSingleTop(true)
                .setEnterAnim(R.anim.nav_default_enter_anim)
                .setExitAnim(R.anim.nav_default_exit_anim)
                .setPopEnterAnim(R.anim.nav_default_pop_enter_anim)
                .setPopExitAnim(R.anim.nav_default_pop_exit_anim)
                .setPopUpTo(navController.graph.startDestination, false)
                .build()
        // navigate throws IllegalArgumentException when resId can't be reached from the current
        // destination, so such calls do nothing.
        try {
            navController.navigate(resId, args, navOptions)
        } catch (e: IllegalArgumentException) {
            // Navigation failures are ignored
        }
    }

    /**
     * Navigates to the menu destination whose lowercase name matches the action
     * */
    fun goto(navController: NavController, action: String, args: Bundle? = null) {
        // Matching is exact against the lowercase enum names, so "Helpdesk" finds nothing and the
        // call returns without navigating.
        val actionType = MenuAction.values().find { menu -> menu.name.lowercase() == action } ?: return
        val dest = when(actionType) {
            MenuAction.my_gatekeeper -> R.id.navigation_my_gatekeeper
            MenuAction.helpdesk -> R.id.navigation_helpdesdk
            MenuAction.facilities -> R.id.navigation_facilities
            MenuAction.directory -> R.id.navigation_directory
            MenuAction.activities -> R.id.navigation_activities
            MenuAction.documents -> R.id.navigation_documents
            MenuAction.adda_support -> R.id.navigation_adda_support
        }
        // Unlike the id overload, this call sets no options and doesn't catch navigation errors.
        navController.navigate(dest, args)
    }

    /**
     * Whether the action type is one of the menu actions
     * */
    fun isValidMenu(actionType: ActionType?): Boolean {
        actionType ?: return false
        // Compares by constant name against the cached MenuAction names, so an ActionType constant
        // named helpdesk counts as valid.
        return menuActions.contains(actionType.name)
    }
}
