/*
 * On each downward scroll, once the last visible item is within four of the end, the view sets
 * loading and calls the listener once. The caller must call setLoading(false) after the page
 * arrives, or no further page is asked for.
 */
package me.jallavo.design.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyRecyclerView

/**
 * An EpoxyRecyclerView that asks its listener for the next page when the list is scrolled near
 * its end, unless a page is already loading.
 */
open class EndlessRecyclerview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : EpoxyRecyclerView(context, attrs, defStyleAttr) {

    fun interface OnLoadMoreListener {
        fun onLoadMore()
    }

    interface OnEndlessListener : OnLoadMoreListener

    /**
     * Raised by the scroll listener and lowered only through setLoading; while true, no request
     * goes out.
     */
    private var loading = false
    var onLoadMoreListener: OnLoadMoreListener? = null
        /**
         * Renamed so the property's setter doesn't clash on the JVM with setOnLoadMoreListener
         * below.
         */
        @JvmName("assignOnLoadMoreListener") set

    init {
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only LinearLayoutManager and its subclasses are handled; with any other manager
                // nothing loads.
                val manager = layoutManager as? LinearLayoutManager ?: return
                val itemCount = manager.itemCount
                // With 20 items, a request goes out once the last visible position reaches 16. dy
                // > 0 skips upward scrolls and the zero-dy call after layout, and an empty list
                // never loads.
                if (!loading && dy > 0 && itemCount > 0 &&
                    manager.findLastVisibleItemPosition() >= itemCount - VISIBLE_THRESHOLD
                ) {
                    loading = true
                    onLoadMoreListener?.onLoadMore()
                }
            }
        })
    }

    fun setLoading(loading: Boolean) {
        this.loading = loading
    }

    fun setOnLoadMoreListener(listener: OnLoadMoreListener?) {
        onLoadMoreListener = listener
    }

    private companion object {
        const val VISIBLE_THRESHOLD = 4
    }
}
