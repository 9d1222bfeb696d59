package com.bralenia.adda.direct_messages

import com.bralenia.adda.direct_messages.pojo.DirectMessage

/**
 * Contains fields for initializing the screen
 *
 * @property directMessageList The complete list of chat for a targeted person.
 * @property scrollToBottom indicates whether the chat should automatically scroll to the bottom or not.
 * @property subTitle Subtitle for toolbar.
 */
data class DirectMessageData(
    val directMessageList : List<DirectMessage> = emptyList(),
    val scrollToBottom : Boolean = false,
    val subTitle : String = "")
