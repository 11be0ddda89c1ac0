package com.jalvenia.yyyyghw.base

import android.os.Bundle
import org.greenrobot.eventbus.EventBus

/**
 * Subclasses receive EventBus events in their @Subscribe methods while they exist.
 */
open class EventBusFragment : BaseFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
