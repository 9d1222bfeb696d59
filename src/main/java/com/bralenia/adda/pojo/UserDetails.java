/*
 * Loads the at-home flat list from preferences when a user is logged in, and decides whether the
 * current flat's data may be shown.
 */
package com.bralenia.adda.pojo;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.bralenia.adda.atHome.AtHomeFlatDetails;
import com.bralenia.adda.helpers.PreferenceHelper;
import com.bralenia.adda.helpers.UserDataHelper;

import java.lang.reflect.Type;
import java.util.List;

public class UserDetails {
    public List<FlatDetails> flatDetails;
    public List<AtHomeFlatDetails> atHomeFlatDetails;

    /**
     * atHomeFlatDetails stays null if the helper is null, the user is logged out, or the stored
     * string is empty, since Gson returns null for empty input.
     */
    public UserDetails(PreferenceHelper preferenceHelper) {
        if (preferenceHelper != null && UserDataHelper.isLoggedIn()) {
            Gson gson = new Gson();
            String atHomeFlatDetailsPref = preferenceHelper.getString("com.bralenia.adda.embassy.at_home_flat_details", "");
            Type atHomeFlatDetailsListType = new TypeToken<List<AtHomeFlatDetails>>() {
            }.getType();
            atHomeFlatDetails = gson.fromJson(atHomeFlatDetailsPref, atHomeFlatDetailsListType);
        }
    }

    /**
     * A positive flatId selects the entry with that id; any other value selects the first entry.
     * The result is true only when exactly one of has_tenant and is_owner is set: an owner without
     * a tenant gives true, an owner with a tenant gives false.
     */
    public boolean canShowMyFlatData(long flatId) {
        AtHomeFlatDetails flatDetailsToShow = null;
        if (atHomeFlatDetails != null && atHomeFlatDetails.size() > 0) {
            if (flatId > 0) {
                for (AtHomeFlatDetails atHomeFlatDetails : this.atHomeFlatDetails) {
                    if (atHomeFlatDetails.id == flatId) {
                        flatDetailsToShow = atHomeFlatDetails;
                        break;
                    }
                }
            } else {
                flatDetailsToShow = this.atHomeFlatDetails.get(0);
            }
        }

        return flatDetailsToShow != null && ((flatDetailsToShow.has_tenant && !flatDetailsToShow.is_owner) || (flatDetailsToShow.is_owner && !flatDetailsToShow.has_tenant));
    }
}
