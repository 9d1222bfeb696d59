/*
 * Lets Room store Gson JSON trees as text columns, writing JSON null as SQL null.
 */
package com.bralenia.adda.notifications.framework.pojo

import androidx.room.TypeConverter
import com.google.gson.JsonElement
import com.google.gson.JsonParser

class JsonElementConverter {
    @TypeConverter
    fun toString(jsonElement: JsonElement?): String? {
        if (jsonElement != null && jsonElement.isJsonNull) return null
        return jsonElement.toString()
    }

    @TypeConverter
    fun toJsonElement(string: String?): JsonElement? {
        // Blank or missing text yields null instead of being parsed.
        if (string.isNullOrBlank()) return null
        return JsonParser.parseString(string)
    }
}
