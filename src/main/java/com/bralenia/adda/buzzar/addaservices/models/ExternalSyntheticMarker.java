/*
 * Declares an empty public class with no fields or methods.
 */
package com.bralenia.adda.buzzar.addaservices.models;

public class ExternalSyntheticMarker {
}
