/*
 * Subclasses Gson's TypeToken so the generic List<ClassifiedCommunityDTO> type survives erasure at
 * runtime.
 */
package com.bralenia.adda.ui.community.conversations

import com.google.gson.reflect.TypeToken
import com.bralenia.adda.data.home.dataClasses.ClassifiedCommunityDTO

class ClassifiedCommunityListType : TypeToken<List<ClassifiedCommunityDTO>>()
