/*
 * Compares two POI lists for DiffUtil. Rows match by id, and a matched row counts as unchanged
 * only when the two objects are equal.
 */
package com.mellaren.mumbaiairport.utils

import androidx.recyclerview.widget.DiffUtil
import com.mellaren.mumbaiairport.model.PoiDetail

class PoiDiffUtilCallback(private val oldList: List<PoiDetail>, private val newList: List<PoiDetail>) : DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition].id == newList[newItemPosition].id

    /**
     * Rows with equal ids but unequal objects are redrawn in place rather than removed and
     * inserted.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition] == newList[newItemPosition]
}
