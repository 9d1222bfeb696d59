/*
 * Groups three Perm values, for creating vendors, listing members and emergency contacts, each
 * read from its own snake_case key.
 */
package com.bralenia.adda.pojo.updatePermission.globaldata

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Directory (

	@Expose @SerializedName("vendor_create") val vendorCreate : Perm,
	@Expose @SerializedName("list_members") val listMembers : Perm,
	@Expose @SerializedName("emergency_contacts") val emergencyContacts : Perm
)
