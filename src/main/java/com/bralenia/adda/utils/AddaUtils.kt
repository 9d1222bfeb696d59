/*
 * Keeps the locally stored list of registered apartments (addas) in the database, and turns saved
 * preferences into the user's account state. saveRegisteredApts replaces the whole stored set, so
 * after a call the table holds exactly the list it was given. Reads go through the same dao getAll
 * call and are then sorted or filtered in memory. Flat lookups search Utilities.fetchUserFlats.
 * The state properties read boolean preferences, and userState ranks them into one code.
 */
package com.bralenia.adda.utils

import com.google.gson.JsonObject
import com.bralenia.adda.ApartmentAddaApp
import com.bralenia.adda.UtilityFunctions.Utilities
import com.bralenia.adda.helpers.PreferenceHelper
import com.bralenia.adda.pojo.AddaData
import com.bralenia.adda.pojo.updatePermission.globaldata.RegisterApt
import com.bralenia.adda.utils.JsonUtils.getBoolean
import com.bralenia.adda.utils.JsonUtils.getInt
import com.bralenia.adda.utils.JsonUtils.getLong
import com.bralenia.adda.utils.JsonUtils.getString

object AddaUtils {

    fun saveRegisteredApts(registerApts: List<RegisterApt>?) {
        // A null list is treated as empty, so the stored table is simply cleared.
        val apts = registerApts?.map(::AddaData) ?: emptyList()
        saveRegisteredAddas(apts)
    }

    private fun saveRegisteredAddas(myAddas: List<AddaData>) {
        val dao = ApartmentAddaApp.getInstance().databaseComponent.addaDao
        // Deleting first means apartments missing from the new list don't survive; with an empty
        // list the table ends empty.
        dao.deleteAll()
        dao.insert(*myAddas.toTypedArray())
    }

    fun getRegisteredAddas(): List<AddaData> {
        // Sorted by name on every call, so the order the dao returns rows in doesn't matter.
        return ApartmentAddaApp.getInstance().databaseComponent.addaDao.getAll().sortedBy{it.name}
    }

    @JvmStatic
    fun getRegisteredAdda(aptId: Long): AddaData? {
        // Linear search over every stored row; returns null when no id matches.
        return ApartmentAddaApp.getInstance().databaseComponent.addaDao.getAll().find { it.id == aptId }
    }

    /**
     * Builds an AddaData from a JSON object by reading fixed keys through the JsonUtils helpers,
     * in constructor argument order.
     */
    private fun getAddaFromRegisterApt(registerApt: JsonObject): AddaData =
        AddaData(
            registerApt.getLong("reg_apt_id"),
            registerApt.getString("reg_apt_name"),
            registerApt.getString("reg_block"),
            registerApt.getLong("reg_neighbours"),
            registerApt.getInt("reg_apt_or_status"),
            registerApt.getBoolean("reg_show_message_indicator"),
            )

    @JvmStatic
    fun isValidFlatId(flatId: String): Boolean {
        // True only if some flat in the user's list has exactly this id.
        return Utilities.fetchUserFlats().any { it.id == flatId }
    }

    @JvmStatic
    fun getFlatName(flatId: String): String {
        // Returns an empty string when no flat has this id.
        return Utilities.fetchUserFlats().find { it.id == flatId }?.name ?: ""
    }

    @JvmStatic
    val isUserDeactivated: Boolean
        get() = PreferenceHelper.getInstance().getBoolean("is_user_deactivated")
    @JvmStatic
    val isUserOnWrongApp: Boolean
        get() = PreferenceHelper.getInstance().getBoolean("is_user_on_wrong_app")

    /**
     * Inverted flag: the user counts as pending whenever the saved isAuthentic flag reads false.
     */
    @JvmStatic
    val isUserPendingApproval: Boolean
        get() = !PreferenceHelper.getInstance().getBoolean("isAuthentic")

    // 1 = on wrong app, 2 = deactivated, 3 = pending approval, 4 = approved
    @JvmStatic
    val userState: Int
        get() = when {
            // Checks run in this order, so a user who is both on the wrong app and deactivated
            // reports 1; the value 4 comes only when none of the three flags apply.
            isUserOnWrongApp -> 1
            isUserDeactivated -> 2
            isUserPendingApproval -> 3
            else -> 4
        }
}
