/*
 * Captures List<MyUnitGateUpdatesDTO> as a Gson type for parsing gate updates.
 */
package com.bralenia.adda.data.myUnit

import com.google.gson.reflect.TypeToken
import com.bralenia.adda.myUnit.landing.MyUnitGateUpdatesDTO

class MyUnitGateUpdatesListType : TypeToken<List<MyUnitGateUpdatesDTO>>()
