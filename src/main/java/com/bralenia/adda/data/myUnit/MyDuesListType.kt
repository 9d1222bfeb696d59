/*
 * Captures List<MyDuesDTO> as a Gson type, keeping the element type that erasure drops.
 */
package com.bralenia.adda.data.myUnit

import com.google.gson.reflect.TypeToken
import com.bralenia.adda.myUnit.landing.dues.MyDuesDTO

class MyDuesListType : TypeToken<List<MyDuesDTO>>()
