package com.mellaren.mumbaiairport.ui.flight

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Pages the flight list by time: scrolling past the last row asks for the window of the same length after the
 * latest one asked for, scrolling up past the first row asks for the window before the earliest. One request per
 * reach of an end: scrolling away from it and back (say after an empty window) asks for the following one.
 * [onScrolling] is called when the list really scrolls, not for the layout passes RecyclerView also reports.
 */
abstract class OnPageScroll(private var startTime: Long, private var endTime: Long) : RecyclerView.OnScrollListener() {

    private val window = endTime - startTime
    private var atEnd = false

    abstract fun onScrolling()

    abstract fun onLoadMore(startTime: Long, endTime: Long, iSPrivious: Boolean)

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (dy != 0) onScrolling()
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val next = dy > 0 && layoutManager.findLastVisibleItemPosition() == layoutManager.itemCount - 1
        val previous = dy < 0 && layoutManager.findFirstVisibleItemPosition() == 0
        if (!next && !previous) {
            atEnd = false
            return
        }
        if (atEnd) return
        atEnd = true
        if (next) {
            endTime += window
            onLoadMore(endTime - window, endTime, false)
        } else {
            startTime -= window
            onLoadMore(startTime, startTime + window, true)
        }
    }
}
