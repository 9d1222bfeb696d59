/*
 * Converts a shortcut record with snake_case fields into a Shortcut. It resolves the action text
 * against ShortcutAction and fills defaults for the optional fields.
 */
package com.bralenia.adda.data.home.dataClasses

import com.bralenia.adda.data.home.ShortcutAction
import com.bralenia.adda.helpers.Mapper
import java.util.Locale

data class ShortcutDTO(
        val action: String,
        val name: String,
        val url: String?,
        val webview: Boolean?,
        val image: String,
        val locked_msg: String,
        val know_more_link: String?
) : Mapper<ShortcutDTO, Shortcut> {
    /**
     * Lowercases each enum name with Locale.ROOT and compares it exactly, so a constant FOO
     * matches "foo" but not "Foo". With no match the result is null. It reads this instance's
     * fields, not input.
     */
    override fun map(input: ShortcutDTO): Shortcut? {
        return ShortcutAction.values()
                .firstOrNull { it.name.lowercase(Locale.ROOT) == action }
                ?.let {
                    Shortcut(
                            action = it,
                            name = name,
                            url = url ?: "",
                            inApp = (webview ?: false),
                            image = image,
                            lockedMsg = locked_msg,
                            knowMoreLink = know_more_link
                    )
                }
    }
}
