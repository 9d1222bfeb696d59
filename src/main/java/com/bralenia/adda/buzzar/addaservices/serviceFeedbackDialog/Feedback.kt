package com.bralenia.adda.buzzar.addaservices.serviceFeedbackDialog

/**
 * The feedback options offered for one star rating: a heading and the option texts.
 */
data class Feedback(val heading: String = "", val options: List<String> = emptyList())
