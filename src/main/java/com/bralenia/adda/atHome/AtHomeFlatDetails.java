/*
 * Serializable flat record holding the flat's id, name, at-home number and ownership flags; it is
 * passed between fragments in argument bundles and stored as a JSON list in preferences.
 */
package com.bralenia.adda.atHome;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.bralenia.adda.helpers.PreferenceHelper;
import com.bralenia.adda.helpers.UserDataHelper;

import java.io.Serializable;
import java.util.List;

public class AtHomeFlatDetails implements Serializable {
    public long id;
    public String name;
    public String athome_number;
    public boolean is_owner;
    public boolean has_tenant;

    /**
     * The defaults describe the currently selected flat as owned, with no tenant and no number; id
     * stays 0 when no current flat id is stored.
     */
    public AtHomeFlatDetails() {
        String flatId = UserDataHelper.getCurrentFlatId();
        if (!TextUtils.isEmpty(flatId)) {
            id = Long.parseLong(flatId);
        }
        name = UserDataHelper.getCurrentFlatName();
        athome_number = "";
        is_owner = true;
        has_tenant = false;
    }

    /**
     * Returns true when any stored flat is eligible and has an empty number. A flat is eligible
     * only when exactly one of is_owner and has_tenant is true, so an owned flat without a tenant
     * counts and an owned flat with a tenant is skipped. A null or empty parsed list gives false.
     */
    public static boolean atHomeEditAllowed() {
        Gson gson = new Gson();
        List<AtHomeFlatDetails> atHomeFlatDetailsList = gson.fromJson(PreferenceHelper.getInstance().getString("com.bralenia.adda.embassy.at_home_flat_details", ""), new TypeToken<List<AtHomeFlatDetails>>() {
        }.getType());
        if (atHomeFlatDetailsList != null && atHomeFlatDetailsList.size() > 0) {
            for (AtHomeFlatDetails details : atHomeFlatDetailsList) {
                if (!((details.has_tenant && !details.is_owner) || (details.is_owner && !details.has_tenant))) {
                    continue;
                }
                if (TextUtils.isEmpty(details.athome_number)) {
                    return true;
                }
            }
        }
        return false;
    }
}
