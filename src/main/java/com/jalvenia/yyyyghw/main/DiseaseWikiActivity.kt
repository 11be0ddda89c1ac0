/*
 * Fetches the whole disease list in one request, sorts it by letter and records which disease
 * opens each letter group, then hands the list to the recycler. Each row view stacks a letter
 * header above the disease item. Binding shows the header only for ids held in firstOfLetter, so
 * that set must be rebuilt before the list is handed over. A tap on an item opens NoticeActivity
 * with the disease name and its HTML content as extras.
 */
package com.jalvenia.yyyyghw.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.jalvenia.yyyyghw.base.BaseActivity
import com.jalvenia.yyyyghw.databinding.FragmentWikiBinding
import com.jalvenia.yyyyghw.databinding.ItemDiseaseHeaderDecorationBinding
import com.jalvenia.yyyyghw.databinding.ItemRecyclerDiseaseBinding
import com.jalvenia.yyyyghw.http.MyCallback
import com.jalvenia.yyyyghw.http.OKHttpUtils
import com.jalvenia.yyyyghw.krecyclerview.KAdapter
import com.jalvenia.yyyyghw.utils.CommonUtils

/**
 * 疾病百科: every disease from the server, sorted by first letter, with the letter shown above the
 * first disease of each letter. A tap shows the description in NoticeActivity.
 */
class DiseaseWikiActivity : BaseActivity() {
    var binding: FragmentWikiBinding? = null
    /** ids of the diseases that open a letter group and so carry its header */
    private val firstOfLetter = HashSet<String?>()

    /**
     * One disease as the server returns it: letter drives both the sorting and the group headers,
     * and department is the text shown under the name.
     */
    data class Disease(
        val id: String?,
        val name: String?,
        val letter: String?,
        val department: String?,
        val content: String?,//html
    )

    /**
     * Keeps both inflated bindings so binding can reach the header and the item without looking
     * views up each time.
     */
    inner class MyViewHolder(
        view: View,
        val header: ItemDiseaseHeaderDecorationBinding,
        val item: ItemRecyclerDiseaseBinding
    ) : RecyclerView.ViewHolder(view)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentWikiBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        statusbar(true)
        CommonUtils.setHeight(binding?.bar)
        // The adapter callbacks build and bind the rows. The final lambda calls disease() again,
        // which refetches everything and rebuilds firstOfLetter from scratch.
        binding?.kRecyclerView?.init(object : KAdapter.OnCreateViewHolder<Disease> {
            override fun getMyViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
                // Each row holds its letter header, shown only for the first disease of a letter.
                val layout = LinearLayout(parent.context).apply {
                    orientation = LinearLayout.VERTICAL
                    layoutParams = RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
                val inflater = LayoutInflater.from(parent.context)
                return MyViewHolder(
                    layout,
                    ItemDiseaseHeaderDecorationBinding.inflate(inflater, layout, true),
                    ItemRecyclerDiseaseBinding.inflate(inflater, layout, true)
                )
            }

            override fun onBindMyViewHolder(position: Int, holder: RecyclerView.ViewHolder, t: Disease?) {
                if (holder !is MyViewHolder || t == null) return
                holder.header.letter.text = t.letter
                // Visibility is set on every bind because rows are recycled; a row that showed a
                // header for one disease would otherwise keep it for the next. GONE also takes
                // away the header's height.
                holder.header.root.visibility = if (t.id in firstOfLetter) View.VISIBLE else View.GONE
                holder.item.name.text = t.name
                holder.item.content.text = t.department
                // The listener is replaced on each bind, so it always opens the disease now bound
                // and not one from an earlier use of the row.
                holder.item.root.setOnClickListener {
                    startActivity(
                        Intent(this@DiseaseWikiActivity, NoticeActivity::class.java)
                            .putExtra("title", t.name)
                            .putExtra("content", t.content)
                    )
                }
            }
            // The server sends every disease at once, so there is never a further page.
        }, 15, { binding?.kRecyclerView?.finishLoadMore(true) }) { disease() }
        disease()
    }

    private fun disease() {
        showLoading(true)
        OKHttpUtils.post(false) { api, map ->
            api?.disease(map)?.enqueue(object : MyCallback<Disease>(Disease::class.java) {
                // A reply parsed as a single object only hides the loading indicator; the list
                // keeps whatever it showed before.
                override fun onSuccess(t: Disease?) {
                    showLoading(false)
                }

                override fun onSuccessArray(t: MutableList<Disease>?) {
                    showLoading(false)
                    // sortedBy is stable, so diseases with the same letter keep the server's
                    // order. A null letter sorts as the empty string, ahead of every other letter.
                    // Example: letters B, A, B become A, B, B.
                    val list = t?.filterNotNull()?.sortedBy { it.letter ?: "" } ?: emptyList()
                    // Cleared first so ids from an earlier load cannot leave stray headers.
                    firstOfLetter.clear()
                    // Continuing the example, the A disease and the first B disease are added. The
                    // second B is not, since the disease above it has the same letter.
                    list.forEachIndexed { i, d ->
                        if (i == 0 || list[i - 1].letter != d.letter) firstOfLetter.add(d.id)
                    }
                    binding?.kRecyclerView?.finishLoadMore(list)
                }

                // On failure the earlier rows are not replaced; finishLoadMore(true) is called as
                // in the load-more lambda, then the server's message is shown.
                override fun onFailed(message: String?) {
                    showLoading(false)
                    binding?.kRecyclerView?.finishLoadMore(true)
                    showToast(message)
                }
            })
        }
    }
}
