package com.mellaren.mumbaiairport.ui.flight

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Pages the flight list by time: scrolling past the last row asks for the next window of the same length,
 * scrolling up past the first row asks for the window before.
 */
abstract class OnPageScroll(private var startTime: Long, private var endTime: Long) : RecyclerView.OnScrollListener() {

    private var requestedAtCount = -1

    abstract fun onScrolling()

    abstract fun onLoadMore(startTime: Long, endTime: Long, iSPrivious: Boolean)

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        onScrolling()
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val window = endTime - startTime
        if (layoutManager.itemCount == requestedAtCount) return
        if (dy > 0 && layoutManager.findLastVisibleItemPosition() == layoutManager.itemCount - 1) {
            requestedAtCount = layoutManager.itemCount
            startTime = endTime
            endTime += window
            onLoadMore(endTime - window, endTime, false)
        } else if (dy < 0 && layoutManager.findFirstVisibleItemPosition() == 0) {
            requestedAtCount = layoutManager.itemCount
            endTime = startTime
            startTime -= window
            onLoadMore(startTime, startTime + window, true)
        }
    }
}
