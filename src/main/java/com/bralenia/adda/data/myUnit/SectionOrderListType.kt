/*
 * Captures List<String> as a Gson type for reading section keys.
 */
package com.bralenia.adda.data.myUnit

import com.google.gson.reflect.TypeToken

class SectionOrderListType : TypeToken<List<String>>()
