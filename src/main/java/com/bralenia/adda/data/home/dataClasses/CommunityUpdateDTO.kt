package com.bralenia.adda.data.home.dataClasses

import com.google.gson.annotations.SerializedName
import com.bralenia.adda.UtilityFunctions.DateTimeUtil
import com.bralenia.adda.data.home.ConvoType
import com.bralenia.adda.helpers.Mapper
import org.threeten.bp.Instant

/**
 * Gson accepts either "convo_id" or "id", and either "convo_type" or "type", so one class reads
 * both payload shapes. The mapping works from this object's own fields.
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
        // A missing or unparsable date falls back to Instant.EPOCH, so every mapped update has a
        // non-null time.
        val updatedInstant = DateTimeUtil.parseUtcInstant(updated_date) ?: Instant.EPOCH
        // The match is exact and case-sensitive, so "gallery" and "gallery_v2" are separate
        // branches. Each branch copies only the fields its type uses. Gallery keeps owner_flat,
        // while gallery_v2 carries gallery_id and no owner_flat. Group and forum copy the same
        // fields. A missing group_name becomes an empty string. A view-all entry carries only the
        // id, time and image URL.
        when (convo_type) {
                    "gallery" -> return CommunityUpdate(convo_id, ConvoType.GALLERY, updatedInstant, gallery_name = gallery_name,
                            gallery_image_url = gallery_image_url, image_id = image_id, images_count = images_count,
                            owner_name = owner_name, owner_flat = owner_flat, action = action, target_id = target_id,
                            sub_target_id = sub_target_id)
                    "notice" -> return CommunityUpdate(convo_id, ConvoType.NOTICE, updatedInstant, topic = topic,
                            owner_name = owner_name, owner_flat = owner_flat, owner_image = owner_image, action = action,
                            target_id = target_id, sub_target_id = sub_target_id,
                            notice_formatted_description = notice_formatted_description, notice_title = notice_title)
                    "poll" -> return CommunityUpdate(convo_id, ConvoType.POLL, updatedInstant, topic = topic,
                            group_name = group_name ?: "", poll_status = poll_status, owner_name = owner_name,
                            owner_flat = owner_flat, owner_image = owner_image, action = action, target_id = target_id,
                            sub_target_id = sub_target_id)
                    "group" -> return CommunityUpdate(convo_id, ConvoType.GROUP, updatedInstant, topic = topic,
                            group_name = group_name ?: "", is_liked = is_liked, like_count = like_count,
                            reply_count = reply_count, owner_name = owner_name, owner_flat = owner_flat,
                            owner_image = owner_image, action = action, target_id = target_id,
                            sub_target_id = sub_target_id, is_replied = is_replied)
                    "forum" -> return CommunityUpdate(convo_id, ConvoType.FORUM, updatedInstant, topic = topic,
                            group_name = group_name ?: "", is_liked = is_liked, like_count = like_count,
                            reply_count = reply_count, owner_name = owner_name, owner_flat = owner_flat,
                            owner_image = owner_image, action = action, target_id = target_id,
                            sub_target_id = sub_target_id, is_replied = is_replied)
                    "gallery_v2" -> return CommunityUpdate(convo_id, ConvoType.GALLERY_V2, updatedInstant, gallery_name = gallery_name,
                            gallery_image_url = gallery_image_url, image_id = image_id, images_count = images_count,
                            owner_name = owner_name, action = action, target_id = target_id,
                            sub_target_id = sub_target_id, gallery_id = gallery_id)
                    "community_view_all" -> return CommunityUpdate(convo_id, ConvoType.COMMUNITY_VIEW_ALL, updatedInstant,
                            gallery_image_url = gallery_image_url)
                    else -> return null
                }
    }
}
