/*
 * Kinds of gate update; toString gives the lowercase name, e.g. "parcel".
 */
package com.bralenia.adda.myUnit.landing

import java.util.Locale

enum class MyUnitGateUpdateType {
  PARCEL, HELPER, VISITOR;

  override fun toString(): String {
      return name.toLowerCase(Locale.ROOT)
  }
}
