/*
 * Captures List<MyUnitData> as a Gson type so parsed units keep their element type.
 */
package com.bralenia.adda.data.myUnit

import com.google.gson.reflect.TypeToken
import com.bralenia.adda.myUnit.landing.MyUnitData

class MyUnitDataListType : TypeToken<List<MyUnitData>>()
