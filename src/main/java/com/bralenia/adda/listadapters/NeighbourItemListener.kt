/*
 * Callbacks that neighbour list rows raise for a row tap, a call icon tap and a message icon tap.
 */
package com.bralenia.adda.listadapters

import com.bralenia.adda.pojo.NeighbourDetail

interface NeighbourItemListener {
    fun onItemClick(neighbourDetail: NeighbourDetail, isPicker: Boolean)
    fun onCallIconClick(neighbourDetail: NeighbourDetail)
    fun onMessageIconClick(neighbourDetail: NeighbourDetail)
}
