/*
 * Converts one community feed entry, as read from JSON by Gson, into the app's CommunityUpdate
 * model. The JSON keys "id" and "type" are accepted in place of "convo_id" and "convo_type". map
 * parses the update time, then picks the ConvoType from the type string and copies only the fields
 * that kind of update uses. It returns null for a type it does not know.
 */
package com.bralenia.adda.data.home.dataClasses

import com.google.gson.annotations.SerializedName
import com.bralenia.adda.UtilityFunctions.DateTimeUtil
import com.bralenia.adda.data.home.ConvoType
import com.bralenia.adda.helpers.Mapper
import org.threeten.bp.Instant

/**
 * Property names match the JSON keys, so Gson fills each one by name, and renaming a property
 * changes which key fills it. Only group_name and updated_date are declared nullable, and map
 * handles both.
 */
data class CommunityUpdateDTO(
        @SerializedName(value = "convo_id", alternate = ["id"])
        val convo_id: Long,
        @SerializedName(value = "convo_type", alternate = ["type"])
        val convo_type: String,
        val gallery_id: Long,
        val gallery_name: String,
        val gallery_image_url: String,
        val group_id: String,
        val group_name: String?,
        val image_id: String,
        val images_count: Int,
        val is_liked: Boolean,
        val like_count: Int,
        val owner_flat: String,
        val owner_name: String,
        val owner_image: String,
        val poll_id: String,
        val poll_status: Int,
        val reply_count: Int,
        val topic_id: String,
        val topic: String,
        val updated_date: String?,
        val action: String,
        val target_id: Long,
        val sub_target_id: Long,
        val notice_formatted_description: String,
        val notice_title: String,
        val is_replied: Boolean) : Mapper<CommunityUpdateDTO, CommunityUpdate?> {
    // Unknown convo types map to null
    override fun map(input: CommunityUpdateDTO): CommunityUpdate? {
        // When the parser returns null, the time falls back to Instant.EPOCH (epoch second zero),
        // so the entry still maps instead of being dropped for a missing or unreadable date.
        val updatedInstant = DateTimeUtil.parseUtcInstant(updated_date) ?: Instant.EPOCH
        // The match is exact and case-sensitive. For example, "poll" maps to ConvoType.POLL, but
        // "Poll" or "polls" reaches else and yields null. Poll, group and forum replace a null
        // group_name with "". Group and forum copy the same fields and differ only in ConvoType.
        // Gallery_v2 adds galleryId but leaves out ownerFlat, and community_view_all keeps only
        // the gallery image URL.
        when (convo_type) {
                    "gallery" -> return CommunityUpdate(convo_id, ConvoType.GALLERY, updatedInstant, galleryName = gallery_name,
                            galleryImageUrl = gallery_image_url, imageId = image_id, imagesCount = images_count,
                            ownerName = owner_name, ownerFlat = owner_flat, action = action, targetId = target_id,
                            subTargetId = sub_target_id)
                    "notice" -> return CommunityUpdate(convo_id, ConvoType.NOTICE, updatedInstant, topic = topic,
                            ownerName = owner_name, ownerFlat = owner_flat, ownerImage = owner_image, action = action,
                            targetId = target_id, subTargetId = sub_target_id,
                            description = notice_formatted_description, title = notice_title)
                    "poll" -> return CommunityUpdate(convo_id, ConvoType.POLL, updatedInstant, topic = topic,
                            groupName = group_name ?: "", pollStatus = poll_status, ownerName = owner_name,
                            ownerFlat = owner_flat, ownerImage = owner_image, action = action, targetId = target_id,
                            subTargetId = sub_target_id)
                    "group" -> return CommunityUpdate(convo_id, ConvoType.GROUP, updatedInstant, topic = topic,
                            groupName = group_name ?: "", isLiked = is_liked, likeCount = like_count,
                            replyCount = reply_count, ownerName = owner_name, ownerFlat = owner_flat,
                            ownerImage = owner_image, action = action, targetId = target_id,
                            subTargetId = sub_target_id, isReplied = is_replied)
                    "forum" -> return CommunityUpdate(convo_id, ConvoType.FORUM, updatedInstant, topic = topic,
                            groupName = group_name ?: "", isLiked = is_liked, likeCount = like_count,
                            replyCount = reply_count, ownerName = owner_name, ownerFlat = owner_flat,
                            ownerImage = owner_image, action = action, targetId = target_id,
                            subTargetId = sub_target_id, isReplied = is_replied)
                    "gallery_v2" -> return CommunityUpdate(convo_id, ConvoType.GALLERY_V2, updatedInstant, galleryName = gallery_name,
                            galleryImageUrl = gallery_image_url, imageId = image_id, imagesCount = images_count,
                            ownerName = owner_name, action = action, targetId = target_id,
                            subTargetId = sub_target_id, galleryId = gallery_id)
                    "community_view_all" -> return CommunityUpdate(convo_id, ConvoType.COMMUNITY_VIEW_ALL, updatedInstant,
                            galleryImageUrl = gallery_image_url)
                    else -> return null
                }
    }
}
