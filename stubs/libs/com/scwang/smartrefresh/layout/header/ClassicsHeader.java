// Stand-in for SmartRefreshLayout's ClassicsHeader (com.scwang.smartrefresh.layout.header): holds the finish delay.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import com.scwang.smartrefresh.layout.api.RefreshHeader;

public class ClassicsHeader implements RefreshHeader {
    private int finishDuration = 500;

    /**
     * Unlike the library's arrow-and-text header view, this draws nothing.
     */
    public ClassicsHeader(Context context) {
    }

    public ClassicsHeader setFinishDuration(int millis) {
        finishDuration = millis;
        return this;
    }

    @Override
    public int getFinishDuration() {
        return finishDuration;
    }
}
