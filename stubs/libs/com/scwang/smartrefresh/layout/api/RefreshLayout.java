// Stand-in for SmartRefreshLayout's RefreshLayout (com.scwang.smartrefresh.layout.api): the layout seen by creators and listeners.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    /** First id: spinner background colour; the rest: spinner colours. */
    RefreshLayout setPrimaryColorsId(int... colorIds);

    RefreshLayout finishRefresh();
}
