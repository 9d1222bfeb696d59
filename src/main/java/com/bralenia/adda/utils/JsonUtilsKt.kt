/*
 * Reified fromJson overloads build the generic Type from an anonymous TypeToken, so calls such as
 * fromJson<List<Foo>>(text) keep their type arguments.
 */
@file:JvmName("JsonUtilsKt")

package com.bralenia.adda.utils

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken

inline fun <reified T : Any> Gson.fromJson(json: String): T =
  this.fromJson<T>(json, object : TypeToken<T>() {}.type)

inline fun <reified T: Any> Gson.fromJson(json: JsonElement): T =
  this.fromJson<T>(json, object : TypeToken<T>() {}.type)
