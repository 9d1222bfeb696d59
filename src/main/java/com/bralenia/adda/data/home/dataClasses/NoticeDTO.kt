/*
 * Holds a notice's id, topic, formatted description, image and document flag, and copies them in
 * order into a Notice.
 */
package com.bralenia.adda.data.home.dataClasses

import com.bralenia.adda.helpers.Mapper

data class NoticeDTO(
        val notice_id: Long,
        val notice_topic: String,
        val notice_formatted_description: String,
        val image: String,
        val show_doc: Boolean
) : Mapper<NoticeDTO, Notice> {
    /**
     * Builds the Notice from this instance's own fields, so the input argument is not read.
     */
    override fun map(input: NoticeDTO): Notice {
        return Notice(notice_id, notice_topic, notice_formatted_description, image, show_doc)
    }
}
