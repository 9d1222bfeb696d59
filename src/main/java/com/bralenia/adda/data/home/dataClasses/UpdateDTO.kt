/*
 * Converts an update record into a MyUpdate, resolving its action string against MyUpdateAction
 * and carrying the other fields across under camelCase names.
 */
package com.bralenia.adda.data.home.dataClasses

import com.bralenia.adda.data.home.MyUpdateAction
import com.bralenia.adda.helpers.Mapper
import java.util.Locale

data class UpdateDTO(
        val action: String,
        val title: String,
        val image: String,
        val hex_color: String,
        val locked_msg: String
) : Mapper<UpdateDTO, MyUpdate> {
    /**
     * Returns null unless some MyUpdateAction name, lowercased, equals action exactly. Locale.ROOT
     * keeps that lowercasing the same whatever the device locale. Like the other mappers, it reads
     * this instance's fields and ignores input.
     */
    override fun map(input: UpdateDTO): MyUpdate? {
        return MyUpdateAction.values()
                .firstOrNull { it.name.lowercase(Locale.ROOT) == action }
                ?.let {
                    MyUpdate(
                            action = it,
                            title = title,
                            image = image,
                            hexColor = hex_color,
                            lockedMsg = locked_msg
                    )
                }
    }
}
