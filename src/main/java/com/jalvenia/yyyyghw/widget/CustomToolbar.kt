/*
 * Toolbar that inflates toolbar_custom into itself and sizes its bar view to the system status bar
 * height. It reads its title and a dark-style flag from XML attributes. The constructor looks up
 * the child views once and keeps them in fields, which the title setters and the exposed toolbar
 * and backBtn rely on.
 */
package com.jalvenia.yyyyghw.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.jalvenia.yyyyghw.R

class CustomToolbar : Toolbar {

    private var titleTextView: TextView? = null
    private var subTitle:TextView? = null
    var toolbar: Toolbar? = null
        private set
    var backBtn: View? = null
        private set
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr){

        //获取你定义的属性
        val ta = context.obtainStyledAttributes(attrs, R.styleable.CustomToolbar)
        val title = ta.getString(1)
        // When true, the title uses text_color_333 and the back icon becomes black_back; otherwise
        // the layout's own look stays.
        var blackTitle = ta.getBoolean(0,false)
        ta.recycle()

        inflate(context, R.layout.toolbar_custom, this)
        val statusBar = findViewById<View>(R.id.bar)
        setHeight(statusBar)
        titleTextView = findViewById(R.id.title)
        subTitle = findViewById(R.id.sub_title)
        toolbar = findViewById(R.id.toolbar)
        backBtn = findViewById(R.id.fragment_web_back)

        var backIv = findViewById<ImageView>(R.id.back_iv)

        blackTitle.let {
            if (it){
                titleTextView?.setTextColor(resources.getColor(R.color.text_color_333))
                backIv.setImageResource(R.mipmap.black_back)
            }
        }

        titleTextView?.text = title



    }

    fun getToolbarTextView(): TextView? {
        return titleTextView
    }

    fun setToolbarTitle(title: String) {
        if (titleTextView != null) {
            titleTextView!!.text = title
        }
    }

    /**
     * The view must already have layout params, which it gets from inflation; only their height is
     * replaced.
     */
    fun setHeight(statusBar:View){
        val params = statusBar.layoutParams
        params.height = getStatusBarHeight()
        statusBar.layoutParams = params
    }

    fun setSubTitle(clicked:()->Unit){

    }

    /**
     * Looks up the platform dimen status_bar_height by name in the android package and returns it
     * in pixels.
     */
    private fun getStatusBarHeight(): Int {
        // 获得状态栏高度
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        return resources.getDimensionPixelSize(resourceId)
    }

}
