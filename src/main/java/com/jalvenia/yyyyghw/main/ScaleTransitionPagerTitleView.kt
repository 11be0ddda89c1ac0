/*
 * Scales the title uniformly alongside the colour change from ColorTransitionPagerTitleView,
 * keeping scaleY equal to scaleX.
 */
package com.jalvenia.yyyyghw.main

import android.content.Context
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * A tab title that grows from minScale to full size as its page comes in.
 */
class ScaleTransitionPagerTitleView(context: Context) : ColorTransitionPagerTitleView(context) {
    var minScale = 0.9f

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        super.onEnter(index, totalCount, enterPercent, leftToRight)
        // With minScale 0.9 and enterPercent 0.5 the title is at 0.95; at 1 it reaches full size.
        scaleX = minScale + (1.0f - minScale) * enterPercent
        scaleY = scaleX
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        super.onLeave(index, totalCount, leavePercent, leftToRight)
        // The mirror of onEnter: leavePercent 0.5 gives 0.95, and 1 shrinks it back to minScale.
        scaleX = 1.0f + (minScale - 1.0f) * leavePercent
        scaleY = scaleX
    }
}
