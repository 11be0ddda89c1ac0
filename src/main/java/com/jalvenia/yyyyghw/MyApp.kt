/*
 * Sets up the application once per process: it starts the toast library, stores the application
 * context in a static field, and installs a default header for every SmartRefreshLayout. It also
 * keeps weak references to the activities passed to addActivity, so that exit can finish those
 * still alive.
 */
package com.jalvenia.yyyyghw

import android.app.Activity
import android.content.Context
import androidx.multidex.MultiDexApplication
import com.hjq.toast.Toaster
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import java.lang.ref.WeakReference

class MyApp : MultiDexApplication() {
    private val mList = mutableListOf<WeakReference<Activity>>()

    fun addActivity(activity: Activity) {
        mList.add(WeakReference(activity))
    }

    fun exit() {
        for (weakReference in mList) {
            // An activity already collected yields null and is skipped.
            val activity = weakReference.get() ?: continue
            activity.finish()
        }
    }

    override fun onCreate() {
        super.onCreate()
        Toaster.init(this)
        context = applicationContext
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator({ context, layout -> //全局设置主题颜色
            layout.setPrimaryColorsId(
                R.color.transparent,
                R.color.text_color_333
            )
            ClassicsHeader(context).apply {
                // The header's finish animation is shortened to 100 ms.
                setFinishDuration(100)
            }
        })
    }

    companion object {

        /**
         * Set in onCreate; reading myApplicationContext before that throws, because the lateinit
         * field is still uninitialized.
         */
        private lateinit var context: Context

        private var instance: MyApp? = null

        /**
         * 获取全局上下文
         */
        val myApplicationContext: Context get() = context

        /**
         * Returns the instance cached in this object, building one with the constructor on the
         * first call; synchronized, so concurrent first calls get the same object.
         */
        @Synchronized
        fun getInstance(): MyApp {
            if (instance == null) {
                instance = MyApp()
            }
            return instance!!
        }
    }
}
