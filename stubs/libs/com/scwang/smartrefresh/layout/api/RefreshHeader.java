// Stand-in for SmartRefreshLayout's RefreshHeader (com.scwang.smartrefresh.layout.api): header settings.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader {
    /** Milliseconds the finished state stays visible before the spinner hides. */
    int getFinishDuration();
}
