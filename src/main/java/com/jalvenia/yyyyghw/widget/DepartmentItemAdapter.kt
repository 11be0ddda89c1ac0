/*
 * RecyclerView adapter that shows one row per string in titles and reports a tapped row's position
 * to onClicked.
 */
package com.jalvenia.yyyyghw.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalvenia.yyyyghw.R

class DepartmentItemAdapter(val context: Context, val titles:ArrayList<String>, val onClicked:(index:Int)->Unit ): RecyclerView.Adapter<DepartmentItemAdapter.MyViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // Inflating with a null parent drops the root's XML layout params, so they are set by hand
        // below: full width, and a height of dp_50 in pixels.
        val view =  LayoutInflater.from(context).inflate(R.layout.item_selector_recycler,null,false)
        var dp50 = context.resources.getDimensionPixelSize(R.dimen.dp_50)

       view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp50)
        return MyViewHolder(view)
    }

    override fun getItemCount(): Int {
        // The row count follows titles directly, so it changes as soon as the list changes.
        return titles.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.title.text = titles[position]
        holder.itemView.setOnClickListener{
            // The position captured at bind time is passed to onClicked and indexes titles as they
            // were then.
            onClicked.invoke(position)
        }
    }

    inner class MyViewHolder(itemView: View):RecyclerView.ViewHolder(itemView){
        /**
         * Looked up once per holder, so each bind only sets the text and the listener.
         */
        val title: TextView = itemView.findViewById(R.id.title)
    }
}
