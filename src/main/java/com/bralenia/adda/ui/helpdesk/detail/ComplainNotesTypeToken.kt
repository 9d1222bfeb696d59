/*
 * Named TypeToken giving Gson the ComplainNotes type for parsing notes.
 */
package com.bralenia.adda.ui.helpdesk.detail

import com.google.gson.reflect.TypeToken
import com.bralenia.adda.ui.helpdesk.pojo.ComplainNotes

class ComplainNotesTypeToken : TypeToken<ComplainNotes>()
