package com.bralenia.adda.data.home.dataClasses

import com.bralenia.adda.data.home.ConvoType
import org.threeten.bp.Instant

/**
 * Only convoId, convoType and updatedDate are required. Every other field defaults to an empty
 * string, zero or false, so an absent value cannot be told apart from a real one. As a data class,
 * equality covers every field, so two updates with the same convoId but different likeCount are
 * unequal.
 */
data class CommunityUpdate(val convoId: Long,
                           val convoType: ConvoType,
                           val updatedDate: Instant,
                           val topic: String = "",
                           val groupName: String = "", //name of the group
                           val galleryName: String = "", //name of the gallery
                           val galleryImageUrl: String = "", //String -  URL of album thumbnail
                           val imageId: String = "",
                           val imagesCount: Int = 0,
                           val isLiked: Boolean = false, //Boolean - Whether a community update is liked by user
                           val likeCount: Int = 0,//integer - count of total people who have liked that community update
                           val replyCount: Int = 0,
                           val pollStatus: Int = 0,
                           val ownerName: String = "", //name of the owner
                           val ownerFlat: String = "",
                           val ownerImage: String = "",
                           val action: String = "",
                           val targetId: Long = 0,
                           val subTargetId: Long = 0,
                           val description: String = "",
                           val title: String = "",
                           val galleryId: Long = 0,
                           val isReplied: Boolean = false)
