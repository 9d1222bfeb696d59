/*
 * Carries a list of Flat entries plus header and footer text, all nullable and null by default.
 */
package com.bralenia.adda.pojo.updatePermission.globaldata

import com.google.gson.annotations.Expose

data class RentalInfoDetails(@field:Expose val flats: List<Flat>? = null,
                             @field:Expose val header: String? = null,
                             @field:Expose val footer: String? = null)
