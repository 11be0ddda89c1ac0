/*
 * Custom button that inflates one of two layouts into itself and shows a title, both chosen
 * through XML attributes.
 */
package com.jalvenia.yyyyghw.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.jalvenia.yyyyghw.R

class ConfirmButton : FrameLayout {

    private val round:String = "1"
    private val hollow = "2"

    private var titleTextView: TextView? = null


    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr){
        //获取你定义的属性
        val ta = context.obtainStyledAttributes(attrs, R.styleable.ConfirmButton)
        // Index 0 of the ConfirmButton styleable gives the title, and index 1 gives the type
        // string.
        val title = ta.getString(0)
        val type = ta.getString(1)
        ta.recycle()

        // Type "2" selects the hollow layout. "1", any other value, or a missing attribute selects
        // confirm_btn.
        if(type == round) inflate(context, R.layout.confirm_btn, this)
        else if(type == hollow) inflate(context, R.layout.confirm_btn_round_hollow, this)
        else inflate(context, R.layout.confirm_btn, this)
        titleTextView = findViewById(R.id.title)
        titleTextView?.text = title
    }

}
