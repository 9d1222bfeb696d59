package com.bralenia.adda.utils

import com.google.gson.JsonObject

val JsonObject.message
    get() = JsonUtils.getString(this, "message")

/**
 * Only the exact, case-sensitive "success" status counts as success.
 */
val JsonObject.isSuccess
    get() = "success" == JsonUtils.getString(this, "status")
