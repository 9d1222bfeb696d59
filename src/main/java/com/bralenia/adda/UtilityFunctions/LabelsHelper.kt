/*
 * Keeps the display wording for roles, units and app sections in shared preferences, so a
 * community can rename them without code changes. saveDisplayLabels writes every field of a Labels
 * object under its own key in one editor batch, and each property getter reads one key back with a
 * built-in English fallback. The getters only see what a save has written, so a caller runs
 * saveDisplayLabels before relying on custom wording. labelByUserType picks between the owner and
 * tenant getters using a separate stored flag.
 */
package com.bralenia.adda.UtilityFunctions

import android.content.SharedPreferences

import com.bralenia.adda.helpers.PreferenceHelper

object LabelsHelper {
    /**
     * Every field is nullable and defaults to null, so a partly filled object can still be built.
     */
    data class Labels(
            val owner: String? = null,
            val owner_family: String? = null,
            val tenant: String? = null,
            val tenant_family: String? = null,
            val my_unit: String? = null,
            val unit: String? = null,
            val unit_no: String? = null,
            val dues: String? = null,
            val block: String? = null,
            val residents: String? = null,
            val resident_plural: String? = null,
            val notice: String? = null,
            val adda: String? = null,
            val neighbour: String? = null,
            val neighbours: String? = null,
            val maintenance: String? = null,
            val buzzar: String? = null,
            val offers: String? = null
    )
    /**
     * Preference keys for the stored labels; saveDisplayLabels and the getters must use the same
     * constant for each label, or the saved value is never read back.
     */
    private const val LABEL_OWNER = "label_owner"
    private const val LABEL_OWNER_FAMILY = "label_family_owner"
    private const val LABEL_TENANT = "label_tenant"
    private const val LABEL_TENANT_FAMILY = "label_family_tenant"
    private const val LABEL_MYUNIT = "label_myunit"
    private const val LABEL_UNIT = "label_unit"
    private const val LABEL_UNITNO = "lable_unitno"
    private const val LABEL_DUES = "label_dues"
    private const val LABEL_BLOCK = "label_block"
    private const val LABEL_RESIDENT = "label_residents"
    private const val LABEL_RESIDENT_PLURAL = "label_resident_plural"
    private const val LABEL_NOTICE = "label_notice"
    private const val LABEL_ADDA = "label_adda"
    private const val LABEL_NEIGHBOUR = "label_neighbour"
    private const val LABEL_NEIGHBOURS = "label_neighbours"
    private const val LABEL_MAINTENANCE = "label_maintenance"
    private const val LABEL_BUZZAR = "label_buzzar"
    private const val LABEL_OFFER = "label_offer"

    /**
     * Taken once, when the object is first used, and shared by every getter.
     */
    private val prefHelper = PreferenceHelper.getInstance()

    /**
     * Writes all eighteen fields in a single editor, so one apply call commits them together.
     */
    fun saveDisplayLabels(labels: Labels?){
        // A null object writes nothing and keeps the earlier labels.
        labels?: return
        val preferenceHelper = PreferenceHelper.getInstance()
        val editor: SharedPreferences.Editor = preferenceHelper.getPreferences().edit()

        // Android treats putString with a null value as removing that key, so a null field clears
        // any earlier custom label rather than keeping it.
        editor.putString(LABEL_OWNER, labels.owner)
        editor.putString(LABEL_OWNER_FAMILY, labels.owner_family)
        editor.putString(LABEL_TENANT, labels.tenant)
        editor.putString(LABEL_TENANT_FAMILY, labels.tenant_family)
        editor.putString(LABEL_MYUNIT, labels.my_unit)
        editor.putString(LABEL_UNIT, labels.unit)
        editor.putString(LABEL_UNITNO, labels.unit_no)
        editor.putString(LABEL_DUES, labels.dues)
        editor.putString(LABEL_BLOCK, labels.block)
        editor.putString(LABEL_RESIDENT, labels.residents)
        editor.putString(LABEL_RESIDENT_PLURAL, labels.resident_plural)
        editor.putString(LABEL_NOTICE, labels.notice)
        editor.putString(LABEL_ADDA, labels.adda)
        editor.putString(LABEL_NEIGHBOUR, labels.neighbour)
        editor.putString(LABEL_NEIGHBOURS, labels.neighbours)
        editor.putString(LABEL_MAINTENANCE, labels.maintenance)
        editor.putString(LABEL_BUZZAR, labels.buzzar)
        editor.putString(LABEL_OFFER, labels.offers)

        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // getters called right after see the new values.
        editor.apply()
    }

    @JvmStatic
    val ownerLabel: String
        get() {
            return prefHelper.getString(LABEL_OWNER, "Owner")
        }

    @JvmStatic
    val ownerFamilyLabel: String
        get() {
            return prefHelper.getString(LABEL_OWNER_FAMILY, "Owner Family")
        }

    @JvmStatic
    val tenantLabel: String
        get() {
            return prefHelper.getString(LABEL_TENANT, "Tenant")
        }

    @JvmStatic
    val tenantFamilyLabel: String
        get() {
            return prefHelper.getString(LABEL_TENANT_FAMILY, "Tenant Family")
        }

    val myUnitLabel: String
        get() {
            return prefHelper.getString(LABEL_MYUNIT, "My Unit")
        }

    @JvmStatic
    val unitLabel: String
        get() {
            return prefHelper.getString(LABEL_UNIT, "Unit")
        }
    @JvmStatic
    val unitNoLabel: String
        get() {
            return prefHelper.getString(LABEL_UNITNO, "Unit")
        }

    val duesLabel: String
        get() {
            return prefHelper.getString(LABEL_DUES, "Due")
        }

    val blockLabel: String
        get() {
            return prefHelper.getString(LABEL_BLOCK, "Block")
        }
    /**
     * Reads the plural key, which only Labels.resident_plural fills.
     */
    @JvmStatic
    val residentsLabel: String
        get() {
            return prefHelper.getString(LABEL_RESIDENT_PLURAL, "Residents")
        }
    /**
     * Reads the key written from Labels.residents, so this singular getter returns that field's
     * value.
     */
    @JvmStatic
    val residentLabel: String
        get() {
            return prefHelper.getString(LABEL_RESIDENT, "Resident")
        }

    val noticeLabel: String
        get() {
            return prefHelper.getString(LABEL_NOTICE, "Announcement")
        }

    @JvmStatic
    val addaLabel: String
        get() {
            return prefHelper.getString(LABEL_ADDA, "Community")
        }
    @JvmStatic
    val neighboursLabel: String
        get() {
            return prefHelper.getString(LABEL_NEIGHBOURS, "Neighbours")
        }
    @JvmStatic
    val neighbourLabel: String
        get() {
            return prefHelper.getString(LABEL_NEIGHBOUR, "Neighbour")
        }

    @JvmStatic
    val maintenanceLabel: String
        get() {
            return prefHelper.getString(LABEL_MAINTENANCE, "Maintenance")
        }

    @JvmStatic
    val buzzarLabel: String
        get() {
            return prefHelper.getString(LABEL_BUZZAR, "Buzzar")
        }

    @JvmStatic
    val offersLabel: String
        get() {
            return prefHelper.getString(LABEL_OFFER, "Offer")
        }

    /**
     * Gives the wording for the current user's role.
     */
    @JvmStatic
    val labelByUserType: String
        get() {
            // Only a stored value of exactly 1 selects the owner label; 0 or any other number
            // gives the tenant label.
            return if (prefHelper.getInt("is_owner") == 1) {
                ownerLabel
            } else tenantLabel
        }
}
