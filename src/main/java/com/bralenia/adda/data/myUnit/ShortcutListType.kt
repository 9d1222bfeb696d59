/*
 * Captures List<ShortcutDTO> as a Gson type for parsing quick actions.
 */
package com.bralenia.adda.data.myUnit

import com.google.gson.reflect.TypeToken
import com.bralenia.adda.data.home.dataClasses.ShortcutDTO

class ShortcutListType : TypeToken<List<ShortcutDTO>>()
