/*
 * An event with no payload: consume yields Unit once per scope.
 */
package com.bralenia.adda.data

class DataLessEvent : Event<Unit>(Unit)
