/*
 * Wraps a RecyclerView in a SwipeRefreshLayout, with an empty-state text on top. After init, a
 * swipe or autoRefresh asks for page "1", and reaching the bottom asks getMoreData for the next
 * page. The caller answers with finishLoadMore(list), or with finishLoadMore(noMore) to stop the
 * spinners without rows. show rebuilds the adapter's list from the pinned and paged rows.
 */
package com.jalvenia.yyyyghw.krecyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * A pull-to-refresh list that asks for the next page when scrolled to its end. Pages are numbered
 * from "1"; a page shorter than pageSize is the last one. Footer rows (pinned ones) come first.
 */
class KRecyclerView<T> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private val refreshLayout = SwipeRefreshLayout(context)
    private val recyclerView = RecyclerView(context)
    private val emptyView = TextView(context).apply {
        text = "暂无数据"
        gravity = Gravity.CENTER
        visibility = GONE
    }
    private val footer = ArrayList<T?>()
    /**
     * data holds the paged rows; items is the pinned plus paged list that the adapter reads.
     */
    private val data = ArrayList<T?>()
    private val items = ArrayList<T?>()
    private var pageSize = 10
    private var page = 1
    private var hasMore = true
    private var loadingMore = false
    private var needEmptyView = true
    private var getMoreData: OnPage? = null

    /**
     * Asks for one page; not generic, so it keeps its String through the binding classes' raw type.
     */
    fun interface OnPage {
        fun load(page: String)
    }

    init {
        recyclerView.layoutManager = LinearLayoutManager(context)
        refreshLayout.addView(recyclerView)
        addView(refreshLayout)
        addView(emptyView)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) is false at the bottom. This fires on every scroll step,
                // so loadMore's guards keep it to one request at a time.
                if (!view.canScrollVertically(1)) loadMore()
            }
        })
    }

    fun init(
        onCreateViewHolder: KAdapter.OnCreateViewHolder<T>,
        pageSize: Int,
        getMoreData: OnPage,
        refresh: OnPage
    ) {
        this.pageSize = pageSize
        this.getMoreData = getMoreData
        // The adapter is attached here, so a show before init changes items but notifies nothing.
        recyclerView.adapter = KAdapter(items, onCreateViewHolder)
        refreshLayout.setOnRefreshListener { startRefresh(refresh) }
    }

    private fun loadMore() {
        // Nothing is paged before the first rows arrive. Example: page 1 brought 10 rows with
        // pageSize 10, so reaching the bottom sets page to 2 and asks for "2".
        if (hasMore && !loadingMore && !refreshLayout.isRefreshing && data.isNotEmpty()) {
            loadingMore = true
            page++
            getMoreData?.load(page.toString())
        }
    }

    private fun startRefresh(refresh: OnPage) {
        page = 1
        hasMore = true
        // Rows are not cleared here; the answer replaces them in finishLoadMore, because
        // loadingMore is now false.
        loadingMore = false
        refresh.load("1")
    }

    fun autoRefresh(refresh: OnPage) {
        // Setting isRefreshing does not call the swipe listener, so the request is started
        // directly.
        refreshLayout.isRefreshing = true
        startRefresh(refresh)
    }

    /**
     * A list after a scroll to the end adds the rows not shown yet; any other list replaces them.
     */
    fun finishLoadMore(list: List<T?>?) {
        val added = if (loadingMore) list?.filter { it !in data } ?: emptyList() else list ?: emptyList()
        if (!loadingMore) data.clear()
        data.addAll(added)
        // Example: a refresh answer with 4 rows and pageSize 10 leaves hasMore false, so scrolling
        // asks for nothing more until the next refresh.
        hasMore = added.size >= pageSize
        finishLoadMore(false)
        show()
    }

    fun finishLoadMore(noMore: Boolean) {
        if (noMore) hasMore = false
        loadingMore = false
        refreshLayout.isRefreshing = false
    }

    fun setFooter(list: List<T?>) {
        footer.clear()
        footer.addAll(list)
        show()
    }

    fun setPosition(position: Int) {
        recyclerView.scrollToPosition(position)
    }

    fun needEmptyView(need: Boolean) {
        needEmptyView = need
        show()
    }

    private fun show() {
        items.clear()
        items.addAll(footer)
        items.addAll(data)
        recyclerView.adapter?.notifyDataSetChanged()
        emptyView.visibility = if (needEmptyView && items.isEmpty()) VISIBLE else GONE
    }
}
