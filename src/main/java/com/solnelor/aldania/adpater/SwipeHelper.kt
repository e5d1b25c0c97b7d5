package com.solnelor.aldania.adpater

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/** Swipe-left on a list row reports the row's position to [onSwipe]'s block (swipe to delete). */
class SwipeHelper : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    private var swiped: ((Int) -> Unit)? = null

    fun onSwipe(block: (Int) -> Unit) {
        swiped = block
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        swiped?.invoke(viewHolder.bindingAdapterPosition)
    }
}
