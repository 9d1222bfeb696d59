/*
 * Holds a menu entry's action and name, both empty by default.
 */
package com.bralenia.adda.data.more.dataClasses

data class MenuItem(var action: String = "", var name: String = "")
