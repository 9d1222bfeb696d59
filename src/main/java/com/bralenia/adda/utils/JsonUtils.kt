/*
 * Provides one shared Gson instance with custom adapters for Int, Long, String, Boolean and
 * Instant. It also adds JsonObject extension readers that return a default value instead of
 * failing. A missing key yields null from get, and JSON null, objects and arrays fail the
 * primitive check, so all of these fall back to the default. The numeric readers also catch
 * NumberFormatException raised by text that cannot be parsed. The no-default overloads delegate
 * with false, 0, 0f, 0L or an empty string.
 */
package com.bralenia.adda.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.bralenia.adda.helpers.gson.BooleanTypeAdapter
import com.bralenia.adda.helpers.gson.IntTypeAdapter
import com.bralenia.adda.helpers.gson.LongTypeAdapter
import com.bralenia.adda.helpers.gson.StringTypeAdapter
import com.bralenia.adda.network.converters.InstantConverter
import org.threeten.bp.Instant

object JsonUtils {

  /**
   * Each registered adapter replaces Gson's built-in handling for its type in every parse done
   * through this instance.
   */
  @JvmStatic val gsonAdapter: Gson = GsonBuilder()
      .registerTypeAdapter(Int::class.java, IntTypeAdapter())
      .registerTypeAdapter(Long::class.java, LongTypeAdapter())
      .registerTypeAdapter(String::class.java, StringTypeAdapter())
      .registerTypeAdapter(Boolean::class.java, BooleanTypeAdapter())
      .registerTypeAdapter(Instant::class.java, InstantConverter())
      .create()

  @JvmStatic fun JsonObject.getBoolean(key: String): Boolean {
    return getBoolean(key, false)
  }

  @JvmStatic fun JsonObject.getBoolean(key: String, defaultValue: Boolean): Boolean {
    val json = get(key)
        ?: return defaultValue
    return if (json.isJsonPrimitive) json.asBoolean else defaultValue
  }

  @JvmStatic fun JsonObject.getInt(key: String): Int {
    return getInt(key, 0)
  }

  /**
   * Gson parses string primitives too. {"n":"12"} gives 12, while {"n":"abc"} throws
   * NumberFormatException inside asInt and returns defaultValue.
   */
  @JvmStatic fun JsonObject.getInt(key: String, defaultValue: Int): Int {
    val json = get(key)
        ?: return defaultValue
    return try {
      if (json.isJsonPrimitive) json.asInt else defaultValue
    } catch (e: NumberFormatException) {
      defaultValue
    }
  }

  @JvmStatic fun JsonObject.getFloat(key: String): Float {
    return getFloat(key, 0f)
  }

  @JvmStatic fun JsonObject.getFloat(key: String, defaultValue: Float): Float {
    val json = get(key)
        ?: return defaultValue
    return try {
      if (json.isJsonPrimitive) json.asFloat else defaultValue
    } catch (e: NumberFormatException) {
      defaultValue
    }
  }

  @JvmStatic fun JsonObject.getLong(key: String): Long {
    return getLong(key, 0L)
  }

  @JvmStatic fun JsonObject.getLong(key: String, defaultValue: Long): Long {
    val json = get(key)
        ?: return defaultValue
    return try {
      if (json.isJsonPrimitive) json.asLong else defaultValue
    } catch (e: NumberFormatException) {
      defaultValue
    }
  }

  @JvmStatic fun JsonObject.getString(key: String): String {
    return getString(key, "")
  }

  /**
   * The default applies only when the key is absent. A JSON null value is JsonNull, which goes
   * through toString and comes back as "null".
   */
  @JvmStatic fun JsonObject.getString(key: String, defaultValue: String): String {
    return this.get(key)?.getString() ?: defaultValue
  }

  /**
   * Primitives give their raw text, so "x" becomes x without quotes. Objects and arrays give their
   * serialized JSON, so {"b":1} comes back as that text.
   */
  @JvmStatic fun JsonElement.getString(): String {
    return if (this.isJsonPrimitive) {
      this.asString
    } else {
      toString()
    }
  }

  /**
   * A fresh empty array lets callers iterate without a type check. Adding to it does not change
   * this element.
   */
  @JvmStatic fun JsonElement.getAsArray(): JsonArray {
    return if (isJsonArray) {
      asJsonArray
    } else {
      JsonArray()
    }
  }
}
