// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): pull to refresh done by AndroidX SwipeRefreshLayout.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import java.util.Arrays;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Unlike the library's layout, a ViewGroup that lays out and animates the created header view
 * itself, this one shows the SwipeRefreshLayout spinner, and the header only supplies the delay
 * that finishRefresh waits.
 */
public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {
    private static DefaultRefreshHeaderCreator headerCreator;
    private RefreshHeader header;
    private final Runnable stop = () -> setRefreshing(false);

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (headerCreator != null) {
            header = headerCreator.createRefreshHeader(context, this);
        }
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        headerCreator = creator;
    }

    /** A Kotlin function type, so that Kotlin's setOnRefreshListener { } picks this over SwipeRefreshLayout's. */
    public void setOnRefreshListener(Function1<RefreshLayout, Unit> listener) {
        super.setOnRefreshListener(listener == null ? null : () -> listener.invoke(this));
    }

    @Override
    public RefreshLayout setPrimaryColorsId(int... colorIds) {
        if (colorIds.length > 0) {
            setProgressBackgroundColorSchemeResource(colorIds[0]);
        }
        if (colorIds.length > 1) {
            setColorSchemeResources(Arrays.copyOfRange(colorIds, 1, colorIds.length));
        }
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        removeCallbacks(stop);
        if (header == null || header.getFinishDuration() <= 0) {
            setRefreshing(false);
        } else {
            postDelayed(stop, header.getFinishDuration());
        }
        return this;
    }
}
