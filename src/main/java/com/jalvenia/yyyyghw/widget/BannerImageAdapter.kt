/*
 * Feeds image URLs to a banner. onCreateHolder inflates item_banner into an ImageHolder.
 * onBindView then loads each page's URL with Glide, centre-cropped, and passes taps to the
 * caller's OnClickListener.
 */
package com.jalvenia.yyyyghw.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.youth.banner.adapter.BannerAdapter
import com.jalvenia.yyyyghw.R

class BannerImageAdapter(val context: Context?, imageUrls: List<String>, val onClickListener: OnClickListener): BannerAdapter<String, BannerImageAdapter.ImageHolder>(imageUrls) {

    //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ImageHolder {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.item_banner, parent, false)
        return ImageHolder(view)
    }

    /**
     * The click listener is set again on each bind, so a tap reports the position from the latest
     * bind. If building the Glide request throws, the view shows the mine_gray image instead. A
     * null holder or a missing context binds nothing.
     */
    override fun onBindView(holder: ImageHolder?, data: String?, position: Int, size: Int) {
        holder?.imageView?.let { img ->
            img.setOnClickListener {
                onClickListener.onItemClicked(position)
            }
            img.context?.let {
                try {
                    Glide.with(it).load(data).centerCrop().into(img)
                }
                catch (e: Exception) {
                    img.setImageResource(R.mipmap.mine_gray)
                }
            }
        }
    }

    inner class ImageHolder(view: View): RecyclerView.ViewHolder(view) {
        /**
         * Looked up once per holder, so rebinding only sets the listener and the image.
         */
        val imageView: ImageView = view.findViewById(R.id.iv)
    }

    interface OnClickListener {
        fun onItemClicked(index: Int)
    }
}
