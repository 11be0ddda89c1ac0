package com.jalvenia.yyyyghw

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jalvenia.yyyyghw.krecyclerview.KRecyclerView
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Helpers of the doctor and hospital list tests. */
abstract class ListScreenTest : AppTest() {
    val Activity.root: View get() = window.decorView

    /** Opens home, taps [button] there and sets up the screen it starts. */
    fun <A : Activity> fromHome(button: Int, cls: Class<A>): A {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(button).performClick()
        return started(main, cls)
    }

    /** The screen [from] started last, checked to be [cls], set up. */
    fun <A : Activity> started(from: Activity, cls: Class<A>): A {
        val next = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, next.component?.className)
        return Robolectric.buildActivity(cls, next).setup().get()
    }

    fun find(v: View, cond: (View) -> Boolean): View? = when {
        cond(v) -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), cond) }
        else -> null
    }

    /** The RecyclerView of the first shown KRecyclerView under [root]. */
    fun list(root: View) = find(root) { it is KRecyclerView<*> && it.isShown }
        ?.let { find(it) { v -> v is RecyclerView } as RecyclerView }

    fun rows(root: View) = list(root)?.let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } } ?: emptyList()

    /** Every row of the list, each bound by the list's own adapter. */
    fun bound(root: View): List<View> {
        val rv = list(root) ?: return emptyList()
        val adapter = rv.adapter ?: return emptyList()
        return (0 until adapter.itemCount).map {
            adapter.createViewHolder(rv, adapter.getItemViewType(it)).apply { adapter.bindViewHolder(this, it) }.itemView
        }
    }

    /** The text of view [id] in every row. */
    fun col(root: View, id: Int) = bound(root).map { it.findViewById<TextView>(id).text.toString() }

    /** The texts under [v] that are not gone or invisible ([v] need not be on screen). */
    fun visible(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { visible(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Whether the screen's loading spinner shows. */
    fun spinning(a: Activity) = find(a.root) { it is ProgressBar && it.isShown } != null

    /** Whether the first shown list of [root] is refreshing. */
    fun refreshing(root: View) = (list(root)!!.parent as SwipeRefreshLayout).isRefreshing

    /** Waits for the text [text] to show, then clicks it, or its nearest parent that takes clicks. */
    fun tap(root: View, text: String) {
        val shown = { find(root) { it is TextView && it.isShown && it.text.toString() == text } }
        waitFor { shown() != null }
        var v = shown()
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
    }
}
