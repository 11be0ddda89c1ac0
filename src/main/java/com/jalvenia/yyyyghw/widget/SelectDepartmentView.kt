/*
 * Builds a two-pane department picker from a list of department classes: class names fill a
 * RecyclerView on the left, and tapping one rebuilds the right pane with rows for that class's
 * comma-separated departments. Each department row passes its own name to onSelected.
 */
package com.jalvenia.yyyyghw.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvenia.yyyyghw.databinding.ItemSelectorBinding
import com.jalvenia.yyyyghw.databinding.ItemSelectorItemBinding
import com.jalvenia.yyyyghw.main.DiseaseDepartment

/**
 * Department classes on the left; a tap shows that class's departments on the right, and a tap on
 * a department hands its name to onSelected.
 */
class SelectDepartmentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * Rebuilds the whole view on each call, so calling it again replaces rather than stacks; a
     * null list shows an empty selector.
     */
    fun init(context: Context?, titles: ArrayList<DiseaseDepartment>?, onSelected: (String) -> Unit) {
        val inflater = LayoutInflater.from(context ?: getContext())
        removeAllViews()
        val binding = ItemSelectorBinding.inflate(inflater, this, true)
        binding.loading.visibility = View.GONE
        val list = titles ?: arrayListOf()
        // Splits the tapped class's comma list and skips blank parts: "内科,,外科" gives two rows,
        // each passing its own name to onSelected.
        val showDepartments: (Int) -> Unit = { index ->
            binding.content.removeAllViews()
            list[index].department?.split(",")?.filter { it.isNotBlank() }?.forEach { department ->
                val item = ItemSelectorItemBinding.inflate(inflater, binding.content, false)
                item.title.text = department
                item.root.setOnClickListener { onSelected(department) }
                binding.content.addView(item.root)
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(getContext())
        binding.recyclerView.adapter =
            DepartmentItemAdapter(getContext(), ArrayList(list.map { it.name ?: "" }), showDepartments)
        // The first class's departments show at once; an empty list leaves the right side empty.
        if (list.isNotEmpty()) showDepartments(0)
    }
}
