/*
 * Groups the permission entries for photo upload, poll and post creation and user subgroups, each
 * a Perm read by Gson from its snake_case key; none is declared nullable.
 */
package com.bralenia.adda.pojo.updatePermission.globaldata

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Myadda(
        @SerializedName("photos_upload")
        @Expose
        val photosUpload: Perm,
        @SerializedName("poll_create")
        @Expose
        val pollCreate: Perm,
        @SerializedName("posts_create")
        @Expose
        val postsCreate: Perm,
        @SerializedName("user_subgroup")
        @Expose
        val userSubgroup: Perm)
